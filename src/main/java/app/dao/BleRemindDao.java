/*
 * Maps rows of the Ble_Remind_Table SQLite table to BleRemindInfo objects and back, as an
 * AbstractDao subclass of the greenDAO library. The Properties ordinals fix one column order that
 * every method shares. A field at ordinal k is bound to statement parameter k + 1 by both
 * bindValues variants, and read from cursor column offset + k by both readEntity variants. The key
 * methods touch only the Long id at ordinal 0: readKey reads it from a cursor, getKey and hasKey
 * read it from an entity, and updateKeyAfterInsert writes the new row id back after an insert.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.BleRemindInfo;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Extends the raw AbstractDao, so each entity reaches these overrides as Object and is cast to
 * BleRemindInfo at once; any other type fails with ClassCastException at that first cast.
 */
public final class BleRemindDao extends AbstractDao {
    /**
     * DaoConfig reads this public static field by reflection to learn the table name, so renaming
     * the field or changing its type breaks setup.
     */
    public static final String TABLENAME = "Ble_Remind_Table";

    /**
     * Also found by reflection through DaoConfig. Each Property gives ordinal, Java type, property
     * name, primary-key flag and column name, and ordinals 0 to 15 must stay gapless and match the
     * bind indices and cursor offsets below.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key, with column _id. Its Long type lets an
         * unsaved entity hold null until updateKeyAfterInsert fills it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BleMac = new Property(1, String.class, "bleMac", false, "BLE_MAC");
        /**
         * Boolean columns hold integers: bindValues writes 1 or 0, and readEntity turns any
         * nonzero value back into true.
         */
        public final static Property Remind = new Property(2, Boolean.class, "remind", false, "REMIND");
        public final static Property DeviceType = new Property(3, Integer.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property Serial = new Property(4, Integer.class, "serial", false, "SERIAL");
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property Open = new Property(6, Boolean.class, "open", false, "OPEN");
        public final static Property StartHour = new Property(7, Integer.class, "startHour", false, "START_HOUR");
        public final static Property StartMinute = new Property(8, Integer.class, "startMinute", false, "START_MINUTE");
        public final static Property EndHour = new Property(9, Integer.class, "endHour", false, "END_HOUR");
        public final static Property EndMinute = new Property(10, Integer.class, "endMinute", false, "END_MINUTE");
        public final static Property Repeat = new Property(11, String.class, "repeat", false, "REPEAT");
        public final static Property Interval = new Property(12, Integer.class, "interval", false, "INTERVAL");
        public final static Property Threshold = new Property(13, Integer.class, "threshold", false, "THRESHOLD");
        public final static Property Reserve0 = new Property(14, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(15, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * Binds one entity so that the field at each Properties ordinal goes to parameter ordinal + 1.
     * For example, firstText sits at ordinal 1, so it binds to parameter 2, the BLE_MAC column. A
     * null field is skipped, which leaves its parameter unbound, and SQLite treats an unbound
     * parameter as NULL.
     */
    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, Object object) {
        BleRemindInfo bleRemindInfo = (BleRemindInfo) object;
        // Statements are reused from entity to entity, so bindings must be cleared first;
        // otherwise a null field would keep the previous entity's value at that index.
        sQLiteStatement.clearBindings();
        Long id = bleRemindInfo.id;
        // A null id leaves parameter 1 NULL; after an insert the row id reaches the entity through
        // updateKeyAfterInsert.
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        String firstText = bleRemindInfo.firstText;
        if (firstText != null) {
            sQLiteStatement.bindString(2, firstText);
        }
        Boolean firstFlag = bleRemindInfo.firstFlag;
        if (firstFlag != null) {
            sQLiteStatement.bindLong(3, firstFlag.booleanValue() ? 1L : 0L);
        }
        Integer firstNumber = bleRemindInfo.firstNumber;
        if (firstNumber != null) {
            // Integer values are widened to long for binding, so every int value comes back
            // unchanged through getInt.
            sQLiteStatement.bindLong(4, firstNumber.intValue());
        }
        Integer secondNumber = bleRemindInfo.secondNumber;
        if (secondNumber != null) {
            sQLiteStatement.bindLong(5, secondNumber.intValue());
        }
        Integer thirdNumber = bleRemindInfo.thirdNumber;
        if (thirdNumber != null) {
            sQLiteStatement.bindLong(6, thirdNumber.intValue());
        }
        Boolean secondFlag = bleRemindInfo.secondFlag;
        if (secondFlag != null) {
            sQLiteStatement.bindLong(7, secondFlag.booleanValue() ? 1L : 0L);
        }
        Integer fourthNumber = bleRemindInfo.fourthNumber;
        if (fourthNumber != null) {
            sQLiteStatement.bindLong(8, fourthNumber.intValue());
        }
        Integer fifthNumber = bleRemindInfo.fifthNumber;
        if (fifthNumber != null) {
            sQLiteStatement.bindLong(9, fifthNumber.intValue());
        }
        Integer sixthNumber = bleRemindInfo.sixthNumber;
        if (sixthNumber != null) {
            sQLiteStatement.bindLong(10, sixthNumber.intValue());
        }
        Integer seventhNumber = bleRemindInfo.seventhNumber;
        if (seventhNumber != null) {
            sQLiteStatement.bindLong(11, seventhNumber.intValue());
        }
        String secondText = bleRemindInfo.secondText;
        if (secondText != null) {
            sQLiteStatement.bindString(12, secondText);
        }
        Integer eighthNumber = bleRemindInfo.eighthNumber;
        if (eighthNumber != null) {
            sQLiteStatement.bindLong(13, eighthNumber.intValue());
        }
        Integer ninthNumber = bleRemindInfo.ninthNumber;
        if (ninthNumber != null) {
            sQLiteStatement.bindLong(14, ninthNumber.intValue());
        }
        String thirdText = bleRemindInfo.thirdText;
        if (thirdText != null) {
            sQLiteStatement.bindString(15, thirdText);
        }
        String fourthText = bleRemindInfo.fourthText;
        if (fourthText != null) {
            sQLiteStatement.bindString(16, fourthText);
        }
    }

    /**
     * Hands the table configuration and the session straight to AbstractDao, which owns the
     * statements and cursors that later reach these overrides.
     */
    public BleRemindDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Returning true marks the entity as one the base class may change, for example by setting the
     * primary key after an insert through updateKeyAfterInsert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Overwrites every field of an existing entity from the row's columns, starting at offset, so
     * the entity's columns can follow other columns in a wider query. For example, with offset 3
     * the id comes from column 3 and firstText from column 4. A NULL column sets its field to
     * null, not to a default value.
     */
    @Override
    public final void readEntity(Cursor cursor, Object object, int offset) {
        BleRemindInfo bleRemindInfo = (BleRemindInfo) object;
        bleRemindInfo.id = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        bleRemindInfo.firstText = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        // Reads the stored integer as a short: 1 gives true and 0 gives false.
        bleRemindInfo.firstFlag = cursor.isNull(offset + 2) ? null : Boolean.valueOf(cursor.getShort(offset + 2) != 0);
        bleRemindInfo.firstNumber = cursor.isNull(offset + 3) ? null : Integer.valueOf(cursor.getInt(offset + 3));
        bleRemindInfo.secondNumber = cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4));
        bleRemindInfo.thirdNumber = cursor.isNull(offset + 5) ? null : Integer.valueOf(cursor.getInt(offset + 5));
        bleRemindInfo.secondFlag = cursor.isNull(offset + 6) ? null : Boolean.valueOf(cursor.getShort(offset + 6) != 0);
        bleRemindInfo.fourthNumber = cursor.isNull(offset + 7) ? null : Integer.valueOf(cursor.getInt(offset + 7));
        bleRemindInfo.fifthNumber = cursor.isNull(offset + 8) ? null : Integer.valueOf(cursor.getInt(offset + 8));
        bleRemindInfo.sixthNumber = cursor.isNull(offset + 9) ? null : Integer.valueOf(cursor.getInt(offset + 9));
        bleRemindInfo.seventhNumber = cursor.isNull(offset + 10) ? null : Integer.valueOf(cursor.getInt(offset + 10));
        bleRemindInfo.secondText = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        bleRemindInfo.eighthNumber = cursor.isNull(offset + 12) ? null : Integer.valueOf(cursor.getInt(offset + 12));
        bleRemindInfo.ninthNumber = cursor.isNull(offset + 13) ? null : Integer.valueOf(cursor.getInt(offset + 13));
        bleRemindInfo.thirdText = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        bleRemindInfo.fourthText = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
    }

