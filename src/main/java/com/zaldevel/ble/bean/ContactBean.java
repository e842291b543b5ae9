/*
 * Holds one contact's name and phone number, copied from an SEContacts message; ContactLotBean and
 * EmergencyContactBean build their lists from it.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.NotificationProtos;

import java.io.Serializable;

public class ContactBean implements Serializable {
    /**
     * 联系人姓名
     */
    public String contacts_name;
    /**
     * 联系人号码
     */
    public String contacts_number;

    /**
     * Both strings come straight from the message, so an unset field gives the protobuf default.
     */
    public ContactBean(NotificationProtos.SEContacts contacts) {
        this.contacts_name = contacts.getContactsName();
        this.contacts_number = contacts.getContactsNumber();
    }

    public ContactBean() {
    }

    @Override
    public String toString() {
        return "ContactBean{" +
                "contacts_name='" + contacts_name + '\'' +
                ", contacts_number='" + contacts_number + '\'' +
                '}';
    }
}
