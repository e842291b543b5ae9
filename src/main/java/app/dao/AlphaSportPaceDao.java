/*
 * Maps AlphaSportPace objects to rows of Alpha_Sport_Pace_Table for the greenDAO base class,
 * binding the fields id, type, time and data to statement indexes 1 to 4 on writes and reading
 * them from cursor offsets 0 to 3. The base class drives the flow: bindValues before a write,
 * updateKeyAfterInsert with the new row id after an insert, and readKey and readEntity when a
 * query cursor is turned into objects. The time field is kept as a long of epoch milliseconds and
 * rebuilt as a Date on read.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.AlphaSportPace;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class AlphaSportPaceDao extends AbstractDao<AlphaSportPace, Long> {

    public static final String TABLENAME = "Alpha_Sport_Pace_Table";

    /**
     * Each ordinal is the cursor offset of its column and one less than its bind index. Adding or
     * moving an entry therefore needs matching changes in both bindValues overloads and both
     * readEntity methods.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pace = new Property(1, Integer.class, "pace", false, "PACE");
        public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
        public final static Property Reserve0 = new Property(3, String.class, "reserve0", false, "RESERVE0");
    }

    public AlphaSportPaceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, AlphaSportPace entity) {
        // Clearing first matters when a statement is reused: a null field must end up as NULL, not
        // as the value bound by the previous call.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The Integer is widened to long for binding and narrowed back with getInt when read.
        Integer type = entity.type;
        if (type != null) {
            stmt.bindLong(2, type);
        }
 
        // Stored via getTime as epoch milliseconds. For example, a Date of 60000 ms is written as
        // 60000 and read back as new Date(60000).
        java.util.Date time = entity.time;
        if (time != null) {
            stmt.bindLong(3, time.getTime());
        }
 
        String data = entity.data;
        if (data != null) {
            stmt.bindString(4, data);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, AlphaSportPace entity) {
        // Same bindings as the SQLiteStatement overload above, and the two must agree index for
        // index.
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Integer type = entity.type;
        if (type != null) {
            stmt.bindLong(2, type);
        }
 
        java.util.Date time = entity.time;
        if (time != null) {
            stmt.bindLong(3, time.getTime());
        }
 
        String data = entity.data;
        if (data != null) {
            stmt.bindString(4, data);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // offset + 0 is the id column at the start of this entity's block. A NULL there maps to a
        // null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    

    /** @inheritdoc */
    @Override
    public final AlphaSportPace readEntity(Cursor cursor, int offset) {
        // Arguments go to the constructor in column order id, type, time, data, and each NULL
        // column becomes a null field.
        AlphaSportPace entity = new AlphaSportPace( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // data
        );
        return entity;
    }
     

    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, AlphaSportPace entity, int offset) {
        // Reuses the given instance, overwriting all four fields from the same offsets as the
        // constructing variant.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.type = cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1);
        entity.time = cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2));
        entity.data = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(AlphaSportPace entity, long rowId) {
        // Stores SQLite's new row id as the entity's id so that later updates and deletes can
        // address the row.
        entity.id = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Long getKey(AlphaSportPace entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public final boolean hasKey(AlphaSportPace entity) {
        // Reads entity.id directly, so the argument must not be null. False means the entity has
        // no id yet.
        return entity.id != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
