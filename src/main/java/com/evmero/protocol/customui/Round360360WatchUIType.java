package com.evmero.protocol.customui;

import com.evmero.protocol.model.enums.EWatchUIType;

/**
 * 圆形360X360: screen 360x360, preview 187x187 inside a 10 pixel border.
 */
public class Round360360WatchUIType extends SizedWatchUIType {
    public Round360360WatchUIType() {
        super(EWatchUIType.ROUND_360_360, 360, 360, 187, 187, 10, true);
    }
}
