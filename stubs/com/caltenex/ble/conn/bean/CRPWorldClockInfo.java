// Stand-in for the CRP watch SDK's CRPWorldClockInfo (com.caltenex.ble, no registry serves it): one world clock kept by the watch (time zone in hours, jet lag in seconds).
package com.caltenex.ble.conn.bean;

public class CRPWorldClockInfo {
    private byte id;
    private String city;
    private int timeZone;
    private double longitude;
    private double latitude;
    private int jetLag;

    public CRPWorldClockInfo() {
    }

    public byte getId() {
        return id;
    }

    public void setId(byte id) {
        this.id = id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(int timeZone) {
        this.timeZone = timeZone;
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

    public int getJetLag() {
        return jetLag;
    }

    public void setJetLag(int jetLag) {
        this.jetLag = jetLag;
    }

    @Override
    public String toString() {
        return "CRPWorldClockInfo{" + "id=" + id + ", " + "city=" + city + ", " + "timeZone=" + timeZone + ", " + "longitude=" + longitude + ", " + "latitude=" + latitude + ", " + "jetLag=" + jetLag + "}";
    }

}
