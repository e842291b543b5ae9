package config;

/** A config block built by the app to write to the watch (see app.config.DeviceConfig). */
public class DeviceConfig extends app.config.DeviceConfig {
    public DeviceConfig(byte[] bytes) {
        super(bytes);
    }
}
