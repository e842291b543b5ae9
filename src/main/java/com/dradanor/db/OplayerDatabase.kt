package com.dradanor.db

import android.content.Context
import app.db.DatabaseHolder
import com.dradanor.db.model.DataColorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The colour-set store the list adapters of the route planner read the current theme from; the
 * colour sets are the DataColorModel records of the app's database.
 */
class OplayerDatabase private constructor() {

    private val colorDao = ColorDao()

    fun colorDao(): ColorDao = colorDao

    class ColorDao {
        /** The colour set at [themeIndex] among the stored sets (null when there is none). */
        fun queryCurrentColorModel(themeIndex: Int): Flow<DataColorModel?> = flow {
            val themes = DatabaseHolder.db.query(DataColorModel::class).find()
            emit(if (themeIndex in themes.indices) themes[themeIndex] else null)
        }
    }

    companion object {
        private val instance by lazy { OplayerDatabase() }

        @JvmStatic
        fun getInstance(context: Context): OplayerDatabase = instance
    }
}
