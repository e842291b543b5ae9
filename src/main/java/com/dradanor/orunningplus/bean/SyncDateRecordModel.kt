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
         * Returns one more than the id of the first stored record, or 1 when the table is empty.
         */
        fun incrementID(): Int {
            // Reads every stored record just to look at the first one.
            val results = SyncDateRecordModel().queryAll()
            if (results.isEmpty()) return 1
            return results.first().id + 1
        }
    }

    override fun toString(): String {
        return "SyncDateRecordModel(id=$id, mac='$mac', lastSyncTime=$lastSyncTime)"
    }
}
