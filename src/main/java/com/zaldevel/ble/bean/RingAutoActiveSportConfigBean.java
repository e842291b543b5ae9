/*
 * Holds the automatic sport detection setting from the SEGoMoreAutoActiveSport protobuf message:
 * an on/off flag plus start and stop times, kept private behind getters and setters. Instances
 * come from the message, or from constructors that take all three values, only the flag, or
 * nothing.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.UserProfilesProtos;

import java.io.Serializable;

// 戒指自动识别运动配置信息
public class RingAutoActiveSportConfigBean implements Serializable {
    // 开启或者关闭
    private boolean autoActiveSportSwitch;
    // 开始时间
    private int autoActiveSportStarttime;
    // 结束时间
    private int autoActiveSportStoptime;

    /**
     * Every field is guarded by its has-check, so an absent switch reads as false and an absent
     * time reads as 0, no matter what default the schema declares.
     */
    public RingAutoActiveSportConfigBean(UserProfilesProtos.SEGoMoreAutoActiveSport seGoMoreAutoActiveSport) {
        this.autoActiveSportSwitch = seGoMoreAutoActiveSport.hasGomoreAutoActiveSportSwitch() && seGoMoreAutoActiveSport.getGomoreAutoActiveSportSwitch();
        this.autoActiveSportStarttime = seGoMoreAutoActiveSport.hasGomoreAutoActiveSportStarttime() ? seGoMoreAutoActiveSport.getGomoreAutoActiveSportStarttime() : 0;
        this.autoActiveSportStoptime = seGoMoreAutoActiveSport.hasGomoreAutoActiveSportStoptime() ? seGoMoreAutoActiveSport.getGomoreAutoActiveSportStoptime() : 0;
    }

    public RingAutoActiveSportConfigBean(boolean autoActiveSportSwitch, int autoActiveSportStarttime, int autoActiveSportStoptime) {
        this.autoActiveSportSwitch = autoActiveSportSwitch;
        this.autoActiveSportStarttime = autoActiveSportStarttime;
        this.autoActiveSportStoptime = autoActiveSportStoptime;
    }

    /**
     * Leaves the flag false and both times 0.
     */
    public RingAutoActiveSportConfigBean() {
    }

    /**
     * Sets only the flag; both times stay 0, the same values an empty message yields through the
     * protobuf constructor.
     */
    public RingAutoActiveSportConfigBean(boolean autoActiveSportSwitch) {
        this.autoActiveSportSwitch = autoActiveSportSwitch;
    }

    public int getAutoActiveSportStarttime() {
        return autoActiveSportStarttime;
    }

    public int getAutoActiveSportStoptime() {
        return autoActiveSportStoptime;
    }

    public boolean isAutoActiveSportSwitch() {
        return autoActiveSportSwitch;
    }

    public void setAutoActiveSportStarttime(int autoActiveSportStarttime) {
        this.autoActiveSportStarttime = autoActiveSportStarttime;
    }

    public void setAutoActiveSportStoptime(int autoActiveSportStoptime) {
        this.autoActiveSportStoptime = autoActiveSportStoptime;
    }

    public void setAutoActiveSportSwitch(boolean autoActiveSportSwitch) {
        this.autoActiveSportSwitch = autoActiveSportSwitch;
    }

    @Override
    public String toString() {
        return "RingSleepConfigBean{" +
                "autoActiveSportSwitch=" + autoActiveSportSwitch +
                ", autoActiveSportStarttime=" + autoActiveSportStarttime +
                ", autoActiveSportStoptime=" + autoActiveSportStoptime +
                '}';
    }
}
