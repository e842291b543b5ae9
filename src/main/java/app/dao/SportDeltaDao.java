/*
 * Maps SportDelta objects to rows of Sport_Delta_Table for greenDAO's AbstractDao. bindValues
 * fills statement parameters 1 to 16, and readEntity reads cursor columns offset to offset+15.
 * Instead of calling getters and setters, it reads and assigns the entity's fields directly, so
 * those fields must stay visible to this class. The Properties ordinals, both bind overloads and
 * both readers use the same 16 positions, so a change to the column order must be made in all of
 * them. The Long id at position 0 is the key.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.SportDelta;

/**
 * SportDelta entities are keyed by a Long, and every override in this class is final.
 */
public final class SportDeltaDao extends AbstractDao<SportDelta, Long> {

    public static final String TABLENAME = "Sport_Delta_Table";

    /**
     * Holds sixteen column descriptors with ordinals 0 to 15. Ordinal n corresponds to bind index
     * n+1 and cursor column offset+n, so DeltaTimestamp at ordinal 3 is bind index 4 and cursor
     * column offset+3.
     */
    public static class Properties {
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property DeltaIndex = new Property(1, Long.class, "deltaIndex", false, "DELTA_INDEX");
      public static final Property DeltaMode = new Property(2, Integer.class, "deltaMode", false, "DELTA_MODE");
      public static final Property DeltaTimestamp = new Property(3, Long.class, "deltaTimestamp", false, "DELTA_TIMESTAMP");
      public static final Property Date = new Property(4, String.class, "date", false, "DATE");
      public static final Property DateHour = new Property(5, Integer.class, "dateHour", false, "DATE_HOUR");
      public static final Property DateMin = new Property(6, Integer.class, "dateMin", false, "DATE_MIN");
      public static final Property DeltaStep = new Property(7, Integer.class, "deltaStep", false, "DELTA_STEP");
      public static final Property DeltaDistance = new Property(8, Integer.class, "deltaDistance", false, "DELTA_DISTANCE");
      public static final Property DeltaCalorie = new Property(9, Integer.class, "deltaCalorie", false, "DELTA_CALORIE");
      public static final Property DeltaPace = new Property(10, Integer.class, "deltaPace", false, "DELTA_PACE");
      public static final Property HeartRate = new Property(11, Integer.class, "heartRate", false, "HEART_RATE");
      public static final Property Altitude = new Property(12, Integer.class, "altitude", false, "ALTITUDE");
      public static final Property Reserve0 = new Property(13, String.class, "reserve0", false, "RESERVE0");
      public static final Property Reserve1 = new Property(14, String.class, "reserve1", false, "RESERVE1");
      /**
       * This is the last descriptor, at ordinal 15, which is why bindValues stops at index 16.
       */
      public static final Property Data = new Property(15, String.class, "data", false, "DATA");
    }

