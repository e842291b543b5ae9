/*
 * Translates OfflineEcgRecord entities to and from rows of OffLineEcg_ZHECG_Table for greenDAO's
 * AbstractDao, using a Long key. Columns are addressed by position: the key at 0, seven text
 * columns at 1 to 7, then eight integer columns at 8 to 15, sixteen in all. The bindValues
 * overloads write each position into the statement parameter one higher. readKey and both
 * readEntity methods read the same positions from a cursor starting at an offset the caller passes
 * in, and updateKeyAfterInsert writes the inserted row id back. Properties, parameter numbers and
 * cursor offsets must change together.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.OfflineEcgRecord;

/**
 * Unlike BpRecordDao, this class has no Boolean column: ordinal 11 is an Integer, so every column
 * after the text columns is bound with bindLong and read with getInt.
 */
public final class OfflineEcgDao extends AbstractDao<OfflineEcgRecord, Long> {
    /**
     * greenDAO's DaoConfig reads this static field by name through reflection, so the field name
     * and its value must match the table the schema creates.
     */
    public static final String TABLENAME = "OffLineEcg_ZHECG_Table";

    /**
     * Each ordinal is the cursor offset from the start of the row and one less than the bind
     * parameter. For example, HealthHrvIndex has ordinal 11, so it is read at i + 11 and bound at
     * parameter 12.
     */
    public static class Properties {
        /**
         * Id is the only property whose primary-key flag is true, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property DateTime = new Property(5, String.class, "dateTime", false, "DATE_TIME");
        public final static Property EcgDataArr = new Property(6, String.class, "ecgDataArr", false, "ECG_DATA_ARR");
        public final static Property PpgDataArr = new Property(7, String.class, "ppgDataArr", false, "PPG_DATA_ARR");
        public final static Property EcgHR = new Property(8, Integer.class, "ecgHR", false, "ECG_HR");
        public final static Property EcgSBP = new Property(9, Integer.class, "ecgSBP", false, "ECG_SBP");
        public final static Property EcgDBP = new Property(10, Integer.class, "ecgDBP", false, "ECG_DBP");
        public final static Property HealthHrvIndex = new Property(11, Integer.class, "healthHrvIndex", false, "HEALTH_HRV_INDEX");
        public final static Property HealthFatigueIndex = new Property(12, Integer.class, "healthFatigueIndex", false, "HEALTH_FATIGUE_INDEX");
        public final static Property HealthLoadIndex = new Property(13, Integer.class, "healthLoadIndex", false, "HEALTH_LOAD_INDEX");
        public final static Property HealthBodyIndex = new Property(14, Integer.class, "healthBodyIndex", false, "HEALTH_BODY_INDEX");
        /**
         * This is the last column, ordinal 15, so it is bound at parameter 16 and read at i + 15.
         */
        public final static Property HealtHeartIndex = new Property(15, Integer.class, "healtHeartIndex", false, "HEALT_HEART_INDEX");
    }

