/*
 * Callback whose onStateChanged receives transfer details together with two device states.
 */
package app.firmware.callback;

import devicestate.DeviceState;
import transfer.TransferInfo;

public interface DfuResultCallback {
    void onStateChanged(TransferInfo transferInfo, DeviceState deviceState, DeviceState deviceState2);
}
