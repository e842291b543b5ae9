package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column metadata for reminder settings; keyed by device MAC with no Mid column, unlike the
 * measurement tables.
 */
public class MelriTecRemindDao$Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BleMac = new Property(1, String.class, "bleMac", false, "BLE_MAC");
        /**
         * Remind and Open are separate Boolean columns, so each may be true, false or null on its
         * own.
         */
        public final static Property Remind = new Property(2, Boolean.class, "remind", false, "REMIND");
        public final static Property DeviceType = new Property(3, Integer.class, "deviceType", false, "DEVICE_TYPE");
        public final static Property Serial = new Property(4, Integer.class, "serial", false, "SERIAL");
        public final static Property Type = new Property(5, Integer.class, "type", false, "TYPE");
        public final static Property Open = new Property(6, Boolean.class, "open", false, "OPEN");
        /**
         * Window bounds are split into hour and minute integers; nothing here orders start before
         * end.
         */
        public final static Property StartHour = new Property(7, Integer.class,"startHour",false,"START_HOUR");
        public final static Property StartMinute = new Property(8, Integer.class,"startMinute",false,"START_MINUTE");
        public final static Property EndHour = new Property(9, Integer.class,"endHour",false,"END_HOUR");
        public final static Property EndMinute = new Property(10, Integer.class,"endMinute",false,"END_MINUTE");
        /**
         * Repeat is a text column, so its day format is set by whoever writes it.
         */
        public final static Property Repeat = new Property(11, String.class, "repeat", false, "REPEAT");
        /**
         * Interval and Threshold are plain integers with no range enforced here.
         */
        public final static Property Interval = new Property(12, Integer.class, "interval", false, "INTERVAL");
        public final static Property Threshold = new Property(13, Integer.class, "threshold", false, "THRESHOLD");
        public final static Property Reserve0 = new Property(14, String.class,"reserve0",false,"RESERVE0");
        public final static Property Reserve1 = new Property(15, String.class,"reserve1",false,"RESERVE1");
    };
