/*
 * Sport status reported by the device: sport type, device timestamp, duration of the current
 * session, paused flag, standalone-versus-following flag, selected version and whether the band
 * has the app running. The bean is built from an SESportStatus message or empty, then read and
 * changed through getters and setters. The public fields can also be changed directly.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.SportingProtos;

import java.io.Serializable;

public class SportStatusBean implements Serializable {

    // 运动类型
    public int sportType;

    // 设备时间戳
    public long timestamp;

    // 单次运动持续时间
    public long duration;

    // true暂停 false开始
    public boolean isPaused;

    //true 代表 独立 false 代表 跟随
    public boolean isStandalone;

    // 支持版本
    public int selectVersion;

    // 当前手环是否启动app
    public boolean isAppLaunched;

    /**
     * Copies all seven fields without checks. Unset message fields arrive as 0 or false, so an
     * empty message yields a started (not paused), following, app-not-launched session of sport
     * type 0.
     */
    public SportStatusBean(SportingProtos.SESportStatus seSportStatus) {
        this.sportType = seSportStatus.getSportType();
        this.timestamp = seSportStatus.getTimestamp();
        this.duration = seSportStatus.getDuration();
        this.isPaused = seSportStatus.getPaused();
        this.isStandalone = seSportStatus.getStandalone();
        this.selectVersion = seSportStatus.getSelectVersion();
        this.isAppLaunched = seSportStatus.getAppLaunched();
    }

    /**
     * Leaves every field at 0 or false, which reads the same as a status message that carried
     * nothing.
     */
    public SportStatusBean() {

    }

    public long getDuration() {
        return duration;
    }

    public int getSelectVersion() {
        return selectVersion;
    }

    public int getSportType() {
        return sportType;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isAppLaunched() {
        return isAppLaunched;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public boolean isStandalone() {
        return isStandalone;
    }

    /**
     * The boolean setters drop the "is" prefix of their fields: setAppLaunched writes
     * isAppLaunched, setPaused writes isPaused, and setStandalone writes isStandalone.
     */
    public void setAppLaunched(boolean appLaunched) {
        isAppLaunched = appLaunched;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setPaused(boolean paused) {
        isPaused = paused;
    }

    public void setSelectVersion(int selectVersion) {
        this.selectVersion = selectVersion;
    }

    public void setSportType(int sportType) {
        this.sportType = sportType;
    }

    public void setStandalone(boolean standalone) {
        isStandalone = standalone;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "SportStatusBean{" +
                "sportType=" + sportType +
                ", timestamp=" + timestamp +
                ", duration=" + duration +
                ", isPaused=" + isPaused +
                ", isStandalone=" + isStandalone +
                ", selectVersion=" + selectVersion +
                ", isAppLaunched=" + isAppLaunched +
                '}';
    }
}
