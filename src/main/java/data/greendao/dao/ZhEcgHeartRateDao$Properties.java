package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * 心率数据表
 */

public class ZhEcgHeartRateDao$Properties {
    /**
     * DATE_TIME is at ordinal 3 and DATE at 11 here, the reverse of WdbHeartRateDao; ordinals must
     * follow this table's own column order.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
    public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
    public final static Property DateTime = new Property(3, String.class, "dateTime", false, "DATE_TIME");
    public final static Property Upload = new Property(4, Integer.class, "upload", false, "UPLOAD");
    public final static Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
    public final static Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
    public final static Property DateWeek = new Property(7, Integer.class, "dateWeek", false, "DATE_WEEK");
    public final static Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
    public final static Property DateHour = new Property(9, Integer.class, "dateHour", false, "DATE_HOUR");
    public final static Property Timing = new Property(10, Boolean.class, "timing", false, "TIMING");
    public final static Property Date = new Property(11, String.class, "date", false, "DATE");
    /**
     * RECENT and the sleep and day maximum, minimum and average heart rates are stored per row as
     * integer columns, all nullable.
     */
    public final static Property Recent = new Property(12, Integer.class, "recent", false, "RECENT");
    public final static Property SleepMax = new Property(13, Integer.class, "sleepMax", false, "SLEEP_MAX");
    public final static Property SleepMin = new Property(14, Integer.class, "sleepMin", false, "SLEEP_MIN");
    public final static Property SleepAvg = new Property(15, Integer.class, "sleepAvg", false, "SLEEP_AVG");
    public final static Property DayMax = new Property(16, Integer.class, "dayMax", false, "DAY_MAX");
    public final static Property DayMin = new Property(17, Integer.class, "dayMin", false, "DAY_MIN");
    public final static Property DayAvg = new Property(18, Integer.class, "dayAvg", false, "DAY_AVG");
    /**
     * DATA and the two reserve strings end the column list at ordinals 19–21.
     */
    public final static Property Data = new Property(19, String.class, "data", false, "DATA");
    public final static Property Reserve0 = new Property(20, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(21, String.class, "reserve1", false, "RESERVE1");
}
