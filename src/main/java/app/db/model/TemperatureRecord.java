/*
 * Holds one temperature reading as a mutable, serializable value: a Float reading with date, time
 * and dateTime strings and a history flag, filled by the constructor and passed through plain
 * getters and setters without checks.
 */
package app.db.model;

import java.io.Serializable;

/*
 * 体温数据表
 */
public final class TemperatureRecord implements Serializable {

	private Long id;// 记录的主键id
	private String mid;// 虚拟的机身id
	private String bleMac;// 蓝牙MAC
	private String date; // 日期
	private String time; // 时间
	private String dateTime; // 该条记录的生成时间
	private Float temp; // 温度
	private Boolean history; // 是否是历史数据

	public TemperatureRecord(Long id, String mid, String bleMac, String date,
			String time, String dateTime, Float temp, Boolean history) {
		super();
		this.id = id;
		this.mid = mid;
		this.bleMac = bleMac;
		this.date = date;
		this.time = time;
		this.dateTime = dateTime;
		this.temp = temp;
		this.history = history;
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

	/**
	 * Boolean has three states; if (record.getHistory()) throws NullPointerException when it is
	 * null, so Boolean.TRUE.equals(...) treats null as false.
	 */
	public final Boolean getHistory() {
		return history;
	}

	public final Long getId() {
		return id;
	}

	public final String getMid() {
		return mid;
	}

	/**
	 * Float held in binary, so 36.6f is not exactly 36.6; compare readings within a tolerance
	 * rather than with ==.
	 */
	public final Float getTemp() {
		return temp;
	}

	public final String getTime() {
		return time;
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

	public final void setHistory(Boolean history) {
		this.history = history;
	}

	public final void setId(Long id) {
		this.id = id;
	}

	public final void setMid(String mid) {
		this.mid = mid;
	}

	public final void setTemp(Float temp) {
		this.temp = temp;
	}

	public final void setTime(String time) {
		this.time = time;
	}

}
