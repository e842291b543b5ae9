/*
 * Builds the outgoing night turn-wrist commands and parses the device's replies into
 * NightTurnWristeData for a listener. Each send method first calls the matching superclass method,
 * then sends either a fixed CommandCodes value or a packet built here from the setting or time
 * range. Replies arrive through onData, which stores the listener before handler parses the bytes
 * and reports them. Packets of three bytes or fewer are read as a short legacy format with a fixed
 * time window and no level; longer ones carry times, status and level at fixed positions.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.INightTurnWristeDataListener;
import com.evmero.protocol.model.datas.NightTurnWristeData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.ENightTurnWristeStatus;
import com.evmero.protocol.model.settings.NightTurnWristSetting;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.util.VpBleByteUtil;

public class NightTurnWristCommand extends AbstractProtocolHandler {

    /**
     * Set by onData for each incoming packet and read by handler; it stays null until onData has
     * run.
     */
    INightTurnWristeDataListener dataListener;


    /**
     * 解析 单条数据
     */
    private NightTurnWristeData parseData(byte[] bytes) {
        // Both formats fill status, open flag and times. The level fields are set only for long
        // packets whose array from byte2HexToIntArr has more than 10 entries; otherwise they are
        // left unset.
        NightTurnWristeData data = new NightTurnWristeData();
        data.setSupportCustomSettingTime(!isLegacyPacket(bytes));
        data.setOprateStauts(getOperateStatus(bytes));
        data.setNightTureWirsteStatusOpen(parseOpenFlag(bytes));
        int[] timeArr = parseTimeRange(bytes);
        data.setStartTime(new TimeData(timeArr[0], timeArr[1]));
        data.setEndTime(new TimeData(timeArr[2], timeArr[3]));
        int[] ALL_ARR = VpBleByteUtil.byte2HexToIntArr(bytes);
        if (!isLegacyPacket(bytes) && ALL_ARR.length > 10) {
            data.setLevel(ALL_ARR[8]);
            data.setDefaultLevel(ALL_ARR[9]);
        }

        return data;
    }

    @Override
    public void sendSetting(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, NightTurnWristSetting nightTurnWristSetting) {
        super.sendSetting(client, mac, bleWriteResponse, nightTurnWristSetting);
        byte[] settingCmd = buildSettingPacket(nightTurnWristSetting);
        super.send(settingCmd, client, mac, bleWriteResponse);

    }

    @Override
    public void sendSwitch(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, boolean isOpen) {
        // Open and close are separate fixed command codes rather than one command with a flag
        // byte.
        super.sendSwitch(client, mac, bleWriteResponse, isOpen);
        if (isOpen) {
            super.send(CommandCodes.OPEN_NIGHT_TURN_WRIST, client, mac, bleWriteResponse);
        } else {
            super.send(CommandCodes.CLOSE_NIGHT_TURN_WRIST, client, mac, bleWriteResponse);
        }
    }

    /**
     * Long-format status byte: 1 means open and 2 means closed; any other value is also read as
     * closed.
     */
    private boolean parseOpenStatus(byte status) {
        // 验证并解析状态值
        if (status != 1 && status != 2) {
            return false; // 无效状态
        }
        return status == 1;
    }

    /**
     * Legacy flag byte: 1 means open and 0 means closed; any other value is also read as closed.
     */
    private boolean parseEnabledFlag(byte flag) {
        // 验证并解析开关值
        if (flag != 1 && flag != 0) {
            return false;
        }
        return flag == 1;
    }

    private int[] parseTimeRange(byte[] bytes) {
        int[] ALL_ARR = VpBleByteUtil.byte2HexToIntArr(bytes);
        int[] rt = new int[4];
        // Short packets carry no times, so a fixed 8:00 to 22:00 window is reported.
        if (isLegacyPacket(bytes)) {
            // legacy: 固定默认时间段
            rt[0] = 8;
            rt[1] = 0;
            rt[2] = 22;
            rt[3] = 0;
        } else {
            // Long packets carry start hour, start minute, end hour and end minute at array
            // positions 3 to 6.
            rt[0] = ALL_ARR[3];
            rt[1] = ALL_ARR[4];
            rt[2] = ALL_ARR[5];
            rt[3] = ALL_ARR[6];
        }
        return rt;
    }

    private boolean parseOpenFlag(byte[] bytes) {
        boolean SWITCH_OPEN = false;
        boolean isLegacy = isLegacyPacket(bytes);
        if (isLegacy) {
            SWITCH_OPEN = parseEnabledFlag(bytes[2]);
        } else {
            // 长格式: 索引7位'00'开关状态
            SWITCH_OPEN = parseOpenStatus(bytes[7]);
        }

        return SWITCH_OPEN;

    }


    @Override
    public void sendTimeRange(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse, boolean isOpen, TimeData startTime, TimeData endTime) {
        super.sendTimeRange(client, mac, bleWriteResponse, isOpen, startTime, endTime);
        byte[] timeRangeCmd = buildTimePacket(isOpen, startTime, endTime);
        super.send(timeRangeCmd, client, mac, bleWriteResponse);
    }

    @Override
    public void onData(byte[] data, IListener bleDataResponse) {
        // The cast throws ClassCastException for any listener that is not an
        // INightTurnWristeDataListener. Storing the listener before calling handler is what lets
        // handler deliver the result.
        dataListener = (INightTurnWristeDataListener) bleDataResponse;
        handler(data);

    }

    @Override
    public void handler(byte[] bytes) {
        NightTurnWristeData data = parseData(bytes);
        // Needs dataListener set by onData first; calling handler directly without a prior onData
        // meets a null field.
        dataListener.onNightTurnWristeDataChange(data);

    }

    @Override
    public void sendReadCommand(BluetoothClient client, String mac, BleWriteResponse bleWriteResponse) {
        super.sendReadCommand(client, mac, bleWriteResponse);
        super.send(CommandCodes.READ_NIGHT_TURN_WRIST, client, mac, bleWriteResponse);

    }


    /**
     * Layout: 0xaa header, open flag 1 or 0, start hour, start minute, end hour, end minute, then
     * level. Each number is written as element 3 of VpBleByteUtil.intToBytes.
     */
    private byte[] buildSettingPacket(NightTurnWristSetting setting) {
        byte[] bytes = new byte[7];
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) (setting.isOpen() ? 1 : 0);
        bytes[2] = VpBleByteUtil.intToBytes(setting.getStartTime().getHour())[3];
        bytes[3] = VpBleByteUtil.intToBytes(setting.getStartTime().getMinute())[3];
        bytes[4] = VpBleByteUtil.intToBytes(setting.getEndTime().getHour())[3];
        bytes[5] = VpBleByteUtil.intToBytes(setting.getEndTime().getMinute())[3];

        bytes[6] = VpBleByteUtil.intToBytes(setting.getLevel())[3];

        return bytes;
    }

    /**
     * Same layout as the setting packet without the trailing level byte, giving 6 bytes.
     */
    private byte[] buildTimePacket(boolean isOpen, TimeData st, TimeData et) {
        byte[] bytes = new byte[6];
        bytes[0] = (byte) 0xaa;
        bytes[1] = (byte) (isOpen ? 1 : 0);
        bytes[2] = VpBleByteUtil.intToBytes(st.getHour())[3];
        bytes[3] = VpBleByteUtil.intToBytes(st.getMinute())[3];

        bytes[4] = VpBleByteUtil.intToBytes(et.getHour())[3];
        bytes[5] = VpBleByteUtil.intToBytes(et.getMinute())[3];

        return bytes;
    }

    /**
     * Length alone decides the format: a 3-byte reply is legacy, and a reply of 4 or more bytes is
     * read as long.
     */
    private boolean isLegacyPacket(byte[] packet) {
        return packet.length <= 3;
    }

    /**
     * Reads byte 1 in both formats: 1 gives SUCCESS and 0 gives FAIL. Any other value, or a packet
     * under 2 bytes, gives UNKONW.
     */
    public ENightTurnWristeStatus getOperateStatus(byte[] data) {
        if (data.length < 2) {
            // 数据无效
            return ENightTurnWristeStatus.UNKONW;
        }
        int index = 1;
        byte status = data[index];
        // 验证状态值是否合法
        if (status != 1 && status != 0) {
            return ENightTurnWristeStatus.UNKONW;
        }
        // 转换为枚举值（1-成功，0-失败）
        return status == 1
                ? ENightTurnWristeStatus.SUCCESS
                : ENightTurnWristeStatus.FAIL;
    }

}
