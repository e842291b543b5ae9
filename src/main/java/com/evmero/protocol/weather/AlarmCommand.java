/*
 * Encodes the three-alarm set command and decodes the device's alarm replies into an AlarmData
 * holding three AlarmSetting entries. Incoming bytes arrive through setListener, which stores the
 * listener and passes the data to handler; handler calls parseAlarmData and forwards a non-null
 * result. Invalid replies are reported to the listener inside parseAlarmData and then return null,
 * so handler's null check keeps them from being delivered twice. The listener must be set before
 * handler runs, because every call to it is made without a null check.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IAlarmDataListener;
import com.evmero.protocol.model.datas.AlarmData;
import com.evmero.protocol.model.enums.EAalarmStatus;
import com.evmero.protocol.model.settings.AlarmSetting;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * alarm1 alarm2 alarm3 有关闭状态只表示当前未开启,相关设置值仍然保留
 *
 */

public class AlarmCommand extends AbstractProtocolHandler {
    /**
     * Replaced by setListener on every incoming packet and called by both parseAlarmData and
     * handler.
     */
    IAlarmDataListener alarmDataListener;

    /**
     * Reads byte 1 as the success flag and byte 11 as the operation (0x01 set, 0x06 read). Alarm n
     * occupies bytes 3n-1, 3n and 3n+1 as hour, minute and open flag. Example: bytes 2 to 4
     * holding 07, 1E, 01 give alarm 1 at 7*60+30 = 450 minutes, open.
     */
    private AlarmData parseAlarmData(byte[] data) {
        AlarmData alarmData = new AlarmData();
        List<AlarmSetting> alarmSettings = new ArrayList<AlarmSetting>();
        alarmData.setAlarmSettingList(alarmSettings);
        // Anything shorter than 12 bytes cannot hold byte 11, so it is reported as UNKONW with an
        // empty setting list and null is returned.
        if (data.length < 12) {// 无效数据
            EAalarmStatus status = EAalarmStatus.UNKONW;
            alarmData.setStatus(status);
            alarmDataListener.onAlarmDataChangeListener(alarmData);
            return null;
        }
        EAalarmStatus status = EAalarmStatus.UNKONW;
        byte bStatus = data[11];
        byte bReadOrSet = data[1];// 0x01-成功, 0x00-失败
        // A success byte other than 0x00 or 0x01 falls to the else branch below and is handled
        // like a short packet.
        if (bReadOrSet == 0x01 || bReadOrSet == 0x00) {
            // When byte 11 is neither 0x01 nor 0x06, status stays UNKONW but the three alarms are
            // still decoded and returned.
            if (bStatus == 0x01) {// 设置
                if (bReadOrSet == 0x01) {
                    status = EAalarmStatus.SETTING_SUCCESS;
                } else {
                    status = EAalarmStatus.SETTING_FAIL;// 说明 设置的byte[1]=00
                }
            } else if (bStatus == 0x06) { // 读取
                if (bReadOrSet == 0x01) {
                    status = EAalarmStatus.READ_SUCCESS;
                } else {
                    status = EAalarmStatus.READ_FAIL;
                }
            }
            alarmData.setStatus(status);
            int[] values = VpBleByteUtil.byte2HexToIntArr(data);
            boolean alarm1_boolean = false;// 需要是16进制转为10进制的，如果是00就是0 01就是1
            // The open byte must equal 0x01 exactly; any other value counts as closed.
            if (values[4] == 0x01) {
                alarm1_boolean = true;
            }
            boolean alarm2_boolean = false;
            if (values[7] == 0x01) {
                alarm2_boolean = true;
            }
            boolean alarm3_boolean = false;
            if (values[10] == 0x01) {
                alarm3_boolean = true;
            }
            AlarmSetting alarm1 = new AlarmSetting(
                    (values[2] * 60 + values[3]), alarm1_boolean);
            AlarmSetting alarm2 = new AlarmSetting((values[5] * 60 + values[6]),
                    alarm2_boolean);
            AlarmSetting alarm3 = new AlarmSetting((values[8] * 60 + values[9]),
                    alarm3_boolean);
            alarmSettings.add(alarm1);
            alarmSettings.add(alarm2);
            alarmSettings.add(alarm3);
            alarmData.setAlarmSettingList(alarmSettings);
            return alarmData;
        } else {
            EAalarmStatus statusE = EAalarmStatus.UNKONW;
            alarmData.setStatus(statusE);
            alarmDataListener.onAlarmDataChangeListener(alarmData);
            return null;
        }
    }

