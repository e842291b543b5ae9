/*
 * On each Realm change, reloads every DataColorModel row and emits one downstream. It emits the
 * row at index if that is in range, else the row at the saved THEME preference (default 2), else a
 * gray theme newly written through RealmWriteBlocks.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.DataColorModel
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks
import com.dradanor.orunningplus.utils.SharedPrefUtils
import kotlinx.coroutines.flow.FlowCollector

class ThemeColorFlow(
    private val downstream: FlowCollector<DataColorModel>,
    private val index: Int
) : FlowCollector<io.realm.kotlin.notifications.RealmChange<io.realm.kotlin.Realm>> {
    override suspend fun emit(value: io.realm.kotlin.notifications.RealmChange<io.realm.kotlin.Realm>) {
        val realm = value.realm
        val queryResult = realm.query(DataColorModel::class).find()

        val data = if(index in 0 until queryResult.size){
            queryResult[index]
        } else {
            val theme = SharedPrefUtils.getInt("THEME", 2)
            // For example, with three rows and an out-of-range index, a saved theme of 2 picks the
            // third row, while 3 falls through to writing the gray theme.
            if(theme < queryResult.size)
                queryResult[theme]
            else
                realm.write(RealmWriteBlocks.grayTheme) as DataColorModel
        }

        downstream.emit(data)
    }
}
