/*
 * Maps HeartRateEntity objects to rows of the Fit_Cloud_HeartRate_Table table through the hooks
 * that greenDAO's AbstractDao calls during inserts, updates, loads and key lookups. On write, the
 * two bindValues overloads copy seventeen entity fields into statement parameters 1 to 17. On
 * read, the two readEntity overloads take the same fields, in the same order, from cursor columns
 * offset to offset + 16. The id field is the row key: updateKeyAfterInsert fills it from the new
 * row id, and readKey, getKey and hasKey report it. All four bind and read methods share one
 * positional layout, so a field must sit at the same position in each of them.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.HeartRateEntity;

public final class HeartRateDao5 extends AbstractDao {

    /**
     * Public constant naming the SQLite table whose rows this DAO maps.
     */
    public static final String TABLENAME = "Fit_Cloud_HeartRate_Table";

    /**
     * Each Property gives an ordinal, the Java type, the entity property name, a primary-key flag
     * and the database column name.
     */
    public static class Properties {
            /**
             * Id is the only entry whose primary-key flag is true, and it maps to the _id column.
             */
            public final static Property Id = new Property(0, Long.class, "id", true, "_id");
            public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
            public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
            public final static Property Date = new Property(3, String.class, "date", false, "DATE");
            public final static Property DateTime = new Property(4, String.class,"dateTime",false,"DATE_TIME");
            public final static Property DateYear = new Property(5, Integer.class,"dateYear",false,"DATE_YEAR");
            public final static Property DateMonth = new Property(6, Integer.class,"dateMonth",false,"DATE_MONTH");
            public final static Property DateWeek = new Property(7, Integer.class,"dateWeek",false,"DATE_WEEK");
            public final static Property DateDay = new Property(8, Integer.class,"dateDay",false,"DATE_DAY");
            public final static Property DateHour = new Property(9, Integer.class,"dateHour",false,"DATE_HOUR");
            public final static Property Upload = new Property(10, Integer.class, "upload", false, "UPLOAD");
            public final static Property History = new Property(11, Boolean.class, "history", false, "HISTORY");
            public final static Property HistoryIntact = new Property(12, Boolean.class, "historyIntact", false, "HISTORY_INTACT");
            public final static Property HeartRate = new Property(13, Integer.class, "HeartRate", false, "HEART_RATE");
            public final static Property Data = new Property(14, String.class, "data", false, "DATA");
            public final static Property Reserve0 = new Property(15, String.class,"reserve0",false,"RESERVE0");
            public final static Property Reserve1 = new Property(16, String.class,"reserve1",false,"RESERVE1");
    }


    /**
     * Passes the configuration and the owning session straight to AbstractDao; this class keeps no
     * instance state of its own.
     */
    public HeartRateDao5(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        // The argument must be a HeartRateEntity, otherwise the cast throws ClassCastException
        // before anything is bound.
        HeartRateEntity entity = (HeartRateEntity) o;
        // greenDAO reuses compiled statements, so this clearing is needed: without it, a field
        // that is null here would leave the previous entity's value in that slot instead of SQL
        // NULL.
        stmt.clearBindings();
 
        Long id = entity.id;
        // A null id leaves parameter 1 unbound, so it is written as NULL. Parameters are 1-based,
        // so id at parameter 1 pairs with cursor column offset + 0 in readEntity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.date;
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String isUpateSUCCESSFUL = entity.isUpateSUCCESSFUL;
        if (isUpateSUCCESSFUL != null) {
            stmt.bindString(3, isUpateSUCCESSFUL);
        }
 
        String address = entity.address;
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String devName = entity.devName;
        if (devName != null) {
            stmt.bindString(5, devName);
        }
 
        Integer hour = entity.hour;
        // Integer fields widen to long for bindLong; for example, hour = 13 binds as 13L to
        // parameter 6.
        if (hour != null) {
            stmt.bindLong(6, hour);
        }
 
        Integer heart = entity.heart;
        if (heart != null) {
            stmt.bindLong(7, heart);
        }
 
        Integer nx = entity.nx;
        if (nx != null) {
            stmt.bindLong(8, nx);
        }
 
        Integer ny = entity.ny;
        if (ny != null) {
            stmt.bindLong(9, ny);
        }
 
        Integer nz = entity.nz;
        if (nz != null) {
            stmt.bindLong(10, nz);
        }
 
        Integer bodystate = entity.bodystate;
        if (bodystate != null) {
            stmt.bindLong(11, bodystate);
        }
 
        Boolean modeState = entity.modeState;
        // Booleans are stored as integers: true binds 1L and false binds 0L to parameter 12, and
        // readEntity turns any non-zero value back into true.
        if (modeState != null) {
            stmt.bindLong(12, modeState ? 1L: 0L);
        }
 
        Boolean isUploadBlueToothSUCCESSFUL = entity.isUploadBlueToothSUCCESSFUL;
        if (isUploadBlueToothSUCCESSFUL != null) {
            stmt.bindLong(13, isUploadBlueToothSUCCESSFUL ? 1L: 0L);
        }
 
        Integer isUploadServerSUCCESSFUL = entity.isUploadServerSUCCESSFUL;
        if (isUploadServerSUCCESSFUL != null) {
            stmt.bindLong(14, isUploadServerSUCCESSFUL);
        }
 
        String time1 = entity.time1;
        if (time1 != null) {
            stmt.bindString(15, time1);
        }
 
        String time2 = entity.time2;
        if (time2 != null) {
            stmt.bindString(16, time2);
        }
 
        // time3 is the last parameter, 17. A new field needs a parameter here, the same parameter
        // in the DatabaseStatement overload, and a matching column position in both readEntity
        // methods.
        String time3 = entity.time3;
        if (time3 != null) {
            stmt.bindString(17, time3);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        // Performs the same binding as the SQLiteStatement overload, but through greenDAO's
        // DatabaseStatement wrapper. The two overloads must keep identical parameter numbers, or
        // the two write paths would put fields into different columns.
        HeartRateEntity entity = (HeartRateEntity) o;
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.date;
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String isUpateSUCCESSFUL = entity.isUpateSUCCESSFUL;
        if (isUpateSUCCESSFUL != null) {
            stmt.bindString(3, isUpateSUCCESSFUL);
        }
 
        String address = entity.address;
        if (address != null) {
            stmt.bindString(4, address);
        }
 
        String devName = entity.devName;
        if (devName != null) {
            stmt.bindString(5, devName);
        }
 
        Integer hour = entity.hour;
        if (hour != null) {
            stmt.bindLong(6, hour);
        }
 
        Integer heart = entity.heart;
        if (heart != null) {
            stmt.bindLong(7, heart);
        }
 
        Integer nx = entity.nx;
        if (nx != null) {
            stmt.bindLong(8, nx);
        }
 
        Integer ny = entity.ny;
        if (ny != null) {
            stmt.bindLong(9, ny);
        }
 
        Integer nz = entity.nz;
        if (nz != null) {
            stmt.bindLong(10, nz);
        }
 
        Integer bodystate = entity.bodystate;
        if (bodystate != null) {
            stmt.bindLong(11, bodystate);
        }
 
        Boolean modeState = entity.modeState;
        if (modeState != null) {
            stmt.bindLong(12, modeState ? 1L: 0L);
        }
 
        Boolean isUploadBlueToothSUCCESSFUL = entity.isUploadBlueToothSUCCESSFUL;
        if (isUploadBlueToothSUCCESSFUL != null) {
            stmt.bindLong(13, isUploadBlueToothSUCCESSFUL ? 1L: 0L);
        }
 
        Integer isUploadServerSUCCESSFUL = entity.isUploadServerSUCCESSFUL;
        if (isUploadServerSUCCESSFUL != null) {
            stmt.bindLong(14, isUploadServerSUCCESSFUL);
        }
 
        String time1 = entity.time1;
        if (time1 != null) {
            stmt.bindString(15, time1);
        }
 
        String time2 = entity.time2;
        if (time2 != null) {
            stmt.bindString(16, time2);
        }
 
        String time3 = entity.time3;
        if (time3 != null) {
            stmt.bindString(17, time3);
        }
    }

    /** @inheritdoc */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // Reads only the key column at the start of the row's slice, so a row's id can be looked
        // up without building the entity; a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Builds a new entity through its constructor, reading column offset + k for the field
        // bound as parameter k + 1. For example, with offset 0, heart comes from column 6, the
        // column filled by parameter 7. Each column is checked with isNull first, so SQL NULL
        // becomes a null field instead of a numeric or false value.
        HeartRateEntity entity = new HeartRateEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // isUpateSUCCESSFUL
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // address
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // devName
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // hour
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // heart
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // nx
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // ny
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // nz
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // bodystate
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // modeState
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isUploadBlueToothSUCCESSFUL
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // isUploadServerSUCCESSFUL
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // time1
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // time2
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // time3
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, Object o, int offset) {
        HeartRateEntity entity = (HeartRateEntity) o;
        // Refreshes an existing entity in place, using the same column layout as the
        // constructor-based readEntity. Each of the 17 mapped fields is assigned, so a NULL column
        // clears a value that was set before.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.date = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.isUpateSUCCESSFUL = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.address = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.devName = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.hour = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.heart = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.nx = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.ny = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.nz = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.bodystate = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        // getShort(...) != 0 maps a stored 1 to true and 0 to false.
        entity.modeState = cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0;
        entity.isUploadBlueToothSUCCESSFUL = cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0;
        entity.isUploadServerSUCCESSFUL = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.time1 = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.time2 = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.time3 = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
     }
    
    /** @inheritdoc */
    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        ((HeartRateEntity) o).id = rowId;
        // Writes the row id returned for the insert into entity.id and returns it, autoboxed to
        // Long, as the key. For example, an insert that yields row 42 leaves entity.id equal to
        // 42L.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Object getKey(Object o) {
        HeartRateEntity entity = (HeartRateEntity) o;
        // A null entity is accepted here and gives a null key; an entity whose id has not been set
        // also gives null.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean hasKey(Object o) {
        // True once id is set, either by the caller or by updateKeyAfterInsert. Unlike getKey,
        // this needs a non-null argument, or the field access throws NullPointerException.
        return ((HeartRateEntity) o).id != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that loaded entities may be written back with update
        // calls.
        return true;
    }
}
