/*
 * Converts SleepRecord objects to and from rows of one SQLite table for greenDAO's AbstractDao,
 * which calls these methods when it writes, loads or refreshes entities. Properties lists nineteen
 * columns by ordinal 0 to 18. Both bindValues overloads fill statement parameters 1 to 19 from the
 * entity's fields, and both readEntity overloads take the same fields from cursor columns offset+0
 * to offset+18, so every list depends on one shared order. The Long key sits at position one of
 * that order: readKey, getKey, hasKey and updateKeyAfterInsert all work on sleepRecordId.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.SleepRecord;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "Sleep_2503_Table".
*/
public final class SleepDao extends AbstractDao<SleepRecord, Long> {

    /**
     * Name of the SQLite table that stores these records.
     */
    public static final String TABLENAME = "Sleep_2503_Table";

    /**
     * Column handles for query building. Each Property pairs an ordinal, Java type, property name,
     * primary-key flag and column name. Ordinal n corresponds to bind parameter n+1 and cursor
     * column offset+n below.
     */
    public static class Properties {
      /**
       * Ordinal 0 is the only primary-key column, stored under the Android-conventional name _id.
       */
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
      public static final Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
      public static final Property Date = new Property(3, String.class, "date", false, "DATE");
      /**
       * Stored as 0 or 1, like every Boolean column here.
       */
      public static final Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
      public static final Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
      public static final Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
      public static final Property DateWeek = new Property(7, Integer.class, "dateWeek", false, "DATE_WEEK");
      public static final Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
      public static final Property Upload = new Property(9, Integer.class, "upload", false, "UPLOAD");
      public static final Property DateHour = new Property(10, Integer.class, "dateHour", false, "DATE_HOUR");
      public static final Property DateMin = new Property(11, Integer.class, "dateMin", false, "DATE_MIN");
      public static final Property SleepMode = new Property(12, Integer.class, "sleepMode", false, "SLEEP_MODE");
      public static final Property Light = new Property(13, Integer.class, "light", false, "LIGHT");
      public static final Property Deep = new Property(14, Integer.class, "deep", false, "DEEP");
      public static final Property Sober = new Property(15, Integer.class, "sober", false, "SOBER");
      public static final Property Data = new Property(16, String.class, "data", false, "DATA");
      public static final Property Reserve0 = new Property(17, String.class, "reserve0", false, "RESERVE0");
      public static final Property Reserve1 = new Property(18, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * The config provides the database, the column metadata and the cached statements, and the
     * base class keeps the session.
     */
    public SleepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Writes the entity's nineteen fields into a prepared statement by position, skipping null
     * fields so that they stay NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SleepRecord entity) {
        // The statement is reused between calls. Clearing first means a null field is written as
        // NULL rather than inheriting the previous entity's value at that position.
        stmt.clearBindings();
 
        // Parameter 1 carries the key. If sleepRecordId is null it stays unbound, the row is
        // stored with a NULL key, and the base class then reports the row id of an insert through
        // updateKeyAfterInsert.
        Long sleepRecordId = entity.sleepRecordId;
        if (sleepRecordId != null) {
            stmt.bindLong(1, sleepRecordId);
        }
 
        String deviceId = entity.deviceId;
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String mac = entity.mac;
        if (mac != null) {
            stmt.bindString(3, mac);
        }
 
        String productId = entity.productId;
        if (productId != null) {
            stmt.bindString(4, productId);
        }
 
        // A Boolean becomes 1L or 0L; for example, parseCompleted true is bound as 1L. A null
        // value binds nothing and so stays NULL.
        Boolean parseCompleted = entity.parseCompleted;
        if (parseCompleted != null) {
            stmt.bindLong(5, parseCompleted ? 1L: 0L);
        }
 
        // Integer offsets and counts are widened to long. A negative value such as -30 is bound
        // unchanged as -30L.
        Integer asleepTimeOffset = entity.asleepTimeOffset;
        if (asleepTimeOffset != null) {
            stmt.bindLong(6, asleepTimeOffset);
        }
 
        Integer startOffset = entity.startOffset;
        if (startOffset != null) {
            stmt.bindLong(7, startOffset);
        }
 
        Integer endOffset = entity.endOffset;
        if (endOffset != null) {
            stmt.bindLong(8, endOffset);
        }
 
        Integer dataLength = entity.dataLength;
        if (dataLength != null) {
            stmt.bindLong(9, dataLength);
        }
 
        Integer calorie = entity.calorie;
        if (calorie != null) {
            stmt.bindLong(10, calorie);
        }
 
        Integer fastSleepMinute = entity.fastSleepMinute;
        if (fastSleepMinute != null) {
            stmt.bindLong(11, fastSleepMinute);
        }
 
        Integer slowSleepMinute = entity.slowSleepMinute;
        if (slowSleepMinute != null) {
            stmt.bindLong(12, slowSleepMinute);
        }
 
        Integer eyeMoveSleepMinute = entity.eyeMoveSleepMinute;
        if (eyeMoveSleepMinute != null) {
            stmt.bindLong(13, eyeMoveSleepMinute);
        }
 
        Integer score = entity.score;
        if (score != null) {
            stmt.bindLong(14, score);
        }
 
        Integer overallSleepMinute = entity.overallSleepMinute;
        if (overallSleepMinute != null) {
            stmt.bindLong(15, overallSleepMinute);
        }
 
        Integer sleepState = entity.sleepState;
        if (sleepState != null) {
            stmt.bindLong(16, sleepState);
        }
 
        // String fields are bound as text exactly as held, with no parsing or trimming.
        String timeZoneOffset = entity.timeZoneOffset;
        if (timeZoneOffset != null) {
            stmt.bindString(17, timeZoneOffset);
        }
 
        String asleepTime = entity.asleepTime;
        if (asleepTime != null) {
            stmt.bindString(18, asleepTime);
        }
 
        // Parameter 19 is the last one. A new field needs a Property at ordinal 19, a bind at 20,
        // and a read at offset+19 in both readEntity overloads.
        String dataSample = entity.dataSample;
        if (dataSample != null) {
            stmt.bindString(19, dataSample);
        }
    }

