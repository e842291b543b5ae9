package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Step table descriptors with ordinals 0 to 20. Each value sits beside a day counterpart: Step
 * with DayStep, Distance with DayDistance, and Calories with DayCalories.
 */
public class StepsCDao$Properties {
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
  public static final Property Step = new Property(12, Integer.class, "step", false, "STEP");
  public static final Property DayStep = new Property(13, Integer.class, "dayStep", false, "DAY_STEP");
  /**
   * The distance and calorie columns are Float, so their values keep only float precision.
   */
  public static final Property Distance = new Property(14, Float.class, "distance", false, "DISTANCE");
  public static final Property DayDistance = new Property(15, Float.class, "dayDistance", false, "DAY_DISTANCE");
  public static final Property Calories = new Property(16, Float.class, "calories", false, "CALORIES");
  public static final Property DayCalories = new Property(17, Float.class, "dayCalories", false, "DAY_CALORIES");
  /**
   * Reserve0, Reserve1 and Data are text columns at 18 to 20, placed after all the measured
   * values.
   */
  public static final Property Reserve0 = new Property(18, String.class, "reserve0", false, "RESERVE0");
  public static final Property Reserve1 = new Property(19, String.class, "reserve1", false, "RESERVE1");
  public static final Property Data = new Property(20, String.class, "data", false, "DATA");
};
