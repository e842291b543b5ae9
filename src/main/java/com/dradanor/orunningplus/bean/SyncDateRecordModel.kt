package com.dradanor.orunningplus.bean

import com.vicpin.krealmextensions.queryAll
import io.realm.RealmObject

open class SyncDateRecordModel(
    var id: Int = 0,
    var mac: String? = "",
    var lastSyncTime: Long = 0
) : RealmObject() {

    companion object {
        /**
         * Returns one more than the highest id of the stored records, or 1 when the table is empty.
         */
        fun incrementID(): Int {
            // Reads every stored record to find the highest id.
            val results = SyncDateRecordModel().queryAll()
            if (results.isEmpty()) return 1
            return results.fold(0) { acc, r -> maxOf(acc, r.id) } + 1
        }
    }

    override fun toString(): String {
        return "SyncDateRecordModel(id=$id, mac='$mac', lastSyncTime=$lastSyncTime)"
    }
}
