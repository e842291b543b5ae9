package bean;

/** One section of a night's sleep as the watch reports it: its type and its value. */
public class SleepEntry {
    public int type;
    public int value;

    public void setType(int type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "SleepEntry{type=" + type + ", value=" + value + "}";
    }
}
