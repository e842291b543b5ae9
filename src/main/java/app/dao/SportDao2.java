/*
 * Maps SportDetail objects to rows of a 33-column greenDAO table whose first column, _id, is a
 * Long primary key. bindValues copies the entity's getters into statement parameters 1 to 33.
 * readEntity reads columns offset+0 to offset+32 back, either into a new SportDetail through its
 * 33-argument constructor or into an existing one through its setters. The key hooks all work off
 * that id: getKey and hasKey read it from the entity, readKey reads it from the cursor, and
 * updateKeyAfterInsert writes the inserted row id back into the entity. Only position ties
 * Properties, bind indexes and cursor columns together.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.SportDetail;

/**
 * Extends the raw AbstractDao type, so entities and keys arrive as Object; each method casts to
 * SportDetail, and any other entity type fails at that cast with a ClassCastException.
 */
public final class SportDao2 extends AbstractDao {

    /**
     * Name of the backing table; schema code and queries have to use exactly this string.
     */
    public static final String TABLENAME = "Sport_2503_Table";

    /**
     * Column metadata in greenDAO form: ordinal, Java type, property name, primary-key flag and
     * column name. The entry with ordinal n is read from cursor column offset+n and bound at
     * parameter n+1. Inserting or reordering an entry therefore means shifting indexes in both
     * bindValues and both readEntity methods. Only Id has its primary-key flag set to true.
     */
    public static class Properties {
      /**
       * The key column is named _id rather than following the upper-case pattern of the other
       * column names, and it is the only Long column.
       */
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
      public static final Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
      public static final Property SportType = new Property(3, String.class, "sportType", false, "SPORT_TYPE");
      public static final Property Sport_index = new Property(4, String.class, "sport_index", false, "SPORT_INDEX");
      public static final Property StartTime = new Property(5, String.class, "startTime", false, "START_TIME");
      public static final Property Date = new Property(6, String.class, "date", false, "DATE");
      /**
       * Dateyear, Datemonth and Dateday, together with Upload, are the only Integer columns. They
       * are bound with bindLong and read back with getInt.
       */
      public static final Property Dateyear = new Property(7, Integer.class, "dateyear", false, "DATEYEAR");
      public static final Property Datemonth = new Property(8, Integer.class, "datemonth", false, "DATEMONTH");
      public static final Property Dateday = new Property(9, Integer.class, "dateday", false, "DATEDAY");
      public static final Property Datetime = new Property(10, String.class, "datetime", false, "DATETIME");
      /**
       * Every column from ordinal 10 to 31 is a String, including ones such as Distance, Calorie
       * and Step. They are bound with bindString and read with getString, so this DAO never parses
       * or formats numbers for them.
       */
      public static final Property Time = new Property(11, String.class, "time", false, "TIME");
      public static final Property Distance = new Property(12, String.class, "distance", false, "DISTANCE");
      public static final Property Calorie = new Property(13, String.class, "calorie", false, "CALORIE");
      public static final Property Pace = new Property(14, String.class, "pace", false, "PACE");
      public static final Property Speed = new Property(15, String.class, "speed", false, "SPEED");
      public static final Property Frequency = new Property(16, String.class, "frequency", false, "FREQUENCY");
      public static final Property Step = new Property(17, String.class, "step", false, "STEP");
      public static final Property Altitude = new Property(18, String.class, "altitude", false, "ALTITUDE");
      public static final Property Heart = new Property(19, String.class, "heart", false, "HEART");
      public static final Property PauseTime = new Property(20, String.class, "pauseTime", false, "PAUSE_TIME");
      public static final Property PauseNumber = new Property(21, String.class, "pauseNumber", false, "PAUSE_NUMBER");
      public static final Property MaxStride = new Property(22, String.class, "maxStride", false, "MAX_STRIDE");
      public static final Property MinStride = new Property(23, String.class, "minStride", false, "MIN_STRIDE");
      /**
       * Each Array column holds a single String; this DAO stores and returns that text as it is,
       * without splitting it into elements.
       */
      public static final Property HeartArray = new Property(24, String.class, "heartArray", false, "HEART_ARRAY");
      public static final Property FrenquencyArray = new Property(25, String.class, "frenquencyArray", false, "FRENQUENCY_ARRAY");
      public static final Property SpeedArray = new Property(26, String.class, "speedArray", false, "SPEED_ARRAY");
      public static final Property PaceArray = new Property(27, String.class, "paceArray", false, "PACE_ARRAY");
      public static final Property AltitudeArray = new Property(28, String.class, "altitudeArray", false, "ALTITUDE_ARRAY");
      public static final Property TragjectoryArray = new Property(29, String.class, "tragjectoryArray", false, "TRAGJECTORY_ARRAY");
      public static final Property PictureFilePath = new Property(30, String.class, "pictureFilePath", false, "PICTURE_FILE_PATH");
      public static final Property Reserve0 = new Property(31, String.class, "reserve0", false, "RESERVE0");
      /**
       * Upload is the last column, at ordinal 32 and bind index 33.
       */
      public static final Property Upload = new Property(32, Integer.class, "Upload", false, "UPLOAD");
    }

