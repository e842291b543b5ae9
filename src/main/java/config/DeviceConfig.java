package config;

/** One config block of the watch, as the raw bytes the watch stores under its type. */
public class DeviceConfig {
    public final byte[] bytes;

    public DeviceConfig(byte[] bytes) {
        this.bytes = bytes;
    }
}
