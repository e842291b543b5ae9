/*
 * Holds one swim session as a mutable, serializable value, identified only by bleMac and the date
 * strings, since it has no id or mid field. The start is split into year, month, day, hour, minute
 * and second, with totals for time, calories, length and lap count, a swolf value, a max, average
 * and min pace, and the posture. Per-lap detail lives in two raw string lists that this class
 * never parses. The constructor fills all twenty-three fields by position, and getters and setters
 * pass values through untouched.
 */
package app.db.model;

import java.io.Serializable;

/**
 * 游泳记录
 */
public final class SwimRecord implements Serializable {

	// 蓝牙MAC
	private String bleMac;
	// 运动日期
	private String date;
	// 记录的生成时间
	private String dateTime;
	// 游泳 类型
	private Integer swimType;
	// 游泳 年
	private Integer swimYear;
	// 游泳 月
	private Integer swimMonth;
	// 游泳 日
	private Integer swimDay;
	// 游泳 开始小时
	private Integer swimHour;
	// 游泳 开始分钟
	private Integer swimMinute;
	// 游泳 开始秒
	private Integer swimSecond;
	// 游泳 时长
	private Integer swimTime;
	// 游泳 卡路里
	private Integer swimCalorie;
	// 游泳 长度
	private Integer swimLength;
	// 游泳 趟数
	private Integer swimNumber;
	// 游泳 swolf值
	private Integer swimSwolf;
	// 游泳 最大配速
	private Integer swimMaxPace;
	// 游泳 平均配速
	private Integer swimAvgPace;
	// 游泳 最小配速
	private Integer swimMinPace;
	// 游泳 姿势
	private Integer swimPosture;
	// 游泳 姿势列表
	private String swimPostureList;
	// 游泳 趟数列表
	private String swimNumberList;
	// 保留字段
	private String reserve0;
	// 保留字段
	private String reserve1;

	/**
	 * Positional and unchecked: nineteen Integers run in a row, and swimPostureList and
	 * swimNumberList are adjacent Strings, so swapping either pair compiles silently; pace order
	 * here is max, avg, min.
	 */
	public SwimRecord(String bleMac, String date, String dateTime,
			Integer swimType, Integer swimYear, Integer swimMonth,
			Integer swimDay, Integer swimHour, Integer swimMinute,
			Integer swimSecond, Integer swimTime, Integer swimCalorie,
			Integer swimLength, Integer swimNumber, Integer swimSwolf,
			Integer swimMaxPace, Integer swimAvgPace, Integer swimMinPace,
			Integer swimPosture, String swimPostureList, String swimNumberList,
			String reserve0, String reserve1) {
		super();
		this.bleMac = bleMac;
		this.date = date;
		this.dateTime = dateTime;
		this.swimType = swimType;
		this.swimYear = swimYear;
		this.swimMonth = swimMonth;
		this.swimDay = swimDay;
		this.swimHour = swimHour;
		this.swimMinute = swimMinute;
		this.swimSecond = swimSecond;
		this.swimTime = swimTime;
		this.swimCalorie = swimCalorie;
		this.swimLength = swimLength;
		this.swimNumber = swimNumber;
		this.swimSwolf = swimSwolf;
		this.swimMaxPace = swimMaxPace;
		this.swimAvgPace = swimAvgPace;
		this.swimMinPace = swimMinPace;
		this.swimPosture = swimPosture;
		this.swimPostureList = swimPostureList;
		this.swimNumberList = swimNumberList;
		this.reserve0 = reserve0;
		this.reserve1 = reserve1;
	}

	public final void setReserve0(String reserve0) {
		this.reserve0 = reserve0;
	}

	public final void setReserve1(String reserve1) {
		this.reserve1 = reserve1;
	}

	public final void setSwimAvgPace(Integer swimAvgPace) {
		this.swimAvgPace = swimAvgPace;
	}

	public final void setSwimCalorie(Integer swimCalorie) {
		this.swimCalorie = swimCalorie;
	}

	/**
	 * The swimYear, swimMonth and swimDay numbers are stored apart from the date string, and
	 * setting one never updates the other.
	 */
	public final void setSwimDay(Integer swimDay) {
		this.swimDay = swimDay;
	}

