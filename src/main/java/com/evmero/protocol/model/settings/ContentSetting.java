package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class ContentSetting implements Serializable {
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

    private int eSocailMsg;

    public int geteSocailMsg() {
        return eSocailMsg;
    }

    public int getAllLength() {
        return allLength;
    }
}
