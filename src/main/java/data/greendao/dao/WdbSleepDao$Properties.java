package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * 睡眠表
 */

public class WdbSleepDao$Properties {
    /**
     * Ordinals 0–18 fix column positions; here UPLOAD is 9 and DATE_HOUR 10, not the order used in
     * the step tables.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
    public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
    public final static Property Date = new Property(3, String.class, "date", false, "DATE");
    public final static Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
    public final static Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
    public final static Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
    public final static Property DateWeek = new Property(7, Integer.class, "dateWeek", false, "DATE_WEEK");
    public final static Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
    public final static Property Upload = new Property(9, Integer.class, "upload", false, "UPLOAD");
    public final static Property DateHour = new Property(10, Integer.class, "dateHour", false, "DATE_HOUR");
    public final static Property DateMin = new Property(11, Integer.class, "dateMin", false, "DATE_MIN");
    /**
     * Sleep results are kept as separate integer columns LIGHT, DEEP and SOBER, with DATA holding
     * a string next to them.
     */
    public final static Property SleepMode = new Property(12, Integer.class, "sleepMode", false, "SLEEP_MODE");
    public final static Property Light = new Property(13, Integer.class, "light", false, "LIGHT");
    public final static Property Deep = new Property(14, Integer.class, "deep", false, "DEEP");
    public final static Property Sober = new Property(15, Integer.class, "sober", false, "SOBER");
    public final static Property Data = new Property(16, String.class, "data", false, "DATA");
    public final static Property Reserve0 = new Property(17, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(18, String.class, "reserve1", false, "RESERVE1");
}
