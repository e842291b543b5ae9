/*
 * Describes the watch's custom face: whether the default face is used, where the time element
 * sits, which element types show above and below the time, and a colour value. The fields are read
 * through getters; the no-argument constructor leaves them at Java defaults.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class UICustomSetData implements Serializable {
    public UICustomSetData() {
    }

    private boolean defalutUI;

    public boolean isDefalutUI() {
        return defalutUI;
    }

    private EWatchUIElementPosition timePosition;

    public EWatchUIElementPosition getTimePosition() {
        return timePosition;
    }

    private EWatchUIElementType upTimeType;

    public EWatchUIElementType getUpTimeType() {
        return upTimeType;
    }

    private EWatchUIElementType downTimeType;

    public EWatchUIElementType getDownTimeType() {
        return downTimeType;
    }

    private int color888;

    public int getColor888() {
        return color888;
    }
}
