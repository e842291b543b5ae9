package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.BleSteps;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Ble_Steps_Table".
*/
public final class BleStepsDao extends AbstractDao<BleSteps, Long> {

    /**
     * Table name the DAO reads and writes; every statement and query built by the base class uses
     * it.
     */
    public static final String TABLENAME = "Ble_Steps_Table";

    /**
     * Each Property's first argument is its ordinal, which is the cursor column index relative to
     * the read offset and is one less than the bind index used in bindValues. Id is the only one
     * flagged as primary key and maps to column "_id"; the others are plain columns.
     */
    public static class Properties {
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
        public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
        public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
        public final static Property Data = new Property(15, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(16, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(17, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * The config supplies the table metadata and statements, and the session ties this DAO to the
     * others sharing it; both go straight to the base class.
     */
    public BleStepsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, BleSteps entity) {
        // Statements are reused across entities, so bindings are cleared first; otherwise a null
        // field here would silently keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            // Bind indexes are one-based and follow Properties order, so id is 1 and reserve1 is
            // 18. A null id leaves slot 1 unbound, i.e. NULL.
            stmt.bindLong(1, id);
        }
 
        String mid = entity.mid;
        if (mid != null) {
            // Every field below follows the same pattern: a null value is skipped, and the cleared
            // slot stays NULL in the row.
            stmt.bindString(2, mid);
        }
 
        String bleMac = entity.bleMac;
        if (bleMac != null) {
            stmt.bindString(3, bleMac);
        }
 
        String date = entity.date;
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        Integer dateYear = entity.dateYear;
        if (dateYear != null) {
            // Integer fields are widened to long for binding; the column keeps the plain integer
            // value, e.g. 2024 binds as 2024L.
            stmt.bindLong(5, dateYear);
        }
 
        Integer dateMonth = entity.dateMonth;
        if (dateMonth != null) {
            stmt.bindLong(6, dateMonth);
        }
 
        Integer dateWeek = entity.dateWeek;
        if (dateWeek != null) {
            stmt.bindLong(7, dateWeek);
        }
 
        Integer dateDay = entity.dateDay;
        if (dateDay != null) {
            stmt.bindLong(8, dateDay);
        }
 
        Integer dateHour = entity.dateHour;
        if (dateHour != null) {
            stmt.bindLong(9, dateHour);
        }
 
        Integer upload = entity.upload;
        if (upload != null) {
            stmt.bindLong(10, upload);
        }
 
        Boolean history = entity.history;
        if (history != null) {
            // Booleans are stored as integers, true as 1 and false as 0, which readEntity turns
            // back by testing for non-zero.
            stmt.bindLong(11, history ? 1L: 0L);
        }
 
        Boolean historyIntact = entity.historyIntact;
        if (historyIntact != null) {
            stmt.bindLong(12, historyIntact ? 1L: 0L);
        }
 
        Integer steps = entity.steps;
        if (steps != null) {
            stmt.bindLong(13, steps);
        }
 
        Float distance = entity.distance;
        if (distance != null) {
            // The Float is widened to double for binding, so 1.5f binds as 1.5; values without an
            // exact binary form, such as 0.1f, carry the float's rounding into the stored double.
            stmt.bindDouble(14, distance);
        }
 
        Float calorie = entity.calorie;
        if (calorie != null) {
            stmt.bindDouble(15, calorie);
        }
 
        String data = entity.data;
        if (data != null) {
            stmt.bindString(16, data);
        }
 
        String reserve0 = entity.reserve0;
        if (reserve0 != null) {
            stmt.bindString(17, reserve0);
        }
 
        String reserve1 = entity.reserve1;
        if (reserve1 != null) {
            stmt.bindString(18, reserve1);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, but through greenDAO's database abstraction.
     * The two methods must stay identical in index order and null handling, or rows written
     * through one path would differ from the other.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BleSteps entity) {
        // Cleared for the same reason as the other overload: a reused statement must not leak an
        // earlier entity's values into NULL slots.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(2, mid);
        }
 
        String bleMac = entity.bleMac;
        if (bleMac != null) {
            stmt.bindString(3, bleMac);
        }
 
        String date = entity.date;
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        Integer dateYear = entity.dateYear;
        if (dateYear != null) {
            stmt.bindLong(5, dateYear);
        }
 
        Integer dateMonth = entity.dateMonth;
        if (dateMonth != null) {
            stmt.bindLong(6, dateMonth);
        }
 
        Integer dateWeek = entity.dateWeek;
        if (dateWeek != null) {
            stmt.bindLong(7, dateWeek);
        }
 
        Integer dateDay = entity.dateDay;
        if (dateDay != null) {
            stmt.bindLong(8, dateDay);
        }
 
        Integer dateHour = entity.dateHour;
        if (dateHour != null) {
            stmt.bindLong(9, dateHour);
        }
 
        Integer upload = entity.upload;
        if (upload != null) {
            stmt.bindLong(10, upload);
        }
 
        Boolean history = entity.history;
        if (history != null) {
            stmt.bindLong(11, history ? 1L: 0L);
        }
 
        Boolean historyIntact = entity.historyIntact;
        if (historyIntact != null) {
            stmt.bindLong(12, historyIntact ? 1L: 0L);
        }
 
        Integer steps = entity.steps;
        if (steps != null) {
            stmt.bindLong(13, steps);
        }
 
        Float distance = entity.distance;
        if (distance != null) {
            stmt.bindDouble(14, distance);
        }
 
        Float calorie = entity.calorie;
        if (calorie != null) {
            stmt.bindDouble(15, calorie);
        }
 
        String data = entity.data;
        if (data != null) {
            stmt.bindString(16, data);
        }
 
        String reserve0 = entity.reserve0;
        if (reserve0 != null) {
            stmt.bindString(17, reserve0);
        }
 
        String reserve1 = entity.reserve1;
        if (reserve1 != null) {
            stmt.bindString(18, reserve1);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // The key is column offset + 0, so the offset lets the entity's columns start later in a
        // wider row, such as a joined query; a NULL id comes back as null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final BleSteps readEntity(Cursor cursor, int offset) {
        // Arguments are passed positionally, so their order must match both the BleSteps
        // constructor and the column ordinals; each column reads as null when NULL, otherwise with
        // the getter for its type.
        BleSteps entity = new BleSteps( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bleMac
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // dateYear
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // dateMonth
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // dateWeek
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // dateDay
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // dateHour
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // upload
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // history
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // historyIntact
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // steps
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // distance
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // calorie
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // data
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // reserve0
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // reserve1
        );
        // The new entity is returned to the caller; any identity-scope caching is left to the base
        // class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, BleSteps entity, int offset) {
        // Refills an existing entity in place from the same column layout as the constructor path,
        // overwriting every field, including setting fields to null where the column is NULL.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.mid = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.bleMac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.date = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.dateYear = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.dateMonth = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.dateWeek = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.dateDay = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.dateHour = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.upload = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        // Any non-zero stored value reads as true, so 1 gives true and 0 gives false, matching the
        // 1/0 written by bindValues.
        entity.history = cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0;
        entity.historyIntact = cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0;
        entity.steps = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        // The column is read as float even though it was bound as double, so precision beyond
        // float is dropped on the way back.
        entity.distance = cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13);
        entity.calorie = cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14);
        entity.data = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.reserve0 = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.reserve1 = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BleSteps entity, long rowId) {
        // After an insert the database row id becomes the entity's id, e.g. rowId 42 sets id to
        // 42L. From then on hasKey is true and later updates or deletes can find the row.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Long getKey(BleSteps entity) {
        // A null entity yields a null key instead of throwing, so callers can pass a missing
        // entity without checking it first.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean hasKey(BleSteps entity) {
        // An entity counts as persisted-by-key only when its id is set; a fresh entity with a null
        // id has no key until updateKeyAfterInsert assigns one.
        return entity.id != null;
    }
    
    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Returning true tells the base class that existing rows of this table may be updated
        // through this DAO.
        return true;
    }
    
}
