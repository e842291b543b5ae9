package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 矩形240X280: screen 240x280, preview 160x187 inside a 10 pixel border.
 */
public class Rect240280QFNBlackWatchUIType extends SizedWatchUIType {
    public Rect240280QFNBlackWatchUIType() {
        super(EWatchUIType.RECT_240_280_BLACK_QFN, 240, 280, 160, 187, 10, false);
    }
}
