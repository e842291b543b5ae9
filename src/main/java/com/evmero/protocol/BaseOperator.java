package com.evmero.protocol;

import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.model.settings.BpSetting;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

/**
 * Base of the newer evmero operators (blood-pressure settings, ECG record reads): the protocol
 * handler's send/handler plus the operations these add. An operation an operator does not
 * implement does nothing here.
 */
public abstract class BaseOperator extends AbstractProtocolHandler {
    public void requestSetting(BluetoothClient client, String mac, BleWriteResponse response) {
    }

    public void setBpSetting(BluetoothClient client, String mac, BleWriteResponse response, BpSetting setting) {
    }

    public void setPrivateBpSetting(BluetoothClient client, String mac, BleWriteResponse response, BpSetting setting) {
    }

    /** A reply for this operator, with the listener it goes to. */
    public void dispatchData(byte[] data, IListener listener) {
    }
}
