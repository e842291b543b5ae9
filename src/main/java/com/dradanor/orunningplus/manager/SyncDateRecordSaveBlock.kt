/*
 * Keeps the last sync time for a device address, in milliseconds rather than the seconds used by
 * the other save blocks, and returns the record that ModelWriter.insert gives back.
 */
package com.dradanor.orunningplus.manager

import app.reflect.ModelWriter
import com.dradanor.db.model.SyncDateRecordModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm
import java.util.Date

class SyncDateRecordSaveBlock(
  private val queryFirst: SyncDateRecordModel?,
  private val bleAddress: String,
) : Function1<MutableRealm, SyncDateRecordModel> {
  public override operator fun invoke(realm: MutableRealm): SyncDateRecordModel {
    // A record is added straight away only when no earlier record was passed in and the address is
    // non-empty; any other case goes through the else branch.
    return if (queryFirst == null && bleAddress.length > 0) {
      ModelWriter.insert(realm, SyncDateRecordModel().apply {
        this.mac = this@SyncDateRecordSaveBlock.bleAddress
        this.lastSyncTime = Date().time
      })
    } else {
      // drop the records stored for this address before saving a fresh one
      val writer = realm as MutableRealmImpl
      writer.q(writer.w(SyncDateRecordModel::class, "mac == $0", bleAddress).a())
      // Both branches insert the same fields, with the current time taken when the block runs.
      ModelWriter.insert(realm, SyncDateRecordModel().apply {
        this.mac = this@SyncDateRecordSaveBlock.bleAddress
        this.lastSyncTime = Date().time
      })
    }
  }
}
