/*
 * Passes ContactModel with TRUEPREDICATE, which matches every object in Realm's query language, to
 * b.r. It then copies each contact into the realm as a new model holding its phone and name.
 */
package com.dradanor.orunningplus.manager

import androidx.health.connect.client.records.b
import com.dradanor.db.model.ContactModel
import com.evmero.protocol.model.datas.Contact
import io.realm.kotlin.internal.MutableRealmImpl
import logging.Logger2
import io.realm.kotlin.MutableRealm

class SyncEvmeroContactsAction(
    private val contactList: MutableList<Contact>,
    private val evmeroManager: EvmeroManager
) : Function1<MutableRealm, Unit> {

    override fun invoke(scope: MutableRealm) {
        b.r(scope as MutableRealmImpl, ContactModel::class, "TRUEPREDICATE")
        for (i in contactList.indices) {
            val model = ContactModel()
            model.contactPhone = contactList[i].phoneNumber
            model.contactName = contactList[i].name
            scope.copyToRealm(model)
            // With an empty list the loop body never runs, so the manager's list stays unchanged
            // and nothing is logged.
            evmeroManager.evmeroContactList = contactList.toMutableList()
            Logger2.log("保存手表联系成功==$contactList")
        }
    }
}
