package data.greendao.dao;

import org.greenrobot.greendao.Property;

public class AlphaSportHRDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property HeartRate = new Property(1, Integer.class, "heartRate", false, "HEART_RATE");
    /**
     * Date is java.util.Date, stored as epoch milliseconds, unlike the String dates in the other
     * tables.
     */
    public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
    public final static Property Reserve0 = new Property(3, String.class, "reserve0", false, "RESERVE0");
}
