/*
 * Describes one workout for a user and BLE address: sport type and index, start time, a date split
 * into year, month, day and a time-of-day string, and totals for time, distance, calories, pace,
 * speed, frequency, steps, altitude and heart rate. It also holds pause time and count, the stride
 * range, six series each packed into one string, a picture path and an upload marker. Every
 * measurement, numeric ones included, is a String, so parsing and units rest with the code that
 * reads and writes these values. The full constructor builds the object, and each field then has a
 * plain getter and setter.
 */
package app.db.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime computes one from
 * the class shape. Adding, removing or retyping a field changes that value, and streams written
 * before the change can no longer be read back.
 */
public final class SportDetail implements Serializable {

    /**
     * 表ID
     */
    private Long id;

    /**
     * 用户ID
     */
    private String mid;

    /**
     * 蓝牙地址
     */
    private String bleMac;

    /**
     * 运动类型
     */
    private String sportType;

    /**
     * 索引
     */
    private String sport_index;

    /**
     * 开始时间
     */
    private String startTime;

    /**
     * 日期
     */
    private String date;

    /**
     * 日期 - 年
     */
    private Integer dateyear;

    /**
     * 日期 - 月
     */
    private Integer datemonth;

    /**
     * 日期 - 日
     */
    private Integer dateday;

    /**
     * 日期 - 时分秒
     */
    private String datetime;

    /**
     * 运动时间
     */
    private String time;

    /**
     * 运动里程
     */
    private String distance;

    /**
     * 运动热量
     */
    private String calorie;

    /**
     * 运动配速
     */
    private String pace;

    /**
     * 运动速度
     */
    private String speed;

    /**
     * 运动频率
     */
    private String frequency;

    /**
     * 运动步数
     */
    private String step;

    /**
     * 运动海拔
     */
    private String altitude;

    /**
     * 运动心率
     */
    private String heart;

    /**
     * 运动暂停时长
     */
    private String pauseTime;

    /**
     * 运动暂停次数
     */
    private String pauseNumber;

    /**
     * 最大步幅
     */
    private String maxStride;

    /**
     * 最小步幅
     */
    private String minStride;

    /**
     * 心率、频率、速度、配速、海拔、轨迹数组
     */
    private String heartArray;
    /**
     * Together with heartArray, these six fields each hold a whole series in one text value. The
     * class never splits, counts or validates them, so their format is whatever the writer used,
     * and any reader must match it.
     */
    private String frenquencyArray;
    private String speedArray;
    private String paceArray;
    private String altitudeArray;
    private String tragjectoryArray;

    /**
     * 运动图片路径
     */
    private String pictureFilePath;

    /**
     * 保留字段
     */
    private String reserve0;

    /**
     * 是否上传到服务器
     */
    private Integer Upload;

    /**
     * Takes all thirty-three fields in declaration order. Most parameters are Strings, so swapping
     * two neighbours such as pace and speed still compiles and silently stores the values in the
     * wrong fields; callers must follow the parameter order exactly.
     */
    public SportDetail(Long id, String mid, String bleMac, String sportType,
                       String sport_index, String startTime, String date, Integer dateyear,
                       Integer datemonth, Integer dateday, String datetime, String time,
                       String distance, String calorie, String pace, String speed,
                       String frequency, String step, String altitude, String heart,
                       String pauseTime, String pauseNumber, String maxStride, String minStride,
                       String heartArray, String frenquencyArray, String speedArray,
                       String paceArray, String altitudeArray, String tragjectoryArray,
                       String pictureFilePath, String reserve0, Integer Upload) {
        this.id = id;
        this.mid = mid;
        this.bleMac = bleMac;
        this.sportType = sportType;
        // sport_index is reached through getSportIndex and setSportIndex, so JavaBeans-style
        // introspection reports it as the property sportIndex, not sport_index.
        this.sport_index = sport_index;
        this.startTime = startTime;
        this.date = date;
        this.dateyear = dateyear;
        this.datemonth = datemonth;
        this.dateday = dateday;
        this.datetime = datetime;
        this.time = time;
        this.distance = distance;
        this.calorie = calorie;
        this.pace = pace;
        this.speed = speed;
        this.frequency = frequency;
        this.step = step;
        this.altitude = altitude;
        this.heart = heart;
        this.pauseTime = pauseTime;
        this.pauseNumber = pauseNumber;
        this.maxStride = maxStride;
        this.minStride = minStride;
        this.heartArray = heartArray;
        this.frenquencyArray = frenquencyArray;
        this.speedArray = speedArray;
        this.paceArray = paceArray;
        this.altitudeArray = altitudeArray;
        this.tragjectoryArray = tragjectoryArray;
        this.pictureFilePath = pictureFilePath;
        this.reserve0 = reserve0;
        // Upload is the only field whose name starts with a capital letter. Its accessors are
        // getUpload and setUpload, so bean-style tools see it as the property upload.
        this.Upload = Upload;
    }

