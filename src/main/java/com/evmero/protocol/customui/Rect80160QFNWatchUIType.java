package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 矩形80X160: screen 80x160, preview 94x187 inside a 10 pixel border.
 */
public class Rect80160QFNWatchUIType extends SizedWatchUIType {
    public Rect80160QFNWatchUIType() {
        super(EWatchUIType.RECT_80_160, 80, 160, 94, 187, 10, false);
    }
}
