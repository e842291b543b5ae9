// Stand-in for the PixArt OTA SDK's configuration (the SDK is not served): the connection
// parameters, the UUIDs of the OTA service and the firmware image the upgrade sends.
package pixart;

public final class OtaConfig {
    public static final OtaConfig instance = new OtaConfig();

    public int minInterval;
    public int maxInterval;
    public String serviceUuid;
    public String writeUuid;
    public int packetSize = 20;
    public int latency;
    public boolean debug;
    public String version;
    public byte[] firmwareData;
}
