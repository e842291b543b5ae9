package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 矩形172X320: screen 172x320, preview 101x187 inside a 10 pixel border.
 */
public class Rect172320WatchUIType extends SizedWatchUIType {
    public Rect172320WatchUIType() {
        super(EWatchUIType.RECT_172_320_QFN, 172, 320, 101, 187, 10, false);
    }
}
