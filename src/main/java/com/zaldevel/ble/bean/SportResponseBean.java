/*
 * Device reply to a secondary-screen sport request: result code, GPS accuracy, the device's sport
 * status and the version it selected. The protobuf constructor decodes all four and wraps the
 * status in a SportStatusBean; the other constructors leave sportStatus null. Unlike most of the
 * beans here, it does not implement Serializable.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SportingProtos;

/**
 * description ： 收到设备返回副屏运动数据
 */
public class SportResponseBean {

    public int code;
    public int gpsAccuracy;
    public SportStatusBean sportStatus;
    public int selectVersion;

    /**
     * Sets only code and GPS accuracy; sportStatus stays null and selectVersion 0, so readers must
     * check sportStatus before using it.
     */
    public SportResponseBean(int code, int gpsAccuracy) {
        this.code = code;
        this.gpsAccuracy = gpsAccuracy;
    }

    /**
     * Code and GPS accuracy are enum wire numbers. sportStatus is always a new non-null
     * SportStatusBean here, even when the message carried no status, because protobuf then returns
     * a default instance.
     */
    public SportResponseBean(SportingProtos.SESportResponse seSportResponse) {
        this.code = seSportResponse.getCode().getNumber();
        this.sportStatus =new SportStatusBean(seSportResponse.getSportStatus());
        this.gpsAccuracy = seSportResponse.getGpsAccuracy().getNumber();
        this.selectVersion = seSportResponse.getSelectVersion();
    }

    public SportResponseBean() {

    }

    public int getCode() {
        return code;
    }

    public int getGpsAccuracy() {
        return gpsAccuracy;
    }

    public int getSelectVersion() {
        return selectVersion;
    }

    public SportStatusBean getSportStatus() {
        return sportStatus;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setGpsAccuracy(int gpsAccuracy) {
        this.gpsAccuracy = gpsAccuracy;
    }

    public void setSelectVersion(int selectVersion) {
        this.selectVersion = selectVersion;
    }

    public void setSportStatus(SportStatusBean sportStatus) {
        this.sportStatus = sportStatus;
    }

    @Override
    public String toString() {
        return "SportResponseBean{" +
                "code=" + code +
                ", gpsAccuracy=" + gpsAccuracy +
                ", sportStatus=" + sportStatus +
                ", selectVersion=" + selectVersion +
                '}';
    }
}
