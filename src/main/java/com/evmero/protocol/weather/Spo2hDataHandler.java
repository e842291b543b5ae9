/*
 * Starts and stops blood-oxygen measurement and turns each device frame into a Spo2hData for the
 * listener. handleResponse stores the listener and forwards the frame to handler only while the
 * isDetectingSpo2h preference flag is set. handler runs the base handler, decodes with
 * parseSpo2hData and reports the result. Parsing has two stages: a short part for frames of 4
 * bytes or more, and an extended part only for frames of at least 20.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISpo2hDataListener;
import com.evmero.protocol.model.datas.Spo2hData;
import com.evmero.protocol.model.enums.EDeviceStatus;
import com.evmero.protocol.model.enums.ESPO2HStatus;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.VpBleByteUtil;

public class Spo2hDataHandler extends AbstractProtocolHandler {

    ISpo2hDataListener spo2hListener;

    /**
     * Bytes 1 to 3 give the function status, the device status and the value. Byte 4 of 1 or 2
     * marks a check in progress, with its progress in byte 5 when that byte is present.
     */
    private Spo2hData parseSpo2hData(byte[] value) {
        Spo2hData data = new Spo2hData();
        if (value.length >= 4) {
            int[] intArr = VpBleByteUtil.byte2HexToIntArr(value);
            data.setSpState(toSpo2hStatus(intArr[1]));
            data.setDeviceState(toDeviceStatus(intArr[2]));


            data.setValue(intArr[3]);

            int isChecking = value.length >= 5 ? intArr[4] : 0;
            if (isChecking == 1 || isChecking == 2) {
                data.setChecking(true);
                if (value.length >= 6) data.setCheckingProgress(intArr[5]);
            } else {
                data.setChecking(false);
            }
        }


        // Shorter frames stop here, so the rate value and the value-of-1 override below apply only
        // to frames of 20 bytes or more.
        if (value.length < 20) return data;

        int[] intArr = VpBleByteUtil.byte2HexToIntArr(value);
        // Byte 6 of 0x06 flags that byte 7 carries a rate value; otherwise the rate value is left
        // unset.
        if (value[6] == (byte) 0x06) {
            data.setRateValue(intArr[7]);
        }


        // 特殊处理，数据为1时设为未佩戴
        if (data.getValue() == 1) {
            data.setDeviceState(EDeviceStatus.UNPASS_WEAR);
        }

        return data;
    }

    /**
     * 0x00 and 0x04 mean free; any other flag, unknown ones included, means busy.
     */
    private EDeviceStatus toDeviceStatus(int flag) {
        if (flag == 0x00 || flag == 0x04) {
            return EDeviceStatus.FREE;
        } else {
            return EDeviceStatus.BUSY;
        }

    }

    @Override
    public void handleResponse(byte[] value, IListener listener) {
        spo2hListener = (ISpo2hDataListener) listener;
        if (VpSpGetUtil.getVpSpVariInstance(context).isDetectingSpo2h()) {
            handler(value);
        }
    }

    /**
     * Maps byte 1: 0x00 not supported, 0x01 open, 0x02 close, anything else UNKONW.
     */
    private ESPO2HStatus toSpo2hStatus(int status) {
        if (status == 0x00) {
            return ESPO2HStatus.NOT_SUPPORT;
        } else if (status == 0x01) {
            return ESPO2HStatus.OPEN;
        } else if (status == 0x02) {
            return ESPO2HStatus.CLOSE;
        } else {
            return ESPO2HStatus.UNKONW;
        }
    }

    @Override
    public void startDetectSpo2h(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse) {
        super.startDetectSpo2h(mClient, mDeviceAddress, writeResponse);
        byte[] command = CommandCodes.START_DETECT_SPO2H;
        super.send(command, mClient, mDeviceAddress, writeResponse);
    }

    @Override
    public void stopDetectSpo2h(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse) {
        super.stopDetectSpo2h(mClient, mDeviceAddress, writeResponse);
        byte[] command = CommandCodes.STOP_DETECT_SPO2H;
        super.send(command, mClient, mDeviceAddress, writeResponse);
    }

    @Override
    public void handler(byte[] value) {
        super.handler(value);
        Spo2hData data = parseSpo2hData(value);
        spo2hListener.onSpO2HADataChange(data);

    }
}
