/*
 * Maps BleHeartRate objects to and from rows of one SQLite table through the hooks that greenDAO's
 * AbstractDao calls during insert, update, load and refresh. Properties describes seventeen
 * columns by ordinal. Both bindValues overloads write seventeen entity fields to statement
 * parameters 1 to 17, and both readEntity overloads read them back from cursor columns offset+0 to
 * offset+16, so all four must keep the same order. The Long key is the field at parameter 1 and
 * column offset+0: readKey reads it, getKey and hasKey test it, and updateKeyAfterInsert stores
 * the row id the insert produced.
 */
package app.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import app.db.model.BleHeartRate;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "Ble_HeartRate_Table".
*/
public final class BleHeartRateDao extends AbstractDao<BleHeartRate, Long> {

    /**
     * Name of the SQLite table that holds these rows.
     */
    public static final String TABLENAME = "Ble_HeartRate_Table";

    /**
     * Typed column handles for building queries. Each Property gives its ordinal, Java type,
     * property name, primary-key flag and column name. Ordinal n lines up with statement parameter
     * n+1 and cursor column offset+n in the methods below.
     */
    public static class Properties {
        /**
         * Only ordinal 0 is flagged as the primary key. Its column name _id follows the Android
         * convention that cursor-based adapters expect.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property DateTime = new Property(4, String.class, "dateTime", false, "DATE_TIME");
        public final static Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
        public final static Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
        public final static Property DateWeek = new Property(7, Integer.class, "dateWeek", false, "DATE_WEEK");
        public final static Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
        public final static Property DateHour = new Property(9, Integer.class, "dateHour", false, "DATE_HOUR");
        public final static Property Upload = new Property(10, Integer.class, "upload", false, "UPLOAD");
        /**
         * Boolean columns hold 0 or 1 in the database; the conversion is done in bindValues and
         * readEntity.
         */
        public final static Property History = new Property(11, Boolean.class, "history", false, "HISTORY");
        public final static Property HistoryIntact = new Property(12, Boolean.class, "historyIntact", false, "HISTORY_INTACT");
        public final static Property HeartRate = new Property(13, Integer.class, "HeartRate", false, "HEART_RATE");
        public final static Property Data = new Property(14, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(15, String.class, "reserve0", false, "RESERVE0");
        public final static Property Reserve1 = new Property(16, String.class, "reserve1", false, "RESERVE1");
    }

