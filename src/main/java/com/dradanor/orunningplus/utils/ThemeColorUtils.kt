package com.dradanor.orunningplus.utils

import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.base.BaseActivity

/**
 * The theme colours the user picked (pref THEME, [index] into the stored colour sets), and
 * whether that theme keeps white toolbars.
 */
object ThemeColorUtils {
    fun getThemeColor(index: Int): DataColorModel? {
        val themes = app.db.DatabaseHolder.db.query(DataColorModel::class).find()
        return if (index in themes.indices) themes[index] else null
    }
}

class ThemeHelper {
    /** The "white" theme with the bundled custom colours keeps the layout's white toolbar. */
    fun isWhiteToolbar(): Boolean =
        BaseActivity.loadThemeColor()?.themeName == "white" && logging.Logger2.getAppCustomConfig().isCustomThemeColor()

    companion object {
        @JvmStatic
        val instance = ThemeHelper()
    }
}
