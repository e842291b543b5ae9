/*
 * Maps SportRecord2 objects to rows of the Ble_GPS_Sport_Table SQLite table for greenDAO's
 * AbstractDao, which builds and runs the SQL and calls these methods. Writing goes through
 * bindValues, which copies 28 getter values into statement parameters 1 to 28 and leaves nulls
 * unbound. Reading goes through readEntity, which pulls the same 28 values back from cursor
 * columns offset to offset+27. The Long id in the first column is the key: readKey, getKey and
 * hasKey inspect it, and updateKeyAfterInsert stores the row id an insert produced. The Properties
 * ordinals, both bind overloads and both readers share one column order, so a change to any of
 * them must be made in all.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.SportRecord2;

/**
 * The key type Long matches the id column at ordinal 0. The class and all its overrides are final,
 * so the column mapping cannot be changed by subclassing.
 */
public final class GpsSportDao extends AbstractDao<SportRecord2, Long> {

    /**
     * Public name of the SQLite table whose rows this class maps.
     */
    public static final String TABLENAME = "Ble_GPS_Sport_Table";

    /**
     * Each descriptor gives an ordinal, a Java type, an entity field name, a primary-key flag and
     * a column name. Ordinal n is the zero-based position used everywhere else: bind index n+1 and
     * cursor column offset+n. For example, Upload has ordinal 3, so bindValues binds it at index 4
     * and readEntity reads it at offset+3.
     */
    public static class Properties {
        /**
         * This is the only property with the primary-key flag set; its _id column holds the Long
         * key that readKey, getKey and hasKey work with.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Upload = new Property(3, Integer.class, "upload", false, "UPLOAD");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        /**
         * DATE_TIME is stored as text alongside the separate DATE_YEAR to SECOND integer columns.
         * Nothing in this class derives one from the other; each is written and read exactly as
         * the entity holds it.
         */
        public final static Property DateTime = new Property(5, String.class, "dateTime", false, "DATE_TIME");
        public final static Property DateYear = new Property(6, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(7, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property Hour = new Property(9, Integer.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(10, Integer.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(11, Integer.class, "second", false, "SECOND");
        public final static Property Mode = new Property(12, Integer.class, "mode", false, "MODE");
        public final static Property SportTime = new Property(13, Integer.class, "sportTime", false, "SPORT_TIME");
        public final static Property SportDistance = new Property(14, Integer.class, "sportDistance", false, "SPORT_DISTANCE");
        public final static Property SportCalorie = new Property(15, Integer.class, "sportCalorie", false, "SPORT_CALORIE");
        public final static Property SportStep = new Property(16, Integer.class, "sportStep", false, "SPORT_STEP");
        public final static Property MaxHeart = new Property(17, Integer.class, "maxHeart", false, "MAX_HEART");
        public final static Property AvgHeart = new Property(18, Integer.class, "avgHeart", false, "AVG_HEART");
        public final static Property MinHeart = new Property(19, Integer.class, "minHeart", false, "MIN_HEART");
        public final static Property MaxFrequency = new Property(20, Integer.class, "maxFrequency", false, "MAX_FREQUENCY");
        public final static Property AvgFrequency = new Property(21, Integer.class, "avgFrequency", false, "AVG_FREQUENCY");
        public final static Property MinFrequency = new Property(22, Integer.class, "minFrequency", false, "MIN_FREQUENCY");
        public final static Property MaxPace = new Property(23, Integer.class, "maxPace", false, "MAX_PACE");
        public final static Property AvgPace = new Property(24, Integer.class, "avgPace", false, "AVG_PACE");
        public final static Property MinPace = new Property(25, Integer.class, "minPace", false, "MIN_PACE");
        public final static Property PictureFilePath = new Property(26, String.class, "pictureFilePath", false, "PICTURE_FILE_PATH");
        /**
         * This is the last property, at ordinal 27, which gives 28 columns in total: bind indexes
         * run from 1 to 28 and cursor columns from offset to offset+27.
         */
        public final static Property Reserve0 = new Property(27, String.class, "reserve0", false, "RESERVE0");
    }

    /**
     * Hands the table configuration and the owning session straight to AbstractDao, which keeps
     * them for building and running statements.
     */
    public GpsSportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, SportRecord2 entity) {
        // Fills an insert or update statement from the entity. Bindings are cleared first because
        // the base class may reuse one compiled statement for many entities. Without this, a
        // parameter skipped below for a null value would keep the previous entity's value instead
        // of falling back to SQL NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so no caller-chosen key is written. After an
        // insert, updateKeyAfterInsert puts the resulting row id back on the entity.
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
 
        // Integer fields are unboxed and widened to long for bindLong. Unboxing happens only after
        // the null check, so a null Integer never throws here.
        Integer upload = entity.getUpload();
        if (upload != null) {
            stmt.bindLong(4, upload);
        }
 
        // String fields go through bindString. An empty string is bound as a real value, unlike
        // the NULL left for a null field.
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(6, dateTime);
        }
 
        // The date parts are bound as plain integers with no range check, so a month of 13 or a
        // negative day would be stored as given.
        Integer dateYear = entity.getDateYear();
        if (dateYear != null) {
            stmt.bindLong(7, dateYear);
        }
 
        Integer dateMonth = entity.getDateMonth();
        if (dateMonth != null) {
            stmt.bindLong(8, dateMonth);
        }
 
        Integer dateDay = entity.getDateDay();
        if (dateDay != null) {
            stmt.bindLong(9, dateDay);
        }
 
        Integer hour = entity.getHour();
        if (hour != null) {
            stmt.bindLong(10, hour);
        }
 
        Integer minute = entity.getMinute();
        if (minute != null) {
            stmt.bindLong(11, minute);
        }
 
        Integer second = entity.getSecond();
        if (second != null) {
            stmt.bindLong(12, second);
        }
 
        Integer mode = entity.getMode();
        if (mode != null) {
            stmt.bindLong(13, mode);
        }
 
        // Activity totals from SPORT_TIME onward are bound as plain integers, with no unit
        // conversion in this class.
        Integer sportTime = entity.getSportTime();
        if (sportTime != null) {
            stmt.bindLong(14, sportTime);
        }
 
        Integer sportDistance = entity.getSportDistance();
        if (sportDistance != null) {
            stmt.bindLong(15, sportDistance);
        }
 
        Integer sportCalorie = entity.getSportCalorie();
        if (sportCalorie != null) {
            stmt.bindLong(16, sportCalorie);
        }
 
        Integer sportStep = entity.getSportStep();
        if (sportStep != null) {
            stmt.bindLong(17, sportStep);
        }
 
        // Heart, frequency and pace each come as a max, average and min triple, at consecutive
        // indexes 18-20, 21-23 and 24-26. Nothing here checks that min <= avg <= max.
        Integer maxHeart = entity.getMaxHeart();
        if (maxHeart != null) {
            stmt.bindLong(18, maxHeart);
        }
 
        Integer avgHeart = entity.getAvgHeart();
        if (avgHeart != null) {
            stmt.bindLong(19, avgHeart);
        }
 
        Integer minHeart = entity.getMinHeart();
        if (minHeart != null) {
            stmt.bindLong(20, minHeart);
        }
 
        Integer maxFrequency = entity.getMaxFrequency();
        if (maxFrequency != null) {
            stmt.bindLong(21, maxFrequency);
        }
 
        Integer avgFrequency = entity.getAvgFrequency();
        if (avgFrequency != null) {
            stmt.bindLong(22, avgFrequency);
        }
 
        Integer minFrequency = entity.getMinFrequency();
        if (minFrequency != null) {
            stmt.bindLong(23, minFrequency);
        }
 
        Integer maxPace = entity.getMaxPace();
        if (maxPace != null) {
            stmt.bindLong(24, maxPace);
        }
 
        Integer avgPace = entity.getAvgPace();
        if (avgPace != null) {
            stmt.bindLong(25, avgPace);
        }
 
        Integer minPace = entity.getMinPace();
        if (minPace != null) {
            stmt.bindLong(26, minPace);
        }
 
        // Index 27 holds only this string. No file contents are stored in the row.
        String pictureFilePath = entity.getPictureFilePath();
        if (pictureFilePath != null) {
            stmt.bindString(27, pictureFilePath);
        }
 
        // Index 28 is the final parameter. If reserve0 is set, the statement must have at least 28
        // placeholders, or Android rejects the bind as out of range.
        String reserve0 = entity.getReserve0();
        if (reserve0 != null) {
            stmt.bindString(28, reserve0);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, SportRecord2 entity) {
        // Performs the same 28 bindings as the SQLiteStatement overload, but through greenDAO's
        // DatabaseStatement wrapper. The two bodies repeat each other, so a column change must be
        // made in both, or the two paths will write different rows.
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
 
        // upload is unboxed to int and widened to long, like every other Integer field here,
        // because bindLong takes a long.
        Integer upload = entity.getUpload();
        if (upload != null) {
            stmt.bindLong(4, upload);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }
 
        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(6, dateTime);
        }
 
        Integer dateYear = entity.getDateYear();
        if (dateYear != null) {
            stmt.bindLong(7, dateYear);
        }
 
        Integer dateMonth = entity.getDateMonth();
        if (dateMonth != null) {
            stmt.bindLong(8, dateMonth);
        }
 
        Integer dateDay = entity.getDateDay();
        if (dateDay != null) {
            stmt.bindLong(9, dateDay);
        }
 
        Integer hour = entity.getHour();
        if (hour != null) {
            stmt.bindLong(10, hour);
        }
 
        Integer minute = entity.getMinute();
        if (minute != null) {
            stmt.bindLong(11, minute);
        }
 
        Integer second = entity.getSecond();
        if (second != null) {
            stmt.bindLong(12, second);
        }
 
        Integer mode = entity.getMode();
        if (mode != null) {
            stmt.bindLong(13, mode);
        }
 
        // Indexes 14 to 17 hold SPORT_TIME, SPORT_DISTANCE, SPORT_CALORIE and SPORT_STEP in that
        // order, matching ordinals 13 to 16.
        Integer sportTime = entity.getSportTime();
        if (sportTime != null) {
            stmt.bindLong(14, sportTime);
        }
 
        Integer sportDistance = entity.getSportDistance();
        if (sportDistance != null) {
            stmt.bindLong(15, sportDistance);
        }
 
        Integer sportCalorie = entity.getSportCalorie();
        if (sportCalorie != null) {
            stmt.bindLong(16, sportCalorie);
        }
 
        Integer sportStep = entity.getSportStep();
        if (sportStep != null) {
            stmt.bindLong(17, sportStep);
        }
 
        Integer maxHeart = entity.getMaxHeart();
        if (maxHeart != null) {
            stmt.bindLong(18, maxHeart);
        }
 
        Integer avgHeart = entity.getAvgHeart();
        if (avgHeart != null) {
            stmt.bindLong(19, avgHeart);
        }
 
        Integer minHeart = entity.getMinHeart();
        if (minHeart != null) {
            stmt.bindLong(20, minHeart);
        }
 
        Integer maxFrequency = entity.getMaxFrequency();
        if (maxFrequency != null) {
            stmt.bindLong(21, maxFrequency);
        }
 
        Integer avgFrequency = entity.getAvgFrequency();
        if (avgFrequency != null) {
            stmt.bindLong(22, avgFrequency);
        }
 
        Integer minFrequency = entity.getMinFrequency();
        if (minFrequency != null) {
            stmt.bindLong(23, minFrequency);
        }
 
        Integer maxPace = entity.getMaxPace();
        if (maxPace != null) {
            stmt.bindLong(24, maxPace);
        }
 
        Integer avgPace = entity.getAvgPace();
        if (avgPace != null) {
            stmt.bindLong(25, avgPace);
        }
 
        Integer minPace = entity.getMinPace();
        if (minPace != null) {
            stmt.bindLong(26, minPace);
        }
 
        String pictureFilePath = entity.getPictureFilePath();
        if (pictureFilePath != null) {
            stmt.bindString(27, pictureFilePath);
        }
 
        // This final bind at index 28 must stay aligned with cursor column offset+27, which
        // readEntity reads back into reserve0.
        String reserve0 = entity.getReserve0();
        if (reserve0 != null) {
            stmt.bindString(28, reserve0);
        }
    }

    /**
     * Reads only the key column at offset+0 and returns null for SQL NULL. The offset marks where
     * this table's columns start in the cursor: 0 for a plain query, and larger when another
     * table's columns come first in a joined row.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final SportRecord2 readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the 28 columns starting at offset, in constructor argument
        // order. Each column is tested with isNull first, because Android's SQLite cursor returns
        // 0 from getLong and getInt for NULL. With the check, a NULL MAX_HEART yields a null
        // maxHeart rather than 0.
        SportRecord2 entity = new SportRecord2(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bleMac
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // upload
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dateTime
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // dateYear
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // dateMonth
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // dateDay
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // hour
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // minute
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // second
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // mode
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // sportTime
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // sportDistance
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // sportCalorie
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // sportStep
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // maxHeart
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // avgHeart
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // minHeart
            cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20), // maxFrequency
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // avgFrequency
            cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22), // minFrequency
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // maxPace
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // avgPace
            cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25), // minPace
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // pictureFilePath
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27) // reserve0
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, SportRecord2 entity, int offset) {
        // Overwrites every field of an existing entity from the row, including the id. A NULL
        // column sets its field to null instead of keeping the old value, so afterwards the entity
        // mirrors the row exactly.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBleMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // getInt is enough for these columns because bindValues only ever writes Integer values to
        // them, so every value this class stores fits in 32 bits.
        entity.setUpload(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDateYear(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDateMonth(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDateDay(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setHour(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setMinute(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setSecond(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setMode(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setSportTime(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setSportDistance(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSportCalorie(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setSportStep(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setMaxHeart(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setAvgHeart(cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18));
        entity.setMinHeart(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setMaxFrequency(cursor.isNull(offset + 20) ? null : cursor.getInt(offset + 20));
        entity.setAvgFrequency(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setMinFrequency(cursor.isNull(offset + 22) ? null : cursor.getInt(offset + 22));
        entity.setMaxPace(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setAvgPace(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setMinPace(cursor.isNull(offset + 25) ? null : cursor.getInt(offset + 25));
        entity.setPictureFilePath(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        // The last column, at offset+27, fills reserve0 and mirrors bind index 28.
        entity.setReserve0(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SportRecord2 entity, long rowId) {
        // The base class calls this after an insert with the row id the database returned. It
        // stores that id on the entity and returns it boxed. For example, an entity inserted with
        // a null id and given row 42 ends up with id 42, and the call returns 42.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Long getKey(SportRecord2 entity) {
        // This is null-safe: a null entity yields a null key instead of throwing. An entity whose
        // id is still unset also yields null.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean hasKey(SportRecord2 entity) {
        // Requires a non-null entity, since getId is called on it directly. Returns false while
        // the id is null, as on a new SportRecord2, and true once updateKeyAfterInsert or the
        // caller has set it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells the base class that entities of this type can be modified, which
        // lets it write the generated key back through updateKeyAfterInsert after an insert.
        return true;
    }
    
}
