package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.ESocailMsg;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class ContentSocailSetting extends ContentSetting {
    public ContentSocailSetting() {
    }

    /** A message of an app (type), with its title and its text. */
    public ContentSocailSetting(ESocailMsg eSocailMsg, String title, String content) {
        this.eSocailMsg = eSocailMsg;
        this.title = title;
        this.content = content;
    }

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
