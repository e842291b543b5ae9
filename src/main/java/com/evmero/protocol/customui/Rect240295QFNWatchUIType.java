package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 矩形240X295: screen 240x295, preview 152x187 inside a 10 pixel border.
 */
public class Rect240295QFNWatchUIType extends SizedWatchUIType {
    public Rect240295QFNWatchUIType() {
        super(EWatchUIType.RECT_240_295_QFN, 240, 295, 152, 187, 10, false);
    }
}
