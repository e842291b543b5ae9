/*
 * Starts and stops heart-rate measurement and turns each reply into a HeartData for the listener.
 * handleResponse stores the listener. It passes the frame to handler only while the shared
 * preference flag isDetectingHeart is set, so replies outside a measurement are dropped. handler
 * decodes each frame with parseHeartData and reports the reading.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IHeartDataListener;
import com.evmero.protocol.model.datas.HeartData;
import com.evmero.protocol.model.enums.EHeartStatus;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.VpBleByteUtil;

public class HeartDataHandler extends AbstractProtocolHandler {
    IHeartDataListener heartListener;


    /**
     * Byte 1 is the reading and byte 5 a validity flag; each is 0 when the frame is too short.
     * With a flag of 0 or 2, readings of 1 or 2 mean a wearing error and readings from 30 to 200
     * inclusive are normal. Other readings keep STATE_INIT, and any other flag means busy.
     * Example: byte 1 = 72 with byte 5 = 0 gives STATE_HEART_NORMAL with data 72.
     */
    private HeartData parseHeartData(byte[] value) {
        HeartData data = new HeartData();

        int[] intArr = VpBleByteUtil.byte2HexToIntArr(value);
        data.setHeartStatus(EHeartStatus.STATE_INIT);  // 初始化数据

        int heart = intArr.length >= 2 ? intArr[1] : 0;

        data.setData(heart);
        int vaildData = intArr.length >= 6 ? intArr[5] : 0;


        //判断状态
        if (vaildData == 0 || vaildData == 2) {
            if (heart == 1 || heart == 2) {
                data.setHeartStatus(EHeartStatus.STATE_HEART_WEAR_ERROR);
            } else if (30 <= heart && heart <= 200) {
                data.setHeartStatus(EHeartStatus.STATE_HEART_NORMAL);
            }
        } else {
            data.setHeartStatus(EHeartStatus.STATE_HEART_BUSY);
        }

        return data;
    }

    @Override
    public void handleResponse(byte[] value, IListener listener) {
        heartListener = (IHeartDataListener) listener;
        if (VpSpGetUtil.getVpSpVariInstance(context).isDetectingHeart()) {
            handler(value);
        }
    }

    @Override
    public void startDetectHeart(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse) {
        super.startDetectHeart(mClient, mDeviceAddress, writeResponse);
        // Built inline as 20 bytes: 0xd0, 0x01, then zeros.
        byte[] command = new byte[20];
        command[0] = (byte) 0xd0;
        command[1] = (byte) 0x01;
        super.send(command, mClient, mDeviceAddress, writeResponse);
    }


    @Override
    public void stopDetectHeart(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse) {
        super.stopDetectHeart(mClient, mDeviceAddress, writeResponse);
        byte[] command = CommandCodes.STOP_DETECT_HEART;
        super.send(command, mClient, mDeviceAddress, writeResponse);
    }

    @Override
    public void handler(byte[] value) {
        super.handler(value);
        HeartData data = parseHeartData(value);
        heartListener.onDataChange(data);
    }
}
