/*
 * Maps region codes to integer values; BR is the only region key beside "default".
 */
package com.pelrorex.command;

import java.util.HashMap;

class RegionValueMap extends HashMap<String, Integer> {
    public RegionValueMap() {
        put("default", 0x07);
        put("BR", 0x24);
    }
}
