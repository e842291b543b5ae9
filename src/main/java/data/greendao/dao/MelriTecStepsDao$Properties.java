package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column metadata for step rows; the layout is identical to CALTENEXStepsDao, ordinals 0 to 17.
 */
public class MelriTecStepsDao$Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property DateYear = new Property(4, Integer.class,"dateYear",false,"DATE_YEAR");
        public final static Property DateMonth = new Property(5, Integer.class,"dateMonth",false,"DATE_MONTH");
        public final static Property DateWeek = new Property(6, Integer.class,"dateWeek",false,"DATE_WEEK");
        public final static Property DateDay = new Property(7, Integer.class,"dateDay",false,"DATE_DAY");
        public final static Property DateHour = new Property(8, Integer.class,"dateHour",false,"DATE_HOUR");
        /**
         * Integer rather than Boolean, so the column can hold more states than uploaded or not.
         */
        public final static Property Upload = new Property(9, Integer.class, "upload", false, "UPLOAD");
        public final static Property History = new Property(10, Boolean.class, "history", false, "HISTORY");
        /**
         * Separate flag from History; both are nullable Booleans.
         */
        public final static Property HistoryIntact = new Property(11, Boolean.class, "historyIntact", false, "HISTORY_INTACT");
        public final static Property Steps = new Property(12, Integer.class, "steps", false, "STEPS");
        public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
        /**
         * Singular Calorie, unlike Calories in the sport tables.
         */
        public final static Property Calorie = new Property(14, Float.class, "calorie", false, "CALORIE");
        /**
         * Data is an unbounded text column; its content format is fixed by the writer, not here.
         */
        public final static Property Data = new Property(15, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(16, String.class,"reserve0",false,"RESERVE0");
        public final static Property Reserve1 = new Property(17, String.class,"reserve1",false,"RESERVE1");
    }
