package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * 睡眠表
 */

public class ZHECGSleepDao$Properties {
    /**
     * Ordinals 0–22 fix column positions; SLEEP_MODEL sits at 5, before the date parts, unlike
     * SLEEP_MODE at 12 in WdbSleepDao.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
    public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
    public final static Property Date = new Property(3, String.class, "date", false, "DATE");
    public final static Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
    public final static Property SleepModel = new Property(5, Integer.class, "sleepModel", false, "SLEEP_MODEL");
    public final static Property DateYear = new Property(6, Integer.class, "dateYear", false, "DATE_YEAR");
    public final static Property DateMonth = new Property(7, Integer.class, "dateMonth", false, "DATE_MONTH");
    public final static Property DateWeek = new Property(8, Integer.class, "dateWeek", false, "DATE_WEEK");
    public final static Property DateDay = new Property(9, Integer.class, "dateDay", false, "DATE_DAY");
    public final static Property Upload = new Property(10, Integer.class, "upload", false, "UPLOAD");
    public final static Property DateHour = new Property(11, Integer.class, "dateHour", false, "DATE_HOUR");
    public final static Property DateMin = new Property(12, Integer.class, "dateMin", false, "DATE_MIN");
    /**
     * TOTAL_SLEEP_TIME and TOTAL_TIME are separate integer columns next to LIGHT, DEEP and SOBER;
     * this schema does not fix their units.
     */
    public final static Property TotalSleepTime = new Property(13, Integer.class, "totalSleepTime", false, "TOTAL_SLEEP_TIME");
    public final static Property TotalTime = new Property(14, Integer.class, "totalTime", false, "TOTAL_TIME");
    public final static Property Light = new Property(15, Integer.class, "light", false, "LIGHT");
    public final static Property Deep = new Property(16, Integer.class, "deep", false, "DEEP");
    public final static Property Sober = new Property(17, Integer.class, "sober", false, "SOBER");
    public final static Property WakeUpNumber = new Property(18, Integer.class, "wakeUpNumber", false, "WAKE_UP_NUMBER");
    /**
     * SLEEP_LIST and DATA are free strings, so their format is whatever the code writing the row
     * puts there.
     */
    public final static Property SleepList = new Property(19, String.class, "sleepList", false, "SLEEP_LIST");
    public final static Property Data = new Property(20, String.class, "data", false, "DATA");
    public final static Property Reserve0 = new Property(21, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(22, String.class, "reserve1", false, "RESERVE1");
}
