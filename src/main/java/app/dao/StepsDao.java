/*
 * Maps StepsEntity objects to rows of Steps_2503_Table for greenDAO, with a Long id in the first
 * column flagged as primary key. bindValues copies the entity's public fields into slots 1 to 20
 * and leaves null fields as NULL. readEntity reads columns offset to offset+19, either into a new
 * StepsEntity or into an existing one. Booleans are stored as 0 or 1, and Floats are stored as
 * doubles. After an insert, updateKeyAfterInsert writes the row id back into the entity, which
 * lets getKey and hasKey see it afterwards.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.StepsEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * AbstractDao is typed by Long, the type of the id field that getKey, readKey and
 * updateKeyAfterInsert return.
 */
public final class StepsDao extends AbstractDao<StepsEntity, Long> {
    public static final String TABLENAME = "Steps_2503_Table";

    /**
     * Column metadata indexed 0 to 19; only Id is flagged as primary key, with column name _id.
     * The index of each entry is the cursor offset for that position and one less than its bind
     * slot. The Java type at each index is the type the code reads and writes there; for example,
     * index 10 is Boolean, and offset 10 is read as a Boolean.
     */
    public static class Properties {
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
       * The two Float entries, at indexes 13 and 14, are the positions bound with bindDouble and
       * read with getFloat.
       */
      public static final Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
      public static final Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
      public static final Property Time = new Property(15, Integer.class, "time", false, "TIME");
      public static final Property History = new Property(16, Boolean.class, "history", false, "HISTORY");
      public static final Property Data = new Property(17, String.class, "data", false, "DATA");
      public static final Property Reserve0 = new Property(18, String.class, "reserve0", false, "RESERVE0");
      public static final Property Reserve1 = new Property(19, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * Passes config and session to AbstractDao; this class adds no per-instance state.
     */
    public StepsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Copies the entity's public fields into slots 1 to 20 of an insert or update statement.
     * clearBindings runs first, so a null field leaves its slot NULL instead of carrying a value
     * bound for a previously written entity.
     */
    @Override
    public final void bindValues(SQLiteStatement statement, StepsEntity entity) {
        statement.clearBindings();
        // A null id is left unbound, so slot 1 carries NULL. A non-null id is written exactly as
        // given.
        Object value = entity.id;
        if (value != null) {
            statement.bindLong(1, ((Long) value).longValue());
        }
        value = entity.date;
        if (value != null) {
            statement.bindString(2, (String) value);
        }
        value = entity.startTime;
        if (value != null) {
            statement.bindString(3, (String) value);
        }
        value = entity.endTime;
        if (value != null) {
            statement.bindString(4, (String) value);
        }
        // Integer fields are cast from Object and widened to long. Every int fits, so 8000 steps
        // is bound as 8000L.
        value = entity.steps;
        if (value != null) {
            statement.bindLong(5, ((Integer) value).intValue());
        }
        value = entity.distance;
        if (value != null) {
            statement.bindLong(6, ((Integer) value).intValue());
        }
        value = entity.calories;
        if (value != null) {
            statement.bindLong(7, ((Integer) value).intValue());
        }
        value = entity.duration;
        if (value != null) {
            statement.bindLong(8, ((Integer) value).intValue());
        }
        value = entity.activeMinutes;
        if (value != null) {
            statement.bindLong(9, ((Integer) value).intValue());
        }
        value = entity.heartRate;
        if (value != null) {
            statement.bindLong(10, ((Integer) value).intValue());
        }
        // A Boolean is stored as 1 for true and 0 for false; readEntity maps any non-zero value
        // back to true.
        value = entity.isValid;
        if (value != null) {
            statement.bindLong(11, !((Boolean) value).booleanValue() ? 0L : 1L);
        }
        value = entity.type;
        if (value != null) {
            statement.bindLong(12, ((Integer) value).intValue());
        }
        value = entity.mode;
        if (value != null) {
            statement.bindLong(13, ((Integer) value).intValue());
        }
        // A Float is widened to double for bindDouble, and reading with getFloat narrows it back.
        // So 1.1f is stored as 1.100000023841858 and comes back as 1.1f.
        value = entity.speed;
        if (value != null) {
            statement.bindDouble(14, ((Float) value).floatValue());
        }
        value = entity.pace;
        if (value != null) {
            statement.bindDouble(15, ((Float) value).floatValue());
        }
        value = entity.level;
        if (value != null) {
            statement.bindLong(16, ((Integer) value).intValue());
        }
        value = entity.isSynced;
        if (value != null) {
            statement.bindLong(17, !((Boolean) value).booleanValue() ? 0L : 1L);
        }
        value = entity.remark;
        if (value != null) {
            statement.bindString(18, (String) value);
        }
        value = entity.deviceMac;
        if (value != null) {
            statement.bindString(19, (String) value);
        }
        // source, in slot 20, is the last value; the slot count matches the 20 Property entries.
        value = entity.source;
        if (value != null) {
            statement.bindString(20, (String) value);
        }
    }

    /**
     * Same slots, casts and conversions as the SQLiteStatement overload, but against greenDAO's
     * DatabaseStatement. Any change to the column list must be made in both overloads, or the two
     * write paths will store different data.
     */
    @Override
    public final void bindValues(DatabaseStatement statement, StepsEntity entity) {
        statement.clearBindings();
        Object value = entity.id;
        if (value != null) {
            statement.bindLong(1, ((Long) value).longValue());
        }
        value = entity.date;
        if (value != null) {
            statement.bindString(2, (String) value);
        }
        value = entity.startTime;
        if (value != null) {
            statement.bindString(3, (String) value);
        }
        value = entity.endTime;
        if (value != null) {
            statement.bindString(4, (String) value);
        }
        value = entity.steps;
        if (value != null) {
            statement.bindLong(5, ((Integer) value).intValue());
        }
        value = entity.distance;
        if (value != null) {
            statement.bindLong(6, ((Integer) value).intValue());
        }
        value = entity.calories;
        if (value != null) {
            statement.bindLong(7, ((Integer) value).intValue());
        }
        value = entity.duration;
        if (value != null) {
            statement.bindLong(8, ((Integer) value).intValue());
        }
        value = entity.activeMinutes;
        if (value != null) {
            statement.bindLong(9, ((Integer) value).intValue());
        }
        value = entity.heartRate;
        if (value != null) {
            statement.bindLong(10, ((Integer) value).intValue());
        }
        // Same 0/1 encoding as the other overload, so rows written through either path read back
        // identically.
        value = entity.isValid;
        if (value != null) {
            statement.bindLong(11, !((Boolean) value).booleanValue() ? 0L : 1L);
        }
        value = entity.type;
        if (value != null) {
            statement.bindLong(12, ((Integer) value).intValue());
        }
        value = entity.mode;
        if (value != null) {
            statement.bindLong(13, ((Integer) value).intValue());
        }
        value = entity.speed;
        if (value != null) {
            statement.bindDouble(14, ((Float) value).floatValue());
        }
        value = entity.pace;
        if (value != null) {
            statement.bindDouble(15, ((Float) value).floatValue());
        }
        value = entity.level;
        if (value != null) {
            statement.bindLong(16, ((Integer) value).intValue());
        }
        value = entity.isSynced;
        if (value != null) {
            statement.bindLong(17, !((Boolean) value).booleanValue() ? 0L : 1L);
        }
        value = entity.remark;
        if (value != null) {
            statement.bindString(18, (String) value);
        }
        value = entity.deviceMac;
        if (value != null) {
            statement.bindString(19, (String) value);
        }
        value = entity.source;
        if (value != null) {
            statement.bindString(20, (String) value);
        }
    }

    /**
     * Returns the id field, or null for a null entity or one not yet given an id.
     */
    @Override
    public final Long getKey(StepsEntity entity) {
        if (entity != null) {
            return entity.id;
        }
        return null;
    }

    /**
     * True once id is set, either by the caller or by updateKeyAfterInsert. Unlike getKey, it does
     * not check for a null entity, so a non-null entity must be passed.
     */
    @Override
    public final boolean hasKey(StepsEntity entity) {
        return entity.id != null;
    }

    /**
     * Returns true for every StepsEntity regardless of its fields.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Creates a StepsEntity from 20 consecutive columns starting at offset. With offset 0, id
     * comes from column 0 and source from column 19; with offset 4, they come from columns 4 and
     * 23.
     */
    @Override
    public final StepsEntity readEntity(Cursor cursor, int offset) {
        int index = offset + 0;
        Long id;
        // A NULL id stays null, which mirrors how bindValues leaves a null id unbound.
        if (cursor.isNull(index)) {
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(index));
        }
        index = offset + 1;
        String date;
        if (cursor.isNull(index)) {
            date = null;
        } else {
            date = cursor.getString(index);
        }
        index = offset + 2;
        String startTime;
        if (cursor.isNull(index)) {
            startTime = null;
        } else {
            startTime = cursor.getString(index);
        }
        index = offset + 3;
        String endTime;
        if (cursor.isNull(index)) {
            endTime = null;
        } else {
            endTime = cursor.getString(index);
        }
        index = offset + 4;
        Integer steps;
        if (cursor.isNull(index)) {
            steps = null;
        } else {
            steps = Integer.valueOf(cursor.getInt(index));
        }
        index = offset + 5;
        Integer distance;
        if (cursor.isNull(index)) {
            distance = null;
        } else {
            distance = Integer.valueOf(cursor.getInt(index));
        }
        index = offset + 6;
        Integer calories;
        if (cursor.isNull(index)) {
            calories = null;
        } else {
            calories = Integer.valueOf(cursor.getInt(index));
        }
        index = offset + 7;
        Integer duration;
        if (cursor.isNull(index)) {
            duration = null;
        } else {
            duration = Integer.valueOf(cursor.getInt(index));
        }
        index = offset + 8;
        Integer activeMinutes;
        if (cursor.isNull(index)) {
            activeMinutes = null;
        } else {
            activeMinutes = Integer.valueOf(cursor.getInt(index));
        }
        index = offset + 9;
        Integer heartRate;
        if (cursor.isNull(index)) {
            heartRate = null;
        } else {
            heartRate = Integer.valueOf(cursor.getInt(index));
        }
        index = offset + 10;
        Boolean isValid;
        if (cursor.isNull(index)) {
            isValid = null;
        } else {
            // getShort != 0 turns the stored integer into a Boolean: 0 gives false, and 1 or any
            // other non-zero value gives true.
            isValid = Boolean.valueOf(cursor.getShort(index) != 0);
        }
        index = offset + 11;
        Integer type;
        if (cursor.isNull(index)) {
            type = null;
        } else {
            type = Integer.valueOf(cursor.getInt(index));
        }
        index = offset + 12;
        Integer mode;
        if (cursor.isNull(index)) {
            mode = null;
        } else {
            mode = Integer.valueOf(cursor.getInt(index));
        }
        index = offset + 13;
        Float speed;
        if (cursor.isNull(index)) {
            speed = null;
        } else {
            // getFloat reads the double that bindValues stored and narrows it to float.
            speed = Float.valueOf(cursor.getFloat(index));
        }
        index = offset + 14;
        Float pace;
        if (cursor.isNull(index)) {
            pace = null;
        } else {
            pace = Float.valueOf(cursor.getFloat(index));
        }
        index = offset + 15;
        Integer level;
        if (cursor.isNull(index)) {
            level = null;
        } else {
            level = Integer.valueOf(cursor.getInt(index));
        }
        index = offset + 16;
        Boolean isSynced;
        if (cursor.isNull(index)) {
            isSynced = null;
        } else {
            isSynced = Boolean.valueOf(cursor.getShort(index) != 0);
        }
        index = offset + 17;
        String remark;
        if (cursor.isNull(index)) {
            remark = null;
        } else {
            remark = cursor.getString(index);
        }
        index = offset + 18;
        String deviceMac;
        if (cursor.isNull(index)) {
            deviceMac = null;
        } else {
            deviceMac = cursor.getString(index);
        }
        index = offset + 19;
        String source;
        if (cursor.isNull(index)) {
            source = null;
        } else {
            source = cursor.getString(index);
        }
        // Constructor arguments follow cursor order. The six Integer arguments after endTime would
        // still compile if two were swapped, so the order has to be checked against the
        // StepsEntity constructor by hand.
        return new StepsEntity(id, date, startTime, endTime, steps, distance, calories, duration, activeMinutes, heartRate, isValid, type, mode, speed, pace, level, isSynced, remark, deviceMac, source);
    }

