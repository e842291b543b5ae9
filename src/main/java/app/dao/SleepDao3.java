/*
 * Maps SleepRecord2 objects to and from rows of a greenDAO-managed SQLite table. The Properties
 * ordinals fix the column order. Both bindValues overloads write the entity's nineteen fields into
 * statement slots 1 to 19 in that order, and readKey and the two readEntity methods read the same
 * columns back from a cursor, starting at a given offset. The Long key in the first column is
 * written back after an insert by updateKeyAfterInsert and is inspected through getKey and hasKey.
 * A column change has to be made at the same position in Properties, in both binders and in both
 * readers, or values land in the wrong columns.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.SleepRecord2;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class SleepDao3 extends AbstractDao<SleepRecord2, Long> {
    /**
     * greenDAO's DaoConfig looks this constant up by name to learn the table it builds SQL for, so
     * it must stay public static and keep this name.
     */
    public static final String TABLENAME = "Wdb_Sleep_Table";

    /**
     * 睡眠表
     */
    public static class Properties {
        /**
         * Each Property takes its ordinal, Java type, property name, primary-key flag and column
         * name. The ordinal is the cursor column index relative to the read offset, and is one
         * less than the bind slot. This is the only primary key, so "_id" holds the Long that
         * readKey reads and updateKeyAfterInsert assigns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        /**
         * Declared Boolean, so this column holds the 1 or 0 written into bind slot 5, or NULL.
         */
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
     * The config carries the table and column metadata derived from Properties and TABLENAME; both
     * arguments go straight to the base class.
     */
    public SleepDao3(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SleepRecord2 entity) {
        // greenDAO reuses compiled statements. Clearing first keeps a previous entity's value from
        // lingering in a slot whose field is null this time, so each skipped bind goes in as SQL
        // NULL.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            // An unset id leaves slot 1 NULL; the row id produced by the insert is then stored
            // back by updateKeyAfterInsert.
            stmt.bindLong(1, id);
        }

        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(2, mid);
        }

        String bleMac = entity.bleMac;
        if (bleMac != null) {
            stmt.bindString(3, bleMac);
        }

        String date = entity.date;
        if (date != null) {
            stmt.bindString(4, date);
        }

        Boolean enabled = entity.enabled;
        if (enabled != null) {
            // The Boolean is stored as 1 or 0, and readEntity turns any nonzero stored value back
            // into true.
            stmt.bindLong(5, enabled ? 1L : 0L);
        }

        Integer mType = entity.mode;
        if (mType != null) {
            // Integer fields fill slots 6 through 16 and are widened to long for binding; slot 6
            // here is read back from cursor column offset+5.
            stmt.bindLong(6, mType);
        }

        Integer startHour = entity.startHour;
        if (startHour != null) {
            stmt.bindLong(7, startHour);
        }

        Integer startMin = entity.startMinute;
        if (startMin != null) {
            stmt.bindLong(8, startMin);
        }

        Integer endHour = entity.endHour;
        if (endHour != null) {
            stmt.bindLong(9, endHour);
        }

        Integer endMin = entity.endMinute;
        if (endMin != null) {
            stmt.bindLong(10, endMin);
        }

        Integer deep = entity.deep;
        if (deep != null) {
            stmt.bindLong(11, deep);
        }

        Integer light = entity.light;
        if (light != null) {
            stmt.bindLong(12, light);
        }

        Integer awake = entity.awake;
        if (awake != null) {
            stmt.bindLong(13, awake);
        }

        Integer rapid = entity.rapid;
        if (rapid != null) {
            stmt.bindLong(14, rapid);
        }

        Integer score = entity.score;
        if (score != null) {
            stmt.bindLong(15, score);
        }

        Integer duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(16, duration);
        }

        String reserve0 = entity.reserve0;
        if (reserve0 != null) {
            // The trailing strings use slots 17 to 19 and are read back with getString at offsets
            // 16 to 18.
            stmt.bindString(17, reserve0);
        }

        String reserve1 = entity.reserve1;
        if (reserve1 != null) {
            stmt.bindString(18, reserve1);
        }

        String reserve2 = entity.reserve2;
        if (reserve2 != null) {
            stmt.bindString(19, reserve2);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SleepRecord2 entity) {
        // Mirrors the overload above slot for slot on Android's own statement type, so an edit to
        // one binder must be repeated here; clearing is needed here for the same reason.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(2, mid);
        }

        String bleMac = entity.bleMac;
        if (bleMac != null) {
            stmt.bindString(3, bleMac);
        }

        String date = entity.date;
        if (date != null) {
            stmt.bindString(4, date);
        }

        Boolean enabled = entity.enabled;
        if (enabled != null) {
            stmt.bindLong(5, enabled ? 1L : 0L);
        }

        Integer mType = entity.mode;
        if (mType != null) {
            stmt.bindLong(6, mType);
        }

        Integer startHour = entity.startHour;
        if (startHour != null) {
            stmt.bindLong(7, startHour);
        }

        Integer startMin = entity.startMinute;
        if (startMin != null) {
            stmt.bindLong(8, startMin);
        }

        Integer endHour = entity.endHour;
        if (endHour != null) {
            stmt.bindLong(9, endHour);
        }

        Integer endMin = entity.endMinute;
        if (endMin != null) {
            stmt.bindLong(10, endMin);
        }

        Integer deep = entity.deep;
        if (deep != null) {
            stmt.bindLong(11, deep);
        }

        Integer light = entity.light;
        if (light != null) {
            stmt.bindLong(12, light);
        }

        Integer awake = entity.awake;
        if (awake != null) {
            stmt.bindLong(13, awake);
        }

        Integer rapid = entity.rapid;
        if (rapid != null) {
            stmt.bindLong(14, rapid);
        }

        Integer score = entity.score;
        if (score != null) {
            stmt.bindLong(15, score);
        }

        Integer duration = entity.duration;
        if (duration != null) {
            stmt.bindLong(16, duration);
        }

        String reserve0 = entity.reserve0;
        if (reserve0 != null) {
            stmt.bindString(17, reserve0);
        }

        String reserve1 = entity.reserve1;
        if (reserve1 != null) {
            stmt.bindString(18, reserve1);
        }

        String reserve2 = entity.reserve2;
        if (reserve2 != null) {
            stmt.bindString(19, reserve2);
        }
    }


    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block, so with offset 3, where
        // three columns of another table come first in a joined query, the key is column 3 and the
        // last field is column 21. The isNull test maps a NULL key to null instead of reading it
        // as a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final SleepRecord2 readEntity(Cursor cursor, int offset) {
        // The arguments are positional, so their order must follow the SleepRecord2 constructor's
        // parameters exactly; every column is checked with isNull first, so NULL becomes a null
        // wrapper rather than a number.
        SleepRecord2 entity = new SleepRecord2(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bleMac
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
                cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // enabled
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5),//mType
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12),
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13),
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14),//score
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15),//duration
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), //reserve0
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), //reserve1
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18) //reserve2
        );
        return entity;
    }

    @Override
    public final void readEntity(Cursor cursor, SleepRecord2 entity, int offset) {
        // Refills an existing object in place, using the same column-to-field mapping as the
        // constructor call above, so a refreshed entity keeps its identity.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.mid = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.bleMac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.date = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // A stored 0 gives false, 1 gives true, and a NULL column leaves the field null rather
        // than false.
        entity.enabled = cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0;
        entity.mode = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.startHour = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.startMinute = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.endHour = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.endMinute = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.deep = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.light = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.awake = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.rapid = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.score = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        entity.duration = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
        entity.reserve0 = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.reserve1 = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
        entity.reserve2 = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
    }

    @Override
    public final Long updateKeyAfterInsert(SleepRecord2 entity, long rowId) {
        // Receives the SQLite row id after an insert; it is boxed into the entity's id and also
        // returned as the key, so row id 42 sets id to 42L.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public final Long getKey(SleepRecord2 entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.id : null;
    }

    @Override
    public final boolean hasKey(SleepRecord2 entity) {
        // Unlike getKey, this dereferences the entity, so the caller must pass a non-null one;
        // true means id has been set, by hand or by updateKeyAfterInsert.
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true tells the base class that entity objects may be modified, so generated
        // row ids can be written back into them through updateKeyAfterInsert.
        return true;
    }

}
