/*
 * Maps rows of SleepC_Table to SleepCInfo objects and back through the greenDAO AbstractDao
 * contract, over eighteen columns with ordinals 0 to 17. Each bindValues variant writes the field
 * at ordinal k into statement parameter k + 1, and each readEntity variant reads it from cursor
 * column offset + k. Both paths must agree with the Properties list for a row to round-trip. The
 * Long id at ordinal 0 is the only key: it is read from cursors by readKey, from entities by
 * getKey and hasKey, and set after insert by updateKeyAfterInsert.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.SleepCInfo;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Works on the raw AbstractDao, so entities arrive as Object and are cast to SleepCInfo. Passing
 * another entity type throws ClassCastException before any binding or reading.
 */
public final class SleepCDao extends AbstractDao {
    /**
     * DaoConfig picks up this static field by reflection as the table name, so it must keep its
     * name and stay a public String.
     */
    public static final String TABLENAME = "SleepC_Table";

    /**
     * Column metadata that DaoConfig also reads by reflection. Ordinals run gaplessly from 0 to
     * 17, and only Id carries the primary-key flag. Inserting a column in the middle would shift
     * every later bind index and cursor offset in the methods below.
     */
    public static class Properties {
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
      public static final Property Upload = new Property(2, Integer.class, "upload", false, "UPLOAD");
      public static final Property BleMac = new Property(3, String.class, "bleMac", false, "BLE_MAC");
      /**
       * This is the only Boolean column, so SUBSECTION at ordinal 4 is the one value stored as 1
       * or 0, at parameter 5.
       */
      public static final Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
      public static final Property DateTime = new Property(5, String.class, "dateTime", false, "DATE_TIME");
      public static final Property Date = new Property(6, String.class, "date", false, "DATE");
      public static final Property DateYear = new Property(7, Integer.class, "dateYear", false, "DATE_YEAR");
      public static final Property DateMonth = new Property(8, Integer.class, "dateMonth", false, "DATE_MONTH");
      public static final Property DateWeek = new Property(9, Integer.class, "dateWeek", false, "DATE_WEEK");
      public static final Property DateDay = new Property(10, Integer.class, "dateDay", false, "DATE_DAY");
      public static final Property DateHour = new Property(11, Integer.class, "dateHour", false, "DATE_HOUR");
      public static final Property Time = new Property(12, Integer.class, "time", false, "TIME");
      public static final Property Shock = new Property(13, Integer.class, "shock", false, "SHOCK");
      public static final Property Quality = new Property(14, Integer.class, "quality", false, "QUALITY");
      public static final Property Reserve0 = new Property(15, String.class, "reserve0", false, "RESERVE0");
      public static final Property Reserve1 = new Property(16, String.class, "reserve1", false, "RESERVE1");
      /**
       * Data comes last at ordinal 17, after both reserve columns. Its value binds to parameter 18
       * and is read from column offset + 17.
       */
      public static final Property Data = new Property(17, String.class, "data", false, "DATA");
    }

    /**
     * Copies the entity into a compiled statement at parameter ordinal + 1. For example, thirdText
     * is bound at 6, which is ordinal 5, the DATE_TIME column, and seventhText is bound at 18, the
     * DATA column. A null field is skipped, so its parameter stays unbound and SQLite stores NULL.
     */
    @Override
    public final void bindValues(SQLiteStatement sQLiteStatement, Object object) {
        SleepCInfo sleepCInfo = (SleepCInfo) object;
        // The same statement serves many entities, so old bindings are cleared first; without
        // this, a null field here would reuse the previous entity's value.
        sQLiteStatement.clearBindings();
        Long id = sleepCInfo.id;
        // The id is bound only when present; a new entity with null id gets its row id later
        // through updateKeyAfterInsert.
        if (id != null) {
            sQLiteStatement.bindLong(1, id.longValue());
        }
        String firstText = sleepCInfo.firstText;
        if (firstText != null) {
            sQLiteStatement.bindString(2, firstText);
        }
        Integer firstNumber = sleepCInfo.firstNumber;
        if (firstNumber != null) {
            sQLiteStatement.bindLong(3, firstNumber.intValue());
        }
        String secondText = sleepCInfo.secondText;
        if (secondText != null) {
            sQLiteStatement.bindString(4, secondText);
        }
        Boolean flag = sleepCInfo.flag;
        if (flag != null) {
            // The flag is stored as integer 1 for true and 0 for false, matching the getShort != 0
            // check in readEntity.
            sQLiteStatement.bindLong(5, flag.booleanValue() ? 1L : 0L);
        }
        String thirdText = sleepCInfo.thirdText;
        if (thirdText != null) {
            sQLiteStatement.bindString(6, thirdText);
        }
        String fourthText = sleepCInfo.fourthText;
        if (fourthText != null) {
            sQLiteStatement.bindString(7, fourthText);
        }
        Integer secondNumber = sleepCInfo.secondNumber;
        if (secondNumber != null) {
            // Integer fields bind via bindLong, a lossless widening, so for example -5 is stored
            // as -5 and read back as -5 by getInt.
            sQLiteStatement.bindLong(8, secondNumber.intValue());
        }
        Integer thirdNumber = sleepCInfo.thirdNumber;
        if (thirdNumber != null) {
            sQLiteStatement.bindLong(9, thirdNumber.intValue());
        }
        Integer fourthNumber = sleepCInfo.fourthNumber;
        if (fourthNumber != null) {
            sQLiteStatement.bindLong(10, fourthNumber.intValue());
        }
        Integer fifthNumber = sleepCInfo.fifthNumber;
        if (fifthNumber != null) {
            sQLiteStatement.bindLong(11, fifthNumber.intValue());
        }
        Integer sixthNumber = sleepCInfo.sixthNumber;
        if (sixthNumber != null) {
            sQLiteStatement.bindLong(12, sixthNumber.intValue());
        }
        Integer seventhNumber = sleepCInfo.seventhNumber;
        if (seventhNumber != null) {
            sQLiteStatement.bindLong(13, seventhNumber.intValue());
        }
        Integer eighthNumber = sleepCInfo.eighthNumber;
        if (eighthNumber != null) {
            sQLiteStatement.bindLong(14, eighthNumber.intValue());
        }
        Integer ninthNumber = sleepCInfo.ninthNumber;
        if (ninthNumber != null) {
            sQLiteStatement.bindLong(15, ninthNumber.intValue());
        }
        String fifthText = sleepCInfo.fifthText;
        if (fifthText != null) {
            sQLiteStatement.bindString(16, fifthText);
        }
        String sixthText = sleepCInfo.sixthText;
        if (sixthText != null) {
            sQLiteStatement.bindString(17, sixthText);
        }
        String seventhText = sleepCInfo.seventhText;
        if (seventhText != null) {
            sQLiteStatement.bindString(18, seventhText);
        }
    }