    /**
     * Both arguments go straight to AbstractDao, which holds the table configuration and database
     * access.
     */
    public OfflineEcgDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * Fills a prepared statement from the entity in Properties order, using parameter number =
     * ordinal + 1. A null getter result leaves the parameter unbound, so SQLite stores NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement databaseStatement, OfflineEcgRecord offlineEcgRecord) {
        // Clears the previous entity's bindings first; otherwise a null field here would reuse the
        // earlier value instead of writing NULL.
        databaseStatement.clearBindings();
        Long id = offlineEcgRecord.getId();
        // A null id leaves parameter 1 as NULL; the id that the insert produces is set later by
        // updateKeyAfterInsert.
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        // getField1 to getField7 are the text columns at parameters 2 to 8, always one above the
        // getter number.
        String field1 = offlineEcgRecord.getField1();
        if (field1 != null) {
            databaseStatement.bindString(2, field1);
        }
        String field2 = offlineEcgRecord.getField2();
        if (field2 != null) {
            databaseStatement.bindString(3, field2);
        }
        String field3 = offlineEcgRecord.getField3();
        if (field3 != null) {
            databaseStatement.bindString(4, field3);
        }
        String field4 = offlineEcgRecord.getField4();
        if (field4 != null) {
            databaseStatement.bindString(5, field4);
        }
        String field5 = offlineEcgRecord.getField5();
        if (field5 != null) {
            databaseStatement.bindString(6, field5);
        }
        String field6 = offlineEcgRecord.getField6();
        if (field6 != null) {
            databaseStatement.bindString(7, field6);
        }
        String field7 = offlineEcgRecord.getField7();
        if (field7 != null) {
            databaseStatement.bindString(8, field7);
        }
        // getField8 to getField15 are the integer columns at parameters 9 to 16; for example,
        // getField11 binds parameter 12. Each value widens to long for bindLong without loss.
        Integer field8 = offlineEcgRecord.getField8();
        if (field8 != null) {
            databaseStatement.bindLong(9, field8.intValue());
        }
        Integer field9 = offlineEcgRecord.getField9();
        if (field9 != null) {
            databaseStatement.bindLong(10, field9.intValue());
        }
        Integer field10 = offlineEcgRecord.getField10();
        if (field10 != null) {
            databaseStatement.bindLong(11, field10.intValue());
        }
        Integer field11 = offlineEcgRecord.getField11();
        if (field11 != null) {
            databaseStatement.bindLong(12, field11.intValue());
        }
        Integer field12 = offlineEcgRecord.getField12();
        if (field12 != null) {
            databaseStatement.bindLong(13, field12.intValue());
        }
        Integer field13 = offlineEcgRecord.getField13();
        if (field13 != null) {
            databaseStatement.bindLong(14, field13.intValue());
        }
        Integer field14 = offlineEcgRecord.getField14();
        if (field14 != null) {
            databaseStatement.bindLong(15, field14.intValue());
        }
        Integer field15 = offlineEcgRecord.getField15();
        if (field15 != null) {
            databaseStatement.bindLong(16, field15.intValue());
        }
    }

    /**
     * A null entity gives a null key instead of an exception; a stored entity returns its id.
     */
    @Override
    public final Long getKey(OfflineEcgRecord offlineEcgRecord) {
        if (offlineEcgRecord != null) {
            return offlineEcgRecord.getId();
        }
        return null;
    }

    /**
     * i is the cursor column where this entity starts, so the key is at i + 0. A NULL column gives
     * null instead of the number getLong returns for NULL.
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
     * statement type; any column change has to be copied here.
     */
    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, OfflineEcgRecord offlineEcgRecord) {
        sQLiteStatement.clearBindings();
        Long id = offlineEcgRecord.getId();
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        String field1 = offlineEcgRecord.getField1();
        if (field1 != null) {
            sQLiteStatement.bindString(2, field1);
        }
        String field2 = offlineEcgRecord.getField2();
        if (field2 != null) {
            sQLiteStatement.bindString(3, field2);
        }
        String field3 = offlineEcgRecord.getField3();
        if (field3 != null) {
            sQLiteStatement.bindString(4, field3);
        }
        String field4 = offlineEcgRecord.getField4();
        if (field4 != null) {
            sQLiteStatement.bindString(5, field4);
        }
        String field5 = offlineEcgRecord.getField5();
        if (field5 != null) {
            sQLiteStatement.bindString(6, field5);
        }
        String field6 = offlineEcgRecord.getField6();
        if (field6 != null) {
            sQLiteStatement.bindString(7, field6);
        }
        String field7 = offlineEcgRecord.getField7();
        if (field7 != null) {
            sQLiteStatement.bindString(8, field7);
        }
        Integer field8 = offlineEcgRecord.getField8();
        if (field8 != null) {
            sQLiteStatement.bindLong(9, field8.intValue());
        }
        Integer field9 = offlineEcgRecord.getField9();
        if (field9 != null) {
            sQLiteStatement.bindLong(10, field9.intValue());
        }
        Integer field10 = offlineEcgRecord.getField10();
        if (field10 != null) {
            sQLiteStatement.bindLong(11, field10.intValue());
        }
        Integer field11 = offlineEcgRecord.getField11();
        if (field11 != null) {
            sQLiteStatement.bindLong(12, field11.intValue());
        }
        Integer field12 = offlineEcgRecord.getField12();
        if (field12 != null) {
            sQLiteStatement.bindLong(13, field12.intValue());
        }
        Integer field13 = offlineEcgRecord.getField13();
        if (field13 != null) {
            sQLiteStatement.bindLong(14, field13.intValue());
        }
        Integer field14 = offlineEcgRecord.getField14();
        if (field14 != null) {
            sQLiteStatement.bindLong(15, field14.intValue());
        }
        Integer field15 = offlineEcgRecord.getField15();
        if (field15 != null) {
            sQLiteStatement.bindLong(16, field15.intValue());
        }
    }

    /**
     * Tests only whether id is null and calls the getter directly, so the entity passed in must
     * not be null.
     */
    @Override
    public final boolean hasKey(OfflineEcgRecord offlineEcgRecord) {
        return offlineEcgRecord.getId() != null;
    }

    /**
     * Returning true tells the base class that the entity's key can be set after insert through
     * updateKeyAfterInsert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Receives the new row id, for example 7; it stores that id on the entity and returns it boxed
     * as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(OfflineEcgRecord offlineEcgRecord, long j) {
        offlineEcgRecord.setId(j);
        return Long.valueOf(j);
    }

    /**
     * Although the arguments are not in column order, each one still reads its own offset; for
     * example, the id comes from i + 0 as the ninth argument. Reordering the constructor's
     * parameters would silently move values between fields of the same type.
     */
    @Override
    public final OfflineEcgRecord readEntity(Cursor cursor, int i) {
        // The entity constructor takes the integer columns first, then the key and the text columns.
        OfflineEcgRecord offlineEcgRecord = new OfflineEcgRecord(cursor.isNull(i + 8) ? null : Integer.valueOf(cursor.getInt(i + 8)), cursor.isNull(i + 9) ? null : Integer.valueOf(cursor.getInt(i + 9)), cursor.isNull(i + 10) ? null : Integer.valueOf(cursor.getInt(i + 10)), cursor.isNull(i + 11) ? null : Integer.valueOf(cursor.getInt(i + 11)), cursor.isNull(i + 12) ? null : Integer.valueOf(cursor.getInt(i + 12)), cursor.isNull(i + 13) ? null : Integer.valueOf(cursor.getInt(i + 13)), cursor.isNull(i + 14) ? null : Integer.valueOf(cursor.getInt(i + 14)), cursor.isNull(i + 15) ? null : Integer.valueOf(cursor.getInt(i + 15)), cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)), cursor.isNull(i + 1) ? null : cursor.getString(i + 1), cursor.isNull(i + 2) ? null : cursor.getString(i + 2), cursor.isNull(i + 3) ? null : cursor.getString(i + 3), cursor.isNull(i + 4) ? null : cursor.getString(i + 4), cursor.isNull(i + 5) ? null : cursor.getString(i + 5), cursor.isNull(i + 6) ? null : cursor.getString(i + 6), cursor.isNull(i + 7) ? null : cursor.getString(i + 7));
        return offlineEcgRecord;
    }

    /**
     * Overwrites every field of a supplied entity with the row at offset i, in column order; any
     * column that is NULL sets its field to null.
     */
    @Override
    public final void readEntity(Cursor cursor, OfflineEcgRecord offlineEcgRecord, int i) {
        boolean isNull = cursor.isNull(i + 0);
        // num holds the last column's value; it stays null unless column i + 15 has a value.
        Integer num = null;
        offlineEcgRecord.setId(isNull ? null : Long.valueOf(cursor.getLong(i + 0)));
        offlineEcgRecord.setField1(cursor.isNull(i + 1) ? null : cursor.getString(i + 1));
        offlineEcgRecord.setField2(cursor.isNull(i + 2) ? null : cursor.getString(i + 2));
        offlineEcgRecord.setField3(cursor.isNull(i + 3) ? null : cursor.getString(i + 3));
        offlineEcgRecord.setField4(cursor.isNull(i + 4) ? null : cursor.getString(i + 4));
        offlineEcgRecord.setField5(cursor.isNull(i + 5) ? null : cursor.getString(i + 5));
        offlineEcgRecord.setField6(cursor.isNull(i + 6) ? null : cursor.getString(i + 6));
        offlineEcgRecord.setField7(cursor.isNull(i + 7) ? null : cursor.getString(i + 7));
        offlineEcgRecord.setField8(cursor.isNull(i + 8) ? null : Integer.valueOf(cursor.getInt(i + 8)));
        offlineEcgRecord.setField9(cursor.isNull(i + 9) ? null : Integer.valueOf(cursor.getInt(i + 9)));
        offlineEcgRecord.setField10(cursor.isNull(i + 10) ? null : Integer.valueOf(cursor.getInt(i + 10)));
        offlineEcgRecord.setField11(cursor.isNull(i + 11) ? null : Integer.valueOf(cursor.getInt(i + 11)));
        offlineEcgRecord.setField12(cursor.isNull(i + 12) ? null : Integer.valueOf(cursor.getInt(i + 12)));
        offlineEcgRecord.setField13(cursor.isNull(i + 13) ? null : Integer.valueOf(cursor.getInt(i + 13)));
        offlineEcgRecord.setField14(cursor.isNull(i + 14) ? null : Integer.valueOf(cursor.getInt(i + 14)));
        if (!cursor.isNull(i + 15)) {
            num = Integer.valueOf(cursor.getInt(i + 15));
        }
        offlineEcgRecord.setField15(num);
    }
}