    /**
     * Overwrites every field of an existing entity from the row, id included. After the call the
     * entity reflects the row exactly, and NULL columns set their fields to null.
     */
    @Override
    public final void readEntity(Cursor cursor, StepsEntity entity, int offset) {
        int index = offset + 0;
        Long id;
        if (cursor.isNull(index)) {
            id = null;
        } else {
            id = Long.valueOf(cursor.getLong(index));
        }
        entity.id = id;
        index = offset + 1;
        // The locals text, number, flag and decimal are reused per type. Each is assigned on both
        // branches before it is stored, so nothing leaks from one column into the next.
        String text;
        if (cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }
        entity.date = text;
        index = offset + 2;
        if (cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }
        entity.startTime = text;
        index = offset + 3;
        if (cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }
        entity.endTime = text;
        index = offset + 4;
        Integer number;
        if (cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }
        entity.steps = number;
        index = offset + 5;
        if (cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }
        entity.distance = number;
        index = offset + 6;
        if (cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }
        entity.calories = number;
        index = offset + 7;
        if (cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }
        entity.duration = number;
        index = offset + 8;
        if (cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }
        entity.activeMinutes = number;
        index = offset + 9;
        if (cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }
        entity.heartRate = number;
        index = offset + 10;
        // Both Boolean columns, at offsets 10 and 16, follow the same zero-or-non-zero rule as the
        // other readEntity.
        Boolean flag;
        if (cursor.isNull(index)) {
            flag = null;
        } else {
            flag = Boolean.valueOf(cursor.getShort(index) != 0);
        }
        entity.isValid = flag;
        index = offset + 11;
        if (cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }
        entity.type = number;
        index = offset + 12;
        if (cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }
        entity.mode = number;
        index = offset + 13;
        // The decimal local covers only the two Float columns, at offsets 13 and 14.
        Float decimal;
        if (cursor.isNull(index)) {
            decimal = null;
        } else {
            decimal = Float.valueOf(cursor.getFloat(index));
        }
        entity.speed = decimal;
        index = offset + 14;
        if (cursor.isNull(index)) {
            decimal = null;
        } else {
            decimal = Float.valueOf(cursor.getFloat(index));
        }
        entity.pace = decimal;
        index = offset + 15;
        if (cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }
        entity.level = number;
        index = offset + 16;
        if (cursor.isNull(index)) {
            flag = null;
        } else {
            flag = Boolean.valueOf(cursor.getShort(index) != 0);
        }
        entity.isSynced = flag;
        index = offset + 17;
        if (cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }
        entity.remark = text;
        index = offset + 18;
        if (cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }
        // Offset 18 is the second-to-last column; the final one, at offset 19, fills source.
        entity.deviceMac = text;
        index = offset + 19;
        if (cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }
        entity.source = text;
    }

    /**
     * Reads only the id at offset, the same column readEntity reads first, and returns null when
     * it is NULL.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        int index = offset + 0;
        Long key;
        if (cursor.isNull(index)) {
            key = null;
        } else {
            key = Long.valueOf(cursor.getLong(index));
        }
        return key;
    }

    /**
     * Stores the row id reported by the insert into the entity and returns it. An insert that
     * yields row id 42 leaves entity.id at 42, after which hasKey is true and getKey returns 42.
     */
    @Override
    public final Long updateKeyAfterInsert(StepsEntity entity, long rowId) {
        entity.id = Long.valueOf(rowId);
        return Long.valueOf(rowId);
    }
}
