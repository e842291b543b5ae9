/*
 * Holds one sleep record: the day and start and end times as text, length and count values, a type
 * code, deep, light and awake totals, an id, an update time and a raw data string. The four
 * constructors each fill a different subset and leave the rest at null or 0. Setters can fill or
 * change any field afterwards, and toString prints all of them.
 */
package com.lorretra.sdk_mrd2019.bean.read;

import com.lorretra.sdk_mrd2019.bean.MrdBean;

public class SleepModel extends MrdBean {
    /**
     * No constructor sets this field; only setId writes it.
     */
    private int id;
    private String sleepDay;// ,"2019-11-1" 时间
    private int sleepLength;//一段时间内睡眠数据的总长度
    private int sleepNum;// 长度
    private String sleepStartTime;
    private String sleepEndTime;
    private int sleepDataType;//类型
    private int sleepDeep;  //深睡时间(分钟)
    private int sleepLight;//浅睡时间(分钟)
    private int sleepAwake;//清醒时间(分钟)
    /**
     * Only setUpdateDate sets this field.
     */
    private long updateDate;//睡眠数据更新时间
    /**
     * No constructor sets this field; only setS_sleep_data writes it.
     */
    private String s_sleep_data;

    /**
     * Sets only deep and light. Every string stays null and every other number stays 0.
     */
    public SleepModel(int sleepDeep, int sleepLight) {
        this.sleepDeep = sleepDeep;
        this.sleepLight = sleepLight;
    }

    /**
     * Fills every field except id, updateDate and s_sleep_data. After the two time strings come
     * four ints in this order: type, deep, light, then awake.
     */
    public SleepModel(String sleepDay, int sleepLength, int sleepNum, String sleepStartTime, String sleepEndTime, int sleepDataType, int sleepDeep, int sleepLight, int sleepAwake) {
        this.sleepDay = sleepDay;
        this.sleepLength = sleepLength;
        this.sleepNum = sleepNum;
        this.sleepStartTime = sleepStartTime;
        this.sleepEndTime = sleepEndTime;
        this.sleepDataType = sleepDataType;
        this.sleepDeep = sleepDeep;
        this.sleepLight = sleepLight;
        this.sleepAwake = sleepAwake;
    }

    /**
     * Works like the nine-value constructor without awake: depth goes to sleepDeep and shallow
     * goes to sleepLight, while sleepAwake stays 0.
     */
    public SleepModel(String sleepDay, int sleepLength, int sleepNum, String sleepStartTime, String sleepEndTime, int sleepDataType, int depth, int shallow) {
        this.sleepDay = sleepDay;
        this.sleepLength = sleepLength;
        this.sleepNum = sleepNum;
        this.sleepStartTime = sleepStartTime;
        this.sleepEndTime = sleepEndTime;
        this.sleepDataType = sleepDataType;
        this.sleepDeep = depth;
        this.sleepLight = shallow;
    }

    /**
     * Leaves every field at null or 0, to be filled through setters.
     */
    public SleepModel( ) {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getUpdateDate() {

        return updateDate;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public String getSleepDay() {

        return sleepDay;
    }

    public void setSleepDay(String sleepDay) {
        this.sleepDay = sleepDay;
    }

    public int getSleepLength() {
        return sleepLength;
    }

    public void setSleepLength(int sleepLength) {
        this.sleepLength = sleepLength;
    }

    public int getSleepNum() {
        return sleepNum;
    }

    public void setSleepNum(int sleepNum) {
        this.sleepNum = sleepNum;
    }

    public String getSleepStartTime() {
        return sleepStartTime;

    }

    public void setSleepStartTime(String sleepStartTime) {
        this.sleepStartTime = sleepStartTime;
    }

    public String getSleepEndTime() {
        return sleepEndTime;
    }

    public void setSleepEndTime(String sleepEndTime) {
        this.sleepEndTime = sleepEndTime;
    }

    public int getSleepDataType() {
        return sleepDataType;
    }

    public void setSleepDataType(int sleepDataType) {
        this.sleepDataType = sleepDataType;
    }

    public int getSleepDeep() {
        return sleepDeep;
    }

    public void setSleepDeep(int sleepDeep) {
        this.sleepDeep = sleepDeep;
    }

    public int getSleepLight() {
        return sleepLight;
    }

    public void setSleepLight(int sleepLight) {
        this.sleepLight = sleepLight;
    }

    public int getSleepAwake() {
        return sleepAwake;
    }

    public void setSleepAwake(int sleepAwake) {
        this.sleepAwake = sleepAwake;
    }

    public String getS_sleep_data() {
        return s_sleep_data;
    }

    public void setS_sleep_data(String s_sleep_data) {
        this.s_sleep_data = s_sleep_data;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes, except s_sleep_data, which prints bare. A null
        // string prints as null, so a bean from the no-argument constructor prints
        // sleepDay='null'.
        return "SleepModel{" +
                "id=" + id +
                ", sleepDay='" + sleepDay + '\'' +
                ", sleepLength=" + sleepLength +
                ", sleepNum=" + sleepNum +
                ", sleepStartTime='" + sleepStartTime + '\'' +
                ", sleepEndTime='" + sleepEndTime + '\'' +
                ", sleepDataType=" + sleepDataType +
                ", sleepDeep=" + sleepDeep +
                ", sleepLight=" + sleepLight +
                ", sleepAwake=" + sleepAwake +
                ", updateDate=" + updateDate +
                ", s_sleep_data=" + s_sleep_data +
                '}';
    }
}
