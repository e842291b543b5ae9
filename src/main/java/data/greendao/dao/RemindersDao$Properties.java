package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Reminder descriptors. Days is text, and Flag is a Boolean stored as 1 or 0. Column strings such
 * as TIME must match the existing table, so renaming one breaks stored databases.
 */
public class RemindersDao$Properties {
  public static final Property Id = new Property(0, Long.class, "id", true, "_id");
  public static final Property Time = new Property(1, String.class, "time", false, "TIME");
  public static final Property Days = new Property(2, String.class, "days", false, "DAYS");
  public static final Property Ring = new Property(3, Integer.class, "ring", false, "RING");
  public static final Property AlertType = new Property(4, Integer.class, "alertType", false, "ALERT_TYPE");
  public static final Property Flag = new Property(5, Boolean.class, "flag", false, "FLAG");
  public static final Property Type = new Property(6, Integer.class, "type", false, "TYPE");
  public static final Property Reserve0 = new Property(7, String.class, "reserve0", false, "RESERVE0");
  public static final Property Reserve1 = new Property(8, String.class, "reserve1", false, "RESERVE1");
  public static final Property Data = new Property(9, String.class, "data", false, "DATA");
};
