package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 矩形240X240: screen 240x240, preview 187x187 inside a 10 pixel border.
 */
public class Rect240240WatchUIType extends SizedWatchUIType {
    public Rect240240WatchUIType() {
        super(EWatchUIType.RECT_240_240, 240, 240, 187, 187, 10, false);
    }
}
