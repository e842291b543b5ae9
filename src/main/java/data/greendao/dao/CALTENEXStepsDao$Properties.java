package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column metadata for step rows; the ordinal order here must match the order values are bound when
 * inserting.
 */
public class CALTENEXStepsDao$Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property DateYear = new Property(4, Integer.class,"dateYear",false,"DATE_YEAR");
        public final static Property DateMonth = new Property(5, Integer.class,"dateMonth",false,"DATE_MONTH");
        public final static Property DateWeek = new Property(6, Integer.class,"dateWeek",false,"DATE_WEEK");
        public final static Property DateDay = new Property(7, Integer.class,"dateDay",false,"DATE_DAY");
        public final static Property DateHour = new Property(8, Integer.class,"dateHour",false,"DATE_HOUR");
        public final static Property Upload = new Property(9, Integer.class, "upload", false, "UPLOAD");
        /**
         * History and HistoryIntact are separate flags, so a row can be marked as history without
         * being marked intact.
         */
        public final static Property History = new Property(10, Boolean.class, "history", false, "HISTORY");
        public final static Property HistoryIntact = new Property(11, Boolean.class, "historyIntact", false, "HISTORY_INTACT");
        public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
        /**
         * Same layout as MelriTecStepsDao; Calorie is singular here, while the sport tables use
         * Calories.
         */
        public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
        public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
        /**
         * Free text column with no length limit set here.
         */
        public final static Property Data = new Property(15, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(16, String.class,"reserve0",false,"RESERVE0");
        public final static Property Reserve1 = new Property(17, String.class,"reserve1",false,"RESERVE1");
    };
