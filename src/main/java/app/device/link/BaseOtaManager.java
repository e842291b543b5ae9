/*
 * Gives OTA managers a no-argument constructor that passes null to the BluetoothOTAManager
 * superclass.
 */
package app.device.link;

import com.jieli.jl_bt_ota.impl.BluetoothOTAManager;

public abstract class BaseOtaManager extends BluetoothOTAManager {
    protected BaseOtaManager() {
        super(null);
    }
}
