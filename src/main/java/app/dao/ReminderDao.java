/*
 * Maps Reminder objects to and from rows of Reminders_Table through greenDAO's AbstractDao.
 * greenDAO calls bindValues to put ten fields into statement parameters 1 to 10 for writes, and
 * readEntity to rebuild them from ten columns starting at a cursor offset. The key lives in
 * entity.id: updateKeyAfterInsert sets it after an insert, and getKey and hasKey read it. Both
 * directions are purely positional, so a field's bind index is always its column offset plus one.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.Reminder;

/**
 * DAO for table "Reminders_Table".
 */
public final class ReminderDao extends AbstractDao<Reminder, Long> {

    /**
     * DaoConfig reads this static field by reflection to name the table in generated statements.
     */
    public static final String TABLENAME = "Reminders_Table";

    /**
     * Descriptors used to build query conditions. DaoConfig reflects over them to list the columns
     * and locate the primary key.
     */
    public static class Properties {
      /**
       * The single primary-key descriptor, on column _id.
       */
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property Time = new Property(1, String.class, "time", false, "TIME");
      public static final Property Days = new Property(2, String.class, "days", false, "DAYS");
      public static final Property Ring = new Property(3, Integer.class, "ring", false, "RING");
      public static final Property AlertType = new Property(4, Integer.class, "alertType", false, "ALERT_TYPE");
      public static final Property Flag = new Property(5, Boolean.class, "flag", false, "FLAG");
      public static final Property Type = new Property(6, Integer.class, "type", false, "TYPE");
      public static final Property Reserve0 = new Property(7, String.class, "reserve0", false, "RESERVE0");
      public static final Property Reserve1 = new Property(8, String.class, "reserve1", false, "RESERVE1");
      public static final Property Data = new Property(9, String.class, "data", false, "DATA");
    }

    /**
     * All state stays in AbstractDao; this class keeps no fields of its own.
     */
    public ReminderDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Binds a Reminder into a prepared insert or update through the DatabaseStatement wrapper,
     * using 1-based indexes in read order. Any null field is left unbound and is therefore written
     * as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Reminder entity) {
        // Prepared statements are reused, so clearing first stops one reminder's values from
        // leaking into the next reminder's null fields.
        stmt.clearBindings();
 
        // When id is null, index 1 stays NULL and the insert assigns the key, which
        // updateKeyAfterInsert then stores on the entity.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.content;
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        // hour and minute are bound as plain integers. No range check is made here, so any Integer
        // value is stored as given.
        Integer hour = entity.hour;
        if (hour != null) {
            stmt.bindLong(4, hour);
        }
 
        Integer minute = entity.minute;
        if (minute != null) {
            stmt.bindLong(5, minute);
        }
 
        Boolean enabled = entity.enabled;
        if (enabled != null) {
            // The boolean is stored as 1 or 0, because SQLite has no boolean column type.
            stmt.bindLong(6, enabled ? 1L: 0L);
        }
 
        Integer repeatType = entity.repeatType;
        if (repeatType != null) {
            stmt.bindLong(7, repeatType);
        }
 
        String ringtone = entity.ringtone;
        if (ringtone != null) {
            stmt.bindString(8, ringtone);
        }
 
        String startDate = entity.startDate;
        if (startDate != null) {
            stmt.bindString(9, startDate);
        }
 
        String endDate = entity.endDate;
        if (endDate != null) {
            stmt.bindString(10, endDate);
        }
    }

    /**
     * Performs the same binding on a raw Android SQLiteStatement. It must stay in step with the
     * overload above, index for index.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Reminder entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String title = entity.title;
        if (title != null) {
            stmt.bindString(2, title);
        }
 
        String content = entity.content;
        if (content != null) {
            stmt.bindString(3, content);
        }
 
        Integer hour = entity.hour;
        if (hour != null) {
            stmt.bindLong(4, hour);
        }
 
        Integer minute = entity.minute;
        if (minute != null) {
            stmt.bindLong(5, minute);
        }
 
        Boolean enabled = entity.enabled;
        if (enabled != null) {
            stmt.bindLong(6, enabled ? 1L: 0L);
        }
 
        Integer repeatType = entity.repeatType;
        if (repeatType != null) {
            stmt.bindLong(7, repeatType);
        }
 
        String ringtone = entity.ringtone;
        if (ringtone != null) {
            stmt.bindString(8, ringtone);
        }
 
        String startDate = entity.startDate;
        if (startDate != null) {
            stmt.bindString(9, startDate);
        }
 
        String endDate = entity.endDate;
        if (endDate != null) {
            stmt.bindString(10, endDate);
        }
    }

    /**
     * Returns only the key from column offset + 0, or null when it is NULL.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final Reminder readEntity(Cursor cursor, int offset) {
        // Builds a Reminder from ten columns starting at offset, in bind order. With offset 3, for
        // example, enabled is read from column 8 and endDate from column 12. isNull guards keep
        // NULL as null.
        Reminder entity = new Reminder( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // hour
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // minute
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0, // enabled
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // repeatType
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // ringtone
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // startDate
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // endDate
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, Reminder entity, int offset) {
        // Overwrites an existing instance from the row with the same layout. NULL columns set
        // their fields to null.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.content = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.hour = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.minute = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        // Any nonzero stored value reads back as true, and 0 reads back as false.
        entity.enabled = cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0;
        entity.repeatType = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.ringtone = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.startDate = cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8);
        entity.endDate = cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Reminder entity, long rowId) {
        // Copies the row id SQLite returned for the insert into the entity and returns it as the
        // key.
        entity.id = rowId;
        return rowId;
    }
    
    /**
     * Returns null when the entity itself is null.
     */
    @Override
    public final Long getKey(Reminder entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity. True means the reminder already has an id.
     */
    @Override
    public final boolean hasKey(Reminder entity) {
        return entity.id != null;
    }

    /**
     * Returning true allows the base class to set fields on these entities, such as the key after
     * batch inserts.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
