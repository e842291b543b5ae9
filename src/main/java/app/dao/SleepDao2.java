/*
 * Maps SleepEntity objects to and from rows of Sleep_Table as a set of greenDAO AbstractDao hooks.
 * Writing goes through the two bindValues overloads, which place eighteen fields into parameters 1
 * to 18. Reading goes through the two readEntity overloads, which take the same fields from
 * columns offset+0 to offset+17 in the same order. entity.id is the Long key: it is bound first,
 * read by readKey from the first column, set from the row id after an insert, and tested by getKey
 * and hasKey.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.SleepEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Keyed on entity.id with the boxed Long type, so an entity that has no row yet can carry a null
 * key.
 */
public final class SleepDao2 extends AbstractDao<SleepEntity, Long> {

    /**
     * Table name as a static constant, available without an instance.
     */
    public static final String TABLENAME = "Sleep_Table";

    /**
     * Column metadata: each entry holds an ordinal, Java type, property name, primary-key flag and
     * column name. Ordinals 0 to 17 are contiguous, and only Id, on column _id, is flagged as
     * primary key.
     */
    public static class Properties {
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
      public static final Property Upload = new Property(2, Integer.class, "upload", false, "UPLOAD");
      public static final Property BleMac = new Property(3, String.class, "bleMac", false, "BLE_MAC");
      public static final Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
      public static final Property Date = new Property(5, String.class, "date", false, "DATE");
      public static final Property Light = new Property(6, String.class, "light", false, "LIGHT");
      public static final Property Deep = new Property(7, String.class, "deep", false, "DEEP");
      public static final Property DateYear = new Property(8, Integer.class, "dateYear", false, "DATE_YEAR");
      public static final Property DateMonth = new Property(9, Integer.class, "dateMonth", false, "DATE_MONTH");
      public static final Property DateWeek = new Property(10, Integer.class, "dateWeek", false, "DATE_WEEK");
      public static final Property DateDay = new Property(11, Integer.class, "dateDay", false, "DATE_DAY");
      public static final Property DateHour = new Property(12, Integer.class, "dateHour", false, "DATE_HOUR");
      public static final Property DateMin = new Property(13, Integer.class, "dateMin", false, "DATE_MIN");
      public static final Property Mode = new Property(14, Integer.class, "mode", false, "MODE");
      public static final Property Reserve0 = new Property(15, String.class, "reserve0", false, "RESERVE0");
      public static final Property Reserve1 = new Property(16, String.class, "reserve1", false, "RESERVE1");
      public static final Property Data = new Property(17, String.class, "data", false, "DATA");
    }

    /**
     * Passes both arguments straight to AbstractDao; nothing else is initialised here.
     */
    public SleepDao2(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds an entity through greenDAO's DatabaseStatement. Parameters count from 1, so id goes to
     * 1 and extendAttr to 18. Each parameter n is read back by readEntity from column offset+n-1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SleepEntity entity) {
        // Wipes earlier bindings so that a reused statement cannot carry a previous entity's value
        // into a parameter whose field is null now.
        stmt.clearBindings();

        Long id = entity.id;
        // A null id leaves parameter 1 NULL. updateKeyAfterInsert later stores the row id that the
        // insert returns.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dateTime = entity.dateTime;
        if (dateTime != null) {
            stmt.bindString(2, dateTime);
        }

        Integer sleepType = entity.sleepType;
        if (sleepType != null) {
            stmt.bindLong(3, sleepType);
        }

        String startTime = entity.startTime;
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }

        Boolean valid = entity.valid;
        if (valid != null) {
            // valid is stored as 1 or 0 and read back with getShort != 0.
            stmt.bindLong(5, valid ? 1L : 0L);
        }

        String endTime = entity.endTime;
        if (endTime != null) {
            stmt.bindString(6, endTime);
        }

        String sourceName = entity.sourceName;
        if (sourceName != null) {
            stmt.bindString(7, sourceName);
        }

        String deviceId = entity.deviceId;
        if (deviceId != null) {
            stmt.bindString(8, deviceId);
        }

        Integer duration = entity.duration;
        if (duration != null) {
            // Integer fields such as duration are unboxed and widened for bindLong, so 480 is
            // bound as 480L. The null check comes first because unboxing null throws
            // NullPointerException.
            stmt.bindLong(9, duration);
        }

        Integer sl = entity.sl;
        if (sl != null) {
            stmt.bindLong(10, sl);
        }

        Integer am = entity.am;
        if (am != null) {
            stmt.bindLong(11, am);
        }

        Integer as = entity.as;
        if (as != null) {
            stmt.bindLong(12, as);
        }

        Integer rem = entity.rem;
        if (rem != null) {
            stmt.bindLong(13, rem);
        }

