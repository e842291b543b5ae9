/*
 * Maps ActivitySegment objects to and from rows of Ble_Sport_Table for greenDAO's AbstractDao,
 * which calls these methods. Properties fixes the order of the twenty columns. Each Property
 * ordinal is the cursor column that readEntity reads, counted from the offset, and ordinal plus
 * one is the statement parameter that bindValues fills, so both methods must change together with
 * Properties. After an insert the base class passes the new row id to updateKeyAfterInsert, and
 * getKey and hasKey expose that Long id as the primary key.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.ActivitySegment;

/**
 * DAO for table "Ble_Sport_Table".
*/
public final class BleSportDao extends AbstractDao {

    /**
     * Name of the table that every statement of this DAO targets.
     */
    public static final String TABLENAME = "Ble_Sport_Table";

    /**
     * Column descriptors in row order, each giving ordinal, Java type, entity property name,
     * whether it is the primary key, and SQL column name. Only Id is the primary key, kept in the
     * "_id" column. These constants also serve as the property handles for queries on this table.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Upload = new Property(3, Integer.class, "upload", false, "UPLOAD");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property DateTime = new Property(5, String.class, "dateTime", false, "DATE_TIME");
        public final static Property DateYear = new Property(6, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(7, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property Mode = new Property(9, Integer.class, "mode", false, "MODE");
        public final static Property StartHour = new Property(10, Integer.class, "startHour", false, "START_HOUR");
        public final static Property StartMin = new Property(11, Integer.class, "startMin", false, "START_MIN");
        public final static Property EndHour = new Property(12, Integer.class, "endHour", false, "END_HOUR");
        public final static Property EndMin = new Property(13, Integer.class, "endMin", false, "END_MIN");
        public final static Property Times = new Property(14, Integer.class, "times", false, "TIMES");
        public final static Property Step = new Property(15, Integer.class, "step", false, "STEP");
        /**
         * Distance and Calories are Float in Java but are bound as doubles. A float widens exactly
         * to double and getFloat narrows it back, so a value such as 1.5f round-trips unchanged.
         */
        public final static Property Distance = new Property(16, Float.class, "distance", false, "DISTANCE");
        public final static Property Calories = new Property(17, Float.class, "calories", false, "CALORIES");
        public final static Property Reserve0 = new Property(18, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(19, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * Both arguments go straight to AbstractDao, which keeps the table metadata and the owning
     * session.
     */
    public BleSportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object obj) {
        // Writes every field of the entity into an insert or update statement. Passing an object
        // of another type throws ClassCastException here.
        ActivitySegment entity = (ActivitySegment) obj;
        // Compiled statements are reused across entities, so every parameter is reset to NULL
        // first. A field that is null on this entity is then skipped below and stays NULL instead
        // of keeping the value bound for the previous entity.
        stmt.clearBindings();
 
        // Parameters are 1-based while Property ordinals start at 0, so each field binds at
        // ordinal plus one: Id (0) binds at 1, Calories (17) at 18 and Reserve1 (19) at 20. A null
        // id leaves the key parameter NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(2, mid);
        }
 
        String bleMac = entity.getBleMac();
        if (bleMac != null) {
            stmt.bindString(3, bleMac);
        }
 
        // Integer fields go through bindLong, which widens the int; an upload of 1 binds as 1L.
        Integer upload = entity.getUpload();
        if (upload != null) {
            stmt.bindLong(4, upload);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(6, dateTime);
        }
 
        Integer dateYear = entity.getDateYear();
        if (dateYear != null) {
            stmt.bindLong(7, dateYear);
        }
 
        Integer dateMonth = entity.getDateMonth();
        if (dateMonth != null) {
            stmt.bindLong(8, dateMonth);
        }
 
        Integer dateDay = entity.getDateDay();
        if (dateDay != null) {
            stmt.bindLong(9, dateDay);
        }
 
        Integer mode = entity.getMode();
        if (mode != null) {
            stmt.bindLong(10, mode);
        }
 
        Integer startHour = entity.getStartHour();
        if (startHour != null) {
            stmt.bindLong(11, startHour);
        }
 
        Integer startMin = entity.getStartMin();
        if (startMin != null) {
            stmt.bindLong(12, startMin);
        }
 
        Integer endHour = entity.getEndHour();
        if (endHour != null) {
            stmt.bindLong(13, endHour);
        }
 
        Integer endMin = entity.getEndMin();
        if (endMin != null) {
            stmt.bindLong(14, endMin);
        }
 
        Integer times = entity.getTimes();
        if (times != null) {
            stmt.bindLong(15, times);
        }
 
        Integer step = entity.getStep();
        if (step != null) {
            stmt.bindLong(16, step);
        }
 
        // The Float is unboxed and widened to double for bindDouble.
        Float distance = entity.getDistance();
        if (distance != null) {
            stmt.bindDouble(17, distance);
        }
 
        Float calories = entity.getCalories();
        if (calories != null) {
            stmt.bindDouble(18, calories);
        }
 
        String reserve0 = entity.getReserve0();
        if (reserve0 != null) {
            stmt.bindString(19, reserve0);
        }
 
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(20, reserve1);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object obj) {
        // Same binding as the DatabaseStatement overload, but written against Android's
        // SQLiteStatement directly. Both overloads must list the same fields at the same indexes,
        // or rows written through one path would read back differently.
        ActivitySegment entity = (ActivitySegment) obj;
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(2, mid);
        }
 
