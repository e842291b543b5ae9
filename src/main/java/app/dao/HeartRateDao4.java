/*
 * Maps HeartRate2 objects to rows of a fifteen-column SQLite table and back, as a greenDAO
 * AbstractDao subclass. The two bindValues methods write the entity's fields into statement
 * parameters 1 to 15. The two readEntity methods read the same fields from cursor columns offset+0
 * to offset+14. The parameter order, the cursor order and the ordinals in Properties must
 * therefore stay in step. The crreId field is the row key: readKey, getKey and hasKey read it, and
 * updateKeyAfterInsert writes the row id that SQLite assigned into it.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.HeartRate2;

/**
 * DAO for table "CALTENEX_HeartRate_Table".
*/
public final class HeartRateDao4 extends AbstractDao {
    /**
     * Name of the SQLite table that every statement and query of this DAO runs against.
     */
    public static final String TABLENAME = "CALTENEX_HeartRate_Table";

    /**
     * Each Property takes its ordinal first, and that ordinal is both the cursor position (offset
     * + ordinal) and the bind parameter minus one, so ordinal 5 is read at offset+5 and bound at
     * parameter 6. Only Id passes true as the primary-key flag, and it maps to the "_id" column.
     */
    public static class Properties {
            public final static Property Id = new Property(0, Long.class, "id", true, "_id");
            public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
            public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
            public final static Property Date = new Property(3, String.class, "date", false, "DATE");
            public final static Property DateTime = new Property(4, String.class,"dateTime",false,"DATE_TIME");
            public final static Property Upload = new Property(5, Integer.class, "upload", false, "UPLOAD");
            public final static Property DateYear = new Property(6, Integer.class,"dateYear",false,"DATE_YEAR");
            public final static Property DateMonth = new Property(7, Integer.class,"dateMonth",false,"DATE_MONTH");
            public final static Property DateWeek = new Property(8, Integer.class,"dateWeek",false,"DATE_WEEK");
            public final static Property DateDay = new Property(9, Integer.class,"dateDay",false,"DATE_DAY");
            public final static Property DateHour = new Property(10, Integer.class,"dateHour",false,"DATE_HOUR");
            /**
             * Ordinal 11 is the one Boolean column. bindValues writes it as 1 or 0 at parameter
             * 12, and readEntity turns any non-zero short back into true.
             */
            public final static Property Timing = new Property(11, Boolean.class, "timing", false, "TIMING");
            public final static Property HeartRate = new Property(12, Integer.class, "HeartRate", false, "HEART_RATE");
            public final static Property Reserve0 = new Property(13, String.class,"reserve0",false,"RESERVE0");
            public final static Property Reserve1 = new Property(14, String.class,"reserve1",false,"RESERVE1");
    }


    /**
     * Hands the table metadata and the owning session to AbstractDao, which builds and runs the
     * statements that the methods below fill in.
     */
    public HeartRateDao4(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills parameters 1 to 15 in column order. A null field leaves its parameter unbound, and
     * SQLite treats an unbound parameter as NULL, so a null year is stored as NULL rather than 0.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object entityObj) {
        HeartRate2 entity = (HeartRate2) entityObj;
 
        // The base class can reuse a compiled statement for many entities, so old bindings are
        // cleared first. Without this, a null field would silently keep the previous entity's
        // value.
        stmt.clearBindings();
 
        Long crreId = entity.crreId;
        if (crreId != null) {
            // crreId goes to parameter 1, the "_id" key column at ordinal 0. When it is null the
            // key column receives NULL, and updateKeyAfterInsert later copies the assigned row id
            // back.
            stmt.bindLong(1, crreId);
        }
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String heartRate = entity.heartRate;
        if (heartRate != null) {
            stmt.bindString(3, heartRate);
        }
 
        String dataTs = entity.dataTs;
        if (dataTs != null) {
            stmt.bindString(4, dataTs);
        }
 
        String createdBy = entity.createdBy;
        if (createdBy != null) {
            stmt.bindString(5, createdBy);
        }
 
        Integer year = entity.year;
        if (year != null) {
            stmt.bindLong(6, year);
        }
 
        Integer month = entity.month;
        if (month != null) {
            stmt.bindLong(7, month);
        }
 
        Integer day = entity.day;
        if (day != null) {
            stmt.bindLong(8, day);
        }
 
        Integer hour = entity.hour;
        if (hour != null) {
            stmt.bindLong(9, hour);
        }
 
        Integer minute = entity.minute;
        if (minute != null) {
            stmt.bindLong(10, minute);
        }
 
        Integer processed = entity.processed;
        if (processed != null) {
            stmt.bindLong(11, processed);
        }
 
        Boolean hasConsumed = entity.hasConsumed;
        if (hasConsumed != null) {
            // SQLite has no boolean type, so true is stored as 1 and false as 0.
            stmt.bindLong(12, hasConsumed ? 1L: 0L);
        }
 
        Integer version = entity.version;
        if (version != null) {
            stmt.bindLong(13, version);
        }
 
        String createdTs = entity.createdTs;
        if (createdTs != null) {
            stmt.bindString(14, createdTs);
        }
 
        String updatedTs = entity.updatedTs;
        if (updatedTs != null) {
            stmt.bindString(15, updatedTs);
        }
    }

