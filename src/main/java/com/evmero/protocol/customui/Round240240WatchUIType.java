package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 圆形240X240: screen 240x240, preview 187x187 inside a 10 pixel border.
 */
public class Round240240WatchUIType extends SizedWatchUIType {
    public Round240240WatchUIType() {
        super(EWatchUIType.ROUND_240_240, 240, 240, 187, 187, 10, true);
    }
}
