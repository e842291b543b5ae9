/*
 * Holds the SOS contact setting, made up of its switch, the maximum number of contacts and the
 * contact list, read from an SESOSContacts message.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.NotificationProtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EmergencyContactBean implements Serializable {
    /**
     * 紧急联系人开关
     */
    public boolean sosSwitch;

    /**
     * 最大联系人个数
     */
    public int max;
    /**
     * 联系人列表
     */
    public List<ContactBean> contactList;

    public EmergencyContactBean(NotificationProtos.SESOSContacts seContacts) {
        this.sosSwitch = seContacts.getSosContactsSwitch();
        // An absent maximum becomes 1, not 0.
        this.max = seContacts.hasMaxSosContactsAllCount() ? seContacts.getMaxSosContactsAllCount() : 1;
        // The list is built fresh and always assigned, so after this constructor contactList is
        // empty rather than null when the message has no contacts.
        List<ContactBean> contacts = new ArrayList<>();
        if (seContacts.getSosContactsList().getListList().size() > 0)
            for (NotificationProtos.SEContacts contact : seContacts.getSosContactsList().getListList()) {
                contacts.add(new ContactBean(contact));
            }
        this.contactList = contacts;
    }

    public EmergencyContactBean() {
    }

    @Override
    public String toString() {
        return "EmergencyContactBean{" +
                "sosSwitch=" + sosSwitch +
                ", contactList=" + contactList +
                '}';
    }
}
