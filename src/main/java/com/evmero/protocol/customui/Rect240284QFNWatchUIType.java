package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 矩形240X284: screen 240x284, preview 158x187 inside a 10 pixel border.
 */
public class Rect240284QFNWatchUIType extends SizedWatchUIType {
    public Rect240284QFNWatchUIType() {
        super(EWatchUIType.RECT_240_284_QFN, 240, 284, 158, 187, 10, false);
    }
}
