/*
 * Carries one GPS point with a step count. It has the same position, accuracy, type-code and
 * text-time fields as MrdGpsSportBean, but step takes the place of the packet index and column
 * count. The accessors get and set with no checks.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class MrdSportGpsReportBean extends MrdBean{
   private float horizontalAccuracy;
   private double longitude;
   private double latitude;
   /**
    * The step count starts at 0 on a new instance and is not tied to any other field here.
    */
   private int step;
   /**
    * The accessors keep this spelling, as in MrdGpsSportBean.
    */
   private int longitudeTYpe;
   private int latitudeType;
   private String time;

    public float getHorizontalAccuracy() {
        return horizontalAccuracy;
    }

    public void setHorizontalAccuracy(float horizontalAccuracy) {
        this.horizontalAccuracy = horizontalAccuracy;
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

    public int getStep() {
        return step;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
