/*
 * Maps StepsEntity2 objects to rows of a greenDAO-managed SQLite table and back, keyed by a
 * nullable Long id. On writes, AbstractDao hands a prepared statement to one of the two bindValues
 * overloads, which fill parameters 1 to 18 in one fixed order. On reads it hands a cursor row to
 * readKey or a readEntity overload, which walk the same order at offset + 0 to offset + 17. After
 * an insert, updateKeyAfterInsert copies the new row id into the entity, and getKey and hasKey
 * report it.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.StepsEntity2;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * 计步数据表
 */
public final class CaltenexStepsDao extends AbstractDao<StepsEntity2, Long> {

    /**
     * greenDAO's DaoConfig reads this constant by reflection using the field name TABLENAME, so
     * the field must keep that name and stay public static.
     */
    public static final String TABLENAME = "CALTENEX_Steps_Table";

    /**
     * Column metadata for query builders, for example Properties.Steps.eq(...); DaoConfig finds
     * this nested class by its name through reflection. Each entry gives an ordinal, the Java
     * type, the entity field name, whether it is the primary key, and the SQL column name.
     */
    public static class Properties {
            /**
             * Id is the only property flagged as primary key; the column name _id is the one
             * Android cursor adapters look for.
             */
            public final static Property Id = new Property(0, Long.class, "id", true, "_id");
            public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
            public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
            public final static Property Date = new Property(3, String.class, "date", false, "DATE");
            /**
             * The year, month, week, day and hour parts are separate Integer columns beside the
             * Date string, so a query can filter on one calendar part without parsing the string.
             */
            public final static Property DateYear = new Property(4, Integer.class,"dateYear",false,"DATE_YEAR");
            public final static Property DateMonth = new Property(5, Integer.class,"dateMonth",false,"DATE_MONTH");
            public final static Property DateWeek = new Property(6, Integer.class,"dateWeek",false,"DATE_WEEK");
            public final static Property DateDay = new Property(7, Integer.class,"dateDay",false,"DATE_DAY");
            public final static Property DateHour = new Property(8, Integer.class,"dateHour",false,"DATE_HOUR");
            /**
             * Upload is an Integer rather than a Boolean, so it can hold more than two states;
             * this DAO stores it without interpreting it.
             */
            public final static Property Upload = new Property(9, Integer.class, "upload", false, "UPLOAD");
            public final static Property History = new Property(10, Boolean.class, "history", false, "HISTORY");
            public final static Property HistoryIntact = new Property(11, Boolean.class, "historyIntact", false, "HISTORY_INTACT");
            public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
            /**
             * Same layout as MelriTecStepsDao; Calorie is singular here, while the sport tables use
             * Calories.
             */
            public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
            public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
            public final static Property Data = new Property(15, String.class, "data", false, "DATA");
            /**
             * Reserve0 and Reserve1 are free-form String columns that this DAO stores and returns
             * unchanged.
             */
            public final static Property Reserve0 = new Property(16, String.class,"reserve0",false,"RESERVE0");
            public final static Property Reserve1 = new Property(17, String.class,"reserve1",false,"RESERVE1");
    }

