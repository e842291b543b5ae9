/*
 * Sends the watch's ECG switch query, open and close commands, and reports the switch state from
 * matching replies to the listener given with each reply. All three commands share one 20-byte
 * layout that differs only in the operation byte. handler uses the same four fixed bytes at
 * offsets 3 to 6 to recognise a reply as its own.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IECGSwitchListener;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.util.VpBleByteUtil;

public class EcgSwitchHandler extends AbstractProtocolHandler {
    private IECGSwitchListener ecgListener;//ecg开关监听器

    private void sendPacket(BluetoothClient client, String address, BleWriteResponse writeResponse, byte[] value) {
        send(value, client, address, writeResponse);
    }

    @Override
    public void receiveData(byte[] data, IListener listener) {
        ecgListener = (IECGSwitchListener) listener;
        handler(data);
    }

    //查询
    private byte[] buildQueryPacket() {
        return buildPacket((byte) 0x02);
    }

    /**
     * Bytes 7 to 19 stay zero. The send methods use operation 1 to open, 2 to query and 3 to
     * close.
     */
    private byte[] buildPacket(byte operationFlag) {
        byte[] of = new byte[20];//总长度
        of[0] = (byte) 0x94;//cmd
        of[1] = (byte) 0x05;//len
        of[2] = operationFlag;//data
        of[3] = (byte) 0x55;//fromCmd1
        of[4] = (byte) 0x01;//fromCmd2
        of[5] = (byte) 0x73;//fromCmd3
        of[6] = (byte) 0x40;//fromCmd4
        return of;
    }

    //关闭
    private byte[] buildClosePacket() {
        return buildPacket((byte) 0x03);
    }

    //开启
    private byte[] buildOpenPacket() {
        return buildPacket((byte) 0x01);
    }


    public void sendQuery(BluetoothClient client, String address, BleWriteResponse writeResponse) {
        sendPacket(client, address, writeResponse, buildQueryPacket());
    }


    public void sendOpen(BluetoothClient client, String address, BleWriteResponse writeResponse) {
        sendPacket(client, address, writeResponse, buildOpenPacket());
    }


    public void sendClose(BluetoothClient client, String address, BleWriteResponse writeResponse) {
        sendPacket(client, address, writeResponse, buildClosePacket());
    }

    /**
     * @param bytes ecg开关回复
     */
    @Override
    public void handler(byte[] bytes) {
        super.handler(bytes);
        // Short replies and replies without the four marker bytes at offsets 3 to 6 are dropped
        // silently, as are replies that arrive when no listener is set.
        if (bytes.length < 20) return;
        if (bytes[3] == (byte) 0x55 && bytes[4] == (byte) 0x01
                && bytes[5] == (byte) 0x73 && bytes[6] == (byte) 0x40) {
            if (ecgListener == null) return;
            int[] ms = VpBleByteUtil.byte2HexToIntArr(bytes);
            // Reply byte 2 is 0 for unsupported, 1 for open and 2 for closed, which differ from
            // the request codes: a close reply reads 2, not 3. Any other value produces no
            // callback.
            int ecgOprationFlag = ms[2];
            if (ecgOprationFlag == 0) { //不支持
                ecgListener.onECGSwitchStatusChanged(EFunctionStatus.UNSUPPORT);
            } else if (ecgOprationFlag == 1) { //开
                ecgListener.onECGSwitchStatusChanged(EFunctionStatus.SUPPORT_OPEN);
            } else if (ecgOprationFlag == 2) { //关
                ecgListener.onECGSwitchStatusChanged(EFunctionStatus.SUPPORT_CLOSE);
            }
        }
    }


}