    @Override
    public final void bindValues(SQLiteStatement statement, Object entity) {
        SportDetail detail = (SportDetail)entity;
        statement.clearBindings();
        Long id = detail.getId();
        // Parameter 1 is bound only when the id is set. Otherwise the cleared binding leaves it
        // NULL rather than 0.
        if(id != null) {
            statement.bindLong(1, id.longValue());
        }

        String value = detail.getMid();
        if(value != null) {
            statement.bindString(2, value);
        }

        value = detail.getBleMac();
        if(value != null) {
            statement.bindString(3, value);
        }

        value = detail.getSportType();
        if(value != null) {
            statement.bindString(4, value);
        }

        // getSportIndex supplies the Sport_index column, which has ordinal 4 and bind index 5.
        value = detail.getSportIndex();
        if(value != null) {
            statement.bindString(5, value);
        }

        value = detail.getStartTime();
        if(value != null) {
            statement.bindString(6, value);
        }

        value = detail.getDate();
        if(value != null) {
            statement.bindString(7, value);
        }

        // Parameters 8 to 10 are Integer and widened to long. An int always fits, so a value like
        // 12 binds as 12L.
        Integer number = detail.getDateyear();
        if(number != null) {
            statement.bindLong(8, (long)number.intValue());
        }

        number = detail.getDatemonth();
        if(number != null) {
            statement.bindLong(9, (long)number.intValue());
        }

        number = detail.getDateday();
        if(number != null) {
            statement.bindLong(10, (long)number.intValue());
        }

        // From bind index 11 (Datetime) through 32 (Reserve0), every parameter takes a String.
        value = detail.getDatetime();
        if(value != null) {
            statement.bindString(11, value);
        }

        value = detail.getTime();
        if(value != null) {
            statement.bindString(12, value);
        }

        value = detail.getDistance();
        if(value != null) {
            statement.bindString(13, value);
        }

        value = detail.getCalorie();
        if(value != null) {
            statement.bindString(14, value);
        }

        value = detail.getPace();
        if(value != null) {
            statement.bindString(15, value);
        }

        value = detail.getSpeed();
        if(value != null) {
            statement.bindString(16, value);
        }

        value = detail.getFrequency();
        if(value != null) {
            statement.bindString(17, value);
        }

        value = detail.getStep();
        if(value != null) {
            statement.bindString(18, value);
        }

        value = detail.getAltitude();
        if(value != null) {
            statement.bindString(19, value);
        }

        value = detail.getHeart();
        if(value != null) {
            statement.bindString(20, value);
        }

        value = detail.getPauseTime();
        if(value != null) {
            statement.bindString(21, value);
        }

        value = detail.getPauseNumber();
        if(value != null) {
            statement.bindString(22, value);
        }

        value = detail.getMaxStride();
        if(value != null) {
            statement.bindString(23, value);
        }

        value = detail.getMinStride();
        if(value != null) {
            statement.bindString(24, value);
        }

        value = detail.getHeartArray();
        if(value != null) {
            statement.bindString(25, value);
        }

        value = detail.getFrenquencyArray();
        if(value != null) {
            statement.bindString(26, value);
        }

        value = detail.getSpeedArray();
        if(value != null) {
            statement.bindString(27, value);
        }

        value = detail.getPaceArray();
        if(value != null) {
            statement.bindString(28, value);
        }

        value = detail.getAltitudeArray();
        if(value != null) {
            statement.bindString(29, value);
        }

        value = detail.getTragjectoryArray();
        if(value != null) {
            statement.bindString(30, value);
        }

        value = detail.getPictureFilePath();
        if(value != null) {
            statement.bindString(31, value);
        }

        value = detail.getReserve0();
        if(value != null) {
            statement.bindString(32, value);
        }

        // Upload is the final parameter, 33, and binds through bindLong like the date parts.
        number = detail.getUpload();
        if(number != null) {
            statement.bindLong(33, (long)number.intValue());
        }
    }

