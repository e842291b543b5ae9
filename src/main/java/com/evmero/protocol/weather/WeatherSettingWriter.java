/*
 * Builds and parses 20-byte weather frames for a BLE device: outgoing frames begin with the header
 * byte -56 and a command byte (1 content, 2 read, 3 switch), and replies are decoded from the
 * command byte plus a result byte. Each send override calls the superclass hook first, builds its
 * frames and passes them to the inherited send. The WeatherData path uses WeatherPacketEncoder and
 * sends on a background thread with 50 ms pauses, while hasPendingPackets drops new requests
 * during a transfer. Replies that are null or shorter than 20 bytes reach the listener as null.
 */
package com.evmero.protocol.weather;

import android.os.SystemClock;

import com.obvelio.fundo.dfu.DfuUtils;
import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IWeatherStatusDataListener;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.datas.WeatherData2;
import com.evmero.protocol.model.datas.WeatherStatusData;
import com.evmero.protocol.model.datas.weather.WeatherData;
import com.evmero.protocol.model.datas.weather.WeatherEvery3Hour;
import com.evmero.protocol.model.datas.weather.WeatherEveryDay;
import com.evmero.protocol.model.enums.EWeatherOprateStatus;
import com.evmero.protocol.model.enums.EWeatherType;
import com.evmero.protocol.model.settings.WeatherStatusSetting;
import com.evmero.protocol.util.VpBleByteUtil;
import com.evmero.protocol.weather.encoder.WeatherPacketEncoder;

import java.util.ArrayList;
import java.util.List;

public class WeatherSettingWriter extends AbstractProtocolHandler {

    /**
     * Command byte written at index 1 of outgoing frames; parseStatus treats this and
     * CMD_CONTENT_ALT the same, as content results.
     */
    byte CMD_CONTENT = 1;

    byte CMD_CONTENT_ALT = 4;
    byte CMD_READ = 2;
    byte CMD_SWITCH = 3;

    /**
     * Replaced on every handleResponse by casting the supplied listener, so a listener of another
     * type fails with ClassCastException there.
     */
    IWeatherStatusDataListener weatherListener;

    private WeatherPacketEncoder weatherConverter = new WeatherPacketEncoder();
    // True while a multi-packet weather transfer is still in progress
    private volatile boolean hasPendingPackets = false;

    /**
     * Byte 1 selects the command and byte 2 is the result, where 0 means failure and any other
     * value success; for example {-56, 3, 1} gives SETTING_STATUS_SUCCESS and {-56, 2, 0} gives
     * READ_FAIL. The array needs at least 3 bytes.
     */
    public EWeatherOprateStatus parseStatus(byte[] bArr) {
        byte b = bArr[1];
        byte b2 = bArr[2];
        if (b == CMD_READ) {
            if (b2 == 0) {
                return EWeatherOprateStatus.READ_FAIL;
            }
            return EWeatherOprateStatus.READ_SUCCESS;
        } else if (b == CMD_SWITCH) {
            if (b2 == 0) {
                return EWeatherOprateStatus.SETTING_STATUS_FAIL;
            }
            return EWeatherOprateStatus.SETTING_STATUS_SUCCESS;
        } else if (b == CMD_CONTENT || b == CMD_CONTENT_ALT) {
            if (b2 == 0) {
                return EWeatherOprateStatus.SETTING_CONTENT_FAIL;
            }
            return EWeatherOprateStatus.SETTING_CONTENT_SUCCESS;
        } else {
            return EWeatherOprateStatus.UNKONW;
        }
    }

    @Override // com.evmero.protocol.AbstractProtocolHandler
    public void sendWeatherDataList(BluetoothClient bluetoothClient, String str, BleWriteResponse bleWriteResponse, List<WeatherData2> list) {
        super.sendWeatherDataList(bluetoothClient, str, bleWriteResponse, list);
        // Each WeatherData2 becomes its own numbered frame, and all are sent back to back with no
        // delay and no pending-flag guard, unlike sendWeatherData.
        List<byte[]> buildWeatherPackets = buildWeatherPackets(list);
        if (buildWeatherPackets == null || buildWeatherPackets.isEmpty()) {
            return;
        }
        for (byte[] bytes : buildWeatherPackets) {
            super.send(bytes, bluetoothClient, str, bleWriteResponse);
        }
    }

