package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Step table descriptors, with ordinals 0 to 19 in table order. Here Data comes before Reserve0
 * and Reserve1, the reverse of StepsCDao, so ordinals are not interchangeable between the two.
 */
public class Steps2503Dao$Properties {
  public static final Property Id = new Property(0, Long.class, "id", true, "_id");
  public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
  public static final Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
  public static final Property Date = new Property(3, String.class, "date", false, "DATE");
  public static final Property DateYear = new Property(4, Integer.class, "dateYear", false, "DATE_YEAR");
  public static final Property DateMonth = new Property(5, Integer.class, "dateMonth", false, "DATE_MONTH");
  public static final Property DateWeek = new Property(6, Integer.class, "dateWeek", false, "DATE_WEEK");
  public static final Property DateDay = new Property(7, Integer.class, "dateDay", false, "DATE_DAY");
  public static final Property DateHour = new Property(8, Integer.class, "dateHour", false, "DATE_HOUR");
  public static final Property Upload = new Property(9, Integer.class, "upload", false, "UPLOAD");
  public static final Property Subsection = new Property(10, Boolean.class, "subsection", false, "SUBSECTION");
  public static final Property Mode = new Property(11, Integer.class, "mode", false, "MODE");
  public static final Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
  /**
   * Distance and Calorie are Float columns, so they read back with float precision, not double.
   */
  public static final Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
  public static final Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
  public static final Property Time = new Property(15, Integer.class, "time", false, "TIME");
  /**
   * History, like Subsection, is a nullable Boolean stored as 1 or 0.
   */
  public static final Property History = new Property(16, Boolean.class, "history", false, "HISTORY");
  public static final Property Data = new Property(17, String.class, "data", false, "DATA");
  public static final Property Reserve0 = new Property(18, String.class, "reserve0", false, "RESERVE0");
  public static final Property Reserve1 = new Property(19, String.class, "reserve1", false, "RESERVE1");
};
