/*
 * Write block that sets a dial id on the first ZdDialInfoModel matched by TRUEPREDICATE, which
 * matches every record. It returns Unit once dialId is set, and null when no record exists or
 * writeRealm.u gives null, so callers can tell whether the update happened.
 */
package com.dradanor.orunningplus.function.dialSelect

import androidx.health.connect.client.records.b
import com.dradanor.db.model.ZdDialInfoModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DialInfoIdUpdater(private val dialId: Long) : Function1<MutableRealm, Unit?> {
    override fun invoke(realm: MutableRealm): Unit? {
        val writeRealm = realm as MutableRealmImpl
        val zdDialInfoModel = b.g(writeRealm, ZdDialInfoModel::class, "TRUEPREDICATE") as ZdDialInfoModel?
        if (zdDialInfoModel != null) {
            val latestModel = writeRealm.u(zdDialInfoModel)
            // Only update when the record is still present in this transaction
            if (latestModel != null) {
                zdDialInfoModel.dialId = dialId
                return Unit
            }
        }
        return null
    }
}
