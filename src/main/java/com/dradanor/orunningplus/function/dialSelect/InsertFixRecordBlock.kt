/*
 * Realm write block that replaces the fix watchface record for one Bluetooth address. Every record
 * with that mac is deleted first, and then a new one is copied in holding the DialBean digest, the
 * raw JSON and the current time in epoch seconds. The managed copy returned by copyToRealm is the
 * block's result.
 */
package com.dradanor.orunningplus.function.dialSelect

import com.dradanor.db.model.FixWatchfaceRequestRecordModel
import com.dradanor.orunningplus.bean.DialBean
import io.realm.kotlin.MutableRealm

class InsertFixRecordBlock(
    private val bleAddress: String,
    private val bean: DialBean,
    private val json: String
) : (MutableRealm) -> FixWatchfaceRequestRecordModel {
    override fun invoke(write: MutableRealm): FixWatchfaceRequestRecordModel {
        write.delete(
            write.query(
                FixWatchfaceRequestRecordModel::class,
                "mac == $0",
                bleAddress
            ).find()
        )
        return write.copyToRealm(
            FixWatchfaceRequestRecordModel().apply {
                this.mac = bleAddress
                this.digest = bean.digest
                this.jsonStr = json
                this.time = System.currentTimeMillis() / 1000
            }
        )
    }
}