    /**
     * Reads the same sixteen columns as the filling variant but passes them, in ordinal order 0 to
     * 15, as constructor arguments. Argument position therefore decides which field each column
     * lands in.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        BleRemindInfo bleRemindInfo = new BleRemindInfo(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : Boolean.valueOf(cursor.getShort(offset + 2) != 0), cursor.isNull(offset + 3) ? null : Integer.valueOf(cursor.getInt(offset + 3)), cursor.isNull(offset + 4) ? null : Integer.valueOf(cursor.getInt(offset + 4)), cursor.isNull(offset + 5) ? null : Integer.valueOf(cursor.getInt(offset + 5)), cursor.isNull(offset + 6) ? null : Boolean.valueOf(cursor.getShort(offset + 6) != 0), cursor.isNull(offset + 7) ? null : Integer.valueOf(cursor.getInt(offset + 7)), cursor.isNull(offset + 8) ? null : Integer.valueOf(cursor.getInt(offset + 8)), cursor.isNull(offset + 9) ? null : Integer.valueOf(cursor.getInt(offset + 9)), cursor.isNull(offset + 10) ? null : Integer.valueOf(cursor.getInt(offset + 10)), cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), cursor.isNull(offset + 12) ? null : Integer.valueOf(cursor.getInt(offset + 12)), cursor.isNull(offset + 13) ? null : Integer.valueOf(cursor.getInt(offset + 13)), cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        return bleRemindInfo;
    }

    /**
     * Binds exactly as the SQLiteStatement variant does, through the library's DatabaseStatement
     * type. The two must keep identical indices, or writes made through one statement type would
     * put values in other columns than writes made through the other.
     */
    @Override
    public final void bindValues(DatabaseStatement databaseStatement, Object object) {
        BleRemindInfo bleRemindInfo = (BleRemindInfo) object;
        databaseStatement.clearBindings();
        Long id = bleRemindInfo.id;
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        String firstText = bleRemindInfo.firstText;
        if (firstText != null) {
            databaseStatement.bindString(2, firstText);
        }
        Boolean firstFlag = bleRemindInfo.firstFlag;
        if (firstFlag != null) {
            databaseStatement.bindLong(3, firstFlag.booleanValue() ? 1L : 0L);
        }
        Integer firstNumber = bleRemindInfo.firstNumber;
        if (firstNumber != null) {
            databaseStatement.bindLong(4, firstNumber.intValue());
        }
        Integer secondNumber = bleRemindInfo.secondNumber;
        if (secondNumber != null) {
            databaseStatement.bindLong(5, secondNumber.intValue());
        }
        Integer thirdNumber = bleRemindInfo.thirdNumber;
        if (thirdNumber != null) {
            databaseStatement.bindLong(6, thirdNumber.intValue());
        }
        Boolean secondFlag = bleRemindInfo.secondFlag;
        if (secondFlag != null) {
            databaseStatement.bindLong(7, secondFlag.booleanValue() ? 1L : 0L);
        }
        Integer fourthNumber = bleRemindInfo.fourthNumber;
        if (fourthNumber != null) {
            databaseStatement.bindLong(8, fourthNumber.intValue());
        }
        Integer fifthNumber = bleRemindInfo.fifthNumber;
        if (fifthNumber != null) {
            databaseStatement.bindLong(9, fifthNumber.intValue());
        }
        Integer sixthNumber = bleRemindInfo.sixthNumber;
        if (sixthNumber != null) {
            databaseStatement.bindLong(10, sixthNumber.intValue());
        }
        Integer seventhNumber = bleRemindInfo.seventhNumber;
        if (seventhNumber != null) {
            databaseStatement.bindLong(11, seventhNumber.intValue());
        }
        String secondText = bleRemindInfo.secondText;
        if (secondText != null) {
            databaseStatement.bindString(12, secondText);
        }
        Integer eighthNumber = bleRemindInfo.eighthNumber;
        if (eighthNumber != null) {
            databaseStatement.bindLong(13, eighthNumber.intValue());
        }
        Integer ninthNumber = bleRemindInfo.ninthNumber;
        if (ninthNumber != null) {
            databaseStatement.bindLong(14, ninthNumber.intValue());
        }
        String thirdText = bleRemindInfo.thirdText;
        if (thirdText != null) {
            databaseStatement.bindString(15, thirdText);
        }
        String fourthText = bleRemindInfo.fourthText;
        if (fourthText != null) {
            databaseStatement.bindString(16, fourthText);
        }
    }

    /**
     * Reads only column offset + 0 as the key; a NULL there gives a null key.
     */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    /**
     * Runs after an insert with the new row id. It boxes the long into the entity's Long id and
     * returns the same value as the key, so later getKey and hasKey calls see the entity as saved.
     */
    @Override
    public final Object updateKeyAfterInsert(Object object, long rowId) {
        ((BleRemindInfo) object).id = rowId;
        return Long.valueOf(rowId);
    }

    /**
     * Tolerates null: a null entity and an entity whose id is still null both give a null key.
     */
    @Override
    public final Object getKey(Object object) {
        BleRemindInfo bleRemindInfo = (BleRemindInfo) object;
        return bleRemindInfo != null ? bleRemindInfo.id : null;
    }

    /**
     * Unlike getKey, this dereferences the entity without a check, so a null entity throws
     * NullPointerException; an entity with a null id gives false.
     */
    @Override
    public final boolean hasKey(Object object) {
        return ((BleRemindInfo) object).id != null;
    }
}