    /**
     * Passes the table configuration and owning session unchanged to AbstractDao.
     */
    public SportDeltaDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SportDelta entity) {
        // Writes the entity's fields into the statement by position. clearBindings comes first so
        // that a skipped null field leaves NULL in a reused statement rather than the previous
        // entity's value.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // Long fields, such as this one and time, go to bindLong without conversion. readEntity
        // reads them back with getLong, so their full 64-bit range round-trips.
        Long sportId = entity.sportId;
        if (sportId != null) {
            stmt.bindLong(2, sportId);
        }
 
        // Integer fields are unboxed only after the null check and then widened to long, so a null
        // field never reaches unboxing.
        Integer mode = entity.mode;
        if (mode != null) {
            stmt.bindLong(3, mode);
        }
 
        Long time = entity.time;
        if (time != null) {
            stmt.bindLong(4, time);
        }
 
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(5, tag);
        }
 
        Integer heartRate = entity.heartRate;
        if (heartRate != null) {
            stmt.bindLong(6, heartRate);
        }
 
        Integer pace = entity.pace;
        if (pace != null) {
            stmt.bindLong(7, pace);
        }
 
        Integer frequency = entity.frequency;
        if (frequency != null) {
            stmt.bindLong(8, frequency);
        }
 
        Integer step = entity.step;
        if (step != null) {
            stmt.bindLong(9, step);
        }
 
        Integer distance = entity.distance;
        if (distance != null) {
            stmt.bindLong(10, distance);
        }
 
        Integer calorie = entity.calorie;
        if (calorie != null) {
            stmt.bindLong(11, calorie);
        }
 
        Integer duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(12, duration);
        }
 
        Integer speed = entity.speed;
        if (speed != null) {
            stmt.bindLong(13, speed);
        }
 
        // Indexes 14 to 16 take the three text fields label, note and remark. bindString stores an
        // empty string as a value, not as NULL.
        String label = entity.label;
        if (label != null) {
            stmt.bindString(14, label);
        }
 
        String note = entity.note;
        if (note != null) {
            stmt.bindString(15, note);
        }
 
        String remark = entity.remark;
        if (remark != null) {
            stmt.bindString(16, remark);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SportDelta entity) {
        // Performs the same 16 bindings through greenDAO's DatabaseStatement wrapper and must stay
        // identical to the SQLiteStatement overload.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long sportId = entity.sportId;
        if (sportId != null) {
            stmt.bindLong(2, sportId);
        }
 
        Integer mode = entity.mode;
        if (mode != null) {
            stmt.bindLong(3, mode);
        }
 
        Long time = entity.time;
        if (time != null) {
            stmt.bindLong(4, time);
        }
 
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(5, tag);
        }
 
        Integer heartRate = entity.heartRate;
        if (heartRate != null) {
            stmt.bindLong(6, heartRate);
        }
 
        Integer pace = entity.pace;
        if (pace != null) {
            stmt.bindLong(7, pace);
        }
 
        Integer frequency = entity.frequency;
        if (frequency != null) {
            stmt.bindLong(8, frequency);
        }
 
        Integer step = entity.step;
        if (step != null) {
            stmt.bindLong(9, step);
        }
 
        Integer distance = entity.distance;
        if (distance != null) {
            stmt.bindLong(10, distance);
        }
 
        Integer calorie = entity.calorie;
        if (calorie != null) {
            stmt.bindLong(11, calorie);
        }
 
        Integer duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(12, duration);
        }
 
        Integer speed = entity.speed;
        if (speed != null) {
            stmt.bindLong(13, speed);
        }
 
        String label = entity.label;
        if (label != null) {
            stmt.bindString(14, label);
        }
 
        String note = entity.note;
        if (note != null) {
            stmt.bindString(15, note);
        }
 
        String remark = entity.remark;
        if (remark != null) {
            stmt.bindString(16, remark);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0 and gives null for SQL NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final SportDelta readEntity(Cursor cursor, int offset) {
        // Creates a new entity from the 16 columns starting at offset, in constructor argument
        // order. It uses getLong for positions 0, 1 and 3, getString for 4, 13, 14 and 15, and
        // getInt for the rest. Each isNull check keeps a NULL column as null instead of the 0 that
        // Android's cursor would return.
        SportDelta entity = new SportDelta(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // sportId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // mode
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // time
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // tag
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // heartRate
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // pace
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // frequency
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // step
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // distance
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // calorie
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // duration
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // speed
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // label
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // note
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // remark
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, SportDelta entity, int offset) {
        // Refreshes an existing entity in place by assigning every field. NULL columns set their
        // fields to null, replacing whatever those fields held before.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.sportId = cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1);
        entity.mode = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.time = cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3);
        entity.tag = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.heartRate = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.pace = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.frequency = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.step = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.distance = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.calorie = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.duration = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.speed = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.label = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.note = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.remark = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SportDelta entity, long rowId) {
        // Stores the row id the database returned into the id field after an insert, then returns
        // it. An entity inserted with a null id and given row 7 ends with id 7.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Long getKey(SportDelta entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean hasKey(SportDelta entity) {
        // Requires a non-null entity, since its id field is read directly. Returns true only once
        // an id has been assigned.
        return entity.id != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class write generated keys back through
        // updateKeyAfterInsert.
        return true;
    }
    
}
