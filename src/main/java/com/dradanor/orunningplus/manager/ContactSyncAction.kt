/*
 * Sends each contact in the list to the bracelet over crpManager's BLE connection as one
 * CRPContactInfo per entry, in list order, with a fixed avatar size and address 0.
 */
package com.dradanor.orunningplus.manager

import android.graphics.BitmapFactory
import com.caltenex.ble.conn.bean.CRPContactInfo
import com.dradanor.db.model.ContactModel
import io.realm.kotlin.MutableRealm
import logging.Logger2

class ContactSyncAction(
    private val list: List<ContactModel>,
    private val avatarHeight: Int,
    private val avatarWidth: Int,
    private val crpManager: CRPManager
) : (MutableRealm) -> Unit {
    override fun invoke(scope: MutableRealm) {
        // position becomes the contact id, so ids run 0, 1, 2 in list order. It still advances
        // when bleConnection is null and nothing is sent.
        var position = 0
        list.forEach {
            // Strips all whitespace from the phone number, e.g. "138 0000 1111" becomes
            // "13800001111".
            val replace = it.contactPhone.replace("\\s+".toRegex(), "")

            val contactInfo: CRPContactInfo = CRPContactInfo()
            contactInfo.address = 0
            contactInfo.height = avatarHeight
            contactInfo.width = avatarWidth
            contactInfo.id = position
            contactInfo.number = replace
            contactInfo.name = it.contactName

            // With a null bleConnection the send is skipped without error.
            crpManager.bleConnection?.sendContact(contactInfo)
            Logger2.log("sendContacts: position ==$replace" + "  contactInfo" + contactInfo)
            position++
            val options = BitmapFactory.Options()
            options.inScaled = false

        }

    }
}
