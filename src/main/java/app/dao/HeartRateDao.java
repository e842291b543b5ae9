/*
 * Maps HeartRateRecord3 objects to and from rows of the ZhECG_HeartRate_Table SQLite table for
 * greenDAO, which calls these methods during inserts, updates, queries and key lookups. Writes go
 * through the two bindValues overloads, which put 22 fields into bind indexes 1 to 22. Reads go
 * through readKey and the two readEntity methods, which take the same fields from cursor columns
 * offset+0 to offset+21. Each field's bind index is its cursor offset plus one, and that order has
 * to match the Properties ordinals. After an insert, updateKeyAfterInsert writes the new row id
 * back into the entity so that getKey and hasKey see it.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.HeartRateRecord3;

/** 
 * DAO for table "ZhECG_HeartRate_Table".
*/
public final class HeartRateDao extends AbstractDao<HeartRateRecord3, Long> {

    /**
     * Public constant holding the table name; raw SQL against this table should use it so it stays
     * in step with the mapper.
     */
    public static final String TABLENAME = "ZhECG_HeartRate_Table";

    /**
     * 心率数据表
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name.
         * The ordinal is the cursor offset read in readEntity and one less than the bind index
         * used in bindValues. Id is the only entry with the primary-key flag set, and it maps to
         * column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property DateTime = new Property(3, String.class, "dateTime", false, "DATE_TIME");
        public final static Property Upload = new Property(4, Integer.class, "upload", false, "UPLOAD");
        public final static Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateWeek = new Property(7, Integer.class, "dateWeek", false, "DATE_WEEK");
        public final static Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property DateHour = new Property(9, Integer.class, "dateHour", false, "DATE_HOUR");
        public final static Property Timing = new Property(10, Boolean.class, "timing", false, "TIMING");
        public final static Property Date = new Property(11, String.class, "date", false, "DATE");
        public final static Property Recent = new Property(12, Integer.class, "recent", false, "RECENT");
        public final static Property SleepMax = new Property(13, Integer.class, "sleepMax", false, "SLEEP_MAX");
        public final static Property SleepMin = new Property(14, Integer.class, "sleepMin", false, "SLEEP_MIN");
        public final static Property SleepAvg = new Property(15, Integer.class, "sleepAvg", false, "SLEEP_AVG");
        public final static Property DayMax = new Property(16, Integer.class, "dayMax", false, "DAY_MAX");
        public final static Property DayMin = new Property(17, Integer.class, "dayMin", false, "DAY_MIN");
        public final static Property DayAvg = new Property(18, Integer.class, "dayAvg", false, "DAY_AVG");
        public final static Property Data = new Property(19, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(20, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(21, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * Config and session are passed unchanged to AbstractDao; this class keeps no instance state
     * of its own.
     */
    public HeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds for Android's SQLiteStatement: every non-null field is copied into its slot, and a
     * slot whose field is null stays unbound, which SQLite writes as NULL.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, HeartRateRecord3 entity) {
        // Clearing comes first because greenDAO reuses prepared statements; without it, a field
        // that is null now would keep the value bound for the previous entity instead of being
        // written as NULL.
        stmt.clearBindings();
 
        // A null id leaves slot 1 as NULL; the row id the insert yields is then written back into
        // the entity by updateKeyAfterInsert.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text1 = entity.text1;
        if (text1 != null) {
            stmt.bindString(2, text1);
        }
 
        String text2 = entity.text2;
        if (text2 != null) {
            stmt.bindString(3, text2);
        }
 
        String text3 = entity.text3;
        if (text3 != null) {
            stmt.bindString(4, text3);
        }
 
        // Integer fields go through bindLong, a lossless widening; for example int1 = 72 is bound
        // as 72L in slot 5.
        Integer int1 = entity.int1;
        if (int1 != null) {
            stmt.bindLong(5, int1);
        }
 
        Integer int2 = entity.int2;
        if (int2 != null) {
            stmt.bindLong(6, int2);
        }
 
        Integer int3 = entity.int3;
        if (int3 != null) {
            stmt.bindLong(7, int3);
        }
 
        Integer int4 = entity.int4;
        if (int4 != null) {
            stmt.bindLong(8, int4);
        }
 
        Integer int5 = entity.int5;
        if (int5 != null) {
            stmt.bindLong(9, int5);
        }
 
        Integer int6 = entity.int6;
        if (int6 != null) {
            stmt.bindLong(10, int6);
        }
 
        // Booleans are stored as integers: true binds 1L and false binds 0L in slot 11, and
        // readEntity turns any non-zero stored value back into true.
        Boolean flag = entity.flag;
        if (flag != null) {
            stmt.bindLong(11, flag ? 1L: 0L);
        }
 
        String text4 = entity.text4;
        if (text4 != null) {
            stmt.bindString(12, text4);
        }
 
        Integer int7 = entity.int7;
        if (int7 != null) {
            stmt.bindLong(13, int7);
        }
 
        Integer int8 = entity.int8;
        if (int8 != null) {
            stmt.bindLong(14, int8);
        }
 
        Integer int9 = entity.int9;
        if (int9 != null) {
            stmt.bindLong(15, int9);
        }
 
        Integer int10 = entity.int10;
        if (int10 != null) {
            stmt.bindLong(16, int10);
        }
 
        Integer int11 = entity.int11;
        if (int11 != null) {
            stmt.bindLong(17, int11);
        }
 
        Integer int12 = entity.int12;
        if (int12 != null) {
            stmt.bindLong(18, int12);
        }
 
        Integer int13 = entity.int13;
        if (int13 != null) {
            stmt.bindLong(19, int13);
        }
 
        String text5 = entity.text5;
        if (text5 != null) {
            stmt.bindString(20, text5);
        }
 
        String text6 = entity.text6;
        if (text6 != null) {
            stmt.bindString(21, text6);
        }
 
        String text7 = entity.text7;
        if (text7 != null) {
            stmt.bindString(22, text7);
        }
    }

    /**
     * Same field order and null rule as the SQLiteStatement overload, but for greenDAO's
     * DatabaseStatement wrapper. Edit the two overloads together, or rows written through one path
     * will read back shifted.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, HeartRateRecord3 entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text1 = entity.text1;
        if (text1 != null) {
            stmt.bindString(2, text1);
        }
 
        String text2 = entity.text2;
        if (text2 != null) {
            stmt.bindString(3, text2);
        }
 
        String text3 = entity.text3;
        if (text3 != null) {
            stmt.bindString(4, text3);
        }
 
        Integer int1 = entity.int1;
        if (int1 != null) {
            stmt.bindLong(5, int1);
        }
 
        Integer int2 = entity.int2;
        if (int2 != null) {
            stmt.bindLong(6, int2);
        }
 
        Integer int3 = entity.int3;
        if (int3 != null) {
            stmt.bindLong(7, int3);
        }
 
        Integer int4 = entity.int4;
        if (int4 != null) {
            stmt.bindLong(8, int4);
        }
 
        Integer int5 = entity.int5;
        if (int5 != null) {
            stmt.bindLong(9, int5);
        }
 
        Integer int6 = entity.int6;
        if (int6 != null) {
            stmt.bindLong(10, int6);
        }
 
        Boolean flag = entity.flag;
        if (flag != null) {
            stmt.bindLong(11, flag ? 1L: 0L);
        }
 
        String text4 = entity.text4;
        if (text4 != null) {
            stmt.bindString(12, text4);
        }
 
        Integer int7 = entity.int7;
        if (int7 != null) {
            stmt.bindLong(13, int7);
        }
 
        Integer int8 = entity.int8;
        if (int8 != null) {
            stmt.bindLong(14, int8);
        }
 
        Integer int9 = entity.int9;
        if (int9 != null) {
            stmt.bindLong(15, int9);
        }
 
        Integer int10 = entity.int10;
        if (int10 != null) {
            stmt.bindLong(16, int10);
        }
 
        Integer int11 = entity.int11;
        if (int11 != null) {
            stmt.bindLong(17, int11);
        }
 
        Integer int12 = entity.int12;
        if (int12 != null) {
            stmt.bindLong(18, int12);
        }
 
        Integer int13 = entity.int13;
        if (int13 != null) {
            stmt.bindLong(19, int13);
        }
 
        String text5 = entity.text5;
        if (text5 != null) {
            stmt.bindString(20, text5);
        }
 
        String text6 = entity.text6;
        if (text6 != null) {
            stmt.bindString(21, text6);
        }
 
        String text7 = entity.text7;
        if (text7 != null) {
            stmt.bindString(22, text7);
        }
    }

    /**
     * Reads only the key column at offset, which is where this entity's columns begin in the
     * cursor (0 for a plain query). A NULL there yields null rather than the 0 that getLong would
     * return.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new record from 22 consecutive columns starting at offset. Each NULL column becomes
     * a null field instead of the 0 or false that getInt, getLong or getShort would give. With
     * offset 5, id comes from column 5 and text7 from column 26.
     */
    @Override
    public final HeartRateRecord3 readEntity(Cursor cursor, int offset) {
        // Arguments are passed by position in column order, so the record constructor's parameter
        // order must stay aligned with offsets 0 to 21.
        HeartRateRecord3 entity = new HeartRateRecord3(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text3
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // int1
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // int2
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // int3
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // int4
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // int5
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // int6
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // flag
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // text4
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // int7
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // int8
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // int9
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // int10
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // int11
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // int12
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // int13
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // text5
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // text6
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21) // text7
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the row at offset, and sets a field to
     * null where its column is NULL. This lets greenDAO refresh an object it already holds without
     * allocating a new one.
     */
    @Override
    public final void readEntity(Cursor cursor, HeartRateRecord3 entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.text1 = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.text2 = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.text3 = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.int1 = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.int2 = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.int3 = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.int4 = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.int5 = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.int6 = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        // Reads the stored 0 or 1 back as a Boolean; any non-zero value, for example 2, also gives
        // true.
        entity.flag = cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0;
        entity.text4 = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.int7 = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.int8 = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.int9 = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        entity.int10 = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
        entity.int11 = cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16);
        entity.int12 = cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17);
        entity.int13 = cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18);
        entity.text5 = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.text6 = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.text7 = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
     }
    
    /**
     * Called after an insert with the new row id. For example, rowId 42 sets entity.id to 42 and
     * returns 42, so later updates and deletes by key address that row.
     */
    @Override
    public final Long updateKeyAfterInsert(HeartRateRecord3 entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id was never set, so the result
     * alone cannot tell these two cases apart.
     */
    @Override
    public final Long getKey(HeartRateRecord3 entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; returns true once an id has been set, either by readEntity or by
     * updateKeyAfterInsert.
     */
    @Override
    public final boolean hasKey(HeartRateRecord3 entity) {
        return entity.id != null;
    }

    /**
     * Always true: tells greenDAO that instances of this type may be updated and refreshed in
     * place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
