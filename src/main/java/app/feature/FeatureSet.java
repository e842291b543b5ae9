package app.feature;

/**
 * The features a watch reports, as a bit set: feature n is bit (n % 8) of byte (n / 8). A watch that
 * reported nothing supports nothing.
 */
public final class FeatureSet {
    public final byte[] raw;
    /** The watch's platform type as its connection records it (0 until set); type 3 uses the wide dial layout. */
    public volatile int type;

    public FeatureSet(byte[] bits) {
        this.raw = bits == null ? new byte[0] : bits;
    }

    public boolean isSupported(int feature) {
        int index = feature / 8;
        return feature >= 0 && index < raw.length && ((raw[index] >> (feature % 8)) & 1) != 0;
    }

    public int getType() {
        return type;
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

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("FeatureSet[");
        for (int i = 0; i < raw.length * 8; i++) {
            if (isSupported(i)) {
                b.append(i).append(' ');
            }
        }
        return b.append(']').toString();
    }
}
