package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * 步数数据表
 */

public class WdbStepsDao$Properties {
    /**
     * Same columns as StepsDao without MODE, TIME and DATA, plus DATE_TIME at ordinal 4, so
     * ordinals from 4 on differ between the two.
     */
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
    /**
     * UPLOAD is a boxed Integer, not a Boolean, so it can hold values other than 0 and 1, or null.
     */
    public final static Property Upload = new Property(10, Integer.class, "upload", false, "UPLOAD");
    public final static Property Subsection = new Property(11, Boolean.class, "subsection", false, "SUBSECTION");
    public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
    public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
    public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
    public final static Property Reserve0 = new Property(15, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(16, String.class, "reserve1", false, "RESERVE1");
}
