/*
 * Maps ZhecgSteps entities to and from rows of a SQLite table through greenDAO's AbstractDao, with
 * a Long primary key kept in the _id column. When saving, the base DAO calls one of the two
 * bindValues overloads, which fill eighteen positional parameters from the entity's string,
 * integer, boolean and float fields. When loading, it hands a cursor and a column offset to
 * readKey and readEntity, which rebuild the entity in the same column order. After an insert,
 * updateKeyAfterInsert puts the SQLite row id into the entity, which getKey and hasKey then
 * report. Null fields stay unbound, so they are stored as NULL and read back as null.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.ZhecgSteps;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ZHECG_Steps_Table".
 */
public final class ZhecgStepsDao extends AbstractDao<ZhecgSteps, Long> {

    /**
     * Name of the SQLite table behind this DAO.
     */
    public static final String TABLENAME = "ZHECG_Steps_Table";

    /**
     * 运动步数数据表
     */
    public static class Properties {
        /**
         * Property(ordinal, Java type, property name, is primary key, column name): Id is the only
         * key column and maps to _id, and the ordinals run 0 through 17, one less than each
         * statement parameter index.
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
        public final static Property History = new Property(10, Boolean.class, "history", false, "HISTORY");
        public final static Property HistoryIntact = new Property(11, Boolean.class, "historyIntact", false, "HISTORY_INTACT");
        public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
        /**
         * Distance and Calorie are declared as Float, so query conditions built from them compare
         * floating-point values.
         */
        public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
        public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
        public final static Property Data = new Property(15, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(16, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(17, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * The config supplies table and statement setup, and the session ties this DAO to the others
     * of the same database.
     */
    public ZhecgStepsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Overload the base DAO uses with a plain Android SQLiteStatement; it and the
     * DatabaseStatement overload below must bind the same values at the same indexes.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, ZhecgSteps entity) {
        // Prepared statements keep their bindings between executions and greenDAO reuses them, so
        // clearing here is what makes a null field store NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, so SQLite stores NULL in the key column and
        // assigns a new row id on insert.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dateText = entity.dateText;
        if (dateText != null) {
            stmt.bindString(2, dateText);
        }
 
        String startTime = entity.startTime;
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }
 
        String endTime = entity.endTime;
        if (endTime != null) {
            stmt.bindString(4, endTime);
        }
 
        // Integer values widen to long for bindLong, so counts of any int size, negatives
        // included, are stored exactly.
        Integer stepCount = entity.stepCount;
        if (stepCount != null) {
            stmt.bindLong(5, stepCount);
        }
 
        Integer distance = entity.distance;
        if (distance != null) {
            stmt.bindLong(6, distance);
        }
 
        Integer calories = entity.calories;
        if (calories != null) {
            stmt.bindLong(7, calories);
        }
 
        Integer activeMinutes = entity.activeMinutes;
        if (activeMinutes != null) {
            stmt.bindLong(8, activeMinutes);
        }
 
        Integer sportMinutes = entity.sportMinutes;
        if (sportMinutes != null) {
            stmt.bindLong(9, sportMinutes);
        }
 
        Integer restMinutes = entity.restMinutes;
        if (restMinutes != null) {
            stmt.bindLong(10, restMinutes);
        }
 
        // SQLite has no boolean type, so flags are stored as 1 or 0 and read back as true for any
        // nonzero value.
        Boolean synced = entity.synced;
        if (synced != null) {
            stmt.bindLong(11, synced ? 1L: 0L);
        }
 
        Boolean uploaded = entity.uploaded;
        if (uploaded != null) {
            stmt.bindLong(12, uploaded ? 1L: 0L);
        }
 
        Integer sourceType = entity.sourceType;
        if (sourceType != null) {
            stmt.bindLong(13, sourceType);
        }
 
        // The float is widened to double for bindDouble, and readEntity narrows it back with
        // getFloat; for example, 65.5f is stored as 65.5 and read back as 65.5f.
        Float weight = entity.weight;
        if (weight != null) {
            stmt.bindDouble(14, weight);
        }
 
        Float height = entity.height;
        if (height != null) {
            stmt.bindDouble(15, height);
        }
 
        String deviceId = entity.deviceId;
        if (deviceId != null) {
            stmt.bindString(16, deviceId);
        }
 
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(17, userId);
        }
 
        // Parameter 18 is the last, matching the eighteen Properties with ordinals 0 through 17.
        String remark = entity.remark;
        if (remark != null) {
            stmt.bindString(18, remark);
        }
    }

