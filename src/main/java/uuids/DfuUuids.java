// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): the DFU service and characteristic UUIDs.
// Their values are not in the app's code, so they are left unset (null).
package uuids;

import java.util.UUID;

public final class DfuUuids {
    public static final UUID SERVICE = null;
    public static final UUID CONTROL = null;
    public static final UUID NOTIFY = null;
    public static final UUID DATA = null;

    private DfuUuids() {
    }
}
