/*
 * Holds the int lonv and latv, a short timeZone and altitude, and a long timestamp. The class only
 * reads its fields, so a no-arg instance returns 0 from each getter.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class GpsLatLongSetting implements Serializable {
    public GpsLatLongSetting() {
    }

    private int lonv;

    public int getLonv() {
        return lonv;
    }

    private int latv;

    public int getLatv() {
        return latv;
    }

    private short timeZone;

    public short getTimeZone() {
        return timeZone;
    }

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    private short altitude;

    public short getAltitude() {
        return altitude;
    }
}
