package com.dradanor.orunningplus.manager

import com.zaldevel.ble.ControlBleTools
import com.zaldevel.ble.bean.ContactBean
import com.zaldevel.ble.bean.EmergencyContactBean

/**
 * The watch's SOS (emergency) contact: the watch keeps one, set and cleared through the ZH SDK's
 * emergency contact command, as the contact list itself goes through ControlBleTools.
 */
class BleManager private constructor() {

    companion object {
        @JvmStatic
        val instance: BleManager by lazy { BleManager() }
    }

    /** Sets [name] and [phone] as the watch's SOS contact, with SOS switched on. */
    fun sendSosContact(name: String?, phone: String?) {
        val contact = ContactBean()
        contact.contacts_name = name
        contact.contacts_number = phone
        val bean = EmergencyContactBean()
        bean.sosSwitch = true
        bean.max = 1
        bean.contactList = arrayListOf(contact)
        ControlBleTools.getInstance().setEmergencyContacts(bean, null)
    }

    /** Clears the watch's SOS contact and switches SOS off. */
    fun deleteSosContact() {
        val bean = EmergencyContactBean()
        bean.sosSwitch = false
        bean.max = 1
        bean.contactList = arrayListOf()
        ControlBleTools.getInstance().setEmergencyContacts(bean, null)
    }
}
