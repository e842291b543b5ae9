/*
 * Maps MelriTecRemind entities to and from rows of a SQLite table through greenDAO's AbstractDao,
 * with a Long primary key kept in the _id column. On writes, the base DAO prepares a statement and
 * calls one of the two bindValues overloads, which fill sixteen positional parameters from the
 * entity's fields. On reads, it passes a cursor and a column offset to readKey and readEntity,
 * which rebuild the entity field by field. After an insert, updateKeyAfterInsert writes the new
 * SQLite row id back into the entity, so getKey and hasKey then see it. Nulls pass through both
 * ways: a null field stays unbound, and a NULL column reads back as null.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.MelriTecRemind;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Fit_Cloud_Remind_Table".
 */
public final class MelriTecRemindDao extends AbstractDao<MelriTecRemind, Long> {

    /**
     * Name of the SQLite table this DAO reads and writes.
     */
    public static final String TABLENAME = "Fit_Cloud_Remind_Table";

    /**
     * Column metadata used by greenDAO query builders, as Property(ordinal, Java type, property
     * name, is primary key, column name); each ordinal is the column's position, so a statement
     * parameter index is the ordinal plus one.
     */
    public static class Properties {
            /**
             * Only Id is flagged as the primary key, and it maps to the _id column whose value
             * becomes the SQLite row id.
             */
            public final static Property Id = new Property(0, Long.class, "id", true, "_id");
            public final static Property BleMac = new Property(1, String.class, "bleMac", false, "BLE_MAC");
            public final static Property Remind = new Property(2, Boolean.class, "remind", false, "REMIND");
            public final static Property DeviceType = new Property(3, Integer.class, "deviceType", false, "DEVICE_TYPE");
            public final static Property Serial = new Property(4, Integer.class, "serial", false, "SERIAL");
            public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
            public final static Property Open = new Property(6, Boolean.class, "open", false, "OPEN");
            public final static Property StartHour = new Property(7, Integer.class,"startHour",false,"START_HOUR");
            public final static Property StartMinute = new Property(8, Integer.class,"startMinute",false,"START_MINUTE");
            public final static Property EndHour = new Property(9, Integer.class,"endHour",false,"END_HOUR");
            public final static Property EndMinute = new Property(10, Integer.class,"endMinute",false,"END_MINUTE");
            public final static Property Repeat = new Property(11, String.class, "repeat", false, "REPEAT");
            public final static Property Interval = new Property(12, Integer.class, "interval", false, "INTERVAL");
            public final static Property Threshold = new Property(13, Integer.class, "threshold", false, "THRESHOLD");
            public final static Property Reserve0 = new Property(14, String.class,"reserve0",false,"RESERVE0");
            public final static Property Reserve1 = new Property(15, String.class,"reserve1",false,"RESERVE1");
    }

