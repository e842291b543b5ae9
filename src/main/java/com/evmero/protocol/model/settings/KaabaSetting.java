/*
 * Holds the ints lon and lat and a short altitude behind getters. A new instance from the
 * no-argument constructor reports 0 for all three.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class KaabaSetting implements Serializable {
    public KaabaSetting() {
    }

    private int lon;

    public int getLon() {
        return lon;
    }

    private int lat;

    public int getLat() {
        return lat;
    }

    private short altitude;

    public short getAltitude() {
        return altitude;
    }
}
