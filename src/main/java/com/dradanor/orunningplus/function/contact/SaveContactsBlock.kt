/*
 * Replaces all stored contacts: every existing ContactModel is deleted, then each given model is
 * copied in. A null list leaves the store empty, and the block then returns null instead of Unit.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm

class SaveContactsBlock(private val contactModels: List<ContactModel>?) : (MutableRealm) -> Unit? {

    override fun invoke(mutableRealm: MutableRealm): Unit? {
        val oldContactModels =
            mutableRealm.query(ContactModel::class, "TRUEPREDICATE").find()
        mutableRealm.delete(oldContactModels)
        return contactModels?.let {
            for (item in contactModels) {
                mutableRealm.copyToRealm(item)
            }
        }
    }

}
