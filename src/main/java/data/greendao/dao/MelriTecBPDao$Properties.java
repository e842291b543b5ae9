package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column metadata for blood-pressure and ECG rows; this table has no Upload or date-part columns,
 * so it can only be filtered by the date strings.
 */
public class MelriTecBPDao$Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
        public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Date = new Property(3, String.class, "date", false, "DATE");
        public final static Property Time = new Property(4, String.class, "time", false, "TIME");
        public final static Property DateTime = new Property(5, String.class,"dateTime",false,"DATE_TIME");
        /**
         * ECG and PPG sample arrays are kept as text, so their whole series sits in a single
         * column value.
         */
        public final static Property EcgDataArr = new Property(6, String.class, "ecgDataArr", false, "ECG_DATA_ARR");
        public final static Property PpgDataArr = new Property(7, String.class, "ppgDataArr", false, "PPG_DATA_ARR");
        /**
         * Heart rate and systolic and diastolic pressure are Integer columns; all three may be
         * null.
         */
        public final static Property EcgHR = new Property(8, Integer.class, "ecgHR", false, "ECG_HR");
        public final static Property EcgSBP = new Property(9, Integer.class, "ecgSBP", false, "ECG_SBP");
        public final static Property EcgDBP = new Property(10, Integer.class, "ecgDBP", false, "ECG_DBP");
        public final static Property History = new Property(11, Boolean.class, "history", false, "HISTORY");
        public final static Property HealthHrvIndex = new Property(12, Integer.class, "healthHrvIndex", false, "HEALTH_HRV_INDEX");
        public final static Property HealthFatigueIndex = new Property(13, Integer.class, "healthFatigueIndex", false, "HEALTH_FATIGUE_INDEX");
        public final static Property HealthLoadIndex = new Property(14, Integer.class, "healthLoadIndex", false, "HEALTH_LOAD_INDEX");
        public final static Property HealthBodyIndex = new Property(15, Integer.class, "healthBodyIndex", false, "HEALTH_BODY_INDEX");
        /**
         * Property, field and column all spell "Healt" without the h; queries must use the names
         * exactly as written.
         */
        public final static Property HealtHeartIndex = new Property(16, Integer.class, "healtHeartIndex", false, "HEALT_HEART_INDEX");
    };
