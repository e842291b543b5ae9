/*
 * Maps GpsPoint entities to and from rows of one table for greenDAO. Writes go through either
 * bindValues overload, which fills a prepared statement from the entity's fields. Reads go through
 * readKey and the two readEntity overloads, which turn cursor columns starting at a given offset
 * back into fields. After an insert, updateKeyAfterInsert copies the new row id into the entity,
 * so that getKey and hasKey then see it.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.GpsPoint;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Wdb_Sport_GPS_Table".
*/
public final class GpsPointDao extends AbstractDao<GpsPoint, Long> {

    public static final String TABLENAME = "Wdb_Sport_GPS_Table";

    /**
     * GPS数据表
     */
    public static class Properties {
        /**
         * Property ordinals are zero-based column positions. Id is the primary key stored in the
         * _id column, and the other properties follow at ordinals 1 to 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Lon = new Property(1, Double.class, "Lon", false, "LON");
        public final static Property Lat = new Property(2, Double.class, "lat", false, "LAT");
        public final static Property Height = new Property(3, Integer.class, "height", false, "HEIGHT");
        /**
         * The date is stored as a long, because bindValues writes Date.getTime() and readEntity
         * rebuilds a Date from getLong.
         */
        public final static Property Date = new Property(4, java.util.Date.class, "date", false, "DATE");
        public final static Property Step = new Property(5, Integer.class, "step", false, "STEP");
        public final static Property Heartrate = new Property(6, Integer.class, "heartrate", false, "HEARTRATE");
        public final static Property Distance = new Property(7, Double.class, "distance", false, "DISTANCE");
        public final static Property Reserve0 = new Property(8, String.class, "reserve0", false, "RESERVE0");
    }

    public GpsPointDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Bind positions are one-based, so position n is read back at cursor offset n-1 in readEntity.
     * The field order here and in both readEntity methods must stay identical, or values would
     * come back in the wrong fields.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, GpsPoint entity) {
        // Clearing first matters because statements are reused. Without it, a field that is null
        // now would keep the value bound for the previous entity. With clearing it stays unbound
        // and is written as NULL.
        stmt.clearBindings();
 
        Long id = entity.id;
        // A null id leaves position 1 unbound, so an insert writes NULL for the key column and
        // SQLite assigns the row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double latitude = entity.latitude;
        if (latitude != null) {
            stmt.bindDouble(2, latitude);
        }
 
        Double longitude = entity.longitude;
        if (longitude != null) {
            stmt.bindDouble(3, longitude);
        }
 
        Integer altitude = entity.altitude;
        if (altitude != null) {
            stmt.bindLong(4, altitude);
        }
 
        java.util.Date time = entity.time;
        if (time != null) {
            // A Date whose getTime() is 1000 is stored as 1000 and read back as new Date(1000), an
            // equal instant.
            stmt.bindLong(5, time.getTime());
        }
 
        Integer heartRate = entity.heartRate;
        if (heartRate != null) {
            stmt.bindLong(6, heartRate);
        }
 
        Integer step = entity.step;
        if (step != null) {
            stmt.bindLong(7, step);
        }
 
        Double speed = entity.speed;
        if (speed != null) {
            stmt.bindDouble(8, speed);
        }
 
        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(9, mid);
        }
    }

    /**
     * This overload binds exactly like the DatabaseStatement one, but for Android's
     * SQLiteStatement. A change to either overload must be made to both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, GpsPoint entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double latitude = entity.latitude;
        if (latitude != null) {
            stmt.bindDouble(2, latitude);
        }
 
        Double longitude = entity.longitude;
        if (longitude != null) {
            stmt.bindDouble(3, longitude);
        }
 
        Integer altitude = entity.altitude;
        if (altitude != null) {
            stmt.bindLong(4, altitude);
        }
 
        java.util.Date time = entity.time;
        if (time != null) {
            stmt.bindLong(5, time.getTime());
        }
 
        Integer heartRate = entity.heartRate;
        if (heartRate != null) {
            stmt.bindLong(6, heartRate);
        }
 
        Integer step = entity.step;
        if (step != null) {
            stmt.bindLong(7, step);
        }
 
        Double speed = entity.speed;
        if (speed != null) {
            stmt.bindDouble(8, speed);
        }
 
        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(9, mid);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // The key sits at offset + 0 because the key column comes first in each row. A NULL column
        // gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public final GpsPoint readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its position and tested with isNull first. Without
        // that test, getInt or getDouble could return 0 for NULL, turning a missing reading into a
        // real zero.
        GpsPoint entity = new GpsPoint( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // latitude
            cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2), // longitude
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // altitude
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)), // time
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // heartRate
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // step
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // speed
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // mid
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, setting a field to null where its
     * column is NULL, so no stale value survives a reload.
     */
    @Override
    public final void readEntity(Cursor cursor, GpsPoint entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.latitude = cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1);
        entity.longitude = cursor.isNull(offset + 2) ? null : cursor.getDouble(offset + 2);
        entity.altitude = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.time = cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4));
        entity.heartRate = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.step = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.speed = cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7);
        entity.mid = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
     }
    
    /**
     * Called after an insert with SQLite's row id. A new row with id 42 leaves entity.id at 42,
     * after which hasKey returns true.
     */
    @Override
    public final Long updateKeyAfterInsert(GpsPoint entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }
    
    /**
     * A null entity yields a null key here. hasKey, by contrast, reads entity.id directly and
     * needs a non-null argument.
     */
    @Override
    public final Long getKey(GpsPoint entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(GpsPoint entity) {
        return entity.id != null;
    }

    /**
     * Returning true lets greenDAO update and refresh existing rows of this table, not only insert
     * them.
     */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
