package config;

/**
 * Settings shared by the firmware-over-the-air sessions; DEFAULT is the one the sessions use.
 */
public final class FotaConfig {
    public static final FotaConfig DEFAULT = new FotaConfig();

    private FotaConfig() {
    }
}
