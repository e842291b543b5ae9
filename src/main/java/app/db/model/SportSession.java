/*
 * Holds one workout session for a user: the date as a string and as year, month and day, mode and
 * goal settings, start and end as Long values, and whole-number totals and averages for time,
 * steps, distance, calories, pace, heart rate and altitude. Two Long indexes, one marked for
 * sensor data and one for GPS, sit beside these totals with a free text data string. One
 * constructor sets every field, setters replace single fields afterwards, and toString renders
 * them all. Every measurement is an Integer here, where the sibling workout models use String or
 * Float.
 */
package app.db.model;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so adding, removing or retyping a field makes
 * instances serialized earlier unreadable.
 */
public final class SportSession implements Serializable {

    /**
     * 表ID
     */
    private Long id;

    /**
     * 用户ID
     */
    private String mid;

    /**
     * 是否上传到服务器
     */
    private Integer upload;

    /**
     * 运动图片路径
     */
    private String pictureFilePath;

    /**
     * 日期
     */
    private String date;

    /**
     * 日期 - 年
     */
    private Integer dateYear;

    /**
     * 日期 - 月
     */
    private Integer dateMonth;

    /**
     * 日期 - 日
     */
    private Integer dateDay;

    /**
     * 运动模式
     */
    private Integer mode;

    /**
     * 目标模式
     */
    private Integer goalMode;

    /**
     * 目标
     */
    private Integer goal;

    /**
     * 运动开始时间戳
     */
    private Long startTime;

    /**
     * 运动结束时间戳
     */
    private Long endTime;

    /**
     * 运动时长
     */
    private Integer times;

    /**
     * 运动步数
     */
    private Integer step;

    /**
     * 运动里程
     */
    private Integer distance;

    /**
     * 消耗热量
     */
    private Integer calories;

    /**
     * 平均配速
     */
    private Integer avgPace;

    /**
     * 平均心率
     */
    private Integer avgHeartRate;

    /**
     *  最高心率
     */
    private Integer maxHeartRate;

    /**
     * 平均海拔
     */
    private Integer avgAltitude;

    /**
     * 增量索引（传感器）
     */
    private Long deltaIndex;

    /**
     * 增量索引（GPS）
     */
    private Long gpsIndex;

    /**
     * 保留字段0
     */
    private String reserve0;

    /**
     * 保留字段1
     */
    private String reserve1;

    /**
     * 运动中的其他数据
     */
    private String data;

    /**
     * Takes all twenty-six fields in declaration order; unlike the other workout models, there is
     * no BLE address. Nothing checks that endTime is not before startTime, that times matches
     * their difference, or that maxHeartRate is at least avgHeartRate. Many neighbouring
     * parameters are Integers, so a swapped pair compiles and silently stores values in the wrong
     * fields.
     */
    public SportSession(Long id, String mid, Integer upload, String pictureFilePath, String date,
            Integer dateYear, Integer dateMonth, Integer dateDay, Integer mode, Integer goalMode,
            Integer goal, Long startTime, Long endTime, Integer times, Integer step, Integer distance,
            Integer calories, Integer avgPace, Integer avgHeartRate, Integer maxHeartRate,
            Integer avgAltitude, Long deltaIndex, Long gpsIndex, String reserve0, String reserve1,
            String data) {
        this.id = id;
        this.mid = mid;
        this.upload = upload;
        this.pictureFilePath = pictureFilePath;
        this.date = date;
        this.dateYear = dateYear;
        this.dateMonth = dateMonth;
        this.dateDay = dateDay;
        this.mode = mode;
        this.goalMode = goalMode;
        this.goal = goal;
        this.startTime = startTime;
        this.endTime = endTime;
        this.times = times;
        this.step = step;
        this.distance = distance;
        this.calories = calories;
        this.avgPace = avgPace;
        this.avgHeartRate = avgHeartRate;
        this.maxHeartRate = maxHeartRate;
        this.avgAltitude = avgAltitude;
        this.deltaIndex = deltaIndex;
        this.gpsIndex = gpsIndex;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
        this.data = data;
    }

    public void setAvgAltitude(Integer avgAltitude) {
        this.avgAltitude = avgAltitude;
    }

    public void setAvgHeartRate(Integer avgHeartRate) {
        this.avgHeartRate = avgHeartRate;
    }

    public void setAvgPace(Integer avgPace) {
        this.avgPace = avgPace;
    }

