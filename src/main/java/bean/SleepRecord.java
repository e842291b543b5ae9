package bean;

import java.util.List;

/** One day's sleep as the watch reports it: the date and its sections (SleepEntry). */
public class SleepRecord {
    public int year;
    public int month;
    public int day;
    public List items;

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setItems(List items) {
        this.items = items;
    }

    @Override
    public String toString() {
        return "SleepRecord{" + year + "-" + month + "-" + day + ", items=" + items + "}";
    }
}
