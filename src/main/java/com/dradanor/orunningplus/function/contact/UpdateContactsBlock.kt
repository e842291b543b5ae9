/*
 * Rebuilds the activity's in-memory contactList around item, without writing to the given realm. A
 * new model copies the name, phone and photo of item, with firstName set to the phone of item. In
 * the branch below, the list becomes that model followed by copies of the old entries with
 * firstName cleared. Any entry whose phone matches the new one or an earlier kept entry is
 * dropped.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm

class UpdateContactsBlock(private val item: ContactModel, private val activity: ContactActivity) : (MutableRealm) -> Unit {

    override fun invoke(mutableRealm: MutableRealm) {
        val contactModel = ContactModel()
        contactModel.contactName = item.contactName
        contactModel.contactPhone = item.contactPhone
        contactModel.contactPhoto = item.contactPhoto
        contactModel.firstName = item.contactPhone

        // 从列表中查找相同的联系人
        val findContact = activity.contactList.firstOrNull { contact ->
            contact != item && contact.firstName != "" && contact == item
        }

        if (findContact == null || item.firstName == "") {
            var merge: MutableList<ContactModel> = mutableListOf(contactModel)
            val source: List<ContactModel> = activity.contactList.map {
                ContactModel().apply {
                    contactName = it.contactName
                    contactPhone = it.contactPhone
                    contactPhoto = it.contactPhoto
                    firstName = ""
                }
            }
            merge.addAll(source)
            // Example: item phone 123 and list [A 123, B 456, C 456]. This filter drops the new
            // model, whose firstName is 123. The phone set, seeded with 123, then drops A and C,
            // and the result is [new, B].
            val filterContacts = merge.filter { item -> item.firstName == "" }
            /** 按手机号去重 */
            var map: MutableSet<String> = mutableSetOf(contactModel.contactPhone)
            val filterPhoneContacts = filterContacts.filter { item ->
                map.add(item.contactPhone).let { it } // 可以存入返回true
            }
            merge = filterPhoneContacts.toMutableList()
            val newContact = mutableListOf(contactModel)
            newContact.addAll(merge)
            activity.contactList.clear()
            activity.contactList.addAll(newContact)
        }
    }

}
