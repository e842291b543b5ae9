package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class ContentPhoneSetting implements Serializable {
    public ContentPhoneSetting() {
    }
}
