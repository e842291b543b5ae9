package app.sync.keys;

/** Preference keys the watch's config blocks are kept under. */
public final class ConfigKeys {
    private ConfigKeys() {
    }

    public static String keyOf(byte tag) {
        return "fc_config_" + (tag & 0xff);
    }
}
