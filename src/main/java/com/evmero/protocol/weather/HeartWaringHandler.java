/*
 * Sets and reads the heart-rate alarm thresholds and its on/off state. setHeartWaring sends a
 * 4-byte 0xAC frame from buildCommand; readHeartWaring sends a fixed CommandCodes frame. Replies
 * go through handleResponse to handler, which decodes them with parseHeartWaringData. handler
 * posts the alarm's open or closed state to VPOperateManager, then notifies heartWaringListener if
 * one is set. A null listener passed to handleResponse keeps the previously stored one.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.evmero.protocol.listener.data.IHeartWaringDataListener;
import com.evmero.protocol.model.datas.HeartWaringData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.EHeartWaringStatus;
import com.evmero.protocol.model.settings.HeartWaringSetting;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.util.VpBleByteUtil;

public class HeartWaringHandler extends AbstractProtocolHandler {
    IHeartWaringDataListener heartWaringListener;


    /**
     * Frames under 6 bytes give an UNKONW status and no other values. Otherwise byte 1 is the high
     * threshold and byte 2 the low threshold. Bytes 3 and 4 form the status pair and byte 5 is the
     * open flag.
     */
    private HeartWaringData parseHeartWaringData(byte[] value) {
        HeartWaringData data = new HeartWaringData();
        if (value.length < 6) {
            data.setStatus(EHeartWaringStatus.UNKONW);
            return data;
        }
        int[] intData = VpBleByteUtil.byte2HexToIntArr(value);
        int highThreshold = intData[1];
        int lowThreshold = intData[2];
        EHeartWaringStatus status = parseStatus(value);
        int open = intData[5];
        boolean itemOpen = parseOpenFlag((byte) open);
        data.setStatus(status);
        data.setOpen(itemOpen);
        data.setHeartHigh(highThreshold);
        data.setHeartLow(lowThreshold);
        return data;


    }

    @Override
    public void setHeartWaring(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse, HeartWaringSetting setting) {
        super.setHeartWaring(mClient, mDeviceAddress, writeResponse, setting);

        byte[] data = buildCommand(setting);

        super.send(data, mClient, mDeviceAddress, writeResponse);
    }

    @Override
    public void handleResponse(byte[] value, IListener listener) {
        if (listener != null) {
            heartWaringListener = (IHeartWaringDataListener) listener;
        }
        handler(value);
    }

    /**
     * Only 0x01 means open; 0x00 and every other value mean closed.
     */
    private boolean parseOpenFlag(byte flag) {
        boolean result;
        if (flag == 0x00) {
            result = false;
        } else if (flag == 0x01) {
            result = true;
        } else {
            result = false;
        }
        return result;

    }

    /**
     * setting must be non-null. Each threshold contributes one byte, the element at index 3 of
     * intToBytes' result. Byte 3 is 0x01 when the alarm is enabled and 0x00 when it is not.
     */
    private byte[] buildCommand(HeartWaringSetting setting) {
        byte[] sendData = new byte[4];
        sendData[0] = (byte) 0xAC;
        sendData[1] = VpBleByteUtil.intToBytes(setting.getHeartHigh())[3];
        sendData[2] = VpBleByteUtil.intToBytes(setting.getHeartLow())[3];
        if (setting.isOpen()) {
            sendData[3] = 0x01;
        } else {
            sendData[3] = 0x00;
        }

        return sendData;
    }

    /**
     * Status byte 0x10 means unsupported, whatever the operation. Otherwise byte 4 picks open
     * (0x01), close (0x00) or read (0x02), and byte 3 gives success (0x01) or failure (0x00). For
     * example, op 0x02 with status 0x01 gives READ_SUCCESS; other combinations are UNKONW.
     */
    private EHeartWaringStatus parseStatus(byte[] data) {
        byte status = data[3];
        byte op = data[4];
        if (status == (byte) 0x10) {
            return EHeartWaringStatus.UNSUPPORT;
        }

        if (op == (byte) 0x01 && status == (byte) 0x01) {
            return EHeartWaringStatus.OPEN_SUCCESS;
        } else if (op == (byte) 0x01 && status == (byte) 0x00) {
            return EHeartWaringStatus.OPEN_FAIL;
        } else if (op == (byte) 0x00 && status == (byte) 0x01) {
            return EHeartWaringStatus.CLOSE_SUCCESS;
        } else if (op == (byte) 0x00 && status == (byte) 0x00) {
            return EHeartWaringStatus.CLOSE_FAIL;
        } else if (op == (byte) 0x02 && status == (byte) 0x01) {
            return EHeartWaringStatus.READ_SUCCESS;
        } else if (op == (byte) 0x02 && status == (byte) 0x00) {
            return EHeartWaringStatus.READ_FAIL;
        } else {
            return EHeartWaringStatus.UNKONW;
        }
    }


    @Override
    public void handler(byte[] value) {
        super.handler(value);
        HeartWaringData data = parseHeartWaringData(value);
        // Posted on every reply, ahead of the listener null check, so function-status listeners
        // see the state even when no data listener is registered. For a short frame it reports
        // whatever isOpen() returns on a fresh HeartWaringData.
        VPOperateManager.getInstance().postFunctionStatusChanged(IDeviceFunctionStatusChangeListener.DeviceFunction.HeartRateAlarm, data.isOpen() ? EFunctionStatus.SUPPORT_OPEN : EFunctionStatus.SUPPORT_CLOSE);
        if (heartWaringListener != null)
            heartWaringListener.onHeartWaringDataChange(data);
    }

    @Override
    public void readHeartWaring(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse) {
        super.readHeartWaring(mClient, mDeviceAddress, writeResponse);
        byte[] command = CommandCodes.READ_HEART_WARING;
        super.send(command, mClient, mDeviceAddress, writeResponse);
    }

}
