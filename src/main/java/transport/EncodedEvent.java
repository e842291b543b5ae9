package transport;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event queued for sending: its name and fields.
 */
public class EncodedEvent {
    public final String name;
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public EncodedEvent(String name) {
        this.name = name;
    }
}
