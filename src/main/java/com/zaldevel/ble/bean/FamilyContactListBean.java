/*
 * Holds the contact-avatar settings sent by the watch: avatar size, rule, maximum count and the
 * list of contacts. The message constructor copies the scalar fields first. It then wraps each
 * SEContactsAvatar of the nested list in a FamilyContactBean, keeping the message order.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.NotificationProtos;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FamilyContactListBean implements Serializable {
    public int avatarHeight;//头像的高度
    public int avatarWidth;//头像的宽度
    public int rule;//头像规则
    public int count;//头像的最大个数
    /**
     * Final and created empty, so the list object itself is never replaced. Contacts are only
     * added to it, and it stays empty when the no-arg constructor is used.
     */
    public final List<FamilyContactBean> familyContactList = new ArrayList<>();//联系人列表

    public FamilyContactListBean() {
    }

    public FamilyContactListBean(NotificationProtos.SEContactsAvatarData seContactsAvatarData) {
        this.avatarHeight = seContactsAvatarData.getAvatarHight();
        this.avatarWidth = seContactsAvatarData.getAvatarWidth();
        this.rule = seContactsAvatarData.getAvatarRule();
        this.count = seContactsAvatarData.getMaxAvatarCount();
        // Entries are added in message order, with no check for duplicate ids or for more entries
        // than count allows.
        List<NotificationProtos.SEContactsAvatar> listList = seContactsAvatarData.getContactsAvatarList().getListList();
        for (NotificationProtos.SEContactsAvatar contactsAvatar : listList) {
            familyContactList.add(new FamilyContactBean(contactsAvatar));
        }
    }

    public static class FamilyContactBean implements Serializable {
        public String familyContactName;//联系人名称
        public int familyContactId;//联系人的序号
        public String familyContactPhone;//联系人电话
        public String familyContactAvatarName;//联系人头像名
        public boolean familyContactAvatarExistStatus;//联系人头像是否存在

        public FamilyContactBean(String familyContactName, int familyContactId, String familyContactPhone, String familyContactAvatarName, boolean familyContactAvatarExistStatus) {
            this.familyContactName = familyContactName;
            this.familyContactId = familyContactId;
            this.familyContactPhone = familyContactPhone;
            this.familyContactAvatarName = familyContactAvatarName;
            this.familyContactAvatarExistStatus = familyContactAvatarExistStatus;
        }

        public FamilyContactBean() {
        }

        /**
         * Copies one contact from the message, and the sequence number from the message is stored
         * as familyContactId.
         */
        public FamilyContactBean(NotificationProtos.SEContactsAvatar seContactsAvatar) {
            this.familyContactName = seContactsAvatar.getContactsName();
            this.familyContactId = seContactsAvatar.getContactsSequence();
            this.familyContactPhone = seContactsAvatar.getContactsNumber();
            this.familyContactAvatarName = seContactsAvatar.getContactsAvatarName();
            this.familyContactAvatarExistStatus = seContactsAvatar.getContactsAvatarExist();
        }

    }
}
