package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 矩形200X320: screen 200x320, preview 117x187 inside a 10 pixel border.
 */
public class Rect200320WatchUIType extends SizedWatchUIType {
    public Rect200320WatchUIType() {
        super(EWatchUIType.RECT_200_320_QFN, 200, 320, 117, 187, 10, false);
    }
}
