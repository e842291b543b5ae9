/*
 * Maps BleSleepEntity objects to and from rows of Ble_Sleep_Table by filling in the hooks of
 * greenDAO's AbstractDao. Both bindValues overloads write nineteen entity fields into statement
 * parameters 1 to 19. Both readEntity overloads take the same fields back from cursor columns
 * offset+0 to offset+18 in the same order, so a field moved in one of these methods must move in
 * all four. The entity's date field acts as the Long key: readKey reads it from the first column,
 * updateKeyAfterInsert stores the new row id in it, and getKey and hasKey inspect it.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.BleSleepEntity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Long is the key type handed to AbstractDao, and every key hook in this class reads or writes
 * entity.date, so after an insert that field holds the row id.
 */
public final class BleSleepDao extends AbstractDao<BleSleepEntity, Long> {

    /**
     * Table name kept as a public static constant, so it can be read without a DAO instance.
     */
    public static final String TABLENAME = "Ble_Sleep_Table";

    /**
     * Each Property is built from ordinal, Java type, property name, primary-key flag and column
     * name, in that argument order. Ordinals run 0 to 18 without gaps, and Id is the only entry
     * flagged as primary key, on the _id column.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
        public final static Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateWeek = new Property(7, Integer.class, "dateWeek", false, "DATE_WEEK");
        public final static Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property Upload = new Property(9, Integer.class, "upload", false, "UPLOAD");
        public final static Property DateHour = new Property(10, Integer.class, "dateHour", false, "DATE_HOUR");
        public final static Property DateMin = new Property(11, Integer.class, "dateMin", false, "DATE_MIN");
        public final static Property SleepMode = new Property(12, Integer.class, "sleepMode", false, "SLEEP_MODE");
        public final static Property Light = new Property(13, Integer.class, "light", false, "LIGHT");
        public final static Property Deep = new Property(14, Integer.class, "deep", false, "DEEP");
        public final static Property Sober = new Property(15, Integer.class, "sober", false, "SOBER");
        public final static Property Data = new Property(16, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(17, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(18, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * Keeps no state of its own: config and session go straight to AbstractDao, which holds them.
     */
    public BleSleepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills a statement through greenDAO's DatabaseStatement wrapper. Statement parameters are
     * 1-based, so the first field, date, goes to parameter 1 and the last, extra, to parameter 19.
     * readEntity reads the field bound at parameter n from column offset+n-1.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BleSleepEntity entity) {
        // Cleared first because a prepared statement may be reused. Without this, a field that is
        // null here would keep the value bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();

        Long date = entity.date;
        // Every field follows this pattern. A null field is skipped, so its parameter stays NULL
        // after clearBindings, and the check also avoids unboxing a null wrapper.
        if (date != null) {
            stmt.bindLong(1, date);
        }

        String sleepDate = entity.sleepDate;
        if (sleepDate != null) {
            stmt.bindString(2, sleepDate);
        }

        String night = entity.night;
        if (night != null) {
            stmt.bindString(3, night);
        }

        String morning = entity.morning;
        if (morning != null) {
            stmt.bindString(4, morning);
        }

        Boolean isSleeping = entity.isSleeping;
        if (isSleeping != null) {
            // The Boolean is stored as an integer: true becomes 1 and false becomes 0. readEntity
            // turns it back with getShort != 0.
            stmt.bindLong(5, isSleeping ? 1L : 0L);
        }

        Integer restiveTimes = entity.restiveTimes;
        if (restiveTimes != null) {
            // bindLong takes a long, so the Integer is unboxed and widened; for example,
            // restiveTimes 7 is bound as 7L. The null check above keeps the unboxing from throwing
            // NullPointerException.
            stmt.bindLong(6, restiveTimes);
        }

        Integer shallowSleepPerMinute = entity.shallowSleepPerMinute;
        if (shallowSleepPerMinute != null) {
            stmt.bindLong(7, shallowSleepPerMinute);
        }

        Integer deepSleepPerMinute = entity.deepSleepPerMinute;
        if (deepSleepPerMinute != null) {
            stmt.bindLong(8, deepSleepPerMinute);
        }

        Integer awakePerMinute = entity.awakePerMinute;
        if (awakePerMinute != null) {
            stmt.bindLong(9, awakePerMinute);
        }

        Integer sleepingTimePerMinute = entity.sleepingTimePerMinute;
        if (sleepingTimePerMinute != null) {
            stmt.bindLong(10, sleepingTimePerMinute);
        }

        Integer score = entity.score;
        if (score != null) {
            stmt.bindLong(11, score);
        }

        Integer fallAsleepTimePerMinute = entity.fallAsleepTimePerMinute;
        if (fallAsleepTimePerMinute != null) {
            stmt.bindLong(12, fallAsleepTimePerMinute);
        }

        Integer awakeTimes = entity.awakeTimes;
        if (awakeTimes != null) {
            stmt.bindLong(13, awakeTimes);
        }

        Integer turnTimes = entity.turnTimes;
        if (turnTimes != null) {
            stmt.bindLong(14, turnTimes);
        }

        Integer heartRateAverage = entity.heartRateAverage;
        if (heartRateAverage != null) {
            stmt.bindLong(15, heartRateAverage);
        }

        Integer heartRateMinimum = entity.heartRateMinimum;
        if (heartRateMinimum != null) {
            stmt.bindLong(16, heartRateMinimum);
        }

        String remark = entity.remark;
        if (remark != null) {
            stmt.bindString(17, remark);
        }

        String source = entity.source;
        if (source != null) {
            stmt.bindString(18, source);
        }

        String extra = entity.extra;
        if (extra != null) {
            stmt.bindString(19, extra);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, written against Android's SQLiteStatement
     * directly. The two bodies bind identical fields at identical positions, so an edit to one has
     * to be repeated in the other, or stored rows would depend on which write path was taken.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BleSleepEntity entity) {
        stmt.clearBindings();

        Long date = entity.date;
        if (date != null) {
            stmt.bindLong(1, date);
        }

        String sleepDate = entity.sleepDate;
        if (sleepDate != null) {
            stmt.bindString(2, sleepDate);
        }

        String night = entity.night;
        if (night != null) {
            stmt.bindString(3, night);
        }

        String morning = entity.morning;
        if (morning != null) {
            stmt.bindString(4, morning);
        }

        Boolean isSleeping = entity.isSleeping;
        if (isSleeping != null) {
            stmt.bindLong(5, isSleeping ? 1L : 0L);
        }

        Integer restiveTimes = entity.restiveTimes;
        if (restiveTimes != null) {
            stmt.bindLong(6, restiveTimes);
        }

        Integer shallowSleepPerMinute = entity.shallowSleepPerMinute;
        if (shallowSleepPerMinute != null) {
            stmt.bindLong(7, shallowSleepPerMinute);
        }

        Integer deepSleepPerMinute = entity.deepSleepPerMinute;
        if (deepSleepPerMinute != null) {
            stmt.bindLong(8, deepSleepPerMinute);
        }

        Integer awakePerMinute = entity.awakePerMinute;
        if (awakePerMinute != null) {
            stmt.bindLong(9, awakePerMinute);
        }

        Integer sleepingTimePerMinute = entity.sleepingTimePerMinute;
        if (sleepingTimePerMinute != null) {
            stmt.bindLong(10, sleepingTimePerMinute);
        }

        Integer score = entity.score;
        if (score != null) {
            stmt.bindLong(11, score);
        }

        Integer fallAsleepTimePerMinute = entity.fallAsleepTimePerMinute;
        if (fallAsleepTimePerMinute != null) {
            stmt.bindLong(12, fallAsleepTimePerMinute);
        }

        Integer awakeTimes = entity.awakeTimes;
        if (awakeTimes != null) {
            stmt.bindLong(13, awakeTimes);
        }

        Integer turnTimes = entity.turnTimes;
        if (turnTimes != null) {
            stmt.bindLong(14, turnTimes);
        }

        Integer heartRateAverage = entity.heartRateAverage;
        if (heartRateAverage != null) {
            stmt.bindLong(15, heartRateAverage);
        }

        Integer heartRateMinimum = entity.heartRateMinimum;
        if (heartRateMinimum != null) {
            stmt.bindLong(16, heartRateMinimum);
        }

        String remark = entity.remark;
        if (remark != null) {
            stmt.bindString(17, remark);
        }

        String source = entity.source;
        if (source != null) {
            stmt.bindString(18, source);
        }

        String extra = entity.extra;
        if (extra != null) {
            stmt.bindString(19, extra);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset+0, the same column readEntity puts into date, and
        // returns null when it is NULL rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new entity from the row the cursor is on. offset is where this entity's columns
     * start: with offset 0 the fields come from columns 0 to 18, and with offset 5 from columns 5
     * to 23.
     */
    @Override
    public final BleSleepEntity readEntity(Cursor cursor, int offset) {
        // isNull is tested before every getter because Android leaves the result of getInt,
        // getLong or getString on a NULL column to the cursor implementation. Testing first keeps
        // NULL as Java null instead of a possible 0.
        BleSleepEntity entity = new BleSleepEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // date
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sleepDate
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // night
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // morning
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // isSleeping
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // restiveTimes
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // shallowSleepPerMinute
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // deepSleepPerMinute
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // awakePerMinute
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // sleepingTimePerMinute
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // score
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // fallAsleepTimePerMinute
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // awakeTimes
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // turnTimes
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // heartRateAverage
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // heartRateMinimum
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // remark
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // source
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // extra
        );
        return entity;
    }

    /**
     * Refills an existing instance instead of allocating one, using the same column order as the
     * constructor-based overload. Every field is assigned, so a NULL column clears any value the
     * entity held before.
     */
    @Override
    public final void readEntity(Cursor cursor, BleSleepEntity entity, int offset) {
        entity.date = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.sleepDate = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.night = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.morning = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false, and 2 would also
        // give true.
        entity.isSleeping = cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0;
        entity.restiveTimes = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.shallowSleepPerMinute = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.deepSleepPerMinute = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.awakePerMinute = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.sleepingTimePerMinute = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.score = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.fallAsleepTimePerMinute = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.awakeTimes = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.turnTimes = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.heartRateAverage = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        entity.heartRateMinimum = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
        entity.remark = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.source = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.extra = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
    }

    /**
     * Receives the row id that SQLite assigned on insert. Storing it in date makes hasKey true for
     * this entity from then on, and the same value is returned boxed as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(BleSleepEntity entity, long rowId) {
        entity.date = rowId;
        return rowId;
    }

    @Override
    public final Long getKey(BleSleepEntity entity) {
        // A null entity yields a null key rather than an exception.
        if (entity != null) {
            return entity.date;
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(BleSleepEntity entity) {
        // True when date is set. Unlike getKey, there is no null check here, so passing a null
        // entity throws NullPointerException.
        return entity.date != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true marks entities of this type as updatable through AbstractDao, which finds
        // the row by the key held in date.
        return true;
    }

}
