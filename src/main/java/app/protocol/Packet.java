package app.protocol;

import java.util.Arrays;

/**
 * One message of the Fc watch protocol: a category (module) byte, a command byte and the data
 * that follows them (null when the message carries none).
 */
public class Packet {
    public final byte category;
    public final byte command;
    public final byte[] data;

    public Packet(byte category, byte command, byte[] data) {
        this.category = category;
        this.command = command;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Packet)) {
            return false;
        }
        Packet packet = (Packet) other;
        return category == packet.category && command == packet.command && Arrays.equals(data, packet.data);
    }

    @Override
    public int hashCode() {
        return (31 * (31 * category + command)) + Arrays.hashCode(data);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Packet(category=").append(category)
                .append(", command=").append(command).append(", data=");
        if (data == null) {
            builder.append("null");
        } else {
            for (byte b : data) {
                builder.append(String.format("%02X", b & 0xFF));
            }
        }
        return builder.append(')').toString();
    }
}
