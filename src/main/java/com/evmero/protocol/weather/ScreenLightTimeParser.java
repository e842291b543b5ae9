/*
 * Sets and reads the device's screen-on duration with 20-byte commands that start with 0xb4, where
 * byte 1 is 1 for set or 2 for read. It decodes 20-byte replies into a status plus four values for
 * the listener.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IScreenLightTimeListener;
import com.evmero.protocol.model.datas.ScreenLightTimeData;
import com.evmero.protocol.model.enums.EScreenLightTime;
import com.evmero.protocol.util.VpBleByteUtil;

public class ScreenLightTimeParser extends AbstractProtocolHandler {

    IScreenLightTimeListener listener;

    /**
     * Byte 2 says which operation the reply answers (1 set, 2 read), and byte 1 says whether it
     * worked (1 success, anything else failure). For example, byte 1 = 1 and byte 2 = 2 gives
     * READ_SUCCESS, and a byte 2 other than 1 or 2 gives UNKONW.
     */
    public EScreenLightTime parseStatus(byte[] value) {
        int status = value[1];
        int settingStatus = value[2];
        if (settingStatus == 1) {
            // 设置状态－状态
            if (status == 1) {
                return EScreenLightTime.SETTING_SUCCESS;
            } else {
                return EScreenLightTime.SETTING_FAIL;
            }
        } else if (settingStatus == 2) {
            // 读取状态－状态
            if (status == 1) {
                return EScreenLightTime.READ_SUCCESS;
            } else {
                return EScreenLightTime.READ_FAIL;
            }
        }
        return EScreenLightTime.UNKONW;

    }

    @Override
    public void setListener(byte[] value, IListener listener) {
        super.setListener(value, listener);
        // The cast is unconditional, so a listener of another type throws ClassCastException. It
        // is stored before the length check, so even a short packet replaces it.
        this.listener = (IScreenLightTimeListener) listener;
        if (value.length < 20) {
            return;
        }
        ScreenLightTimeData data = parseScreenLightTimeData(value);
        this.listener.onScreenLightTimeDataChange(data);

    }

    private byte[] buildCommand(int time, byte type) {
        byte[] datas = new byte[20];
        datas[0] = (byte) 0xb4;
        datas[1] = type;
        // A read sends only the header; bytes 2 to 19 stay zero.
        if (type == 0x02) { // read
            return datas;
        }
        byte[] second = VpBleByteUtil.intToBytes(time);

        // Only the element at index 3 of the intToBytes result is sent, as a single byte.
        datas[2] = second[3];
        return datas;
    }

    public ScreenLightTimeData parseScreenLightTimeData(byte[] data) {
        EScreenLightTime status = parseStatus(data);
        // Values at indexes 3 to 6 are taken as on, off, seconds and minutes, exactly as
        // byte2HexToIntArr returns them.
        int[] datas = VpBleByteUtil.byte2HexToIntArr(data);
        int screenLightTime_ON = datas[3];
        int screenLightTime_OFF = datas[4];
        int screenLightTime_second = datas[5];
        int screenLightTime_minute = datas[6];
        ScreenLightTimeData screenLightTimeData = new ScreenLightTimeData(
                status, screenLightTime_ON, screenLightTime_OFF,
                screenLightTime_second, screenLightTime_minute);
        return screenLightTimeData;
    }


    @Override
    public void setScreenLightTime(BluetoothClient client, String address, BleWriteResponse writeResponse, int time) {
        super.setScreenLightTime(client, address, writeResponse, time);
        byte[] datas = buildCommand(time, (byte) 0x01);
        super.send(datas, client, address, writeResponse);
    }

    @Override
    public void readScreenLightTime(BluetoothClient client, String address, BleWriteResponse writeResponse) {
        super.readScreenLightTime(client, address, writeResponse);
        byte[] datas = buildCommand(0, (byte) 0x02);
        super.send(datas, client, address, writeResponse);
    }

}
