package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * Column map for the BleGPSSport table. It has only Reserve0, at ordinal 27, so the next column
 * added takes ordinal 28.
 */
public class BleGPSSportDao$Properties {
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
    public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
    public final static Property Upload = new Property(3, Integer.class, "upload", false, "UPLOAD");
    public final static Property Date = new Property(4, String.class, "date", false, "DATE");
    public final static Property DateTime = new Property(5, String.class, "dateTime", false, "DATE_TIME");
    public final static Property DateYear = new Property(6, Integer.class, "dateYear", false, "DATE_YEAR");
    public final static Property DateMonth = new Property(7, Integer.class, "dateMonth", false, "DATE_MONTH");
    public final static Property DateDay = new Property(8, Integer.class, "dateDay", false, "DATE_DAY");
    /**
     * Hour, Minute and Second are separate Integer columns beside the String Date and DateTime. A
     * time-of-day comparison combines them, e.g. 7:05:30 is 7*3600+5*60+30 = 25530 seconds.
     */
    public final static Property Hour = new Property(9, Integer.class, "hour", false, "HOUR");
    public final static Property Minute = new Property(10, Integer.class, "minute", false, "MINUTE");
    public final static Property Second = new Property(11, Integer.class, "second", false, "SECOND");
    public final static Property Mode = new Property(12, Integer.class, "mode", false, "MODE");
    /**
     * Sport totals are Integer here, while AlphaSport and BleSport keep distance and calories as
     * Float.
     */
    public final static Property SportTime = new Property(13, Integer.class, "sportTime", false, "SPORT_TIME");
    public final static Property SportDistance = new Property(14, Integer.class, "sportDistance", false, "SPORT_DISTANCE");
    public final static Property SportCalorie = new Property(15, Integer.class, "sportCalorie", false, "SPORT_CALORIE");
    public final static Property SportStep = new Property(16, Integer.class, "sportStep", false, "SPORT_STEP");
    /**
     * Max, Avg and Min come in triples for heart, frequency and pace. Each is its own nullable
     * Integer, so the average is stored rather than derived from the other two.
     */
    public final static Property MaxHeart = new Property(17, Integer.class, "maxHeart", false, "MAX_HEART");
    public final static Property AvgHeart = new Property(18, Integer.class, "avgHeart", false, "AVG_HEART");
    public final static Property MinHeart = new Property(19, Integer.class, "minHeart", false, "MIN_HEART");
    public final static Property MaxFrequency = new Property(20, Integer.class, "maxFrequency", false, "MAX_FREQUENCY");
    public final static Property AvgFrequency = new Property(21, Integer.class, "avgFrequency", false, "AVG_FREQUENCY");
    public final static Property MinFrequency = new Property(22, Integer.class, "minFrequency", false, "MIN_FREQUENCY");
    public final static Property MaxPace = new Property(23, Integer.class, "maxPace", false, "MAX_PACE");
    public final static Property AvgPace = new Property(24, Integer.class, "avgPace", false, "AVG_PACE");
    public final static Property MinPace = new Property(25, Integer.class, "minPace", false, "MIN_PACE");
    public final static Property PictureFilePath = new Property(26, String.class, "pictureFilePath", false, "PICTURE_FILE_PATH");
    public final static Property Reserve0 = new Property(27, String.class, "reserve0", false, "RESERVE0");
}
