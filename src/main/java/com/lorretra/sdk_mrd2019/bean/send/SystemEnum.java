package com.lorretra.sdk_mrd2019.bean.send;

/**
 * Ids are not unique: the open and close calibration commands share 0x50, and the accelerometer
 * enable and disable commands share 0x12, so the id alone cannot tell them apart.
 */
public enum SystemEnum {
    //系统功能
    /**
     * 系统
     */
    reset(0x01),//复位系统
    initializeBMA250(0x02),//初始化BMA250
    initializeTP(0x03),//初始化TP
    brightness(0x04),//调节背光
    version(0x05),//获取硬件版本信息
    battery(0x06),//获取硬件电池信息
    restore(0x1A),//恢复出厂设置
    clearData(0x0B),//清除数据
    shutDown(0x16),//关机
    /**
     * 校准
     */
    HrCorrectingOpen(0x50),//开始校准
    HrCorrectingClose(0x50),//关闭校准
    /**
     * 背光图片
     */
    WatchScreenInfo(0x68),//修改系统表盘
    /**
     * 加速
     */
    AccelerometerEnable(0x12),//初始化加速度
    /**
     * 加速
     */
    AccelerometerDisable(0x12),//关闭加速度

    ;
    private int id;

    private SystemEnum(int i){
        id = i;
    }

    public int getId() {
        return id;
    }

    /**
     * setId changes the id on the shared enum constant for the whole process.
     */
    public void setId(int id) {
        this.id = id;
    }
}
