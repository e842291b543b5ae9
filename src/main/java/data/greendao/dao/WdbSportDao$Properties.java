package data.greendao.dao;

import org.greenrobot.greendao.Property;

/**
 * 运动表
 */

public class WdbSportDao$Properties {
    /**
     * Ordinals 0–20 fix column positions; UPLOAD comes before DATE here, at 3, and there is no
     * DATE_WEEK or DATE_HOUR.
     */
    public final static Property Id = new Property(0, Long.class, "id", true, "_id");
    public final static Property Mid = new Property(1, String.class, "mid", false, "MID");
    public final static Property BleMac = new Property(2, String.class, "bleMac", false, "BLE_MAC");
    public final static Property Upload = new Property(3, Integer.class, "upload", false, "UPLOAD");
    public final static Property Date = new Property(4, String.class, "date", false, "DATE");
    public final static Property DateYear = new Property(5, Integer.class, "dateYear", false, "DATE_YEAR");
    public final static Property DateMonth = new Property(6, Integer.class, "dateMonth", false, "DATE_MONTH");
    public final static Property DateDay = new Property(7, Integer.class, "dateDay", false, "DATE_DAY");
    public final static Property Mode = new Property(8, Integer.class, "mode", false, "MODE");
    public final static Property PictureFilePath = new Property(9, String.class, "pictureFilePath", false, "PICTURE_FILE_PATH");
    /**
     * greenDAO stores java.util.Date columns as epoch milliseconds in a long, so START_TIME and
     * END_TIME compare numerically in queries, unlike the String DATE.
     */
    public final static Property StartTime = new Property(10, java.util.Date.class, "startTime", false, "START_TIME");
    public final static Property EndTime = new Property(11, java.util.Date.class, "endTime", false, "END_TIME");
    public final static Property Step = new Property(12, Integer.class, "step", false, "STEP");
    public final static Property Distance = new Property(13, Float.class, "distance", false, "DISTANCE");
    /**
     * Named calories and CALORIES here, not calorie as in the step tables; queries must use this
     * spelling.
     */
    public final static Property Calories = new Property(14, Float.class, "calories", false, "CALORIES");
    public final static Property Climb = new Property(15, Integer.class, "climb", false, "CLIMB");
    public final static Property SwingArm = new Property(16, Integer.class, "swingArm", false, "SWING_ARM");
    public final static Property LapRecording = new Property(17, Integer.class, "lapRecording", false, "LAP_RECORDING");
    public final static Property PoolLength = new Property(18, Integer.class, "poolLength", false, "POOL_LENGTH");
    public final static Property Reserve0 = new Property(19, String.class, "reserve0", false, "RESERVE0");
    public final static Property Reserve1 = new Property(20, String.class, "reserve1", false, "RESERVE1");
}
