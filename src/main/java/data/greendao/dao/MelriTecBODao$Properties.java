package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column metadata for blood-oxygen rows; ordinals are cursor indexes and must stay contiguous.
 */
public class MelriTecBODao$Properties {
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
        public final static Property Upload = new Property(10, Integer.class, "upload", false, "UPLOAD");
        public final static Property History = new Property(11, Boolean.class, "history", false, "HISTORY");
        /**
         * Stored as Integer, so any fractional reading is dropped before it reaches this column.
         */
        public final static Property BloodOxygen = new Property(12, Integer.class, "bloodOxygen", false, "BLOOD_OXYGEN");
        public final static Property Data = new Property(13, String.class, "data", false, "DATA");
        /**
         * Only one spare text column here, with no Reserve1 as the other tables have.
         */
        public final static Property Reserve0 = new Property(14, String.class,"reserve0",false,"RESERVE0");
    };
