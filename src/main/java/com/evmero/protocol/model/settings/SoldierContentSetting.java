/*
 * Wraps one content string, which the one-argument constructor takes and getContent returns. The
 * no-argument constructor leaves it null.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class SoldierContentSetting implements Serializable {
    public SoldierContentSetting() {
    }

    public SoldierContentSetting(String content) {
        this.content = content;
    }

    private String content;

    public String getContent() {
        return content;
    }
}
