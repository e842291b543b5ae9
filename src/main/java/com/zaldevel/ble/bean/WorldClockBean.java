/*
 * Holds one world-clock city: id, name, coordinates and offset. It can be copied from a protobuf
 * SEWorldClockInfo or filled by hand.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SystemTimeProtos;

import java.io.Serializable;

public class WorldClockBean implements Serializable {
    public int cityId;

    public String cityName;

    public double longitude;

    public double latitude;

    public int offset;

    /**
     * Copies the five values without has-checks, so a field missing from the message gets the
     * protobuf getter's default.
     */
    public WorldClockBean(SystemTimeProtos.SEWorldClockInfo seWorldClockInfo) {
        this.cityId = seWorldClockInfo.getCityId();
        this.cityName = seWorldClockInfo.getCityName();
        this.longitude = seWorldClockInfo.getLongitude();
        this.latitude = seWorldClockInfo.getLatitude();
        this.offset = seWorldClockInfo.getOffset();
    }

    /**
     * Leaves numbers at 0 and cityName null until a caller sets them.
     */
    public WorldClockBean() {

    }


    @Override
    public String toString() {
        return "WorldClockBean{" +
                "cityId=" + cityId +
                ", cityName='" + cityName + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", offset=" + offset +
                '}';
    }
}
