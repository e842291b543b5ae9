package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 矩形135X240: screen 135x240, preview 105x187 inside a 10 pixel border.
 */
public class Rect135240WatchUIType extends SizedWatchUIType {
    public Rect135240WatchUIType() {
        super(EWatchUIType.RECT_135_240_QFN, 135, 240, 105, 187, 10, false);
    }
}
