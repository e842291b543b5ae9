// Stand-in for the OTA characteristic UUIDs of the FUNDO watch SDK (not in the tree, not served):
// the control, data and status characteristics of the OTA service (DeviceConnection.OTA_SERVICE)
// that GattServiceCallback checks for. Control and data are the DFU characteristics
// DfuProtocolHandler uses on that service; the status characteristic is the next id.
package ota;

import java.util.UUID;

public final class OtaUuids {
    public static final UUID CONTROL = UUID.fromString("c3e6fea1-e966-1000-8000-be99c223df6a");
    public static final UUID DATA = UUID.fromString("c3e6fea2-e966-1000-8000-be99c223df6a");
    public static final UUID STATUS = UUID.fromString("c3e6fea3-e966-1000-8000-be99c223df6a");

    private OtaUuids() {
    }
}
