/*
 * Carries the watch's music playback state: play state, song title, current and total volume, and
 * a permission-type flag. All of it is set through the constructors or the public fields.
 */
package com.zaldevel.ble.bean;

import java.io.Serializable;

public class MusicInfoBean implements Serializable {

    //state 播放状态
    public int state;
    public String songTitle;
    //currentVolume 当前音量
    public int currentVolume;
    //totalVolume 总音量
    public int totalVolume;
    //isNewPermissionType 是否是新权限类型
    public boolean isNewPermissionType;

    public MusicInfoBean() {
    }

    /**
     * Leaves isNewPermissionType false; the five-argument constructor is the one that sets it.
     */
    public MusicInfoBean(int state, String songTitle, int currentVolume, int totalVolume) {
        this.state = state;
        this.songTitle = songTitle;
        this.currentVolume = currentVolume;
        this.totalVolume = totalVolume;
    }

    public MusicInfoBean(int state, String songTitle, int currentVolume, int totalVolume, boolean isNewPermissionType) {
        this.state = state;
        this.songTitle = songTitle;
        this.currentVolume = currentVolume;
        this.totalVolume = totalVolume;
        this.isNewPermissionType = isNewPermissionType;
    }

    @Override
    public String toString() {
        return "MusicInfoBean{" +
                "state=" + state +
                ", songTitle='" + songTitle + '\'' +
                ", currentVolume=" + currentVolume +
                ", totalVolume=" + totalVolume +
                ", nosicFitPermissionType=" + isNewPermissionType +
                '}';
    }
}
