package data.greendao.dao;

import org.greenrobot.greendao.Property;

public class AlphaSportGPSDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Speed = new Property(1, Integer.class, "speed", false, "SPEED");
    /**
     * Lon and Lat are Float. Near 113 degrees the step between values is 2^-17, about 0.0000076
     * degrees, so further decimals are lost.
     */
    public final static Property Lon = new Property(2, Float.class, "lon", false, "LON");
    public final static Property Lat = new Property(3, Float.class, "lat", false, "LAT");
    public final static Property Height = new Property(4, Integer.class, "height", false, "HEIGHT");
    public final static Property Date = new Property(5, java.util.Date.class, "date", false, "DATE");
    public final static Property Reserve0 = new Property(6, String.class, "reserve0", false, "RESERVE0");
}
