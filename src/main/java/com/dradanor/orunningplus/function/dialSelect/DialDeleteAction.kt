/*
 * Write block over a MutableRealm that hands the realm, the ZdDialModel class and a dialId query
 * bound to the held model's dialId to b.r.
 */
package com.dradanor.orunningplus.function.dialSelect

import androidx.health.connect.client.records.b
import com.dradanor.db.model.ZdDialModel
import io.realm.kotlin.internal.MutableRealmImpl
import io.realm.kotlin.MutableRealm

class DialDeleteAction(private val dialCustomEntity: ZdDialModel) : Function1<MutableRealm, Unit> {
    override fun invoke(realm: MutableRealm) {
        b.r(realm as MutableRealmImpl, ZdDialModel::class, "dialId == $0", dialCustomEntity.dialId)
    }
}