        String bleMac = entity.getBleMac();
        if (bleMac != null) {
            stmt.bindString(3, bleMac);
        }
 
        Integer upload = entity.getUpload();
        if (upload != null) {
            stmt.bindLong(4, upload);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(6, dateTime);
        }
 
        Integer dateYear = entity.getDateYear();
        if (dateYear != null) {
            stmt.bindLong(7, dateYear);
        }
 
        Integer dateMonth = entity.getDateMonth();
        if (dateMonth != null) {
            stmt.bindLong(8, dateMonth);
        }
 
        Integer dateDay = entity.getDateDay();
        if (dateDay != null) {
            stmt.bindLong(9, dateDay);
        }
 
        Integer mode = entity.getMode();
        if (mode != null) {
            stmt.bindLong(10, mode);
        }
 
        Integer startHour = entity.getStartHour();
        if (startHour != null) {
            stmt.bindLong(11, startHour);
        }
 
        Integer startMin = entity.getStartMin();
        if (startMin != null) {
            stmt.bindLong(12, startMin);
        }
 
        Integer endHour = entity.getEndHour();
        if (endHour != null) {
            stmt.bindLong(13, endHour);
        }
 
        Integer endMin = entity.getEndMin();
        if (endMin != null) {
            stmt.bindLong(14, endMin);
        }
 
        Integer times = entity.getTimes();
        if (times != null) {
            stmt.bindLong(15, times);
        }
 
        Integer step = entity.getStep();
        if (step != null) {
            stmt.bindLong(16, step);
        }
 
        Float distance = entity.getDistance();
        if (distance != null) {
            stmt.bindDouble(17, distance);
        }
 
        Float calories = entity.getCalories();
        if (calories != null) {
            stmt.bindDouble(18, calories);
        }
 
        String reserve0 = entity.getReserve0();
        if (reserve0 != null) {
            stmt.bindString(19, reserve0);
        }
 
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(20, reserve1);
        }
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // Reads only the primary key, from the first of this table's columns at offset. A NULL key
        // yields null rather than the 0 that getLong would return.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Builds a new entity from twenty consecutive columns, with argument order following the
        // Properties ordinals. Each SQL NULL becomes null, so the boxed fields keep missing values
        // apart from zero. With offset 0 the columns are 0 to 19; if this table's columns begin at
        // 5 in a joined cursor, id is read from 5 and reserve1 from 24.
        ActivitySegment entity = new ActivitySegment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bleMac
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // upload
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dateTime
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // dateYear
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // dateMonth
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // dateDay
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // mode
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // startHour
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // startMin
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // endHour
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // endMin
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // times
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // step
            cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16), // distance
            cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17), // calories
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // reserve0
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // reserve1
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, Object obj, int offset) {
        // Refreshes an existing entity in place from the same columns as the constructor path.
        // Every field is overwritten, and a NULL column sets its field to null.
        ActivitySegment entity = (ActivitySegment) obj;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBleMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpload(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDateYear(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDateMonth(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDateDay(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMode(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setStartHour(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setStartMin(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setEndHour(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setEndMin(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTimes(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setStep(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setDistance(cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16));
        entity.setCalories(cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17));
        entity.setReserve0(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setReserve1(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    /** @inheritdoc */
    @Override
    public final Object updateKeyAfterInsert(Object obj, long rowId) {
        ((ActivitySegment) obj).setId(rowId);
        // rowId is the id SQLite reports for the inserted row. Storing it on the entity lets
        // hasKey and getKey see it, and the boxed Long is returned as the key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Object getKey(Object obj) {
        ActivitySegment entity = (ActivitySegment) obj;
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean hasKey(Object obj) {
        // Any non-null id counts as a key, including 0.
        return ((ActivitySegment) obj).getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Tells the base class that entities of this DAO may be updated and refreshed in place,
        // which the in-place readEntity overload serves.
        return true;
    }
}
