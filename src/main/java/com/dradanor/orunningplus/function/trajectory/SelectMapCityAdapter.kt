/*
 * Binds each map city entry, a string map, by showing its name value in a themed text view. The
 * current theme's color model is read and awaited on every bind. A usable globalTextColor colors
 * the text; otherwise the white color resource is used.
 */
package com.dradanor.orunningplus.function.trajectory

import android.graphics.Color
import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.dradanor.orunningplus.R
import com.dradanor.db.OplayerDatabase
import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.ViewIds
import com.dradanor.orunningplus.utils.SharedPrefUtils
import com.dradanor.orunningplus.view.them.ThemeTextView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.util.ArrayList
import java.util.HashMap

class SelectMapCityAdapter(layoutResId: Int, data: ArrayList<HashMap<String, String>>?) :
    BaseQuickAdapter<HashMap<String, String>?, BaseViewHolder>(layoutResId, data) {
    private var themeColorModel: DataColorModel? = null
    override fun convert(helper: BaseViewHolder, item: HashMap<String, String>?) {
        var map = item
        var tv_adress = helper.getView<ThemeTextView>(ViewIds.poi_field_id)

        // A null map leaves the text as it was.
        map?.let {
            // The map must hold a name key: a missing key gives null, and the cast to String then
            // throws.
            var adress = it.get("name") as String
            tv_adress.text = adress

        }

        // The color model of the current theme is loaded in the background and awaited here
        val currentSkin = SharedPrefUtils.getInt("THEME", 2)
        val skinQuery = GlobalScope.async {
            OplayerDatabase.getInstance(OSportApplication.getContext()).colorDao().queryCurrentColorModel(currentSkin).first()
        }
        var getSkin = runBlocking { skinQuery.await() }
        this.themeColorModel = getSkin
        // When globalTextColor is null, the text keeps its current color. An empty string falls
        // back to the white resource.
        if (themeColorModel?.globalTextColor != null) {
            (helper.setTextColor(
                ViewIds.poi_field_id,
                if (themeColorModel?.globalTextColor != "" && !TextUtils.isEmpty(
                        themeColorModel?.globalTextColor
                    )
                ) Color.parseColor(themeColorModel?.globalTextColor)
                else helper.itemView.context.resources.getColor(R.color.white)
            ))

        }
    }
}