    /**
     * Frames are numbered from 1, so three items give index/total pairs 1/3, 2/3, 3/3; null or
     * empty input yields an empty list rather than null.
     */
    private List<byte[]> buildWeatherPackets(List<WeatherData2> weatherData2List) {
        ArrayList arrayList = new ArrayList();
        if (weatherData2List != null && !weatherData2List.isEmpty()) {
            int size = weatherData2List.size();
            int index = 0;
            for (WeatherData2 weatherData2 : weatherData2List) {
                index++;
                arrayList.add(buildWeatherPacket(weatherData2, index, size));
            }
        }
        return arrayList;
    }

    /**
     * Runs on the worker thread; the flag is set false only after the final frame is sent, so a
     * transfer of three frames keeps blocking sendWeatherData until the third send.
     */
    private void sendPacketsWithDelay(List<byte[]> packets, BluetoothClient client, String mac, BleWriteResponse response) {
        for (int i = 0; i < packets.size(); i++) {
            send(packets.get(i), client, mac, response);
            hasPendingPackets = (i != packets.size() - 1);
            SystemClock.sleep(50);
        }
    }

    @Override // com.evmero.protocol.AbstractProtocolHandler
    public void sendWeatherData(BluetoothClient bluetoothClient, String str, BleWriteResponse bleWriteResponse, WeatherData weatherData) {
        super.sendWeatherData(bluetoothClient, str, bleWriteResponse, weatherData);
        // Results of these calls are not kept; a null time bean or list makes this throw before
        // the pending flag is touched.
        describeWeatherData(weatherData);
        // The check and set happen together under the lock so two concurrent calls cannot both
        // start a transfer; the losing call returns and its data is not sent.
        synchronized (this) {
            if (hasPendingPackets) {
                return;
            }
            hasPendingPackets = true;
        }
        List<byte[]> packets = weatherConverter.toPackets(weatherData);
        if (packets == null || packets.isEmpty()) {
            // Cleared here because no worker thread will run to clear it, which would otherwise
            // block every later call.
            hasPendingPackets = false;
            return;
        }
        // A separate thread keeps the 50 ms sleeps off the caller's thread.
        new Thread(() -> sendPacketsWithDelay(packets, bluetoothClient, str, bleWriteResponse)).start();
    }

    @Override // com.evmero.protocol.AbstractProtocolHandler
    public void sendWeatherSetting(BluetoothClient bluetoothClient, String str, BleWriteResponse bleWriteResponse, WeatherStatusSetting weatherStatusSetting) {
        super.sendWeatherSetting(bluetoothClient, str, bleWriteResponse, weatherStatusSetting);
        byte[] buildSettingPacket = buildSettingPacket(weatherStatusSetting);
        super.send(buildSettingPacket, bluetoothClient, str, bleWriteResponse);
    }

    private void describeWeatherData(WeatherData weatherData) {
        weatherData.getCityName();
        weatherData.getTimeBean().getDateAndClockForSleepSecond();
        for (WeatherEveryDay weatherEveryDay : weatherData.getWeatherEverdayList()) {
            weatherEveryDay.toDes();
        }
        for (WeatherEvery3Hour weatherEvery3Hour : weatherData.getWeatherEvery3HourList()) {
            weatherEvery3Hour.toDes();
        }
    }


    @Override
    public void handleResponse(byte[] bArr, IListener iListener) {
        super.handleResponse(bArr, iListener);
        weatherListener = (IWeatherStatusDataListener) iListener;
        // A short or null reply still notifies the listener, with null instead of parsed data.
        weatherListener.onWeatherDataChange((bArr == null || bArr.length < 20) ? null : parseStatusData(bArr));
    }

    /**
     * Only the header and CMD_READ are set; all other bytes stay 0.
     */
    public byte[] buildQueryPacket() {
        byte[] bArr = new byte[20];
        bArr[0] = -56; bArr[1] = CMD_READ;
        return bArr;
    }

