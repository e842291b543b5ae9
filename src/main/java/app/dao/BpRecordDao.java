/*
 * Translates BpRecord entities to and from rows for greenDAO's AbstractDao, which builds the SQL
 * and calls these methods as hooks. On writes, one of two bindValues overloads copies each
 * getter's value into a statement parameter at a fixed position. On reads, readKey and the two
 * readEntity methods take the same positions from a cursor row, starting at an offset the caller
 * passes in. The order in Properties must match both the parameter numbers and the cursor offsets,
 * so adding or moving a column means editing every method together. After an insert,
 * updateKeyAfterInsert writes the new row id back into the entity.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.BpRecord;

/**
 * Maps BpRecord to the MELRITEC_BP_TABLE table with a Long primary key. Columns are addressed by
 * position: the key at index 0, seven text columns, three integers, one boolean, then five
 * integers, 17 columns in all.
 */
public final class BpRecordDao extends AbstractDao<BpRecord, Long> {
    /**
     * greenDAO's DaoConfig reads this static field by name through reflection, so the field name
     * and its value must match the table the schema creates.
     */
    public static final String TABLENAME = "MELRITEC_BP_TABLE";

    /**
     * Each Property gives its ordinal, Java type, entity field name, a primary-key flag and the
     * column name. The ordinal is the cursor offset from the start of the row and one less than
     * the bind parameter number. For example, EcgHR has ordinal 8, so it is read at i + 8 and
     * bound at parameter 9.
     */
    public static class Properties {
            /**
             * Id is the only property whose primary-key flag is true, and it maps to the _id
             * column.
             */
            public final static Property Id = new Property(0, Long.class, "id", true, "_id");
            public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
            public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
            public final static Property Date = new Property(3, String.class, "date", false, "DATE");
            public final static Property Time = new Property(4, String.class, "time", false, "TIME");
            public final static Property DateTime = new Property(5, String.class,"dateTime",false,"DATE_TIME");
            public final static Property EcgDataArr = new Property(6, String.class, "ecgDataArr", false, "ECG_DATA_ARR");
            public final static Property PpgDataArr = new Property(7, String.class, "ppgDataArr", false, "PPG_DATA_ARR");
            public final static Property EcgHR = new Property(8, Integer.class, "ecgHR", false, "ECG_HR");
            public final static Property EcgSBP = new Property(9, Integer.class, "ecgSBP", false, "ECG_SBP");
            public final static Property EcgDBP = new Property(10, Integer.class, "ecgDBP", false, "ECG_DBP");
            public final static Property History = new Property(11, Boolean.class, "history", false, "HISTORY");
            public final static Property HealthHrvIndex = new Property(12, Integer.class, "healthHrvIndex", false, "HEALTH_HRV_INDEX");
            public final static Property HealthFatigueIndex = new Property(13, Integer.class, "healthFatigueIndex", false, "HEALTH_FATIGUE_INDEX");
            public final static Property HealthLoadIndex = new Property(14, Integer.class, "healthLoadIndex", false, "HEALTH_LOAD_INDEX");
            public final static Property HealthBodyIndex = new Property(15, Integer.class, "healthBodyIndex", false, "HEALTH_BODY_INDEX");
            /**
             * This is the last column, ordinal 16, so it is bound at parameter 17 and read at i +
             * 16; any new column would take ordinal 17.
             */
            public final static Property HealtHeartIndex = new Property(16, Integer.class, "healtHeartIndex", false, "HEALT_HEART_INDEX");
    }

