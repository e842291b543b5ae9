/*
 * Maps AlphaStep objects to and from rows of Alpha_Steps_Table on top of greenDAO's AbstractDao.
 * On writes, greenDAO calls one of the two bindValues overloads to fill a prepared statement's 17
 * parameters from entity fields in a fixed order. On reads it calls readEntity, which takes 17
 * consecutive cursor columns from an offset in that same order. After an insert,
 * updateKeyAfterInsert copies the new row id into entity.id, and getKey and hasKey let the base
 * class tell saved entities from new ones. Nothing is looked up by name, so parameter index n in
 * bindValues must always match column offset + n - 1 in readEntity.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.AlphaStep;

/**
 * DAO for table "Alpha_Steps_Table".
 */
public final class AlphaStepDao extends AbstractDao<AlphaStep, Long> {

    /**
     * DaoConfig reads this static field by reflection to get the table name for the statements the
     * base class builds.
     */
    public static final String TABLENAME = "Alpha_Steps_Table";

    /**
     * Column descriptors used to build queries, for example Properties.Steps in a where clause.
     * Each one holds an ordinal, a Java type, a property name, a primary-key flag and a column
     * name. DaoConfig also reads these fields by reflection to collect the columns and find the
     * key.
     */
    public static class Properties {

        /**
         * This is the only descriptor flagged as the primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property DateTime = new Property(4, String.class, "dateTime", false, "DATE_TIME");
        public final static Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateWeek = new Property(7, Integer.class, "dateWeek", false, "DATE_WEEK");
        public final static Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property DateHour = new Property(9, Integer.class, "dateHour", false, "DATE_HOUR");
        public final static Property Upload = new Property(10, Integer.class, "upload", false, "UPLOAD");
        public final static Property Subsection = new Property(11, Boolean.class, "subsection", false, "SUBSECTION");
        public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
        public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
        public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
        public final static Property Reserve0 = new Property(15, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(16, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * Passes config and session to AbstractDao, which holds all the state. This class keeps no
     * fields of its own.
     */
    public AlphaStepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills an insert or update statement from entity through greenDAO's DatabaseStatement
     * wrapper. Indexes are 1-based. A null field is left unbound, which SQLite treats as NULL.
     * This overload and the SQLiteStatement one below must bind the same fields at the same
     * indexes.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, AlphaStep entity) {
        // Statements are cached and reused across entities, so old bindings are cleared first.
        // Without this, a null field would keep the previous entity's value at its index.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL. After the insert, updateKeyAfterInsert copies the
        // row id the insert returns back into the entity.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.date;
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String startTime = entity.startTime;
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }
 
        String endTime = entity.endTime;
        if (endTime != null) {
            stmt.bindString(4, endTime);
        }
 
        String source = entity.source;
        if (source != null) {
            stmt.bindString(5, source);
        }
 
        // Integer fields widen to long for bindLong, so no value is lost.
        Integer steps = entity.steps;
        if (steps != null) {
            stmt.bindLong(6, steps);
        }
 
        Integer calories = entity.calories;
        if (calories != null) {
            stmt.bindLong(7, calories);
        }
 
        Integer distance = entity.distance;
        if (distance != null) {
            stmt.bindLong(8, distance);
        }
 
