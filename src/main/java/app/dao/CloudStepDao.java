/*
 * Maps CloudStep objects to rows of Fit_Cloud_Steps_Table for greenDAO's AbstractDao, which calls
 * these overrides when it inserts, updates, loads and refreshes entities. The two bindValues
 * overloads write the eighteen entity fields into statement positions 1 to 18. The two readEntity
 * overloads read them back from cursor columns i to i + 17 in the same order, so all four methods
 * have to change together. The record id is the key: getKey and hasKey inspect it, readKey reads
 * it alone, and updateKeyAfterInsert stores the id an insert produced. Null fields are left
 * unbound, so they are stored as NULL and read back as null rather than as zero or false.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.CloudStep;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class CloudStepDao extends AbstractDao {
    /**
     * Name of the SQLite table that this DAO's generated statements read and write.
     */
    public static final String TABLENAME = "Fit_Cloud_Steps_Table";

    /**
     * Column metadata for step rows; the layout is identical to CALTENEXStepsDao, ordinals 0 to 17.
     */
    public static class Properties {
            /**
             * Id is the only property flagged as primary key (fourth argument true) and is stored
             * in the _id column; every other property passes false.
             */
            public final static Property Id = new Property(0, Long.class, "id", true, "_id");
            public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
            public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
            public final static Property Date = new Property(3, String.class, "date", false, "DATE");
            public final static Property DateYear = new Property(4, Integer.class,"dateYear",false,"DATE_YEAR");
            public final static Property DateMonth = new Property(5, Integer.class,"dateMonth",false,"DATE_MONTH");
            public final static Property DateWeek = new Property(6, Integer.class,"dateWeek",false,"DATE_WEEK");
            public final static Property DateDay = new Property(7, Integer.class,"dateDay",false,"DATE_DAY");
            public final static Property DateHour = new Property(8, Integer.class,"dateHour",false,"DATE_HOUR");
            public final static Property Upload = new Property(9, Integer.class, "upload", false, "UPLOAD");
            public final static Property History = new Property(10, Boolean.class, "history", false, "HISTORY");
            public final static Property HistoryIntact = new Property(11, Boolean.class, "historyIntact", false, "HISTORY_INTACT");
            public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
            public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
            public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
            public final static Property Data = new Property(15, String.class, "data", false, "DATA");
            public final static Property Reserve0 = new Property(16, String.class,"reserve0",false,"RESERVE0");
            public final static Property Reserve1 = new Property(17, String.class,"reserve1",false,"RESERVE1");
    }

    @Override
    public final Object getKey(Object obj) {
        // A null entity yields a null key instead of failing; otherwise recordId is returned as
        // is, which is null while no id has been assigned.
        CloudStep cloudStep = (CloudStep) obj;
        if (cloudStep != null) {
            return cloudStep.recordId;
        }
        return null;
    }

    @Override
    public final boolean hasKey(Object obj) {
        // True exactly when recordId is set; the cast and field access run without a null check,
        // so the argument has to be a non-null CloudStep.
        return ((CloudStep) obj).recordId != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO refresh loaded CloudStep objects in place through the
        // three-argument readEntity and write changes back with updates.
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Object obj) {
        CloudStep entity = (CloudStep) obj;
        // greenDAO reuses prepared statements, and null fields are skipped below. Without clearing
        // first, a null field would keep the previous entity's value at its position instead of
        // binding NULL.
        stmt.clearBindings();
        Long recordId = entity.recordId;
        // Position 1 holds the key; when recordId is null it stays NULL for an insert, and the row
        // id the insert returns is later written back by updateKeyAfterInsert.
        if (recordId != null) {
            stmt.bindLong(1, recordId.longValue());
        }
        String cloudId = entity.cloudId;
        if (cloudId != null) {
            stmt.bindString(2, cloudId);
        }
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        String deviceId = entity.deviceId;
        if (deviceId != null) {
            stmt.bindString(4, deviceId);
        }
        Integer steps = entity.steps;
        if (steps != null) {
            // Integer fields are widened to long for bindLong, so a step count of 8000 is bound as
            // 8000L; readEntity reads these columns back with getInt.
            stmt.bindLong(5, steps.intValue());
        }
        Integer calories = entity.calories;
        if (calories != null) {
            stmt.bindLong(6, calories.intValue());
        }
        Integer distance = entity.distance;
        if (distance != null) {
            stmt.bindLong(7, distance.intValue());
        }
        Integer duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(8, duration.intValue());
        }
        Integer startTime = entity.startTime;
        if (startTime != null) {
            stmt.bindLong(9, startTime.intValue());
        }
        Integer endTime = entity.endTime;
        if (endTime != null) {
            stmt.bindLong(10, endTime.intValue());
        }
        // Booleans are stored as 1/0.
        Boolean synced = entity.synced;
        if (synced != null) {
            stmt.bindLong(11, synced.booleanValue() ? 1L : 0L);
        }
        Boolean deleted = entity.deleted;
        if (deleted != null) {
            stmt.bindLong(12, deleted.booleanValue() ? 1L : 0L);
        }
        Integer type = entity.type;
        if (type != null) {
            stmt.bindLong(13, type.intValue());
        }
        Float speed = entity.speed;
        if (speed != null) {
            // Float fields are widened to double: 1.1f is bound as 1.100000023841858, and getFloat
            // in readEntity narrows that back to 1.1f.
            stmt.bindDouble(14, speed.floatValue());
        }
        Float weight = entity.weight;
        if (weight != null) {
            stmt.bindDouble(15, weight.floatValue());
        }
        String remark = entity.remark;
        if (remark != null) {
            stmt.bindString(16, remark);
        }
        String source = entity.source;
        if (source != null) {
            stmt.bindString(17, source);
        }
        String extra = entity.extra;
        if (extra != null) {
            stmt.bindString(18, extra);
        }
    }

    /**
     * Same positions, conversions and null skipping as the SQLiteStatement overload, written
     * against greenDAO's DatabaseStatement. A field that is added or moved has to be changed here,
     * in the other overload and in both readEntity methods.
     */
    @Override
    public final void bindValues(DatabaseStatement databaseStatement, Object o) {
        CloudStep entity = (CloudStep) o;
        databaseStatement.clearBindings();
        Long recordId = entity.recordId;
        if (recordId != null) {
            databaseStatement.bindLong(1, recordId.longValue());
        }
        String cloudId = entity.cloudId;
        if (cloudId != null) {
            databaseStatement.bindString(2, cloudId);
        }
        String userId = entity.userId;
        if (userId != null) {
            databaseStatement.bindString(3, userId);
        }
        String deviceId = entity.deviceId;
        if (deviceId != null) {
            databaseStatement.bindString(4, deviceId);
        }
        Integer steps = entity.steps;
        if (steps != null) {
            databaseStatement.bindLong(5, steps.intValue());
        }
        Integer calories = entity.calories;
        if (calories != null) {
            databaseStatement.bindLong(6, calories.intValue());
        }
        Integer distance = entity.distance;
        if (distance != null) {
            databaseStatement.bindLong(7, distance.intValue());
        }
        Integer duration = entity.duration;
        if (duration != null) {
            databaseStatement.bindLong(8, duration.intValue());
        }
        Integer startTime = entity.startTime;
        if (startTime != null) {
            databaseStatement.bindLong(9, startTime.intValue());
        }
        Integer endTime = entity.endTime;
        if (endTime != null) {
            databaseStatement.bindLong(10, endTime.intValue());
        }
        Boolean synced = entity.synced;
        if (synced != null) {
            databaseStatement.bindLong(11, synced.booleanValue() ? 1L : 0L);
        }
        Boolean deleted = entity.deleted;
        if (deleted != null) {
            databaseStatement.bindLong(12, deleted.booleanValue() ? 1L : 0L);
        }
        Integer type = entity.type;
        if (type != null) {
            databaseStatement.bindLong(13, type.intValue());
        }
        Float speed = entity.speed;
        if (speed != null) {
            databaseStatement.bindDouble(14, speed.floatValue());
        }
        Float weight = entity.weight;
        if (weight != null) {
            databaseStatement.bindDouble(15, weight.floatValue());
        }
        String remark = entity.remark;
        if (remark != null) {
            databaseStatement.bindString(16, remark);
        }
        String source = entity.source;
        if (source != null) {
            databaseStatement.bindString(17, source);
        }
        String extra = entity.extra;
        if (extra != null) {
            databaseStatement.bindString(18, extra);
        }
    }

    /**
     * The DaoConfig supplies greenDAO's prepared table and column setup, and the session is handed
     * to AbstractDao unchanged; the class keeps no state of its own.
     */
    public CloudStepDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    @Override
    public final Object readEntity(Cursor cursor, int i) {
        // Builds a new CloudStep through its eighteen-argument constructor, passing column i + k
        // as argument k. Here i is where this entity's columns start, so with i = 3 the record id
        // comes from column 3 and extra from column 20. Every column is tested with isNull first
        // because the primitive getters cannot return null. Booleans use getShort != 0, so any
        // nonzero stored value, not only 1, becomes true.
        CloudStep entity = new CloudStep(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)), cursor.isNull(i + 1) ? null : cursor.getString(i + 1), cursor.isNull(i + 2) ? null : cursor.getString(i + 2), cursor.isNull(i + 3) ? null : cursor.getString(i + 3), cursor.isNull(i + 4) ? null : Integer.valueOf(cursor.getInt(i + 4)), cursor.isNull(i + 5) ? null : Integer.valueOf(cursor.getInt(i + 5)), cursor.isNull(i + 6) ? null : Integer.valueOf(cursor.getInt(i + 6)), cursor.isNull(i + 7) ? null : Integer.valueOf(cursor.getInt(i + 7)), cursor.isNull(i + 8) ? null : Integer.valueOf(cursor.getInt(i + 8)), cursor.isNull(i + 9) ? null : Integer.valueOf(cursor.getInt(i + 9)), cursor.isNull(i + 10) ? null : Boolean.valueOf(cursor.getShort(i + 10) != 0), cursor.isNull(i + 11) ? null : Boolean.valueOf(cursor.getShort(i + 11) != 0), cursor.isNull(i + 12) ? null : Integer.valueOf(cursor.getInt(i + 12)), cursor.isNull(i + 13) ? null : Float.valueOf(cursor.getFloat(i + 13)), cursor.isNull(i + 14) ? null : Float.valueOf(cursor.getFloat(i + 14)), cursor.isNull(i + 15) ? null : cursor.getString(i + 15), cursor.isNull(i + 16) ? null : cursor.getString(i + 16), cursor.isNull(i + 17) ? null : cursor.getString(i + 17));
        return entity;
    }

    @Override
    public final void readEntity(Cursor cursor, Object obj, int i) {
        // Refresh path: overwrites every field of an existing CloudStep from the same columns,
        // setting a field to null when its column is NULL, so no value from the object's earlier
        // state survives.
        CloudStep entity = (CloudStep) obj;
        entity.recordId = cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
        entity.cloudId = cursor.isNull(i + 1) ? null : cursor.getString(i + 1);
        entity.userId = cursor.isNull(i + 2) ? null : cursor.getString(i + 2);
        entity.deviceId = cursor.isNull(i + 3) ? null : cursor.getString(i + 3);
        entity.steps = cursor.isNull(i + 4) ? null : Integer.valueOf(cursor.getInt(i + 4));
        entity.calories = cursor.isNull(i + 5) ? null : Integer.valueOf(cursor.getInt(i + 5));
        entity.distance = cursor.isNull(i + 6) ? null : Integer.valueOf(cursor.getInt(i + 6));
        entity.duration = cursor.isNull(i + 7) ? null : Integer.valueOf(cursor.getInt(i + 7));
        entity.startTime = cursor.isNull(i + 8) ? null : Integer.valueOf(cursor.getInt(i + 8));
        entity.endTime = cursor.isNull(i + 9) ? null : Integer.valueOf(cursor.getInt(i + 9));
        entity.synced = cursor.isNull(i + 10) ? null : Boolean.valueOf(cursor.getShort(i + 10) != 0);
        entity.deleted = cursor.isNull(i + 11) ? null : Boolean.valueOf(cursor.getShort(i + 11) != 0);
        entity.type = cursor.isNull(i + 12) ? null : Integer.valueOf(cursor.getInt(i + 12));
        entity.speed = cursor.isNull(i + 13) ? null : Float.valueOf(cursor.getFloat(i + 13));
        entity.weight = cursor.isNull(i + 14) ? null : Float.valueOf(cursor.getFloat(i + 14));
        entity.remark = cursor.isNull(i + 15) ? null : cursor.getString(i + 15);
        entity.source = cursor.isNull(i + 16) ? null : cursor.getString(i + 16);
        entity.extra = cursor.isNull(i + 17) ? null : cursor.getString(i + 17);
    }

    @Override
    public final Object readKey(Cursor cursor, int i) {
        // Reads only the key column at offset i, so greenDAO can find an entity by id without
        // building it; a NULL column gives a null key.
        return cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
    }

    /**
     * Called with the row id j that an insert returned. The id is stored on the entity, so an
     * insert returning 42 leaves recordId at 42 and hasKey true, and the same boxed value is
     * returned to greenDAO.
     */
    @Override
    public final Object updateKeyAfterInsert(Object obj, long j) {
        ((CloudStep) obj).recordId = Long.valueOf(j);
        return Long.valueOf(j);
    }
}
