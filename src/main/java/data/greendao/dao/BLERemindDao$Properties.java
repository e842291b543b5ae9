package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column map for the BLERemind table. There are no MID or date columns; besides _id, only BleMac,
 * DeviceType, Serial and Type identify a row.
 */
public class BLERemindDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property BleMac = new Property(1, String.class, "bleMac", false, "BLE_MAC");
    public final static Property Remind = new Property(2, Boolean.class, "remind", false, "REMIND");
    public final static Property DeviceType = new Property(3, Integer.class, "deviceType", false, "DEVICE_TYPE");
    public final static Property Serial = new Property(4, Integer.class, "serial", false, "SERIAL");
    public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
    public final static Property Open = new Property(6, Boolean.class, "open", false, "OPEN");
    /**
     * Start and end times are separate nullable hour and minute Integers. Comparing two times
     * needs both parts, e.g. 22:30 as 22*60+30 = 1350 minutes.
     */
    public final static Property StartHour = new Property(7, Integer.class, "startHour", false, "START_HOUR");
    public final static Property StartMinute = new Property(8, Integer.class, "startMinute", false, "START_MINUTE");
    public final static Property EndHour = new Property(9, Integer.class, "endHour", false, "END_HOUR");
    public final static Property EndMinute = new Property(10, Integer.class, "endMinute", false, "END_MINUTE");
    public final static Property Repeat = new Property(11, String.class, "repeat", false, "REPEAT");
    public final static Property Interval = new Property(12, Integer.class, "interval", false, "INTERVAL");
    public final static Property Threshold = new Property(13, Integer.class, "threshold", false, "THRESHOLD");
    public final static Property Reserve0 = new Property(14, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(15, String.class, "reserve1", false, "RESERVE1");
}
