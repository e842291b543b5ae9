/*
 * Finds, inside a Realm write block, the ContactModel records whose contactPhone equals the item's
 * phone. When the item is null, it matches against null.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel

class ContactPhoneQuery(
    private val item: ContactModel?
) : Function1<io.realm.kotlin.MutableRealm, Unit> {
    
    override fun invoke(realm: io.realm.kotlin.MutableRealm) {
        realm.query<ContactModel>(
            ContactModel::class,
            "contactPhone == $0",
            item?.contactPhone
        ).find()
    }
    
}
