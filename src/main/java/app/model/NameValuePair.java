/*
 * Immutable pairing of a string key with a DefaultValue, held through the Value type.
 */
package app.model;

import value.DefaultValue;
import value.Value;

public final class NameValuePair {

    public final String key;
    public final Value value;

    public NameValuePair(String k, DefaultValue v) {
        key  = k;
        value = v;
    }
}
