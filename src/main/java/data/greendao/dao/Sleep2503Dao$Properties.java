package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Sleep table descriptors; the ordinals 0 to 18 must stay gapless and in table order. Upload sits
 * at 9, after the date fields, while in SleepDao it is at 2, so ordinals cannot be copied between
 * these classes.
 */
public class Sleep2503Dao$Properties {
  public static final Property Id = new Property(0, Long.class, "id", true, "_id");
  public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
  public static final Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
  public static final Property Date = new Property(3, String.class, "date", false, "DATE");
  public static final Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
  public static final Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
  public static final Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
  public static final Property DateWeek = new Property(7, Integer.class, "dateWeek", false, "DATE_WEEK");
  public static final Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
  public static final Property Upload = new Property(9, Integer.class, "upload", false, "UPLOAD");
  public static final Property DateHour = new Property(10, Integer.class, "dateHour", false, "DATE_HOUR");
  public static final Property DateMin = new Property(11, Integer.class, "dateMin", false, "DATE_MIN");
  public static final Property SleepMode = new Property(12, Integer.class, "sleepMode", false, "SLEEP_MODE");
  /**
   * Light, Deep and Sober are integer columns here, whereas SleepDao keeps Light and Deep as text.
   */
  public static final Property Light = new Property(13, Integer.class, "light", false, "LIGHT");
  public static final Property Deep = new Property(14, Integer.class, "deep", false, "DEEP");
  public static final Property Sober = new Property(15, Integer.class, "sober", false, "SOBER");
  public static final Property Data = new Property(16, String.class, "data", false, "DATA");
  public static final Property Reserve0 = new Property(17, String.class, "reserve0", false, "RESERVE0");
  public static final Property Reserve1 = new Property(18, String.class, "reserve1", false, "RESERVE1");
};
