/*
 * Abstract base that lets subclasses implement IUpgradeCallback while adding nothing of its own.
 */
package app.device.link;

import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;

public abstract class OtaUpgradeCallback implements IUpgradeCallback {
}