    /**
     * Passes configuration and session unchanged to AbstractDao, which later drives all the
     * binding and reading overrides here.
     */
    public SleepCDao(DaoConfig daoConfig, DaoSession daoSession) {
        super(daoConfig, daoSession);
    }

    /**
     * True tells the base class the entity is mutable, which lets it write the generated key into
     * the entity after an insert.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Refreshes an existing entity in place from the columns starting at offset. For example, with
     * offset 2 the id is read from column 2 and seventhText from column 19. Every field is
     * assigned, and a NULL column becomes null.
     */
    @Override
    public final void readEntity(Cursor cursor, Object object, int offset) {
        SleepCInfo sleepCInfo = (SleepCInfo) object;
        sleepCInfo.id = cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
        sleepCInfo.firstText = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        sleepCInfo.firstNumber = cursor.isNull(offset + 2) ? null : Integer.valueOf(cursor.getInt(offset + 2));
        sleepCInfo.secondText = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // Any nonzero stored value reads as true; only 0 reads as false.
        sleepCInfo.flag = cursor.isNull(offset + 4) ? null : Boolean.valueOf(cursor.getShort(offset + 4) != 0);
        sleepCInfo.thirdText = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        sleepCInfo.fourthText = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        sleepCInfo.secondNumber = cursor.isNull(offset + 7) ? null : Integer.valueOf(cursor.getInt(offset + 7));
        sleepCInfo.thirdNumber = cursor.isNull(offset + 8) ? null : Integer.valueOf(cursor.getInt(offset + 8));
        sleepCInfo.fourthNumber = cursor.isNull(offset + 9) ? null : Integer.valueOf(cursor.getInt(offset + 9));
        sleepCInfo.fifthNumber = cursor.isNull(offset + 10) ? null : Integer.valueOf(cursor.getInt(offset + 10));
        sleepCInfo.sixthNumber = cursor.isNull(offset + 11) ? null : Integer.valueOf(cursor.getInt(offset + 11));
        sleepCInfo.seventhNumber = cursor.isNull(offset + 12) ? null : Integer.valueOf(cursor.getInt(offset + 12));
        sleepCInfo.eighthNumber = cursor.isNull(offset + 13) ? null : Integer.valueOf(cursor.getInt(offset + 13));
        sleepCInfo.ninthNumber = cursor.isNull(offset + 14) ? null : Integer.valueOf(cursor.getInt(offset + 14));
        sleepCInfo.fifthText = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        sleepCInfo.sixthText = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        sleepCInfo.seventhText = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
    }