    /**
     * Overload for greenDAO's DatabaseStatement wrapper; it binds the same eighteen values in the
     * same order as the SQLiteStatement version, so either path writes the same row.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, ZhecgSteps entity) {
        // Clears old values for the same reason as in the overload above.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String dateText = entity.dateText;
        if (dateText != null) {
            stmt.bindString(2, dateText);
        }
 
        String startTime = entity.startTime;
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }
 
        String endTime = entity.endTime;
        if (endTime != null) {
            stmt.bindString(4, endTime);
        }
 
        Integer stepCount = entity.stepCount;
        if (stepCount != null) {
            stmt.bindLong(5, stepCount);
        }
 
        Integer distance = entity.distance;
        if (distance != null) {
            stmt.bindLong(6, distance);
        }
 
        Integer calories = entity.calories;
        if (calories != null) {
            stmt.bindLong(7, calories);
        }
 
        Integer activeMinutes = entity.activeMinutes;
        if (activeMinutes != null) {
            stmt.bindLong(8, activeMinutes);
        }
 
        Integer sportMinutes = entity.sportMinutes;
        if (sportMinutes != null) {
            stmt.bindLong(9, sportMinutes);
        }
 
        Integer restMinutes = entity.restMinutes;
        if (restMinutes != null) {
            stmt.bindLong(10, restMinutes);
        }
 
        Boolean synced = entity.synced;
        if (synced != null) {
            stmt.bindLong(11, synced ? 1L: 0L);
        }
 
        Boolean uploaded = entity.uploaded;
        if (uploaded != null) {
            stmt.bindLong(12, uploaded ? 1L: 0L);
        }
 
        Integer sourceType = entity.sourceType;
        if (sourceType != null) {
            stmt.bindLong(13, sourceType);
        }
 
        Float weight = entity.weight;
        if (weight != null) {
            stmt.bindDouble(14, weight);
        }
 
        Float height = entity.height;
        if (height != null) {
            stmt.bindDouble(15, height);
        }
 
        String deviceId = entity.deviceId;
        if (deviceId != null) {
            stmt.bindString(16, deviceId);
        }
 
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(17, userId);
        }
 
        String remark = entity.remark;
        if (remark != null) {
            stmt.bindString(18, remark);
        }
    }

    /**
     * The offset is where this entity's columns begin in the cursor, so the key sits at offset+0;
     * with offset 0 it is column 0, and with offset 5 it is column 5.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final ZhecgSteps readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 through offset+17 in order and passes them to the constructor by
        // position; each isNull check runs first because getInt, getShort and getFloat return zero
        // for a NULL column, which would otherwise turn a missing value into 0 or false.
        ZhecgSteps entity = new ZhecgSteps( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dateText
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // startTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // endTime
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // stepCount
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // distance
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // calories
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // activeMinutes
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // sportMinutes
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // restMinutes
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // synced
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // uploaded
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // sourceType
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // weight
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // height
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // deviceId
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // userId
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // remark
        );
        // Returns a new instance on each call; the alternative overload below refills an existing
        // one.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, ZhecgSteps entity, int offset) {
        // Refills the given entity in place with the same column order and null handling as the
        // constructor path; every field is overwritten, including id, so stale values do not
        // survive a refresh.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dateText = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.startTime = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.endTime = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.stepCount = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.distance = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.calories = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.activeMinutes = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.sportMinutes = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.restMinutes = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        // Turns the stored 1 or 0 back into a Boolean: 1 becomes true, 0 becomes false, NULL
        // becomes null.
        entity.synced = cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0;
        entity.uploaded = cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0;
        entity.sourceType = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        // getFloat reads a value stored through bindDouble; a value that a float cannot hold
        // exactly comes back rounded to the nearest float.
        entity.weight = cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13);
        entity.height = cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14);
        entity.deviceId = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.userId = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.remark = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(ZhecgSteps entity, long rowId) {
        // With a Long primary key, the row id returned by the insert is the key; an insert
        // returning 7 sets id to 7, and the same value is handed back to the base DAO.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Long getKey(ZhecgSteps entity) {
        // Accepts a null entity and then returns null.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean hasKey(ZhecgSteps entity) {
        // Requires a non-null entity; it is false until an insert or a read has filled id.
        return entity.id != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Lets the base DAO treat these entities as updatable; the answer is fixed and does not
        // depend on any entity.
        return true;
    }
    
}
