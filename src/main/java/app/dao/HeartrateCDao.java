/*
 * Maps Heartrate objects to the HeartrateC_Table SQLite table for the greenDAO base class. The two
 * bindValues overloads write sixteen fields into statement indexes 1 to 16, and readKey and
 * readEntity read them from cursor offsets 0 to 15. Fields are matched to columns only by
 * position, in the field order id, date, minRate, maxRate, sourceName, sourceType, sourceId,
 * value1 to value6, remark, note, label, so binding, reading and the Properties ordinals all
 * depend on that sequence. The constructing readEntity passes those columns in a different order,
 * which follows the Heartrate constructor's parameters. After an insert, updateKeyAfterInsert
 * stores the new row id in the id field.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.Heartrate;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class HeartrateCDao extends AbstractDao<Heartrate, Long> {

    public static final String TABLENAME = "HeartrateC_Table";

    /**
     * Ordinal n is cursor offset n and bind index n + 1. Queries built on these entries address
     * the same columns that bindValues fills, so each entry's declared Java type lines up by
     * position with what is bound there. For example, ordinal 1 is a String column that receives
     * entity.date, and ordinal 2 is an Integer column that receives minRate.
     */
    public static class Properties {
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property Mid = new Property(1, String.class, "mid", false, "MID");
      public static final Property Upload = new Property(2, Integer.class, "upload", false, "UPLOAD");
      public static final Property ProtocolVersion = new Property(3, Integer.class, "protocolVersion", false, "PROTOCOL_VERSION");
      public static final Property BleMac = new Property(4, String.class, "bleMac", false, "BLE_MAC");
      public static final Property DateTime = new Property(5, String.class, "dateTime", false, "DATE_TIME");
      public static final Property Date = new Property(6, String.class, "date", false, "DATE");
      public static final Property DateYear = new Property(7, Integer.class, "dateYear", false, "DATE_YEAR");
      public static final Property DateMonth = new Property(8, Integer.class, "dateMonth", false, "DATE_MONTH");
      public static final Property DateWeek = new Property(9, Integer.class, "dateWeek", false, "DATE_WEEK");
      public static final Property DateDay = new Property(10, Integer.class, "dateDay", false, "DATE_DAY");
      public static final Property DateHour = new Property(11, Integer.class, "dateHour", false, "DATE_HOUR");
      public static final Property Bmp = new Property(12, Integer.class, "bmp", false, "BMP");
      public static final Property Reserve0 = new Property(13, String.class, "reserve0", false, "RESERVE0");
      public static final Property Reserve1 = new Property(14, String.class, "reserve1", false, "RESERVE1");
      public static final Property Data = new Property(15, String.class, "data", false, "DATA");
    }

    public HeartrateCDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(DatabaseStatement stmt, Heartrate entity) {
        // Cleared first because bindings persist on a statement between calls. Without this, a
        // null field would be written with whatever the previous entity bound at that index.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Index 2 is cursor offset 1, which readEntity reads back into date.
        String date = entity.date;
        if (date != null) {
            stmt.bindString(2, date);
        }

        // Integer fields are widened to long for binding and narrowed again by getInt in
        // readEntity, so they come back as ints.
        Integer minRate = entity.minRate;
        if (minRate != null) {
            stmt.bindLong(3, minRate);
        }

        Integer maxRate = entity.maxRate;
        if (maxRate != null) {
            stmt.bindLong(4, maxRate);
        }

        // sourceName, sourceType and sourceId take the consecutive string slots 5 to 7, which are
        // cursor offsets 4 to 6.
        String sourceName = entity.sourceName;
        if (sourceName != null) {
            stmt.bindString(5, sourceName);
        }

        String sourceType = entity.sourceType;
        if (sourceType != null) {
            stmt.bindString(6, sourceType);
        }

        String sourceId = entity.sourceId;
        if (sourceId != null) {
            stmt.bindString(7, sourceId);
        }
 
        // value1 through value6 occupy consecutive indexes 8 to 13, which are cursor offsets 7 to
        // 12.
        Integer value1 = entity.value1;
        if (value1 != null) {
            stmt.bindLong(8, value1);
        }
 
        Integer value2 = entity.value2;
        if (value2 != null) {
            stmt.bindLong(9, value2);
        }
 
        Integer value3 = entity.value3;
        if (value3 != null) {
            stmt.bindLong(10, value3);
        }
 
        Integer value4 = entity.value4;
        if (value4 != null) {
            stmt.bindLong(11, value4);
        }
 
        Integer value5 = entity.value5;
        if (value5 != null) {
            stmt.bindLong(12, value5);
        }
 
        Integer value6 = entity.value6;
        if (value6 != null) {
            stmt.bindLong(13, value6);
        }
 
        // The last three string fields fill indexes 14 to 16, the final columns of the row.
        String remark = entity.remark;
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String note = entity.note;
        if (note != null) {
            stmt.bindString(15, note);
        }
 
        String label = entity.label;
        if (label != null) {
            stmt.bindString(16, label);
        }
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Heartrate entity) {
        // Mirror of the DatabaseStatement overload. The index used for each field has to match
        // there and in both readEntity methods, or a row written through this path reads back into
        // the wrong fields.
        stmt.clearBindings();

        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String date = entity.date;
        if (date != null) {
            stmt.bindString(2, date);
        }
 
        Integer minRate = entity.minRate;
        if (minRate != null) {
            stmt.bindLong(3, minRate);
        }
 
        Integer maxRate = entity.maxRate;
        if (maxRate != null) {
            stmt.bindLong(4, maxRate);
        }
 
        String sourceName = entity.sourceName;
        if (sourceName != null) {
            stmt.bindString(5, sourceName);
        }
 
        String sourceType = entity.sourceType;
        if (sourceType != null) {
            stmt.bindString(6, sourceType);
        }
 
        String sourceId = entity.sourceId;
        if (sourceId != null) {
            stmt.bindString(7, sourceId);
        }
 
        Integer value1 = entity.value1;
        if (value1 != null) {
            stmt.bindLong(8, value1);
        }
 
        Integer value2 = entity.value2;
        if (value2 != null) {
            stmt.bindLong(9, value2);
        }
 
        Integer value3 = entity.value3;
        if (value3 != null) {
            stmt.bindLong(10, value3);
        }
 
        Integer value4 = entity.value4;
        if (value4 != null) {
            stmt.bindLong(11, value4);
        }
 
        Integer value5 = entity.value5;
        if (value5 != null) {
            stmt.bindLong(12, value5);
        }
 
        Integer value6 = entity.value6;
        if (value6 != null) {
            stmt.bindLong(13, value6);
        }
 
        String remark = entity.remark;
        if (remark != null) {
            stmt.bindString(14, remark);
        }
 
        String note = entity.note;
        if (note != null) {
            stmt.bindString(15, note);
        }
 
        String label = entity.label;
        if (label != null) {
            stmt.bindString(16, label);
        }
    }

    @Override
    public final Long readKey(Cursor cursor, int offset) {
        // The primary key sits in the first column of this entity's block, at offset + 0. A NULL
        // id becomes null, not 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final Heartrate readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's parameter order, not column order. The eight integer
        // columns at offsets 2, 3 and 7 to 12 come first, then id at offset 0, then the string
        // columns at offsets 1, 4 to 6 and 13 to 15. For example, the first argument is minRate
        // from offset 2 and id is the ninth argument, so reordering these lines without changing
        // the constructor would put values into the wrong fields.
        Heartrate entity = new Heartrate( //
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // minRate
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // maxRate
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // value1
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // value2
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // value3
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // value4
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // value5
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // value6
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // date
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sourceName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sourceType
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // sourceId
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // remark
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // note
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15) // label
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, Heartrate entity, int offset) {
        // Unlike the constructing variant, this one walks the columns in offset order and assigns
        // each field directly, overwriting any existing values.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.date = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.minRate = cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2);
        entity.maxRate = cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3);
        entity.sourceName = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.sourceType = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.sourceId = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.value1 = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.value2 = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.value3 = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.value4 = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        entity.value5 = cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11);
        entity.value6 = cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12);
        entity.remark = cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13);
        entity.note = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.label = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
    }

    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Heartrate entity, long rowId) {
        // Stores the row id that SQLite assigned, so the inserted object gains its primary key.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public final Long getKey(Heartrate entity) {
        // Returns null for a null entity; otherwise returns the id field, which stays null until
        // an insert or read sets it.
        return entity != null ? entity.id : null;
    }

    @Override
    public final boolean hasKey(Heartrate entity) {
        // Reads entity.id without a null check, so the argument must be non-null.
        return entity.id != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
