/*
 * Maps region codes to integer codes, with a "default" entry beside CN, TW, HK and MO.
 */
package com.pelrorex.command;

import java.util.HashMap;

class RegionCodeMap extends HashMap<String, Integer> {
    public RegionCodeMap() {
        put("default", 0x00);
        put("CN", 0x00);
        put("TW", 0x0E);
        put("HK", 0x0E);
        put("MO", 0x0E);
    }
}
