/*
 * Writes a queued EncodedEvent to a stream as one UTF-8 JSON object holding its name and its
 * fields map as a nested object, using the shared eventEncoder instance.
 */
package shared;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import transport.EncodedEvent;

/**
 * Encoders of the queued events: eventEncoder writes an event as UTF-8 JSON
 * ({"name": ..., "fields": {...}}).
 */
public final class Encoders {
    public static final EventEncoder eventEncoder = new EventEncoder();

    private Encoders() {
    }

    public static final class EventEncoder {
        public void encode(EncodedEvent event, OutputStream out) throws IOException {
            JSONObject json = new JSONObject();
            try {
                json.put("name", event.name);
                json.put("fields", new JSONObject(event.fields));
            } catch (org.json.JSONException e) {
                // JSON errors are rethrown as IOException, and in that case nothing is written to
                // out.
                throw new IOException(e);
            }
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
