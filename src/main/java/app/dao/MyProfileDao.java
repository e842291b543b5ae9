/*
 * Maps MyProfile objects to and from rows of MyProfile_Table through greenDAO's AbstractDao.
 * Writes go through bindValues, which puts ten entity fields into statement parameters 1 to 10.
 * Reads go through readEntity, which takes ten columns in that same order starting at a cursor
 * offset. The key is entity.id: it is filled after an insert and checked by getKey and hasKey. The
 * binding order and the column order must stay in step, because both work purely by position.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.MyProfile;

/**
 * DAO for table "MyProfile_Table".
 */
public final class MyProfileDao extends AbstractDao<MyProfile, Long> {

    /**
     * DaoConfig reads this static field by reflection to name the table in the statements it
     * builds.
     */
    public static final String TABLENAME = "MyProfile_Table";

    /**
     * Query descriptors, each with an ordinal, type, property name, key flag and column name.
     * DaoConfig also reflects over them to find the columns and the primary key.
     */
    public static class Properties {
      /**
       * This is the primary-key descriptor, mapped to column _id.
       */
      public static final Property Id = new Property(0, Long.class, "id", true, "_id");
      public static final Property BleMac = new Property(1, String.class, "bleMac", false, "BLE_MAC");
      public static final Property Date = new Property(2, String.class, "date", false, "DATE");
      public static final Property DateTime = new Property(3, String.class, "dateTime", false, "DATE_TIME");
      public static final Property DateWeek = new Property(4, Integer.class, "dateWeek", false, "DATE_WEEK");
      public static final Property Weight = new Property(5, String.class, "weight", false, "WEIGHT");
      public static final Property WeightUnit = new Property(6, String.class, "weightUnit", false, "WEIGHT_UNIT");
      public static final Property WeightGoal = new Property(7, String.class, "weightGoal", false, "WEIGHT_GOAL");
      public static final Property Year = new Property(8, Integer.class, "year", false, "YEAR");
      public static final Property Month = new Property(9, Integer.class, "month", false, "MONTH");
    }

    public MyProfileDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Copies the entity into a prepared statement for insert or update through the
     * DatabaseStatement wrapper. Field k of the read order goes to 1-based index k + 1, so
     * nickname goes to 2 and weight to 10. A null field stays unbound and is stored as NULL.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, MyProfile entity) {
        // The statement is reused between calls, so this removes values left by the previous
        // entity. Without it, a null nickname would store the last entity's nickname.
        stmt.clearBindings();
 
        // A null id leaves index 1 as NULL, so the row id comes from the insert and is copied back
        // later by updateKeyAfterInsert.
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String nickname = entity.nickname;
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
 
        String avatarUrl = entity.avatarUrl;
        if (avatarUrl != null) {
            stmt.bindString(3, avatarUrl);
        }
 
        String phone = entity.phone;
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        // gender, height and weight are Integers, and each is bound through bindLong after a
        // lossless widening to long.
        Integer gender = entity.gender;
        if (gender != null) {
            stmt.bindLong(5, gender);
        }
 
        String address = entity.address;
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String city = entity.city;
        if (city != null) {
            stmt.bindString(7, city);
        }
 
        String province = entity.province;
        if (province != null) {
            stmt.bindString(8, province);
        }
 
        Integer height = entity.height;
        if (height != null) {
            stmt.bindLong(9, height);
        }
 
        Integer weight = entity.weight;
        if (weight != null) {
            stmt.bindLong(10, weight);
        }
    }

    /**
     * This raw Android SQLiteStatement overload binds exactly as the overload above does. The
     * indexes and null checks of the two must change together.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, MyProfile entity) {
        stmt.clearBindings();
 
        Long id = entity.id;
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String nickname = entity.nickname;
        if (nickname != null) {
            stmt.bindString(2, nickname);
        }
 
        String avatarUrl = entity.avatarUrl;
        if (avatarUrl != null) {
            stmt.bindString(3, avatarUrl);
        }
 
        String phone = entity.phone;
        if (phone != null) {
            stmt.bindString(4, phone);
        }
 
        Integer gender = entity.gender;
        if (gender != null) {
            stmt.bindLong(5, gender);
        }
 
        String address = entity.address;
        if (address != null) {
            stmt.bindString(6, address);
        }
 
        String city = entity.city;
        if (city != null) {
            stmt.bindString(7, city);
        }
 
        String province = entity.province;
        if (province != null) {
            stmt.bindString(8, province);
        }
 
        Integer height = entity.height;
        if (height != null) {
            stmt.bindLong(9, height);
        }
 
        Integer weight = entity.weight;
        if (weight != null) {
            stmt.bindLong(10, weight);
        }
    }

    /**
     * Reads just the key at column offset + 0, returning null for a NULL column.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final MyProfile readEntity(Cursor cursor, int offset) {
        // Creates a MyProfile from ten columns starting at offset, in bind order. In a joined row
        // where these columns start at 5, for example, height is read from column 13. isNull is
        // checked first so a NULL Integer stays null rather than 0.
        MyProfile entity = new MyProfile( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // nickname
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // avatarUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // phone
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // gender
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // address
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // city
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // province
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // height
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9) // weight
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, MyProfile entity, int offset) {
        // Refreshes an existing instance in place with the same layout. Fields whose column is
        // NULL become null.
        entity.id = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.nickname = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.avatarUrl = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.phone = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.gender = cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4);
        entity.address = cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5);
        entity.city = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        entity.province = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        entity.height = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.weight = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(MyProfile entity, long rowId) {
        // Stores the row id SQLite returned for the insert, so hasKey is true from then on. The id
        // is also returned as the key.
        entity.id = rowId;
        return rowId;
    }
    
    /**
     * A null entity gives a null key rather than an exception.
     */
    @Override
    public final Long getKey(MyProfile entity) {
        if(entity != null) {
            return entity.id;
        } else {
            return null;
        }
    }

    /**
     * Requires a non-null entity, because entity.id is read directly. The result is true only when
     * an id has been set.
     */
    @Override
    public final boolean hasKey(MyProfile entity) {
        return entity.id != null;
    }

    /**
     * Returning true lets the base class write into the entity, for example setting the key after
     * batch inserts.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
