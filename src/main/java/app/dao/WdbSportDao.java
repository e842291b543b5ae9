/*
 * Maps PoolSportRecord objects to rows of a 21-column greenDAO table keyed by a nullable Long id.
 * Both bindValues overloads fill parameters 1 to 21 in this order: id, mid, bleMac, upload, date,
 * the year, month and day parts, mode, pictureFilePath, the two timestamps, the measurements, then
 * the two reserve strings. readEntity reads the same sequence at offset + 0 to offset + 20.
 * Timestamps are java.util.Date values in the record and millisecond longs in the table. After an
 * insert, updateKeyAfterInsert stores the row id, and getKey and hasKey read it back.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.PoolSportRecord;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for PoolSportRecord rows keyed by a Long id; unlike CaltenexStepsDao it reaches fields through
 * getters and setters and has its own column order, so indices are not interchangeable between the
 * two tables.
 */
public final class WdbSportDao extends AbstractDao<PoolSportRecord, Long> {

    /**
     * DaoConfig looks up this constant reflectively by the name TABLENAME, so renaming the field
     * would break DAO setup. Changing its value would point every statement at a different table.
     */
    public static final String TABLENAME = "Wdb_Sport_Table";

    /**
     * 运动表
     */
    public static class Properties {
        /**
         * Ordinals run 0 to 20 in the same sequence as the cursor offsets and one below the bind
         * indices. For example, Calories has ordinal 14, is bound at parameter 15, and is read
         * from column offset + 14. Inserting a property anywhere means shifting all three in step.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Upload = new Property(3, Integer.class, "upload", false, "UPLOAD");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateDay = new Property(7, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property Mode = new Property(8, Integer.class, "mode", false, "MODE");
        public final static Property PictureFilePath = new Property(9, String.class, "pictureFilePath", false, "PICTURE_FILE_PATH");
        /**
         * StartTime and EndTime are typed java.util.Date but live in the table as epoch
         * milliseconds, so range conditions on them compare millisecond counts.
         */
        public final static Property StartTime = new Property(10, java.util.Date.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(11, java.util.Date.class, "endTime", false, "END_TIME");
        public final static Property Step = new Property(12, Integer.class, "step", false, "STEP");
        public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
        public final static Property Calories = new Property(14, Float.class, "calories", false, "CALORIES");
        public final static Property Climb = new Property(15, Integer.class, "climb", false, "CLIMB");
        public final static Property SwingArm = new Property(16, Integer.class, "swingArm", false, "SWING_ARM");
        public final static Property LapRecording = new Property(17, Integer.class, "lapRecording", false, "LAP_RECORDING");
        /**
         * PoolLength is an Integer column that, like the others, is bound with bindLong and read
         * back with getInt.
         */
        public final static Property PoolLength = new Property(18, Integer.class, "poolLength", false, "POOL_LENGTH");
        public final static Property Reserve0 = new Property(19, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(20, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * Passes the config and session to AbstractDao, which owns the statements and identity scope
     * these overrides serve.
     */
    public WdbSportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, PoolSportRecord entity) {
        // All parameters are reset to NULL first. Each null getter result below is skipped rather
        // than bound, so a reused statement would otherwise carry values over from the previous
        // record.
        stmt.clearBindings();
 
        // When getId() is null, parameter 1 stays NULL on insert, and updateKeyAfterInsert later
        // receives the row id the database produced.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // mid and bleMac are bound as strings at parameters 2 and 3, and upload as a long at 4. An
        // empty string is stored as it is; only null becomes NULL.
        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(2, mid);
        }
 
        String bleMac = entity.getBleMac();
        if (bleMac != null) {
            stmt.bindString(3, bleMac);
        }
 
        Integer upload = entity.getUpload();
        if (upload != null) {
            stmt.bindLong(4, upload);
        }
 
        // The date string and its separate year, month and day integers are each bound from their
        // own getter, with no cross-check between them.
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        Integer dateYear = entity.getDateYear();
        if (dateYear != null) {
            stmt.bindLong(6, dateYear);
        }
 
        Integer dateMonth = entity.getDateMonth();
        if (dateMonth != null) {
            stmt.bindLong(7, dateMonth);
        }
 
        Integer dateDay = entity.getDateDay();
        if (dateDay != null) {
            stmt.bindLong(8, dateDay);
        }
 
        // mode is stored as a plain integer at parameter 9; this DAO gives its values no meaning.
        Integer mode = entity.getMode();
        if (mode != null) {
            stmt.bindLong(9, mode);
        }
 
        String pictureFilePath = entity.getPictureFilePath();
        if (pictureFilePath != null) {
            stmt.bindString(10, pictureFilePath);
        }
 
        // A Date is stored as its getTime() value. A Date 90000 ms after the epoch becomes 90000
        // at parameter 11, and readEntity rebuilds an equal Date from column offset + 10.
        java.util.Date startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(11, startTime.getTime());
        }
 
        java.util.Date endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(12, endTime.getTime());
        }
 
        Integer step = entity.getStep();
        if (step != null) {
            stmt.bindLong(13, step);
        }
 
        // Float distance and calories are widened to double for bindDouble and narrowed back with
        // getFloat when read, so float values round-trip exactly.
        Float distance = entity.getDistance();
        if (distance != null) {
            stmt.bindDouble(14, distance);
        }
 
        Float calories = entity.getCalories();
        if (calories != null) {
            stmt.bindDouble(15, calories);
        }
 
        Integer climb = entity.getClimb();
        if (climb != null) {
            stmt.bindLong(16, climb);
        }
 
