package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column metadata for this sleep table; it differs from CALTENEXSleepDao in naming and column set,
 * so the two cannot share ordinals.
 */
public class MelriTecSleepDao$Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
        public final static Property DateYear = new Property(5, Integer.class,"dateYear",false,"DATE_YEAR");
        public final static Property DateMonth = new Property(6, Integer.class,"dateMonth",false,"DATE_MONTH");
        public final static Property DateWeek = new Property(7, Integer.class,"dateWeek",false,"DATE_WEEK");
        public final static Property DateDay = new Property(8, Integer.class,"dateDay",false,"DATE_DAY");
        /**
         * Upload comes before DateHour, so it is not the last date-related column in the cursor.
         */
        public final static Property Upload = new Property(9, Integer.class,"upload",false,"UPLOAD");
        public final static Property DateHour = new Property(10, Integer.class,"dateHour",false,"DATE_HOUR");
        public final static Property DateMin = new Property(11, Integer.class,"dateMin",false,"DATE_MIN");
        /**
         * Named SleepMode here, while the other sleep table uses SleepModel and SLEEP_MODEL.
         */
        public final static Property SleepMode = new Property(12, Integer.class, "sleepMode", false, "SLEEP_MODE");
        /**
         * Light, Deep and Sober are integers with no total column; any total must be summed by the
         * reader.
         */
        public final static Property Light = new Property(13, Integer.class, "light", false, "LIGHT");
        public final static Property Deep = new Property(14, Integer.class, "deep", false, "DEEP");
        public final static Property Sober = new Property(15, Integer.class, "sober", false, "SOBER");
        public final static Property Data = new Property(16, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(17, String.class,"reserve0", false,"RESERVE0");
        public final static Property Reserve1 = new Property(18, String.class,"reserve1", false,"RESERVE1");
    }
