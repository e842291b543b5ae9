/*
 * Pairs the screen-brightness mode the watch reports with the screen setting it belongs to; both
 * fields are set only by the two-argument constructor and have no accessors here.
 */
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EScreenLight;
import com.evmero.protocol.model.settings.ScreenSetting;

import java.io.Serializable;

/** A record read from the evmero watch. */
public class ScreenLightData implements Serializable {
    public ScreenLightData() {
    }

    private EScreenLight eScreenLight;

    private ScreenSetting screenLight;

    public ScreenLightData(EScreenLight eScreenLight, ScreenSetting screenLight) {
        this.eScreenLight = eScreenLight;
        this.screenLight = screenLight;
    }
}
