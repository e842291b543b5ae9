package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * 运动步数数据表
 */

public class StepsDao$Properties {
    /**
     * Ordinals 0–18 give each column's position in the entity's column list and must match the
     * order the table was created with; inserting or reordering one shifts every later read. Id
     * maps to "_id", the name Android cursor adapters expect for the key.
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
     * Boxed types let any column hold null; greenDAO stores a Boolean as integer 0 or 1.
     */
    public final static Property Subsection = new Property(10, Boolean.class, "subsection", false, "SUBSECTION");
    public final static Property Mode = new Property(11, Integer.class, "mode", false, "MODE");//运动类型
    public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
    public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
    public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
    public final static Property Time = new Property(15, Integer.class, "time", false, "TIME");
    public final static Property Data = new Property(16, String.class, "data", false, "DATA");
    public final static Property Reserve0 = new Property(17, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(18, String.class, "reserve1", false, "RESERVE1");
}
