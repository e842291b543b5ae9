package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * 配速表
 */

public class WdbSportPaceDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Pace = new Property(1, Double.class, "pace", false, "PACE");
    /**
     * DATE is a java.util.Date here, stored as epoch milliseconds, not a date string.
     */
    public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
    public final static Property Reserve0 = new Property(3, String.class, "reserve0", false, "RESERVE0");
}
