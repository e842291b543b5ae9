/*
 * Carries one GPS point as plain values: accuracy, longitude and latitude with a type code for
 * each, a time kept as text, and two counters for the data packet it came from. The accessors only
 * get and set, with no range checks, so any int, float or double is kept as given.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class MrdGpsSportBean extends MrdBean{
    private float horizontalAccuracy;
    private double longitude;
    private double latitude;
    /**
     * The same odd spelling is in getLongitudeTYpe and setLongitudeTYpe, so renaming the field
     * alone leaves those accessor names as they are.
     */
    private int longitudeTYpe;
    private int latitudeType;
    private String time;
    private int dataColumnCount;
    /**
     * This counter is a long, unlike the int column count.
     */
    private long indexOfPackage;

    public int getDataColumnCount() {
        return dataColumnCount;
    }

    public void setDataColumnCount(int dataColumnCount) {
        this.dataColumnCount = dataColumnCount;
    }

    public float getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public void setHorizontalAccuracy(float horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
    }

    public long getIndexOfPackage() {
        return indexOfPackage;
    }

    public void setIndexOfPackage(long indexOfPackage) {
        this.indexOfPackage = indexOfPackage;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getLatitudeType() {
        return latitudeType;
    }

    public void setLatitudeType(int latitudeType) {
        this.latitudeType = latitudeType;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getLongitudeTYpe() {
        return longitudeTYpe;
    }

    public void setLongitudeTYpe(int longitudeTYpe) {
        this.longitudeTYpe = longitudeTYpe;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
