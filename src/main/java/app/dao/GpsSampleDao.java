/*
 * Maps SportLap objects to rows of Alpha_Sport_GPS_Table for greenDAO's AbstractDao, which calls
 * these overrides to insert, update, load and refresh them. Both bindValues overloads write seven
 * fields into statement positions 1 to 7, and both readEntity overloads read them back from cursor
 * columns i to i + 6 in that order, so any change must be made on both sides. The record id is the
 * key: readKey reads it, and updateKeyAfterInsert sets it after an insert.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.Date;

import app.db.model.SportLap;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class GpsSampleDao extends AbstractDao {
    public static final String TABLENAME = "Alpha_Sport_GPS_Table";

    public static class Properties {
        /**
         * Id is the single primary-key property, on the _id column; ordinals 0 to 6 line up with
         * the offsets readEntity adds to i.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Speed = new Property(1, Integer.class, "speed", false, "SPEED");
        public final static Property Lon = new Property(2, Float.class, "lon", false, "LON");
        public final static Property Lat = new Property(3, Float.class, "lat", false, "LAT");
        public final static Property Height = new Property(4, Integer.class, "height", false, "HEIGHT");
        public final static Property Date = new Property(5, java.util.Date.class, "date", false, "DATE");
        public final static Property Reserve0 = new Property(6, String.class, "reserve0", false, "RESERVE0");
    }

    @Override
    public final Object getKey(Object obj) {
        SportLap sportLap = (SportLap) obj;
        // Returns null for a null entity; otherwise it returns recordId, which stays null until a
        // key is assigned.
        if (sportLap != null) {
            return sportLap.recordId;
        }
        return null;
    }

    @Override
    public final boolean hasKey(Object obj) {
        // Casts and reads the field directly, so it expects a non-null SportLap.
        return ((SportLap) obj).recordId != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement statement, Object obj) {
        SportLap sportLap = (SportLap) obj;
        // Cleared first so that fields skipped below as null bind NULL rather than keeping the
        // previous row's value in the reused statement.
        statement.clearBindings();
        Long recordId = sportLap.recordId;
        if (recordId != null) {
            statement.bindLong(1, recordId.longValue());
        }
        Integer index = sportLap.index;
        if (index != null) {
            statement.bindLong(2, index.intValue());
        }
        Float distance = sportLap.distance;
        if (distance != null) {
            // Floats go through bindDouble: 2.5f widens exactly to 2.5, and getFloat narrows the
            // stored double back when the row is read.
            statement.bindDouble(3, distance.floatValue());
        }
        Float calories = sportLap.calories;
        if (calories != null) {
            statement.bindDouble(4, calories.floatValue());
        }
        Integer step = sportLap.step;
        if (step != null) {
            statement.bindLong(5, step.intValue());
        }
        // Dates are stored as epoch milliseconds.
        Date time = sportLap.time;
        if (time != null) {
            // A Date whose getTime() is 1500 is bound as 1500 and rebuilt in readEntity as new
            // Date(1500), so the value keeps millisecond precision.
            statement.bindLong(6, time.getTime());
        }
        String data = sportLap.data;
        if (data != null) {
            statement.bindString(7, data);
        }
    }

    /**
     * Mirror of the SQLiteStatement overload for greenDAO's DatabaseStatement; positions,
     * conversions and null skipping must stay identical.
     */
    @Override
    public final void bindValues(DatabaseStatement databaseStatement, Object o) {
        SportLap entity = (SportLap) o;
        databaseStatement.clearBindings();
        Long recordId = entity.recordId;
        if (recordId != null) {
            databaseStatement.bindLong(1, recordId.longValue());
        }
        Integer index = entity.index;
        if (index != null) {
            databaseStatement.bindLong(2, index.intValue());
        }
        Float distance = entity.distance;
        if (distance != null) {
            databaseStatement.bindDouble(3, distance.floatValue());
        }
        Float calories = entity.calories;
        if (calories != null) {
            databaseStatement.bindDouble(4, calories.floatValue());
        }
        Integer step = entity.step;
        if (step != null) {
            databaseStatement.bindLong(5, step.intValue());
        }
        Date time = entity.time;
        if (time != null) {
            databaseStatement.bindLong(6, time.getTime());
        }
        String data = entity.data;
        if (data != null) {
            databaseStatement.bindString(7, data);
        }
    }

    public GpsSampleDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    @Override
    public final Object readEntity(Cursor cursor, int i) {
        // Passes columns i to i + 6 to the SportLap constructor in field order, with i as the
        // offset of the first column. Each value is null-checked first because getInt, getFloat
        // and getLong cannot return null.
        SportLap sportLap = new SportLap(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)), cursor.isNull(i + 1) ? null : Integer.valueOf(cursor.getInt(i + 1)), cursor.isNull(i + 2) ? null : Float.valueOf(cursor.getFloat(i + 2)), cursor.isNull(i + 3) ? null : Float.valueOf(cursor.getFloat(i + 3)), cursor.isNull(i + 4) ? null : Integer.valueOf(cursor.getInt(i + 4)), cursor.isNull(i + 5) ? null : new Date(cursor.getLong(i + 5)), cursor.isNull(i + 6) ? null : cursor.getString(i + 6));
        return sportLap;
    }

    @Override
    public final void readEntity(Cursor cursor, Object obj, int i) {
        // Refresh path: assigns all seven fields, nulls included, so nothing from the object's
        // earlier state remains.
        SportLap sportLap = (SportLap) obj;
        sportLap.recordId = cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
        sportLap.index = cursor.isNull(i + 1) ? null : Integer.valueOf(cursor.getInt(i + 1));
        sportLap.distance = cursor.isNull(i + 2) ? null : Float.valueOf(cursor.getFloat(i + 2));
        sportLap.calories = cursor.isNull(i + 3) ? null : Float.valueOf(cursor.getFloat(i + 3));
        sportLap.step = cursor.isNull(i + 4) ? null : Integer.valueOf(cursor.getInt(i + 4));
        sportLap.time = cursor.isNull(i + 5) ? null : new Date(cursor.getLong(i + 5));
        sportLap.data = cursor.isNull(i + 6) ? null : cursor.getString(i + 6);
    }

    @Override
    public final Object readKey(Cursor cursor, int i) {
        return cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
    }

    /**
     * Stores the row id j returned by the insert on the entity and returns it boxed; an insert
     * returning 7 leaves recordId at 7.
     */
    @Override
    public final Object updateKeyAfterInsert(Object obj, long j) {
        ((SportLap) obj).recordId = Long.valueOf(j);
        return Long.valueOf(j);
    }
}
