/*
 * Asks the device for a status value and relays it. requestStatus sends a 20-byte packet that
 * starts 0xB7 0x05. onDataReceived passes byte 2 of any reply whose byte 1 is 0x05 to the
 * IResponseListener given with that reply.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IResponseListener;

public class ResponseHandler extends AbstractProtocolHandler {
    IResponseListener listener;

    @Override
    public void requestStatus(BluetoothClient mClient, String address, BleWriteResponse bleWriteResponse) {
        super.requestStatus(mClient,address,bleWriteResponse);

        byte[] command = new byte[20];
        command[0] = (byte) 0xB7;
        command[1] = 0x05;

        super.send(command, mClient, address, bleWriteResponse);
    }

    @Override
    public void onDataReceived(byte[] value,IListener baseListener){
        super.onDataReceived(value,baseListener);
        listener=(IResponseListener)baseListener;
        // Replies with any other byte 1 are ignored.
        if(value[1]==0x05){
            listener.response(value[2]);
        }
   }
}
