/*
 * Holds one event as an id, an integer type code, a Date and a free text string, all public and
 * set by the constructor.
 */
package app.db.model;

import java.util.Date;

public final class SportEvent {
    public Long eventId;
    public Integer eventType;
    public Date eventTime;
    public String eventData;

    public SportEvent(Long eventId, Integer eventType, Date eventTime, String eventData) {
        this.eventId = eventId;
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.eventData = eventData;
    }
}
