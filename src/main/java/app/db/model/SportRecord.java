/*
 * Holds one workout record for a user and BLE address in one of two shapes, chosen by the
 * constructor that builds it. The first shape stores start and end as Date objects plus climb,
 * swing-arm, lap-recording and pool-length values. The second stores a date-time string, start and
 * end as separate hour and minute integers, a times count and a heart rate. Fields that the chosen
 * constructor does not take stay null until a setter fills them, so a reader must know which shape
 * it holds. Every field is private, with one plain getter and one plain setter.
 */
package app.db.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable with no declared serialVersionUID, so changing the set or types of fields breaks
 * reading back instances serialized before the change.
 */
public final class SportRecord implements Serializable {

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
     * 是否上传到服务器
     */
    private Integer upload;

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
     * 运动图片路径
     */
    private String pictureFilePath;

    /**
     * 开始时间
     */
    private Date startTime;

    /**
     * 结束时间
     */
    private Date endTime;

    /**
     * 步伐
     */
    private Integer step;

    /**
     * 运动里程
     */
    private Float distance;

    /**
     * 消耗热量
     */
    private Float calories;

    /**
     * 爬坡高度
     */
    private Integer climb;

    /**
     * 摆臂功能
     */
    private Integer swingArm;

    /**
     * 分段记录
     */
    private Integer lapRecording;

    /**
     * 泳池长度
     */
    private Integer poolLength;

    /**
     * 保留字段0
     */
    private String reserve0;

    /**
     * 保留字段1
     */
    private String reserve1;

    /**
     * These seven fields are set only by the second constructor or by their own setters; records
     * built with the first constructor hold null in all of them.
     */
    private String dateTime;
    private Integer endHour;
    private Integer endMin;
    private Integer heartRate;
    private Integer startHour;
    private Integer startMin;
    private Integer times;

    /**
     * First shape: dateTime, startHour, startMin, endHour, endMin, times and heartRate are left
     * null. The Date arguments are stored by reference, so later changes to a caller's Date object
     * show through this record. Nothing checks that endTime is after startTime or that the dates
     * agree with dateYear, dateMonth and dateDay.
     */
    public SportRecord(Long id, String mid, String bleMac, Integer upload,
            String date, Integer dateYear, Integer dateMonth, Integer dateDay,
            Integer mode, String pictureFilePath, Date startTime, Date endTime,
            Integer step, Float distance, Float calories, Integer climb,
            Integer swingArm, Integer lapRecording, Integer poolLength,
            String reserve0, String reserve1) {
        this.id = id;
        this.mid = mid;
        this.bleMac = bleMac;
        this.upload = upload;
        this.date = date;
        this.dateYear = dateYear;
        this.dateMonth = dateMonth;
        this.dateDay = dateDay;
        this.mode = mode;
        this.pictureFilePath = pictureFilePath;
        this.startTime = startTime;
        this.endTime = endTime;
        this.step = step;
        this.distance = distance;
        this.calories = calories;
        this.climb = climb;
        this.swingArm = swingArm;
        this.lapRecording = lapRecording;
        this.poolLength = poolLength;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
    }

    /**
     * Second shape: pictureFilePath, startTime, endTime, climb, swingArm, lapRecording and
     * poolLength are left null. Both constructors take twenty-one arguments, and Java picks one by
     * argument types; for example, a String in sixth place selects this one. Nothing checks that
     * the hour and minute values are in range or that times matches the span between start and
     * end.
     */
    public SportRecord(Long id, String mid, String bleMac, Integer upload, String date, String dateTime, Integer dateYear, Integer dateMonth, Integer dateDay, Integer mode, Integer startHour, Integer startMin, Integer endHour, Integer endMin, Integer times, Integer heartRate, Integer step, Float distance, Float calories, String reserve0, String reserve1) {
        this.id = id;
        this.mid = mid;
        this.bleMac = bleMac;
        this.upload = upload;
        this.date = date;
        this.dateTime = dateTime;
        this.dateYear = dateYear;
        this.dateMonth = dateMonth;
        this.dateDay = dateDay;
        this.mode = mode;
        this.startHour = startHour;
        this.startMin = startMin;
        this.endHour = endHour;
        this.endMin = endMin;
        this.times = times;
        this.heartRate = heartRate;
        this.step = step;
        this.distance = distance;
        this.calories = calories;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
    }

    /**
     * Setters replace one field each with no checks. Changing a date part here does not update the
     * date string, and setting startTime or endTime does not update the hour and minute fields, or
     * the reverse.
     */
    public void setDateMonth(Integer dateMonth) {
        this.dateMonth = dateMonth;
    }

    public void setDateYear(Integer dateYear) {
        this.dateYear = dateYear;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLapRecording(Integer lapRecording) {
        this.lapRecording = lapRecording;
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

    public void setPoolLength(Integer poolLength) {
        this.poolLength = poolLength;
    }

    public void setReserve0(String reserve0) {
        this.reserve0 = reserve0;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setStep(Integer step) {
        this.step = step;
    }

    public void setSwingArm(Integer swingArm) {
        this.swingArm = swingArm;
    }

    public void setUpload(Integer upload) {
        this.upload = upload;
    }

    public String getBleMac() {
        return bleMac;
    }

    public Float getCalories() {
        return calories;
    }

    /**
     * climb is null on records built with the second constructor, so unboxing this result to int
     * throws NullPointerException there.
     */
    public Integer getClimb() {
        return climb;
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

    public Float getDistance() {
        return distance;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it also changes this
     * record's end time.
     */
    public Date getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public Integer getLapRecording() {
        return lapRecording;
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

    public Integer getPoolLength() {
        return poolLength;
    }

    public String getReserve0() {
        return reserve0;
    }

    public String getReserve1() {
        return reserve1;
    }

    /**
     * Like getEndTime, this hands out the stored Date itself, and it is null for records built
     * with the second constructor.
     */
    public Date getStartTime() {
        return startTime;
    }

    public Integer getStep() {
        return step;
    }

    public Integer getSwingArm() {
        return swingArm;
    }

    public Integer getUpload() {
        return upload;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setCalories(Float calories) {
        this.calories = calories;
    }

    public void setClimb(Integer climb) {
        this.climb = climb;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateDay(Integer dateDay) {
        this.dateDay = dateDay;
    }

    /**
     * The accessors from here to the end are declared final, unlike those above; because the class
     * itself is final, this makes no difference to callers.
     */
    public final String getDateTime() {
        return this.dateTime;
    }

    public final Integer getEndHour() {
        return this.endHour;
    }

    public final Integer getEndMin() {
        return this.endMin;
    }

    /**
     * heartRate is null on records built with the first constructor, so callers must test for null
     * before unboxing it.
     */
    public final Integer getHeartRate() {
        return this.heartRate;
    }

    public final Integer getStartHour() {
        return this.startHour;
    }

    public final Integer getStartMin() {
        return this.startMin;
    }

    /**
     * times is filled only by the second constructor or by setTimes; it is null for first-shape
     * records.
     */
    public final Integer getTimes() {
        return this.times;
    }

    public final void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public final void setEndHour(Integer endHour) {
        this.endHour = endHour;
    }

    public final void setEndMin(Integer endMin) {
        this.endMin = endMin;
    }

    public final void setHeartRate(Integer heartRate) {
        this.heartRate = heartRate;
    }

    public final void setStartHour(Integer startHour) {
        this.startHour = startHour;
    }

    public final void setStartMin(Integer startMin) {
        this.startMin = startMin;
    }

    public final void setTimes(Integer times) {
        this.times = times;
    }
}
