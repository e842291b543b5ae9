/*
 * Converts MelriTecSportRecord objects to rows and back for greenDAO, going through the record's
 * getters and setters rather than its fields. Writes flow through the bindValues overloads, which
 * fill 21 bind slots from getter results. Reads flow through readKey and the two readEntity
 * methods, which take columns offset+0 to offset+20 and pass them either to the constructor or to
 * setters. The two Float values are written with bindDouble and read back with getFloat. After an
 * insert, updateKeyAfterInsert stores the new key through setId so getKey and hasKey report it.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.MelriTecSportRecord;

/**
 * greenDAO mapper between MelriTecSportRecord and rows of Fit_Cloud_Sport_Table, keyed by a
 * nullable Long id. The bind indexes (1-based) and the cursor offsets (0-based) must follow the
 * same 21-column order; adding or moving a column means changing all four mapping methods
 * together.
 */
public final class MelriTecSportDao extends AbstractDao<MelriTecSportRecord, Long> {

    /**
     * Public constant holding the table name; raw SQL aimed at this table should use it.
     */
    public static final String TABLENAME = "Fit_Cloud_Sport_Table";

    /**
     * Column metadata for sport sessions; this matches CALTENEXSportDao up to ordinal 14, then HeartRate
     * shifts every later column by one.
     */
    public static class Properties {
            /**
             * Ordinals run from 0 to 20 with no gaps: ordinal n is cursor offset n and bind index
             * n+1. Only Id carries the primary-key flag, mapped to column _id, and Distance and
             * Calories are the only Float-typed entries.
             */
            public final static Property Id = new Property(0, Long.class,"id",true,"_id");
            public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
            public final static Property BleMac = new Property(2, String.class,"bleMac", false, "BLE_MAC");
            public final static Property Upload = new Property(3, Integer.class,"upload", false,"UPLOAD");
            public final static Property Date = new Property(4, String.class,"date", false,"DATE");
            public final static Property DateTime = new Property(5, String.class,"dateTime", false,"DATE_TIME");
            public final static Property DateYear = new Property(6, Integer.class,"dateYear", false,"DATE_YEAR");
            public final static Property DateMonth = new Property(7, Integer.class,"dateMonth", false,"DATE_MONTH");
            public final static Property DateDay = new Property(8, Integer.class,"dateDay",false,"DATE_DAY");
            public final static Property Mode = new Property(9, Integer.class,"mode", false,"MODE");
            public final static Property StartHour = new Property(10, Integer.class,"startHour", false,"START_HOUR");
            public final static Property StartMin = new Property(11, Integer.class,"startMin", false,"START_MIN");
            public final static Property EndHour = new Property(12, Integer.class,"endHour", false,"END_HOUR");
            public final static Property EndMin = new Property(13, Integer.class,"endMin", false,"END_MIN");
            public final static Property Times = new Property(14, Integer.class,"times", false,"TIMES");
            public final static Property HeartRate = new Property(15, Integer.class,"heartRate", false,"HEART_RATE");
            public final static Property Step = new Property(16, Integer.class,"step", false,"STEP");
            public final static Property Distance = new Property(17, Float.class,"distance", false,"DISTANCE");
            public final static Property Calories = new Property(18, Float.class,"calories", false,"CALORIES");
            public final static Property Reserve0 = new Property(19, String.class,"reserve0",false,"RESERVE0");
            public final static Property Reserve1 = new Property(20, String.class,"reserve1",false,"RESERVE1");
    }

