/*
 * Maps Steps objects to rows of a nineteen-column SQLite table and back, as a greenDAO AbstractDao
 * subclass. The two bindValues methods write the entity's fields into statement parameters 1 to
 * 19. The two readEntity methods read them back from cursor columns offset+0 to offset+18 in the
 * same order, and Properties declares ordinals 0 to 18 for those positions. Any field added,
 * removed or moved must change all four methods and Properties together. The crregId field is the
 * row key that the key methods read and that updateKeyAfterInsert sets after an insert.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.Steps;

/**
 * DAO for table "Steps_Table".
*/
public final class StepsDao2 extends AbstractDao {
    /**
     * Name of the SQLite table that every statement and query of this DAO runs against.
     */
    public static final String TABLENAME = "Steps_Table";

    /**
     * 运动步数数据表
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal: it is the cursor position offset +
         * ordinal and the bind parameter ordinal + 1. Only this entry is flagged as primary key,
         * and it maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property DateYear = new Property(4, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(5, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateWeek = new Property(6, Integer.class, "dateWeek", false, "DATE_WEEK");
        public final static Property DateDay = new Property(7, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property DateHour = new Property(8, Integer.class, "dateHour", false, "DATE_HOUR");
        public final static Property Upload = new Property(9, Integer.class, "upload", false, "UPLOAD");
        /**
         * Ordinal 10 is the only Boolean column. It is bound at parameter 11 as 1 or 0 and read
         * back as true for any non-zero value.
         */
        public final static Property Subsection = new Property(10, Boolean.class, "subsection", false, "SUBSECTION");
        public final static Property Mode = new Property(11, Integer.class, "mode", false, "MODE");//运动类型
        public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
        /**
         * Ordinals 13 and 14 are the two Float columns. They line up with the lat and lng fields,
         * which are bound with bindDouble and read with getFloat.
         */
        public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
        public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
        public final static Property Time = new Property(15, Integer.class, "time", false, "TIME");
        public final static Property Data = new Property(16, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(17, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(18, String.class, "reserve1", false, "RESERVE1");
    }


    /**
     * Passes the table metadata and the owning session to AbstractDao, which builds and runs the
     * statements filled in below.
     */
    public StepsDao2(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Copies entity fields into parameters 1 to 19 in column order. A null field leaves its
     * parameter unbound, which SQLite stores as NULL, so a missing altitude stays NULL instead of
     * becoming 0.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object entityObj) {
        Steps entity = (Steps) entityObj;
 
        // Compiled statements can be reused across entities, so earlier bindings are cleared.
        // Otherwise a null field would inherit the value bound for the previous entity.
        stmt.clearBindings();
 
        Long crregId = entity.crregId;
        if (crregId != null) {
            // crregId is bound to the "_id" key column. When it is null the column gets NULL, and
            // updateKeyAfterInsert later copies the assigned row id back.
            stmt.bindLong(1, crregId);
        }
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String steps = entity.steps;
        if (steps != null) {
            stmt.bindString(3, steps);
        }
 
        String dataTs = entity.dataTs;
        if (dataTs != null) {
            stmt.bindString(4, dataTs);
        }
 
        Integer year = entity.year;
        if (year != null) {
            stmt.bindLong(5, year);
        }
 
        Integer month = entity.month;
        if (month != null) {
            stmt.bindLong(6, month);
        }
 
        Integer day = entity.day;
        if (day != null) {
            stmt.bindLong(7, day);
        }
 
        Integer hour = entity.hour;
        if (hour != null) {
            stmt.bindLong(8, hour);
        }
 
        Integer minute = entity.minute;
        if (minute != null) {
            stmt.bindLong(9, minute);
        }
 
        Integer second = entity.second;
        if (second != null) {
            stmt.bindLong(10, second);
        }
 
        Boolean processed = entity.processed;
        if (processed != null) {
            // SQLite has no boolean type, so true is stored as 1 and false as 0.
            stmt.bindLong(11, processed ? 1L: 0L);
        }
 
        Integer timezoneOffset = entity.timezoneOffset;
        if (timezoneOffset != null) {
            stmt.bindLong(12, timezoneOffset);
        }
 
        Integer version = entity.version;
        if (version != null) {
            stmt.bindLong(13, version);
        }
 
        Float lat = entity.lat;
        if (lat != null) {
            // The float is widened to double for binding. Widening is exact, and readEntity
            // narrows it back with getFloat, so a value such as 31.25f comes back unchanged.
            stmt.bindDouble(14, lat);
        }
 
        Float lng = entity.lng;
        if (lng != null) {
            stmt.bindDouble(15, lng);
        }
 
        Integer altitude = entity.altitude;
        if (altitude != null) {
            stmt.bindLong(16, altitude);
        }
 
        String googleAddress = entity.googleAddress;
        if (googleAddress != null) {
            stmt.bindString(17, googleAddress);
        }
 
        String weather = entity.weather;
        if (weather != null) {
            stmt.bindString(18, weather);
        }
 
        String description = entity.description;
        if (description != null) {
            stmt.bindString(19, description);
        }
    }

    /**
     * Same field order and indexes as the SQLiteStatement overload, but through greenDAO's
     * statement wrapper. The two bodies must be changed together so both write paths produce
     * identical rows.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object entityObj) {
        Steps entity = (Steps) entityObj;
 
        stmt.clearBindings();
 
        Long crregId = entity.crregId;
        if (crregId != null) {
            stmt.bindLong(1, crregId);
        }
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String steps = entity.steps;
        if (steps != null) {
            stmt.bindString(3, steps);
        }
 
        String dataTs = entity.dataTs;
        if (dataTs != null) {
            stmt.bindString(4, dataTs);
        }
 
        Integer year = entity.year;
        if (year != null) {
            stmt.bindLong(5, year);
        }
 
        Integer month = entity.month;
        if (month != null) {
            stmt.bindLong(6, month);
        }
 
        Integer day = entity.day;
        if (day != null) {
            stmt.bindLong(7, day);
        }
 
        Integer hour = entity.hour;
        if (hour != null) {
            stmt.bindLong(8, hour);
        }
 
        Integer minute = entity.minute;
        if (minute != null) {
            stmt.bindLong(9, minute);
        }
 
        Integer second = entity.second;
        if (second != null) {
            stmt.bindLong(10, second);
        }
 
        Boolean processed = entity.processed;
        if (processed != null) {
            stmt.bindLong(11, processed ? 1L: 0L);
        }
 
        Integer timezoneOffset = entity.timezoneOffset;
        if (timezoneOffset != null) {
            stmt.bindLong(12, timezoneOffset);
        }
 
        Integer version = entity.version;
        if (version != null) {
            stmt.bindLong(13, version);
        }
 
        Float lat = entity.lat;
        if (lat != null) {
            stmt.bindDouble(14, lat);
        }
 
        Float lng = entity.lng;
        if (lng != null) {
            stmt.bindDouble(15, lng);
        }
 
        Integer altitude = entity.altitude;
        if (altitude != null) {
            stmt.bindLong(16, altitude);
        }
 
        String googleAddress = entity.googleAddress;
        if (googleAddress != null) {
            stmt.bindString(17, googleAddress);
        }
 
        String weather = entity.weather;
        if (weather != null) {
            stmt.bindString(18, weather);
        }
 
        String description = entity.description;
        if (description != null) {
            stmt.bindString(19, description);
        }
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's slice. The offset allows that slice
        // to begin partway through a wider row, and a NULL key reads as null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates a new Steps through its nineteen-argument constructor, in cursor order. Each column
     * is null-checked first because getInt, getLong and getFloat return 0 for NULL, so a NULL at
     * offset+15 gives altitude null rather than 0.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        Steps entity = new Steps( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // crregId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // steps
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dataTs
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // year
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // month
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // day
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // hour
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // minute
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // second
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // processed
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // timezoneOffset
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // version
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // lat
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // lng
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // altitude
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // googleAddress
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // weather
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // description
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the cursor, including setting fields to
     * null where the column is NULL, so no value from the instance's earlier state survives.
     */
    @Override
    public final void readEntity(Cursor cursor, Object entityObj, int offset) {
        Steps entity = (Steps) entityObj;
        entity.crregId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.id = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.steps = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.dataTs = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.year = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.month = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.day = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.hour = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.minute = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.second = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        // Any non-zero stored value reads as true; for example, a stored 5 becomes true.
        entity.processed = cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0;
        entity.timezoneOffset = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.version = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        // The column is read as a float, matching the Float field. A double stored by bindDouble
        // from a float narrows back to that same float.
        entity.lat = cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13);
        entity.lng = cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14);
        entity.altitude = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
        entity.googleAddress = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.weather = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.description = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
     }
    
    /**
     * Stores the row id that SQLite assigned after an insert into crregId, so the entity can be
     * updated or deleted by key afterwards. The id is also returned as the key.
     */
    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((Steps) entity).crregId = rowId;
        return rowId;
    }
    
    /**
     * A null entity gives a null key without failing. An entity that has not been inserted yet
     * also gives null, because its crregId is unset.
     */
    @Override
    public final Object getKey(Object entityObj) {
        if(entityObj != null) {
            return ((Steps) entityObj).crregId;
        } else {
            return null;
        }
    }

    /**
     * Casts without a null check, so the entity passed in must not be null. The result is true
     * only when crregId holds a value.
     */
    @Override
    public final boolean hasKey(Object entityObj) {
        return ((Steps) entityObj).crregId != null;
    }

    /**
     * Returning true lets AbstractDao copy generated row ids back into entities through
     * updateKeyAfterInsert.
     */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