        // swingArm and lapRecording are plain integers in this table, not booleans as in
        // CaltenexStepsDao, so any integer value survives unchanged.
        Integer swingArm = entity.getSwingArm();
        if (swingArm != null) {
            stmt.bindLong(17, swingArm);
        }
 
        Integer lapRecording = entity.getLapRecording();
        if (lapRecording != null) {
            stmt.bindLong(18, lapRecording);
        }
 
        // poolLength is parameter 19 and is read from column offset + 18. A null length is stored
        // as NULL and comes back as null, not 0.
        Integer poolLength = entity.getPoolLength();
        if (poolLength != null) {
            stmt.bindLong(19, poolLength);
        }
 
        String reserve0 = entity.getReserve0();
        if (reserve0 != null) {
            stmt.bindString(20, reserve0);
        }
 
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(21, reserve1);
        }
    }

    /**
     * A twin of the DatabaseStatement overload for Android's SQLiteStatement. Any index or field
     * change must be made in both, or rows written through the two paths would differ.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PoolSportRecord entity) {
        // Cleared for the same reason as in the other overload: null fields below are left unbound
        // rather than bound as NULL.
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
 
        Integer upload = entity.getUpload();
        if (upload != null) {
            stmt.bindLong(4, upload);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        Integer dateYear = entity.getDateYear();
        if (dateYear != null) {
            stmt.bindLong(6, dateYear);
        }
 
        Integer dateMonth = entity.getDateMonth();
        if (dateMonth != null) {
            stmt.bindLong(7, dateMonth);
        }
 
        Integer dateDay = entity.getDateDay();
        if (dateDay != null) {
            stmt.bindLong(8, dateDay);
        }
 
        Integer mode = entity.getMode();
        if (mode != null) {
            stmt.bindLong(9, mode);
        }
 
        String pictureFilePath = entity.getPictureFilePath();
        if (pictureFilePath != null) {
            stmt.bindString(10, pictureFilePath);
        }
 
        // Timestamps are converted to milliseconds exactly as in the other overload.
        java.util.Date startTime = entity.getStartTime();
        if (startTime != null) {
            stmt.bindLong(11, startTime.getTime());
        }
 
        java.util.Date endTime = entity.getEndTime();
        if (endTime != null) {
            stmt.bindLong(12, endTime.getTime());
        }
 
        Integer step = entity.getStep();
        if (step != null) {
            stmt.bindLong(13, step);
        }
 
        Float distance = entity.getDistance();
        if (distance != null) {
            stmt.bindDouble(14, distance);
        }
 
        Float calories = entity.getCalories();
        if (calories != null) {
            stmt.bindDouble(15, calories);
        }
 
        Integer climb = entity.getClimb();
        if (climb != null) {
            stmt.bindLong(16, climb);
        }
 
        Integer swingArm = entity.getSwingArm();
        if (swingArm != null) {
            stmt.bindLong(17, swingArm);
        }
 
        Integer lapRecording = entity.getLapRecording();
        if (lapRecording != null) {
            stmt.bindLong(18, lapRecording);
        }
 
        Integer poolLength = entity.getPoolLength();
        if (poolLength != null) {
            stmt.bindLong(19, poolLength);
        }
 
        String reserve0 = entity.getReserve0();
        if (reserve0 != null) {
            stmt.bindString(20, reserve0);
        }
 
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(21, reserve1);
        }
    }

    /**
     * Reads just the primary key from column offset + 0, returning null for a NULL column, so
     * AbstractDao can get the key without constructing a record.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new PoolSportRecord from 21 consecutive columns starting at offset. Every column is
     * checked with isNull before a typed getter, because the primitive getters cannot express
     * null.
     */
    @Override
    public final PoolSportRecord readEntity(Cursor cursor, int offset) {
        // Arguments must follow the PoolSportRecord constructor's parameter order. Swapping two
        // arguments of the same type, such as swingArm and lapRecording, would still compile but
        // would silently exchange their values.
        PoolSportRecord entity = new PoolSportRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bleMac
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // upload
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // dateYear
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // dateMonth
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // dateDay
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // mode
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // pictureFilePath
            cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)), // startTime
            cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)), // endTime
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // step
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // distance
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // calories
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // climb
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // swingArm
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // lapRecording
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // poolLength
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // reserve0
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // reserve1
        );
        return entity;
    }
     
    /**
     * Overwrites an existing record through its setters instead of allocating a new one. Every
     * setter is called, with null for NULL columns, so no earlier field value survives.
     */
    @Override
    public final void readEntity(Cursor cursor, PoolSportRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBleMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpload(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateYear(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDateMonth(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDateDay(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setMode(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setPictureFilePath(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // A NULL timestamp stays null; otherwise a new Date is built from the stored milliseconds,
        // so the record holds its own Date instance.
        entity.setStartTime(cursor.isNull(offset + 10) ? null : new java.util.Date(cursor.getLong(offset + 10)));
        entity.setEndTime(cursor.isNull(offset + 11) ? null : new java.util.Date(cursor.getLong(offset + 11)));
        entity.setStep(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setDistance(cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13));
        entity.setCalories(cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14));
        entity.setClimb(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setSwingArm(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setLapRecording(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setPoolLength(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setReserve0(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setReserve1(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /**
     * Receives the row id returned by the insert, writes it through setId so later updates and
     * deletes address that row, and returns it boxed as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(PoolSportRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Gives null for a null record and for a record never inserted, whose getId() is still null.
     */
    @Override
    public final Long getKey(PoolSportRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once getId() is non-null, whether the caller set the id or updateKeyAfterInsert did.
     */
    @Override
    public final boolean hasKey(PoolSportRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true declares that existing PoolSportRecord objects may be changed in place, which
     * updateKeyAfterInsert and the three-argument readEntity do through setters.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
