/*
 * Realm write block that resets the type 0 RemindModel for one bleMac. Rows matching that bleMac
 * and type go to q, then a new row with remind on and the given open flag is added.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.RemindModel

class ResetRemindTransaction(private val address: String, private val open: Boolean) : (io.realm.kotlin.MutableRealm) -> Unit {
    override fun invoke(txn: io.realm.kotlin.MutableRealm) {
        val realm = txn as io.realm.kotlin.internal.MutableRealmImpl
        realm.q(realm.w(RemindModel::class, "bleMac == $0 AND type == $1", address, 0).a())
        val remindModel = RemindModel()
        remindModel.bleMac = address
        remindModel.remind = true
        remindModel.type = 0
        remindModel.open = open

        txn.copyToRealm(remindModel)
    }
}
