package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column map for the AlphaSteps table. Ordinals are column positions and run without gaps from 0
 * to 16. A new column takes ordinal 17, and existing databases need a schema migration for it.
 */
public class AlphaStepsDao$Properties {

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
    /**
     * greenDAO stores Boolean columns as 0 or 1. The wrapper type also allows null.
     */
    public final static Property Subsection = new Property(11, Boolean.class, "subsection", false, "SUBSECTION");
    public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
    public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
    public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
    public final static Property Reserve0 = new Property(15, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(16, String.class, "reserve1", false, "RESERVE1");
}
