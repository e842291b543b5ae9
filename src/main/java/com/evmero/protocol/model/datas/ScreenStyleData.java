/*
 * Holds the watch-face state the device reports: the index of the screen style, its status and its
 * UI type. Each field is written by its own setter, in any order, and none has a getter here.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EScreenStyle;
import com.evmero.protocol.model.enums.EUIFromType;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class ScreenStyleData implements Serializable {
    public ScreenStyleData() {
    }

    private int screenIndex;

    public void setScreenIndex(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    private EScreenStyle status;

    public void setStatus(EScreenStyle status) {
        this.status = status;
    }

    private EUIFromType screenType;

    public void setScreenType(EUIFromType screenType) {
        this.screenType = screenType;
    }
}