    /**
     * Both arguments go straight to AbstractDao; the config carries the table name, the properties
     * and the database this DAO works against.
     */
    public BpRecordDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Fills a prepared insert or update statement from one entity. Parameters are 1-based and
     * numbered ordinal + 1, so the getters follow the Properties order. A null getter result
     * leaves its parameter unbound, and SQLite treats an unbound parameter as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement databaseStatement, BpRecord bpRecord) {
        // The statement is reused for many entities, so the old bindings are cleared first;
        // without this, a null field would keep the previous entity's value instead of becoming
        // NULL.
        databaseStatement.clearBindings();
        Long id = bpRecord.getId();
        // When the id is null, the key parameter stays NULL; the id that the insert produces comes
        // back through updateKeyAfterInsert.
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        // getField1 to getField7 are the seven text columns at parameters 2 to 8, and each getter
        // number is one below its parameter number, so getField4 binds parameter 5.
        String field1 = bpRecord.getField1();
        if (field1 != null) {
            databaseStatement.bindString(2, field1);
        }
        String field2 = bpRecord.getField2();
        if (field2 != null) {
            databaseStatement.bindString(3, field2);
        }
        String field3 = bpRecord.getField3();
        if (field3 != null) {
            databaseStatement.bindString(4, field3);
        }
        String field4 = bpRecord.getField4();
        if (field4 != null) {
            databaseStatement.bindString(5, field4);
        }
        String field5 = bpRecord.getField5();
        if (field5 != null) {
            databaseStatement.bindString(6, field5);
        }
        String field6 = bpRecord.getField6();
        if (field6 != null) {
            databaseStatement.bindString(7, field6);
        }
        String field7 = bpRecord.getField7();
        if (field7 != null) {
            databaseStatement.bindString(8, field7);
        }
        Integer field8 = bpRecord.getField8();
        if (field8 != null) {
            // bindLong widens each Integer to long without loss, and readEntity reads it back with
            // getInt.
            databaseStatement.bindLong(9, field8.intValue());
        }
        Integer field9 = bpRecord.getField9();
        if (field9 != null) {
            databaseStatement.bindLong(10, field9.intValue());
        }
        Integer field10 = bpRecord.getField10();
        if (field10 != null) {
            databaseStatement.bindLong(11, field10.intValue());
        }
        Boolean field11 = bpRecord.getField11();
        if (field11 != null) {
            // SQLite has no boolean type, so the value is stored as 1 or 0; readEntity turns it
            // back into a Boolean with getShort(...) != 0.
            databaseStatement.bindLong(12, field11.booleanValue() ? 1L : 0L);
        }
        Integer field12 = bpRecord.getField12();
        if (field12 != null) {
            databaseStatement.bindLong(13, field12.intValue());
        }
        Integer field13 = bpRecord.getField13();
        if (field13 != null) {
            databaseStatement.bindLong(14, field13.intValue());
        }
        Integer field14 = bpRecord.getField14();
        if (field14 != null) {
            databaseStatement.bindLong(15, field14.intValue());
        }
        Integer field15 = bpRecord.getField15();
        if (field15 != null) {
            databaseStatement.bindLong(16, field15.intValue());
        }
        Integer field16 = bpRecord.getField16();
        if (field16 != null) {
            databaseStatement.bindLong(17, field16.intValue());
        }
    }

    /**
     * A null entity gives a null key instead of an exception; otherwise the method returns the id,
     * which may be null for an entity that has not been stored yet.
     */
    @Override
    public final Long getKey(BpRecord bpRecord) {
        if (bpRecord != null) {
            return bpRecord.getId();
        }
        return null;
    }

    /**
     * Tests only whether id is null; unlike getKey, it calls the getter directly, so the entity
     * passed in must not be null.
     */
    @Override
    public final boolean hasKey(BpRecord bpRecord) {
        return bpRecord.getId() != null;
    }

    /**
     * Returning true tells the base class that entities of this type can have their key set after
     * insert through updateKeyAfterInsert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Receives the row id produced by an insert, for example 42; it stores that id on the entity
     * and returns it boxed for the base class to use as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(BpRecord bpRecord, long j) {
        bpRecord.setId(j);
        return Long.valueOf(j);
    }

    /**
     * i is the cursor column where this entity's columns begin, so the key sits at i + 0. A NULL
     * column gives a null key instead of the number getLong would return for NULL.
     */
    @Override
    public final Long readKey(Cursor cursor, int i) {
        int i2 = i + 0;
        if (cursor.isNull(i2)) {
            return null;
        }
        return cursor.getLong(i2);
    }

    /**
     * Uses the same parameter layout as the DatabaseStatement overload but takes the Android
     * statement type; the two must change together, or the two write paths would store different
     * columns.
     */
    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, BpRecord bpRecord) {
        sQLiteStatement.clearBindings();
        Long id = bpRecord.getId();
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        String field1 = bpRecord.getField1();
        if (field1 != null) {
            sQLiteStatement.bindString(2, field1);
        }
        String field2 = bpRecord.getField2();
        if (field2 != null) {
            sQLiteStatement.bindString(3, field2);
        }
        String field3 = bpRecord.getField3();
        if (field3 != null) {
            sQLiteStatement.bindString(4, field3);
        }
        String field4 = bpRecord.getField4();
        if (field4 != null) {
            sQLiteStatement.bindString(5, field4);
        }
        String field5 = bpRecord.getField5();
        if (field5 != null) {
            sQLiteStatement.bindString(6, field5);
        }
        String field6 = bpRecord.getField6();
        if (field6 != null) {
            sQLiteStatement.bindString(7, field6);
        }
        String field7 = bpRecord.getField7();
        if (field7 != null) {
            sQLiteStatement.bindString(8, field7);
        }
        Integer field8 = bpRecord.getField8();
        if (field8 != null) {
            sQLiteStatement.bindLong(9, field8.intValue());
        }
        Integer field9 = bpRecord.getField9();
        if (field9 != null) {
            sQLiteStatement.bindLong(10, field9.intValue());
        }
        Integer field10 = bpRecord.getField10();
        if (field10 != null) {
            sQLiteStatement.bindLong(11, field10.intValue());
        }
        Boolean field11 = bpRecord.getField11();
        if (field11 != null) {
            sQLiteStatement.bindLong(12, field11.booleanValue() ? 1L : 0L);
        }
        Integer field12 = bpRecord.getField12();
        if (field12 != null) {
            sQLiteStatement.bindLong(13, field12.intValue());
        }
        Integer field13 = bpRecord.getField13();
        if (field13 != null) {
            sQLiteStatement.bindLong(14, field13.intValue());
        }
        Integer field14 = bpRecord.getField14();
        if (field14 != null) {
            sQLiteStatement.bindLong(15, field14.intValue());
        }
        Integer field15 = bpRecord.getField15();
        if (field15 != null) {
            sQLiteStatement.bindLong(16, field15.intValue());
        }
        Integer field16 = bpRecord.getField16();
        if (field16 != null) {
            sQLiteStatement.bindLong(17, field16.intValue());
        }
    }

    /**
     * Creates a new entity by passing all 17 columns, i + 0 through i + 16, to the constructor in
     * ordinal order. Each column is checked with isNull first, so SQL NULL becomes a Java null
     * rather than 0 or false.
     */
    @Override
    public final BpRecord readEntity(Cursor cursor, int i) {
        // The History column at i + 11 gives true for any nonzero stored value: 1 gives true and 0
        // gives false.
        BpRecord bpRecord = new BpRecord(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)), cursor.isNull(i + 1) ? null : cursor.getString(i + 1), cursor.isNull(i + 2) ? null : cursor.getString(i + 2), cursor.isNull(i + 3) ? null : cursor.getString(i + 3), cursor.isNull(i + 4) ? null : cursor.getString(i + 4), cursor.isNull(i + 5) ? null : cursor.getString(i + 5), cursor.isNull(i + 6) ? null : cursor.getString(i + 6), cursor.isNull(i + 7) ? null : cursor.getString(i + 7), cursor.isNull(i + 8) ? null : Integer.valueOf(cursor.getInt(i + 8)), cursor.isNull(i + 9) ? null : Integer.valueOf(cursor.getInt(i + 9)), cursor.isNull(i + 10) ? null : Integer.valueOf(cursor.getInt(i + 10)), cursor.isNull(i + 11) ? null : Boolean.valueOf(cursor.getShort(i + 11) != 0), cursor.isNull(i + 12) ? null : Integer.valueOf(cursor.getInt(i + 12)), cursor.isNull(i + 13) ? null : Integer.valueOf(cursor.getInt(i + 13)), cursor.isNull(i + 14) ? null : Integer.valueOf(cursor.getInt(i + 14)), cursor.isNull(i + 15) ? null : Integer.valueOf(cursor.getInt(i + 15)), cursor.isNull(i + 16) ? null : Integer.valueOf(cursor.getInt(i + 16)));
        return bpRecord;
    }

    /**
     * Overwrites every field of an entity the caller supplies with the row at offset i; a field
     * whose column is NULL is set to null, not left as it was.
     */
    @Override
    public final void readEntity(Cursor cursor, BpRecord bpRecord, int i) {
        boolean isNull = cursor.isNull(i + 0);
        // num holds the last column's value; it starts as null and is set only when column i + 16
        // is not NULL.
        Integer num = null;
        bpRecord.setId(isNull ? null : Long.valueOf(cursor.getLong(i + 0)));
        bpRecord.setField1(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        bpRecord.setField2(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
        bpRecord.setField3(cursor.isNull(i + 3) ? null : cursor.getString(i + 3));
        bpRecord.setField4(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
        bpRecord.setField5(cursor.isNull(i + 5) ? null : cursor.getString(i + 5));
        bpRecord.setField6(cursor.isNull(i + 6) ? null : cursor.getString(i + 6));
        bpRecord.setField7(cursor.isNull(i + 7) ? null : cursor.getString(i + 7));
        bpRecord.setField8(cursor.isNull(i + 8) ? null : Integer.valueOf(cursor.getInt(i + 8)));
        bpRecord.setField9(cursor.isNull(i + 9) ? null : Integer.valueOf(cursor.getInt(i + 9)));
        bpRecord.setField10(cursor.isNull(i + 10) ? null : Integer.valueOf(cursor.getInt(i + 10)));
        bpRecord.setField11(cursor.isNull(i + 11) ? null : Boolean.valueOf(cursor.getShort(i + 11) != 0));
        bpRecord.setField12(cursor.isNull(i + 12) ? null : Integer.valueOf(cursor.getInt(i + 12)));
        bpRecord.setField13(cursor.isNull(i + 13) ? null : Integer.valueOf(cursor.getInt(i + 13)));
        bpRecord.setField14(cursor.isNull(i + 14) ? null : Integer.valueOf(cursor.getInt(i + 14)));
        bpRecord.setField15(cursor.isNull(i + 15) ? null : Integer.valueOf(cursor.getInt(i + 15)));
        if (!cursor.isNull(i + 16)) {
            num = Integer.valueOf(cursor.getInt(i + 16));
        }
        bpRecord.setField16(num);
    }
}
