/*
 * Holds the state of a find-device exchange as plain values: a timeout, an on/off switch and
 * several separate boolean flags. Each has its own getter and setter, and no logic ties the flags
 * together. Every field starts at 0 or false until it is set.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class MrdFindLostDevice extends MrdBean {


    /**
     * 单位：S
     */
    private int timeout;

    /**
     * true :开始查找， false:关闭查找设备
     */
    private boolean onOff;

    /**
     * This is the only flag here without a comment. It is read through isFindApp() and written
     * through setFindApp().
     */
    private boolean isFindApp;
    /**
     * 查,询手环是否丢失APP。
     */
    private boolean isQueryLostApp;
    /**
     * 丢失app
     */
    private boolean isLostApp;
    /**
     * 查找手机
     */
    private boolean isFindDevice;
    /**
     * 命令操作是否成功
     */
    private boolean isSuccess;

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public boolean isOnOff() {
        return onOff;
    }

    public void setOnOff(boolean onOff) {
        this.onOff = onOff;
    }

    public boolean isFindApp() {
        return isFindApp;
    }

    public void setFindApp(boolean findApp) {
        isFindApp = findApp;
    }

    public boolean isQueryLostApp() {
        return isQueryLostApp;
    }

    public void setQueryLostApp(boolean queryLostApp) {
        isQueryLostApp = queryLostApp;
    }

    public boolean isLostApp() {
        return isLostApp;
    }

    public void setLostApp(boolean lostApp) {
        isLostApp = lostApp;
    }

    public boolean isFindDevice() {
        return isFindDevice;
    }

    public void setFindDevice(boolean findDevice) {
        isFindDevice = findDevice;
    }

    /**
     * The success flag stays false on a new instance, so a result that was never set reads the
     * same as a failed command.
     */
    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }
}
