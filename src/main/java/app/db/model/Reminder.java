package app.db.model;

/**
 * One row of the greenDAO table "Reminders_Table", read and written by ReminderDao. The comment on
 * each field names the column it is stored in.
 */
public final class Reminder {

    /** _id */
    public Long id;
    /** TIME */
    public String title;
    /** DAYS */
    public String content;
    /** RING */
    public Integer hour;
    /** ALERT_TYPE */
    public Integer minute;
    /** FLAG */
    public Boolean enabled;
    /** TYPE */
    public Integer repeatType;
    /** RESERVE0 */
    public String ringtone;
    /** RESERVE1 */
    public String startDate;
    /** DATA */
    public String endDate;

    public Reminder() {
    }

    public Reminder(Long id, String title, String content, Integer hour, Integer minute, Boolean enabled, Integer repeatType, String ringtone, String startDate, String endDate) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.hour = hour;
        this.minute = minute;
        this.enabled = enabled;
        this.repeatType = repeatType;
        this.ringtone = ringtone;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
