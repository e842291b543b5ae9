/*
 * Sets the device clock with a 0xA5 frame and reports the device's reply code. setTime fills in
 * the phone's current time when given null, encodes it with buildTimeCommand and sends it; sendRaw
 * passes arbitrary bytes through the same send path. Replies reach handler through setListener,
 * and byte 1 of each is handed to the IResponseListener.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IResponseListener;
import com.evmero.protocol.model.enums.ETimeMode;
import com.evmero.protocol.model.settings.DeviceTimeSetting;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.Calendar;

public class TimeCommand extends AbstractProtocolHandler {

    IResponseListener timeListener;

    /**
     * 12-hour mode is sent as 0x01, 24-hour as 0x02, and any other mode as 0.
     */
    private byte modeToByte(ETimeMode mode) {
        switch (mode) {
            case MODE_12:
                return 0x01;
            case MODE_24:
                return 0x02;
        }
        return 0;
    }

    /**
     * Built from Calendar.getInstance(), so every field follows the phone's default time zone.
     */
    public DeviceTimeSetting currentTimeSetting() {
        Calendar ca = Calendar.getInstance();// 获取一个日历实例
        int year = ca.get(Calendar.YEAR);// 获取年份
        int month = ca.get(Calendar.MONTH) + 1;// 获取月份（月份从0开始的，一月为0）
        int day = ca.get(Calendar.DAY_OF_MONTH);// 获取日期
        int hour24 = ca.get(Calendar.HOUR_OF_DAY);// 24小时制
        int minute = ca.get(Calendar.MINUTE);// 分
        int second = ca.get(Calendar.SECOND);// 秒
        DeviceTimeSetting currentTimeSetting = new DeviceTimeSetting(year, month, day, hour24, minute, second);
        return currentTimeSetting;
    }

    @Override
    public void setTime(BluetoothClient mClient, String address, BleWriteResponse response, DeviceTimeSetting deviceTimeSetting) {
        super.setTime(mClient, address, response, deviceTimeSetting);
        DeviceTimeSetting timeSetting = deviceTimeSetting;
        if (timeSetting == null) {
            timeSetting = currentTimeSetting();
        }
        byte[] data = buildTimeCommand(timeSetting);
        super.send(data, mClient, address, response);
    }

    @Override
    public void sendRaw(BluetoothClient mClient, String address, BleWriteResponse response, byte[] bytes) {
        super.sendRaw(mClient, address, response, bytes);
        super.send(bytes, mClient, address, response);
    }

    @Override
    public void setListener(byte[] data, IListener listener) {
        this.timeListener = (IResponseListener) listener;
        handler(data);
    }


    /**
     * Frame layout: 0 header, 1 and 2 year high and low byte, 3 to 7 month, day, hour, minute and
     * second, 8 time mode, 9 to 19 zero. The year is split by prefixing its hex form with one zero
     * and cutting two digits twice: 2024 is "7e8", padded to "07e8", giving 0x07 and 0xE8. The
     * split assumes a three-digit hex year, that is 256 through 4095.
     */
    public byte[] buildTimeCommand(DeviceTimeSetting timeSetting) {
        byte[] data = new byte[20];

        int year = timeSetting.getYear();
        int month = timeSetting.getMonth();
        int day = timeSetting.getDay();
        int hour = timeSetting.getHour();
        int minute = timeSetting.getMinute();
        int second = timeSetting.getSecond();
        String yearHexString = Integer.toHexString(year);
        yearHexString = "0" + yearHexString;
        data[0] = (byte) 0xa5;
        data[1] = VpBleByteUtil.HexStringToBinary(yearHexString.substring(0, 2))[0];
        data[2] = VpBleByteUtil.HexStringToBinary(yearHexString.substring(2, 4))[0];
        data[3] = VpBleByteUtil.loUint16((short) month);
        data[4] = VpBleByteUtil.loUint16((short) day);
        data[5] = VpBleByteUtil.loUint16((short) hour);
        data[6] = VpBleByteUtil.loUint16((short) minute);
        data[7] = VpBleByteUtil.loUint16((short) second);
        data[8] = modeToByte(timeSetting.geteTimeMode());
        return data;
    }

    @Override
    public void handler(byte[] value) {
        super.handler(value);
        // Byte 1 of the reply is the only value passed on.
        int[] ints = VpBleByteUtil.byte2HexToIntArr(value);
        if (timeListener != null) {
            this.timeListener.response(ints[1]);
        }
    }


}
