package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * 运动步数数据表
 */

public class ZHECGStepsDao$Properties {
    /**
     * Ordinals 0–17; HISTORY and HISTORY_INTACT take positions 10 and 11, where StepsDao has
     * SUBSECTION and MODE.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
    public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
    public final static Property Date = new Property(3, String.class, "date", false, "DATE");
    public final static Property DateYear = new Property(4, Integer.class, "dateYear", false, "DATE_YEAR");
    public final static Property DateMonth = new Property(5, Integer.class, "dateMonth", false, "DATE_MONTH");
    public final static Property DateWeek = new Property(6, Integer.class, "dateWeek", false, "DATE_WEEK");
    public final static Property DateDay = new Property(7, Integer.class, "dateDay", false, "DATE_DAY");
    public final static Property DateHour = new Property(8, Integer.class, "dateHour", false, "DATE_HOUR");
    public final static Property Upload = new Property(9, Integer.class, "upload", false, "UPLOAD");
    /**
     * Both flags are boxed Boolean, so a row may hold null, and an equality test against true or
     * false in SQL will not match it.
     */
    public final static Property History = new Property(10, Boolean.class, "history", false, "HISTORY");
    public final static Property HistoryIntact = new Property(11, Boolean.class, "historyIntact", false, "HISTORY_INTACT");
    public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
    public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
    public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
    public final static Property Data = new Property(15, String.class, "data", false, "DATA");
    public final static Property Reserve0 = new Property(16, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(17, String.class, "reserve1", false, "RESERVE1");
}