    /**
     * Passes the config and session straight to AbstractDao, which keeps the statements and
     * identity scope that the methods below work through.
     */
    public CaltenexStepsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, StepsEntity2 entity) {
        // Every parameter is reset to NULL first. The statement is reused across entities, and a
        // null field is simply skipped below; without this it would keep the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL for the insert; the row id the database returns is
        // then copied back by updateKeyAfterInsert.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // It is the order of these bind calls, not the field names, that decides which column each
        // value lands in. The date string is parameter 2 and is read back from column offset + 1.
        String date = entity.date;
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String bleMac = entity.bleMac;
        if (bleMac != null) {
            stmt.bindString(3, bleMac);
        }
 
        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(4, mid);
        }
 
        // Integers are widened to long for bindLong. Step and climb go to parameters 5 and 6 and
        // come back from columns offset + 4 and offset + 5.
        Integer step = entity.step;
        if (step != null) {
            stmt.bindLong(5, step);
        }
 
        Integer climb = entity.climb;
        if (climb != null) {
            stmt.bindLong(6, climb);
        }
 
        Integer upload = entity.upload;
        if (upload != null) {
            stmt.bindLong(7, upload);
        }
 
        Integer dateDay = entity.dateDay;
        if (dateDay != null) {
            stmt.bindLong(8, dateDay);
        }
 
        Integer dateMonth = entity.dateMonth;
        if (dateMonth != null) {
            stmt.bindLong(9, dateMonth);
        }
 
        Integer dateYear = entity.dateYear;
        if (dateYear != null) {
            stmt.bindLong(10, dateYear);
        }
 
        // Booleans are written as 1 for true and 0 for false. readEntity turns any nonzero value
        // back into true, so a stored 2 would also read as true.
        Boolean lapRecording = entity.lapRecording;
        if (lapRecording != null) {
            stmt.bindLong(11, lapRecording ? 1L: 0L);
        }
 
        Boolean swingArm = entity.swingArm;
        if (swingArm != null) {
            stmt.bindLong(12, swingArm ? 1L: 0L);
        }
 
        Integer mode = entity.mode;
        if (mode != null) {
            stmt.bindLong(13, mode);
        }
 
        // Floats are widened to double for bindDouble and read back with getFloat. A value such as
        // 1.5f survives the round trip exactly.
        Float distance = entity.distance;
        if (distance != null) {
            stmt.bindDouble(14, distance);
        }
 
        Float calories = entity.calories;
        if (calories != null) {
            stmt.bindDouble(15, calories);
        }
 
        // Parameter 16 carries pictureFilePath; reading takes it from column offset + 15.
        String pictureFilePath = entity.pictureFilePath;
        if (pictureFilePath != null) {
            stmt.bindString(16, pictureFilePath);
        }
 
        String reserve0 = entity.reserve0;
        if (reserve0 != null) {
            stmt.bindString(17, reserve0);
        }
 
        String reserve1 = entity.reserve1;
        if (reserve1 != null) {
            stmt.bindString(18, reserve1);
        }
    }

    /**
     * Carries the same bindings as the DatabaseStatement overload, for the Android SQLiteStatement
     * path. The two must list identical indices, or a row would be written differently depending
     * on which statement type AbstractDao passes in.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, StepsEntity2 entity) {
        // Cleared for the same reason as in the other overload: null fields are skipped, not bound
        // as NULL.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.date;
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String bleMac = entity.bleMac;
        if (bleMac != null) {
            stmt.bindString(3, bleMac);
        }
 
        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(4, mid);
        }
 
        Integer step = entity.step;
        if (step != null) {
            stmt.bindLong(5, step);
        }
 
        Integer climb = entity.climb;
        if (climb != null) {
            stmt.bindLong(6, climb);
        }
 
        Integer upload = entity.upload;
        if (upload != null) {
            stmt.bindLong(7, upload);
        }
 
        Integer dateDay = entity.dateDay;
        if (dateDay != null) {
            stmt.bindLong(8, dateDay);
        }
 
        Integer dateMonth = entity.dateMonth;
        if (dateMonth != null) {
            stmt.bindLong(9, dateMonth);
        }
 
        Integer dateYear = entity.dateYear;
        if (dateYear != null) {
            stmt.bindLong(10, dateYear);
        }
 
        Boolean lapRecording = entity.lapRecording;
        if (lapRecording != null) {
            stmt.bindLong(11, lapRecording ? 1L: 0L);
        }
 
        Boolean swingArm = entity.swingArm;
        if (swingArm != null) {
            stmt.bindLong(12, swingArm ? 1L: 0L);
        }
 
        Integer mode = entity.mode;
        if (mode != null) {
            stmt.bindLong(13, mode);
        }
 
        Float distance = entity.distance;
        if (distance != null) {
            stmt.bindDouble(14, distance);
        }
 
        Float calories = entity.calories;
        if (calories != null) {
            stmt.bindDouble(15, calories);
        }
 
        String pictureFilePath = entity.pictureFilePath;
        if (pictureFilePath != null) {
            stmt.bindString(16, pictureFilePath);
        }
 
        String reserve0 = entity.reserve0;
        if (reserve0 != null) {
            stmt.bindString(17, reserve0);
        }
 
        String reserve1 = entity.reserve1;
        if (reserve1 != null) {
            stmt.bindString(18, reserve1);
        }
    }

    /**
     * Reads only the primary key, from column offset + 0, so AbstractDao can get the key without
     * building a whole entity. A NULL column gives null rather than 0.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Builds a new StepsEntity2 from 18 consecutive columns starting at offset; offset is nonzero
     * when the entity's columns follow other columns in the same row. Each column is tested with
     * isNull first, because the primitive getters cannot return null.
     */
    @Override
    public final StepsEntity2 readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the bind order; for example, column offset + 14 feeds
        // calories, which was bound at parameter 15.
        StepsEntity2 entity = new StepsEntity2( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bleMac
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // mid
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // step
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // climb
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // upload
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // dateDay
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // dateMonth
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // dateYear
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // lapRecording
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // swingArm
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // mode
            cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13), // distance
            cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14), // calories
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // pictureFilePath
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // reserve0
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17) // reserve1
        );
        return entity;
    }
     
    /**
     * Refills an existing instance in place instead of allocating a new one. Every field is
     * assigned, including null for NULL columns, so nothing from the instance's earlier state
     * survives.
     */
    @Override
    public final void readEntity(Cursor cursor, StepsEntity2 entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.date = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.bleMac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.mid = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.step = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.climb = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.upload = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.dateDay = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.dateMonth = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.dateYear = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        // Read as a short and compared with 0, which matches the 1/0 form written by bindValues.
        entity.lapRecording = cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0;
        entity.swingArm = cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0;
        entity.mode = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.distance = cursor.isNull(offset + 13) ? null : cursor.getFloat(offset + 13);
        entity.calories = cursor.isNull(offset + 14) ? null : cursor.getFloat(offset + 14);
        entity.pictureFilePath = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.reserve0 = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
        entity.reserve1 = cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17);
     }
    
    /**
     * Called after an insert with the row id the database returned. It stores the id in the entity
     * so later updates and deletes can find the row, and returns the same value boxed as the key.
     */
    @Override
    public final Long updateKeyAfterInsert(StepsEntity2 entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }
    
    /**
     * Returns null both for a null entity and for an entity that was never inserted and still has
     * a null id.
     */
    @Override
    public final Long getKey(StepsEntity2 entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /**
     * True once the entity carries an id, whether the caller set it or updateKeyAfterInsert did.
     */
    @Override
    public final boolean hasKey(StepsEntity2 entity) {
        return entity.id != null;
    }

    /**
     * Returning true declares that existing StepsEntity2 objects may be changed in place, which is
     * what updateKeyAfterInsert and the three-argument readEntity do.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
