/*
 * Maps PacePoint entities to and from rows of one table for greenDAO. bindValues writes id, pace,
 * time and mid into statement positions 1 to 4, and both readEntity overloads read them back from
 * cursor offsets 0 to 3 in the same order. Time is kept as epoch milliseconds. After an insert,
 * the new row id is copied into the entity so later saves address that row.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.PacePoint;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "Wdb_Sport_Pace_Table".
*/
public final class PaceDao extends AbstractDao<PacePoint, Long> {

    public static final String TABLENAME = "Wdb_Sport_Pace_Table";

    /**
     * 配速表
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Pace = new Property(1, Double.class, "pace", false, "PACE");
        public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
        public final static Property Reserve0 = new Property(3, String.class, "reserve0", false, "RESERVE0");
    }

    public PaceDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Null fields are skipped after clearBindings, so they are stored as NULL rather than as a
     * value left over from the previous entity.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, PacePoint entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double pace = entity.pace;
        if (pace != null) {
            stmt.bindDouble(2, pace);
        }
 
        java.util.Date time = entity.time;
        // A Date with getTime() 90000 is stored as 90000 and rebuilt by readEntity as new
        // Date(90000).
        if (time != null) {
            stmt.bindLong(3, time.getTime());
        }
 
        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(4, mid);
        }
    }

    /**
     * Mirror of the overload above for Android's SQLiteStatement. Both overloads must keep the
     * same positions.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, PacePoint entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Double pace = entity.pace;
        if (pace != null) {
            stmt.bindDouble(2, pace);
        }
 
        java.util.Date time = entity.time;
        if (time != null) {
            stmt.bindLong(3, time.getTime());
        }
 
        String mid = entity.mid;
        if (mid != null) {
            stmt.bindString(4, mid);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Every column is tested with isNull before reading, so a NULL pace comes back as null instead
     * of 0.0.
     */
    @Override
    public final PacePoint readEntity(Cursor cursor, int offset) {
        PacePoint entity = new PacePoint( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1), // pace
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // mid
        );
        return entity;
    }
     
    /**
     * Refreshes an existing instance in place, resetting to null any field whose column is NULL.
     */
    @Override
    public final void readEntity(Cursor cursor, PacePoint entity, int offset) {
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.pace = cursor.isNull(offset + 1) ? null : cursor.getDouble(offset + 1);
        entity.time = cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2));
        entity.mid = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
     }
    
    /**
     * Stores the row id SQLite assigned. A later save of the same object then finds a key and
     * updates that row instead of inserting another.
     */
    @Override
    public final Long updateKeyAfterInsert(PacePoint entity, long rowId) {
        entity.id = rowId;
        return rowId;
    }
    
    @Override
    public final Long getKey(PacePoint entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /**
     * Needs a non-null entity. A null id means no row id has been assigned to it yet.
     */
    @Override
    public final boolean hasKey(PacePoint entity) {
        return entity.id != null;
    }

    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
