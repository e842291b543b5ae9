package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column map for the BleGPS table. No property is marked as primary key and there is no _id
 * column, so ordinal 0 is GPS_INDEX, a String.
 */
public class BleGPSDao$Properties {
    public final static Property GpsIndex = new Property(0, String.class, "gpsIndex", false, "GPS_INDEX");
    public final static Property DateTime = new Property(1, String.class, "dateTime", false, "DATE_TIME");
    public final static Property DateYear = new Property(2, Integer.class, "dateYear", false, "DATE_YEAR");
    public final static Property DateMonth = new Property(3, Integer.class, "dateMonth", false, "DATE_MONTH");
    public final static Property DateDay = new Property(4, Integer.class, "dateDay", false, "DATE_DAY");
    public final static Property Hour = new Property(5, Integer.class, "hour", false, "HOUR");
    public final static Property Minute = new Property(6, Integer.class, "minute", false, "MINUTE");
    public final static Property Second = new Property(7, Integer.class, "second", false, "SECOND");
    /**
     * Lon and Lat are Float, good to about 7 significant digits. Distance and Pace are Integer in
     * this table.
     */
    public final static Property Lon = new Property(8, Float.class, "lon", false, "LON");
    public final static Property Lat = new Property(9, Float.class, "lat", false, "LAT");
    public final static Property Height = new Property(10, Integer.class, "height", false, "HEIGHT");
    public final static Property Distance = new Property(11, Integer.class, "distance", false, "DISTANCE");
    public final static Property Pace = new Property(12, Integer.class, "pace", false, "PACE");
}
