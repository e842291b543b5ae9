/*
 * Maps StepsCountEntity objects to the 21 columns of StepsC_Table for greenDAO's AbstractDao,
 * which calls these methods as it stores and loads entities. bindValues writes the entity's public
 * fields into statement slots 1 to 21, and the two readEntity overloads and readKey read columns 0
 * to 20 back from a cursor offset. Fields are matched to columns purely by position, and the
 * entity's field names differ from the property names, so the pairing must be read from slot and
 * offset numbers. The Long id is the key: updateKeyAfterInsert stores the row id after an insert,
 * and getKey and hasKey read it.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.StepsCountEntity;

/** 
 * DAO for table "StepsC_Table".
*/
public final class StepsCountDao extends AbstractDao<StepsCountEntity, Long> {

    public static final String TABLENAME = "StepsC_Table";

    /**
     * Ordinals 0 to 20 are the cursor columns read by readEntity and one less than the bind slots
     * used by bindValues; each bind call's type matches the property type at its position.
     */
    public static class Properties {
      /**
       * The only primary-key property; all key methods use the entity's id field.
       */
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
      public static final Property Upload = new Property(2, Integer.class, "upload", false, "UPLOAD");
      public static final Property BleMac = new Property(3, String.class, "bleMac", false, "BLE_MAC");
      /**
       * Boolean column, written as 1 or 0 from the entity's flag field.
       */
      public static final Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
      public static final Property DateTime = new Property(5, String.class, "dateTime", false, "DATE_TIME");
      public static final Property Date = new Property(6, String.class, "date", false, "DATE");
      /**
       * Ordinals 7 to 13 are all Integer and are filled from int1 through int7 in order.
       */
      public static final Property DateYear = new Property(7, Integer.class, "dateYear", false, "DATE_YEAR");
      public static final Property DateMonth = new Property(8, Integer.class, "dateMonth", false, "DATE_MONTH");
      public static final Property DateWeek = new Property(9, Integer.class, "dateWeek", false, "DATE_WEEK");
      public static final Property DateDay = new Property(10, Integer.class, "dateDay", false, "DATE_DAY");
      public static final Property DateHour = new Property(11, Integer.class, "dateHour", false, "DATE_HOUR");
      public static final Property Step = new Property(12, Integer.class, "step", false, "STEP");
      public static final Property DayStep = new Property(13, Integer.class, "dayStep", false, "DAY_STEP");
      /**
       * Ordinals 14 to 17 are all Float and are filled from float1 through float4.
       */
      public static final Property Distance = new Property(14, Float.class, "distance", false, "DISTANCE");
      public static final Property DayDistance = new Property(15, Float.class, "dayDistance", false, "DAY_DISTANCE");
      public static final Property Calories = new Property(16, Float.class, "calories", false, "CALORIES");
      public static final Property DayCalories = new Property(17, Float.class, "dayCalories", false, "DAY_CALORIES");
      /**
       * Ordinals 18 to 20 are all String and are filled from text1 through text3.
       */
      public static final Property Reserve0 = new Property(18, String.class, "reserve0", false, "RESERVE0");
      public static final Property Reserve1 = new Property(19, String.class, "reserve1", false, "RESERVE1");
      public static final Property Data = new Property(20, String.class, "data", false, "DATA");
    }