    /**
     * Does the same job as the SQLiteStatement overload through greenDAO's statement wrapper. Both
     * bodies must bind the same fields at the same indexes, or rows written by one path will be
     * misread.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object entityObj) {
        HeartRate2 entity = (HeartRate2) entityObj;
 
        stmt.clearBindings();
 
        Long crreId = entity.crreId;
        if (crreId != null) {
            stmt.bindLong(1, crreId);
        }
 
        String id = entity.id;
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String heartRate = entity.heartRate;
        if (heartRate != null) {
            stmt.bindString(3, heartRate);
        }
 
        String dataTs = entity.dataTs;
        if (dataTs != null) {
            stmt.bindString(4, dataTs);
        }
 
        String createdBy = entity.createdBy;
        if (createdBy != null) {
            stmt.bindString(5, createdBy);
        }
 
        Integer year = entity.year;
        if (year != null) {
            stmt.bindLong(6, year);
        }
 
        Integer month = entity.month;
        if (month != null) {
            stmt.bindLong(7, month);
        }
 
        Integer day = entity.day;
        if (day != null) {
            stmt.bindLong(8, day);
        }
 
        Integer hour = entity.hour;
        if (hour != null) {
            stmt.bindLong(9, hour);
        }
 
        Integer minute = entity.minute;
        if (minute != null) {
            stmt.bindLong(10, minute);
        }
 
        Integer processed = entity.processed;
        if (processed != null) {
            stmt.bindLong(11, processed);
        }
 
        Boolean hasConsumed = entity.hasConsumed;
        if (hasConsumed != null) {
            stmt.bindLong(12, hasConsumed ? 1L: 0L);
        }
 
        Integer version = entity.version;
        if (version != null) {
            stmt.bindLong(13, version);
        }
 
        String createdTs = entity.createdTs;
        if (createdTs != null) {
            stmt.bindString(14, createdTs);
        }
 
        String updatedTs = entity.updatedTs;
        if (updatedTs != null) {
            stmt.bindString(15, updatedTs);
        }
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's slice of the row; offset lets that slice
        // start partway through a wider row. A NULL key reads as null instead of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new entity through its fifteen-argument constructor, in cursor order. Each column
     * is null-checked first because getInt and getLong return 0 for NULL, so a NULL at offset+5
     * gives year null, not 0.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        HeartRate2 entity = new HeartRate2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // crreId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // heartRate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dataTs
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createdBy
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // year
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // month
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // day
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // hour
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // minute
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // processed
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // hasConsumed
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // version
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // createdTs
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // updatedTs
        );
        return entity;
    }
     
    /**
     * Refills an existing instance column by column, so every field is overwritten, including with
     * null where the column is NULL.
     */
    @Override
    public final void readEntity(Cursor cursor, Object entityObj, int offset) {
        HeartRate2 entity = (HeartRate2) entityObj;
        entity.crreId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.id = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.heartRate = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.dataTs = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.createdBy = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.year = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.month = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.day = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.hour = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.minute = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.processed = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        // Any non-zero stored value reads as true; for example, a stored 2 becomes true.
        entity.hasConsumed = cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0;
        entity.version = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.createdTs = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.updatedTs = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
     }
    
    /**
     * Receives the row id that SQLite assigned and stores it in crreId, so later updates and
     * deletes can find the row. The same id is returned as the entity's key.
     */
    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        ((HeartRate2) entity).crreId = rowId;
        return rowId;
    }
    
    /**
     * A null entity yields a null key instead of failing. A non-null entity that has not been
     * inserted yet also yields null, because its crreId is still unset.
     */
    @Override
    public final Object getKey(Object entityObj) {
        if(entityObj != null) {
            return ((HeartRate2) entityObj).crreId;
        } else {
            return null;
        }
    }

    /**
     * Casts without a null check, so the entity passed in must not be null. The result is true
     * exactly when crreId holds a value.
     */
    @Override
    public final boolean hasKey(Object entityObj) {
        return ((HeartRate2) entityObj).crreId != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
