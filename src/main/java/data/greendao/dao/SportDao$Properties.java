package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Sport-summary descriptors with ordinals 0 to 25. Unlike Sport2503Dao, the metrics here are
 * integer columns and StartTime and EndTime are Long, so numeric range queries work directly.
 */
public class SportDao$Properties {
  /**
   * This is the only primary key, on _id. A null boxed id lets SQLite assign one on insert.
   */
  public static final Property Id = new Property(0, Long.class, "id", true, "_id");
  public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
  public static final Property Upload = new Property(2, Integer.class, "upload", false, "UPLOAD");
  public static final Property PictureFilePath = new Property(3, String.class, "pictureFilePath", false, "PICTURE_FILE_PATH");
  public static final Property Date = new Property(4, String.class, "date", false, "DATE");
  public static final Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
  public static final Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
  public static final Property DateDay = new Property(7, Integer.class, "dateDay", false, "DATE_DAY");
  /**
   * Mode and GoalMode are declared as boxed Integer, so these columns may hold null.
   */
  public static final Property Mode = new Property(8, Integer.class, "mode", false, "MODE");
  public static final Property GoalMode = new Property(9, Integer.class, "goalMode", false, "GOAL_MODE");
  public static final Property Goal = new Property(10, Integer.class, "goal", false, "GOAL");
  public static final Property StartTime = new Property(11, Long.class, "startTime", false, "START_TIME");
  public static final Property EndTime = new Property(12, Long.class, "endTime", false, "END_TIME");
  public static final Property Times = new Property(13, Integer.class, "times", false, "TIMES");
  public static final Property Step = new Property(14, Integer.class, "step", false, "STEP");
  public static final Property Distance = new Property(15, Integer.class, "distance", false, "DISTANCE");
  public static final Property Calories = new Property(16, Integer.class, "calories", false, "CALORIES");
  public static final Property AvgPace = new Property(17, Integer.class, "avgPace", false, "AVG_PACE");
  public static final Property AvgHeartRate = new Property(18, Integer.class, "avgHeartRate", false, "AVG_HEART_RATE");
  public static final Property MaxHeartRate = new Property(19, Integer.class, "maxHeartRate", false, "MAX_HEART_RATE");
  public static final Property AvgAltitude = new Property(20, Integer.class, "avgAltitude", false, "AVG_ALTITUDE");
  /**
   * DeltaIndex and GpsIndex share their names and Long type with the columns in SportDeltaDao and
   * SportGPSDao. Equality queries across those tables therefore compare values of the same type.
   */
  public static final Property DeltaIndex = new Property(21, Long.class, "deltaIndex", false, "DELTA_INDEX");
  public static final Property GpsIndex = new Property(22, Long.class, "gpsIndex", false, "GPS_INDEX");
  public static final Property Reserve0 = new Property(23, String.class, "reserve0", false, "RESERVE0");
  public static final Property Reserve1 = new Property(24, String.class, "reserve1", false, "RESERVE1");
  public static final Property Data = new Property(25, String.class, "data", false, "DATA");
};
