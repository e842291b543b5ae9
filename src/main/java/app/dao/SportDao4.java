/*
 * Converts ActivitySummary objects to and from rows of a greenDAO-managed SQLite table through the
 * entity's getters and setters. The Properties ordinals 0 to 19 fix the column order. Both
 * bindValues overloads copy the fields into statement slots 1 to 20 in that order, and readKey and
 * the two readEntity methods read them back from a cursor, starting at an offset. Two float
 * columns are bound as doubles and read back as floats. The Long key at ordinal 0 is assigned
 * after an insert by updateKeyAfterInsert and checked through getKey and hasKey, and any column
 * change has to be repeated at the same position in all of these places.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.ActivitySummary;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 运动数据表
 */
public final class SportDao4 extends AbstractDao<ActivitySummary, Long> {

    /**
     * DaoConfig reads this field by name to find the table, so it has to stay public static with
     * this exact name.
     */
    public static final String TABLENAME = "Caltenex_Sport_Table";

    /**
     * Column metadata for sport sessions; the ordinal is the cursor index, and the layout matches
     * MelriTecSportDao except for the heart-rate column there.
     */
    public static class Properties {
            /**
             * The arguments are ordinal, Java type, property name, primary-key flag and column
             * name. The id is the only primary key, and every ordinal n maps to bind slot n+1 and
             * to cursor column offset+n.
             */
            public final static Property Id = new Property(0, Long.class,"id",true,"_id");
            public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
            public final static Property BleMac = new Property(2, String.class,"bleMac", false, "BLE_MAC");
            /**
             * Upload sits at ordinal 3, ahead of the date strings, so in this table it is bind
             * slot 4 and cursor column offset+3.
             */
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
            /**
             * Times is an Integer column, bound from getTimes into slot 15 and restored through
             * setTimes from offset+14.
             */
            public final static Property Times = new Property(14, Integer.class,"times", false,"TIMES");
            public final static Property Step = new Property(15, Integer.class,"step", false,"STEP");
            /**
             * Distance and Calories are declared Float; they are bound as doubles and read back
             * with getFloat, so 2.5f goes in as 2.5 and comes back as 2.5f.
             */
            public final static Property Distance = new Property(16, Float.class,"distance", false,"DISTANCE");
            public final static Property Calories = new Property(17, Float.class,"calories", false,"CALORIES");
            public final static Property Reserve0 = new Property(18, String.class,"reserve0",false,"RESERVE0");
            public final static Property Reserve1 = new Property(19, String.class,"reserve1",false,"RESERVE1");
    }

    /**
     * The config supplies the table and column metadata built from Properties and TABLENAME, and
     * both arguments go straight to the base class.
     */
    public SportDao4(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ActivitySummary entity) {
        // Compiled statements are reused, so clearing first keeps an earlier entity's value out of
        // any slot this entity leaves null, and such slots are inserted as SQL NULL.
        stmt.clearBindings();

        // A null id leaves slot 1 unbound; the row id that the insert produces is stored back
        // afterwards by updateKeyAfterInsert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(2, mid);
        }

        String bleMac = entity.getBleMac();
        if (bleMac != null) {
            stmt.bindString(3, bleMac);
        }