        Integer prScore = entity.prScore;
        if (prScore != null) {
            stmt.bindLong(14, prScore);
        }

        Integer prLatency = entity.prLatency;
        if (prLatency != null) {
            stmt.bindLong(15, prLatency);
        }

        String attrNote = entity.attrNote;
        if (attrNote != null) {
            stmt.bindString(16, attrNote);
        }

        String attrTag = entity.attrTag;
        if (attrTag != null) {
            stmt.bindString(17, attrTag);
        }

        String extendAttr = entity.extendAttr;
        if (extendAttr != null) {
            stmt.bindString(18, extendAttr);
        }
    }

    /**
     * Android SQLiteStatement variant of the binding above, with the same eighteen positions. Both
     * overloads have to agree, because rows written through either one are read by the same
     * readEntity.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SleepEntity entity) {
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dateTime = entity.dateTime;
        if (dateTime != null) {
            stmt.bindString(2, dateTime);
        }

        Integer sleepType = entity.sleepType;
        if (sleepType != null) {
            stmt.bindLong(3, sleepType);
        }

        String startTime = entity.startTime;
        if (startTime != null) {
            stmt.bindString(4, startTime);
        }

        Boolean valid = entity.valid;
        if (valid != null) {
            stmt.bindLong(5, valid ? 1L : 0L);
        }

        String endTime = entity.endTime;
        if (endTime != null) {
            stmt.bindString(6, endTime);
        }

        String sourceName = entity.sourceName;
        if (sourceName != null) {
            stmt.bindString(7, sourceName);
        }

        String deviceId = entity.deviceId;
        if (deviceId != null) {
            stmt.bindString(8, deviceId);
        }

        Integer duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(9, duration);
        }

        Integer sl = entity.sl;
        if (sl != null) {
            stmt.bindLong(10, sl);
        }

        Integer am = entity.am;
        if (am != null) {
            stmt.bindLong(11, am);
        }

        Integer as = entity.as;
        if (as != null) {
            stmt.bindLong(12, as);
        }

        Integer rem = entity.rem;
        if (rem != null) {
            stmt.bindLong(13, rem);
        }

        Integer prScore = entity.prScore;
        if (prScore != null) {
            stmt.bindLong(14, prScore);
        }

        Integer prLatency = entity.prLatency;
        if (prLatency != null) {
            stmt.bindLong(15, prLatency);
        }

        String attrNote = entity.attrNote;
        if (attrNote != null) {
            stmt.bindString(16, attrNote);
        }

        String attrTag = entity.attrTag;
        if (attrTag != null) {
            stmt.bindString(17, attrTag);
        }

        String extendAttr = entity.extendAttr;
        if (extendAttr != null) {
            stmt.bindString(18, extendAttr);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Returns the id column at offset+0, or null when that column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Creates a SleepEntity from the current cursor row, reading columns offset+0 to offset+17.
     * With offset 0 that is columns 0 to 17; with offset 3 it is columns 3 to 20.
     */
    @Override
    public final SleepEntity readEntity(Cursor cursor, int offset) {
        // Every getter is guarded by isNull, since Android cursors define no fixed result for
        // getInt or getString on NULL. The guard turns NULL into Java null rather than 0.
        SleepEntity entity = new SleepEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dateTime
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // sleepType
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // startTime
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // valid
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // endTime
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sourceName
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // deviceId
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // duration
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // sl
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // am
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // as
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // rem
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // prScore
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // prLatency
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // attrNote
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // attrTag
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // extendAttr
        );
        return entity;
    }

    /**
     * Overwrites all eighteen fields of an existing entity in the constructor's column order, so
     * fields whose columns are NULL end up null even if they held values.
     */
    @Override
    public final void readEntity(Cursor cursor, SleepEntity entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.dateTime = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.sleepType = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.startTime = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // Nonzero reads as true: 1 gives true and 0 gives false.
        entity.valid = cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0;
        entity.endTime = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.sourceName = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.deviceId = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.duration = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.sl = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.am = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.as = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.rem = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.prScore = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.prLatency = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        entity.attrNote = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.attrTag = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.extendAttr = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
    }

    @Override
    public final Long updateKeyAfterInsert(SleepEntity entity, long rowId) {
        // Stores the rowId returned by the insert in id and returns it boxed, so getKey and hasKey
        // see the new key right away.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public final Long getKey(SleepEntity entity) {
        // A null entity gives a null key, not an exception.
        if (entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(SleepEntity entity) {
        // There is no null check on entity, so a null argument throws NullPointerException.
        // Otherwise this is true exactly when id is set.
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Declares SleepEntity rows updatable through AbstractDao, which finds the row by the key
        // kept in id.
        return true;
    }

}
