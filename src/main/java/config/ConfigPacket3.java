package config;

/** A config block the app writes to the watch: config 78 (raw bytes, null when none is known). */
public final class ConfigPacket3 extends DeviceConfig {
    public ConfigPacket3(byte[] bytes) {
        super(bytes);
    }

    /** A copy of the block's bytes, or null. */
    public byte[] toBytes() {
        return data == null ? null : data.clone();
    }
}