    public StepsCountDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, StepsCountEntity entity) {
        // Cleared slots bind as NULL, so if the statement is reused, a null field here is written
        // as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // The entity's public fields are read directly; there are no getters on this path.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(2, mid);
        }
 
        // count goes to slot 3, which is ordinal 2 (UPLOAD, Integer); the pairing is by position,
        // not by name.
        Integer mCount = entity.count;
        if (mCount != null) {
            stmt.bindLong(3, mCount);
        }
 
        // date goes to slot 4, ordinal 3 (BLE_MAC).
        String mDate = entity.date;
        if (mDate != null) {
            stmt.bindString(4, mDate);
        }
 
        // flag goes to slot 5, ordinal 4 (SUBSECTION): true is 1, false is 0, and null stays NULL,
        // so all three states can be read back.
        Boolean flag = entity.flag;
        if (flag != null) {
            stmt.bindLong(5, flag ? 1L: 0L);
        }
 
        // time goes to slot 6, ordinal 5 (DATE_TIME), and dateTime to slot 7, ordinal 6 (DATE).
        String time = entity.time;
        if (time != null) {
            stmt.bindString(6, time);
        }
 
        String dateTime = entity.dateTime;
        if (dateTime != null) {
            stmt.bindString(7, dateTime);
        }
 
        // int1 to int7 take slots 8 to 14, ordinals 7 to 13 (DATE_YEAR through DAY_STEP); bindLong
        // widens each int without loss.
        Integer int1 = entity.int1;
        if (int1 != null) {
            stmt.bindLong(8, int1);
        }
 
        Integer int2 = entity.int2;
        if (int2 != null) {
            stmt.bindLong(9, int2);
        }
 
        Integer int3 = entity.int3;
        if (int3 != null) {
            stmt.bindLong(10, int3);
        }
 
        Integer int4 = entity.int4;
        if (int4 != null) {
            stmt.bindLong(11, int4);
        }
 
        Integer int5 = entity.int5;
        if (int5 != null) {
            stmt.bindLong(12, int5);
        }
 
        Integer int6 = entity.int6;
        if (int6 != null) {
            stmt.bindLong(13, int6);
        }
 
        Integer int7 = entity.int7;
        if (int7 != null) {
            stmt.bindLong(14, int7);
        }
 
        // float1 to float4 take slots 15 to 18, ordinals 14 to 17 (DISTANCE through DAY_CALORIES),
        // widened to double for binding.
        Float float1 = entity.float1;
        if (float1 != null) {
            stmt.bindDouble(15, float1);
        }
 
        Float float2 = entity.float2;
        if (float2 != null) {
            stmt.bindDouble(16, float2);
        }
 
        Float float3 = entity.float3;
        if (float3 != null) {
            stmt.bindDouble(17, float3);
        }
 
        Float float4 = entity.float4;
        if (float4 != null) {
            stmt.bindDouble(18, float4);
        }
 
        // text1 to text3 take slots 19 to 21, ordinals 18 to 20 (RESERVE0, RESERVE1 and DATA).
        String text1 = entity.text1;
        if (text1 != null) {
            stmt.bindString(19, text1);
        }
 
        String text2 = entity.text2;
        if (text2 != null) {
            stmt.bindString(20, text2);
        }
 
        String text3 = entity.text3;
        if (text3 != null) {
            stmt.bindString(21, text3);
        }
    }

    /**
     * Same slot mapping as the DatabaseStatement overload, used when the statement is a plain
     * SQLiteStatement; both overloads must change together or the two write paths will store
     * different rows.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, StepsCountEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(2, mid);
        }
 
        Integer mCount = entity.count;
        if (mCount != null) {
            stmt.bindLong(3, mCount);
        }
 
        String mDate = entity.date;
        if (mDate != null) {
            stmt.bindString(4, mDate);
        }
 
        Boolean flag = entity.flag;
        if (flag != null) {
            stmt.bindLong(5, flag ? 1L: 0L);
        }
 
        String time = entity.time;
        if (time != null) {
            stmt.bindString(6, time);
        }
 
        String dateTime = entity.dateTime;
        if (dateTime != null) {
            stmt.bindString(7, dateTime);
        }
 
        Integer int1 = entity.int1;
        if (int1 != null) {
            stmt.bindLong(8, int1);
        }
 
        Integer int2 = entity.int2;
        if (int2 != null) {
            stmt.bindLong(9, int2);
        }
 
        Integer int3 = entity.int3;
        if (int3 != null) {
            stmt.bindLong(10, int3);
        }
 
        Integer int4 = entity.int4;
        if (int4 != null) {
            stmt.bindLong(11, int4);
        }
 
        Integer int5 = entity.int5;
        if (int5 != null) {
            stmt.bindLong(12, int5);
        }
 
        Integer int6 = entity.int6;
        if (int6 != null) {
            stmt.bindLong(13, int6);
        }
 
        Integer int7 = entity.int7;
        if (int7 != null) {
            stmt.bindLong(14, int7);
        }
 
        Float float1 = entity.float1;
        if (float1 != null) {
            stmt.bindDouble(15, float1);
        }
 
        Float float2 = entity.float2;
        if (float2 != null) {
            stmt.bindDouble(16, float2);
        }
 
        Float float3 = entity.float3;
        if (float3 != null) {
            stmt.bindDouble(17, float3);
        }
 
        Float float4 = entity.float4;
        if (float4 != null) {
            stmt.bindDouble(18, float4);
        }
 
        String text1 = entity.text1;
        if (text1 != null) {
            stmt.bindString(19, text1);
        }
 
        String text2 = entity.text2;
        if (text2 != null) {
            stmt.bindString(20, text2);
        }
 
        String text3 = entity.text3;
        if (text3 != null) {
            stmt.bindString(21, text3);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset; a NULL key gives null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public final StepsCountEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from 21 consecutive columns starting at offset, in the constructor's
        // argument order; with offset 2, for example, id comes from column 2 and text3 from column
        // 22. NULL columns become null fields, and flag is true for any non-zero value.
        StepsCountEntity entity = new StepsCountEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // count
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // date
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // flag
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // time
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dateTime
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // int1
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // int2
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // int3
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // int4
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // int5
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // int6
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // int7
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // float1
            cursor.isNull(offset + 15) ? null : cursor.getFloat(offset + 15), // float2
            cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16), // float3
            cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17), // float4
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // text1
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // text2
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20) // text3
        );
        return entity;
    }
     
    @Override
    public final void readEntity(Cursor cursor, StepsCountEntity entity, int offset) {
        // Overwrites every field of an existing entity using the same offsets as the constructing
        // overload, so fields whose columns are NULL are reset to null.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.mid = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.count = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.date = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.flag = cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0;
        entity.time = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.dateTime = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.int1 = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.int2 = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.int3 = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.int4 = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.int5 = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.int6 = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.int7 = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.float1 = cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14);
        entity.float2 = cursor.isNull(offset + 15) ? null : cursor.getFloat(offset + 15);
        entity.float3 = cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16);
        entity.float4 = cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17);
        entity.text1 = cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18);
        entity.text2 = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.text3 = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
     }
    
    @Override
    public final Long updateKeyAfterInsert(StepsCountEntity entity, long rowId) {
        // Stores the row id from the insert on the entity so later updates and deletes can address
        // the row, and returns it as the key.
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public final Long getKey(StepsCountEntity entity) {
        // Gives null for a null entity as well as for an entity without an id.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override
    public final boolean hasKey(StepsCountEntity entity) {
        // True only once the entity's id field is set.
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Reports that entities of this type may be changed through update calls.
        return true;
    }
    
}
