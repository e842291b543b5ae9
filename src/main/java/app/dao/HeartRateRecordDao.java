/*
 * Maps HeartRateRecord2 objects to and from rows of Wdb_HeartRate_Table for greenDAO's
 * AbstractDao, which calls these overrides when it loads, inserts, updates or asks for the key of
 * an entity. The fifteen columns are tied together only by position: Properties ordinal n, cursor
 * offset base plus n and statement index n plus 1 all name the same column. Loading runs through
 * readEntity, which either builds a new object or refills an existing one. Saving runs through
 * bindValues, and updateKeyAfterInsert then copies the row id from an insert back into the entity.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.HeartRateRecord2;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Each override casts its Object argument to HeartRateRecord2 without a check, so an entity of any
 * other type fails with ClassCastException.
 */
public final class HeartRateRecordDao extends AbstractDao {
    /**
     * Table whose column order readEntity and bindValues are written against.
     */
    public static final String TABLENAME = "Wdb_HeartRate_Table";

    /**
     * 心率数据表
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; Id is
         * the only property flagged as key, kept in column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 ties MID to cursor offset base plus 1 and statement index 2; readEntity stores
         * it in value2, so entity field names do not follow the property names.
         */
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property DateTime = new Property(4, String.class, "dateTime", false, "DATE_TIME");
        public final static Property Upload = new Property(5, Integer.class, "upload", false, "UPLOAD");
        public final static Property DateYear = new Property(6, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(7, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateWeek = new Property(8, Integer.class, "dateWeek", false, "DATE_WEEK");
        public final static Property DateDay = new Property(9, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property DateHour = new Property(10, Integer.class, "dateHour", false, "DATE_HOUR");
        /**
         * Declared Boolean, but SQLite has no boolean storage type: bindValues writes 1 or 0 and
         * readEntity turns any non-zero value back into true.
         */
        public final static Property Timing = new Property(11, Boolean.class, "timing", false, "TIMING");
        public final static Property HeartRate = new Property(12, Integer.class, "HeartRate", false, "HEART_RATE");
        public final static Property Reserve0 = new Property(13, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(14, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * Only forwards to AbstractDao; the config carries the table and column metadata the base
     * class uses when it calls the overrides below.
     */
    public HeartRateRecordDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Reads just the primary key, the first column of this entity's block starting at offset i; a
     * NULL _id gives null instead of 0.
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
     * Builds a fresh entity from the 15 columns starting at offset i and passes them positionally
     * to the HeartRateRecord2 constructor; each isNull check comes before its getter so a NULL
     * column becomes a Java null rather than the 0 or false a getter could return.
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
        // With a base offset of 3, this is cursor offset 15, the HEART_RATE column.
        int i14 = i + 12;
        int i15 = i + 13;
        int i16 = i + 14;
        // Arguments must follow the Properties ordinals exactly; swapping two of the same type
        // still compiles but silently puts values into the wrong fields.
        return new HeartRateRecord2(cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2)), cursor.isNull(i3) ? null : cursor.getString(i3), cursor.isNull(i4) ? null : cursor.getString(i4), cursor.isNull(i5) ? null : cursor.getString(i5), cursor.isNull(i6) ? null : cursor.getString(i6), cursor.isNull(i7) ? null : Integer.valueOf(cursor.getInt(i7)), cursor.isNull(i8) ? null : Integer.valueOf(cursor.getInt(i8)), cursor.isNull(i9) ? null : Integer.valueOf(cursor.getInt(i9)), cursor.isNull(i10) ? null : Integer.valueOf(cursor.getInt(i10)), cursor.isNull(i11) ? null : Integer.valueOf(cursor.getInt(i11)), cursor.isNull(i12) ? null : Integer.valueOf(cursor.getInt(i12)), cursor.isNull(i13) ? null : Boolean.valueOf(cursor.getShort(i13) != 0), cursor.isNull(i14) ? null : Integer.valueOf(cursor.getInt(i14)), cursor.isNull(i15) ? null : cursor.getString(i15), cursor.isNull(i16) ? null : cursor.getString(i16));
    }

    /**
     * Refills an existing entity in place from the same column layout, overwriting every field
     * including id; a NULL column clears the field instead of keeping its old value.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final void readEntity(Cursor cursor, Object obj, int i) {
        HeartRateRecord2 heartRateRecord2 = (HeartRateRecord2) obj;
        int i2 = i + 0;
        heartRateRecord2.id = cursor.isNull(i2) ? null : Long.valueOf(cursor.getLong(i2));
        int i3 = i + 1;
        heartRateRecord2.value2 = cursor.isNull(i3) ? null : cursor.getString(i3);
        int i4 = i + 2;
        heartRateRecord2.value3 = cursor.isNull(i4) ? null : cursor.getString(i4);
        int i5 = i + 3;
        heartRateRecord2.value4 = cursor.isNull(i5) ? null : cursor.getString(i5);
        int i6 = i + 4;
        heartRateRecord2.value5 = cursor.isNull(i6) ? null : cursor.getString(i6);
        int i7 = i + 5;
        heartRateRecord2.value6 = cursor.isNull(i7) ? null : Integer.valueOf(cursor.getInt(i7));
        int i8 = i + 6;
        heartRateRecord2.value7 = cursor.isNull(i8) ? null : Integer.valueOf(cursor.getInt(i8));
        int i9 = i + 7;
        heartRateRecord2.value8 = cursor.isNull(i9) ? null : Integer.valueOf(cursor.getInt(i9));
        int i10 = i + 8;
        heartRateRecord2.value9 = cursor.isNull(i10) ? null : Integer.valueOf(cursor.getInt(i10));
        int i11 = i + 9;
        heartRateRecord2.value10 = cursor.isNull(i11) ? null : Integer.valueOf(cursor.getInt(i11));
        int i12 = i + 10;
        heartRateRecord2.value11 = cursor.isNull(i12) ? null : Integer.valueOf(cursor.getInt(i12));
        int i13 = i + 11;
        // getShort != 0 turns a stored 1 into true and 0 into false, and any other non-zero
        // number, such as 2, also into true.
        heartRateRecord2.value12 = cursor.isNull(i13) ? null : Boolean.valueOf(cursor.getShort(i13) != 0);
        int i14 = i + 12;
        heartRateRecord2.value13 = cursor.isNull(i14) ? null : Integer.valueOf(cursor.getInt(i14));
        int i15 = i + 13;
        heartRateRecord2.value14 = cursor.isNull(i15) ? null : cursor.getString(i15);
        int i16 = i + 14;
        heartRateRecord2.value15 = cursor.isNull(i16) ? null : cursor.getString(i16);
    }

    /**
     * Receives the row id j produced by an insert; writing it to the entity lets later updates and
     * deletes locate the row, and the same value is returned as the key.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final Object updateKeyAfterInsert(Object obj, long j) {
        ((HeartRateRecord2) obj).id = Long.valueOf(j);
        return Long.valueOf(j);
    }

    /**
     * A null entity gives a null key here, while hasKey below needs a non-null entity.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final Object getKey(Object obj) {
        HeartRateRecord2 heartRateRecord2 = (HeartRateRecord2) obj;
        if (heartRateRecord2 != null) {
            return heartRateRecord2.id;
        }
        return null;
    }

    /**
     * True only when id is non-null, that is when the entity carries a row key; the entity itself
     * must not be null.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final boolean hasKey(Object obj) {
        return ((HeartRateRecord2) obj).id != null;
    }

    /**
     * Always true, so the base class does not treat entities of this type as read-only.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Binds the 15 fields to statement indices 1 to 15 for an insert or update; this overload
     * serves the platform SQLiteStatement and must stay identical to the DatabaseStatement one
     * below.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(SQLiteStatement sQLiteStatement, Object obj) {
        HeartRateRecord2 heartRateRecord2 = (HeartRateRecord2) obj;
        // The compiled statement is reused across entities, so all earlier bindings are dropped
        // first; a null field is then just left unbound and written as NULL, whereas without this
        // step it would carry over the previous entity's value.
        sQLiteStatement.clearBindings();
        Long l = heartRateRecord2.id;
        if (l != null) {
            sQLiteStatement.bindLong(1, l.longValue());
        }
        String str = heartRateRecord2.value2;
        if (str != null) {
            sQLiteStatement.bindString(2, str);
        }
        String str2 = heartRateRecord2.value3;
        if (str2 != null) {
            sQLiteStatement.bindString(3, str2);
        }
        String str3 = heartRateRecord2.value4;
        if (str3 != null) {
            sQLiteStatement.bindString(4, str3);
        }
        String str4 = heartRateRecord2.value5;
        if (str4 != null) {
            sQLiteStatement.bindString(5, str4);
        }
        Integer num = heartRateRecord2.value6;
        if (num != null) {
            sQLiteStatement.bindLong(6, num.intValue());
        }
        Integer num2 = heartRateRecord2.value7;
        if (num2 != null) {
            sQLiteStatement.bindLong(7, num2.intValue());
        }
        Integer num3 = heartRateRecord2.value8;
        if (num3 != null) {
            sQLiteStatement.bindLong(8, num3.intValue());
        }
        Integer num4 = heartRateRecord2.value9;
        if (num4 != null) {
            sQLiteStatement.bindLong(9, num4.intValue());
        }
        Integer num5 = heartRateRecord2.value10;
        if (num5 != null) {
            sQLiteStatement.bindLong(10, num5.intValue());
        }
        Integer num6 = heartRateRecord2.value11;
        if (num6 != null) {
            sQLiteStatement.bindLong(11, num6.intValue());
        }
        Boolean bool = heartRateRecord2.value12;
        if (bool != null) {
            sQLiteStatement.bindLong(12, bool.booleanValue() ? 1L : 0L);
        }
        Integer num7 = heartRateRecord2.value13;
        if (num7 != null) {
            sQLiteStatement.bindLong(13, num7.intValue());
        }
        String str5 = heartRateRecord2.value14;
        if (str5 != null) {
            sQLiteStatement.bindString(14, str5);
        }
        String str6 = heartRateRecord2.value15;
        if (str6 != null) {
            sQLiteStatement.bindString(15, str6);
        }
    }

    /**
     * Same binding as the SQLiteStatement overload, through greenDAO's DatabaseStatement wrapper;
     * a change to column order or types has to be made in both overloads and in both readEntity
     * methods.
     */
    @Override // org.greenrobot.greendao.AbstractDao
    public final void bindValues(DatabaseStatement databaseStatement, Object obj) {
        HeartRateRecord2 heartRateRecord2 = (HeartRateRecord2) obj;
        databaseStatement.clearBindings();
        Long l = heartRateRecord2.id;
        if (l != null) {
            databaseStatement.bindLong(1, l.longValue());
        }
        String str = heartRateRecord2.value2;
        if (str != null) {
            databaseStatement.bindString(2, str);
        }
        String str2 = heartRateRecord2.value3;
        if (str2 != null) {
            databaseStatement.bindString(3, str2);
        }
        String str3 = heartRateRecord2.value4;
        if (str3 != null) {
            databaseStatement.bindString(4, str3);
        }
        String str4 = heartRateRecord2.value5;
        if (str4 != null) {
            databaseStatement.bindString(5, str4);
        }
        Integer num = heartRateRecord2.value6;
        if (num != null) {
            databaseStatement.bindLong(6, num.intValue());
        }
        Integer num2 = heartRateRecord2.value7;
        if (num2 != null) {
            databaseStatement.bindLong(7, num2.intValue());
        }
        Integer num3 = heartRateRecord2.value8;
        if (num3 != null) {
            databaseStatement.bindLong(8, num3.intValue());
        }
        Integer num4 = heartRateRecord2.value9;
        if (num4 != null) {
            databaseStatement.bindLong(9, num4.intValue());
        }
        Integer num5 = heartRateRecord2.value10;
        if (num5 != null) {
            databaseStatement.bindLong(10, num5.intValue());
        }
        Integer num6 = heartRateRecord2.value11;
        if (num6 != null) {
            databaseStatement.bindLong(11, num6.intValue());
        }
        Boolean bool = heartRateRecord2.value12;
        if (bool != null) {
            databaseStatement.bindLong(12, bool.booleanValue() ? 1L : 0L);
        }
        Integer num7 = heartRateRecord2.value13;
        if (num7 != null) {
            databaseStatement.bindLong(13, num7.intValue());
        }
        String str5 = heartRateRecord2.value14;
        if (str5 != null) {
            databaseStatement.bindString(14, str5);
        }
        // RESERVE1 is the last column at index 15; a column added after it needs Property ordinal
        // 15, a read at offset base plus 15 in both readEntity methods and a bind at index 16 in
        // both bindValues methods.
        String str6 = heartRateRecord2.value15;
        if (str6 != null) {
            databaseStatement.bindString(15, str6);
        }
    }
}
