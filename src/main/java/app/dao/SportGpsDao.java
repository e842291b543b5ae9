/*
 * Maps SportGps objects to and from rows of Sport_GPS_Table for greenDAO, reading and writing the
 * entity's public fields directly. Property ordinals fix the order of the ten columns: bindValues
 * fills parameter ordinal plus one, and readEntity reads column offset plus ordinal. Field names
 * differ from column names, so the link is purely positional: sportId goes to GPS_INDEX, type to
 * GPS_MODE, time to GPS_TIMESTAMP, mid to DATE and reserve2 to DATA. Id is the primary key, set by
 * updateKeyAfterInsert after an insert.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.SportGps;

/**
 * DAO for table "Sport_GPS_Table".
*/
public final class SportGpsDao extends AbstractDao {

    public static final String TABLENAME = "Sport_GPS_Table";

    /**
     * Column descriptors in row order. Only Id is the primary key, kept in "_id", and the ordinal
     * of each descriptor is the position its entity field binds to and is read from.
     */
    public static class Properties {
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property GpsIndex = new Property(1, Long.class, "gpsIndex", false, "GPS_INDEX");
      public static final Property GpsMode = new Property(2, Integer.class, "gpsMode", false, "GPS_MODE");
      public static final Property GpsTimestamp = new Property(3, Long.class, "gpsTimestamp", false, "GPS_TIMESTAMP");
      public static final Property Date = new Property(4, String.class, "date", false, "DATE");
      public static final Property Latitude = new Property(5, Double.class, "latitude", false, "LATITUDE");
      public static final Property Longitude = new Property(6, Double.class, "longitude", false, "LONGITUDE");
      public static final Property Reserve0 = new Property(7, String.class, "reserve0", false, "RESERVE0");
      public static final Property Reserve1 = new Property(8, String.class, "reserve1", false, "RESERVE1");
      public static final Property Data = new Property(9, String.class, "data", false, "DATA");
    }

    public SportGpsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object obj) {
        // Copies the public fields into an insert or update statement by position.
        SportGps entity = (SportGps) obj;
        // Resets every parameter to NULL so that null fields below stay NULL instead of keeping
        // values from the previously bound entity.
        stmt.clearBindings();
 
        // Each field binds at ordinal plus one: id (0) at 1, latitude (5) at 6, and reserve2 (9)
        // at 10, which is the DATA column.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long sportId = entity.sportId;
        if (sportId != null) {
            stmt.bindLong(2, sportId);
        }
 
        Integer type = entity.type;
        if (type != null) {
            stmt.bindLong(3, type);
        }
 
        // time is a Long and is bound unchanged, with no widening as for the Integer type.
        Long time = entity.time;
        if (time != null) {
            stmt.bindLong(4, time);
        }
 
        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(5, mid);
        }
 
        // Coordinates are bound as full doubles and read back with getDouble, so they round-trip
        // exactly.
        Double latitude = entity.latitude;
        if (latitude != null) {
            stmt.bindDouble(6, latitude);
        }
 
        Double longitude = entity.longitude;
        if (longitude != null) {
            stmt.bindDouble(7, longitude);
        }
 
        String reserve0 = entity.reserve0;
        if (reserve0 != null) {
            stmt.bindString(8, reserve0);
        }
 
        String reserve1 = entity.reserve1;
        if (reserve1 != null) {
            stmt.bindString(9, reserve1);
        }
 
        String reserve2 = entity.reserve2;
        if (reserve2 != null) {
            stmt.bindString(10, reserve2);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object obj) {
        // Mirrors the DatabaseStatement overload for Android's SQLiteStatement. Both must keep the
        // same fields at the same indexes.
        SportGps entity = (SportGps) obj;
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long sportId = entity.sportId;
        if (sportId != null) {
            stmt.bindLong(2, sportId);
        }
 
        Integer type = entity.type;
        if (type != null) {
            stmt.bindLong(3, type);
        }
 
        Long time = entity.time;
        if (time != null) {
            stmt.bindLong(4, time);
        }
 
        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(5, mid);
        }
 
        Double latitude = entity.latitude;
        if (latitude != null) {
            stmt.bindDouble(6, latitude);
        }
 
        Double longitude = entity.longitude;
        if (longitude != null) {
            stmt.bindDouble(7, longitude);
        }
 
        String reserve0 = entity.reserve0;
        if (reserve0 != null) {
            stmt.bindString(8, reserve0);
        }
 
        String reserve1 = entity.reserve1;
        if (reserve1 != null) {
            stmt.bindString(9, reserve1);
        }
 
        String reserve2 = entity.reserve2;
        if (reserve2 != null) {
            stmt.bindString(10, reserve2);
        }
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, giving null for NULL rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // Builds a new entity from ten consecutive columns in ordinal order, passing null for each
        // SQL NULL. If this table's columns start at 3 in a joined cursor, id comes from 3 and
        // reserve2 from 12.
        SportGps entity = new SportGps( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sportId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // mid
            cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5), // latitude
            cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6), // longitude
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // reserve0
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // reserve1
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // reserve2
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, Object obj, int offset) {
        SportGps entity = (SportGps) obj;
        // Overwrites every public field in place from the same column positions, setting null
        // where the column is NULL.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.sportId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.type = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.time = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
        entity.mid = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.latitude = cursor.isNull(offset + 5) ? null : cursor.getDouble(offset + 5);
        entity.longitude = cursor.isNull(offset + 6) ? null : cursor.getDouble(offset + 6);
        entity.reserve0 = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.reserve1 = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.reserve2 = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
     }
    
    /** @inheritdoc */
    @Override
    public final Object updateKeyAfterInsert(Object obj, long rowId) {
        ((SportGps) obj).id = rowId;
        // The row id reported by SQLite becomes the entity's id, so hasKey turns true, and it is
        // returned boxed as the key.
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Object getKey(Object obj) {
        SportGps entity = (SportGps) obj;
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean hasKey(Object obj) {
        // Any non-null id, including 0, counts as a key.
        return ((SportGps) obj).id != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Allows the base class to update and refresh these entities in place.
        return true;
    }
}
