/*
 * Immutable record of one log message's tag and text, with priority fixed at 5; the Calendar
 * lookup's result is discarded.
 */
package app.log;

import java.util.Calendar;

public final class LogEntry {
    public final int priority;
    public final String tag;
    public final String message;

    public LogEntry(final String tag, final String message) {
        super();
        this.priority = 5;
        this.tag = tag;
        this.message = message;
        Calendar.getInstance().getTime();
    }
}
