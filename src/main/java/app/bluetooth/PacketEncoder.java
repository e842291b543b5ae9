/*
 * Builds the Packet for a device command from two optional strings. Each string is turned into
 * UTF-8 bytes, with an empty string treated like null, and then laid out in one of two fixed
 * formats chosen by feature 267 in the device configuration. The finished Packet has type byte 4
 * and the command as its second byte.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;
import app.protocol.Packet;

public final class PacketEncoder implements Callable {

    public final DeviceCommander commander;

    public final int command;

    public final String firstPayload;

    public final String secondPayload;

    public PacketEncoder(DeviceCommander commander,
        int command,
        String firstPayload,
        String secondPayload) {
        this.commander = commander;
        this.command = command;
        this.firstPayload = firstPayload;
        this.secondPayload = secondPayload;
    }

    @Override
    public final Object call() {
        DeviceCommander deviceCommander = this.commander;
        int command = this.command;
        String firstPayload = this.firstPayload;
        String secondPayload = this.secondPayload;
        Intrinsics.checkNotNullParameter(deviceCommander, "this$0");
        // Feature 267 picks the length-prefixed layout; without it the fixed 20-byte first field
        // is used.
        boolean extendedHeader = ((DeviceConfigStore) deviceCommander.configFeature).getFeatures().isEnabled(267);
        byte[] firstBytes = null;
        byte[] secondBytes = null;
        // An empty string becomes null, so it is encoded exactly as if no payload were given.
        if (firstPayload != null) {
            if (firstPayload.length() == 0) {
                firstPayload = null;
            }

            if (firstPayload != null) {
                Charset charset = kotlin.text.Charsets.UTF_8;
                byte[] firstPayloadBytes = firstPayload.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(firstPayloadBytes, "this as java.lang.String).getBytes(charset)");
                firstBytes = firstPayloadBytes;
            }
        }

        if (secondPayload != null) {
            if (secondPayload.length() == 0) {
                secondPayload = null;
            }

            if (secondPayload != null) {
                Charset charset = kotlin.text.Charsets.UTF_8;
                byte[] secondPayloadBytes = secondPayload.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(secondPayloadBytes, "this as java.lang.String).getBytes(charset)");
                secondBytes = secondPayloadBytes;
            }
        }

        byte[] payload;
        if (extendedHeader) {
            // [first length][first bytes, at most 64][second length, 2 bytes][second bytes], at most 240 payload bytes
            int firstPayloadLength = firstBytes != null ? firstBytes.length : 0;
            // The first field's length goes in one byte and is capped at 64 bytes, so longer input
            // is cut off.
            if (64 <= firstPayloadLength) {
                firstPayloadLength = 64;
            }

            // The second part gets whatever remains of 240 bytes after the first. Example: a
            // 3-byte first and a 300-byte second give 237, so the payload is 3 + 3 + 237 = 243
            // bytes.
            int extendedPayloadLength =
                240 - firstPayloadLength <= (secondBytes != null ? secondBytes.length : 0) ? 240 - firstPayloadLength : secondBytes != null ? secondBytes.length
                    : 0;
            payload = new byte[firstPayloadLength + 3 + extendedPayloadLength];
            payload[0] = (byte) firstPayloadLength;
            if (firstBytes != null) {
                // Only the capped length is copied, so bytes beyond 64 are dropped and multi-byte
                // UTF-8 characters may be split.
                System.arraycopy(firstBytes, 0, payload, 1, firstPayloadLength);
            }

            payload[firstPayloadLength + 1] = (byte) (extendedPayloadLength >> 8 & 255);
            payload[firstPayloadLength + 2] = (byte) (extendedPayloadLength & 255);
            if (secondBytes != null) {
                System.arraycopy(secondBytes, 0, payload, firstPayloadLength + 3, extendedPayloadLength);
            }
        } else {
            // [first bytes, space-padded to 20][second length, 2 bytes][second bytes, at most 221]
            int secondPayloadLength = secondBytes != null ? secondBytes.length : 0;
            if (221 <= secondPayloadLength) {
                secondPayloadLength = 221;
            }

            // Example: "hi" and a 300-byte second string give a 243-byte payload: "hi", 18 spaces,
            // length 221 in two bytes, then 221 bytes.
            payload = new byte[22 + secondPayloadLength];
            if (firstBytes != null) {
                int firstPayloadCopyLength = firstBytes.length;
                if (20 <= firstPayloadCopyLength) {
                    firstPayloadCopyLength = 20;
                }

                System.arraycopy(firstBytes, 0, payload, 0, firstPayloadCopyLength);
                int i = firstPayloadCopyLength;
                // Shorter input is padded with spaces (32); with no first payload the 20 bytes
                // stay zero.
                if (firstPayloadCopyLength < 20) {
                    for (; i < 20; ++i) {
                        payload[i] = (byte) 32;
                    }
                }
            }

            payload[20] = (byte) (secondPayloadLength >> 8 & 255);
            payload[21] = (byte) (secondPayloadLength & 255);
            if (secondBytes != null) {
                System.arraycopy(secondBytes, 0, payload, 22, secondPayloadLength);
            }
        }

        // Casting command to byte keeps only its low 8 bits.
        return new Packet((byte) 4, (byte) command, payload);
    }
}
