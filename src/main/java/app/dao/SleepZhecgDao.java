/*
 * Maps SleepZhecgEntity objects to rows of the Sleep_ZHECG_Table table through the hooks that
 * greenDAO's AbstractDao calls during inserts, updates, loads and key lookups. Writing goes
 * through the two bindValues overloads, which copy twenty-three entity fields into statement
 * parameters 1 to 23. Reading goes through the two readEntity overloads, which take the same
 * fields, in the same order, from cursor columns offset to offset + 22. The id field is the row
 * key shared by readKey, updateKeyAfterInsert, getKey and hasKey. All four bind and read methods
 * rely on one positional layout, so a field must keep the same position in each.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.SleepZhecgEntity;

public final class SleepZhecgDao extends AbstractDao {

    /**
     * Public constant naming the SQLite table whose rows this DAO maps.
     */
    public static final String TABLENAME = "Sleep_ZHECG_Table";

    /**
     * 睡眠表
     */
    public static class Properties {
        /**
         * Each Property lists an ordinal, Java type, entity property name, primary-key flag and
         * column name. Id is the only entry flagged as the key, and it uses the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
        public final static Property SleepModel = new Property(5, Integer.class, "sleepModel", false, "SLEEP_MODEL");
        public final static Property DateYear = new Property(6, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(7, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateWeek = new Property(8, Integer.class, "dateWeek", false, "DATE_WEEK");
        public final static Property DateDay = new Property(9, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property Upload = new Property(10, Integer.class, "upload", false, "UPLOAD");
        public final static Property DateHour = new Property(11, Integer.class, "dateHour", false, "DATE_HOUR");
        public final static Property DateMin = new Property(12, Integer.class, "dateMin", false, "DATE_MIN");
        public final static Property TotalSleepTime = new Property(13, Integer.class, "totalSleepTime", false, "TOTAL_SLEEP_TIME");
        public final static Property TotalTime = new Property(14, Integer.class, "totalTime", false, "TOTAL_TIME");
        public final static Property Light = new Property(15, Integer.class, "light", false, "LIGHT");
        public final static Property Deep = new Property(16, Integer.class, "deep", false, "DEEP");
        public final static Property Sober = new Property(17, Integer.class, "sober", false, "SOBER");
        public final static Property WakeUpNumber = new Property(18, Integer.class, "wakeUpNumber", false, "WAKE_UP_NUMBER");
        public final static Property SleepList = new Property(19, String.class, "sleepList", false, "SLEEP_LIST");
        public final static Property Data = new Property(20, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(21, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(22, String.class, "reserve1", false, "RESERVE1");
    }


    /**
     * Forwards the configuration and session to AbstractDao; this class holds no fields beyond its
     * constants.
     */
    public SleepZhecgDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills an insert or update statement from the entity. Parameter k + 1 receives the field that
     * readEntity reads from column offset + k, and a null field leaves its parameter as SQL NULL.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        // The argument must be a SleepZhecgEntity, otherwise the cast throws ClassCastException
        // before anything is bound.
        SleepZhecgEntity entity = (SleepZhecgEntity) o;
        // Clearing first matters because greenDAO reuses compiled statements. Without it, a field
        // that is null for this entity would keep the value bound for the previous entity instead
        // of becoming NULL.
        stmt.clearBindings();
 
        Long id = entity.id;
        // A null id leaves parameter 1 as NULL. A set id is bound so the row is written under that
        // key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.date;
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String isUpateSUCCESSFUL = entity.isUpateSUCCESSFUL;
        if (isUpateSUCCESSFUL != null) {
            stmt.bindString(4, isUpateSUCCESSFUL);
        }
 
        Boolean successUpateToServer = entity.successUpateToServer;
        // successUpateToServer is the only Boolean bound here. It is stored as 1L or 0L and read
        // back as true for any non-zero value.
        if (successUpateToServer != null) {
            stmt.bindLong(5, successUpateToServer ? 1L: 0L);
        }
 
        Integer rhs = entity.rhs;
        // Integer fields widen to long for bindLong; for example, rhs = 5 binds as 5L to parameter
        // 6.
        if (rhs != null) {
            stmt.bindLong(6, rhs);
        }
 
        Integer lfl = entity.lfl;
        if (lfl != null) {
            stmt.bindLong(7, lfl);
        }
 
        Integer lfr = entity.lfr;
        if (lfr != null) {
            stmt.bindLong(8, lfr);
        }
 
        Integer lfh = entity.lfh;
        if (lfh != null) {
            stmt.bindLong(9, lfh);
        }
 
        Integer dxl = entity.dxl;
        if (dxl != null) {
            stmt.bindLong(10, dxl);
        }
 
        Integer dxr = entity.dxr;
        if (dxr != null) {
            stmt.bindLong(11, dxr);
        }
 
        // isCa is stored as a plain integer, not as a 1/0 Boolean, so readEntity returns its
        // number unchanged.
        Integer isCa = entity.isCa;
        if (isCa != null) {
            stmt.bindLong(12, isCa);
        }
 
        Integer zl = entity.zl;
        if (zl != null) {
            stmt.bindLong(13, zl);
        }
 
        Integer zhR = entity.zhR;
        if (zhR != null) {
            stmt.bindLong(14, zhR);
        }
 
        Integer zhS = entity.zhS;
        if (zhS != null) {
            stmt.bindLong(15, zhS);
        }
 
        Integer zhT = entity.zhT;
        if (zhT != null) {
            stmt.bindLong(16, zhT);
        }
 
        Integer qtR = entity.qtR;
        if (qtR != null) {
            stmt.bindLong(17, qtR);
        }
 
        Integer qtS = entity.qtS;
        if (qtS != null) {
            stmt.bindLong(18, qtS);
        }
 
        Integer qtT = entity.qtT;
        if (qtT != null) {
            stmt.bindLong(19, qtT);
        }
 
        // qtTc, lat and lng are bound as text, so readEntity returns them as the same strings
        // rather than parsing them.
        String qtTc = entity.qtTc;
        if (qtTc != null) {
            stmt.bindString(20, qtTc);
        }
 
        String lat = entity.lat;
        if (lat != null) {
            stmt.bindString(21, lat);
        }
 
        String lng = entity.lng;
        if (lng != null) {
            stmt.bindString(22, lng);
        }
 
        String path = entity.path;
        // path is the last parameter, 23, and readEntity reads it from offset + 22. A new field
        // needs a parameter in both bindValues overloads and a matching column in both readEntity
        // methods.
        if (path != null) {
            stmt.bindString(23, path);
        }
    }

    /**
     * Mirrors the SQLiteStatement overload through greenDAO's DatabaseStatement wrapper. Parameter
     * numbers must stay identical in both, or the two write paths would store fields in different
     * columns.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        SleepZhecgEntity entity = (SleepZhecgEntity) o;
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String date = entity.date;
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        String userId = entity.userId;
        if (userId != null) {
            stmt.bindString(3, userId);
        }
 
        String isUpateSUCCESSFUL = entity.isUpateSUCCESSFUL;
        if (isUpateSUCCESSFUL != null) {
            stmt.bindString(4, isUpateSUCCESSFUL);
        }
 
        Boolean successUpateToServer = entity.successUpateToServer;
        if (successUpateToServer != null) {
            stmt.bindLong(5, successUpateToServer ? 1L: 0L);
        }
 
        Integer rhs = entity.rhs;
        if (rhs != null) {
            stmt.bindLong(6, rhs);
        }
 
        Integer lfl = entity.lfl;
        if (lfl != null) {
            stmt.bindLong(7, lfl);
        }
 
        Integer lfr = entity.lfr;
        if (lfr != null) {
            stmt.bindLong(8, lfr);
        }
 
        Integer lfh = entity.lfh;
        if (lfh != null) {
            stmt.bindLong(9, lfh);
        }
 
        Integer dxl = entity.dxl;
        if (dxl != null) {
            stmt.bindLong(10, dxl);
        }
 
        Integer dxr = entity.dxr;
        if (dxr != null) {
            stmt.bindLong(11, dxr);
        }
 
        Integer isCa = entity.isCa;
        if (isCa != null) {
            stmt.bindLong(12, isCa);
        }
 
        Integer zl = entity.zl;
        if (zl != null) {
            stmt.bindLong(13, zl);
        }
 
        Integer zhR = entity.zhR;
        if (zhR != null) {
            stmt.bindLong(14, zhR);
        }
 
        Integer zhS = entity.zhS;
        if (zhS != null) {
            stmt.bindLong(15, zhS);
        }
 
        Integer zhT = entity.zhT;
        if (zhT != null) {
            stmt.bindLong(16, zhT);
        }
 
        Integer qtR = entity.qtR;
        if (qtR != null) {
            stmt.bindLong(17, qtR);
        }
 
        Integer qtS = entity.qtS;
        if (qtS != null) {
            stmt.bindLong(18, qtS);
        }
 
        Integer qtT = entity.qtT;
        if (qtT != null) {
            stmt.bindLong(19, qtT);
        }
 
        String qtTc = entity.qtTc;
        if (qtTc != null) {
            stmt.bindString(20, qtTc);
        }
 
        String lat = entity.lat;
        if (lat != null) {
            stmt.bindString(21, lat);
        }
 
        String lng = entity.lng;
        if (lng != null) {
            stmt.bindString(22, lng);
        }
 
        String path = entity.path;
        if (path != null) {
            stmt.bindString(23, path);
        }
    }

    /**
     * Reads only the key column at the start of the row's slice, so a row's id can be looked up
     * without building the entity; a NULL there gives null.
     */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Creates a new entity through its 23-argument constructor, one argument per column from
     * offset to offset + 22. For example, with offset 0, isCa comes from column 11, the column
     * filled by parameter 12. Each column is checked with isNull first, so SQL NULL becomes a null
     * field rather than 0 or false.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        SleepZhecgEntity entity = new SleepZhecgEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isUpateSUCCESSFUL
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // successUpateToServer
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // rhs
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // lfl
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // lfr
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // lfh
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // dxl
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // dxr
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // isCa
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // zl
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // zhR
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14), // zhS
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // zhT
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // qtR
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // qtS
            cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18), // qtT
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // qtTc
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // lat
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // lng
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // path
        );
        return entity;
    }
     
    @Override
    public final void readEntity(Cursor cursor, Object o, int offset) {
        SleepZhecgEntity entity = (SleepZhecgEntity) o;
        // Refreshes an existing entity in place, using the same layout as the constructor-based
        // readEntity. Each of the 23 mapped fields is assigned, so a NULL column resets its field
        // to null instead of keeping the old value.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.date = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.userId = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.isUpateSUCCESSFUL = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        // getShort(...) != 0 restores the Boolean that bindValues wrote as 1 or 0.
        entity.successUpateToServer = cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0;
        entity.rhs = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.lfl = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.lfr = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.lfh = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.dxl = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.dxr = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.isCa = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.zl = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.zhR = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.zhS = cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14);
        entity.zhT = cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15);
        entity.qtR = cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16);
        entity.qtS = cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17);
        entity.qtT = cursor.isNull(offset + 18) ? null : cursor.getInt(offset + 18);
        entity.qtTc = cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19);
        entity.lat = cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20);
        entity.lng = cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21);
        entity.path = cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22);
     }
    
    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        ((SleepZhecgEntity) o).id = rowId;
        // Copies the row id returned for the insert into entity.id and returns it, autoboxed to
        // Long, as the key. For example, an insert that yields row 7 leaves entity.id equal to 7L.
        return rowId;
    }
    
    @Override
    public final Object getKey(Object o) {
        SleepZhecgEntity entity = (SleepZhecgEntity) o;
        // A null entity is accepted here and gives a null key; an entity whose id is unset also
        // gives null.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    @Override    
    public final boolean hasKey(Object o) {
        // True once id is set, either by the caller or by updateKeyAfterInsert. Unlike getKey,
        // this needs a non-null argument, or the field access throws NullPointerException.
        return ((SleepZhecgEntity) o).id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets AbstractDao write loaded entities back with update calls.
        return true;
    }
}