    @Override
    public final void bindValues(DatabaseStatement statement, Object entity) {
        SportDetail detail = (SportDetail)entity;
        statement.clearBindings();
        Long id = detail.getId();
        if(id != null) {
            statement.bindLong(1, id.longValue());
        }

        String value = detail.getMid();
        if(value != null) {
            statement.bindString(2, value);
        }

        value = detail.getBleMac();
        if(value != null) {
            statement.bindString(3, value);
        }

        value = detail.getSportType();
        if(value != null) {
            statement.bindString(4, value);
        }

        value = detail.getSportIndex();
        if(value != null) {
            statement.bindString(5, value);
        }

        value = detail.getStartTime();
        if(value != null) {
            statement.bindString(6, value);
        }

        value = detail.getDate();
        if(value != null) {
            statement.bindString(7, value);
        }

        Integer number = detail.getDateyear();
        if(number != null) {
            statement.bindLong(8, (long)number.intValue());
        }

        number = detail.getDatemonth();
        if(number != null) {
            statement.bindLong(9, (long)number.intValue());
        }

        number = detail.getDateday();
        if(number != null) {
            statement.bindLong(10, (long)number.intValue());
        }

        value = detail.getDatetime();
        if(value != null) {
            statement.bindString(11, value);
        }

        value = detail.getTime();
        if(value != null) {
            statement.bindString(12, value);
        }

        value = detail.getDistance();
        if(value != null) {
            statement.bindString(13, value);
        }

        value = detail.getCalorie();
        if(value != null) {
            statement.bindString(14, value);
        }

        value = detail.getPace();
        if(value != null) {
            statement.bindString(15, value);
        }

        value = detail.getSpeed();
        if(value != null) {
            statement.bindString(16, value);
        }

        value = detail.getFrequency();
        if(value != null) {
            statement.bindString(17, value);
        }

        value = detail.getStep();
        if(value != null) {
            statement.bindString(18, value);
        }

        value = detail.getAltitude();
        if(value != null) {
            statement.bindString(19, value);
        }

        value = detail.getHeart();
        if(value != null) {
            statement.bindString(20, value);
        }

        value = detail.getPauseTime();
        if(value != null) {
            statement.bindString(21, value);
        }

        value = detail.getPauseNumber();
        if(value != null) {
            statement.bindString(22, value);
        }

        value = detail.getMaxStride();
        if(value != null) {
            statement.bindString(23, value);
        }

        value = detail.getMinStride();
        if(value != null) {
            statement.bindString(24, value);
        }

        value = detail.getHeartArray();
        if(value != null) {
            statement.bindString(25, value);
        }

        value = detail.getFrenquencyArray();
        if(value != null) {
            statement.bindString(26, value);
        }

        value = detail.getSpeedArray();
        if(value != null) {
            statement.bindString(27, value);
        }

        value = detail.getPaceArray();
        if(value != null) {
            statement.bindString(28, value);
        }

        value = detail.getAltitudeArray();
        if(value != null) {
            statement.bindString(29, value);
        }

        value = detail.getTragjectoryArray();
        if(value != null) {
            statement.bindString(30, value);
        }

        value = detail.getPictureFilePath();
        if(value != null) {
            statement.bindString(31, value);
        }

        value = detail.getReserve0();
        if(value != null) {
            statement.bindString(32, value);
        }

        number = detail.getUpload();
        if(number != null) {
            statement.bindLong(33, (long)number.intValue());
        }
    }

    @Override
    public final Object getKey(Object entity) {
        SportDetail detail = (SportDetail)entity;
        Long id;
        if(detail != null) {
            id = detail.getId();
        } else {
            id = null;
        }

        return id;
    }

