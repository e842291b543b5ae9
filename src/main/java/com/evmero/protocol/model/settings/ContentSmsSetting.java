package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class ContentSmsSetting extends ContentSetting {
    public ContentSmsSetting() {
        this.eSocailMsg = ESocailMsg.SMS;
    }

    /** A call or SMS from a saved contact (name) or an unknown number (phoneNumber), with its text. */
    public ContentSmsSetting(String contactName, String phoneNumber, String content) {
        this();
        this.contactName = contactName;
        this.phoneNumber = phoneNumber;
        this.content = content;
    }

    private String contactName;
    private String phoneNumber;
    private String content;

    public String getContactName() {
        return contactName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getContent() {
        return content;
    }
}
