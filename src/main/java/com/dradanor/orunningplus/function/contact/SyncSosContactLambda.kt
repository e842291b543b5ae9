/*
 * When the "sos_contact" preference is on, reads every stored ContactModel and sends the first one
 * with a non-empty firstName to the BLE device as the SOS contact. If no stored contact qualifies,
 * or the in-memory list is empty, it deletes the SOS contact on the device instead. When the
 * preference is off, nothing is sent.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import com.dradanor.orunningplus.manager.BleManager
import com.dradanor.orunningplus.utils.AppLog
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.db.DatabaseHolder
import io.realm.kotlin.MutableRealm

/**
 * Syncs the local SOS contact to the BLE device.
 */
class SyncSosContactLambda(private val activity: ContactActivity) : (MutableRealm) -> Unit {
    override fun invoke(rw: MutableRealm) {
        val enabled = SharedPrefUtils.getBoolean("sos_contact", false)
        if (enabled) {
            if (activity.contactList.size > 0) {
                // TRUEPREDICATE matches every row, and the query runs on DatabaseHolder.db, not
                // the rw realm passed in.
                val data = DatabaseHolder.db.query(ContactModel::class, "TRUEPREDICATE", *arrayOfNulls<Any>(0))
                    .find().toMutableList()
                val list: MutableList<ContactModel> = mutableListOf<ContactModel>()
                for (item in data) {
                    if (item.firstName != "") {
                        list.add(item)
                    }
                }
                if (list.isNotEmpty()) {
                    // Only the first match in result order is sent, so with two flagged contacts
                    // the second is ignored.
                    val contact = list.first()
                    BleManager.instance.sendSosContact(contact.contactName, contact.contactPhone)
                } else {
                    BleManager.instance.deleteSosContact()
                }
                AppLog.d("isSOSContactNumber\uffe5", list)
            } else {
                BleManager.instance.deleteSosContact()
            }
        }
    }
}
