/*
 * Holds a request flag (reqeustRepo), a gpsState int, the int pair lonv and latv, a short timeZone
 * and a long timestamp, all exposed only through getters.
 */
package com.evmero.protocol.model.settings;

import java.io.Serializable;

/** A setting sent to the evmero watch. */
public class GpsLatLongSettingFromApp implements Serializable {
    public GpsLatLongSettingFromApp() {
    }

    private boolean reqeustRepo;

    public boolean isReqeustRepo() {
        return reqeustRepo;
    }

    private int gpsState;

    public int getGpsState() {
        return gpsState;
    }

    private int lonv;

    public int getLonv() {
        return lonv;
    }

    private int latv;

    public int getLatv() {
        return latv;
    }

    /**
     * Because timeZone is a short, any value stored here must fit in -32768 to 32767.
     */
    private short timeZone;

    public short getTimeZone() {
        return timeZone;
    }

    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }
}
