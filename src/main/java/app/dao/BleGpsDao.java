/*
 * Maps BleGpsRecord objects to rows of a greenDAO table with thirteen columns and no primary key,
 * and back again. The two bindValues overloads copy the record's value1 to value13 fields into
 * statement parameters 1 to 13. The two readEntity overloads read the same fields from cursor
 * columns offset+0 to offset+12, either into a new record or into one passed in. Position is the
 * only link between a field, its Properties entry, its bind index and its cursor column, so
 * Properties and all four mapping methods must keep the same order and types. Every key hook
 * reports that no key exists.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.BleGpsRecord;

/**
 * Extends the raw AbstractDao type, so entities and keys pass as Object and each method casts to
 * BleGpsRecord itself; handing it any other entity type fails with a ClassCastException at the
 * cast.
 */
public final class BleGpsDao extends AbstractDao {

    /**
     * Name of the backing table; any SQL that refers to this DAO's rows has to use exactly this
     * string.
     */
    public static final String TABLENAME = "Ble_GPS_Table";

    /**
     * Column metadata in greenDAO form: ordinal, Java type, property name, primary-key flag and
     * column name. The entry with ordinal n is read from cursor column offset+n and bound at
     * parameter n+1. Adding or reordering a column therefore means shifting every index in both
     * bindValues and both readEntity methods. Every primary-key flag here is false.
     */
    public static class Properties {
        public final static Property GpsIndex = new Property(0, String.class, "gpsIndex", false, "GPS_INDEX");
        public final static Property DateTime = new Property(1, String.class, "dateTime", false, "DATE_TIME");
        public final static Property DateYear = new Property(2, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(3, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateDay = new Property(4, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property Hour = new Property(5, Integer.class, "hour", false, "HOUR");
        public final static Property Minute = new Property(6, Integer.class, "minute", false, "MINUTE");
        public final static Property Second = new Property(7, Integer.class, "second", false, "SECOND");
        /**
         * Lon and Lat are the only Float columns. At ordinals 8 and 9 they line up with value9 and
         * value10, which are bound with bindDouble and read back with getFloat.
         */
        public final static Property Lon = new Property(8, Float.class, "lon", false, "LON");
        public final static Property Lat = new Property(9, Float.class, "lat", false, "LAT");
        public final static Property Height = new Property(10, Integer.class, "height", false, "HEIGHT");
        public final static Property Distance = new Property(11, Integer.class, "distance", false, "DISTANCE");
        public final static Property Pace = new Property(12, Integer.class, "pace", false, "PACE");
    }

    @Override
    public final void bindValues(SQLiteStatement statement, Object entity) {
        BleGpsRecord record = (BleGpsRecord)entity;
        statement.clearBindings();
        String text = record.value1;
        if(text != null) {
            statement.bindString(1, text);
        }

        text = record.value2;
        if(text != null) {
            statement.bindString(2, text);
        }

        // Integer fields are widened to long for bindLong. Every int fits in a long, so a value
        // such as -1 is stored as -1 with no overflow.
        Integer number = record.value3;
        if(number != null) {
            statement.bindLong(3, (long)number.intValue());
        }

        number = record.value4;
        if(number != null) {
            statement.bindLong(4, (long)number.intValue());
        }

        number = record.value5;
        if(number != null) {
            statement.bindLong(5, (long)number.intValue());
        }

        number = record.value6;
        if(number != null) {
            statement.bindLong(6, (long)number.intValue());
        }

        number = record.value7;
        if(number != null) {
            statement.bindLong(7, (long)number.intValue());
        }

        number = record.value8;
        if(number != null) {
            statement.bindLong(8, (long)number.intValue());
        }

        // Float fields go through bindDouble. Widening a float to a double is exact, so reading
        // the column back with getFloat returns the same float; for example, 113.25f stays
        // 113.25f.
        Float decimal = record.value9;
        if(decimal != null) {
            statement.bindDouble(9, (double)decimal.floatValue());
        }

        decimal = record.value10;
        if(decimal != null) {
            statement.bindDouble(10, (double)decimal.floatValue());
        }

        number = record.value11;
        if(number != null) {
            statement.bindLong(11, (long)number.intValue());
        }

        number = record.value12;
        if(number != null) {
            statement.bindLong(12, (long)number.intValue());
        }

        number = record.value13;
        if(number != null) {
            statement.bindLong(13, (long)number.intValue());
        }

    }

    @Override
    public final void bindValues(DatabaseStatement statement, Object entity) {
        BleGpsRecord record = (BleGpsRecord)entity;
        statement.clearBindings();
        String text = record.value1;
        if(text != null) {
            statement.bindString(1, text);
        }

        text = record.value2;
        if(text != null) {
            statement.bindString(2, text);
        }

        Integer number = record.value3;
        if(number != null) {
            statement.bindLong(3, (long)number.intValue());
        }

        number = record.value4;
        if(number != null) {
            statement.bindLong(4, (long)number.intValue());
        }

        number = record.value5;
        if(number != null) {
            statement.bindLong(5, (long)number.intValue());
        }

        number = record.value6;
        if(number != null) {
            statement.bindLong(6, (long)number.intValue());
        }

        number = record.value7;
        if(number != null) {
            statement.bindLong(7, (long)number.intValue());
        }

        number = record.value8;
        if(number != null) {
            statement.bindLong(8, (long)number.intValue());
        }

        Float decimal = record.value9;
        if(decimal != null) {
            statement.bindDouble(9, (double)decimal.floatValue());
        }

        decimal = record.value10;
        if(decimal != null) {
            statement.bindDouble(10, (double)decimal.floatValue());
        }

        number = record.value11;
        if(number != null) {
            statement.bindLong(11, (long)number.intValue());
        }

        number = record.value12;
        if(number != null) {
            statement.bindLong(12, (long)number.intValue());
        }

        number = record.value13;
        if(number != null) {
            statement.bindLong(13, (long)number.intValue());
        }
    }

    // The table has no primary key, so there is never a key to report or update.
    @Override
    public final Object getKey(Object entity) {
        BleGpsRecord record = (BleGpsRecord)entity;
        return null;
    }

    @Override
    public final boolean hasKey(Object entity) {
        BleGpsRecord record = (BleGpsRecord)entity;
        return false;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        String value1;
        int index = offset + 0;
        if(cursor.isNull(index)) {
            value1 = null;
        } else {
            value1 = cursor.getString(index);
        }

        index = offset + 1;
        String value2;
        if(cursor.isNull(index)) {
            value2 = null;
        } else {
            value2 = cursor.getString(index);
        }

        index = offset + 2;
        Integer value3;
        if(cursor.isNull(index)) {
            value3 = null;
        } else {
            value3 = Integer.valueOf(cursor.getInt(index));
        }

        index = offset + 3;
        Integer value4;
        if(cursor.isNull(index)) {
            value4 = null;
        } else {
            value4 = Integer.valueOf(cursor.getInt(index));
        }

        index = offset + 4;
        Integer value5;
        if(cursor.isNull(index)) {
            value5 = null;
        } else {
            value5 = Integer.valueOf(cursor.getInt(index));
        }

        index = offset + 5;
        Integer value6;
        if(cursor.isNull(index)) {
            value6 = null;
        } else {
            value6 = Integer.valueOf(cursor.getInt(index));
        }

        index = offset + 6;
        Integer value7;
        if(cursor.isNull(index)) {
            value7 = null;
        } else {
            value7 = Integer.valueOf(cursor.getInt(index));
        }

        index = offset + 7;
        Integer value8;
        if(cursor.isNull(index)) {
            value8 = null;
        } else {
            value8 = Integer.valueOf(cursor.getInt(index));
        }

        index = offset + 8;
        Float value9;
        if(cursor.isNull(index)) {
            value9 = null;
        } else {
            value9 = Float.valueOf(cursor.getFloat(index));
        }

        index = offset + 9;
        Float value10;
        if(cursor.isNull(index)) {
            value10 = null;
        } else {
            value10 = Float.valueOf(cursor.getFloat(index));
        }

        index = offset + 10;
        Integer value11;
        if(cursor.isNull(index)) {
            value11 = null;
        } else {
            value11 = Integer.valueOf(cursor.getInt(index));
        }

        index = offset + 11;
        Integer value12;
        if(cursor.isNull(index)) {
            value12 = null;
        } else {
            value12 = Integer.valueOf(cursor.getInt(index));
        }

        index = offset + 12;
        Integer value13;
        if(cursor.isNull(index)) {
            value13 = null;
        } else {
            value13 = Integer.valueOf(cursor.getInt(index));
        }

        // Constructor arguments are positional and follow column order, so value1 receives column
        // offset+0 and value13 receives column offset+12.
        return new BleGpsRecord(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13);
    }

    @Override
    public final void readEntity(Cursor cursor, Object entity, int offset) {
        BleGpsRecord record = (BleGpsRecord)entity;
        int index = offset + 0;
        String text;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        record.value1 = text;
        index = offset + 1;
        if(cursor.isNull(index)) {
            text = null;
        } else {
            text = cursor.getString(index);
        }

        record.value2 = text;
        index = offset + 2;
        Integer number;
        if(cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }

        record.value3 = number;
        index = offset + 3;
        if(cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }

        record.value4 = number;
        index = offset + 4;
        if(cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }

        record.value5 = number;
        index = offset + 5;
        if(cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }

        record.value6 = number;
        index = offset + 6;
        if(cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }

        record.value7 = number;
        index = offset + 7;
        if(cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }

        record.value8 = number;
        index = offset + 8;
        Float decimal;
        if(cursor.isNull(index)) {
            decimal = null;
        } else {
            decimal = Float.valueOf(cursor.getFloat(index));
        }

        record.value9 = decimal;
        index = offset + 9;
        if(cursor.isNull(index)) {
            decimal = null;
        } else {
            decimal = Float.valueOf(cursor.getFloat(index));
        }

        record.value10 = decimal;
        index = offset + 10;
        if(cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }

        record.value11 = number;
        index = offset + 11;
        if(cursor.isNull(index)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(index));
        }

        record.value12 = number;
        // Advances offset itself rather than using index. The column read is still offset+12, the
        // same one the other readEntity uses for value13.
        offset += 12;
        if(cursor.isNull(offset)) {
            number = null;
        } else {
            number = Integer.valueOf(cursor.getInt(offset));
        }

        record.value13 = number;
    }

    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return null;
    }

    @Override
    public final Object updateKeyAfterInsert(Object entity, long rowId) {
        BleGpsRecord record = (BleGpsRecord)entity;
        return null;
    }

    /**
     * Passes the table configuration and the owning session to AbstractDao unchanged.
     */
    public BleGpsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }
}