	public final void setSwimHour(Integer swimHour) {
		this.swimHour = swimHour;
	}

	public final void setSwimLength(Integer swimLength) {
		this.swimLength = swimLength;
	}

	public final void setSwimMaxPace(Integer swimMaxPace) {
		this.swimMaxPace = swimMaxPace;
	}

	public final void setSwimMinPace(Integer swimMinPace) {
		this.swimMinPace = swimMinPace;
	}

	public final void setSwimMinute(Integer swimMinute) {
		this.swimMinute = swimMinute;
	}

	public final void setSwimMonth(Integer swimMonth) {
		this.swimMonth = swimMonth;
	}

	/**
	 * Not checked against swimNumberList: a lap count of 4 beside a list describing 3 laps is kept
	 * as given.
	 */
	public final void setSwimNumber(Integer swimNumber) {
		this.swimNumber = swimNumber;
	}

	/**
	 * Kept as an opaque string, whatever its encoding; nothing here splits or validates it.
	 */
	public final void setSwimNumberList(String swimNumberList) {
		this.swimNumberList = swimNumberList;
	}

	public final void setSwimPosture(Integer swimPosture) {
		this.swimPosture = swimPosture;
	}

	/**
	 * Like the lap list, stored verbatim and never compared with swimPosture.
	 */
	public final void setSwimPostureList(String swimPostureList) {
		this.swimPostureList = swimPostureList;
	}

	public final void setSwimSecond(Integer swimSecond) {
		this.swimSecond = swimSecond;
	}

	/**
	 * Stored as supplied; swolf is not derived here from swimTime, swimNumber or any stroke data.
	 */
	public final void setSwimSwolf(Integer swimSwolf) {
		this.swimSwolf = swimSwolf;
	}

	public final void setSwimTime(Integer swimTime) {
		this.swimTime = swimTime;
	}

	public final void setSwimType(Integer swimType) {
		this.swimType = swimType;
	}

	public final void setSwimYear(Integer swimYear) {
		this.swimYear = swimYear;
	}

	public final String getBleMac() {
		return bleMac;
	}

	public final String getDate() {
		return date;
	}

	public final String getDateTime() {
		return dateTime;
	}

	public final String getReserve0() {
		return reserve0;
	}

	public final String getReserve1() {
		return reserve1;
	}

	public final Integer getSwimAvgPace() {
		return swimAvgPace;
	}

	public final Integer getSwimCalorie() {
		return swimCalorie;
	}

	public final Integer getSwimDay() {
		return swimDay;
	}

	public final Integer getSwimHour() {
		return swimHour;
	}

	public final Integer getSwimLength() {
		return swimLength;
	}

	public final Integer getSwimMaxPace() {
		return swimMaxPace;
	}

	public final Integer getSwimMinPace() {
		return swimMinPace;
	}

	public final Integer getSwimMinute() {
		return swimMinute;
	}

	public final Integer getSwimMonth() {
		return swimMonth;
	}

	public final Integer getSwimNumber() {
		return swimNumber;
	}

	public final String getSwimNumberList() {
		return swimNumberList;
	}

	public final Integer getSwimPosture() {
		return swimPosture;
	}

	public final String getSwimPostureList() {
		return swimPostureList;
	}

	public final Integer getSwimSecond() {
		return swimSecond;
	}

	public final Integer getSwimSwolf() {
		return swimSwolf;
	}

	/**
	 * Returns the boxed duration; unboxing a null into int throws NullPointerException, so check
	 * before summing sessions.
	 */
	public final Integer getSwimTime() {
		return swimTime;
	}

	public final Integer getSwimType() {
		return swimType;
	}

	/**
	 * May be null, and == on two Integer years compares references outside the -128 to 127 cache,
	 * so use equals.
	 */
	public final Integer getSwimYear() {
		return swimYear;
	}

	public final void setBleMac(String bleMac) {
		this.bleMac = bleMac;
	}

	public final void setDate(String date) {
		this.date = date;
	}

	public final void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}

}
