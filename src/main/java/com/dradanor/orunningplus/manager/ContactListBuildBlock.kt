/*
 * Collects the first count records of list into the caller-owned list1 as ContactEntry values. Any
 * record whose name or phone is null, empty, or empty after trimming and DateUtils.truncate is
 * skipped. The MutableRealm scope is never used, and the block returns Unit, so callers read the
 * result from list1.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.ContactModel
import contact.ContactEntry
import io.realm.kotlin.MutableRealm
import textutil.DateUtils

/**
 * Realm write block: build a ContactEntry list from Realm ContactModel records.
 */
internal class ContactListBuildBlock(
    private val count: Int,
    private val list: List<ContactModel>,
    private val list1: MutableList<ContactEntry>
) : (MutableRealm) -> Any? {
    override fun invoke(scope: MutableRealm): Any? {
        // count must not exceed list.size, or list[i] throws IndexOutOfBoundsException.
        for (i in 0 until count) {
            val contactModel = list[i]
            if (contactModel.contactName == "" || contactModel.contactPhone == "") {
                    continue
                }
                val contactName: String? = contactModel.contactName
                val contactPhone: String? = contactModel.contactPhone
                val contactEntry: ContactEntry = (if (contactName != null && contactPhone != null) {
                    val nameTrimmed: String = contactName.trim()
                    val phoneTrimmed: String = contactPhone.trim()
                    // The limits are 32 for the name and 20 for the phone; a null or empty result
                    // for either drops the record.
                    val validName: String? = DateUtils.truncate(nameTrimmed, 32)
                    val validPhone: String? = DateUtils.truncate(phoneTrimmed, 20)
                    if (validName == null || validName.isEmpty() || validPhone == null || validPhone.isEmpty()) {
                        null
                    } else {
                        ContactEntry(validName, validPhone)
                    }
                } else {
                    null
                }) ?: continue
                list1.add(contactEntry)
            }
        return Unit
    }
}
