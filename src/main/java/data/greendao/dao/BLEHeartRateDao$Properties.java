package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column map for the BLEHeartRate table. DateTime sits at 4 here, and BLESteps has no such column,
 * so every later ordinal is one higher than in BLESteps. Query code is not shared by ordinal.
 */
public class BLEHeartRateDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
    public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
    public final static Property Date = new Property(3, String.class, "date", false, "DATE");
    public final static Property DateTime = new Property(4, String.class, "dateTime", false, "DATE_TIME");
    public final static Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
    public final static Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
    public final static Property DateWeek = new Property(7, Integer.class, "dateWeek", false, "DATE_WEEK");
    public final static Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
    public final static Property DateHour = new Property(9, Integer.class, "dateHour", false, "DATE_HOUR");
    public final static Property Upload = new Property(10, Integer.class, "upload", false, "UPLOAD");
    public final static Property History = new Property(11, Boolean.class, "history", false, "HISTORY");
    public final static Property HistoryIntact = new Property(12, Boolean.class, "historyIntact", false, "HISTORY_INTACT");
    /**
     * The property name keeps the capital "H" as written. Conditions built from this constant use
     * the column name HEART_RATE.
     */
    public final static Property HeartRate = new Property(13, Integer.class, "HeartRate", false, "HEART_RATE");
    public final static Property Data = new Property(14, String.class, "data", false, "DATA");
    public final static Property Reserve0 = new Property(15, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(16, String.class, "reserve1", false, "RESERVE1");
}
