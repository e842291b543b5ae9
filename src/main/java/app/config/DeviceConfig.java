package app.config;

/** One config block of the watch: the raw bytes the watch keeps under its tag. */
public class DeviceConfig {
    public final byte[] data;

    public DeviceConfig(byte[] data) {
        this.data = data;
    }

    public byte[] getBytes() {
        return data;
    }
}
