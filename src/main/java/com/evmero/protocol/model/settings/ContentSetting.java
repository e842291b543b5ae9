/*
 * Base of the phone, SMS and app message settings: each subclass puts its ESocailMsg kind in the
 * protected field, and the total and contact lengths are set separately.
 */
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class ContentSetting implements Serializable {
    /**
     * Leaves eSocailMsg null, so a ContentSocailSetting made with no arguments has no kind either.
     */
    public ContentSetting() {
    }

    private int allLength;

    public void setAllLength(int allLength) {
        this.allLength = allLength;
    }

    private int contactLength;

    public void setContactLength(int contactLength) {
        this.contactLength = contactLength;
    }

    protected ESocailMsg eSocailMsg;

    public ESocailMsg geteSocailMsg() {
        return eSocailMsg;
    }

    public int getContactLength() {
        return contactLength;
    }

    public int getAllLength() {
        return allLength;
    }
}
