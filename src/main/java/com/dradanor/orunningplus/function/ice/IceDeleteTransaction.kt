package com.dradanor.orunningplus.function.ice

import com.dradanor.db.model.IceModel
import app.db.DatabaseHolder
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.ext.query

/**
 * Write transaction removing the contact whose id the add screen holds.
 */
class IceDeleteTransaction(val activity: IceAddActivity) :
    (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        // Results come from this transaction's realm rather than from the shared database
        // instance.
        realm.delete(
            realm.query<IceModel>("id == $0", activity.iceId).find()
        )
    }

}
