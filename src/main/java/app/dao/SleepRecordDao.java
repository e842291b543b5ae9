/*
 * Converts SleepRecord3 objects to and from rows of Sleep_CALTENEX_Table for greenDAO's
 * AbstractDao, with the same structure as HeartRateRecordDao but 23 columns. Rows come in through
 * readKey and the two readEntity methods, entities go out through the two bindValues methods, and
 * updateKeyAfterInsert copies the row id from an insert back into the entity. Integer and string
 * columns pass through as they are, the one Boolean column is stored as 1 or 0, and SQL NULL and a
 * Java null field map to each other in both directions.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.SleepRecord3;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps SleepRecord3 entities to rows of Sleep_CALTENEX_Table. Column order is fixed by position: the
 * cursor reads (base offset plus 0 to 22) and the statement binds (indices 1 to 23) must stay in
 * the same order as the table's columns, or values land in the wrong fields without any error.
 */
public final class SleepRecordDao extends AbstractDao {
    /**
     * Table whose 23 columns, in Properties order, readEntity and bindValues are laid out for.
     */
    public static final String TABLENAME = "Sleep_CALTENEX_Table";

    /**
     * One constant per column for building queries; ordinal n links it to cursor offset base plus
     * n and statement index n plus 1, so SleepList, ordinal 19, is read at base plus 19 into
     * value20 and bound at index 20.
     */
    public static class Properties {
            /**
             * Id is the only property with the primary-key flag set, and its column is _id.
             */
            public final static Property Id = new Property(0, Long.class, "id", true, "_id");
            public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
            public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
            public final static Property Date = new Property(3, String.class, "date", false, "DATE");
            /**
             * SUBSECTION is the only Boolean column here: bound as 1 or 0 and read back as true
             * for any non-zero value.
             */
            public final static Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
            public final static Property SleepModel = new Property(5, Integer.class, "sleepModel", false, "SLEEP_MODEL");
            public final static Property DateYear = new Property(6, Integer.class,"dateYear",false,"DATE_YEAR");
            public final static Property DateMonth = new Property(7, Integer.class,"dateMonth",false,"DATE_MONTH");
            public final static Property DateWeek = new Property(8, Integer.class,"dateWeek",false,"DATE_WEEK");
            public final static Property DateDay = new Property(9, Integer.class,"dateDay",false,"DATE_DAY");
            /**
             * UPLOAD sits at ordinal 10 here but at 5 in HeartRateRecordDao, so code shared
             * between the two tables cannot address columns by ordinal.
             */
            public final static Property Upload = new Property(10, Integer.class,"upload",false,"UPLOAD");
            public final static Property DateHour = new Property(11, Integer.class,"dateHour",false,"DATE_HOUR");
            public final static Property DateMin = new Property(12, Integer.class,"dateMin",false,"DATE_MIN");
            /**
             * TOTAL_SLEEP_TIME, ordinal 13, is read into value14 and bound at index 14.
             */
            public final static Property TotalSleepTime = new Property(13, Integer.class, "totalSleepTime", false, "TOTAL_SLEEP_TIME");
            public final static Property TotalTime = new Property(14, Integer.class, "totalTime", false, "TOTAL_TIME");
            public final static Property Light = new Property(15, Integer.class, "light", false, "LIGHT");
            public final static Property Deep = new Property(16, Integer.class, "deep", false, "DEEP");
            public final static Property Sober = new Property(17, Integer.class, "sober", false, "SOBER");
            public final static Property WakeUpNumber = new Property(18, Integer.class, "wakeUpNumber", false, "WAKE_UP_NUMBER");
            public final static Property SleepList = new Property(19, String.class, "sleepList", false, "SLEEP_LIST");
            public final static Property Data = new Property(20, String.class, "data", false, "DATA");
            public final static Property Reserve0 = new Property(21, String.class,"reserve0", false,"RESERVE0");
            public final static Property Reserve1 = new Property(22, String.class,"reserve1", false,"RESERVE1");
    }

