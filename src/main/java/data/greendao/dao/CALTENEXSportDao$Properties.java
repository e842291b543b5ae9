package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column metadata for sport sessions; the ordinal is the cursor index, and the layout matches
 * MelriTecSportDao except for the heart-rate column there.
 */
public class CALTENEXSportDao$Properties {
        public final static Property Id = new Property(0, Long.class,"id",true,"_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class,"bleMac", false, "BLE_MAC");
        /**
         * Upload comes third here, before the date columns, so its cursor index differs from the
         * steps tables.
         */
        public final static Property Upload = new Property(3, Integer.class,"upload", false,"UPLOAD");
        public final static Property Date = new Property(4, String.class,"date", false,"DATE");
        public final static Property DateTime = new Property(5, String.class,"dateTime", false,"DATE_TIME");
        /**
         * No DateWeek column in this table, unlike steps, sleep and heart rate, so week filters
         * cannot be written against it.
         */
        public final static Property DateYear = new Property(6, Integer.class,"dateYear", false,"DATE_YEAR");
        public final static Property DateMonth = new Property(7, Integer.class,"dateMonth", false,"DATE_MONTH");
        public final static Property DateDay = new Property(8, Integer.class,"dateDay",false,"DATE_DAY");
        public final static Property Mode = new Property(9, Integer.class,"mode", false,"MODE");
        /**
         * Start and end are split into hour and minute integers; a session spanning midnight has
         * an end hour lower than its start hour.
         */
        public final static Property StartHour = new Property(10, Integer.class,"startHour", false,"START_HOUR");
        public final static Property StartMin = new Property(11, Integer.class,"startMin", false,"START_MIN");
        public final static Property EndHour = new Property(12, Integer.class,"endHour", false,"END_HOUR");
        public final static Property EndMin = new Property(13, Integer.class,"endMin", false,"END_MIN");
        public final static Property Times = new Property(14, Integer.class,"times", false,"TIMES");
        public final static Property Step = new Property(15, Integer.class,"step", false,"STEP");
        /**
         * Distance and Calories are Float columns, so fractional values survive storage.
         */
        public final static Property Distance = new Property(16, Float.class,"distance", false,"DISTANCE");
        public final static Property Calories = new Property(17, Float.class,"calories", false,"CALORIES");
        public final static Property Reserve0 = new Property(18, String.class,"reserve0",false,"RESERVE0");
        public final static Property Reserve1 = new Property(19, String.class,"reserve1",false,"RESERVE1");
    };
