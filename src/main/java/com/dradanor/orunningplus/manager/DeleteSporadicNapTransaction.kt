/*
 * Realm write block that selects SporadicNapsModel rows by an exact time match and passes them to
 * q. It then adds the given model and returns the managed copy from copyToRealm.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SporadicNapsModel

class DeleteSporadicNapTransaction(
    private val time: Long,
    private val model: SporadicNapsModel,
) : (io.realm.kotlin.MutableRealm) -> SporadicNapsModel {
    override fun invoke(txn: io.realm.kotlin.MutableRealm): SporadicNapsModel {
        val realm = txn as io.realm.kotlin.internal.MutableRealmImpl
        realm.q(
            realm.w(SporadicNapsModel::class, "time == $0", time)
        )

        val copyModel = model
        return txn.copyToRealm(copyModel)
    }
}