    /**
     * Only forwards to AbstractDao, which drives the overrides below with this config's table and
     * column metadata.
     */
    public SleepRecordDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Reads the primary key from the first column of the entity's block at offset i, returning
     * null when _id is NULL rather than 0.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final Object readKey(Cursor cursor, int i) {
        int i2 = i + 0;
        if (cursor.isNull(i2)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(i2));
    }

    /**
     * Builds a new SleepRecord3 from the 23 columns that begin at offset i; every getter is
     * guarded by isNull because getInt and getShort can return 0 for a NULL column, which would
     * look like a real zero.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final Object readEntity(Cursor cursor, int i) {
        int i2 = i + 0;
        int i3 = i + 1;
        int i4 = i + 2;
        int i5 = i + 3;
        int i6 = i + 4;
        int i7 = i + 5;
        int i8 = i + 6;
        int i9 = i + 7;
        int i10 = i + 8;
        int i11 = i + 9;
        int i12 = i + 10;
        int i13 = i + 11;
        int i14 = i + 12;
        int i15 = i + 13;
        // With base offset 0, this is offset 14, TOTAL_TIME, which becomes the fifteenth
        // constructor argument.
        int i16 = i + 14;
        int i17 = i + 15;
        int i18 = i + 16;
        int i19 = i + 17;
        int i20 = i + 18;
        int i21 = i + 19;
        int i22 = i + 20;
        int i23 = i + 21;
        int i24 = i + 22;
        // Arguments follow the Properties ordinals; 14 of the 23 are Integer, so exchanging any
        // two of them still compiles but files each value under the wrong field.
        return new SleepRecord3(cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2)), cursor.isNull(i3) ? null : cursor.getString(i3), cursor.isNull(i4) ? null : cursor.getString(i4), cursor.isNull(i5) ? null : cursor.getString(i5), cursor.isNull(i6) ? null : Boolean.valueOf(cursor.getShort(i6) != 0), cursor.isNull(i7) ? null : Integer.valueOf(cursor.getInt(i7)), cursor.isNull(i8) ? null : Integer.valueOf(cursor.getInt(i8)), cursor.isNull(i9) ? null : Integer.valueOf(cursor.getInt(i9)), cursor.isNull(i10) ? null : Integer.valueOf(cursor.getInt(i10)), cursor.isNull(i11) ? null : Integer.valueOf(cursor.getInt(i11)), cursor.isNull(i12) ? null : Integer.valueOf(cursor.getInt(i12)), cursor.isNull(i13) ? null : Integer.valueOf(cursor.getInt(i13)), cursor.isNull(i14) ? null : Integer.valueOf(cursor.getInt(i14)), cursor.isNull(i15) ? null : Integer.valueOf(cursor.getInt(i15)), cursor.isNull(i16) ? null : Integer.valueOf(cursor.getInt(i16)), cursor.isNull(i17) ? null : Integer.valueOf(cursor.getInt(i17)), cursor.isNull(i18) ? null : Integer.valueOf(cursor.getInt(i18)), cursor.isNull(i19) ? null : Integer.valueOf(cursor.getInt(i19)), cursor.isNull(i20) ? null : Integer.valueOf(cursor.getInt(i20)), cursor.isNull(i21) ? null : cursor.getString(i21), cursor.isNull(i22) ? null : cursor.getString(i22), cursor.isNull(i23) ? null : cursor.getString(i23), cursor.isNull(i24) ? null : cursor.getString(i24));
    }

    /**
     * Refreshes an existing entity in place with the same layout, overwriting all 23 fields
     * including id; a NULL column sets its field to null instead of leaving the old value.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final void readEntity(Cursor cursor, Object obj, int i) {
        SleepRecord3 sleepRecord3 = (SleepRecord3) obj;
        int i2 = i + 0;
        sleepRecord3.id = cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2));
        int i3 = i + 1;
        sleepRecord3.value2 = cursor.isNull(i3) ? null : cursor.getString(i3);
        int i4 = i + 2;
        sleepRecord3.value3 = cursor.isNull(i4) ? null : cursor.getString(i4);
        int i5 = i + 3;
        sleepRecord3.value4 = cursor.isNull(i5) ? null : cursor.getString(i5);
        int i6 = i + 4;
        // With base offset 0, offset 4 holding 1 gives true, 0 gives false, and a stored 3 would
        // also give true.
        sleepRecord3.value5 = cursor.isNull(i6) ? null : Boolean.valueOf(cursor.getShort(i6) != 0);
        int i7 = i + 5;
        sleepRecord3.value6 = cursor.isNull(i7) ? null : Integer.valueOf(cursor.getInt(i7));
        int i8 = i + 6;
        sleepRecord3.value7 = cursor.isNull(i8) ? null : Integer.valueOf(cursor.getInt(i8));
        int i9 = i + 7;
        sleepRecord3.value8 = cursor.isNull(i9) ? null : Integer.valueOf(cursor.getInt(i9));
        int i10 = i + 8;
        sleepRecord3.value9 = cursor.isNull(i10) ? null : Integer.valueOf(cursor.getInt(i10));
        int i11 = i + 9;
        sleepRecord3.value10 = cursor.isNull(i11) ? null : Integer.valueOf(cursor.getInt(i11));
        int i12 = i + 10;
        sleepRecord3.value11 = cursor.isNull(i12) ? null : Integer.valueOf(cursor.getInt(i12));
        int i13 = i + 11;
        sleepRecord3.value12 = cursor.isNull(i13) ? null : Integer.valueOf(cursor.getInt(i13));
        int i14 = i + 12;
        sleepRecord3.value13 = cursor.isNull(i14) ? null : Integer.valueOf(cursor.getInt(i14));
        int i15 = i + 13;
        sleepRecord3.value14 = cursor.isNull(i15) ? null : Integer.valueOf(cursor.getInt(i15));
        int i16 = i + 14;
        sleepRecord3.value15 = cursor.isNull(i16) ? null : Integer.valueOf(cursor.getInt(i16));
        int i17 = i + 15;
        sleepRecord3.value16 = cursor.isNull(i17) ? null : Integer.valueOf(cursor.getInt(i17));
        int i18 = i + 16;
        sleepRecord3.value17 = cursor.isNull(i18) ? null : Integer.valueOf(cursor.getInt(i18));
        int i19 = i + 17;
        sleepRecord3.value18 = cursor.isNull(i19) ? null : Integer.valueOf(cursor.getInt(i19));
        int i20 = i + 18;
        sleepRecord3.value19 = cursor.isNull(i20) ? null : Integer.valueOf(cursor.getInt(i20));
        int i21 = i + 19;
        // value20 through value23 take the four trailing string columns, SLEEP_LIST, DATA,
        // RESERVE0 and RESERVE1, from offsets base plus 19 to 22.
        sleepRecord3.value20 = cursor.isNull(i21) ? null : cursor.getString(i21);
        int i22 = i + 20;
        sleepRecord3.value21 = cursor.isNull(i22) ? null : cursor.getString(i22);
        int i23 = i + 21;
        sleepRecord3.value22 = cursor.isNull(i23) ? null : cursor.getString(i23);
        int i24 = i + 22;
        sleepRecord3.value23 = cursor.isNull(i24) ? null : cursor.getString(i24);
    }

    /**
     * Called with the row id j from an insert; writing it into id lets later updates and deletes
     * find the row, and the same value is returned as the key.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final Object updateKeyAfterInsert(Object obj, long j) {
        ((SleepRecord3) obj).id = Long.valueOf(j);
        return Long.valueOf(j);
    }

    /**
     * A null entity gives a null key instead of an exception.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final Object getKey(Object obj) {
        SleepRecord3 sleepRecord3 = (SleepRecord3) obj;
        if (sleepRecord3 != null) {
            return sleepRecord3.id;
        }
        return null;
    }

    /**
     * True only when id is non-null; unlike getKey, it dereferences the entity, so the entity must
     * not be null.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final boolean hasKey(Object obj) {
        return ((SleepRecord3) obj).id != null;
    }

    /**
     * Always true, so entities of this type are not handled as read-only by the base class.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Binds all 23 fields to indices 1 to 23 for an insert or update through the platform
     * SQLiteStatement; the DatabaseStatement overload below must bind the same values at the same
     * indices.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(SQLiteStatement sQLiteStatement, Object obj) {
        SleepRecord3 sleepRecord3 = (SleepRecord3) obj;
        // The statement is reused between entities, so earlier bindings are cleared first; a null
        // field is then left unbound and stored as NULL, rather than keeping the value bound for
        // the previous entity.
        sQLiteStatement.clearBindings();
        Long l = sleepRecord3.id;
        if (l != null) {
            // A null id leaves index 1 unbound, so it is passed to SQLite as NULL.
            sQLiteStatement.bindLong(1, l.longValue());
        }
        String str = sleepRecord3.value2;
        if (str != null) {
            sQLiteStatement.bindString(2, str);
        }
        String str2 = sleepRecord3.value3;
        if (str2 != null) {
            sQLiteStatement.bindString(3, str2);
        }
        String str3 = sleepRecord3.value4;
        if (str3 != null) {
            sQLiteStatement.bindString(4, str3);
        }
        Boolean bool = sleepRecord3.value5;
        if (bool != null) {
            // Boolean becomes 1 or 0, the same encoding readEntity decodes with getShort != 0.
            sQLiteStatement.bindLong(5, bool.booleanValue() ? 1L : 0L);
        }
        Integer num = sleepRecord3.value6;
        if (num != null) {
            // Each Integer widens to long for bindLong, so any int value binds unchanged, negative
            // values included.
            sQLiteStatement.bindLong(6, num.intValue());
        }
        Integer num2 = sleepRecord3.value7;
        if (num2 != null) {
            sQLiteStatement.bindLong(7, num2.intValue());
        }
        Integer num3 = sleepRecord3.value8;
        if (num3 != null) {
            sQLiteStatement.bindLong(8, num3.intValue());
        }
        Integer num4 = sleepRecord3.value9;
        if (num4 != null) {
            sQLiteStatement.bindLong(9, num4.intValue());
        }
        Integer num5 = sleepRecord3.value10;
        if (num5 != null) {
            sQLiteStatement.bindLong(10, num5.intValue());
        }
        Integer num6 = sleepRecord3.value11;
        if (num6 != null) {
            sQLiteStatement.bindLong(11, num6.intValue());
        }
        Integer num7 = sleepRecord3.value12;
        if (num7 != null) {
            sQLiteStatement.bindLong(12, num7.intValue());
        }
        Integer num8 = sleepRecord3.value13;
        if (num8 != null) {
            sQLiteStatement.bindLong(13, num8.intValue());
        }
        Integer num9 = sleepRecord3.value14;
        if (num9 != null) {
            sQLiteStatement.bindLong(14, num9.intValue());
        }
        Integer num10 = sleepRecord3.value15;
        if (num10 != null) {
            sQLiteStatement.bindLong(15, num10.intValue());
        }
        Integer num11 = sleepRecord3.value16;
        if (num11 != null) {
            sQLiteStatement.bindLong(16, num11.intValue());
        }
        Integer num12 = sleepRecord3.value17;
        if (num12 != null) {
            sQLiteStatement.bindLong(17, num12.intValue());
        }
        Integer num13 = sleepRecord3.value18;
        if (num13 != null) {
            sQLiteStatement.bindLong(18, num13.intValue());
        }
        Integer num14 = sleepRecord3.value19;
        if (num14 != null) {
            sQLiteStatement.bindLong(19, num14.intValue());
        }
        // Indices 20 to 23 bind the string columns SLEEP_LIST, DATA, RESERVE0 and RESERVE1 from
        // value20 to value23.
        String str4 = sleepRecord3.value20;
        if (str4 != null) {
            sQLiteStatement.bindString(20, str4);
        }
        String str5 = sleepRecord3.value21;
        if (str5 != null) {
            sQLiteStatement.bindString(21, str5);
        }
        String str6 = sleepRecord3.value22;
        if (str6 != null) {
            sQLiteStatement.bindString(22, str6);
        }
        String str7 = sleepRecord3.value23;
        if (str7 != null) {
            sQLiteStatement.bindString(23, str7);
        }
    }

    /**
     * Mirror of the SQLiteStatement overload for greenDAO's DatabaseStatement wrapper; a change to
     * a column's index or type has to be repeated here, in the other overload and in both
     * readEntity methods.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(DatabaseStatement databaseStatement, Object obj) {
        SleepRecord3 sleepRecord3 = (SleepRecord3) obj;
        // Cleared for the same reason as in the other overload: the statement is reused, and
        // unbound indices must mean NULL for this entity.
        databaseStatement.clearBindings();
        Long l = sleepRecord3.id;
        if (l != null) {
            databaseStatement.bindLong(1, l.longValue());
        }
        String str = sleepRecord3.value2;
        if (str != null) {
            databaseStatement.bindString(2, str);
        }
        String str2 = sleepRecord3.value3;
        if (str2 != null) {
            databaseStatement.bindString(3, str2);
        }
        String str3 = sleepRecord3.value4;
        if (str3 != null) {
            databaseStatement.bindString(4, str3);
        }
        Boolean bool = sleepRecord3.value5;
        if (bool != null) {
            databaseStatement.bindLong(5, bool.booleanValue() ? 1L : 0L);
        }
        Integer num = sleepRecord3.value6;
        if (num != null) {
            databaseStatement.bindLong(6, num.intValue());
        }
        Integer num2 = sleepRecord3.value7;
        if (num2 != null) {
            databaseStatement.bindLong(7, num2.intValue());
        }
        Integer num3 = sleepRecord3.value8;
        if (num3 != null) {
            databaseStatement.bindLong(8, num3.intValue());
        }
        Integer num4 = sleepRecord3.value9;
        if (num4 != null) {
            databaseStatement.bindLong(9, num4.intValue());
        }
        Integer num5 = sleepRecord3.value10;
        if (num5 != null) {
            databaseStatement.bindLong(10, num5.intValue());
        }
        Integer num6 = sleepRecord3.value11;
        if (num6 != null) {
            databaseStatement.bindLong(11, num6.intValue());
        }
        Integer num7 = sleepRecord3.value12;
        if (num7 != null) {
            databaseStatement.bindLong(12, num7.intValue());
        }
        Integer num8 = sleepRecord3.value13;
        if (num8 != null) {
            databaseStatement.bindLong(13, num8.intValue());
        }
        Integer num9 = sleepRecord3.value14;
        if (num9 != null) {
            databaseStatement.bindLong(14, num9.intValue());
        }
        Integer num10 = sleepRecord3.value15;
        if (num10 != null) {
            databaseStatement.bindLong(15, num10.intValue());
        }
        Integer num11 = sleepRecord3.value16;
        if (num11 != null) {
            databaseStatement.bindLong(16, num11.intValue());
        }
        Integer num12 = sleepRecord3.value17;
        if (num12 != null) {
            databaseStatement.bindLong(17, num12.intValue());
        }
        Integer num13 = sleepRecord3.value18;
        if (num13 != null) {
            databaseStatement.bindLong(18, num13.intValue());
        }
        Integer num14 = sleepRecord3.value19;
        if (num14 != null) {
            databaseStatement.bindLong(19, num14.intValue());
        }
        String str4 = sleepRecord3.value20;
        if (str4 != null) {
            databaseStatement.bindString(20, str4);
        }
        String str5 = sleepRecord3.value21;
        if (str5 != null) {
            databaseStatement.bindString(21, str5);
        }
        String str6 = sleepRecord3.value22;
        if (str6 != null) {
            databaseStatement.bindString(22, str6);
        }
        String str7 = sleepRecord3.value23;
        if (str7 != null) {
            // RESERVE1 is the last index, 23; a new column after it needs Property ordinal 23, a
            // read at offset base plus 23 in both readEntity methods and a bind at index 24 in
            // both bindValues methods.
            databaseStatement.bindString(23, str7);
        }
    }
}
