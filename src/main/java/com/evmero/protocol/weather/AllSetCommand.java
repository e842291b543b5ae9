/*
 * Handles the 0xB3 all-set command, which sets or reads a time window and on/off state for the
 * night-time blood-oxygen auto-detect type. setAllSet builds and sends a 20-byte frame from an
 * AllSetSetting. Replies reach handler through setListener, are parsed into AllSetData, broadcast
 * as a BloodOxygenAutoDetect function status through VPOperateManager, and then passed to the
 * listener if one is set. typeToByte and parseType both map to and from SPO2H_NIGHT_AUTO_DETECT
 * whatever their input.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IAllSetDataListener;
import com.evmero.protocol.listener.data.IDeviceFunctionStatusChangeListener;
import com.evmero.protocol.model.datas.AllSetData;
import com.evmero.protocol.model.enums.EAllSetStatus;
import com.evmero.protocol.model.enums.EAllSetType;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.settings.AllSetSetting;
import com.evmero.protocol.util.VpBleByteUtil;

public class AllSetCommand extends AbstractProtocolHandler {
    /**
     * Kept across calls, since setListener only replaces it with a non-null listener.
     */
    IAllSetDataListener allSetDataListener;

    private byte typeToByte(EAllSetType type) {
        switch (type) {
            case SPO2H_NIGHT_AUTO_DETECT:
                return (byte) 0;
        }
        return 0;
    }

    /**
     * Byte 3 selects the action (0x00 set, 0x01 read) and byte 1 the result, where only 0x01 means
     * success. Any other action value, or a packet under 9 bytes, gives UNKONW.
     */
    private static EAllSetStatus parseStatus(byte[] data) {
        EAllSetStatus status = EAllSetStatus.UNKONW;
        if (data.length < 9) {
            return status;
        }
        byte state = data[1];
        byte action = data[3];
        if (action == 0x00) {
            if (state == 0x01) { // 设置成功
                return EAllSetStatus.SETTING_SUCCESS;
            } else {
                return EAllSetStatus.SETTING_FAIL;
            }
        } else if (action == 0x01) {
            if (state == 0x01) { // 读取成功
                return EAllSetStatus.READ_SUCCESS;
            } else {
                return EAllSetStatus.READ_FAIL;
            }
        }
        return status;
    }

    private EAllSetType parseType(byte type) {
        if (type == (byte) 0) {
            return EAllSetType.SPO2H_NIGHT_AUTO_DETECT;
        }
        return EAllSetType.SPO2H_NIGHT_AUTO_DETECT;
    }


    ///////////////////////set///////////////////////////////
    @Override
    public void setAllSet(BluetoothClient mClient, String address,
                          BleWriteResponse response, AllSetSetting allSetSetting) {
        super.send(buildCommand(allSetSetting), mClient, address, response);
    }


    @Override
    public void setListener(byte[] data, IListener listener) {
        if (listener != null) {
            this.allSetDataListener = (IAllSetDataListener) listener;
        }
        handler(data);
    }

    ///////////////////////// private method///////////////////////////////
    private byte[] buildCommand(AllSetSetting allSetSetting) {
        // Byte layout: 0 header, 1 type, 2 operation, 3 to 6 start hour, start minute, end hour
        // and end minute, 7 open state; bytes 8 to 19 stay zero. Each field keeps only the last
        // byte of intToBytes.
        byte[] data = new byte[20];
        data[0] = (byte) 0xb3;
        data[1] = VpBleByteUtil.intToBytes(typeToByte(allSetSetting.getType()))[3];
        data[2] = VpBleByteUtil.intToBytes(allSetSetting.getOprate())[3];
        data[3] = VpBleByteUtil.intToBytes(allSetSetting.getStartHour())[3];
        data[4] = VpBleByteUtil.intToBytes(allSetSetting.getStartMinute())[3];
        data[5] = VpBleByteUtil.intToBytes(allSetSetting.getEndHour())[3];
        data[6] = VpBleByteUtil.intToBytes(allSetSetting.getEndMinute())[3];
        data[7] = VpBleByteUtil.intToBytes(allSetSetting.getOpenState())[3];
        return data;
    }

    /**
     * The reply layout differs from the outgoing frame: type is read at byte 2, the window at
     * bytes 4 to 7, and the open state at byte 8, which also fills the extra field. Packets under
     * 20 bytes give null, and handler then does nothing.
     */
    private AllSetData parseData(byte[] data) {
        if (data.length < 20) {
            return null;
        }
        int[] values = VpBleByteUtil.byte2HexToIntArr(data);
        EAllSetStatus status = parseStatus(data);
        EAllSetType type = parseType(data[2]);
        int isOpen = values[8];
        int startH = values[4];
        int startM = values[5];
        int endH = values[6];
        int endM = values[7];
        int other = values[8];
        AllSetData allSetData = new AllSetData(type, startH, startM, endH, endM, isOpen, status, other);
        return allSetData;
    }


    @Override
    public void handler(byte[] value) {
        AllSetData allSetData = parseData(value);
        if (allSetData == null) {
            return;
        }
        allSetData.toString();
        EFunctionStatus functionStatus = EFunctionStatus.SUPPORT;
        // Open state 0 maps to SUPPORT_CLOSE and 1 to SUPPORT_OPEN; any other value leaves plain
        // SUPPORT.
        if (allSetData.getIsOpen() == 0) {
            functionStatus = EFunctionStatus.SUPPORT_CLOSE;
        } else if (allSetData.getIsOpen() == 1) {
            functionStatus = EFunctionStatus.SUPPORT_OPEN;
        }

        // The status is posted before the listener check, so it goes out even when no listener has
        // been set.
        VPOperateManager.getInstance().postFunctionStatusChanged(IDeviceFunctionStatusChangeListener.DeviceFunction.BloodOxygenAutoDetect, functionStatus);
        if (allSetDataListener != null) {
            allSetDataListener.onAllSetDataChangeListener(allSetData);
        }
    }

}
