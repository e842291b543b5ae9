package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column map for the BleSwim table. No property is a primary key and there is no _id column, so
 * ordinal 0 is BLE_MAC.
 */
public class BleSwimDao$Properties {
    public final static Property BleMac = new Property(0, String.class, "bleMac", false, "BLE_MAC");
    public final static Property Date = new Property(1, String.class, "date", false, "DATE");
    public final static Property DateTime = new Property(2, String.class, "dateTime", false, "DATE_TIME");
    public final static Property SwimType = new Property(3, Integer.class, "swimType", false, "SWIM_TYPE");
    /**
     * The date parts are named SWIM_YEAR to SWIM_SECOND instead of DATE_YEAR and so on, so
     * conditions written against another table's columns do not match here.
     */
    public final static Property SwimYear = new Property(4, Integer.class, "swimYear", false, "SWIM_YEAR");
    public final static Property SwimMonth = new Property(5, Integer.class, "swimMonth", false, "SWIM_MONTH");
    public final static Property SwimDay = new Property(6, Integer.class, "swimDay", false, "SWIM_DAY");
    public final static Property SwimHour = new Property(7, Integer.class, "swimHour", false, "SWIM_HOUR");
    public final static Property SwimMinute = new Property(8, Integer.class, "swimMinute", false, "SWIM_MINUTE");
    public final static Property SwimSecond = new Property(9, Integer.class, "swimSecond", false, "SWIM_SECOND");
    public final static Property SwimTime = new Property(10, Integer.class, "swimTime", false, "SWIM_TIME");
    public final static Property SwimCalorie = new Property(11, Integer.class, "swimCalorie", false, "SWIM_CALORIE");
    public final static Property SwimLength = new Property(12, Integer.class, "swimLength", false, "SWIM_LENGTH");
    public final static Property SwimNumber = new Property(13, Integer.class, "swimNumber", false, "SWIM_NUMBER");
    public final static Property SwimSwolf = new Property(14, Integer.class, "swimSwolf", false, "SWIM_SWOLF");
    public final static Property SwimMaxPace = new Property(15, Integer.class, "swimMaxPace", false, "SWIM_MAX_PACE");
    public final static Property SwimAvgPace = new Property(16, Integer.class, "swimAvgPace", false, "SWIM_AVG_PACE");
    public final static Property SwimMinPace = new Property(17, Integer.class, "swimMinPace", false, "SWIM_MIN_PACE");
    public final static Property SwimPosture = new Property(18, Integer.class, "swimPosture", false, "SWIM_POSTURE");
    /**
     * SwimPostureList and SwimNumberList are plain String columns. greenDAO stores them as text,
     * so any list format is kept only by the code that writes and reads them.
     */
    public final static Property SwimPostureList = new Property(19, String.class, "swimPostureList", false, "SWIM_POSTURE_LIST");
    public final static Property SwimNumberList = new Property(20, String.class, "swimNumberList", false, "SWIM_NUMBER_LIST");
    public final static Property Reserve0 = new Property(21, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(22, String.class, "reserve1", false, "RESERVE1");
}
