/*
 * Maps SportRecord objects to and from rows of Alpha_Sport_Table for greenDAO's AbstractDao,
 * working through the record's getters and setters. Properties assigns the 21 column ordinals;
 * bindValues writes each non-null getter to parameter ordinal+1, readEntity reads column
 * start+ordinal back, and readKey and updateKeyAfterInsert deal with the _id key alone. The two
 * Date columns are stored as epoch milliseconds and the two Float columns as doubles, so those
 * need converting both ways; the other columns are integers widened to long, or strings. The base
 * class drives the order: bind for insert or update, write back the new row id, read on query or
 * refresh.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.SportRecord;

import java.util.Date;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public final class SportDao extends AbstractDao
{

    /**
     * Backing table name; its columns are the last arguments of the Property entries below.
     */
    public static final String TABLENAME = "Alpha_Sport_Table";

    /**
     * Descriptors in column order: ordinal, Java type, property name, primary-key flag and column
     * name. Here UPLOAD sits at ordinal 3 ahead of DATE, unlike the heart-rate table, so column
     * positions cannot be carried over from that DAO.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Upload = new Property(3, Integer.class, "upload", false, "UPLOAD");
        public final static Property Date = new Property(4, String.class, "date", false, "DATE");
        public final static Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateDay = new Property(7, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property Mode = new Property(8, Integer.class, "mode", false, "MODE");
        public final static Property PictureFilePath = new Property(9, String.class, "pictureFilePath", false, "PICTURE_FILE_PATH");
        /**
         * StartTime and EndTime are Date properties, but the table holds them as integer
         * milliseconds, as bindValues and readEntity show.
         */
        public final static Property StartTime = new Property(10, java.util.Date.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(11, java.util.Date.class, "endTime", false, "END_TIME");
        public final static Property Step = new Property(12, Integer.class, "step", false, "STEP");
        /**
         * Distance and Calories are Float properties that bindValues writes with bindDouble and
         * readEntity reads with getFloat.
         */
        public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
        public final static Property Calories = new Property(14, Float.class, "calories", false, "CALORIES");
        public final static Property Climb = new Property(15, Integer.class, "climb", false, "CLIMB");
        public final static Property SwingArm = new Property(16, Integer.class, "swingArm", false, "SWING_ARM");
        public final static Property LapRecording = new Property(17, Integer.class, "lapRecording", false, "LAP_RECORDING");
        public final static Property PoolLength = new Property(18, Integer.class, "poolLength", false, "POOL_LENGTH");
        public final static Property Reserve0 = new Property(19, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(20, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * Passes both objects to AbstractDao unchanged; the DAO keeps no state of its own.
     */
    public SportDao(DaoConfig daoconfig, DaoSession daosession)
    {
        super(daoconfig, daosession);
    }

    /**
     * Writes the 21 parameters from the record's getters, parameter n for the column with ordinal
     * n-1. A getter that returns null leaves its parameter unbound, which SQLite treats as NULL.
     */
    @Override
    public final void bindValues(SQLiteStatement sqlitestatement, Object obj)
    {
        SportRecord sportrecord = (SportRecord) obj;
        // Needed when the statement is reused, so that values bound for an earlier record do not
        // survive in slots this record leaves null.
        sqlitestatement.clearBindings();
        // A null id leaves _id unbound; the key produced by the insert is then stored through
        // updateKeyAfterInsert.
        if(sportrecord.getId() != null)
            sqlitestatement.bindLong(1, sportrecord.getId().longValue());
        if(sportrecord.getMid() != null)
            sqlitestatement.bindString(2, sportrecord.getMid());
        if(sportrecord.getBleMac() != null)
            sqlitestatement.bindString(3, sportrecord.getBleMac());
        // Each Integer is unboxed and widened to long before binding; an upload of 1 binds 1L at
        // parameter 4.
        if(sportrecord.getUpload() != null)
        {
            long l = sportrecord.getUpload().intValue();
            sqlitestatement.bindLong(4, l);
        }
        if(sportrecord.getDate() != null)
            sqlitestatement.bindString(5, sportrecord.getDate());
        // DATE_YEAR, DATE_MONTH and DATE_DAY follow as parameters 6 to 8, with the string date
        // just before them at parameter 5.
        if(sportrecord.getDateYear() != null)
        {
            long l1 = sportrecord.getDateYear().intValue();
            sqlitestatement.bindLong(6, l1);
        }
        if(sportrecord.getDateMonth() != null)
        {
            long l2 = sportrecord.getDateMonth().intValue();
            sqlitestatement.bindLong(7, l2);
        }
        if(sportrecord.getDateDay() != null)
        {
            long l3 = sportrecord.getDateDay().intValue();
            sqlitestatement.bindLong(8, l3);
        }
        // MODE is parameter 9, stored as a plain integer with no range check here.
        if(sportrecord.getMode() != null)
        {
            long l4 = sportrecord.getMode().intValue();
            sqlitestatement.bindLong(9, l4);
        }
        if(sportrecord.getPictureFilePath() != null)
            sqlitestatement.bindString(10, sportrecord.getPictureFilePath());
        // Dates become milliseconds since the epoch via getTime; a Date one second after the epoch
        // binds 1000, and readEntity turns 1000 back into an equal Date.
        if(sportrecord.getStartTime() != null)
        {
            long l5 = sportrecord.getStartTime().getTime();
            sqlitestatement.bindLong(11, l5);
        }
        if(sportrecord.getEndTime() != null)
        {
            long l6 = sportrecord.getEndTime().getTime();
            sqlitestatement.bindLong(12, l6);
        }
        // STEP, parameter 13, is the first of the counters that follow the two times.
        if(sportrecord.getStep() != null)
        {
            long l7 = sportrecord.getStep().intValue();
            sqlitestatement.bindLong(13, l7);
        }
        // Widening a float to double is exact, so a distance of 2.5f binds 2.5 and readEntity's
        // getFloat narrows it back to 2.5f.
        if(sportrecord.getDistance() != null)
        {
            double d = sportrecord.getDistance().floatValue();
            sqlitestatement.bindDouble(14, d);
        }
        if(sportrecord.getCalories() != null)
        {
            double d1 = sportrecord.getCalories().floatValue();
            sqlitestatement.bindDouble(15, d1);
        }
        // CLIMB, SWING_ARM, LAP_RECORDING and POOL_LENGTH take parameters 16 to 19 in that order.
        if(sportrecord.getClimb() != null)
        {
            long l8 = sportrecord.getClimb().intValue();
            sqlitestatement.bindLong(16, l8);
        }
        if(sportrecord.getSwingArm() != null)
        {
            long l9 = sportrecord.getSwingArm().intValue();
            sqlitestatement.bindLong(17, l9);
        }
        if(sportrecord.getLapRecording() != null)
        {
            long l10 = sportrecord.getLapRecording().intValue();
            sqlitestatement.bindLong(18, l10);
        }
        if(sportrecord.getPoolLength() != null)
        {
            long l11 = sportrecord.getPoolLength().intValue();
            sqlitestatement.bindLong(19, l11);
        }
        // The two reserve strings close the row at parameters 20 and 21.
        if(sportrecord.getReserve0() != null)
            sqlitestatement.bindString(20, sportrecord.getReserve0());
        if(sportrecord.getReserve1() != null)
            sqlitestatement.bindString(21, sportrecord.getReserve1());
    }

    /**
     * Same mapping as the SQLiteStatement overload, through greenDAO's DatabaseStatement wrapper;
     * any change to one must be made to the other so both write paths produce the same row.
     */
    @Override
    public final void bindValues(DatabaseStatement databasestatement, Object obj)
    {
        SportRecord sportrecord = (SportRecord) obj;
        databasestatement.clearBindings();
        if(sportrecord.getId() != null)
            databasestatement.bindLong(1, sportrecord.getId().longValue());
        if(sportrecord.getMid() != null)
            databasestatement.bindString(2, sportrecord.getMid());
        if(sportrecord.getBleMac() != null)
            databasestatement.bindString(3, sportrecord.getBleMac());
        if(sportrecord.getUpload() != null)
        {
            long l = sportrecord.getUpload().intValue();
            databasestatement.bindLong(4, l);
        }
        if(sportrecord.getDate() != null)
            databasestatement.bindString(5, sportrecord.getDate());
        if(sportrecord.getDateYear() != null)
        {
            long l1 = sportrecord.getDateYear().intValue();
            databasestatement.bindLong(6, l1);
        }
        if(sportrecord.getDateMonth() != null)
        {
            long l2 = sportrecord.getDateMonth().intValue();
            databasestatement.bindLong(7, l2);
        }
        if(sportrecord.getDateDay() != null)
        {
            long l3 = sportrecord.getDateDay().intValue();
            databasestatement.bindLong(8, l3);
        }
        if(sportrecord.getMode() != null)
        {
            long l4 = sportrecord.getMode().intValue();
            databasestatement.bindLong(9, l4);
        }
        if(sportrecord.getPictureFilePath() != null)
            databasestatement.bindString(10, sportrecord.getPictureFilePath());
        if(sportrecord.getStartTime() != null)
        {
            long l5 = sportrecord.getStartTime().getTime();
            databasestatement.bindLong(11, l5);
        }
        if(sportrecord.getEndTime() != null)
        {
            long l6 = sportrecord.getEndTime().getTime();
            databasestatement.bindLong(12, l6);
        }
        if(sportrecord.getStep() != null)
        {
            long l7 = sportrecord.getStep().intValue();
            databasestatement.bindLong(13, l7);
        }
        if(sportrecord.getDistance() != null)
        {
            double d = sportrecord.getDistance().floatValue();
            databasestatement.bindDouble(14, d);
        }
        if(sportrecord.getCalories() != null)
        {
            double d1 = sportrecord.getCalories().floatValue();
            databasestatement.bindDouble(15, d1);
        }
        if(sportrecord.getClimb() != null)
        {
            long l8 = sportrecord.getClimb().intValue();
            databasestatement.bindLong(16, l8);
        }
        if(sportrecord.getSwingArm() != null)
        {
            long l9 = sportrecord.getSwingArm().intValue();
            databasestatement.bindLong(17, l9);
        }
        if(sportrecord.getLapRecording() != null)
        {
            long l10 = sportrecord.getLapRecording().intValue();
            databasestatement.bindLong(18, l10);
        }
        if(sportrecord.getPoolLength() != null)
        {
            long l11 = sportrecord.getPoolLength().intValue();
            databasestatement.bindLong(19, l11);
        }
        if(sportrecord.getReserve0() != null)
            databasestatement.bindString(20, sportrecord.getReserve0());
        if(sportrecord.getReserve1() != null)
            databasestatement.bindString(21, sportrecord.getReserve1());
    }

    /**
     * Uses getId as the key, returning null for a null record or one not yet inserted.
     */
    @Override
    public final Object getKey(Object obj)
    {
        SportRecord sportrecord = (SportRecord) obj;
        if(sportrecord != null)
            return sportrecord.getId();
        else
            return null;
    }

    /**
     * True once an id is set; it calls getId on obj directly, so unlike getKey it expects a
     * non-null record.
     */
    @Override
    public final boolean hasKey(Object obj)
    {
        return ((SportRecord) obj).getId() != null;
    }

    /**
     * Returning true lets the base class push the generated key back into an inserted record
     * through updateKeyAfterInsert.
     */
    @Override
    public final boolean isEntityUpdateable()
    {
        return true;
    }

    /**
     * Creates a new SportRecord from the cursor's current row, where i is the cursor position of
     * this entity's first column, above zero when these columns follow others in a joined query.
     * Every column is checked with isNull first so that SQL NULL stays null instead of reading as
     * 0.
     */
    @Override
    public final Object readEntity(Cursor cursor, int i)
    {
        Long long1;
        String s;
        String s1;
        Integer integer;
        String s2;
        Integer integer1;
        Integer integer2;
        Integer integer3;
        Integer integer4;
        String s3;
        Date date;
        Date date1;
        Integer integer5;
        Float float1;
        Float float2;
        Integer integer6;
        Integer integer7;
        Integer integer8;
        Integer integer9;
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
            integer = null;
        else
            integer = Integer.valueOf(cursor.getInt(i + 3));
        if(cursor.isNull(i + 4))
            s2 = null;
        else
            s2 = cursor.getString(i + 4);
        if(cursor.isNull(i + 5))
            integer1 = null;
        else
            integer1 = Integer.valueOf(cursor.getInt(i + 5));
        if(cursor.isNull(i + 6))
            integer2 = null;
        else
            integer2 = Integer.valueOf(cursor.getInt(i + 6));
        if(cursor.isNull(i + 7))
            integer3 = null;
        else
            integer3 = Integer.valueOf(cursor.getInt(i + 7));
        if(cursor.isNull(i + 8))
            integer4 = null;
        else
            integer4 = Integer.valueOf(cursor.getInt(i + 8));
        if(cursor.isNull(i + 9))
            s3 = null;
        else
            s3 = cursor.getString(i + 9);
        // Rebuilds the start time from its stored milliseconds; END_TIME at offset 11 is handled
        // the same way.
        if(cursor.isNull(i + 10))
            date = null;
        else
            date = new Date(cursor.getLong(i + 10));
        if(cursor.isNull(i + 11))
            date1 = null;
        else
            date1 = new Date(cursor.getLong(i + 11));
        if(cursor.isNull(i + 12))
            integer5 = null;
        else
            integer5 = Integer.valueOf(cursor.getInt(i + 12));
        // DISTANCE and CALORIES come back through getFloat, matching their Float properties.
        if(cursor.isNull(i + 13))
            float1 = null;
        else
            float1 = Float.valueOf(cursor.getFloat(i + 13));
        if(cursor.isNull(i + 14))
            float2 = null;
        else
            float2 = Float.valueOf(cursor.getFloat(i + 14));
        if(cursor.isNull(i + 15))
            integer6 = null;
        else
            integer6 = Integer.valueOf(cursor.getInt(i + 15));
        if(cursor.isNull(i + 16))
            integer7 = null;
        else
            integer7 = Integer.valueOf(cursor.getInt(i + 16));
        if(cursor.isNull(i + 17))
            integer8 = null;
        else
            integer8 = Integer.valueOf(cursor.getInt(i + 17));
        if(cursor.isNull(i + 18))
            integer9 = null;
        else
            integer9 = Integer.valueOf(cursor.getInt(i + 18));
        if(cursor.isNull(i + 19))
            s4 = null;
        else
            s4 = cursor.getString(i + 19);
        if(cursor.isNull(i + 20))
            s5 = null;
        else
            s5 = cursor.getString(i + 20);
        // Arguments follow column order 0 to 20, so the constructor receives id, mid, bleMac,
        // upload, date, year, month, day, mode, picture path, start, end, step, distance,
        // calories, climb, swing arm, lap recording, pool length and the two reserve strings in
        // that sequence.
        return new SportRecord(long1, s, s1, integer, s2, integer1, integer2, integer3, integer4, s3, date, date1, integer5, float1, float2, integer6, integer7, integer8, integer9, s4, s5);
    }

    /**
     * Refreshes an existing record in place from the row at offset i, calling every setter
     * including setId; a NULL column sets its property to null rather than leaving the old value.
     */
    @Override
    public final void readEntity(Cursor cursor, Object obj, int i)
    {
        SportRecord sportrecord = (SportRecord) obj;
        String s;
        String s1;
        Integer integer;
        String s2;
        Integer integer1;
        Integer integer2;
        Integer integer3;
        Integer integer4;
        String s3;
        Date date;
        Date date1;
        Integer integer5;
        Float float1;
        Float float2;
        Integer integer6;
        Integer integer7;
        Integer integer8;
        Integer integer9;
        String s4;
        String s5;
        // Same null test as the other columns, written inline because the value goes straight into
        // setId.
        sportrecord.setId(cursor.isNull(i + 0) ? null : Long.valueOf(cursor.getLong(i + 0)));
        if(cursor.isNull(i + 1))
            s = null;
        else
            s = cursor.getString(i + 1);
        sportrecord.setMid(s);
        if(cursor.isNull(i + 2))
            s1 = null;
        else
            s1 = cursor.getString(i + 2);
        sportrecord.setBleMac(s1);
        if(cursor.isNull(i + 3))
            integer = null;
        else
            integer = Integer.valueOf(cursor.getInt(i + 3));
        sportrecord.setUpload(integer);
        if(cursor.isNull(i + 4))
            s2 = null;
        else
            s2 = cursor.getString(i + 4);
        sportrecord.setDate(s2);
        if(cursor.isNull(i + 5))
            integer1 = null;
        else
            integer1 = Integer.valueOf(cursor.getInt(i + 5));
        sportrecord.setDateYear(integer1);
        if(cursor.isNull(i + 6))
            integer2 = null;
        else
            integer2 = Integer.valueOf(cursor.getInt(i + 6));
        sportrecord.setDateMonth(integer2);
        if(cursor.isNull(i + 7))
            integer3 = null;
        else
            integer3 = Integer.valueOf(cursor.getInt(i + 7));
        sportrecord.setDateDay(integer3);
        if(cursor.isNull(i + 8))
            integer4 = null;
        else
            integer4 = Integer.valueOf(cursor.getInt(i + 8));
        sportrecord.setMode(integer4);
        if(cursor.isNull(i + 9))
            s3 = null;
        else
            s3 = cursor.getString(i + 9);
        sportrecord.setPictureFilePath(s3);
        if(cursor.isNull(i + 10))
            date = null;
        else
            date = new Date(cursor.getLong(i + 10));
        sportrecord.setStartTime(date);
        if(cursor.isNull(i + 11))
            date1 = null;
        else
            date1 = new Date(cursor.getLong(i + 11));
        sportrecord.setEndTime(date1);
        if(cursor.isNull(i + 12))
            integer5 = null;
        else
            integer5 = Integer.valueOf(cursor.getInt(i + 12));
        sportrecord.setStep(integer5);
        if(cursor.isNull(i + 13))
            float1 = null;
        else
            float1 = Float.valueOf(cursor.getFloat(i + 13));
        sportrecord.setDistance(float1);
        if(cursor.isNull(i + 14))
            float2 = null;
        else
            float2 = Float.valueOf(cursor.getFloat(i + 14));
        sportrecord.setCalories(float2);
        if(cursor.isNull(i + 15))
            integer6 = null;
        else
            integer6 = Integer.valueOf(cursor.getInt(i + 15));
        sportrecord.setClimb(integer6);
        if(cursor.isNull(i + 16))
            integer7 = null;
        else
            integer7 = Integer.valueOf(cursor.getInt(i + 16));
        sportrecord.setSwingArm(integer7);
        if(cursor.isNull(i + 17))
            integer8 = null;
        else
            integer8 = Integer.valueOf(cursor.getInt(i + 17));
        sportrecord.setLapRecording(integer8);
        if(cursor.isNull(i + 18))
            integer9 = null;
        else
            integer9 = Integer.valueOf(cursor.getInt(i + 18));
        sportrecord.setPoolLength(integer9);
        if(cursor.isNull(i + 19))
            s4 = null;
        else
            s4 = cursor.getString(i + 19);
        sportrecord.setReserve0(s4);
        if(cursor.isNull(i + 20))
            s5 = null;
        else
            s5 = cursor.getString(i + 20);
        sportrecord.setReserve1(s5);
    }

    /**
     * Reads only the _id column at offset i, returning null when it is NULL.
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
     * Writes the row id returned by the insert into the record through setId and returns it as the
     * key; a row id of 7 leaves getId() equal to 7L.
     */
    @Override
    public final Object updateKeyAfterInsert(Object obj, long l)
    {
        ((SportRecord) obj).setId(Long.valueOf(l));
        return Long.valueOf(l);
    }

}