    @Override
    public final boolean hasKey(Object entity) {
        Long id = ((SportDetail)entity).getId();
        boolean result;
        if(id != null) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        int index = offset + 0;
        Long id;
        if(cursor.isNull(index)) {
            id = null;
        } else {
            // getLong reads all 64 bits, so ids beyond the int range survive the boxing into Long.
            id = Long.valueOf(cursor.getLong(index));
        }

        index = offset + 1;
        String mid;
        if(cursor.isNull(index)) {
            mid = null;
        } else {
            mid = cursor.getString(index);
        }

        index = offset + 2;
        String bleMac;
        if(cursor.isNull(index)) {
            bleMac = null;
        } else {
            bleMac = cursor.getString(index);
        }

        index = offset + 3;
        String sportType;
        if(cursor.isNull(index)) {
            sportType = null;
        } else {
            sportType = cursor.getString(index);
        }

        index = offset + 4;
        String sportIndex;
        if(cursor.isNull(index)) {
            sportIndex = null;
        } else {
            sportIndex = cursor.getString(index);
        }

        index = offset + 5;
        String startTime;
        if(cursor.isNull(index)) {
            startTime = null;
        } else {
            startTime = cursor.getString(index);
        }

        index = offset + 6;
        String date;
        if(cursor.isNull(index)) {
            date = null;
        } else {
            date = cursor.getString(index);
        }

        // Columns offset+7 to offset+9 are the Integer date parts and need getInt plus boxing. The
        // String columns around them need only getString.
        index = offset + 7;
        Integer dateYear;
        if(cursor.isNull(index)) {
            dateYear = null;
        } else {
            dateYear = Integer.valueOf(cursor.getInt(index));
        }

        index = offset + 8;
        Integer dateMonth;
        if(cursor.isNull(index)) {
            dateMonth = null;
        } else {
            dateMonth = Integer.valueOf(cursor.getInt(index));
        }

        index = offset + 9;
        Integer dateDay;
        if(cursor.isNull(index)) {
            dateDay = null;
        } else {
            dateDay = Integer.valueOf(cursor.getInt(index));
        }

        index = offset + 10;
        String dateTime;
        if(cursor.isNull(index)) {
            dateTime = null;
        } else {
            dateTime = cursor.getString(index);
        }

        index = offset + 11;
        String time;
        if(cursor.isNull(index)) {
            time = null;
        } else {
            time = cursor.getString(index);
        }

        index = offset + 12;
        String distance;
        if(cursor.isNull(index)) {
            distance = null;
        } else {
            distance = cursor.getString(index);
        }

        index = offset + 13;
        String calorie;
        if(cursor.isNull(index)) {
            calorie = null;
        } else {
            calorie = cursor.getString(index);
        }

        index = offset + 14;
        String pace;
        if(cursor.isNull(index)) {
            pace = null;
        } else {
            pace = cursor.getString(index);
        }

        index = offset + 15;
        String speed;
        if(cursor.isNull(index)) {
            speed = null;
        } else {
            speed = cursor.getString(index);
        }

        index = offset + 16;
        String frequency;
        if(cursor.isNull(index)) {
            frequency = null;
        } else {
            frequency = cursor.getString(index);
        }

        index = offset + 17;
        String step;
        if(cursor.isNull(index)) {
            step = null;
        } else {
            step = cursor.getString(index);
        }

        index = offset + 18;
        String altitude;
        if(cursor.isNull(index)) {
            altitude = null;
        } else {
            altitude = cursor.getString(index);
        }

        index = offset + 19;
        String heart;
        if(cursor.isNull(index)) {
            heart = null;
        } else {
            heart = cursor.getString(index);
        }

        index = offset + 20;
        String pauseTime;
        if(cursor.isNull(index)) {
            pauseTime = null;
        } else {
            pauseTime = cursor.getString(index);
        }

        index = offset + 21;
        String pauseNumber;
        if(cursor.isNull(index)) {
            pauseNumber = null;
        } else {
            pauseNumber = cursor.getString(index);
        }

        index = offset + 22;
        String maxStride;
        if(cursor.isNull(index)) {
            maxStride = null;
        } else {
            maxStride = cursor.getString(index);
        }

        index = offset + 23;
        String minStride;
        if(cursor.isNull(index)) {
            minStride = null;
        } else {
            minStride = cursor.getString(index);
        }

        index = offset + 24;
        String heartArray;
        if(cursor.isNull(index)) {
            heartArray = null;
        } else {
            heartArray = cursor.getString(index);
        }

        index = offset + 25;
        String frequencyArray;
        if(cursor.isNull(index)) {
            frequencyArray = null;
        } else {
            frequencyArray = cursor.getString(index);
        }

        index = offset + 26;
        String speedArray;
        if(cursor.isNull(index)) {
            speedArray = null;
        } else {
            speedArray = cursor.getString(index);
        }

        index = offset + 27;
        String paceArray;
        if(cursor.isNull(index)) {
            paceArray = null;
        } else {
            paceArray = cursor.getString(index);
        }

        index = offset + 28;
        String altitudeArray;
        if(cursor.isNull(index)) {
            altitudeArray = null;
        } else {
            altitudeArray = cursor.getString(index);
        }

        // Column offset+29 is the TragjectoryArray column. Its value goes into the constructor
        // slot for that column, whatever the local variable is called.
        index = offset + 29;
        String trajectoryArray;
        if(cursor.isNull(index)) {
            trajectoryArray = null;
        } else {
            trajectoryArray = cursor.getString(index);
        }

        index = offset + 30;
        String pictureFilePath;
        if(cursor.isNull(index)) {
            pictureFilePath = null;
        } else {
            pictureFilePath = cursor.getString(index);
        }

        index = offset + 31;
        String reserve0;
        if(cursor.isNull(index)) {
            reserve0 = null;
        } else {
            reserve0 = cursor.getString(index);
        }

        // The last column, offset+32, is Upload, an Integer read with getInt, so one entity spans
        // 33 columns starting at offset.
        index = offset + 32;
        Integer upload;
        if(cursor.isNull(index)) {
            upload = null;
        } else {
            upload = Integer.valueOf(cursor.getInt(index));
        }

        // Arguments follow column order exactly. Swapping two String arguments would still compile
        // but would put the values into the wrong fields, so this list has to stay aligned with
        // Properties.
        return new SportDetail(id, mid, bleMac, sportType, sportIndex, startTime, date, dateYear, dateMonth, dateDay, dateTime, time, distance, calorie, pace, speed, frequency, step, altitude, heart, pauseTime, pauseNumber, maxStride, minStride, heartArray, frequencyArray, speedArray, paceArray, altitudeArray, trajectoryArray, pictureFilePath, reserve0, upload);
    }

    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        SportDetail detail = (SportDetail)entity;
        int index = offset + 0;
        Long id;
        if(cursor.isNull(index)) {
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(index));
        }

        detail.setId(id);
        index = offset + 1;
        // One String local is reused for every text column, and later one Integer local for every
        // number column. Each is reassigned from its own column before its setter call, so no
        // value carries over from one column to the next.
        String text;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setMid(text);
        index = offset + 2;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setBleMac(text);
        index = offset + 3;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setSportType(text);
        index = offset + 4;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setSportIndex(text);
        index = offset + 5;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setStartTime(text);
        index = offset + 6;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setDate(text);
        index = offset + 7;
        Integer number;
        if(cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }

        detail.setDateyear(number);
        index = offset + 8;
        if(cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }

        detail.setDatemonth(number);
        index = offset + 9;
        if(cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }

        detail.setDateday(number);
        index = offset + 10;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setDatetime(text);
        index = offset + 11;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setTime(text);
        index = offset + 12;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setDistance(text);
        index = offset + 13;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setCalorie(text);
        index = offset + 14;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setPace(text);
        index = offset + 15;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setSpeed(text);
        index = offset + 16;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setFrequency(text);
        index = offset + 17;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setStep(text);
        index = offset + 18;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setAltitude(text);
        index = offset + 19;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setHeart(text);
        index = offset + 20;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setPauseTime(text);
        index = offset + 21;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setPauseNumber(text);
        index = offset + 22;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setMaxStride(text);
        index = offset + 23;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setMinStride(text);
        index = offset + 24;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setHeartArray(text);
        index = offset + 25;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setFrenquencyArray(text);
        index = offset + 26;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setSpeedArray(text);
        index = offset + 27;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setPaceArray(text);
        index = offset + 28;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setAltitudeArray(text);
        index = offset + 29;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setTragjectoryArray(text);
        index = offset + 30;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setPictureFilePath(text);
        index = offset + 31;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        detail.setReserve0(text);
        // Advances offset directly to the last column. offset+32 is the same Upload column the
        // other readEntity reads.
        offset += 32;
        if(cursor.isNull(offset)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(offset));
        }

        detail.setUpload(number);
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        offset += 0;
        Long id;
        if(cursor.isNull(offset)) {
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(offset));
        }

        return id;
    }

    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((SportDetail)entity).setId(Long.valueOf(rowId));
        return Long.valueOf(rowId);
    }

    /**
     * Passes the table configuration and the owning session to AbstractDao unchanged.
     */
    public SportDao2(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
}
