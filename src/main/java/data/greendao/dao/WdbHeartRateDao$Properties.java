package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * 心率数据表
 */

public class WdbHeartRateDao$Properties {
    /**
     * Here DATE_TIME sits at ordinal 4 and UPLOAD at 5, unlike the step tables, so ordinals cannot
     * be copied between tables.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
    public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
    public final static Property Date = new Property(3, String.class, "date", false, "DATE");
    public final static Property DateTime = new Property(4, String.class, "dateTime", false, "DATE_TIME");
    public final static Property Upload = new Property(5, Integer.class, "upload", false, "UPLOAD");
    public final static Property DateYear = new Property(6, Integer.class, "dateYear", false, "DATE_YEAR");
    public final static Property DateMonth = new Property(7, Integer.class, "dateMonth", false, "DATE_MONTH");
    public final static Property DateWeek = new Property(8, Integer.class, "dateWeek", false, "DATE_WEEK");
    public final static Property DateDay = new Property(9, Integer.class, "dateDay", false, "DATE_DAY");
    public final static Property DateHour = new Property(10, Integer.class, "dateHour", false, "DATE_HOUR");
    public final static Property Timing = new Property(11, Boolean.class, "timing", false, "TIMING");
    /**
     * The property name is "HeartRate" with a capital letter, unlike the other names; queries by
     * property name must match it exactly, while the column stays HEART_RATE.
     */
    public final static Property HeartRate = new Property(12, Integer.class, "HeartRate", false, "HEART_RATE");
    public final static Property Reserve0 = new Property(13, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(14, String.class, "reserve1", false, "RESERVE1");
}
