package app.db.model;

/**
 * One row of the greenDAO table "Fit_Cloud_Remind_Table", read and written by MelriTecRemindDao. The comment on
 * each field names the column it is stored in.
 */
public final class MelriTecRemind {

    /** _id */
    public Long id;
    /** BLE_MAC */
    public String content;
    /** REMIND */
    public Boolean enabled;
    /** DEVICE_TYPE */
    public Integer hour;
    /** SERIAL */
    public Integer minute;
    /** TYPE */
    public Integer second;
    /** OPEN */
    public Boolean repeat;
    /** START_HOUR */
    public Integer week1;
    /** START_MINUTE */
    public Integer week2;
    /** END_HOUR */
    public Integer week3;
    /** END_MINUTE */
    public Integer week4;
    /** REPEAT */
    public String label;
    /** INTERVAL */
    public Integer status;
    /** THRESHOLD */
    public Integer level;
    /** RESERVE0 */
    public String note;
    /** RESERVE1 */
    public String tag;

    public MelriTecRemind() {
    }

    public MelriTecRemind(Long id, String content, Boolean enabled, Integer hour, Integer minute, Integer second, Boolean repeat, Integer week1, Integer week2, Integer week3, Integer week4, String label, Integer status, Integer level, String note, String tag) {
        this.id = id;
        this.content = content;
        this.enabled = enabled;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        this.repeat = repeat;
        this.week1 = week1;
        this.week2 = week2;
        this.week3 = week3;
        this.week4 = week4;
        this.label = label;
        this.status = status;
        this.level = level;
        this.note = note;
        this.tag = tag;
    }
}
