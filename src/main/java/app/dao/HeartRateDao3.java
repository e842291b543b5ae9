/*
 * Maps HeartRateSample objects to rows of HeartRate_2503_Table for greenDAO's AbstractDao, which
 * invokes these overrides when it inserts, updates, loads and refreshes entities. The two
 * bindValues overloads write seventeen fields to statement positions 1 to 17. The two readEntity
 * overloads read cursor columns i to i + 16 back into the same fields in the same order, so all
 * four methods must change together. The record id is the key: getKey and hasKey test it, readKey
 * reads it alone, and updateKeyAfterInsert stores the id an insert produced. Null fields stay
 * unbound, so they are stored as NULL and read back as null.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.HeartRateSample;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class HeartRateDao3 extends AbstractDao {
    /**
     * Name of the SQLite table this DAO's statements target.
     */
    public static final String TABLENAME = "HeartRate_2503_Table";

    /**
     * Column metadata for this heart-rate table; the property set and ordinals match MelriTecHRDao one
     * for one.
     */
    public static class Properties {
            /**
             * Id is the sole property flagged as primary key, on the _id column; the ordinals run
             * from 0 to 16, one per column that readEntity reads.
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

    @Override
    public final Object getKey(Object obj) {
        // A null entity gives a null key rather than an exception; otherwise recordId is returned
        // unchanged, null while no id has been assigned.
        HeartRateSample heartRateSample = (HeartRateSample) obj;
        if (heartRateSample != null) {
            return heartRateSample.recordId;
        }
        return null;
    }

    @Override
    public final boolean hasKey(Object obj) {
        // True only when recordId is non-null; there is no null check on the argument itself, so
        // callers pass a real HeartRateSample.
        return ((HeartRateSample) obj).recordId != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true allows greenDAO to refresh loaded samples in place with the
        // three-argument readEntity and to update them.
        return true;
    }

    @Override
    public final void bindValues(SQLiteStatement statement, Object obj) {
        HeartRateSample entity = (HeartRateSample) obj;
        // The statement is reused across entities and null fields are skipped below. Clearing here
        // makes every skipped position bind NULL instead of the previous sample's value.
        statement.clearBindings();
        Long recordId = entity.recordId;
        if (recordId != null) {
            // A null recordId leaves position 1 NULL for an insert; the row id the insert returns
            // is then set on the entity by updateKeyAfterInsert.
            statement.bindLong(1, recordId.longValue());
        }
        String deviceId = entity.deviceId;
        if (deviceId != null) {
            statement.bindString(2, deviceId);
        }
        String sessionId = entity.sessionId;
        if (sessionId != null) {
            statement.bindString(3, sessionId);
        }
        String timestamp = entity.timestamp;
        if (timestamp != null) {
            // The timestamp is a text column, bound as given without parsing, so its format is
            // whatever the caller stored and readEntity returns the same string.
            statement.bindString(4, timestamp);
        }
        String source = entity.source;
        if (source != null) {
            statement.bindString(5, source);
        }
        Integer heartRate = entity.heartRate;
        if (heartRate != null) {
            // Integer fields are widened to long, so a heart rate of 72 is bound as 72L and read
            // back with getInt as 72.
            statement.bindLong(6, heartRate.intValue());
        }
        Integer minHeartRate = entity.minHeartRate;
        if (minHeartRate != null) {
            statement.bindLong(7, minHeartRate.intValue());
        }
        Integer maxHeartRate = entity.maxHeartRate;
        if (maxHeartRate != null) {
            statement.bindLong(8, maxHeartRate.intValue());
        }
        Integer restingRate = entity.restingRate;
        if (restingRate != null) {
            statement.bindLong(9, restingRate.intValue());
        }
        Integer variability = entity.variability;
        if (variability != null) {
            statement.bindLong(10, variability.intValue());
        }
        Integer zone = entity.zone;
        if (zone != null) {
            statement.bindLong(11, zone.intValue());
        }
        // Booleans are stored as 1/0.
        Boolean valid = entity.valid;
        if (valid != null) {
            statement.bindLong(12, valid.booleanValue() ? 1L : 0L);
        }
        Boolean manual = entity.manual;
        if (manual != null) {
            statement.bindLong(13, manual.booleanValue() ? 1L : 0L);
        }
        Integer status = entity.status;
        if (status != null) {
            statement.bindLong(14, status.intValue());
        }
        String note = entity.note;
        if (note != null) {
            statement.bindString(15, note);
        }
        String tag = entity.tag;
        if (tag != null) {
            statement.bindString(16, tag);
        }
        String extra = entity.extra;
        if (extra != null) {
            statement.bindString(17, extra);
        }
    }

    /**
     * Counterpart of the SQLiteStatement overload for greenDAO's DatabaseStatement; it must keep
     * the same seventeen positions, conversions and null skipping, or rows written through one
     * path would read back differently.
     */
    @Override
    public final void bindValues(DatabaseStatement databaseStatement, Object o) {
        HeartRateSample entity = (HeartRateSample) o;
        databaseStatement.clearBindings();
        Long recordId = entity.recordId;
        if (recordId != null) {
            databaseStatement.bindLong(1, recordId.longValue());
        }
        String deviceId = entity.deviceId;
        if (deviceId != null) {
            databaseStatement.bindString(2, deviceId);
        }
        String sessionId = entity.sessionId;
        if (sessionId != null) {
            databaseStatement.bindString(3, sessionId);
        }
        String timestamp = entity.timestamp;
        if (timestamp != null) {
            databaseStatement.bindString(4, timestamp);
        }
        String source = entity.source;
        if (source != null) {
            databaseStatement.bindString(5, source);
        }
        Integer heartRate = entity.heartRate;
        if (heartRate != null) {
            databaseStatement.bindLong(6, heartRate.intValue());
        }
        Integer minHeartRate = entity.minHeartRate;
        if (minHeartRate != null) {
            databaseStatement.bindLong(7, minHeartRate.intValue());
        }
        Integer maxHeartRate = entity.maxHeartRate;
        if (maxHeartRate != null) {
            databaseStatement.bindLong(8, maxHeartRate.intValue());
        }
        Integer restingRate = entity.restingRate;
        if (restingRate != null) {
            databaseStatement.bindLong(9, restingRate.intValue());
        }
        Integer variability = entity.variability;
        if (variability != null) {
            databaseStatement.bindLong(10, variability.intValue());
        }
        Integer zone = entity.zone;
        if (zone != null) {
            databaseStatement.bindLong(11, zone.intValue());
        }
        Boolean valid = entity.valid;
        if (valid != null) {
            databaseStatement.bindLong(12, valid.booleanValue() ? 1L : 0L);
        }
        Boolean manual = entity.manual;
        if (manual != null) {
            databaseStatement.bindLong(13, manual.booleanValue() ? 1L : 0L);
        }
        Integer status = entity.status;
        if (status != null) {
            databaseStatement.bindLong(14, status.intValue());
        }
        String note = entity.note;
        if (note != null) {
            databaseStatement.bindString(15, note);
        }
        String tag = entity.tag;
        if (tag != null) {
            databaseStatement.bindString(16, tag);
        }
        String extra = entity.extra;
        if (extra != null) {
            databaseStatement.bindString(17, extra);
        }
    }

    /**
     * Hands the greenDAO configuration and session straight to AbstractDao; this class adds no
     * state.
     */
    public HeartRateDao3(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    @Override
    public final Object readEntity(Cursor cursor, int i) {
        // Constructs a new HeartRateSample from columns i to i + 16, passing column i + k as
        // constructor argument k. With i = 2, the record id comes from column 2 and extra from
        // column 18. Each column is checked with isNull first, because the primitive getters
        // cannot yield null. The two flags are read with getShort != 0, so any nonzero stored
        // value, not only 1, becomes true.
        HeartRateSample entity = new HeartRateSample(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)), cursor.isNull(i + 1) ? null : cursor.getString(i + 1), cursor.isNull(i + 2) ? null : cursor.getString(i + 2), cursor.isNull(i + 3) ? null : cursor.getString(i + 3), cursor.isNull(i + 4) ? null : cursor.getString(i + 4), cursor.isNull(i + 5) ? null : Integer.valueOf(cursor.getInt(i + 5)), cursor.isNull(i + 6) ? null : Integer.valueOf(cursor.getInt(i + 6)), cursor.isNull(i + 7) ? null : Integer.valueOf(cursor.getInt(i + 7)), cursor.isNull(i + 8) ? null : Integer.valueOf(cursor.getInt(i + 8)), cursor.isNull(i + 9) ? null : Integer.valueOf(cursor.getInt(i + 9)), cursor.isNull(i + 10) ? null : Integer.valueOf(cursor.getInt(i + 10)), cursor.isNull(i + 11) ? null : Boolean.valueOf(cursor.getShort(i + 11) != 0), cursor.isNull(i + 12) ? null : Boolean.valueOf(cursor.getShort(i + 12) != 0), cursor.isNull(i + 13) ? null : Integer.valueOf(cursor.getInt(i + 13)), cursor.isNull(i + 14) ? null : cursor.getString(i + 14), cursor.isNull(i + 15) ? null : cursor.getString(i + 15), cursor.isNull(i + 16) ? null : cursor.getString(i + 16));
        return entity;
    }

    @Override
    public final void readEntity(Cursor cursor, Object obj, int i) {
        // Refresh path: reassigns all seventeen fields from the same columns, writing null for
        // NULL columns, so a refreshed sample holds exactly what the row holds.
        HeartRateSample entity = (HeartRateSample) obj;
        entity.recordId = cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
        entity.deviceId = cursor.isNull(i + 1) ? null : cursor.getString(i + 1);
        entity.sessionId = cursor.isNull(i + 2) ? null : cursor.getString(i + 2);
        entity.timestamp = cursor.isNull(i + 3) ? null : cursor.getString(i + 3);
        entity.source = cursor.isNull(i + 4) ? null : cursor.getString(i + 4);
        entity.heartRate = cursor.isNull(i + 5) ? null : Integer.valueOf(cursor.getInt(i + 5));
        entity.minHeartRate = cursor.isNull(i + 6) ? null : Integer.valueOf(cursor.getInt(i + 6));
        entity.maxHeartRate = cursor.isNull(i + 7) ? null : Integer.valueOf(cursor.getInt(i + 7));
        entity.restingRate = cursor.isNull(i + 8) ? null : Integer.valueOf(cursor.getInt(i + 8));
        entity.variability = cursor.isNull(i + 9) ? null : Integer.valueOf(cursor.getInt(i + 9));
        entity.zone = cursor.isNull(i + 10) ? null : Integer.valueOf(cursor.getInt(i + 10));
        entity.valid = cursor.isNull(i + 11) ? null : Boolean.valueOf(cursor.getShort(i + 11) != 0);
        entity.manual = cursor.isNull(i + 12) ? null : Boolean.valueOf(cursor.getShort(i + 12) != 0);
        entity.status = cursor.isNull(i + 13) ? null : Integer.valueOf(cursor.getInt(i + 13));
        entity.note = cursor.isNull(i + 14) ? null : cursor.getString(i + 14);
        entity.tag = cursor.isNull(i + 15) ? null : cursor.getString(i + 15);
        entity.extra = cursor.isNull(i + 16) ? null : cursor.getString(i + 16);
    }

    @Override
    public final Object readKey(Cursor cursor, int i) {
        // Reads just the key column at offset i, letting greenDAO match a row to an entity without
        // building it; a NULL column yields a null key.
        return cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0));
    }

    /**
     * Receives the row id j produced by an insert, stores it as recordId so hasKey becomes true,
     * and returns the same boxed value; for example, an insert returning 15 leaves recordId at 15.
     */
    @Override
    public final Object updateKeyAfterInsert(Object obj, long j) {
        ((HeartRateSample) obj).recordId = Long.valueOf(j);
        return Long.valueOf(j);
    }
}
