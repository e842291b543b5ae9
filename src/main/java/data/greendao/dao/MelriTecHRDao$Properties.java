package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column metadata for heart-rate rows; the layout is identical to HR2503Dao, so ordinals line up
 * between the two tables.
 */
public class MelriTecHRDao$Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property DateTime = new Property(4, String.class,"dateTime",false,"DATE_TIME");
        public final static Property DateYear = new Property(5, Integer.class,"dateYear",false,"DATE_YEAR");
        public final static Property DateMonth = new Property(6, Integer.class,"dateMonth",false,"DATE_MONTH");
        public final static Property DateWeek = new Property(7, Integer.class,"dateWeek",false,"DATE_WEEK");
        public final static Property DateDay = new Property(8, Integer.class,"dateDay",false,"DATE_DAY");
        public final static Property DateHour = new Property(9, Integer.class,"dateHour",false,"DATE_HOUR");
        /**
         * Integer rather than Boolean, so the column can hold more states than uploaded or not.
         */
        public final static Property Upload = new Property(10, Integer.class, "upload", false, "UPLOAD");
        public final static Property History = new Property(11, Boolean.class, "history", false, "HISTORY");
        /**
         * HistoryIntact is a separate flag from History.
         */
        public final static Property HistoryIntact = new Property(12, Boolean.class, "historyIntact", false, "HISTORY_INTACT");
        /**
         * Java name "HeartRate" starts with a capital, unlike the sport table's "heartRate".
         */
        public final static Property HeartRate = new Property(13, Integer.class, "HeartRate", false, "HEART_RATE");
        public final static Property Data = new Property(14, String.class, "data", false, "DATA");
        public final static Property Reserve0 = new Property(15, String.class,"reserve0",false,"RESERVE0");
        public final static Property Reserve1 = new Property(16, String.class,"reserve1",false,"RESERVE1");
    };
