/*
 * Maps HeartRate objects to and from rows of the Alpha_HeartRate_Table table for greenDAO's
 * generic AbstractDao machinery. Properties fixes each column's ordinal, and that ordinal is the
 * shared contract: both bindValues methods write a field to parameter ordinal+1, while both
 * readEntity methods and readKey read column start+ordinal from a cursor. The base class calls
 * bindValues to insert or update, then updateKeyAfterInsert to store the generated row id, and
 * calls the read methods when loading or refreshing. Reordering a column therefore means changing
 * Properties, both bindValues, both readEntity and the HeartRate constructor call together.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.HeartRate;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class HeartRateDao2 extends AbstractDao
{

    /**
     * Name of the backing table; the column names it holds are the last argument of each Property
     * below.
     */
    public static final String TABLENAME = "Alpha_HeartRate_Table";

    /**
     * Column descriptors giving ordinal, Java type, property name, primary-key flag and column
     * name; only Id is marked as the key, on column _id. The entity's field names do not match
     * these names: as both bindValues methods show, HeartRate.time is stored in DATE_TIME, value1
     * in UPLOAD, value7 in HEART_RATE and flag in TIMING.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property DateTime = new Property(4, String.class, "dateTime", false, "DATE_TIME");
        public final static Property Upload = new Property(5, Integer.class, "upload", false, "UPLOAD");
        public final static Property DateYear = new Property(6, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(7, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateWeek = new Property(8, Integer.class, "dateWeek", false, "DATE_WEEK");
        public final static Property DateDay = new Property(9, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property DateHour = new Property(10, Integer.class, "dateHour", false, "DATE_HOUR");
        public final static Property Timing = new Property(11, Boolean.class, "timing", false, "TIMING");
        public final static Property HeartRate = new Property(12, Integer.class, "HeartRate", false, "HEART_RATE");
        public final static Property Reserve0 = new Property(13, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(14, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * Hands both objects straight to AbstractDao, which holds them; this class keeps no state of
     * its own.
     */
    public HeartRateDao2(DaoConfig daoconfig, DaoSession daosession)
    {
        super(daoconfig, daosession);
    }

    /**
     * Fills the statement's 15 parameters from the entity's fields, parameter n holding the column
     * with ordinal n-1. A null field is skipped, leaving that parameter unbound, which SQLite
     * reads as NULL.
     */
    @Override
    public final void bindValues(SQLiteStatement sqlitestatement, Object obj)
    {
        HeartRate heartrate = (HeartRate) obj;
        // Clearing first matters when a statement is reused: without it a field that is null now
        // would keep the value bound for the previous entity.
        sqlitestatement.clearBindings();
        // A null id leaves _id unbound; whatever key the insert then produces is written back by
        // updateKeyAfterInsert.
        if(heartrate.id != null)
            sqlitestatement.bindLong(1, heartrate.id.longValue());
        if(heartrate.mid != null)
            sqlitestatement.bindString(2, heartrate.mid);
        if(heartrate.bleMac != null)
            sqlitestatement.bindString(3, heartrate.bleMac);
        if(heartrate.date != null)
            sqlitestatement.bindString(4, heartrate.date);
        if(heartrate.time != null)
            sqlitestatement.bindString(5, heartrate.time);
        // value1 to value6 are Integers written in order to UPLOAD, DATE_YEAR, DATE_MONTH,
        // DATE_WEEK, DATE_DAY and DATE_HOUR (parameters 6 to 11), each widened from int to long
        // for bindLong.
        if(heartrate.value1 != null)
            sqlitestatement.bindLong(6, heartrate.value1.intValue());
        if(heartrate.value2 != null)
            sqlitestatement.bindLong(7, heartrate.value2.intValue());
        if(heartrate.value3 != null)
            sqlitestatement.bindLong(8, heartrate.value3.intValue());
        if(heartrate.value4 != null)
            sqlitestatement.bindLong(9, heartrate.value4.intValue());
        if(heartrate.value5 != null)
            sqlitestatement.bindLong(10, heartrate.value5.intValue());
        if(heartrate.value6 != null)
            sqlitestatement.bindLong(11, heartrate.value6.intValue());
        if(heartrate.flag != null)
        {
            // booleans are stored as 1 / 0
            long l;
            if(heartrate.flag.booleanValue())
                l = 1L;
            else
                l = 0L;
            // TIMING is parameter 12; Boolean.FALSE binds 0, while a null flag binds nothing and
            // the column stays NULL.
            sqlitestatement.bindLong(12, l);
        }
        // value7 lands in HEART_RATE, parameter 13.
        if(heartrate.value7 != null)
            sqlitestatement.bindLong(13, heartrate.value7.intValue());
        if(heartrate.reserve0 != null)
            sqlitestatement.bindString(14, heartrate.reserve0);
        if(heartrate.reserve1 != null)
            sqlitestatement.bindString(15, heartrate.reserve1);
    }

    /**
     * Same binding as the SQLiteStatement overload, done through greenDAO's DatabaseStatement
     * wrapper; the two must stay in step or rows written by one path would differ from rows
     * written by the other.
     */
    @Override
    public final void bindValues(DatabaseStatement databasestatement, Object obj)
    {
        HeartRate heartrate = (HeartRate) obj;
        databasestatement.clearBindings();
        if(heartrate.id != null)
            databasestatement.bindLong(1, heartrate.id.longValue());
        if(heartrate.mid != null)
            databasestatement.bindString(2, heartrate.mid);
        if(heartrate.bleMac != null)
            databasestatement.bindString(3, heartrate.bleMac);
        if(heartrate.date != null)
            databasestatement.bindString(4, heartrate.date);
        if(heartrate.time != null)
            databasestatement.bindString(5, heartrate.time);
        if(heartrate.value1 != null)
            databasestatement.bindLong(6, heartrate.value1.intValue());
        if(heartrate.value2 != null)
            databasestatement.bindLong(7, heartrate.value2.intValue());
        if(heartrate.value3 != null)
            databasestatement.bindLong(8, heartrate.value3.intValue());
        if(heartrate.value4 != null)
            databasestatement.bindLong(9, heartrate.value4.intValue());
        if(heartrate.value5 != null)
            databasestatement.bindLong(10, heartrate.value5.intValue());
        if(heartrate.value6 != null)
            databasestatement.bindLong(11, heartrate.value6.intValue());
        if(heartrate.flag != null)
        {
            // booleans are stored as 1 / 0
            long l;
            if(heartrate.flag.booleanValue())
                l = 1L;
            else
                l = 0L;
            databasestatement.bindLong(12, l);
        }
        if(heartrate.value7 != null)
            databasestatement.bindLong(13, heartrate.value7.intValue());
        if(heartrate.reserve0 != null)
            databasestatement.bindString(14, heartrate.reserve0);
        if(heartrate.reserve1 != null)
            databasestatement.bindString(15, heartrate.reserve1);
    }

    /**
     * Uses id as the entity key, returning null both for a null entity and for one whose id has
     * not been set yet.
     */
    @Override
    public final Object getKey(Object obj)
    {
        HeartRate heartrate = (HeartRate) obj;
        if(heartrate != null)
            return heartrate.id;
        else
            return null;
    }

    /**
     * True once id is set; unlike getKey it dereferences obj directly, so it expects a non-null
     * entity.
     */
    @Override
    public final boolean hasKey(Object obj)
    {
        return ((HeartRate) obj).id != null;
    }

    /**
     * Returning true lets the base class write the generated key back into an inserted entity
     * through updateKeyAfterInsert.
     */
    @Override
    public final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Builds a new HeartRate from the cursor's current row, where i is the position of this
     * entity's first column; i is above zero when these columns follow others in the same cursor.
     * Each column is tested with isNull first so that a SQL NULL becomes a Java null rather than a
     * number or empty value.
     */
    @Override
    public final Object readEntity(Cursor cursor, int i)
    {
        Long long1;
        String s;
        String s1;
        String s2;
        String s3;
        Integer integer;
        Integer integer1;
        Integer integer2;
        Integer integer3;
        Integer integer4;
        Integer integer5;
        Boolean boolean1;
        Integer integer6;
        String s4;
        String s5;
        if(cursor.isNull(i + 0))
            long1 = null;
        else
            long1 = Long.valueOf(cursor.getLong(i + 0));
        if(cursor.isNull(i + 1))
            s = null;
        else
            s = cursor.getString(i + 1);
        if(cursor.isNull(i + 2))
            s1 = null;
        else
            s1 = cursor.getString(i + 2);
        if(cursor.isNull(i + 3))
            s2 = null;
        else
            s2 = cursor.getString(i + 3);
        if(cursor.isNull(i + 4))
            s3 = null;
        else
            s3 = cursor.getString(i + 4);
        if(cursor.isNull(i + 5))
            integer = null;
        else
            integer = Integer.valueOf(cursor.getInt(i + 5));
        if(cursor.isNull(i + 6))
            integer1 = null;
        else
            integer1 = Integer.valueOf(cursor.getInt(i + 6));
        if(cursor.isNull(i + 7))
            integer2 = null;
        else
            integer2 = Integer.valueOf(cursor.getInt(i + 7));
        if(cursor.isNull(i + 8))
            integer3 = null;
        else
            integer3 = Integer.valueOf(cursor.getInt(i + 8));
        if(cursor.isNull(i + 9))
            integer4 = null;
        else
            integer4 = Integer.valueOf(cursor.getInt(i + 9));
        if(cursor.isNull(i + 10))
            integer5 = null;
        else
            integer5 = Integer.valueOf(cursor.getInt(i + 10));
        // Any non-zero stored value reads as true: 1 gives true, 0 gives false, and a stray 2
        // would also give true.
        if(cursor.isNull(i + 11))
            boolean1 = null;
        else
            boolean1 = Boolean.valueOf(cursor.getShort(i + 11) != 0);
        if(cursor.isNull(i + 12))
            integer6 = null;
        else
            integer6 = Integer.valueOf(cursor.getInt(i + 12));
        if(cursor.isNull(i + 13))
            s4 = null;
        else
            s4 = cursor.getString(i + 13);
        if(cursor.isNull(i + 14))
            s5 = null;
        else
            s5 = cursor.getString(i + 14);
        // Arguments follow column order 0 to 14: id, mid, bleMac, date, time, the six Integers
        // from UPLOAD to DATE_HOUR, the TIMING flag, the HEART_RATE value and the two reserve
        // strings.
        return new HeartRate(long1, s, s1, s2, s3, integer, integer1, integer2, integer3, integer4, integer5, boolean1, integer6, s4, s5);
    }

    /**
     * Overwrites every field of an existing HeartRate, id included, from the row at offset i; a
     * field whose column is NULL is set to null rather than left unchanged.
     */
    @Override
    public final void readEntity(Cursor cursor, Object obj, int i)
    {
        HeartRate heartrate = (HeartRate) obj;
        Long long1;
        String s;
        String s1;
        String s2;
        String s3;
        Integer integer;
        Integer integer1;
        Integer integer2;
        Integer integer3;
        Integer integer4;
        Integer integer5;
        Boolean boolean1;
        Integer integer6;
        String s4;
        String s5;
        if(cursor.isNull(i + 0))
            long1 = null;
        else
            long1 = Long.valueOf(cursor.getLong(i + 0));
        heartrate.id = long1;
        if(cursor.isNull(i + 1))
            s = null;
        else
            s = cursor.getString(i + 1);
        heartrate.mid = s;
        if(cursor.isNull(i + 2))
            s1 = null;
        else
            s1 = cursor.getString(i + 2);
        heartrate.bleMac = s1;
        if(cursor.isNull(i + 3))
            s2 = null;
        else
            s2 = cursor.getString(i + 3);
        heartrate.date = s2;
        if(cursor.isNull(i + 4))
            s3 = null;
        else
            s3 = cursor.getString(i + 4);
        heartrate.time = s3;
        if(cursor.isNull(i + 5))
            integer = null;
        else
            integer = Integer.valueOf(cursor.getInt(i + 5));
        heartrate.value1 = integer;
        if(cursor.isNull(i + 6))
            integer1 = null;
        else
            integer1 = Integer.valueOf(cursor.getInt(i + 6));
        heartrate.value2 = integer1;
        if(cursor.isNull(i + 7))
            integer2 = null;
        else
            integer2 = Integer.valueOf(cursor.getInt(i + 7));
        heartrate.value3 = integer2;
        if(cursor.isNull(i + 8))
            integer3 = null;
        else
            integer3 = Integer.valueOf(cursor.getInt(i + 8));
        heartrate.value4 = integer3;
        if(cursor.isNull(i + 9))
            integer4 = null;
        else
            integer4 = Integer.valueOf(cursor.getInt(i + 9));
        heartrate.value5 = integer4;
        if(cursor.isNull(i + 10))
            integer5 = null;
        else
            integer5 = Integer.valueOf(cursor.getInt(i + 10));
        heartrate.value6 = integer5;
        if(cursor.isNull(i + 11))
            boolean1 = null;
        else
            boolean1 = Boolean.valueOf(cursor.getShort(i + 11) != 0);
        heartrate.flag = boolean1;
        if(cursor.isNull(i + 12))
            integer6 = null;
        else
            integer6 = Integer.valueOf(cursor.getInt(i + 12));
        heartrate.value7 = integer6;
        if(cursor.isNull(i + 13))
            s4 = null;
        else
            s4 = cursor.getString(i + 13);
        heartrate.reserve0 = s4;
        if(cursor.isNull(i + 14))
            s5 = null;
        else
            s5 = cursor.getString(i + 14);
        heartrate.reserve1 = s5;
    }

    /**
     * Reads only the _id column at offset i, giving null when it is NULL.
     */
    @Override
    public final Object readKey(Cursor cursor, int i)
    {
        Long long1;
        if(cursor.isNull(i + 0))
            long1 = null;
        else
            long1 = Long.valueOf(cursor.getLong(i + 0));
        return long1;
    }

    /**
     * Stores the row id produced by the insert into the entity and returns the same value boxed as
     * its key; a row id of 42 sets id to 42L.
     */
    @Override
    public final Object updateKeyAfterInsert(Object obj, long l)
    {
        ((HeartRate) obj).id = Long.valueOf(l);
        return Long.valueOf(l);
    }
}
