package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Sleep table descriptors with ordinals 0 to 17. The layout matches StepsCDao up to DateHour at
 * 11. After that, Time, Shock and Quality take the place of the step columns.
 */
public class SleepCDao$Properties {
  public static final Property Id = new Property(0, Long.class, "id", true, "_id");
  public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
  public static final Property Upload = new Property(2, Integer.class, "upload", false, "UPLOAD");
  public static final Property BleMac = new Property(3, String.class, "bleMac", false, "BLE_MAC");
  /**
   * Subsection is a nullable Boolean stored as 1 or 0, and null is distinct from false.
   */
  public static final Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
  public static final Property DateTime = new Property(5, String.class, "dateTime", false, "DATE_TIME");
  public static final Property Date = new Property(6, String.class, "date", false, "DATE");
  public static final Property DateYear = new Property(7, Integer.class, "dateYear", false, "DATE_YEAR");
  public static final Property DateMonth = new Property(8, Integer.class, "dateMonth", false, "DATE_MONTH");
  public static final Property DateWeek = new Property(9, Integer.class, "dateWeek", false, "DATE_WEEK");
  public static final Property DateDay = new Property(10, Integer.class, "dateDay", false, "DATE_DAY");
  public static final Property DateHour = new Property(11, Integer.class, "dateHour", false, "DATE_HOUR");
  /**
   * Time is an integer column here, not text as in RemindersDao.
   */
  public static final Property Time = new Property(12, Integer.class, "time", false, "TIME");
  public static final Property Shock = new Property(13, Integer.class, "shock", false, "SHOCK");
  public static final Property Quality = new Property(14, Integer.class, "quality", false, "QUALITY");
  public static final Property Reserve0 = new Property(15, String.class, "reserve0", false, "RESERVE0");
  public static final Property Reserve1 = new Property(16, String.class, "reserve1", false, "RESERVE1");
  public static final Property Data = new Property(17, String.class, "data", false, "DATA");
};
