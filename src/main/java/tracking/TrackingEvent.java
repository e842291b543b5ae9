/*
 * Pairs an analytics event name with its parameters. A null map is replaced by an empty one, so
 * params is never null.
 */
package tracking;

import java.util.Collections;
import java.util.Map;

/**
 * A named analytics event with its parameters.
 */
public class TrackingEvent {
    public final String name;
    public final Map<String, Object> params;

    public TrackingEvent(String name, Map<String, Object> params) {
        this.name = name;
        this.params = params == null ? Collections.<String, Object>emptyMap() : params;
    }
}
