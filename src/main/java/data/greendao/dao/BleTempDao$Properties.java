package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column descriptors for the greenDAO entity; each ordinal is the cursor index used when reading a
 * row, so indexes must stay 0..n-1 in declaration order.
 */
public class BleTempDao$Properties {
        /**
         * Primary key, the only property with the id flag set; column name is "_id" rather than an
         * upper-cased field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property DateTime = new Property(5, String.class,"dateTime",false,"DATE_TIME");
        /**
         * Nullable wrapper type, so a row may hold no temperature at all rather than zero.
         */
        public final static Property Temp = new Property(6, Float.class, "temp", false, "TEMP");
        public final static Property History = new Property(7, Boolean.class, "history", false, "HISTORY");
    };
