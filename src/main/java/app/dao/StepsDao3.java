/*
 * Maps StepsRecord2 objects to rows of the Wdb_Steps_Table SQLite table and back for greenDAO's
 * AbstractDao, reading and writing the record's public fields directly rather than through
 * accessors. Properties fixes 17 columns by ordinal. bindValues binds each field at ordinal + 1,
 * and both readEntity forms read cursor column offset + ordinal, so all of them must stay in the
 * same order. Nulls travel as SQL NULL in both directions, the Boolean as 1/0, and the floats as
 * doubles on write. The row id from an insert is written back into id, which then serves as the
 * key.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.StepsRecord2;

/**
 * DAO for table "Wdb_Steps_Table".
*/
public final class StepsDao3 extends AbstractDao {

    public static final String TABLENAME = "Wdb_Steps_Table";

    /**
     * 步数数据表
     */
    public static class Properties {
        /**
         * The first argument is the ordinal: readEntity reads it at offset + ordinal and
         * bindValues binds it at ordinal + 1. Only Id is a primary key, and it is stored in column
         * _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property DateTime = new Property(4, String.class, "dateTime", false, "DATE_TIME");
        public final static Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateWeek = new Property(7, Integer.class, "dateWeek", false, "DATE_WEEK");
        public final static Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property DateHour = new Property(9, Integer.class, "dateHour", false, "DATE_HOUR");
        public final static Property Upload = new Property(10, Integer.class, "upload", false, "UPLOAD");
        /**
         * Subsection is a Boolean kept in an integer column: 1 for true and 0 for false on write,
         * and any nonzero value reads back as true.
         */
        public final static Property Subsection = new Property(11, Boolean.class, "subsection", false, "SUBSECTION");
        public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
        /**
         * Distance and Calorie are Floats but are written with bindDouble. For example, 0.1f is
         * stored as the double 0.10000000149011612, and getFloat narrows it back to exactly 0.1f.
         */
        public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
        public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
        public final static Property Reserve0 = new Property(15, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(16, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * Passes both arguments unchanged to AbstractDao, which takes this table's statements from the
     * config.
     */
    public StepsDao3(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Writes one record into parameters 1 to 17 in Properties order, taking the values straight
     * from the record's fields. A null field leaves its parameter unbound, and SQLite treats an
     * unbound parameter as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        StepsRecord2 entity = (StepsRecord2) o;
        // One statement can be used for several records in turn, so the old bindings are cleared
        // first. Without this, a null field here would keep the previous record's value.
        stmt.clearBindings();
 
        // A record with no id yet sends NULL for _id. updateKeyAfterInsert later stores the row id
        // that the insert returns.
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
 
        String text4 = entity.text4;
        if (text4 != null) {
            stmt.bindString(5, text4);
        }
 
        Integer int1 = entity.int1;
        if (int1 != null) {
            stmt.bindLong(6, int1);
        }
 
        Integer int2 = entity.int2;
        if (int2 != null) {
            stmt.bindLong(7, int2);
        }
 
        Integer int3 = entity.int3;
        if (int3 != null) {
            stmt.bindLong(8, int3);
        }
 
        Integer int4 = entity.int4;
        if (int4 != null) {
            stmt.bindLong(9, int4);
        }
 
        Integer int5 = entity.int5;
        if (int5 != null) {
            stmt.bindLong(10, int5);
        }
 
        Integer int6 = entity.int6;
        if (int6 != null) {
            stmt.bindLong(11, int6);
        }
 
        Boolean flag = entity.flag;
        if (flag != null) {
            // The Boolean becomes an integer: true binds 1L and false binds 0L.
            stmt.bindLong(12, flag ? 1L: 0L);
        }
 
        Integer int7 = entity.int7;
        if (int7 != null) {
            stmt.bindLong(13, int7);
        }
 
        Float float1 = entity.float1;
        if (float1 != null) {
            // The float is widened to double for binding; widening loses nothing, so reading it
            // back with getFloat returns the same float.
            stmt.bindDouble(14, float1);
        }
 
        Float float2 = entity.float2;
        if (float2 != null) {
            stmt.bindDouble(15, float2);
        }
 
        String text5 = entity.text5;
        if (text5 != null) {
            stmt.bindString(16, text5);
        }
 
        String text6 = entity.text6;
        if (text6 != null) {
            stmt.bindString(17, text6);
        }
    }

    /**
     * Same mapping as the DatabaseStatement version, but for a raw Android SQLiteStatement. Change
     * both together, or the two insert paths would write different columns for the same record.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        StepsRecord2 entity = (StepsRecord2) o;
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
 
        String text4 = entity.text4;
        if (text4 != null) {
            stmt.bindString(5, text4);
        }
 
        Integer int1 = entity.int1;
        if (int1 != null) {
            stmt.bindLong(6, int1);
        }
 
        Integer int2 = entity.int2;
        if (int2 != null) {
            stmt.bindLong(7, int2);
        }
 
        Integer int3 = entity.int3;
        if (int3 != null) {
            stmt.bindLong(8, int3);
        }
 
        Integer int4 = entity.int4;
        if (int4 != null) {
            stmt.bindLong(9, int4);
        }
 
        Integer int5 = entity.int5;
        if (int5 != null) {
            stmt.bindLong(10, int5);
        }
 
        Integer int6 = entity.int6;
        if (int6 != null) {
            stmt.bindLong(11, int6);
        }
 
        Boolean flag = entity.flag;
        if (flag != null) {
            stmt.bindLong(12, flag ? 1L: 0L);
        }
 
        Integer int7 = entity.int7;
        if (int7 != null) {
            stmt.bindLong(13, int7);
        }
 
        Float float1 = entity.float1;
        if (float1 != null) {
            stmt.bindDouble(14, float1);
        }
 
        Float float2 = entity.float2;
        if (float2 != null) {
            stmt.bindDouble(15, float2);
        }
 
        String text5 = entity.text5;
        if (text5 != null) {
            stmt.bindString(16, text5);
        }
 
        String text6 = entity.text6;
        if (text6 != null) {
            stmt.bindString(17, text6);
        }
    }

    /**
     * Reads only the primary key column at the given offset, giving null rather than 0 when it is
     * NULL.
     */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }    

    /**
     * Builds a new record from one cursor row. The offset is where this table's first column sits
     * in the cursor, so the same code still works when these columns follow others in a wider
     * result. Column offset + n feeds the nth constructor argument, so the constructor's parameter
     * order must follow Properties.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // isNull is checked before each typed read because getInt, getFloat and similar getters do
        // not report NULL. Without the check, a missing step count or distance could arrive as a
        // real-looking zero instead of null.
        StepsRecord2 entity = new StepsRecord2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text3
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text4
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // int1
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // int2
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // int3
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // int4
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // int5
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // int6
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // flag
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // int7
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // float1
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // float2
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // text5
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // text6
        );
        return entity;
    }
     
    /**
     * Refreshes an existing record in place, field by field, with the same offsets as the
     * constructor form. Every field is overwritten, so a NULL column resets its field to null
     * rather than keeping the old value.
     */
    @Override
    public final void readEntity(Cursor cursor, Object o, int offset) {
        StepsRecord2 entity = (StepsRecord2) o;
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.text1 = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.text2 = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.text3 = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.text4 = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.int1 = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.int2 = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.int3 = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.int4 = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.int5 = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.int6 = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        // Any nonzero integer reads as true. For example, a stored 1 gives true and a stored 0
        // gives false, which reverses the 1L/0L binding.
        entity.flag = cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0;
        entity.int7 = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        // getFloat narrows the stored double back to float, undoing the widening done by
        // bindDouble.
        entity.float1 = cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13);
        entity.float2 = cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14);
        entity.text5 = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.text6 = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
     }
    
    /**
     * Receives the row id after a successful insert and writes it into the public id field. It
     * also returns the id, boxed as a Long, as the key.
     */
    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        StepsRecord2 entity = (StepsRecord2) o;
        entity.id = rowId;
        return rowId;
    }
    
    /**
     * Tolerates null: a null record yields a null key, and so does a record whose id is still
     * unset.
     */
    @Override
    public final Object getKey(Object o) {
        StepsRecord2 entity = (StepsRecord2) o;
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /**
     * Returns true once id is set, either by the caller or by updateKeyAfterInsert. Unlike getKey,
     * this method needs a non-null record.
     */
    @Override
    public final boolean hasKey(Object o) {
        StepsRecord2 entity = (StepsRecord2) o;
        return entity.id != null;
    }

    /**
     * Tells AbstractDao that records of this type can be updated in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
