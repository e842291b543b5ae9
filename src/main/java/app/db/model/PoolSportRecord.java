/*
 * Holds one pool-sport record as a mutable, serializable value whose constructor fills all
 * twenty-one fields by position, with getters and setters that store or return them unchanged.
 * Start and end are kept as java.util.Date objects, while the calendar day is also kept as a date
 * string plus year, month and day numbers. Lap count, pool length and distance sit side by side
 * with no derivation between them. Because the Date fields are shared by reference, any caller
 * that keeps a Date it passed in or got back can still change this record.
 */
package app.db.model;

import java.io.Serializable;
import java.util.Date;

/*泳池运动记录 */
public final class PoolSportRecord implements Serializable {

	private Long id;// 记录的主键id
	private String mid;// 虚拟的机身id
	private String bleMac;// 蓝牙MAC
	private Integer upload;// 上传标识
	private String date; // 日期
	private Integer dateYear; // 年
	private Integer dateMonth; // 月
	private Integer dateDay; // 日
	private Integer mode; // 运动模式
	private String pictureFilePath;// 图片路径
	/**
	 * Both Date fields hold the caller's object itself: no copy is made on set or get, so a later
	 * setTime on that Date changes this record too.
	 */
	private Date startTime; // 运动开始时间
	private Date endTime; // 运动结束时间
	private Integer step;// 运动步数
	private Float distance;// 里程
	private Float calories; // 卡路里
	private Integer climb; // 爬升
	private Integer swingArm; // 摆臂
	/**
	 * distance is not computed from lapRecording times poolLength: 20 laps in a 25 pool is not
	 * turned into 500 here, so callers must set all three consistently.
	 */
	private Integer lapRecording; // 圈数
	private Integer poolLength; // 池长
	private String reserve0;// 保留字段
	private String reserve1;// 保留字段

	/**
	 * Positional and unchecked: an endTime before startTime, or null for any argument, is stored
	 * as given; pictureFilePath between mode and startTime is the only String among those
	 * neighbours.
	 */
	public PoolSportRecord(Long id, String mid, String bleMac, Integer upload,
			String date, Integer dateYear, Integer dateMonth, Integer dateDay,
			Integer mode, String pictureFilePath, Date startTime, Date endTime,
			Integer step, Float distance, Float calories, Integer climb,
			Integer swingArm, Integer lapRecording, Integer poolLength,
			String reserve0, String reserve1) {
		super();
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

	public final void setDateMonth(Integer dateMonth) {
		this.dateMonth = dateMonth;
	}

	public final void setDateYear(Integer dateYear) {
		this.dateYear = dateYear;
	}

	public final void setDistance(Float distance) {
		this.distance = distance;
	}

	/**
	 * Replaces the reference without checking it against startTime or the separate day numbers.
	 */
	public final void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final void setLapRecording(Integer lapRecording) {
		this.lapRecording = lapRecording;
	}

	public final void setMid(String mid) {
		this.mid = mid;
	}

	public final void setMode(Integer mode) {
		this.mode = mode;
	}

	public final void setPictureFilePath(String pictureFilePath) {
		this.pictureFilePath = pictureFilePath;
	}

	public final void setPoolLength(Integer poolLength) {
		this.poolLength = poolLength;
	}

	public final void setReserve0(String reserve0) {
		this.reserve0 = reserve0;
	}

	public final void setReserve1(String reserve1) {
		this.reserve1 = reserve1;
	}

	public final void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public final void setStep(Integer step) {
		this.step = step;
	}

	public final void setSwingArm(Integer swingArm) {
		this.swingArm = swingArm;
	}

	public final void setUpload(Integer upload) {
		this.upload = upload;
	}

	public final String getBleMac() {
		return bleMac;
	}

	public final Float getCalories() {
		return calories;
	}

	public final Integer getClimb() {
		return climb;
	}

	public final String getDate() {
		return date;
	}

	public final Integer getDateDay() {
		return dateDay;
	}

	public final Integer getDateMonth() {
		return dateMonth;
	}

	public final Integer getDateYear() {
		return dateYear;
	}

	public final Float getDistance() {
		return distance;
	}

	/**
	 * Returns the stored Date, not a copy, so mutating the result alters this record's end time.
	 */
	public final Date getEndTime() {
		return endTime;
	}

	public final Long getId() {
		return id;
	}

	public final Integer getLapRecording() {
		return lapRecording;
	}

	public final String getMid() {
		return mid;
	}

	public final Integer getMode() {
		return mode;
	}

	public final String getPictureFilePath() {
		return pictureFilePath;
	}

	public final Integer getPoolLength() {
		return poolLength;
	}

	public final String getReserve0() {
		return reserve0;
	}

	public final String getReserve1() {
		return reserve1;
	}

	/**
	 * The start Date is not kept in step with dateYear, dateMonth or dateDay; read whichever the
	 * writer filled.
	 */
	public final Date getStartTime() {
		return startTime;
	}

	public final Integer getStep() {
		return step;
	}

	public final Integer getSwingArm() {
		return swingArm;
	}

	public final Integer getUpload() {
		return upload;
	}

	public final void setBleMac(String bleMac) {
		this.bleMac = bleMac;
	}

	public final void setCalories(Float calories) {
		this.calories = calories;
	}

	public final void setClimb(Integer climb) {
		this.climb = climb;
	}

	public final void setDate(String date) {
		this.date = date;
	}

	public final void setDateDay(Integer dateDay) {
		this.dateDay = dateDay;
	}

}