        Integer duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(9, duration);
        }
 
        Integer pace = entity.pace;
        if (pace != null) {
            stmt.bindLong(10, pace);
        }
 
        Integer cadence = entity.cadence;
        if (cadence != null) {
            stmt.bindLong(11, cadence);
        }
 
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        Boolean active = entity.active;
        if (active != null) {
            stmt.bindLong(12, active ? 1L: 0L);
        }
 
        Integer rank = entity.rank;
        if (rank != null) {
            stmt.bindLong(13, rank);
        }
 
        // The Float is widened to double for bindDouble, and readEntity narrows it back with
        // getFloat, so any float value round-trips unchanged.
        Float speed = entity.speed;
        if (speed != null) {
            stmt.bindDouble(14, speed);
        }
 
        Float maxSpeed = entity.maxSpeed;
        if (maxSpeed != null) {
            stmt.bindDouble(15, maxSpeed);
        }
 
        String note = entity.note;
        if (note != null) {
            stmt.bindString(16, note);
        }
 
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(17, tag);
        }
    }

    /**
     * Does the same binding as the DatabaseStatement overload, but on a raw Android
     * SQLiteStatement. Any change to field order or types has to be made in both.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, AlphaStep entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.date;
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String startTime = entity.startTime;
        if (startTime != null) {
            stmt.bindString(3, startTime);
        }
 
        String endTime = entity.endTime;
        if (endTime != null) {
            stmt.bindString(4, endTime);
        }
 
        String source = entity.source;
        if (source != null) {
            stmt.bindString(5, source);
        }
 
        Integer steps = entity.steps;
        if (steps != null) {
            stmt.bindLong(6, steps);
        }
 
        Integer calories = entity.calories;
        if (calories != null) {
            stmt.bindLong(7, calories);
        }
 
        Integer distance = entity.distance;
        if (distance != null) {
            stmt.bindLong(8, distance);
        }
 
        Integer duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(9, duration);
        }
 
        Integer pace = entity.pace;
        if (pace != null) {
            stmt.bindLong(10, pace);
        }
 
        Integer cadence = entity.cadence;
        if (cadence != null) {
            stmt.bindLong(11, cadence);
        }
 
        Boolean active = entity.active;
        if (active != null) {
            stmt.bindLong(12, active ? 1L: 0L);
        }
 
        Integer rank = entity.rank;
        if (rank != null) {
            stmt.bindLong(13, rank);
        }
 
        Float speed = entity.speed;
        if (speed != null) {
            stmt.bindDouble(14, speed);
        }
 
        Float maxSpeed = entity.maxSpeed;
        if (maxSpeed != null) {
            stmt.bindDouble(15, maxSpeed);
        }
 
        String note = entity.note;
        if (note != null) {
            stmt.bindString(16, note);
        }
 
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(17, tag);
        }
    }

    /**
     * Reads only the primary key at column offset + 0 and returns null when that column is NULL.
     * This lets the base class get the key without reading the whole row.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final AlphaStep readEntity(Cursor cursor, int offset) {
        // Builds a new AlphaStep from 17 consecutive columns starting at offset. The offset is
        // nonzero when these columns follow another table's columns in a joined row; with offset
        // 10, for example, steps comes from column 15. Each column is checked with isNull first,
        // so a NULL becomes null rather than 0, false or an empty value.
        AlphaStep entity = new AlphaStep( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // startTime
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // endTime
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // source
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // steps
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // calories
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // distance
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // duration
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // pace
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // cadence
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // active
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // rank
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // speed
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // maxSpeed
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // note
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // tag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, AlphaStep entity, int offset) {
        // Overwrites every field of an existing instance, using the same column layout as the
        // constructor path above. A field whose column is NULL is set to null, not left at its old
        // value.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.date = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.startTime = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.endTime = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.source = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.steps = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.calories = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.distance = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.duration = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.pace = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.cadence = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        // Reads 1 as true and 0 as false, and also treats any other nonzero number as true.
        entity.active = cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0;
        entity.rank = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.speed = cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13);
        entity.maxSpeed = cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14);
        entity.note = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.tag = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AlphaStep entity, long rowId) {
        // Receives the row id SQLite returned for the insert. Storing it in entity.id makes later
        // getKey and hasKey calls see the entity as saved, and the same id is returned as the key.
        entity.id = rowId;
        return rowId;
    }
    
    /**
     * Returns null for a null entity instead of throwing, unlike hasKey below.
     */
    @Override
    public final Long getKey(AlphaStep entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /**
     * The entity must not be null, because entity.id is read directly. The result is true only
     * when an id is set, which greenDAO's save uses to choose update over insert.
     */
    @Override
    public final boolean hasKey(AlphaStep entity) {
        return entity.id != null;
    }

    /**
     * Returning true tells the base class it may write into these entities, for example setting
     * the new key through updateKeyAfterInsert during batch inserts.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