    /**
     * Mirror of the DatabaseStatement overload for Android's SQLiteStatement. The two must change
     * together, or inserts through different paths will disagree.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SleepRecord entity) {
        // Resets the bindings left by the previous entity before the new values are applied.
        stmt.clearBindings();
 
        Long sleepRecordId = entity.sleepRecordId;
        if (sleepRecordId != null) {
            stmt.bindLong(1, sleepRecordId);
        }
 
        String deviceId = entity.deviceId;
        if (deviceId != null) {
            stmt.bindString(2, deviceId);
        }
 
        String mac = entity.mac;
        if (mac != null) {
            stmt.bindString(3, mac);
        }
 
        String productId = entity.productId;
        if (productId != null) {
            stmt.bindString(4, productId);
        }
 
        Boolean parseCompleted = entity.parseCompleted;
        if (parseCompleted != null) {
            stmt.bindLong(5, parseCompleted ? 1L: 0L);
        }
 
        Integer asleepTimeOffset = entity.asleepTimeOffset;
        if (asleepTimeOffset != null) {
            stmt.bindLong(6, asleepTimeOffset);
        }
 
        Integer startOffset = entity.startOffset;
        if (startOffset != null) {
            stmt.bindLong(7, startOffset);
        }
 
        Integer endOffset = entity.endOffset;
        if (endOffset != null) {
            stmt.bindLong(8, endOffset);
        }
 
        Integer dataLength = entity.dataLength;
        if (dataLength != null) {
            stmt.bindLong(9, dataLength);
        }
 
        Integer calorie = entity.calorie;
        if (calorie != null) {
            stmt.bindLong(10, calorie);
        }
 
        Integer fastSleepMinute = entity.fastSleepMinute;
        if (fastSleepMinute != null) {
            stmt.bindLong(11, fastSleepMinute);
        }
 
        Integer slowSleepMinute = entity.slowSleepMinute;
        if (slowSleepMinute != null) {
            stmt.bindLong(12, slowSleepMinute);
        }
 
        Integer eyeMoveSleepMinute = entity.eyeMoveSleepMinute;
        if (eyeMoveSleepMinute != null) {
            stmt.bindLong(13, eyeMoveSleepMinute);
        }
 
        Integer score = entity.score;
        if (score != null) {
            stmt.bindLong(14, score);
        }
 
        Integer overallSleepMinute = entity.overallSleepMinute;
        if (overallSleepMinute != null) {
            stmt.bindLong(15, overallSleepMinute);
        }
 
        Integer sleepState = entity.sleepState;
        if (sleepState != null) {
            stmt.bindLong(16, sleepState);
        }
 
        String timeZoneOffset = entity.timeZoneOffset;
        if (timeZoneOffset != null) {
            stmt.bindString(17, timeZoneOffset);
        }
 
        String asleepTime = entity.asleepTime;
        if (asleepTime != null) {
            stmt.bindString(18, asleepTime);
        }
 
        String dataSample = entity.dataSample;
        if (dataSample != null) {
            stmt.bindString(19, dataSample);
        }
    }

    /**
     * Reads only the key column, with an explicit isNull check, so a missing key comes back as
     * null instead of a value getLong might invent.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final SleepRecord readEntity(Cursor cursor, int offset) {
        // Creates a new record from one row. Column offset+n feeds the (n+1)th constructor
        // argument. With offset 19, for example, sleepRecordId comes from column 19 and dataSample
        // from column 37, which is how a row whose columns follow those of another table in the
        // same cursor is read.
        SleepRecord entity = new SleepRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sleepRecordId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // deviceId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mac
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productId
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // parseCompleted
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // asleepTimeOffset
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // startOffset
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // endOffset
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // dataLength
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // calorie
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // fastSleepMinute
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // slowSleepMinute
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // eyeMoveSleepMinute
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // score
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // overallSleepMinute
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // sleepState
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // timeZoneOffset
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // asleepTime
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // dataSample
        );
        // Hands back the freshly built record; the base class decides whether to cache it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, SleepRecord entity, int offset) {
        // Refreshes an existing instance in place by assigning every field from the row. Columns
        // that are NULL clear the matching field, so no stale value survives the refresh.
        entity.sleepRecordId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.deviceId = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.mac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.productId = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // Same conversion as the constructor path: any non-zero short is true, and NULL is null.
        entity.parseCompleted = cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0;
        entity.asleepTimeOffset = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.startOffset = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.endOffset = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.dataLength = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.calorie = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.fastSleepMinute = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.slowSleepMinute = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.eyeMoveSleepMinute = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.score = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.overallSleepMinute = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        entity.sleepState = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
        entity.timeZoneOffset = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.asleepTime = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.dataSample = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SleepRecord entity, long rowId) {
        // Stores the row id produced by the insert as the key. A record inserted with a null
        // sleepRecordId that receives row id 7 afterwards has getKey 7 and hasKey true.
        entity.sleepRecordId = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Long getKey(SleepRecord entity) {
        // Tolerates a null argument and returns null, which is the same result as for a record
        // that has not yet been given a key.
        if(entity != null) {
            return entity.sleepRecordId;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean hasKey(SleepRecord entity) {
        // Reads the field without a null check, so the caller must pass an existing record. True
        // means sleepRecordId has been set, either by the caller or by updateKeyAfterInsert.
        return entity.sleepRecordId != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Declares that records may be changed after construction, which the field-assigning
        // readEntity and updateKeyAfterInsert both rely on.
        return true;
    }
    
}
