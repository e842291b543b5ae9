package model;

/**
 * One alarm slot of the IC alarm table (CommandPacker.buildAlarmPacket): hour, minute, a 7-character
 * day mask ("1" = on), mode and on/off.
 */
public class AlarmEntry {
    public int hour;
    public int minute;
    public String repeat = "0000000";
    public int mode;
    public boolean enabled;

    public AlarmEntry() {
    }

    public AlarmEntry(int hour, int minute, String repeat, int mode, boolean enabled) {
        this.hour = hour;
        this.minute = minute;
        this.repeat = repeat;
        this.mode = mode;
        this.enabled = enabled;
    }

    @Override
    public String toString() {
        return "AlarmEntry{hour=" + hour + ", minute=" + minute + ", repeat='" + repeat + "', mode=" + mode
                + ", enabled=" + enabled + "}";
    }
}
