/*
 * Holds one workout record as a mutable, serializable value: a start time split into hour, minute
 * and second, totals for time, distance, calories and steps, and min, average and max trios for
 * heart rate, frequency and pace, all as boxed Integers. The one constructor fills all
 * twenty-eight fields by position, and each field has a plain getter and setter. Nothing orders
 * the trios, checks clock ranges, or ties the date string to the year, month and day numbers, so
 * consistency rests entirely on whoever fills the record. Unlike its sibling records it carries a
 * single reserve0 field.
 */
package app.db.model;

import java.io.Serializable;

/*
 * 运动记录
 */
public final class SportRecord2 implements Serializable {

	private Long id;//记录的主键id
	private String mid;//虚拟的机身id
	private String bleMac;//蓝牙MAC
	private Integer upload;//上传标识
	private String date; //日期
	private String dateTime; //该条记录的生成时间
	private Integer dateYear; //年
	private Integer dateMonth; //月
	private Integer dateDay; //日
	/**
	 * hour, minute and second are separate Integers with no range check, so a second of 75 is
	 * stored as given and nothing carries it into the minute.
	 */
	private Integer hour; //时
	private Integer minute; //分
	private Integer second; //秒
	private Integer mode; //运动模式
	private Integer sportTime;//运动时间
	private Integer sportDistance;//运动距离
	private Integer sportCalorie;//卡路里
	private Integer sportStep;//运动步数
	/**
	 * Nothing enforces minHeart <= avgHeart <= maxHeart: a record with a max of 120 and a min of
	 * 150 is kept exactly as supplied.
	 */
	private Integer maxHeart;//最大心率
	private Integer avgHeart;//平均心率
	private Integer minHeart;//最小心率
	private Integer maxFrequency;//最大频率
	private Integer avgFrequency;//平均频率
	private Integer minFrequency;//最小频率
	/**
	 * The pace trio is stored as given, with no ordering or derivation from sportTime and
	 * sportDistance.
	 */
	private Integer maxPace;//最大配速
	private Integer avgPace;//平均配速
	private Integer minPace;//最小配速
	private String pictureFilePath;//图片路径
	private String reserve0;//保留字段

	/**
	 * Twenty Integer arguments run back to back from dateYear to minPace, so one shifted or
	 * swapped argument compiles and lands in the wrong field; note each trio is ordered max, avg,
	 * min.
	 */
	public SportRecord2(Long id, String mid, String bleMac, Integer upload,
			String date, String dateTime, Integer dateYear, Integer dateMonth,
			Integer dateDay, Integer hour, Integer minute, Integer second,
			Integer mode, Integer sportTime, Integer sportDistance,
			Integer sportCalorie, Integer sportStep, Integer maxHeart,
			Integer avgHeart, Integer minHeart, Integer maxFrequency,
			Integer avgFrequency, Integer minFrequency, Integer maxPace,
			Integer avgPace, Integer minPace, String pictureFilePath,
			String reserve0) {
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
		this.hour = hour;
		this.minute = minute;
		this.second = second;
		this.mode = mode;
		this.sportTime = sportTime;
		this.sportDistance = sportDistance;
		this.sportCalorie = sportCalorie;
		this.sportStep = sportStep;
		this.maxHeart = maxHeart;
		this.avgHeart = avgHeart;
		this.minHeart = minHeart;
		this.maxFrequency = maxFrequency;
		this.avgFrequency = avgFrequency;
		this.minFrequency = minFrequency;
		this.maxPace = maxPace;
		this.avgPace = avgPace;
		this.minPace = minPace;
		this.pictureFilePath = pictureFilePath;
		this.reserve0 = reserve0;
	}

	/**
	 * Boxed value that may be null; unboxing it for arithmetic, as in sportDistance divided by
	 * sportTime, throws NullPointerException when either is null, and int division truncates, e.g.
	 * 1000 / 300 gives 3.
	 */
	public final Integer getSportTime() {
		return sportTime;
	}