    /**
     * The config carries the table and statement setup, and the session links this DAO to the
     * other DAOs of the same database.
     */
    public MelriTecRemindDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Used when the base DAO runs on a plain Android SQLiteStatement; it must bind exactly what
     * the DatabaseStatement overload below binds, or rows would differ depending on which
     * statement type is in use.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MelriTecRemind entity) {
        // Bindings persist on a prepared statement between executions, and greenDAO reuses its
        // statements, so without this a null field would keep the previous entity's value instead
        // of being stored as NULL.
        stmt.clearBindings();
 
        // Parameter 1 is the key; if id is null it stays unbound, SQLite writes NULL to the key
        // column, and a fresh row id is assigned on insert.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.content;
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        // SQLite has no boolean type, so true is stored as 1 and false as 0; readEntity turns any
        // nonzero value back into true.
        Boolean enabled = entity.enabled;
        if (enabled != null) {
            stmt.bindLong(3, enabled ? 1L: 0L);
        }
 
        // Integer fields unbox and widen to long for bindLong, so every int value, negatives
        // included, is stored unchanged.
        Integer hour = entity.hour;
        if (hour != null) {
            stmt.bindLong(4, hour);
        }
 
        Integer minute = entity.minute;
        if (minute != null) {
            stmt.bindLong(5, minute);
        }
 
        Integer second = entity.second;
        if (second != null) {
            stmt.bindLong(6, second);
        }
 
        Boolean repeat = entity.repeat;
        if (repeat != null) {
            stmt.bindLong(7, repeat ? 1L: 0L);
        }
 
        Integer week1 = entity.week1;
        if (week1 != null) {
            stmt.bindLong(8, week1);
        }
 
        Integer week2 = entity.week2;
        if (week2 != null) {
            stmt.bindLong(9, week2);
        }
 
        Integer week3 = entity.week3;
        if (week3 != null) {
            stmt.bindLong(10, week3);
        }
 
        Integer week4 = entity.week4;
        if (week4 != null) {
            stmt.bindLong(11, week4);
        }
 
        // Strings go in as text; an empty string is bound as such and reads back as an empty
        // string, not as null.
        String label = entity.label;
        if (label != null) {
            stmt.bindString(12, label);
        }
 
        Integer status = entity.status;
        if (status != null) {
            stmt.bindLong(13, status);
        }
 
        Integer level = entity.level;
        if (level != null) {
            stmt.bindLong(14, level);
        }
 
        String note = entity.note;
        if (note != null) {
            stmt.bindString(15, note);
        }
 
        // Parameter 16 is the last one, matching the sixteen Properties with ordinals 0 through
        // 15.
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(16, tag);
        }
    }

    /**
     * Overload for greenDAO's DatabaseStatement wrapper, used when the database is accessed
     * through that abstraction; it binds the same sixteen values in the same order as the
     * SQLiteStatement overload.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MelriTecRemind entity) {
        // Clears old values for the same reason as in the overload above, so that null fields end
        // up as NULL.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String content = entity.content;
        if (content != null) {
            stmt.bindString(2, content);
        }
 
        Boolean enabled = entity.enabled;
        if (enabled != null) {
            stmt.bindLong(3, enabled ? 1L: 0L);
        }
 
        Integer hour = entity.hour;
        if (hour != null) {
            stmt.bindLong(4, hour);
        }
 
        Integer minute = entity.minute;
        if (minute != null) {
            stmt.bindLong(5, minute);
        }
 
        Integer second = entity.second;
        if (second != null) {
            stmt.bindLong(6, second);
        }
 
        Boolean repeat = entity.repeat;
        if (repeat != null) {
            stmt.bindLong(7, repeat ? 1L: 0L);
        }
 
        Integer week1 = entity.week1;
        if (week1 != null) {
            stmt.bindLong(8, week1);
        }
 
        Integer week2 = entity.week2;
        if (week2 != null) {
            stmt.bindLong(9, week2);
        }
 
        Integer week3 = entity.week3;
        if (week3 != null) {
            stmt.bindLong(10, week3);
        }
 
        Integer week4 = entity.week4;
        if (week4 != null) {
            stmt.bindLong(11, week4);
        }
 
        String label = entity.label;
        if (label != null) {
            stmt.bindString(12, label);
        }
 
        Integer status = entity.status;
        if (status != null) {
            stmt.bindLong(13, status);
        }
 
        Integer level = entity.level;
        if (level != null) {
            stmt.bindLong(14, level);
        }
 
        String note = entity.note;
        if (note != null) {
            stmt.bindString(15, note);
        }
 
        String tag = entity.tag;
        if (tag != null) {
            stmt.bindString(16, tag);
        }
    }

    /**
     * The offset is the index of this entity's first column in the cursor, which lets one cursor
     * hold several entities' columns side by side; with offset 0 the key is read from column 0,
     * and with offset 16 from column 16.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final MelriTecRemind readEntity(Cursor cursor, int offset) {
        // Reads columns offset+0 through offset+15 in order and passes them to the constructor
        // positionally; each isNull check comes first so that a NULL column becomes null instead
        // of the 0 or false that getInt or getShort would return.
        MelriTecRemind entity = new MelriTecRemind( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // content
            cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0, // enabled
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // hour
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // minute
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // second
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // repeat
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // week1
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // week2
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // week3
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // week4
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // label
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // status
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // level
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // note
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // tag
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, MelriTecRemind entity, int offset) {
        // Fills an existing entity from the cursor instead of allocating a new one, with the same
        // column order and null handling as the other readEntity; every field is overwritten,
        // including id.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.content = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        // Reads the 1 or 0 written by bindValues: a stored 1 becomes true, 0 becomes false, NULL
        // becomes null, and any other nonzero value also becomes true.
        entity.enabled = cursor.isNull(offset + 2) ? null : cursor.getShort(offset + 2) != 0;
        entity.hour = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.minute = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.second = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.repeat = cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0;
        entity.week1 = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.week2 = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.week3 = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.week4 = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.label = cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11);
        entity.status = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.level = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.note = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.tag = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MelriTecRemind entity, long rowId) {
        // For a table with a Long primary key, the row id SQLite returns from the insert is the
        // key itself; for example, an insert that returns 42 sets id to 42, and that value is also
        // returned to the base DAO.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Long getKey(MelriTecRemind entity) {
        // Tolerates a null entity by returning null, unlike hasKey.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean hasKey(MelriTecRemind entity) {
        // Expects a non-null entity; returns false while id is unset, for example before the first
        // insert, and true once updateKeyAfterInsert or a read has filled it.
        return entity.id != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        // Tells the base DAO that entities of this type may be updated; the answer is fixed and
        // does not depend on any entity.
        return true;
    }
    
}