    /**
     * Passes config and session to AbstractDao unchanged; this class adds no instance state.
     */
    public MelriTecSportDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }


    /**
     * Binds each non-null getter result into slots 1 to 21 of an Android SQLiteStatement. A null
     * result leaves its slot unbound, so it is written as NULL.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MelriTecSportRecord entity) {
        // Required because prepared statements are reused across entities; otherwise a null getter
        // result would leave the previous entity's value bound in that slot.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(2, text1);
        }
 
        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(3, text2);
        }
 
        // int2 sits in slot 4, between text2 and text3. The slot comes from the column position
        // (Properties ordinal 3), not from the number in the getter name, so don't reorder these
        // blocks by name.
        Integer int2 = entity.getInt2();
        if (int2 != null) {
            stmt.bindLong(4, int2);
        }
 
        String text3 = entity.getText3();
        if (text3 != null) {
            stmt.bindString(5, text3);
        }
 
        String text4 = entity.getText4();
        if (text4 != null) {
            stmt.bindString(6, text4);
        }
 
        Integer int3 = entity.getInt3();
        if (int3 != null) {
            stmt.bindLong(7, int3);
        }
 
        Integer int4 = entity.getInt4();
        if (int4 != null) {
            stmt.bindLong(8, int4);
        }
 
        // The Integer getters from int3 to int13 fill slots 7 to 17 in a single run, each widened
        // to long by bindLong; for example int5 = 30 is bound as 30L in slot 9.
        Integer int5 = entity.getInt5();
        if (int5 != null) {
            stmt.bindLong(9, int5);
        }
 
        Integer int6 = entity.getInt6();
        if (int6 != null) {
            stmt.bindLong(10, int6);
        }
 
        Integer int7 = entity.getInt7();
        if (int7 != null) {
            stmt.bindLong(11, int7);
        }
 
        Integer int8 = entity.getInt8();
        if (int8 != null) {
            stmt.bindLong(12, int8);
        }
 
        Integer int9 = entity.getInt9();
        if (int9 != null) {
            stmt.bindLong(13, int9);
        }
 
        Integer int10 = entity.getInt10();
        if (int10 != null) {
            stmt.bindLong(14, int10);
        }
 
        Integer int11 = entity.getInt11();
        if (int11 != null) {
            stmt.bindLong(15, int11);
        }
 
        Integer int12 = entity.getInt12();
        if (int12 != null) {
            stmt.bindLong(16, int12);
        }
 
        Integer int13 = entity.getInt13();
        if (int13 != null) {
            stmt.bindLong(17, int13);
        }
 
        // Float values can only be bound as doubles. Widening is exact: 0.1f is stored as
        // 0.10000000149011612, and getFloat in readEntity narrows it back to exactly 0.1f.
        Float float1 = entity.getFloat1();
        if (float1 != null) {
            stmt.bindDouble(18, float1);
        }
 
        Float float2 = entity.getFloat2();
        if (float2 != null) {
            stmt.bindDouble(19, float2);
        }
 
        String text5 = entity.getText5();
        if (text5 != null) {
            stmt.bindString(20, text5);
        }
 
        String text6 = entity.getText6();
        if (text6 != null) {
            stmt.bindString(21, text6);
        }
    }

    /**
     * Same sequence and null rule for greenDAO's DatabaseStatement; keep both overloads in step,
     * or rows written through one path read back shifted.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MelriTecSportRecord entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(2, text1);
        }
 
        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(3, text2);
        }
 
        Integer int2 = entity.getInt2();
        if (int2 != null) {
            stmt.bindLong(4, int2);
        }
 
        String text3 = entity.getText3();
        if (text3 != null) {
            stmt.bindString(5, text3);
        }
 
        String text4 = entity.getText4();
        if (text4 != null) {
            stmt.bindString(6, text4);
        }
 
        Integer int3 = entity.getInt3();
        if (int3 != null) {
            stmt.bindLong(7, int3);
        }
 
        Integer int4 = entity.getInt4();
        if (int4 != null) {
            stmt.bindLong(8, int4);
        }
 
        Integer int5 = entity.getInt5();
        if (int5 != null) {
            stmt.bindLong(9, int5);
        }
 
        Integer int6 = entity.getInt6();
        if (int6 != null) {
            stmt.bindLong(10, int6);
        }
 
        Integer int7 = entity.getInt7();
        if (int7 != null) {
            stmt.bindLong(11, int7);
        }
 
        Integer int8 = entity.getInt8();
        if (int8 != null) {
            stmt.bindLong(12, int8);
        }
 
        Integer int9 = entity.getInt9();
        if (int9 != null) {
            stmt.bindLong(13, int9);
        }
 
        Integer int10 = entity.getInt10();
        if (int10 != null) {
            stmt.bindLong(14, int10);
        }
 
        Integer int11 = entity.getInt11();
        if (int11 != null) {
            stmt.bindLong(15, int11);
        }
 
        Integer int12 = entity.getInt12();
        if (int12 != null) {
            stmt.bindLong(16, int12);
        }
 
        Integer int13 = entity.getInt13();
        if (int13 != null) {
            stmt.bindLong(17, int13);
        }
 
        Float float1 = entity.getFloat1();
        if (float1 != null) {
            stmt.bindDouble(18, float1);
        }
 
        Float float2 = entity.getFloat2();
        if (float2 != null) {
            stmt.bindDouble(19, float2);
        }
 
        String text5 = entity.getText5();
        if (text5 != null) {
            stmt.bindString(20, text5);
        }
 
        String text6 = entity.getText6();
        if (text6 != null) {
            stmt.bindString(21, text6);
        }
    }

    /**
     * Reads only the column at offset; NULL gives null rather than the 0 that getLong would
     * return.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates a record from 21 columns starting at offset, which is 0 for a plain query or further
     * along in a joined row; with offset 10, text6 comes from column 30. NULL columns become null
     * fields instead of 0 or 0.0.
     */
    @Override
    public final MelriTecSportRecord readEntity(Cursor cursor, int offset) {
        // Arguments are positional in column order, so the record constructor's parameter order
        // must match offsets 0 to 20.
        MelriTecSportRecord entity = new MelriTecSportRecord(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text2
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // int2
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text3
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // text4
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // int3
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // int4
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // int5
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // int6
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // int7
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // int8
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // int9
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // int10
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // int11
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // int12
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // int13
            cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17), // float1
            cursor.isNull(offset + 18) ? null : cursor.getFloat(offset + 18), // float2
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // text5
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // text6
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance through its setters and writes null for NULL columns, so no
     * value from the earlier state survives.
     */
    @Override
    public final void readEntity(Cursor cursor, MelriTecSportRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setText1(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setText2(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setInt2(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setText3(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setText4(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setInt3(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setInt4(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setInt5(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setInt6(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setInt7(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setInt8(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setInt9(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setInt10(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setInt11(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setInt12(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setInt13(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        // getFloat mirrors the bindDouble used when writing, so a stored float comes back with its
        // original value.
        entity.setFloat1(cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17));
        entity.setFloat2(cursor.isNull(offset + 18) ? null : cursor.getFloat(offset + 18));
        entity.setText5(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setText6(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
     }
    
    /**
     * For example, rowId 7 calls setId(7L) and returns 7. The returned value is the key greenDAO
     * then associates with this entity.
     */
    @Override
    public final Long updateKeyAfterInsert(MelriTecSportRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Returns null for a null entity and for an entity not yet given an id.
     */
    @Override
    public final Long getKey(MelriTecSportRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; returns true once setId has given it a key, either from a read or
     * from updateKeyAfterInsert.
     */
    @Override
    public final boolean hasKey(MelriTecSportRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Always true: records of this type may be updated and refreshed in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
