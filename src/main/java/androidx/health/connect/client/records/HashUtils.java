package androidx.health.connect.client.records;

/**
 * The step of a generated hashCode that adds one field: (hash + the field's hash, 0 for null)
 * times the multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
