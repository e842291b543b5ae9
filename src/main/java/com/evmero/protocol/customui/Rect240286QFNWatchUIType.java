package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 矩形240X286: screen 240x286, preview 157x187 inside a 10 pixel border.
 */
public class Rect240286QFNWatchUIType extends SizedWatchUIType {
    public Rect240286QFNWatchUIType() {
        super(EWatchUIType.RECT_240_286_QFN, 240, 286, 157, 187, 10, false);
    }
}
