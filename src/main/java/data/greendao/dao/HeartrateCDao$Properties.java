package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * greenDAO column descriptors for the heart-rate table. The ordinals must run from 0 to 15 in
 * table order with no gaps, because greenDAO addresses columns by that position.
 */
public class HeartrateCDao$Properties {
  /**
   * This is the only primary key. Because it is a boxed Long, a null id lets SQLite assign the row
   * id on insert.
   */
  public static final Property Id = new Property(0, Long.class, "id", true, "_id");
  public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
  public static final Property Upload = new Property(2, Integer.class, "upload", false, "UPLOAD");
  public static final Property ProtocolVersion = new Property(3, Integer.class, "protocolVersion", false, "PROTOCOL_VERSION");
  public static final Property BleMac = new Property(4, String.class, "bleMac", false, "BLE_MAC");
  /**
   * DateTime and Date are text columns, so range queries on them compare strings, not times.
   */
  public static final Property DateTime = new Property(5, String.class, "dateTime", false, "DATE_TIME");
  public static final Property Date = new Property(6, String.class, "date", false, "DATE");
  public static final Property DateYear = new Property(7, Integer.class, "dateYear", false, "DATE_YEAR");
  public static final Property DateMonth = new Property(8, Integer.class, "dateMonth", false, "DATE_MONTH");
  public static final Property DateWeek = new Property(9, Integer.class, "dateWeek", false, "DATE_WEEK");
  public static final Property DateDay = new Property(10, Integer.class, "dateDay", false, "DATE_DAY");
  public static final Property DateHour = new Property(11, Integer.class, "dateHour", false, "DATE_HOUR");
  public static final Property Bmp = new Property(12, Integer.class, "bmp", false, "BMP");
  public static final Property Reserve0 = new Property(13, String.class, "reserve0", false, "RESERVE0");
  public static final Property Reserve1 = new Property(14, String.class, "reserve1", false, "RESERVE1");
  public static final Property Data = new Property(15, String.class, "data", false, "DATA");
};
