package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 矩形167X240: screen 167x240, preview 130x187 inside a 10 pixel border.
 */
public class Rect167240WatchUIType extends SizedWatchUIType {
    public Rect167240WatchUIType() {
        super(EWatchUIType.RECT_167_240_QFN, 167, 240, 130, 187, 10, false);
    }
}
