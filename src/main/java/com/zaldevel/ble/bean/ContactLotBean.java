/*
 * Turns an SEContactsCY_2 message into the contact total, the device's maximum contact count and a
 * list of ContactBean entries.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.NotificationProtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContactLotBean implements Serializable {
    /**
     * 联系人总个数
     */
    public int allCount;
    /**
     * 联系人列表
     */
    public List<ContactBean> data;
    /**
     * 最大联系人个数
     */
    public int maxCount;

    public ContactLotBean(NotificationProtos.SEContactsCY_2 contactsInfo) {
        // An absent count becomes 0, so a reader cannot tell a missing count from a real zero.
        this.allCount = contactsInfo.hasContactsAllCount() ? contactsInfo.getContactsAllCount() : 0;
        // data is created only when the message carries a contact list; otherwise it stays null
        // rather than empty, so readers must check for null.
        if (contactsInfo.hasContactsList() && contactsInfo.getContactsList().getListList() != null) {

            this.data = new ArrayList<>();
            List<NotificationProtos.SEContacts> listList = contactsInfo.getContactsList().getListList();
            for (NotificationProtos.SEContacts contacts : listList) {
                this.data.add(new ContactBean(contacts));
            }
        }
        this.maxCount = contactsInfo.hasMaxContactsAllCount() ? contactsInfo.getMaxContactsAllCount() : 0;
    }

    public ContactLotBean() {
    }

    @Override
    public String toString() {
        return "ContactLotBean{" +
                "allCount=" + allCount +
                ", data=" + data +
                ", maxCount=" + maxCount +
                '}';
    }
}
