package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 圆形240X240: screen 240x240, preview 187x187 inside a 10 pixel border.
 */
public class Round240240QFNWatchUIType extends SizedWatchUIType {
    public Round240240QFNWatchUIType() {
        super(EWatchUIType.ROUND_240_240_QFN, 240, 240, 187, 187, 10, true);
    }
}
