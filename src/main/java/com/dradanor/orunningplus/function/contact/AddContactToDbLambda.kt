/*
 * Builds a ContactModel from the captured photo URI, phone reference and name inside a Realm write
 * block, stores it, and then passes it to the activity's syncContact. On Evmero devices the
 * contact is first sent through EvmeroManager, and a separate copy with the same fields is written
 * to the database.
 */
package com.dradanor.orunningplus.function.contact

import com.dradanor.db.model.ContactModel
import app.callback.DeviceFeatures as DeviceManager
import com.dradanor.orunningplus.manager.EvmeroManager
import io.realm.kotlin.MutableRealm
import kotlin.jvm.internal.Ref

/**
 * Handles DB add contact write block — adds contact to DB and syncs to Evmero if applicable.
 */
class AddContactToDbLambda(
    private val activity: ContactActivity,
    private val photoUri: String?,
    private val number: Ref.ObjectRef<String>,
    private val name: String
) : (MutableRealm) -> Unit {
    override fun invoke(realm: MutableRealm) {
        val model = ContactModel().apply {
            contactPhoto = photoUri ?: ""
            contactPhone = number.element
            contactName = name
            // firstName holds the phone number, so a new contact always gets the non-empty
            // firstName that the SOS checks look for.
            firstName = number.element
        }
        if (DeviceManager.isDeviceType("DEVICE_EVMERO")) {
            EvmeroManager.instance.sendContacts(model)
            // Only this copy goes to copyToRealm, not the instance handed to sendContacts.
            val contact = ContactModel()
            contact.contactPhoto = model.contactPhoto
            contact.contactPhone = model.contactPhone
            contact.contactName = model.contactName
            contact.lastName = model.lastName
            contact.firstName = model.firstName
            contact.reserve = model.reserve
            realm.copyToRealm(contact)
        } else {
            realm.copyToRealm(model)
        }
        // syncContact receives the unmanaged model, not the object copyToRealm stored.
        activity.syncContact(model)
    }
}
