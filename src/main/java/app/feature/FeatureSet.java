package app.feature;

/**
 * The features a watch reports, as a bit set: feature n is bit (n % 8) of byte (n / 8). A watch that
 * reported nothing supports nothing.
 */
public final class FeatureSet {
    public final byte[] bits;

    public FeatureSet(byte[] bits) {
        this.bits = bits == null ? new byte[0] : bits;
    }

    public boolean isSupported(int feature) {
        int index = feature / 8;
        return feature >= 0 && index < bits.length && ((bits[index] >> (feature % 8)) & 1) != 0;
    }

    public boolean hasFeature(int feature) {
        return isSupported(feature);
    }

    public boolean isSupport(int feature) {
        return isSupported(feature);
    }

    public boolean isEnabled(int feature) {
        return isSupported(feature);
    }
}