    /**
     * Builds a fresh entity from the same eighteen columns. It passes them as constructor
     * arguments in ordinal order 0 to 17, so argument position decides which field each column
     * lands in.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        SleepCInfo sleepCInfo = new SleepCInfo(cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0)), cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), cursor.isNull(offset + 2) ? null : Integer.valueOf(cursor.getInt(offset + 2)), cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), cursor.isNull(offset + 4) ? null : Boolean.valueOf(cursor.getShort(offset + 4) != 0), cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), cursor.isNull(offset + 7) ? null : Integer.valueOf(cursor.getInt(offset + 7)), cursor.isNull(offset + 8) ? null : Integer.valueOf(cursor.getInt(offset + 8)), cursor.isNull(offset + 9) ? null : Integer.valueOf(cursor.getInt(offset + 9)), cursor.isNull(offset + 10) ? null : Integer.valueOf(cursor.getInt(offset + 10)), cursor.isNull(offset + 11) ? null : Integer.valueOf(cursor.getInt(offset + 11)), cursor.isNull(offset + 12) ? null : Integer.valueOf(cursor.getInt(offset + 12)), cursor.isNull(offset + 13) ? null : Integer.valueOf(cursor.getInt(offset + 13)), cursor.isNull(offset + 14) ? null : Integer.valueOf(cursor.getInt(offset + 14)), cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        return sleepCInfo;
    }

    /**
     * Mirrors the SQLiteStatement variant through the library's DatabaseStatement type. Both must
     * use the same indices so that inserts and updates through either type fill the same columns.
     */
    @Override
    public final void bindValues(DatabaseStatement databaseStatement, Object object) {
        SleepCInfo sleepCInfo = (SleepCInfo) object;
        databaseStatement.clearBindings();
        Long id = sleepCInfo.id;
        if (id != null) {
            databaseStatement.bindLong(1, id.longValue());
        }
        String firstText = sleepCInfo.firstText;
        if (firstText != null) {
            databaseStatement.bindString(2, firstText);
        }
        Integer firstNumber = sleepCInfo.firstNumber;
        if (firstNumber != null) {
            databaseStatement.bindLong(3, firstNumber.intValue());
        }
        String secondText = sleepCInfo.secondText;
        if (secondText != null) {
            databaseStatement.bindString(4, secondText);
        }
        Boolean flag = sleepCInfo.flag;
        if (flag != null) {
            databaseStatement.bindLong(5, flag.booleanValue() ? 1L : 0L);
        }
        String thirdText = sleepCInfo.thirdText;
        if (thirdText != null) {
            databaseStatement.bindString(6, thirdText);
        }
        String fourthText = sleepCInfo.fourthText;
        if (fourthText != null) {
            databaseStatement.bindString(7, fourthText);
        }
        Integer secondNumber = sleepCInfo.secondNumber;
        if (secondNumber != null) {
            databaseStatement.bindLong(8, secondNumber.intValue());
        }
        Integer thirdNumber = sleepCInfo.thirdNumber;
        if (thirdNumber != null) {
            databaseStatement.bindLong(9, thirdNumber.intValue());
        }
        Integer fourthNumber = sleepCInfo.fourthNumber;
        if (fourthNumber != null) {
            databaseStatement.bindLong(10, fourthNumber.intValue());
        }
        Integer fifthNumber = sleepCInfo.fifthNumber;
        if (fifthNumber != null) {
            databaseStatement.bindLong(11, fifthNumber.intValue());
        }
        Integer sixthNumber = sleepCInfo.sixthNumber;
        if (sixthNumber != null) {
            databaseStatement.bindLong(12, sixthNumber.intValue());
        }
        Integer seventhNumber = sleepCInfo.seventhNumber;
        if (seventhNumber != null) {
            databaseStatement.bindLong(13, seventhNumber.intValue());
        }
        Integer eighthNumber = sleepCInfo.eighthNumber;
        if (eighthNumber != null) {
            databaseStatement.bindLong(14, eighthNumber.intValue());
        }
        Integer ninthNumber = sleepCInfo.ninthNumber;
        if (ninthNumber != null) {
            databaseStatement.bindLong(15, ninthNumber.intValue());
        }
        String fifthText = sleepCInfo.fifthText;
        if (fifthText != null) {
            databaseStatement.bindString(16, fifthText);
        }
        String sixthText = sleepCInfo.sixthText;
        if (sixthText != null) {
            databaseStatement.bindString(17, sixthText);
        }
        String seventhText = sleepCInfo.seventhText;
        if (seventhText != null) {
            databaseStatement.bindString(18, seventhText);
        }
    }

    /**
     * Only column offset + 0 is read, giving a Long key or null when that column is NULL.
     */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }

    /**
     * After an insert, stores the new row id in the entity's Long id by autoboxing and returns it
     * as the key, so the entity then counts as having a key.
     */
    @Override
    public final Object updateKeyAfterInsert(Object object, long rowId) {
        ((SleepCInfo) object).id = rowId;
        return Long.valueOf(rowId);
    }

    /**
     * Returns null both for a null entity and for an entity not yet given an id.
     */
    @Override
    public final Object getKey(Object object) {
        SleepCInfo sleepCInfo = (SleepCInfo) object;
        return sleepCInfo != null ? sleepCInfo.id : null;
    }

    /**
     * Casts and reads the id with no null check, so passing null throws NullPointerException; a
     * null id yields false.
     */
    @Override
    public final boolean hasKey(Object object) {
        return ((SleepCInfo) object).id != null;
    }
}
