/*
 * Maps CloudHeart entities to and from rows of the Melritec sleep table for greenDAO's
 * AbstractDao. Properties fixes nineteen columns by ordinal, 0 to 18. Both bindValues overloads
 * write column k at bind index k + 1, and both readEntity overloads read it at cursor column
 * offset + k, so all four methods must change together with Properties. The row key is the Long id
 * in column _id: readKey, getKey and hasKey read it, and updateKeyAfterInsert writes the new row
 * id back into the entity after an insert.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.CloudHeart;

/**
 * DAO for table "Fit_Cloud_Sleep_Table": the sleep records of Melritec watches. Bind index k + 1 and
 * cursor column offset + k hold the same column, in the order of Properties.
 */
public final class MelriTecSleepDao extends AbstractDao<CloudHeart, Long> {

    public static final String TABLENAME = "Fit_Cloud_Sleep_Table";

    /**
     * Column metadata for this sleep table; it differs from CALTENEXSleepDao in naming and column set,
     * so the two cannot share ordinals.
     */
    public static class Properties {
            /**
             * Ordinal 0 is the primary key, as the true flag marks, and maps to column _id; it is
             * bound at index 1 and read at offset + 0.
             */
            public final static Property Id = new Property(0, Long.class, "id", true, "_id");
            public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
            public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
            public final static Property Date = new Property(3, String.class, "date", false, "DATE");
            /**
             * Stored as an integer: bindValues writes 1 or 0, and readEntity reads it with
             * getShort and treats any nonzero value as true, so a stored 2 also reads back as
             * true.
             */
            public final static Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
            /**
             * Year, month, week and day are separate integer columns at ordinals 5 to 8, with hour
             * and minute at 10 and 11; each is bound and read on its own, apart from the DATE
             * string at ordinal 3.
             */
            public final static Property DateYear = new Property(5, Integer.class,"dateYear",false,"DATE_YEAR");
            public final static Property DateMonth = new Property(6, Integer.class,"dateMonth",false,"DATE_MONTH");
            public final static Property DateWeek = new Property(7, Integer.class,"dateWeek",false,"DATE_WEEK");
            public final static Property DateDay = new Property(8, Integer.class,"dateDay",false,"DATE_DAY");
            /**
             * Upload comes before DateHour, so it is not the last date-related column in the cursor.
             */
            public final static Property Upload = new Property(9, Integer.class,"upload",false,"UPLOAD");
            public final static Property DateHour = new Property(10, Integer.class,"dateHour",false,"DATE_HOUR");
            public final static Property DateMin = new Property(11, Integer.class,"dateMin",false,"DATE_MIN");
            /**
             * Named SleepMode here, while the other sleep table uses SleepModel and SLEEP_MODEL.
             */
            public final static Property SleepMode = new Property(12, Integer.class, "sleepMode", false, "SLEEP_MODE");
            /**
             * Light, Deep and Sober are integers with no total column; any total must be summed by the
             * reader.
             */
            public final static Property Light = new Property(13, Integer.class, "light", false, "LIGHT");
            public final static Property Deep = new Property(14, Integer.class, "deep", false, "DEEP");
            public final static Property Sober = new Property(15, Integer.class, "sober", false, "SOBER");
            /**
             * Text column copied as a string in both directions, with no parsing in this class.
             */
            public final static Property Data = new Property(16, String.class, "data", false, "DATA");
            /**
             * Ordinals 17 and 18 are the last columns, so the highest bind index is 19; a new
             * column would take ordinal 19, bind index 20 and cursor column offset + 19.
             */
            public final static Property Reserve0 = new Property(17, String.class,"reserve0", false,"RESERVE0");
            public final static Property Reserve1 = new Property(18, String.class,"reserve1", false,"RESERVE1");
    }

