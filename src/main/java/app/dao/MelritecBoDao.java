/*
 * Maps BloodOxygenRecord objects to rows of the MELRITEC_BO_TABLE SQLite table and back, so
 * greenDAO's AbstractDao can use them for inserts, updates, loads and refreshes. Properties fixes
 * the 15 columns by ordinal. Each bind method uses ordinal + 1 as the parameter index, and both
 * readEntity forms read cursor column offset + ordinal, so all four must keep the same order.
 * After an insert, the new row id is written into the record, and from then on getKey and hasKey
 * use it as the key.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.db.model.BloodOxygenRecord;

/**
 * DAO for table "MELRITEC_BO_TABLE".
*/
public final class MelritecBoDao extends AbstractDao {

    public static final String TABLENAME = "MELRITEC_BO_TABLE";

    /**
     * Column descriptors used to build queries. Each Property gives its ordinal, Java type, field
     * name, primary-key flag and SQL column name. Only Id is a primary key, and it is stored in
     * column _id. The ordinal is the cursor position used by readEntity (offset + ordinal) and,
     * plus one, the parameter index used by bindValues.
     */
    public static class Properties {
            public final static Property Id = new Property(0, Long.class, "id", true, "_id");
            public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
            public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
            public final static Property Date = new Property(3, String.class, "date", false, "DATE");
            public final static Property DateTime = new Property(4, String.class,"dateTime",false,"DATE_TIME");
            public final static Property DateYear = new Property(5, Integer.class,"dateYear",false,"DATE_YEAR");
            public final static Property DateMonth = new Property(6, Integer.class,"dateMonth",false,"DATE_MONTH");
            public final static Property DateWeek = new Property(7, Integer.class,"dateWeek",false,"DATE_WEEK");
            public final static Property DateDay = new Property(8, Integer.class,"dateDay",false,"DATE_DAY");
            public final static Property DateHour = new Property(9, Integer.class,"dateHour",false,"DATE_HOUR");
            public final static Property Upload = new Property(10, Integer.class, "upload", false, "UPLOAD");
            /**
             * History is a Boolean but lives in an integer column: bindValues writes 1 or 0, and
             * readEntity treats any nonzero value as true.
             */
            public final static Property History = new Property(11, Boolean.class, "history", false, "HISTORY");
            public final static Property BloodOxygen = new Property(12, Integer.class, "bloodOxygen", false, "BLOOD_OXYGEN");
            public final static Property Data = new Property(13, String.class, "data", false, "DATA");
            public final static Property Reserve0 = new Property(14, String.class,"reserve0",false,"RESERVE0");
    }

