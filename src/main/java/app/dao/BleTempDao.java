/*
 * Maps TemperatureRecord objects to rows of BLE_TEMP_TABLE for greenDAO's AbstractDao, which calls
 * each method below as it inserts, loads, updates and deletes records. Writes go through
 * bindValues, which copies the eight fields into statement slots 1 to 8 in the order of the
 * Properties ordinals. Reads go through readEntity and readKey, which pull the same columns back
 * starting at a cursor offset. The Long id in column _id is the key: after an insert,
 * updateKeyAfterInsert stores the returned row id on the record, and getKey and hasKey read it.
 * Slot numbers, cursor offsets and ordinals must stay aligned for a record to survive a write and
 * read unchanged.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.TemperatureRecord;

/** 
 * DAO for table "BLE_TEMP_TABLE".
*/
public final class BleTempDao extends AbstractDao<TemperatureRecord, Long> {

    public static final String TABLENAME = "BLE_TEMP_TABLE";

    /**
     * Column metadata used to build queries; the first argument is the ordinal, which is also the
     * zero-based cursor column read in readEntity and one less than the bind slot used in
     * bindValues.
     */
    public static class Properties {
            /**
             * The only property flagged as primary key; readKey, getKey and hasKey all work on
             * this value.
             */
            public final static Property Id = new Property(0, Long.class, "id", true, "_id");
            public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
            public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
            public final static Property Date = new Property(3, String.class, "date", false, "DATE");
            public final static Property Time = new Property(4, String.class, "time", false, "TIME");
            public final static Property DateTime = new Property(5, String.class,"dateTime",false,"DATE_TIME");
            /**
             * Kept as a Float on the record; bindDouble widens it when writing and getFloat
             * narrows it again when reading.
             */
            public final static Property Temp = new Property(6, Float.class, "temp", false, "TEMP");
            /**
             * Stored as an integer, written as 1 or 0 and read back as true for any non-zero
             * value.
             */
            public final static Property History = new Property(7, Boolean.class, "history", false, "HISTORY");
    }

    public BleTempDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, TemperatureRecord entity) {
        // Cleared slots bind as NULL, so if the statement is reused for another record, a null
        // field here is written as NULL instead of keeping the previous record's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 NULL; updateKeyAfterInsert then records whatever row id the
        // insert reports.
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
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(6, dateTime);
        }
 
        Float temp = entity.getTemp();
        if (temp != null) {
            stmt.bindDouble(7, temp);
        }
 
        Boolean history = entity.getHistory();
        if (history != null) {
            // true becomes 1 and false 0, while a null Boolean stays NULL, so readEntity can
            // return all three states.
            stmt.bindLong(8, history ? 1L: 0L);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, used when the statement is a plain
     * SQLiteStatement; a change to one overload has to be copied to the other or the two write
     * paths will store different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, TemperatureRecord entity) {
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
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
 
        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(5, time);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(6, dateTime);
        }
 
        Float temp = entity.getTemp();
        if (temp != null) {
            stmt.bindDouble(7, temp);
        }
 
        Boolean history = entity.getHistory();
        if (history != null) {
            stmt.bindLong(8, history ? 1L: 0L);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the given offset; a NULL there gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public final TemperatureRecord readEntity(Cursor cursor, int offset) {
        // Builds a new record from eight consecutive columns starting at offset, in the
        // constructor's argument order; with offset 3, for example, id comes from column 3 and
        // history from column 10. Each NULL column becomes a null field, and history is true for
        // any non-zero value.
        TemperatureRecord entity = new TemperatureRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bleMac
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // time
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dateTime
            cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6), // temp
            cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0 // history
        );
        return entity;
    }
     
    @Override
    public final void readEntity(Cursor cursor, TemperatureRecord entity, int offset) {
        // Overwrites every field of an existing record from the cursor using the same offsets as
        // the constructing overload, so fields whose columns are NULL are reset to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBleMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTemp(cursor.isNull(offset + 6) ? null : cursor.getFloat(offset + 6));
        entity.setHistory(cursor.isNull(offset + 7) ? null : cursor.getShort(offset + 7) != 0);
     }
    
    @Override
    public final Long updateKeyAfterInsert(TemperatureRecord entity, long rowId) {
        // Stores the row id the insert produced on the record so later updates and deletes can
        // find it, and returns the same value as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public final Long getKey(TemperatureRecord entity) {
        // Gives null for a null record as well as for a record whose id is unset.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(TemperatureRecord entity) {
        // True only when the record already carries an id.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Reports that records of this type may be changed through update calls.
        return true;
    }
    
}