    /**
     * The config carries the database, the column lists and the prepared statements that the base
     * class uses, and the base class keeps the session.
     */
    public BleHeartRateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Fills a prepared insert or update statement from the entity, one nullable field per
     * parameter.
     */
    @Override
    public final void bindValues(DatabaseStatement stmt, BleHeartRate entity) {
        // Prepared statements are reused across entities. Without this call, a null field would
        // keep whatever value was bound for the previous entity instead of becoming NULL.
        stmt.clearBindings();
 
        // Parameter 1 is the key. A null sensorId leaves it unbound, so the row is written with a
        // NULL key, and after an insert the base class passes the resulting row id to
        // updateKeyAfterInsert.
        Long sensorId = entity.sensorId;
        if (sensorId != null) {
            stmt.bindLong(1, sensorId);
        }
 
        String sensorGroupMac = entity.sensorGroupMac;
        if (sensorGroupMac != null) {
            stmt.bindString(2, sensorGroupMac);
        }
 
        String mac = entity.mac;
        if (mac != null) {
            stmt.bindString(3, mac);
        }
 
        String firmwareVer = entity.firmwareVer;
        if (firmwareVer != null) {
            stmt.bindString(4, firmwareVer);
        }
 
        String serialNum = entity.serialNum;
        if (serialNum != null) {
            stmt.bindString(5, serialNum);
        }
 
        // Integer fields are widened to long for bindLong. For example, connectionState 3 is bound
        // as 3L.
        Integer connectionState = entity.connectionState;
        if (connectionState != null) {
            stmt.bindLong(6, connectionState);
        }
 
        Integer rtcTime = entity.rtcTime;
        if (rtcTime != null) {
            stmt.bindLong(7, rtcTime);
        }
 
        Integer rtcTimeOfConn = entity.rtcTimeOfConn;
        if (rtcTimeOfConn != null) {
            stmt.bindLong(8, rtcTimeOfConn);
        }
 
        Integer rtcTimeOfDisc = entity.rtcTimeOfDisc;
        if (rtcTimeOfDisc != null) {
            stmt.bindLong(9, rtcTimeOfDisc);
        }
 
        Integer rtcTimeOfReadFirmwareVer = entity.rtcTimeOfReadFirmwareVer;
        if (rtcTimeOfReadFirmwareVer != null) {
            stmt.bindLong(10, rtcTimeOfReadFirmwareVer);
        }
 
        Integer rtcTimeOfReadSerialNum = entity.rtcTimeOfReadSerialNum;
        if (rtcTimeOfReadSerialNum != null) {
            stmt.bindLong(11, rtcTimeOfReadSerialNum);
        }
 
        // Booleans are stored as 1 or 0, while null stays NULL, so all three states survive a
        // round trip through readEntity.
        Boolean isAlarmMode = entity.isAlarmMode;
        if (isAlarmMode != null) {
            stmt.bindLong(12, isAlarmMode ? 1L: 0L);
        }
 
        Boolean isManualMode = entity.isManualMode;
        if (isManualMode != null) {
            stmt.bindLong(13, isManualMode ? 1L: 0L);
        }
 
        Integer detectionInterval = entity.detectionInterval;
        if (detectionInterval != null) {
            stmt.bindLong(14, detectionInterval);
        }
 
        String defaultName = entity.defaultName;
        if (defaultName != null) {
            stmt.bindString(15, defaultName);
        }
 
        String bindName = entity.bindName;
        if (bindName != null) {
            stmt.bindString(16, bindName);
        }
 
        // Parameter 17 is the last one. Adding a field means a new Property with ordinal 17, a
        // bind at 18, and a read at offset+17 in both readEntity overloads.
        String bleMacAddress = entity.bleMacAddress;
        if (bleMacAddress != null) {
            stmt.bindString(17, bleMacAddress);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for the plain Android SQLiteStatement.
     * Any change to one overload must be made to the other, or the two paths will store different
     * data.
     */
    @Override
    public final void bindValues(SQLiteStatement stmt, BleHeartRate entity) {
        // Clears values left from the previous entity, as in the other overload.
        stmt.clearBindings();
 
        Long sensorId = entity.sensorId;
        if (sensorId != null) {
            stmt.bindLong(1, sensorId);
        }
 
        String sensorGroupMac = entity.sensorGroupMac;
        if (sensorGroupMac != null) {
            stmt.bindString(2, sensorGroupMac);
        }
 
        String mac = entity.mac;
        if (mac != null) {
            stmt.bindString(3, mac);
        }
 
        String firmwareVer = entity.firmwareVer;
        if (firmwareVer != null) {
            stmt.bindString(4, firmwareVer);
        }
 
        String serialNum = entity.serialNum;
        if (serialNum != null) {
            stmt.bindString(5, serialNum);
        }
 
        Integer connectionState = entity.connectionState;
        if (connectionState != null) {
            stmt.bindLong(6, connectionState);
        }
 
        Integer rtcTime = entity.rtcTime;
        if (rtcTime != null) {
            stmt.bindLong(7, rtcTime);
        }
 
        Integer rtcTimeOfConn = entity.rtcTimeOfConn;
        if (rtcTimeOfConn != null) {
            stmt.bindLong(8, rtcTimeOfConn);
        }
 
        Integer rtcTimeOfDisc = entity.rtcTimeOfDisc;
        if (rtcTimeOfDisc != null) {
            stmt.bindLong(9, rtcTimeOfDisc);
        }
 
        Integer rtcTimeOfReadFirmwareVer = entity.rtcTimeOfReadFirmwareVer;
        if (rtcTimeOfReadFirmwareVer != null) {
            stmt.bindLong(10, rtcTimeOfReadFirmwareVer);
        }
 
        Integer rtcTimeOfReadSerialNum = entity.rtcTimeOfReadSerialNum;
        if (rtcTimeOfReadSerialNum != null) {
            stmt.bindLong(11, rtcTimeOfReadSerialNum);
        }
 
        Boolean isAlarmMode = entity.isAlarmMode;
        if (isAlarmMode != null) {
            stmt.bindLong(12, isAlarmMode ? 1L: 0L);
        }
 
        Boolean isManualMode = entity.isManualMode;
        if (isManualMode != null) {
            stmt.bindLong(13, isManualMode ? 1L: 0L);
        }
 
        Integer detectionInterval = entity.detectionInterval;
        if (detectionInterval != null) {
            stmt.bindLong(14, detectionInterval);
        }
 
        String defaultName = entity.defaultName;
        if (defaultName != null) {
            stmt.bindString(15, defaultName);
        }
 
        String bindName = entity.bindName;
        if (bindName != null) {
            stmt.bindString(16, bindName);
        }
 
        String bleMacAddress = entity.bleMacAddress;
        if (bleMacAddress != null) {
            stmt.bindString(17, bleMacAddress);
        }
    }

    /**
     * Reads only the key column. The isNull check returns null for a row with no key, instead of
     * relying on getLong, whose result for NULL is implementation-defined.
     */
    @Override
    public final Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public final BleHeartRate readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row. Column offset+n supplies the (n+1)th constructor
        // argument, so the argument order must match both the constructor's parameter order and
        // the bind order. The offset lets the same code read a row whose columns begin part-way
        // through a wider cursor.
        BleHeartRate entity = new BleHeartRate( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // sensorId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sensorGroupMac
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // mac
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // firmwareVer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serialNum
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // connectionState
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // rtcTime
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // rtcTimeOfConn
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // rtcTimeOfDisc
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // rtcTimeOfReadFirmwareVer
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // rtcTimeOfReadSerialNum
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // isAlarmMode
            cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0, // isManualMode
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // detectionInterval
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // defaultName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // bindName
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16) // bleMacAddress
        );
        // The returned instance is new; any caching is left to the base class.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public final void readEntity(Cursor cursor, BleHeartRate entity, int offset) {
        // Overwrites every field of an existing instance in place, which lets an object already
        // held elsewhere be refreshed. A NULL column sets the field to null rather than keeping
        // its old value.
        entity.sensorId = cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
        entity.sensorGroupMac = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.mac = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.firmwareVer = cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3);
        entity.serialNum = cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
        entity.connectionState = cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5);
        entity.rtcTime = cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6);
        entity.rtcTimeOfConn = cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7);
        entity.rtcTimeOfDisc = cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8);
        entity.rtcTimeOfReadFirmwareVer = cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9);
        entity.rtcTimeOfReadSerialNum = cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10);
        // Any non-zero stored value reads as true, so a stored 2 also becomes true.
        entity.isAlarmMode = cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0;
        entity.isManualMode = cursor.isNull(offset + 12) ? null : cursor.getShort(offset + 12) != 0;
        entity.detectionInterval = cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13);
        entity.defaultName = cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14);
        entity.bindName = cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15);
        entity.bleMacAddress = cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(BleHeartRate entity, long rowId) {
        // Runs after an insert with the row id it produced. For example, an entity inserted with a
        // null sensorId that receives row id 42 now has sensorId 42, so getKey returns 42 and
        // hasKey returns true.
        entity.sensorId = rowId;
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public final Long getKey(BleHeartRate entity) {
        // Returns null both for a null entity and for an entity that has no key yet.
        if(entity != null) {
            return entity.sensorId;
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public final boolean hasKey(BleHeartRate entity) {
        // Unlike getKey, this dereferences entity directly, so the argument must not be null.
        return entity.sensorId != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Declares that instances may be changed after construction, which readEntity(cursor,
        // entity, offset) and updateKeyAfterInsert both do by assigning fields.
        return true;
    }
    
}
