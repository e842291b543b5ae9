package config;

/** A config block the app writes to the watch: config 36 (raw bytes, null when none is known). */
public final class ConfigPacket extends DeviceConfig {
    public ConfigPacket(byte[] bytes) {
        super(bytes);
    }

    /** A copy of the block's bytes, or null. */
    public byte[] toBytes() {
        return data == null ? null : data.clone();
    }
}
