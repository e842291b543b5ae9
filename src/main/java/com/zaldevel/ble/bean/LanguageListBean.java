/*
 * Holds the watch's default and selected language ids and the list of supported language ids.
 * There is no message constructor, so callers fill the public fields.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LanguageListBean implements Serializable {

    public int defaultLanguageId;
    public int selectLanguageId;
    public List<Integer> languageList = new ArrayList<>();

    public LanguageListBean() {
    }

    @Override
    public String toString() {
        return "LanguageListBean{" +
                "defaultLanguageId=" + defaultLanguageId +
                ", selectLanguageId=" + selectLanguageId +
                ", list=" + languageList +
                '}';
    }
}
