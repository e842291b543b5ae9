/*
 * Holds one activity-segment row as a mutable, serializable value: the single constructor fills
 * every field by position, and each field then has one getter and setter that store or return it
 * as is, with no checks. The calendar day is kept twice, as the date string and as the separate
 * year, month and day numbers. The start and end clock times sit beside the times duration.
 * Nothing here derives one from another, so whoever writes one must keep the others in step, and
 * since every field is a boxed type, any of them may be null.
 */
package app.db.model;

import java.io.Serializable;

/*
 * 活动分段表
 */
public final class ActivitySegment implements Serializable {

	/**
	 * Boxed Long rather than long, so a record can be built with a null id; unboxing a null
	 * getId() into a long throws NullPointerException.
	 */
	private Long id;// 记录的主键id
	private String mid;// 虚拟的机身id
	private String bleMac;// 蓝牙MAC
	private Integer upload;// 上传标识
	private String date; // 日期
	private String dateTime; // 该条记录的生成时间
	private Integer dateYear; // 年
	private Integer dateMonth; // 月
	private Integer dateDay; // 日
	private Integer mode; // 运动模式
	private Integer startHour; // 开始小时
	private Integer startMin; // 开始分钟
	private Integer endHour; // 结束小时
	private Integer endMin; // 结束分钟
	private Integer times;// 时长
	private Integer step;// 运动步数
	private Float distance;// 里程
	private Float calories; // 卡路里
	private String reserve0;// 保留字段
	private String reserve1;// 保留字段

	/**
	 * Arguments map to fields strictly by position, and many neighbours share a type, so swapping
	 * startHour and startMin still compiles and stores 7:30 as 30:7; null is accepted for every
	 * argument.
	 */
	public ActivitySegment(Long id, String mid, String bleMac, Integer upload,
			String date, String dateTime, Integer dateYear, Integer dateMonth,
			Integer dateDay, Integer mode, Integer startHour,
			Integer startMin, Integer endHour, Integer endMin, Integer times,
			Integer step, Float distance, Float calories, String reserve0,
			String reserve1) {
		super();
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
		this.step = step;
		this.distance = distance;
		this.calories = calories;
		this.reserve0 = reserve0;
		this.reserve1 = reserve1;
	}

	/**
	 * Each setter overwrites only its own field: changing dateYear leaves the date string and
	 * dateTime exactly as they were.
	 */
	public final void setDateYear(Integer dateYear) {
		this.dateYear = dateYear;
	}

	public final void setDistance(Float distance) {
		this.distance = distance;
	}

	/**
	 * No range or order check: an end of 6:10 before a start of 7:30 is stored as given, and times
	 * is not recomputed from it.
	 */
	public final void setEndHour(Integer endHour) {
		this.endHour = endHour;
	}

	public final void setEndMin(Integer endMin) {
		this.endMin = endMin;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final void setMid(String mid) {
		this.mid = mid;
	}

	public final void setMode(Integer mode) {
		this.mode = mode;
	}

	public final void setReserve0(String reserve0) {
		this.reserve0 = reserve0;
	}

	public final void setReserve1(String reserve1) {
		this.reserve1 = reserve1;
	}

	public final void setStartHour(Integer startHour) {
		this.startHour = startHour;
	}

	public final void setStartMin(Integer startMin) {
		this.startMin = startMin;
	}

	public final void setStep(Integer step) {
		this.step = step;
	}

	public final void setTimes(Integer times) {
		this.times = times;
	}

	public final void setUpload(Integer upload) {
		this.upload = upload;
	}

	public final String getBleMac() {
		return bleMac;
	}

	/**
	 * Returns the stored Float object; compare two values with equals or floatValue, because == on
	 * Float compares references.
	 */
	public final Float getCalories() {
		return calories;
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

	public final String getDateTime() {
		return dateTime;
	}

	public final Integer getDateYear() {
		return dateYear;
	}

	public final Float getDistance() {
		return distance;
	}

	public final Integer getEndHour() {
		return endHour;
	}

	public final Integer getEndMin() {
		return endMin;
	}

	public final Long getId() {
		return id;
	}

	public final String getMid() {
		return mid;
	}

	public final Integer getMode() {
		return mode;
	}

	public final String getReserve0() {
		return reserve0;
	}

	public final String getReserve1() {
		return reserve1;
	}

	public final Integer getStartHour() {
		return startHour;
	}

	public final Integer getStartMin() {
		return startMin;
	}

	/**
	 * Boxed Integer: == between two results is only dependable inside the Integer cache range -128
	 * to 127, so 1000 against 1000 may compare unequal; use equals.
	 */
	public final Integer getStep() {
		return step;
	}

	public final Integer getTimes() {
		return times;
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

	public final void setDate(String date) {
		this.date = date;
	}

	public final void setDateDay(Integer dateDay) {
		this.dateDay = dateDay;
	}

	public final void setDateMonth(Integer dateMonth) {
		this.dateMonth = dateMonth;
	}

	public final void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

}
