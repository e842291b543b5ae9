/*
 * A plain holder of one reminder's time, repeat mask, mode, on/off flag and title. Its fields are
 * public, and toString prints them all for the logs.
 */
package model;

/**
 * One titled reminder of the IC reminder list (CommandPacker.buildReminderPacket).
 */
public class ReminderEntry {
    public byte hour;
    public byte minute;
    /**
     * Defaults to seven '0' characters, the same form AlarmEntry uses.
     */
    public String repeat = "0000000";
    public byte mode;
    public boolean enabled;
    public String title = "";

    public ReminderEntry() {
    }

    /**
     * Takes hour, minute and mode as bytes already, so callers holding ints must cast them.
     */
    public ReminderEntry(byte hour, byte minute, String repeat, byte mode, boolean enabled, String title) {
        this.hour = hour;
        this.minute = minute;
        this.repeat = repeat;
        this.mode = mode;
        this.enabled = enabled;
        this.title = title;
    }

    @Override
    public String toString() {
        return "ReminderEntry{hour=" + hour + ", minute=" + minute + ", repeat='" + repeat + "', mode=" + mode
                + ", enabled=" + enabled + ", title='" + title + "'}";
    }
}
