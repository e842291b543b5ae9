package requestparams;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The query parameters of a request, in the order they were added.
 */
public class RequestParams {
    public final Map<String, String> values = new LinkedHashMap<>();

    public RequestParams put(String name, String value) {
        values.put(name, value);
        return this;
    }
}