    @Override
    public void setListener(byte[] data, IListener listener) {
        this.alarmDataListener = (IAlarmDataListener) listener;
        handler(data);
    }

    /**
     * Produces an 11-byte frame: 0xAB, then hour, minute and open flag for each alarm in list
     * order, then 0x01 at byte 10. Minutes of day are split by /60 and %60, so 450 gives hour 7,
     * minute 30. A list that does not hold exactly three settings yields only the 0xAB header
     * followed by zeros.
     */
    public byte[] buildSetCommand(List<AlarmSetting> alarmSettings) {
        byte[] datas = new byte[11];
        datas[0] = (byte) 0xAB;
        if (alarmSettings.size() != 3) {
            return datas;
        }
        for (int i = 0; i < alarmSettings.size(); i++) {
            int index = i;// 第一条,第二条，第三条
            int isOpen = 0;
            if (alarmSettings.get(index).isOpen()) {
                isOpen = 1;
            }
            int alarmTimes = alarmSettings.get(index).getAlarmTime();
            int hour = alarmTimes / 60;
            int minute = alarmTimes % 60;
            if (i == 0) {
                // Only the last byte of intToBytes is kept, so hour and minute each occupy one
                // byte of the frame.
                byte[] alarm1 = VpBleByteUtil.intToBytes(hour);
                byte[] alarm2 = VpBleByteUtil.intToBytes(minute);
                datas[1] = alarm1[3];
                datas[2] = alarm2[3];
                datas[3] = (isOpen > 0 ? (byte) 1 : (byte) 0);
            }
            if (i == 1) {
                byte[] alarm1 = VpBleByteUtil.intToBytes(hour);
                byte[] alarm2 = VpBleByteUtil.intToBytes(minute);
                datas[4] = alarm1[3];
                datas[5] = alarm2[3];
                datas[6] = (isOpen > 0 ? (byte) 1 : (byte) 0);
            }
            if (i == 2) {
                byte[] alarm1 = VpBleByteUtil.intToBytes(hour);
                byte[] alarm2 = VpBleByteUtil.intToBytes(minute);
                datas[7] = alarm1[3];
                datas[8] = alarm2[3];
                datas[9] = (isOpen > 0 ? (byte) 1 : (byte) 0);
            }
            // Written on each pass of the loop with the same value.
            datas[10] = (byte) 1;
        }
        return datas;
    }

    @Override
    public void setAlarms(BluetoothClient mClient, String address,
                          BleWriteResponse response, List<AlarmSetting> alarmSettings) {
        // Sends whatever buildSetCommand returns, including the header-only frame for a
        // wrong-sized list.
        super.send(buildSetCommand(alarmSettings), mClient, address, response);
    }

    @Override
    public void readAlarms(BluetoothClient mClient, String address,
                           BleWriteResponse response) {
        super.readAlarms(mClient, address, response);
        super.send(CommandCodes.READ_ALARM, mClient, address, response);
    }


    @Override
    public void handler(byte[] value) {
        // Delivers only decoded replies; invalid ones were already reported inside parseAlarmData.
        AlarmData alarmData = parseAlarmData(value);
        if (alarmData == null) {
            return;
        }
        alarmDataListener.onAlarmDataChangeListener(alarmData);
    }

}
