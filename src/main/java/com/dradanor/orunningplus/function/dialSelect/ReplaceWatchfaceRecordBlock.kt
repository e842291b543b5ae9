/*
 * Write block that removes every WatchfaceRequestRecordModel stored under the address and then
 * copies in the supplied record, returning its managed copy; it does not set the new record's own
 * mac.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.WatchfaceRequestRecordModel
import io.realm.kotlin.MutableRealm

class ReplaceWatchfaceRecordBlock(
    private val bleAddress: String,
    private val newRecord: WatchfaceRequestRecordModel
) : (MutableRealm) -> WatchfaceRequestRecordModel {
    override fun invoke(write: MutableRealm): WatchfaceRequestRecordModel {
        write.delete(write.query(WatchfaceRequestRecordModel::class, "mac == $0", bleAddress).find())
        return write.copyToRealm(newRecord)
    }
}