	/**
	 * Integer rather than a boolean, so callers compare with equals; == is only dependable for
	 * cached values -128 to 127.
	 */
	public final Integer getUpload() {
		return upload;
	}

	public final void setAvgFrequency(Integer avgFrequency) {
		this.avgFrequency = avgFrequency;
	}

	public final void setAvgHeart(Integer avgHeart) {
		this.avgHeart = avgHeart;
	}

	public final void setAvgPace(Integer avgPace) {
		this.avgPace = avgPace;
	}

	public final void setBleMac(String bleMac) {
		this.bleMac = bleMac;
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

	public final void setDateYear(Integer dateYear) {
		this.dateYear = dateYear;
	}

	public final void setHour(Integer hour) {
		this.hour = hour;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final void setMaxFrequency(Integer maxFrequency) {
		this.maxFrequency = maxFrequency;
	}

	public final void setMaxHeart(Integer maxHeart) {
		this.maxHeart = maxHeart;
	}

	public final void setMaxPace(Integer maxPace) {
		this.maxPace = maxPace;
	}

	public final void setMid(String mid) {
		this.mid = mid;
	}

	public final void setMinFrequency(Integer minFrequency) {
		this.minFrequency = minFrequency;
	}

	public final void setMinHeart(Integer minHeart) {
		this.minHeart = minHeart;
	}

	public final void setMinPace(Integer minPace) {
		this.minPace = minPace;
	}

	public final void setMinute(Integer minute) {
		this.minute = minute;
	}

	public final void setMode(Integer mode) {
		this.mode = mode;
	}

	/**
	 * Stored as a plain string; no file is checked or created here.
	 */
	public final void setPictureFilePath(String pictureFilePath) {
		this.pictureFilePath = pictureFilePath;
	}

	public final void setReserve0(String reserve0) {
		this.reserve0 = reserve0;
	}

	public final void setSecond(Integer second) {
		this.second = second;
	}

	public final void setSportCalorie(Integer sportCalorie) {
		this.sportCalorie = sportCalorie;
	}

	public final Integer getAvgFrequency() {
		return avgFrequency;
	}

	public final void setSportDistance(Integer sportDistance) {
		this.sportDistance = sportDistance;
	}

	public final Integer getAvgHeart() {
		return avgHeart;
	}

	public final void setSportStep(Integer sportStep) {
		this.sportStep = sportStep;
	}

	public final Integer getAvgPace() {
		return avgPace;
	}

	/**
	 * Sets the duration alone; hour, minute and second describe the start and are not adjusted.
	 */
	public final void setSportTime(Integer sportTime) {
		this.sportTime = sportTime;
	}

	public final String getBleMac() {
		return bleMac;
	}

	public final void setUpload(Integer upload) {
		this.upload = upload;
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

	public final Integer getHour() {
		return hour;
	}

	public final Long getId() {
		return id;
	}

	public final Integer getMaxFrequency() {
		return maxFrequency;
	}

	public final Integer getMaxHeart() {
		return maxHeart;
	}

	public final Integer getMaxPace() {
		return maxPace;
	}

	public final String getMid() {
		return mid;
	}

	public final Integer getMinFrequency() {
		return minFrequency;
	}

	public final Integer getMinHeart() {
		return minHeart;
	}

	public final Integer getMinPace() {
		return minPace;
	}

	public final Integer getMinute() {
		return minute;
	}

	public final Integer getMode() {
		return mode;
	}

	public final String getPictureFilePath() {
		return pictureFilePath;
	}

	public final String getReserve0() {
		return reserve0;
	}

	public final Integer getSecond() {
		return second;
	}

	public final Integer getSportCalorie() {
		return sportCalorie;
	}

	public final Integer getSportDistance() {
		return sportDistance;
	}

	public final Integer getSportStep() {
		return sportStep;
	}

}
