package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * One row per offline ECG record; ECG and PPG samples are each kept as a single string in
 * ECG_DATA_ARR and PPG_DATA_ARR. There are no reserve columns.
 */
public class ZHECGOffLineEcgDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
    public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
    public final static Property Date = new Property(3, String.class, "date", false, "DATE");
    public final static Property Time = new Property(4, String.class, "time", false, "TIME");
    public final static Property DateTime = new Property(5, String.class, "dateTime", false, "DATE_TIME");
    public final static Property EcgDataArr = new Property(6, String.class, "ecgDataArr", false, "ECG_DATA_ARR");
    public final static Property PpgDataArr = new Property(7, String.class, "ppgDataArr", false, "PPG_DATA_ARR");
    public final static Property EcgHR = new Property(8, Integer.class, "ecgHR", false, "ECG_HR");
    public final static Property EcgSBP = new Property(9, Integer.class, "ecgSBP", false, "ECG_SBP");
    public final static Property EcgDBP = new Property(10, Integer.class, "ecgDBP", false, "ECG_DBP");
    public final static Property HealthHrvIndex = new Property(11, Integer.class, "healthHrvIndex", false, "HEALTH_HRV_INDEX");
    public final static Property HealthFatigueIndex = new Property(12, Integer.class, "healthFatigueIndex", false, "HEALTH_FATIGUE_INDEX");
    public final static Property HealthLoadIndex = new Property(13, Integer.class, "healthLoadIndex", false, "HEALTH_LOAD_INDEX");
    public final static Property HealthBodyIndex = new Property(14, Integer.class, "healthBodyIndex", false, "HEALTH_BODY_INDEX");
    /**
     * Property and column are both spelled "healtHeart"; changing either one stops reads from
     * tables already created under that name.
     */
    public final static Property HealtHeartIndex = new Property(15, Integer.class, "healtHeartIndex", false, "HEALT_HEART_INDEX");
}
