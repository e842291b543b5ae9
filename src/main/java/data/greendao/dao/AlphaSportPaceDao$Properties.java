package data.greendao.dao;

import org.greenrobot.greendao.Property;

public class AlphaSportPaceDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Pace = new Property(1, Integer.class, "pace", false, "PACE");
    /**
     * Date is java.util.Date, stored as epoch milliseconds. Pace is the only value column.
     */
    public final static Property Date = new Property(2, java.util.Date.class, "date", false, "DATE");
    public final static Property Reserve0 = new Property(3, String.class, "reserve0", false, "RESERVE0");
}
