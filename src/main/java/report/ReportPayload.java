package report;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of a report, in the order they were set.
 */
public class ReportPayload {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public ReportPayload set(String name, Object value) {
        fields.put(name, value);
        return this;
    }
}