    /**
     * Passes both arguments unchanged to AbstractDao, which takes this table's statements from the
     * config.
     */
    public MelritecBoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * The first of two bind methods with the same mapping; this one receives greenDAO's
     * DatabaseStatement wrapper.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, Object o) {
        // Maps one BloodOxygenRecord to the 15 insert/update parameters in column order: id at 1, then
        // text1-4, value1-6, flag, value7, text6, text7. The index order must match the
        // statement's column list and the offsets used by readEntity.
        BloodOxygenRecord entity = (BloodOxygenRecord) o;
        // One statement can be used for several records in turn, so the old bindings are cleared
        // first. Without this, a field that is null here would keep the previous record's value
        // instead of being written as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Each value is bound only when it is non-null. An unbound parameter is NULL in SQLite, so
        // a record with no id yet sends NULL for _id; updateKeyAfterInsert then stores the row id
        // that the insert returns.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text1 = entity.getMid();
        if (text1 != null) {
            stmt.bindString(2, text1);
        }
 
        String text2 = entity.getBleMac();
        if (text2 != null) {
            stmt.bindString(3, text2);
        }
 
        String text3 = entity.getDate();
        if (text3 != null) {
            stmt.bindString(4, text3);
        }
 
        String text4 = entity.getDateTime();
        if (text4 != null) {
            stmt.bindString(5, text4);
        }
 
        Integer value1 = entity.getDateYear();
        if (value1 != null) {
            stmt.bindLong(6, value1);
        }
 
        Integer value2 = entity.getDateMonth();
        if (value2 != null) {
            stmt.bindLong(7, value2);
        }
 
        Integer value3 = entity.getDateWeek();
        if (value3 != null) {
            stmt.bindLong(8, value3);
        }
 
        Integer value4 = entity.getDateDay();
        if (value4 != null) {
            stmt.bindLong(9, value4);
        }
 
        Integer value5 = entity.getDateHour();
        if (value5 != null) {
            stmt.bindLong(10, value5);
        }
 
        Integer value6 = entity.getUpload();
        if (value6 != null) {
            stmt.bindLong(11, value6);
        }
 
        Boolean flag = entity.getHistory();
        if (flag != null) {
            // The Boolean becomes an integer here: true binds 1L and false binds 0L.
            stmt.bindLong(12, flag ? 1L: 0L);
        }
 
        Integer value7 = entity.getBloodOxygen();
        if (value7 != null) {
            stmt.bindLong(13, value7);
        }
 
        String text6 = entity.getData();
        if (text6 != null) {
            stmt.bindString(14, text6);
        }
 
        String text7 = entity.getReserve0();
        if (text7 != null) {
            stmt.bindString(15, text7);
        }
    }

    /**
     * Same mapping as the DatabaseStatement version, but for a raw Android SQLiteStatement. Change
     * both together, or the two insert paths would write different columns for the same record.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, Object o) {
        BloodOxygenRecord entity = (BloodOxygenRecord) o;
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String text1 = entity.getMid();
        if (text1 != null) {
            stmt.bindString(2, text1);
        }
 
        String text2 = entity.getBleMac();
        if (text2 != null) {
            stmt.bindString(3, text2);
        }
 
        String text3 = entity.getDate();
        if (text3 != null) {
            stmt.bindString(4, text3);
        }
 
        String text4 = entity.getDateTime();
        if (text4 != null) {
            stmt.bindString(5, text4);
        }
 
        Integer value1 = entity.getDateYear();
        if (value1 != null) {
            stmt.bindLong(6, value1);
        }
 
        Integer value2 = entity.getDateMonth();
        if (value2 != null) {
            stmt.bindLong(7, value2);
        }
 
        Integer value3 = entity.getDateWeek();
        if (value3 != null) {
            stmt.bindLong(8, value3);
        }
 
        Integer value4 = entity.getDateDay();
        if (value4 != null) {
            stmt.bindLong(9, value4);
        }
 
        Integer value5 = entity.getDateHour();
        if (value5 != null) {
            stmt.bindLong(10, value5);
        }
 
        Integer value6 = entity.getUpload();
        if (value6 != null) {
            stmt.bindLong(11, value6);
        }
 
        Boolean flag = entity.getHistory();
        if (flag != null) {
            stmt.bindLong(12, flag ? 1L: 0L);
        }
 
        Integer value7 = entity.getBloodOxygen();
        if (value7 != null) {
            stmt.bindLong(13, value7);
        }
 
        String text6 = entity.getData();
        if (text6 != null) {
            stmt.bindString(14, text6);
        }
 
        String text7 = entity.getReserve0();
        if (text7 != null) {
            stmt.bindString(15, text7);
        }
    }

    /**
     * Reads only the primary key column at the given offset. A NULL column yields null rather than
     * 0, which matches hasKey's meaning of "no key".
     */
    @Override
    public final Object readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : Long.valueOf(cursor.getLong(offset + 0));
    }    

    /**
     * Builds a new record from one cursor row. The offset is where this table's first column sits
     * in the cursor, so the same code still works when these columns follow others in a wider
     * result. Column offset + n feeds the nth constructor argument, so the constructor's parameter
     * order must follow Properties.
     */
    @Override
    public final Object readEntity(Cursor cursor, int offset) {
        // isNull is checked before every typed read because getInt, getLong and getShort do not
        // report NULL. Without the check, a missing value could arrive as a real-looking 0 instead
        // of null.
        BloodOxygenRecord entity = new BloodOxygenRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text1
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // text2
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // text3
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // text4
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // value1
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // value2
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // value3
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // value4
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // value5
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // value6
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // flag
            cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12), // value7
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // text6
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // text7
        );
        return entity;
    }
     
    /**
     * Refreshes an existing record in place from a row, using the same offsets as the constructor
     * form. Every field is overwritten, and fields whose column is NULL are set to null rather
     * than left as they were.
     */
    @Override
    public final void readEntity(Cursor cursor, Object o, int offset) {
        BloodOxygenRecord entity = (BloodOxygenRecord) o;
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBleMac(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDateYear(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setDateMonth(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setDateWeek(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setDateDay(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setDateHour(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setUpload(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        // getShort != 0 reverses the 1L/0L binding. For example, a stored 1 reads as true, a
        // stored 0 as false, and any other nonzero value also as true.
        entity.setHistory(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setBloodOxygen(cursor.isNull(offset + 12) ? null : cursor.getInt(offset + 12));
        entity.setData(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setReserve0(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    /**
     * Receives the row id after a successful insert and stores it as the record's id. It also
     * returns the id, boxed as a Long, as the key for greenDAO's bookkeeping.
     */
    @Override
    public final Object updateKeyAfterInsert(Object o, long rowId) {
        BloodOxygenRecord entity = (BloodOxygenRecord) o;
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * Tolerates null: a null record yields a null key, and so does a record that has not been
     * inserted yet.
     */
    @Override
    public final Object getKey(Object o) {
        BloodOxygenRecord entity = (BloodOxygenRecord) o;
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Returns true once an id is set, either by the caller or by updateKeyAfterInsert. Unlike
     * getKey, this method needs a non-null record.
     */
    @Override
    public final boolean hasKey(Object o) {
        BloodOxygenRecord entity = (BloodOxygenRecord) o;
        return entity.getId() != null;
    }

    /**
     * Tells AbstractDao that records of this type can be updated in place.
     */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
