// Stand-in for the Realtek (Realsil) DFU SDK's connection parameters (not served): how the DFU
// adapter (ota.DfuAdapter) connects to the watch to update: its address, the reconnect attempts, the
// OTA service and its write characteristic, and the SDK's further connection options as given.
package ota;

import java.util.UUID;

public class DfuRequest {
    public final String address;
    public final boolean hid;
    public final String localName;
    public final boolean autoConnect;
    public final int reconnectTimes;
    public final UUID otaServiceUuid;
    public final UUID otaWriteUuid;
    public final UUID otaNotifyUuid;
    public final int batteryValueFormat;
    public final boolean refreshCache;
    public final int connectionPriority;
    public final boolean createBond;
    public final Object extra;
    public final int flags;

    public DfuRequest(String address, boolean hid, String localName, boolean autoConnect, int reconnectTimes,
                      UUID otaServiceUuid, UUID otaWriteUuid, UUID otaNotifyUuid, int batteryValueFormat,
                      boolean refreshCache, int connectionPriority, boolean createBond, Object extra, int flags) {
        this.address = address;
        this.hid = hid;
        this.localName = localName;
        this.autoConnect = autoConnect;
        this.reconnectTimes = reconnectTimes;
        this.otaServiceUuid = otaServiceUuid;
        this.otaWriteUuid = otaWriteUuid;
        this.otaNotifyUuid = otaNotifyUuid;
        this.batteryValueFormat = batteryValueFormat;
        this.refreshCache = refreshCache;
        this.connectionPriority = connectionPriority;
        this.createBond = createBond;
        this.extra = extra;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "DfuRequest{address=" + address + ", reconnectTimes=" + reconnectTimes
                + ", otaServiceUuid=" + otaServiceUuid + ", otaWriteUuid=" + otaWriteUuid + "}";
    }
}