        Integer uploaded = entity.getUpload();
        if (uploaded != null) {
            // The upload flag is an Integer, widened to long; a null one stays NULL rather than
            // becoming 0.
            stmt.bindLong(4, uploaded);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }

        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(6, dateTime);
        }

        Integer year = entity.getDateYear();
        if (year != null) {
            stmt.bindLong(7, year);
        }

        Integer month = entity.getDateMonth();
        if (month != null) {
            stmt.bindLong(8, month);
        }

        Integer day = entity.getDateDay();
        if (day != null) {
            stmt.bindLong(9, day);
        }

        // Integer fields from slot 10 to slot 16 follow the same pattern of binding only when the
        // getter returns non-null.
        Integer mType = entity.getMode();
        if (mType != null) {
            stmt.bindLong(10, mType);
        }

        Integer startHour = entity.getStartHour();
        if (startHour != null) {
            stmt.bindLong(11, startHour);
        }

        Integer startMinute = entity.getStartMin();
        if (startMinute != null) {
            stmt.bindLong(12, startMinute);
        }

        Integer endHour = entity.getEndHour();
        if (endHour != null) {
            stmt.bindLong(13, endHour);
        }

        Integer endMinute = entity.getEndMin();
        if (endMinute != null) {
            stmt.bindLong(14, endMinute);
        }

        Integer duration = entity.getTimes();
        if (duration != null) {
            stmt.bindLong(15, duration);
        }

        Integer steps = entity.getStep();
        if (steps != null) {
            stmt.bindLong(16, steps);
        }

        Float distances = entity.getDistance();
        if (distances != null) {
            // Widening a Float to double is exact, so no precision is lost on the way in; the only
            // narrowing happens when getFloat reads the value back.
            stmt.bindDouble(17, distances);
        }

        Float calories = entity.getCalories();
        if (calories != null) {
            stmt.bindDouble(18, calories);
        }

        String reserve0 = entity.getReserve0();
        if (reserve0 != null) {
            // The two trailing strings occupy the last slots, 19 and 20, and are read back at
            // offsets 18 and 19.
            stmt.bindString(19, reserve0);
        }

        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(20, reserve1);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ActivitySummary entity) {
        // Cleared for the same reason as above, because a reused statement keeps its previous
        // bindings.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mid = entity.getMid();
        if (mid != null) {
            stmt.bindString(2, mid);
        }

        String bleMac = entity.getBleMac();
        if (bleMac != null) {
            stmt.bindString(3, bleMac);
        }

        Integer uploaded = entity.getUpload();
        if (uploaded != null) {
            stmt.bindLong(4, uploaded);
        }

        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(5, date);
        }

        String dateTime = entity.getDateTime();
        if (dateTime != null) {
            stmt.bindString(6, dateTime);
        }

        Integer year = entity.getDateYear();
        if (year != null) {
            stmt.bindLong(7, year);
        }

        Integer month = entity.getDateMonth();
        if (month != null) {
            stmt.bindLong(8, month);
        }

        Integer day = entity.getDateDay();
        if (day != null) {
            stmt.bindLong(9, day);
        }

        Integer mType = entity.getMode();
        if (mType != null) {
            stmt.bindLong(10, mType);
        }

        Integer startHour = entity.getStartHour();
        if (startHour != null) {
            stmt.bindLong(11, startHour);
        }

        Integer startMinute = entity.getStartMin();
        if (startMinute != null) {
            stmt.bindLong(12, startMinute);
        }

        Integer endHour = entity.getEndHour();
        if (endHour != null) {
            stmt.bindLong(13, endHour);
        }

        Integer endMinute = entity.getEndMin();
        if (endMinute != null) {
            stmt.bindLong(14, endMinute);
        }

        Integer duration = entity.getTimes();
        if (duration != null) {
            stmt.bindLong(15, duration);
        }


        Integer steps = entity.getStep();
        if (steps != null) {
            stmt.bindLong(16, steps);
        }

        Float distances = entity.getDistance();
        if (distances != null) {
            // Same widening as in the overload above: the float value goes into the REAL binding
            // unchanged.
            stmt.bindDouble(17, distances);
        }

        Float calories = entity.getCalories();
        if (calories != null) {
            stmt.bindDouble(18, calories);
        }

        String reserve0 = entity.getReserve0();
        if (reserve0 != null) {
            stmt.bindString(19, reserve0);
        }

        String reserve1 = entity.getReserve1();
        if (reserve1 != null) {
            stmt.bindString(20, reserve1);
        }
    }


    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first column of this entity's block. With offset 0 that is column
        // 0, while with offset 20, where this table follows another 20-column block in a join, it
        // is column 20 and the last field is column 39. The isNull test turns a NULL key into null
        // rather than reading a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public final ActivitySummary readEntity(Cursor cursor, int offset) {
        // Constructor arguments are positional, so they must stay in the ActivitySummary
        // constructor's parameter order; each column passes through an isNull check so that NULL
        // becomes a null wrapper.
        ActivitySummary entity = new ActivitySummary(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mid
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bleMac
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // uploaded
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // date
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // dateTime
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6),
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7),
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8),
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9),
                cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10),
                cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11),
                cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12),
                cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13),
                cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14),//duration
                cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15),//step
                cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16),//distance
                cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17),//calories
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), //reserve0
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19)  //reserve1
        );
        return entity;
    }

    @Override
    public final void readEntity(Cursor cursor, ActivitySummary entity, int offset) {
        // Updates an existing object in place through its setters, with the same column-to-field
        // mapping as the constructor call above, so the object's identity is kept when it is
        // refreshed.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBleMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUpload(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setDate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateTime(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDateYear(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDateMonth(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDateDay(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setMode(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setStartHour(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setStartMin(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setEndHour(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setEndMin(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setTimes(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
        entity.setStep(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        // getFloat narrows the stored REAL back to float; a NULL column leaves distance null
        // rather than 0.
        entity.setDistance(cursor.isNull(offset + 16) ? null : cursor.getFloat(offset + 16));
        entity.setCalories(cursor.isNull(offset + 17) ? null : cursor.getFloat(offset + 17));
        entity.setReserve0(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setReserve1(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
    }

    @Override
    public final Long updateKeyAfterInsert(ActivitySummary entity, long rowId) {
        // Stores the SQLite row id of the new row in the entity and returns it as the key, so row
        // id 7 sets the id to 7L.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public final Long getKey(ActivitySummary entity) {
        // Returns null for a null entity instead of throwing.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public final boolean hasKey(ActivitySummary entity) {
        // Calls getId on the entity directly, so it needs a non-null entity; true means an id is
        // present, set by hand or after an insert.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets the base class modify entity objects, which it needs in order to
        // write generated row ids back through updateKeyAfterInsert.
        return true;
    }

}
