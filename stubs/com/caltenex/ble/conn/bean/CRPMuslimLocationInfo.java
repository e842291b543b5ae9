// Stand-in for the CRP watch SDK's CRPMuslimLocationInfo (com.caltenex.ble, no registry serves it): the place prayer times are computed for (time zone in hours).
package com.caltenex.ble.conn.bean;

public class CRPMuslimLocationInfo {
    private double longitude;
    private double latitude;
    private float timezone;

    public CRPMuslimLocationInfo() {
    }

    public CRPMuslimLocationInfo(double longitude, double latitude, float timezone) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.timezone = timezone;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public float getTimezone() {
        return timezone;
    }

    public void setTimezone(float timezone) {
        this.timezone = timezone;
    }

    @Override
    public String toString() {
        return "CRPMuslimLocationInfo{" + "longitude=" + longitude + ", " + "latitude=" + latitude + ", " + "timezone=" + timezone + "}";
    }

}
