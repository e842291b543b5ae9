package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column metadata for sleep rows; ordinal order here fixes the cursor index each value is read
 * from.
 */
public class CALTENEXSleepDao$Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        /**
         * Boolean wrapper, so the column may also be null besides true or false.
         */
        public final static Property Subsection = new Property(4, Boolean.class, "subsection", false, "SUBSECTION");
        public final static Property SleepModel = new Property(5, Integer.class, "sleepModel", false, "SLEEP_MODEL");
        public final static Property DateYear = new Property(6, Integer.class,"dateYear",false,"DATE_YEAR");
        public final static Property DateMonth = new Property(7, Integer.class,"dateMonth",false,"DATE_MONTH");
        public final static Property DateWeek = new Property(8, Integer.class,"dateWeek",false,"DATE_WEEK");
        public final static Property DateDay = new Property(9, Integer.class,"dateDay",false,"DATE_DAY");
        /**
         * Upload sits at ordinal 10 here, after the date parts, unlike the steps and heart-rate
         * tables; copying code between tables must use each table's own ordinals.
         */
        public final static Property Upload = new Property(10, Integer.class,"upload",false,"UPLOAD");
        public final static Property DateHour = new Property(11, Integer.class,"dateHour",false,"DATE_HOUR");
        public final static Property DateMin = new Property(12, Integer.class,"dateMin",false,"DATE_MIN");
        /**
         * TotalSleepTime and TotalTime are stored independently; neither is computed from Light,
         * Deep or Sober here.
         */
        public final static Property TotalSleepTime = new Property(13, Integer.class, "totalSleepTime", false, "TOTAL_SLEEP_TIME");
        public final static Property TotalTime = new Property(14, Integer.class, "totalTime", false, "TOTAL_TIME");
        public final static Property Light = new Property(15, Integer.class, "light", false, "LIGHT");
        public final static Property Deep = new Property(16, Integer.class, "deep", false, "DEEP");
        public final static Property Sober = new Property(17, Integer.class, "sober", false, "SOBER");
        public final static Property WakeUpNumber = new Property(18, Integer.class, "wakeUpNumber", false, "WAKE_UP_NUMBER");
        /**
         * SleepList and Data are free text columns; any structure inside them is set by whoever
         * writes the row.
         */
        public final static Property SleepList = new Property(19, String.class, "sleepList", false, "SLEEP_LIST");
        public final static Property Data = new Property(20, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(21, String.class,"reserve0", false,"RESERVE0");
        public final static Property Reserve1 = new Property(22, String.class,"reserve1", false,"RESERVE1");
    };
