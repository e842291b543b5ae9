/*
 * Maps SportEvent objects to rows of the Alpha_Sport_HR_Table SQLite table for the greenDAO base
 * class, which calls the bindValues overloads when writing and readKey and readEntity when
 * reading. Each entity field has a fixed slot: eventId, eventType, eventTime and eventData go to
 * statement indexes 1 to 4 and are read back from cursor offsets 0 to 3, matching the Properties
 * ordinals. After an insert, the base class passes the new row id to updateKeyAfterInsert, which
 * stores it as eventId.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.SportEvent;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class AlphaSportHeartRateDao extends AbstractDao<SportEvent, Long> {

    public static final String TABLENAME = "Alpha_Sport_HR_Table";

    /**
     * Column metadata for queries. Each ordinal equals the cursor offset of its column and is one
     * less than its bind index, so the four entries must stay in the order that bindValues and
     * readEntity use.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property HeartRate = new Property(1, Integer.class, "heartRate", false, "HEART_RATE");
        public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
        public final static Property Reserve0 = new Property(3, String.class, "reserve0", false, "RESERVE0");
    }

    public AlphaSportHeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, SportEvent entity) {
        // Resets every slot first, so a field that is null on this entity is written as NULL
        // instead of keeping a value bound earlier on the same statement.
        stmt.clearBindings();

        Long id = entity.eventId;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer type = entity.eventType;
        if (type != null) {
            stmt.bindLong(2, type);
        }

        // The date is stored as epoch milliseconds and readEntity rebuilds it with new Date(long),
        // so a time of 1000 ms round-trips as the same instant.
        java.util.Date time = entity.eventTime;
        if (time != null) {
            stmt.bindLong(3, time.getTime());
        }

        String data = entity.eventData;
        if (data != null) {
            stmt.bindString(4, data);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, SportEvent entity) {
        // Same bindings as the DatabaseStatement overload. Both must give each field the same
        // index, or rows written by one path would read back shifted.
        stmt.clearBindings();

        Long id = entity.eventId;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer type = entity.eventType;
        if (type != null) {
            stmt.bindLong(2, type);
        }

        java.util.Date time = entity.eventTime;
        if (time != null) {
            stmt.bindLong(3, time.getTime());
        }

        String data = entity.eventData;
        if (data != null) {
            stmt.bindString(4, data);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so offset + 0 is the _id
        // column. A NULL there gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
    

    /** @inheritdoc */
    @Override
    public final SportEvent readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow the column order id, type, time, data. Each NULL column
        // becomes a null field instead of a primitive default.
        SportEvent entity = new SportEvent( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // type
            cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2)), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // data
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, SportEvent entity, int offset) {
        // Refills an existing instance from the same offsets as the constructing readEntity,
        // overwriting every field, including ones that were already set.
        entity.eventId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.eventType = cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1);
        entity.eventTime = cursor.isNull(offset + 2) ? null : new java.util.Date(cursor.getLong(offset + 2));
        entity.eventData = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SportEvent entity, long rowId) {
        // Copies SQLite's row id into eventId so the inserted object now carries its primary key.
        entity.eventId = rowId;
        return rowId;
    }

    @Override
    public final Long getKey(SportEvent entity) {
        // A null entity yields a null key rather than an exception.
        return entity != null ? entity.eventId : null;
    }

    @Override
    public final boolean hasKey(SportEvent entity) {
        // Dereferences entity directly, so unlike getKey it needs a non-null argument. A new
        // object with no eventId reports false.
        return entity.eventId != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
