/*
 * Builds and parses the 0x86 breath-break reminder frames. setBreathBreakRemind and
 * readBreathBreakRemind each build a 20-byte frame with buildCommand and send it through the base
 * class. Replies arrive in handleResponse, which stores the listener in breathBreakListener.
 * handler then decodes the reply into a BreathBreakRemindData whose status comes from parseStatus.
 * handler reads that field, so handleResponse must run first for each reply.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ISpo2hBreathBreakRemainListener;
import com.evmero.protocol.model.datas.BreathBreakRemindData;
import com.evmero.protocol.model.enums.ESBBRStatus;
import com.evmero.protocol.model.settings.BreathBreakRemindSetting;
import com.evmero.protocol.util.VpBleByteUtil;

public class BreathBreakRemindHandler extends AbstractProtocolHandler {
    /**
     * Set by each handleResponse call and read by handler; it stays null until the first reply
     * arrives.
     */
    ISpo2hBreathBreakRemainListener breathBreakListener;
    /**
     * Goes into index 1 of the outgoing frame. A frame built with readCommand carries only the
     * command byte and this byte.
     */
    byte setCommand = (byte) 0x01;
    byte readCommand = (byte) 0x02;

    /**
     * Status comes from the pair of byte 2 and byte 1. Byte 2 of 0x01 is a setting reply and 0x02
     * a read reply; byte 1 of 0x01 is success and 0x00 failure. Any other pair is UNKONW. There is
     * no length check here; handler calls it only for frames of 20 bytes or more.
     */
    public ESBBRStatus parseStatus(byte[] value) {

        byte op = value[1];
        byte state = value[2];
        if (state == (byte) 0x01 && op == (byte) 0x01) {
            return ESBBRStatus.SETTING_SUCCESS;
        } else if (state == (byte) 0x01 && op == (byte) 0x00) {
            return ESBBRStatus.SETTING_FAIL;

        } else if (state == (byte) 0x02 && op == (byte) 0x01) {
            return ESBBRStatus.READ_SUCCESS;
        } else if (state == (byte) 0x02 && op == (byte) 0x00) {
            return ESBBRStatus.READ_FAIL;
        } else {
            return ESBBRStatus.UNKONW;
        }
    }

    @Override
    public void setBreathBreakRemind(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse, BreathBreakRemindSetting breathBreakSetting) {
        // The base implementation runs first, then the set frame goes out through the same send
        // path as a read.
        super.setBreathBreakRemind(mClient, mDeviceAddress, writeResponse, breathBreakSetting);
        byte[] command = buildCommand(breathBreakSetting, setCommand);
        super.send(command, mClient, mDeviceAddress, writeResponse);
    }

    @Override
    public void handleResponse(byte[] value, IListener listener) {
        breathBreakListener = (ISpo2hBreathBreakRemainListener) listener;
        handler(value);
    }

    private byte[] buildCommand(BreathBreakRemindSetting breathBreakSetting, byte type) {
        // Always 20 bytes, and unfilled positions stay zero. A read frame, or a null setting,
        // yields 0x86, the type byte and eighteen zeros.
        byte[] sendData = new byte[20];
        //命令
        sendData[0] = (byte) 0x86;
        //设置还是读
        sendData[1] = type;
        //读取数据无需关心
        if (type == readCommand) {
            return sendData;
        }

        if (breathBreakSetting == null) {
            return sendData;
        }

        // Each field is cast to short and sent as one byte via loUint16. Bytes 2 to 10 hold start
        // hour, start minute, end hour, end minute, a fixed 0xFF, remind time, minimum oxygen,
        // remindTimeDefault and open status.
        sendData[2] = VpBleByteUtil.loUint16((short) breathBreakSetting.getStartHour());
        sendData[3] = VpBleByteUtil.loUint16((short) breathBreakSetting.getStartMinute());
        sendData[4] = VpBleByteUtil.loUint16((short) breathBreakSetting.getEndHour());
        sendData[5] = VpBleByteUtil.loUint16((short) breathBreakSetting.getEndMinute());

        sendData[6] = (byte) 0xFF;//保留
        sendData[7] = VpBleByteUtil.loUint16((short) breathBreakSetting.getRemindTime());
        sendData[8] = VpBleByteUtil.loUint16((short) breathBreakSetting.getMinOxygen());
        sendData[9] = VpBleByteUtil.loUint16((short) breathBreakSetting.getRemindTimeDefault());
        sendData[10] = VpBleByteUtil.loUint16((short) breathBreakSetting.getOpenStatus());

        //起始时间的时，分，止时间的时，分，提醒间隔，最小血氧阀值，提醒延迟，开启状态

        return sendData;
    }

    @Override
    public void handler(byte[] value) {
        BreathBreakRemindData breathBreakRemindData = new BreathBreakRemindData();
        // Frames shorter than 20 bytes still reach the listener, but as a fresh
        // BreathBreakRemindData with no status or values set.
        if (value.length < 20) {
            breathBreakListener.onSpo2hBreathBreakRemainDataChange(breathBreakRemindData);
            return;
        }


        ESBBRStatus status = parseStatus(value);
        breathBreakRemindData.setESBBRStatus(status);

        int[] intArr = VpBleByteUtil.byte2HexToIntArr(value);

        // Reply fields are read from indexes 3 to 11: start and end time at 3 to 6, the reserved
        // byte at 7, then interval, minimum oxygen, delay and open status at 8 to 11.
        int startHour = intArr[3];
        int startMin = intArr[4];
        int endHour = intArr[5];
        int endMin = intArr[6];

        int reserved = intArr[7];
        int remindInterval = intArr[8];
        int minOxy = intArr[9];
        int remindDelay = intArr[10];
        int openStatus = intArr[11];

        breathBreakRemindData.setStartHour(startHour);
        breathBreakRemindData.setStartMinute(startMin);
        breathBreakRemindData.setEndHour(endHour);
        breathBreakRemindData.setEndMinute(endMin);

        breathBreakRemindData.setRemindTimeDefault(reserved);
        breathBreakRemindData.setRemindTime(remindInterval);
        breathBreakRemindData.setMinOxygen(minOxy);
        breathBreakRemindData.setRemindTimeDefault(remindDelay);
        breathBreakRemindData.setOpenStatus(openStatus);

        breathBreakListener.onSpo2hBreathBreakRemainDataChange(breathBreakRemindData);
    }


    @Override
    public void readBreathBreakRemind(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse) {
        super.readBreathBreakRemind(mClient, mDeviceAddress, writeResponse);
        // A null setting with readCommand makes buildCommand return the two-byte header padded
        // with zeros to 20 bytes.
        byte[] command = buildCommand(null, readCommand);
        super.send(command, mClient, mDeviceAddress, writeResponse);
    }
}
