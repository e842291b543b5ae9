// Stand-in for the configuration of the PixArt OTA SDK's second flow (the SDK is not served): the
// connection parameters, the UUIDs and the firmware image, cut into packets by prepare().
package pixartota;

import java.util.ArrayList;
import java.util.List;

public final class PxOtaConfig {
    public static final PxOtaConfig instance = new PxOtaConfig();

    public int minInterval;
    public int maxInterval;
    public String serviceUuid;
    public String writeUuid;
    public String notifyUuid;
    public int packetSize = 20;
    public int latency;
    public boolean debug;
    public String version;
    public byte[] firmwareData;
    public final List<byte[]> packets = new ArrayList<>();

    /** Cuts firmwareData into packets of packetSize bytes (the last one shorter). */
    public void prepare() {
        packets.clear();
        byte[] data = firmwareData;
        if (data == null || packetSize <= 0) return;
        for (int offset = 0; offset < data.length; offset += packetSize) {
            int len = Math.min(packetSize, data.length - offset);
            byte[] packet = new byte[len];
            System.arraycopy(data, offset, packet, 0, len);
            packets.add(packet);
        }
    }
}
