package com.evmero.protocol.model;

/** Which of the days the watch keeps a record belongs to: 0 today, 1 yesterday, 2 the day before. */
public enum DayState {
    TODAY(0),
    YESTERDAY(1),
    BEFORE_YESTERDAY(2);

    private final int state;

    DayState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    /** The day for a state code; codes outside 0–2 count as the day before yesterday. */
    public static DayState getDayState(int state) {
        for (DayState d : values()) {
            if (d.state == state) {
                return d;
            }
        }
        return BEFORE_YESTERDAY;
    }
}