    /**
     * Each getter and setter in this class reads or replaces exactly one field, with no copying,
     * conversion or checking. A null stored through the constructor or a setter comes back as
     * null.
     */
    public String getSportType() {
        return sportType;
    }

    public String getSportIndex() {
        return sport_index;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStep() {
        return step;
    }

    public String getTime() {
        return time;
    }

    public String getTragjectoryArray() {
        return tragjectoryArray;
    }

    /**
     * Returns the boxed Integer. A caller that unboxes it to int gets a NullPointerException when
     * no upload value was ever set.
     */
    public Integer getUpload() {
        return Upload;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public void setAltitudeArray(String altitudeArray) {
        this.altitudeArray = altitudeArray;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setCalorie(String calorie) {
        this.calorie = calorie;
    }

    /**
     * Replacing date does not touch dateyear, datemonth, dateday or datetime. Each split part has
     * its own setter and must be updated separately to keep them consistent with the date string.
     */
    public void setDate(String date) {
        this.date = date;
    }

    public void setDateday(Integer dateday) {
        this.dateday = dateday;
    }

    public void setDatemonth(Integer datemonth) {
        this.datemonth = datemonth;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public void setDateyear(Integer dateyear) {
        this.dateyear = dateyear;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setFrenquencyArray(String frenquencyArray) {
        this.frenquencyArray = frenquencyArray;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setHeart(String heart) {
        this.heart = heart;
    }

    public void setHeartArray(String heartArray) {
        this.heartArray = heartArray;
    }

    /**
     * Only the in-memory id changes; nothing in this class links the new value to any stored row.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setMaxStride(String maxStride) {
        this.maxStride = maxStride;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMinStride(String minStride) {
        this.minStride = minStride;
    }

    public void setPace(String pace) {
        this.pace = pace;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setPaceArray(String paceArray) {
        this.paceArray = paceArray;
    }

    public String getAltitudeArray() {
        return altitudeArray;
    }

    public void setPauseNumber(String pauseNumber) {
        this.pauseNumber = pauseNumber;
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setPauseTime(String pauseTime) {
        this.pauseTime = pauseTime;
    }

    public String getCalorie() {
        return calorie;
    }

    public void setPictureFilePath(String pictureFilePath) {
        this.pictureFilePath = pictureFilePath;
    }

    public String getDate() {
        return date;
    }

    public void setReserve0(String reserve0) {
        this.reserve0 = reserve0;
    }

    public Integer getDateday() {
        return dateday;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public Integer getDatemonth() {
        return datemonth;
    }

    public void setSpeedArray(String speedArray) {
        this.speedArray = speedArray;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public Integer getDateyear() {
        return dateyear;
    }

    /**
     * The parameter keeps the field's underscore name while the method uses camel case; the
     * assignment goes through this. because the two names are the same.
     */
    public void setSportIndex(String sport_index) {
        this.sport_index = sport_index;
    }

    public String getDistance() {
        return distance;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFrenquencyArray() {
        return frenquencyArray;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHeart() {
        return heart;
    }

    public void setTragjectoryArray(String tragjectoryArray) {
        this.tragjectoryArray = tragjectoryArray;
    }

    public String getHeartArray() {
        return heartArray;
    }

    /**
     * The parameter has the same capitalised name as the field, so the this. prefix is what makes
     * the assignment reach the field instead of the parameter.
     */
    public void setUpload(Integer Upload) {
        this.Upload = Upload;
    }

    public Long getId() {
        return id;
    }

    public String getMaxStride() {
        return maxStride;
    }

    public String getMid() {
        return mid;
    }

    public String getMinStride() {
        return minStride;
    }

    public String getPace() {
        return pace;
    }

    public String getPaceArray() {
        return paceArray;
    }

    public String getPauseNumber() {
        return pauseNumber;
    }

    public String getPauseTime() {
        return pauseTime;
    }

    public String getPictureFilePath() {
        return pictureFilePath;
    }

    public String getReserve0() {
        return reserve0;
    }

    public String getSpeed() {
        return speed;
    }

    public String getSpeedArray() {
        return speedArray;
    }
}
