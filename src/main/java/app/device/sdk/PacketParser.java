/*
 * Converts a response packet into PhoneCallInfo from its first three payload bytes: byte 0 equal
 * to 1 becomes the boolean, and bytes 1 and 2 pass through unchanged.
 */
package app.device.sdk;

import calls.PhoneCallInfo;
import com.pritezo.melritec.sdk.exception.FcFormatException;
import functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import app.protocol.Packet;

public final class PacketParser implements Function4 {

    public static final PacketParser INSTANCE = new PacketParser();

    @Override
    public final Object apply(Object packet) {

        Packet packet1 = (Packet) packet;
        Intrinsics.checkNotNullParameter(packet1, "it");
        byte[] payload = packet1.data;
        // A null or shorter payload raises FcFormatException carrying the packet; bytes after the
        // third are ignored.
        if (payload == null || payload.length < 3) {
            throw new FcFormatException(packet1);
        } else {
            return new PhoneCallInfo(payload[0] == 1, payload[1], payload[2]);
        }
    }
}
