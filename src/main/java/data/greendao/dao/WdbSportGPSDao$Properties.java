package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * GPS数据表
 */

public class WdbSportGPSDao$Properties {
    /**
     * This table has no MID or BLE_MAC column, unlike the step and sleep tables.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    /**
     * The property name "Lon" is capitalised while "lat" is not; the columns are plain LON and
     * LAT.
     */
    public final static Property Lon = new Property(1, Double.class, "Lon", false, "LON");
    public final static Property Lat = new Property(2, Double.class, "lat", false, "LAT");
    public final static Property Height = new Property(3, Integer.class, "height", false, "HEIGHT");
    public final static Property Date = new Property(4, java.util.Date.class, "date", false, "DATE");
    public final static Property Step = new Property(5, Integer.class, "step", false, "STEP");
    public final static Property Heartrate = new Property(6, Integer.class, "heartrate", false, "HEARTRATE");
    public final static Property Distance = new Property(7, Double.class, "distance", false, "DISTANCE");
    public final static Property Reserve0 = new Property(8, String.class, "reserve0", false, "RESERVE0");
}
