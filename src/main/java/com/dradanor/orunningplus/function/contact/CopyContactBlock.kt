/*
 * Realm write block that returns a new, unmanaged ContactModel holding the photo, phone, name,
 * last name, first name and reserve fields of source; the given realm is not touched.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm

class CopyContactBlock(private val source: ContactModel) : (MutableRealm) -> ContactModel {

    override fun invoke(mutableRealm: MutableRealm): ContactModel {
        val item = ContactModel()
        item.contactPhoto = source.contactPhoto
        item.contactPhone = source.contactPhone
        item.contactName = source.contactName
        item.lastName = source.lastName
        item.firstName = source.firstName
        item.reserve = source.reserve
        return item
    }

}
