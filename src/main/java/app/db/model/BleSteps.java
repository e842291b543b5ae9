/*
 * Holds one step-count entry for a user and a BLE address. The date is stored both as a string and
 * split into year, month, week, day and hour, beside steps, distance, calories, upload and history
 * flags and free text fields. All fields are public and can be changed directly. The one
 * constructor sets them together, and toString prints them in declaration order.
 */
package app.db.model;

public final class BleSteps {

    /**
     * 表ID
     */
    public Long id;

    /**
     * 用户ID
     */
    public String mid;

    /**
     * BLE地址
     */
    public String bleMac;

    /**
     * 日期
     */
    public String date;

    /**
     * 日期 - 年
     */
    public Integer dateYear;

    /**
     * 日期 - 月
     */
    public Integer dateMonth;

    /**
     * 日期 - 周
     */
    public Integer dateWeek;

    /**
     * 日期 - 日
     */
    public Integer dateDay;

    /**
     * 日期 - 时
     */
    public Integer dateHour;

    /**
     * 是否上传到服务器
     */
    public Integer upload;

    /**
     * 是否是历史数据
     */
    public Boolean history;

    /**
     * 历史数据是否完整
     */
    public Boolean historyIntact;

    /**
     * 步数
     */
    public Integer steps;

    /**
     * 里程
     */
    public Float distance;

    /**
     * 卡路里
     */
    public Float calorie;

    /**
     * 数据
     */
    public String data;

    /**
     * 备用字段0
     */
    public String reserve0;

    /**
     * 备用字段1
     */
    public String reserve1;

    /**
     * Assigns each of the eighteen arguments unchanged, in declaration order. No value is checked,
     * so any argument may be null. The split date parts are neither derived from the date string
     * nor compared with it, so a caller that passes a date must also pass matching year, month,
     * week, day and hour values.
     */
    public BleSteps(Long id, String mid, String bleMac, String date,
                    Integer dateYear, Integer dateMonth, Integer dateWeek,
                    Integer dateDay, Integer dateHour, Integer upload, Boolean history,
                    Boolean historyIntact, Integer steps, Float distance, Float calorie,
                    String data, String reserve0, String reserve1) {
        this.id = id;
        this.mid = mid;
        this.bleMac = bleMac;
        this.date = date;
        this.dateYear = dateYear;
        this.dateMonth = dateMonth;
        this.dateWeek = dateWeek;
        this.dateDay = dateDay;
        this.dateHour = dateHour;
        // upload is an Integer rather than a Boolean like the two history flags, so any whole
        // number or null can be stored; no range is applied here.
        this.upload = upload;
        this.history = history;
        this.historyIntact = historyIntact;
        this.steps = steps;
        this.distance = distance;
        this.calorie = calorie;
        this.data = data;
        this.reserve0 = reserve0;
        this.reserve1 = reserve1;
    }


    /**
     * Builds one line holding every field. String fields are wrapped in single quotes, and null
     * values print as the word null. The label is spelled BLESteps, so log searches must use that
     * spelling and not the class name.
     */
    @Override
    public String toString() {
        return "BLESteps{" +
                "id=" + id +
                ", mid='" + mid + '\'' +
                ", bleMac='" + bleMac + '\'' +
                ", date='" + date + '\'' +
                ", dateYear=" + dateYear +
                ", dateMonth=" + dateMonth +
                ", dateWeek=" + dateWeek +
                ", dateDay=" + dateDay +
                ", dateHour=" + dateHour +
                ", upload=" + upload +
                ", history=" + history +
                ", historyIntact=" + historyIntact +
                ", steps=" + steps +
                ", distance=" + distance +
                ", calorie=" + calorie +
                ", data='" + data + '\'' +
                ", reserve0='" + reserve0 + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                '}';
    }
}
