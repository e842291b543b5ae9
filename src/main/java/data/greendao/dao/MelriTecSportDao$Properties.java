package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column metadata for sport sessions; this matches CALTENEXSportDao up to ordinal 14, then HeartRate
 * shifts every later column by one.
 */
public class MelriTecSportDao$Properties {
        public final static Property Id = new Property(0, Long.class,"id",true,"_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class,"bleMac", false, "BLE_MAC");
        public final static Property Upload = new Property(3, Integer.class,"upload", false,"UPLOAD");
        public final static Property Date = new Property(4, String.class,"date", false,"DATE");
        public final static Property DateTime = new Property(5, String.class,"dateTime", false,"DATE_TIME");
        public final static Property DateYear = new Property(6, Integer.class,"dateYear", false,"DATE_YEAR");
        public final static Property DateMonth = new Property(7, Integer.class,"dateMonth", false,"DATE_MONTH");
        public final static Property DateDay = new Property(8, Integer.class,"dateDay",false,"DATE_DAY");
        public final static Property Mode = new Property(9, Integer.class,"mode", false,"MODE");
        public final static Property StartHour = new Property(10, Integer.class,"startHour", false,"START_HOUR");
        /**
         * Start and end times are split into hour and minute integers; a session spanning midnight
         * has an end hour lower than its start hour.
         */
        public final static Property StartMin = new Property(11, Integer.class,"startMin", false,"START_MIN");
        public final static Property EndHour = new Property(12, Integer.class,"endHour", false,"END_HOUR");
        public final static Property EndMin = new Property(13, Integer.class,"endMin", false,"END_MIN");
        public final static Property Times = new Property(14, Integer.class,"times", false,"TIMES");
        /**
         * Lower-case "heartRate" here, while the heart-rate tables use "HeartRate"; both map to
         * HEART_RATE.
         */
        public final static Property HeartRate = new Property(15, Integer.class,"heartRate", false,"HEART_RATE");
        public final static Property Step = new Property(16, Integer.class,"step", false,"STEP");
        /**
         * Float columns, so fractional values are kept.
         */
        public final static Property Distance = new Property(17, Float.class,"distance", false,"DISTANCE");
        public final static Property Calories = new Property(18, Float.class,"calories", false,"CALORIES");
        /**
         * Spare text columns at the end, ordinals 19 and 20.
         */
        public final static Property Reserve0 = new Property(19, String.class,"reserve0",false,"RESERVE0");
        public final static Property Reserve1 = new Property(20, String.class,"reserve1",false,"RESERVE1");
    }
