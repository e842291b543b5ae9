/*
 * Switches wear checking on or off and reports the device's reply. setCheckWear sends one of two
 * fixed CommandCodes frames, chosen by setting.isOpen(). handleResponse runs the base handler and
 * decodes the reply with parseCheckWearStatus. It then hands a CheckWearData to the listener
 * passed in, which it keeps only for that call.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ICheckWearDataListener;
import com.evmero.protocol.model.datas.CheckWearData;
import com.evmero.protocol.model.enums.ECheckWear;
import com.evmero.protocol.model.settings.CheckWearSetting;
import com.evmero.protocol.operate.CommandCodes;

public class CheckWearHandler extends AbstractProtocolHandler {

    /**
     * Needs at least 20 bytes, otherwise the result is UNKONW. Byte 2 selects open (0x01), close
     * (0x00) or, for any other value, read. Byte 1 of 0x01 is success and anything else is
     * failure, so byte 2 = 0x05 with byte 1 = 0x00 gives READ_FAIL.
     */
    private ECheckWear parseCheckWearStatus(byte[] value) {


        if (value.length < 20) {
            return ECheckWear.UNKONW;
        }
        byte op = value[1];
        byte open = value[2];
        byte step = value[3];
        if (open == (byte) 0x01) {
            if (op == (byte) 0x01) {
                return ECheckWear.OPEN_SUCCESS;
            } else {
                return ECheckWear.OPEN_FAIL;
            }
        } else if (open == (byte) 0x00) {
            if (op == (byte) 0x01) {
                return ECheckWear.CLOSE_SUCCESS;
            } else {
                return ECheckWear.CLOSE_FAIL;
            }
        } else {
            if (op == (byte) 0x01) {
                return ECheckWear.READ_SUCCESS;
            } else {
                return ECheckWear.READ_FAIL;
            }
        }
    }


    @Override
    public void setCheckWear(BluetoothClient mClient, String mDeviceAddress, BleWriteResponse writeResponse, CheckWearSetting setting) {
        // setting must be non-null, since isOpen() is called before the base method runs.
        byte[] command = setting.isOpen() ? CommandCodes.OPEN_CHECK_WEAR : CommandCodes.CLOSE_CHECK_WEAR;
        super.setCheckWear(mClient, mDeviceAddress, writeResponse, setting);
        super.send(command, mClient, mDeviceAddress, writeResponse);
    }

    @Override
    public void handleResponse(byte[] value, IListener listener) {
        super.handler(value);
        ICheckWearDataListener checkWearListener = (ICheckWearDataListener) listener;

        CheckWearData checkWearData = new CheckWearData();
        ECheckWear status = parseCheckWearStatus(value);
        checkWearData.setCheckWearState(status);
        checkWearListener.onCheckWearDataChange(checkWearData);
    }


}
