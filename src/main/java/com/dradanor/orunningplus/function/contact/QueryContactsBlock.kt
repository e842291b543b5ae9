/*
 * Inside a Realm transaction, finds every stored ContactModel (TRUEPREDICATE matches all of them)
 * and appends each one to the activity's contactList without clearing it first.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import logging.Logger2
import io.realm.kotlin.MutableRealm

class QueryContactsBlock(private val activity: ContactActivity) : (MutableRealm) -> Unit {

    override fun invoke(mutableRealm: MutableRealm) {
        val contactModels =
            mutableRealm.query(ContactModel::class, "TRUEPREDICATE").find()
        Logger2.log("查询本地数据  $contactModels")
        for (contactModel in contactModels) {
            activity.contactList.add(contactModel)
        }
    }

}
