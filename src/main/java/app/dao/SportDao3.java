/*
 * Maps SportSession objects to and from rows of the Sport_Table SQLite table by extending
 * greenDAO's AbstractDao. The Properties ordinals fix each column's position, and the other
 * members rely on that order. Both bindValues variants write field n to statement parameter n+1,
 * and both readEntity variants read field n from cursor column offset+n, so all of them must
 * change together with Properties. The key is column 0 (_id): getKey and hasKey take it from the
 * entity, readKey takes it from a cursor, and updateKeyAfterInsert writes the row id returned by
 * an insert back into the entity. Null fields are left unbound on write, and NULL columns come
 * back as null on read.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.SportSession;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * AbstractDao is used without type arguments, so every override takes Object and casts it to
 * SportSession; passing any other type to these methods throws ClassCastException.
 */
public final class SportDao3
        extends AbstractDao {
   /**
    * Table name that greenDAO uses when it builds its SQL statements for this DAO.
    */
   public static final String TABLENAME = "Sport_Table";

    /**
     * Column metadata for query building, one Property per column. The first argument is the
     * ordinal: the bind methods use ordinal+1 as the statement parameter and the read methods use
     * offset+ordinal as the cursor column, so inserting or reordering a Property shifts every
     * index in this class.
     */
    public static class Properties {
      /**
       * The fourth argument, true, marks the primary key. The Java field id is stored in column
       * _id, and it is the only column whose name is not the upper-cased field name.
       */
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
      public static final Property Upload = new Property(2, Integer.class, "upload", false, "UPLOAD");
      public static final Property PictureFilePath = new Property(3, String.class, "pictureFilePath", false, "PICTURE_FILE_PATH");
      /**
       * The date is kept both as one String here and as the three Integer columns that follow.
       * Nothing in this class derives one form from the other or checks that they agree.
       */
      public static final Property Date = new Property(4, String.class, "date", false, "DATE");
      public static final Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
      public static final Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
      public static final Property DateDay = new Property(7, Integer.class, "dateDay", false, "DATE_DAY");
      public static final Property Mode = new Property(8, Integer.class, "mode", false, "MODE");
      public static final Property GoalMode = new Property(9, Integer.class, "goalMode", false, "GOAL_MODE");
      public static final Property Goal = new Property(10, Integer.class, "goal", false, "GOAL");
      /**
       * StartTime, EndTime, DeltaIndex and GpsIndex are the Long columns besides Id; they are
       * bound and read with the long methods rather than the int methods.
       */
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
      public static final Property DeltaIndex = new Property(21, Long.class, "deltaIndex", false, "DELTA_INDEX");
      public static final Property GpsIndex = new Property(22, Long.class, "gpsIndex", false, "GPS_INDEX");
      public static final Property Reserve0 = new Property(23, String.class, "reserve0", false, "RESERVE0");
      public static final Property Reserve1 = new Property(24, String.class, "reserve1", false, "RESERVE1");
      /**
       * Data is the last column, ordinal 25. It goes to statement parameter 26 and is read from
       * cursor column offset+25.
       */
      public static final Property Data = new Property(25, String.class, "data", false, "DATA");
    }

   /**
    * Passes the table configuration and owning session to AbstractDao, which uses them to prepare
    * statements and cache entities.
    */
   public SportDao3(DaoConfig config, DaoSession daoSession) {
      super(config, daoSession);
   }

   @Override
   public final void bindValues(SQLiteStatement statement, Object object) {
      SportSession entity = (SportSession) object;
      // The prepared statement can be reused for many rows, so old bindings are cleared first.
      // Without this, a null field would not be bound and the value from the previous row would be
      // written instead of NULL.
      statement.clearBindings();
      Long longValue = entity.getId();
      // A null id leaves parameter 1 unbound, so NULL is sent for _id. Whatever key the database
      // stores is copied back later by updateKeyAfterInsert.
      if(longValue != null) {
         statement.bindLong(1, longValue.longValue());
      }

      String text = entity.getMid();
      if(text != null) {
         statement.bindString(2, text);
      }

      Integer number = entity.getUpload();
      if(number != null) {
         // Integer fields are widened to long because the statement only offers bindLong for
         // integers. For example, upload 1 is bound as 1L, and readEntity reads it back with
         // getInt.
         statement.bindLong(3, (long)number.intValue());
      }

      text = entity.getPictureFilePath();
      if(text != null) {
         statement.bindString(4, text);
      }

      text = entity.getDate();
      if(text != null) {
         statement.bindString(5, text);
      }

      number = entity.getDateYear();
      if(number != null) {
         statement.bindLong(6, (long)number.intValue());
      }

      number = entity.getDateMonth();
      if(number != null) {
         statement.bindLong(7, (long)number.intValue());
      }

      number = entity.getDateDay();
      if(number != null) {
         statement.bindLong(8, (long)number.intValue());
      }

      number = entity.getMode();
      if(number != null) {
         statement.bindLong(9, (long)number.intValue());
      }

      number = entity.getGoalMode();
      if(number != null) {
         statement.bindLong(10, (long)number.intValue());
      }

      number = entity.getGoal();
      if(number != null) {
         statement.bindLong(11, (long)number.intValue());
      }

      longValue = entity.getStartTime();
      if(longValue != null) {
         // Long fields are bound directly with no conversion, so the whole 64-bit value is stored.
         statement.bindLong(12, longValue.longValue());
      }

      longValue = entity.getEndTime();
      if(longValue != null) {
         statement.bindLong(13, longValue.longValue());
      }

      number = entity.getTimes();
      if(number != null) {
         statement.bindLong(14, (long)number.intValue());
      }

      number = entity.getStep();
      if(number != null) {
         statement.bindLong(15, (long)number.intValue());
      }

      number = entity.getDistance();
      if(number != null) {
         statement.bindLong(16, (long)number.intValue());
      }

      number = entity.getCalories();
      if(number != null) {
         statement.bindLong(17, (long)number.intValue());
      }

      number = entity.getAvgPace();
      if(number != null) {
         statement.bindLong(18, (long)number.intValue());
      }

      number = entity.getAvgHeartRate();
      if(number != null) {
         statement.bindLong(19, (long)number.intValue());
      }

      number = entity.getMaxHeartRate();
      if(number != null) {
         statement.bindLong(20, (long)number.intValue());
      }

      number = entity.getAvgAltitude();
      if(number != null) {
         statement.bindLong(21, (long)number.intValue());
      }

      longValue = entity.getDeltaIndex();
      if(longValue != null) {
         statement.bindLong(22, longValue.longValue());
      }

      longValue = entity.getGpsIndex();
      if(longValue != null) {
         statement.bindLong(23, longValue.longValue());
      }

      text = entity.getReserve0();
      if(text != null) {
         statement.bindString(24, text);
      }

      text = entity.getReserve1();
      if(text != null) {
         statement.bindString(25, text);
      }

      text = entity.getData();
      if(text != null) {
         // Data is bound last, at parameter 26, matching Properties.Data ordinal 25 plus one.
         statement.bindString(26, text);
      }

   }

   @Override
   public final void bindValues(DatabaseStatement statement, Object object) {
      SportSession entity = (SportSession) object;
      statement.clearBindings();
      Long longValue = entity.getId();
      if(longValue != null) {
         statement.bindLong(1, longValue.longValue());
      }

      String text = entity.getMid();
      if(text != null) {
         statement.bindString(2, text);
      }

      Integer number = entity.getUpload();
      if(number != null) {
         statement.bindLong(3, (long)number.intValue());
      }

      text = entity.getPictureFilePath();
      if(text != null) {
         statement.bindString(4, text);
      }

      text = entity.getDate();
      if(text != null) {
         statement.bindString(5, text);
      }

      number = entity.getDateYear();
      if(number != null) {
         statement.bindLong(6, (long)number.intValue());
      }

      number = entity.getDateMonth();
      if(number != null) {
         statement.bindLong(7, (long)number.intValue());
      }

      number = entity.getDateDay();
      if(number != null) {
         statement.bindLong(8, (long)number.intValue());
      }

      number = entity.getMode();
      if(number != null) {
         statement.bindLong(9, (long)number.intValue());
      }

      number = entity.getGoalMode();
      if(number != null) {
         statement.bindLong(10, (long)number.intValue());
      }

      number = entity.getGoal();
      if(number != null) {
         statement.bindLong(11, (long)number.intValue());
      }

      longValue = entity.getStartTime();
      if(longValue != null) {
         statement.bindLong(12, longValue.longValue());
      }

      longValue = entity.getEndTime();
      if(longValue != null) {
         statement.bindLong(13, longValue.longValue());
      }

      number = entity.getTimes();
      if(number != null) {
         statement.bindLong(14, (long)number.intValue());
      }

      number = entity.getStep();
      if(number != null) {
         statement.bindLong(15, (long)number.intValue());
      }

      number = entity.getDistance();
      if(number != null) {
         statement.bindLong(16, (long)number.intValue());
      }

      number = entity.getCalories();
      if(number != null) {
         statement.bindLong(17, (long)number.intValue());
      }

      number = entity.getAvgPace();
      if(number != null) {
         statement.bindLong(18, (long)number.intValue());
      }

      number = entity.getAvgHeartRate();
      if(number != null) {
         statement.bindLong(19, (long)number.intValue());
      }

      number = entity.getMaxHeartRate();
      if(number != null) {
         statement.bindLong(20, (long)number.intValue());
      }

      number = entity.getAvgAltitude();
      if(number != null) {
         statement.bindLong(21, (long)number.intValue());
      }

      longValue = entity.getDeltaIndex();
      if(longValue != null) {
         statement.bindLong(22, longValue.longValue());
      }

      longValue = entity.getGpsIndex();
      if(longValue != null) {
         statement.bindLong(23, longValue.longValue());
      }

      text = entity.getReserve0();
      if(text != null) {
         statement.bindString(24, text);
      }

      text = entity.getReserve1();
      if(text != null) {
         statement.bindString(25, text);
      }

      text = entity.getData();
      if(text != null) {
         statement.bindString(26, text);
      }

   }

   @Override
   public final Object getKey(Object object) {
      SportSession entity = (SportSession) object;
      return entity != null?entity.getId():null;
   }

   @Override
   public final boolean hasKey(Object object) {
      return ((SportSession) object).getId() != null;
   }

   @Override
   public final boolean isEntityUpdateable() {
      return true;
   }

   @Override
   public final Object readEntity(Cursor cursor, int offset) {
      int index = offset + 0;
      Long id;
      // Each column is checked for NULL before it is read, because Cursor.getLong and getInt give
      // primitives and cannot return null.
      if(cursor.isNull(index)) {
         id = null;
      } else {
         id = Long.valueOf(cursor.getLong(index));
      }

      // Data starts as null and is overwritten only when its column is non-NULL, further down.
      String data = null;
      index = offset + 1;
      String mid;
      if(cursor.isNull(index)) {
         mid = null;
      } else {
         mid = cursor.getString(index);
      }

      Integer upload;
      // Numeric columns call cursor.isNull(offset + n) directly instead of going through index,
      // but they read the same positions.
      if(cursor.isNull(offset + 2)) {
         upload = null;
      } else {
         upload = Integer.valueOf(cursor.getInt(offset + 2));
      }

      index = offset + 3;
      String pictureFilePath;
      if(cursor.isNull(index)) {
         pictureFilePath = null;
      } else {
         pictureFilePath = cursor.getString(index);
      }

      index = offset + 4;
      String date;
      if(cursor.isNull(index)) {
         date = null;
      } else {
         date = cursor.getString(index);
      }

      Integer dateYear;
      if(cursor.isNull(offset + 5)) {
         dateYear = null;
      } else {
         dateYear = Integer.valueOf(cursor.getInt(offset + 5));
      }

      Integer dateMonth;
      if(cursor.isNull(offset + 6)) {
         dateMonth = null;
      } else {
         dateMonth = Integer.valueOf(cursor.getInt(offset + 6));
      }

      Integer dateDay;
      if(cursor.isNull(offset + 7)) {
         dateDay = null;
      } else {
         dateDay = Integer.valueOf(cursor.getInt(offset + 7));
      }

      Integer mode;
      if(cursor.isNull(offset + 8)) {
         mode = null;
      } else {
         mode = Integer.valueOf(cursor.getInt(offset + 8));
      }

      Integer goalMode;
      if(cursor.isNull(offset + 9)) {
         goalMode = null;
      } else {
         goalMode = Integer.valueOf(cursor.getInt(offset + 9));
      }

      Integer goal;
      if(cursor.isNull(offset + 10)) {
         goal = null;
      } else {
         goal = Integer.valueOf(cursor.getInt(offset + 10));
      }

      Long startTime;
      if(cursor.isNull(offset + 11)) {
         startTime = null;
      } else {
         startTime = Long.valueOf(cursor.getLong(offset + 11));
      }

      Long endTime;
      if(cursor.isNull(offset + 12)) {
         endTime = null;
      } else {
         endTime = Long.valueOf(cursor.getLong(offset + 12));
      }

      Integer times;
      if(cursor.isNull(offset + 13)) {
         times = null;
      } else {
         times = Integer.valueOf(cursor.getInt(offset + 13));
      }

      Integer step;
      if(cursor.isNull(offset + 14)) {
         step = null;
      } else {
         step = Integer.valueOf(cursor.getInt(offset + 14));
      }

      Integer distance;
      if(cursor.isNull(offset + 15)) {
         distance = null;
      } else {
         distance = Integer.valueOf(cursor.getInt(offset + 15));
      }

      Integer calories;
      if(cursor.isNull(offset + 16)) {
         calories = null;
      } else {
         calories = Integer.valueOf(cursor.getInt(offset + 16));
      }

      Integer avgPace;
      if(cursor.isNull(offset + 17)) {
         avgPace = null;
      } else {
         avgPace = Integer.valueOf(cursor.getInt(offset + 17));
      }

      Integer avgHeartRate;
      if(cursor.isNull(offset + 18)) {
         avgHeartRate = null;
      } else {
         avgHeartRate = Integer.valueOf(cursor.getInt(offset + 18));
      }

      Integer maxHeartRate;
      if(cursor.isNull(offset + 19)) {
         maxHeartRate = null;
      } else {
         maxHeartRate = Integer.valueOf(cursor.getInt(offset + 19));
      }

      Integer avgAltitude;
      if(cursor.isNull(offset + 20)) {
         avgAltitude = null;
      } else {
         avgAltitude = Integer.valueOf(cursor.getInt(offset + 20));
      }

      Long deltaIndex;
      if(cursor.isNull(offset + 21)) {
         deltaIndex = null;
      } else {
         deltaIndex = Long.valueOf(cursor.getLong(offset + 21));
      }

      Long gpsIndex;
      if(cursor.isNull(offset + 22)) {
         gpsIndex = null;
      } else {
         gpsIndex = Long.valueOf(cursor.getLong(offset + 22));
      }

      index = offset + 23;
      String reserve0;
      if(cursor.isNull(index)) {
         reserve0 = null;
      } else {
         reserve0 = cursor.getString(index);
      }

      index = offset + 24;
      String reserve1;
      if(cursor.isNull(index)) {
         reserve1 = null;
      } else {
         reserve1 = cursor.getString(index);
      }

      // The offset parameter is reused here as the index of the last column, offset+25; nothing
      // below reads the original offset.
      offset += 25;
      if(!cursor.isNull(offset)) {
         data = cursor.getString(offset);
      }

      // The arguments follow Properties ordinals 0 to 25, so they must line up with the
      // SportSession constructor's parameter order. Swapping two fields of the same type would
      // compile but store the values in the wrong fields.
      return new SportSession(id, mid, upload, pictureFilePath, date, dateYear, dateMonth, dateDay, mode, goalMode, goal, startTime, endTime, times, step, distance, calories, avgPace, avgHeartRate, maxHeartRate, avgAltitude, deltaIndex, gpsIndex, reserve0, reserve1, data);
   }

   @Override
   public final Object readKey(Cursor cursor, int offset) {
      return cursor.isNull(offset + 0)?null:Long.valueOf(cursor.getLong(offset + 0));
   }

   @Override
   public final void readEntity(Cursor cursor, Object object, int offset) {
      SportSession entity = (SportSession) object;
      Long longValue;
      String text;
      Integer number;
      if(cursor.isNull(offset + 0)) {
         longValue = null;
      } else {
         longValue = Long.valueOf(cursor.getLong(offset + 0));
      }

      // Setters are called even when the value is null, so a NULL column clears the field instead
      // of keeping the entity's old value.
      entity.setId(longValue);
      int index = offset + 1;
      if(cursor.isNull(index)) {
         text = null;
      } else {
         text = cursor.getString(index);
      }

      entity.setMid(text);
      index = offset + 2;
      // Reads UPLOAD with getInt and boxes it. A NULL column gives null, not 0.
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setUpload(number);
      index = offset + 3;
      if(cursor.isNull(index)) {
         text = null;
      } else {
         text = cursor.getString(index);
      }

      entity.setPictureFilePath(text);
      index = offset + 4;
      if(cursor.isNull(index)) {
         text = null;
      } else {
         text = cursor.getString(index);
      }

      entity.setDate(text);
      index = offset + 5;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setDateYear(number);
      index = offset + 6;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setDateMonth(number);
      index = offset + 7;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setDateDay(number);
      index = offset + 8;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setMode(number);
      index = offset + 9;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setGoalMode(number);
      index = offset + 10;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setGoal(number);
      index = offset + 11;
      if(cursor.isNull(index)) {
         longValue = null;
      } else {
         longValue = Long.valueOf(cursor.getLong(index));
      }

      entity.setStartTime(longValue);
      index = offset + 12;
      if(cursor.isNull(index)) {
         longValue = null;
      } else {
         longValue = Long.valueOf(cursor.getLong(index));
      }

      entity.setEndTime(longValue);
      index = offset + 13;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setTimes(number);
      index = offset + 14;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setStep(number);
      index = offset + 15;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setDistance(number);
      index = offset + 16;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setCalories(number);
      index = offset + 17;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setAvgPace(number);
      index = offset + 18;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setAvgHeartRate(number);
      index = offset + 19;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setMaxHeartRate(number);
      index = offset + 20;
      if(cursor.isNull(index)) {
         number = null;
      } else {
         number = Integer.valueOf(cursor.getInt(index));
      }

      entity.setAvgAltitude(number);
      index = offset + 21;
      if(cursor.isNull(index)) {
         longValue = null;
      } else {
         longValue = Long.valueOf(cursor.getLong(index));
      }

      entity.setDeltaIndex(longValue);
      index = offset + 22;
      if(cursor.isNull(index)) {
         longValue = null;
      } else {
         longValue = Long.valueOf(cursor.getLong(index));
      }

      entity.setGpsIndex(longValue);
      index = offset + 23;
      if(cursor.isNull(index)) {
         text = null;
      } else {
         text = cursor.getString(index);
      }

      entity.setReserve0(text);
      index = offset + 24;
      if(cursor.isNull(index)) {
         text = null;
      } else {
         text = cursor.getString(index);
      }

      entity.setReserve1(text);
      // DATA is the last column, at offset+25, matching the last bound parameter 26.
      index = offset + 25;
      if(cursor.isNull(index)) {
         text = null;
      } else {
         text = cursor.getString(index);
      }

      entity.setData(text);
   }

   @Override
   public final Object updateKeyAfterInsert(Object object, long rowId) {
      ((SportSession) object).setId(Long.valueOf(rowId));
      return Long.valueOf(rowId);
   }
}
