package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 矩形320X380: screen 320x380, preview 157x187 inside a 10 pixel border.
 */
public class Rect320380QFNWatchUIType extends SizedWatchUIType {
    public Rect320380QFNWatchUIType() {
        super(EWatchUIType.RECT_320_380_QFN, 320, 380, 157, 187, 10, false);
    }
}