    /**
     * Layout: 2 total, 3 index, 4 year minus 2000, 5-8 month/day/hour/minute, 9-10 Fahrenheit sign
     * flag and magnitude, 11 status, 12 UV, 13-14 Celsius sign flag and magnitude, 18-19 CRC. Null
     * data or time bean returns a frame holding only the header.
     */
    public byte[] buildWeatherPacket(WeatherData2 weatherData2, int index, int total) {
        TimeData timeBean;
        byte[] bArr = new byte[20];
        bArr[0] = -56;
        if (weatherData2 == null || (timeBean = weatherData2.getTimeBean()) == null) {
            return bArr;
        }
        int year = timeBean.getYear();
        bArr[1] = 1;
        bArr[2] = VpBleByteUtil.loUint16((short) total);
        bArr[3] = VpBleByteUtil.loUint16((short) index);
        // Years outside 2000..2254 leave byte 4 at 0; 2024 is written from 24.
        if (year > 1999 && year < 2255) {
            bArr[4] = VpBleByteUtil.loUint16((short) (year - 2000));
        }
        int month = timeBean.getMonth();
        int day = timeBean.getDay();
        int hour = timeBean.getHour();
        int minute = timeBean.getMinute();
        bArr[5] = VpBleByteUtil.loUint16((short) month);
        bArr[6] = VpBleByteUtil.loUint16((short) day);
        bArr[7] = VpBleByteUtil.loUint16((short) hour);
        bArr[8] = VpBleByteUtil.loUint16((short) minute);
        int tempF = weatherData2.getTempF();
        // The flag is 1 only for positive values, so -5 gives flag 0 with magnitude from 5, and 0
        // gives flag 0 with magnitude 0.
        bArr[9] = (byte) (tempF > 0 ? 1 : 0);
        bArr[10] = VpBleByteUtil.loUint16((short) Math.abs(tempF));

        bArr[11] = VpBleByteUtil.loUint16((short) weatherData2.getWeathStatus());

        bArr[12] = VpBleByteUtil.loUint16((short) weatherData2.getUvintensityYellow());

        int tempC = weatherData2.getTempC();
        bArr[13] = (byte) (tempC > 0 ? 1 : 0);
        bArr[14] = VpBleByteUtil.loUint16((short) Math.abs(tempC));

        // The CRC comes from the data object, not from the frame bytes, and is split across the
        // last two bytes.
        bArr[18] = VpBleByteUtil.loUint16((short) weatherData2.getCrc());
        bArr[19] = VpBleByteUtil.hiUint16((short) weatherData2.getCrc());
        return bArr;
    }

    /**
     * A null setting returns all zeros with no header byte; otherwise byte 2 holds the on/off flag
     * and byte 3 the weather type value.
     */
    public byte[] buildSettingPacket(WeatherStatusSetting weatherStatusSetting) {
        byte[] bArr = new byte[20];
        if (weatherStatusSetting == null) {
            return bArr;
        }
        int value = weatherStatusSetting.geteWeather().getValue();
        int i = weatherStatusSetting.isOpen() ? 1 : 0;
        bArr[0] = -56;
        bArr[1] = CMD_SWITCH;
        bArr[2] = (byte) i;
        bArr[3] = VpBleByteUtil.loUint16((short) value);
        return bArr;
    }

    /**
     * Combines parseStatus with the CRC, switch state and weather type carried in bytes 3 to 6 of
     * the reply.
     */
    private WeatherStatusData parseStatusData(byte[] bArr) {
        WeatherStatusData weatherStatusData = new WeatherStatusData();
        EWeatherOprateStatus parseStatus = parseStatus(bArr);
        String[] tempArr = VpBleByteUtil.byte2HexToStrArr(bArr);
        // The hex strings of byte 4 then byte 3 are passed with radix 16, placing byte 4 ahead of
        // byte 3 in the parsed value.
        int appendAndParseInt = DfuUtils.appendAndParseInt(new StringBuilder().append(tempArr[4]), tempArr[3], 16);
        boolean z = bArr[5] != 0;
        // Any nonzero byte 6 is looked up as weather type value 1, and zero as value 0.
        EWeatherType weatherTypeByValue = EWeatherType.getWeatherTypeByValue(bArr[6] != 0 ? 1 : 0);
        weatherStatusData.setOprate(parseStatus);
        weatherStatusData.setCrc(appendAndParseInt);
        weatherStatusData.setOpen(z);
        weatherStatusData.setWeatherType(weatherTypeByValue);
        return weatherStatusData;
    }

    @Override // com.evmero.protocol.AbstractProtocolHandler
    public void requestWeatherStatus(BluetoothClient bluetoothClient, String str, BleWriteResponse bleWriteResponse) {
        super.requestWeatherStatus(bluetoothClient, str, bleWriteResponse);
        byte[] buildQueryPacket = buildQueryPacket();
        super.send(buildQueryPacket, bluetoothClient, str, bleWriteResponse);
    }
}