    /**
     * Both arguments go straight to AbstractDao; this class keeps no state of its own.
     */
    public MelriTecSleepDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds each non-null field at index ordinal + 1. clearBindings runs first so that a null
     * field leaves its index NULL; on a reused statement, skipping it would keep the previous
     * entity's value at that index.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CloudHeart entity) {
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves index 1 NULL, and the key then comes from the row id that
        // updateKeyAfterInsert receives.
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
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        Boolean subsection = entity.getSubsection();
        // true binds 1 and false binds 0; null leaves index 5 NULL, and readEntity then gives null
        // rather than false.
        if (subsection != null) {
            stmt.bindLong(5, subsection ? 1L : 0L);
        }
        Integer dateYear = entity.getDateYear();
        if (dateYear != null) {
            stmt.bindLong(6, dateYear);
        }
        Integer dateMonth = entity.getDateMonth();
        if (dateMonth != null) {
            stmt.bindLong(7, dateMonth);
        }
        Integer dateWeek = entity.getDateWeek();
        if (dateWeek != null) {
            stmt.bindLong(8, dateWeek);
        }
        Integer dateDay = entity.getDateDay();
        if (dateDay != null) {
            stmt.bindLong(9, dateDay);
        }
        // Upload is ordinal 9 and goes at index 10, between dateDay at 9 and dateHour at 11,
        // following Properties rather than grouping it with the date parts.
        Integer upload = entity.getUpload();
        if (upload != null) {
            stmt.bindLong(10, upload);
        }
        Integer dateHour = entity.getDateHour();
        if (dateHour != null) {
            stmt.bindLong(11, dateHour);
        }
        Integer dateMin = entity.getDateMin();
        if (dateMin != null) {
            stmt.bindLong(12, dateMin);
        }
        Integer sleepMode = entity.getSleepMode();
        if (sleepMode != null) {
            stmt.bindLong(13, sleepMode);
        }
        Integer light = entity.getLight();
        if (light != null) {
            stmt.bindLong(14, light);
        }
        Integer deep = entity.getDeep();
        if (deep != null) {
            stmt.bindLong(15, deep);
        }
        Integer sober = entity.getSober();
        if (sober != null) {
            stmt.bindLong(16, sober);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(17, data);
        }
        String reserve0 = entity.getReserve0();
        if (reserve0 != null) {
            stmt.bindString(18, reserve0);
        }
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(19, reserve1);
        }
    }

    /**
     * Same binding for android's SQLiteStatement; its order and indexes must match the
     * DatabaseStatement overload line for line.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CloudHeart entity) {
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
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(4, date);
        }
        Boolean subsection = entity.getSubsection();
        if (subsection != null) {
            stmt.bindLong(5, subsection ? 1L : 0L);
        }
        Integer dateYear = entity.getDateYear();
        if (dateYear != null) {
            stmt.bindLong(6, dateYear);
        }
        Integer dateMonth = entity.getDateMonth();
        if (dateMonth != null) {
            stmt.bindLong(7, dateMonth);
        }
        Integer dateWeek = entity.getDateWeek();
        if (dateWeek != null) {
            stmt.bindLong(8, dateWeek);
        }
        Integer dateDay = entity.getDateDay();
        if (dateDay != null) {
            stmt.bindLong(9, dateDay);
        }
        Integer upload = entity.getUpload();
        if (upload != null) {
            stmt.bindLong(10, upload);
        }
        Integer dateHour = entity.getDateHour();
        if (dateHour != null) {
            stmt.bindLong(11, dateHour);
        }
        Integer dateMin = entity.getDateMin();
        if (dateMin != null) {
            stmt.bindLong(12, dateMin);
        }
        Integer sleepMode = entity.getSleepMode();
        if (sleepMode != null) {
            stmt.bindLong(13, sleepMode);
        }
        Integer light = entity.getLight();
        if (light != null) {
            stmt.bindLong(14, light);
        }
        Integer deep = entity.getDeep();
        if (deep != null) {
            stmt.bindLong(15, deep);
        }
        Integer sober = entity.getSober();
        if (sober != null) {
            stmt.bindLong(16, sober);
        }
        String data = entity.getData();
        if (data != null) {
            stmt.bindString(17, data);
        }
        String reserve0 = entity.getReserve0();
        if (reserve0 != null) {
            stmt.bindString(18, reserve0);
        }
        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(19, reserve1);
        }
    }

    /**
     * isNull is checked first, so a NULL key reads as null rather than as a number.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Builds a new CloudHeart from positional constructor arguments in Properties order. The
     * offset lets the row start past other columns in a joined cursor: with offset 5, id is read
     * from column 5 and reserve1 from column 23.
     */
    @Override
    public final CloudHeart readEntity(Cursor cursor, int offset) {
        return new CloudHeart(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bleMac
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // subsection
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // dateYear
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // dateMonth
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // dateWeek
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // dateDay
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // upload
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // dateHour
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // dateMin
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // sleepMode
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // light
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // deep
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // sober
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // data
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // reserve0
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) // reserve1
        );
    }

    /**
     * Overwrites every field of an existing entity with the row, using the same offsets as the
     * other readEntity; NULL columns set their fields to null, so no earlier value survives.
     */
    @Override
    public final void readEntity(Cursor cursor, CloudHeart entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBleMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // Same conversion as in the other readEntity: any nonzero short is true.
        entity.setSubsection(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setDateYear(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDateMonth(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDateWeek(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDateDay(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setUpload(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setDateHour(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setDateMin(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setSleepMode(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setLight(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setDeep(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setSober(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setData(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setReserve0(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setReserve1(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
    }

    /**
     * Stores the row id of the insert as the entity's id and returns it as the key; rowId 42 sets
     * id 42 and returns 42.
     */
    @Override
    protected final Long updateKeyAfterInsert(CloudHeart entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public final Long getKey(CloudHeart entity) {
        return entity != null ? entity.getId() : null;
    }

    /**
     * Unlike getKey, this calls entity.getId() directly, so a null entity throws
     * NullPointerException; an entity whose id is still null returns false.
     */
    @Override
    public final boolean hasKey(CloudHeart entity) {
        return entity.getId() != null;
    }

    /**
     * Returning true lets AbstractDao run updates on these entities, not just inserts and deletes.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
