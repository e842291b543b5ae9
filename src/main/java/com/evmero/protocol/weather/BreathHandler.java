/*
 * Runs a breathing session on the device. startBreath and stopBreath each send a 20-byte command,
 * and onDataReceived turns every notification into a BreathData for the listener passed with it.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IBreathDataListener;
import com.evmero.protocol.model.datas.BreathData;
import com.evmero.protocol.util.VpBleByteUtil;

public class BreathHandler extends AbstractProtocolHandler{


    /**
     * Reassigned from the argument on each received packet.
     */
    IBreathDataListener listener;
    /**
     * Bytes 1 to 4 become function state, device state, progress and sensor value, and byte 0 is
     * not read. Input under four bytes returns an object with every field at its default.
     */
    private BreathData parseBreathData(byte[] value) {
        BreathData mBreathData = new BreathData();

        if (value.length >= 4) {
            int[] is = VpBleByteUtil.byte2HexToIntArr(value);

            int functionState = is[1];

            int devieceState = is[2];

            int progressValue = is[3];

            int sensorValue = is[4];

            mBreathData.setFunctionState(functionState);

            mBreathData.setDeviceState(devieceState);
            mBreathData.setProgressValue(progressValue);
            mBreathData.setValue(sensorValue);
        }
        return mBreathData;
    }

    @Override
    public void onDataReceived(byte[] values,IListener baseListener){
        listener=(IBreathDataListener) baseListener;
        BreathData data=parseBreathData(values);
        // With a null listener the parsed data is dropped.
        if (listener!=null){
            listener.onDataChange(data);
        }
    }

    @Override
    public void startBreath(BluetoothClient mClient, String address, BleWriteResponse bleWriteResponse) {
        super.startBreath(mClient,address,bleWriteResponse);
        super.send(buildBreathCommand((byte) 1), mClient, address, bleWriteResponse);
    }

    @Override
    public void stopBreath(BluetoothClient mClient, String address, BleWriteResponse bleWriteResponse) {
        super.stopBreath(mClient,address,bleWriteResponse);
        super.send(buildBreathCommand((byte) 2), mClient, address, bleWriteResponse);
    }

    /**
     * Returns 0x82, then the operation code (1 from startBreath, 2 from stopBreath), then 18 zero
     * bytes.
     */
    private byte[] buildBreathCommand(byte operate) {
        byte[] command = new byte[20];
        command[0] = (byte) 0x82;
        command[1]=operate;
        return command;
    }

}