    public void setCalories(Integer calories) {
        this.calories = calories;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Replacing date leaves dateYear, dateMonth and dateDay as they were; each needs its own
     * setter call to stay consistent with the string.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setDateDay(Integer dateDay) {
        this.dateDay = dateDay;
    }

    public void setDateMonth(Integer dateMonth) {
        this.dateMonth = dateMonth;
    }

    public void setDateYear(Integer dateYear) {
        this.dateYear = dateYear;
    }

    /**
     * deltaIndex and gpsIndex are independent. Setting one never changes the other, and this class
     * does nothing with either beyond storing, returning and printing it.
     */
    public void setDeltaIndex(Long deltaIndex) {
        this.deltaIndex = deltaIndex;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    /**
     * startTime and endTime are boxed Longs and may be null, so arithmetic such as endTime minus
     * startTime on the getter results throws NullPointerException when either is unset.
     */
    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setGoal(Integer goal) {
        this.goal = goal;
    }

    public void setGoalMode(Integer goalMode) {
        this.goalMode = goalMode;
    }

    public void setGpsIndex(Long gpsIndex) {
        this.gpsIndex = gpsIndex;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxHeartRate(Integer maxHeartRate) {
        this.maxHeartRate = maxHeartRate;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMode(Integer mode) {
        this.mode = mode;
    }

    public void setPictureFilePath(String pictureFilePath) {
        this.pictureFilePath = pictureFilePath;
    }

    public void setReserve0(String reserve0) {
        this.reserve0 = reserve0;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public void setTimes(Integer times) {
        this.times = times;
    }

    public void setUpload(Integer upload) {
        this.upload = upload;
    }

    /**
     * Getters return the stored boxed values unchanged; any of them may be null, and unboxing a
     * null into a primitive throws NullPointerException.
     */
    public Integer getAvgAltitude() {
        return avgAltitude;
    }

    public Integer getAvgHeartRate() {
        return avgHeartRate;
    }

    public Integer getAvgPace() {
        return avgPace;
    }

    public Integer getCalories() {
        return calories;
    }

    public String getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public Integer getDateDay() {
        return dateDay;
    }

    public Integer getDateMonth() {
        return dateMonth;
    }

    public Integer getDateYear() {
        return dateYear;
    }

    public Long getDeltaIndex() {
        return deltaIndex;
    }

    public Integer getDistance() {
        return distance;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getGoal() {
        return goal;
    }

    public Integer getGoalMode() {
        return goalMode;
    }

    public Long getGpsIndex() {
        return gpsIndex;
    }

    public Long getId() {
        return id;
    }

    public Integer getMaxHeartRate() {
        return maxHeartRate;
    }

    public String getMid() {
        return mid;
    }

    public Integer getMode() {
        return mode;
    }

    public String getPictureFilePath() {
        return pictureFilePath;
    }

    /**
     * The output is labelled Sport rather than with the class name. Numbers print bare, strings in
     * single quotes, and nulls as null. The whole data string is included, so a large payload
     * makes each log line just as long.
     */
    @Override
    public String toString() {
        return "Sport{" +
                "id=" + id +
                ", mid='" + mid + '\'' +
                ", upload=" + upload +
                ", pictureFilePath='" + pictureFilePath + '\'' +
                ", date='" + date + '\'' +
                ", dateYear=" + dateYear +
                ", dateMonth=" + dateMonth +
                ", dateDay=" + dateDay +
                ", mode=" + mode +
                ", goalMode=" + goalMode +
                ", goal=" + goal +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", times=" + times +
                ", step=" + step +
                ", distance=" + distance +
                ", calories=" + calories +
                ", avgPace=" + avgPace +
                ", avgHeartRate=" + avgHeartRate +
                ", maxHeartRate=" + maxHeartRate +
                ", avgAltitude=" + avgAltitude +
                ", deltaIndex=" + deltaIndex +
                ", gpsIndex=" + gpsIndex +
                ", reserve0='" + reserve0 + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                ", data='" + data + '\'' +
                '}';
    }

    public String getReserve0() {
        return reserve0;
    }

    public String getReserve1() {
        return reserve1;
    }

    /**
     * Returns the raw Long passed to the constructor or setter; no unit or conversion is applied
     * in this class.
     */
    public Long getStartTime() {
        return startTime;
    }

    public Integer getStep() {
        return step;
    }

    public Integer getTimes() {
        return times;
    }

    public Integer getUpload() {
        return upload;
    }
}
