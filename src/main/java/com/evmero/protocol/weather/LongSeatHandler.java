/*
 * Handles the sedentary ("long seat") reminder. It builds a 7-byte 0xE1 frame from a
 * LongSeatSetting, sends the read command, and turns each reply into a new LongSeatData that is
 * passed straight to the listener given to receive. Replies are checked in order for length, the
 * unsupported marker, a valid operation flag and a valid result byte before any times are filled
 * in.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.ILongSeatDataListener;
import com.evmero.protocol.model.datas.LongSeatData;
import com.evmero.protocol.model.enums.ELongSeatStatus;
import com.evmero.protocol.model.settings.LongSeatSetting;
import com.evmero.protocol.operate.CommandCodes;
import com.evmero.protocol.util.VpBleByteUtil;

public class LongSeatHandler extends AbstractProtocolHandler {

    /**
     * Replaced on every receive call.
     */
    ILongSeatDataListener listener;

    @Override
    public void sendLongSeatSetting(BluetoothClient mClient, String address, BleWriteResponse response, LongSeatSetting setting) {
        super.sendLongSeatSetting(mClient, address, response, setting);
        byte[] cmd = buildLongSeatCommand(setting);
        super.send(cmd, mClient, address, response);
    }

    @Override
    public void receive(byte[] data, IListener listener) {
        // The listener must be a non-null ILongSeatDataListener. It is cast and called directly,
        // with no null check.
        this.listener = (ILongSeatDataListener) listener;
        LongSeatData longSeatData = parseLongSeatData(data);
        this.listener.onLongSeatDataChange(longSeatData);
    }

    @Override
    public void requestLongSeatStatus(BluetoothClient mClient, String address, BleWriteResponse response) {
        super.requestLongSeatStatus(mClient, address, response);
        // The reply comes back through receive and is decoded by parseLongSeatData.
        super.send(CommandCodes.READ_LONG_SEAT, mClient, address, response);
    }

    /**
     * 久坐 构造指令
     * [Byte[0]包头,[Byte[1]开始小时,[Byte[2]开始分钟,[Byte[3]结束小时,[Byte[4]结束分钟,
     * [Byte[5]提醒间隔分钟,[Byte[6]是否打开长坐提醒 1:打开，其它关闭
     */
    public byte[] buildLongSeatCommand(LongSeatSetting setting) {
        // Byte 0 is the 0xE1 header. Bytes 1 to 6 each carry one setting value as a single byte.
        byte[] longSeat_data = new byte[7];
        longSeat_data[0] = (byte) 0xE1;
        int startHour = setting.getStartHour();
        int startMiute = setting.getStartMiute();
        int endHour = setting.getEndHour();
        int endMiute = setting.getEndMinute();
        int unSleepTime = setting.getThreshold();
        // Only 1 means open, matching the frame description above.
        int open = setting.isOpen() ? 1 : 0;

        // Each field keeps element 3 of VpBleByteUtil.intToBytes, so each value must fit the one
        // byte that element holds.
        longSeat_data[1] = VpBleByteUtil.intToBytes(startHour)[3];
        longSeat_data[2] = VpBleByteUtil.intToBytes(startMiute)[3];
        longSeat_data[3] = VpBleByteUtil.intToBytes(endHour)[3];
        longSeat_data[4] = VpBleByteUtil.intToBytes(endMiute)[3];
        longSeat_data[5] = VpBleByteUtil.intToBytes(unSleepTime)[3];
        longSeat_data[6] = VpBleByteUtil.intToBytes(open)[3];
        return longSeat_data;
    }

    /**
     * 长坐提醒
     * [1]byte:结果 1 成功, 0 失败, 0x10 不支持
     * [2]startHour:开始时间
     * [3]startMin
     * [4]endHour
     * [5]endMin
     * [6]不动时间多少分钟提醒
     * [7]长度不足9时为操作标志，否则为开关状态 1 打开
     * [8]操作标志: 1 开启, 0 关闭, 2 读取
     */
    private LongSeatData parseLongSeatData(byte[] data) {
        LongSeatData longSeatData = new LongSeatData();
        // Anything shorter than 8 bytes cannot hold the operation flag at byte 7. It returns
        // UNKONW with no other fields set.
        if (data.length < 8) {
            longSeatData.setStatus(ELongSeatStatus.UNKONW);
            return longSeatData;
        }


        byte setStatus;
        byte readStatus;
        byte openClose;
        // The length decides the layout. An 8-byte reply has its operation flag at byte 7 and no
        // switch state. Longer replies have the switch state at byte 7 and the flag at byte 8.
        if (data.length < 9) {
            setStatus = data[7];
        } else {
            setStatus = data[8];
            openClose = data[7];
            longSeatData.setOpen(openClose == 1);
        }

        // Result byte: 1 success, 0 failure, 0x10 unsupported. Any other value is rejected below.
        readStatus = data[1];
        byte errorRead = 0x10; //不支持标志
        // 0x10 in the result byte marks the feature as unsupported. In that case,
        // no times are filled in.
        if (readStatus == errorRead) {
            //不支持
            longSeatData.setStatus(ELongSeatStatus.UNSUPPORT);
            return longSeatData;
        }

        byte openFlag = 0x01;//开启
        byte closeFlag = 0x00;//关闭
        byte readFlag = 0x02;//读取
        // Operation flags other than open, close or read make the reply UNKONW, before the result
        // byte is validated.
        if (setStatus != openFlag && setStatus != closeFlag && setStatus != readFlag) {
            //异常
            longSeatData.setStatus(ELongSeatStatus.UNKONW);
            return longSeatData;
        }

        if (readStatus != 1 && readStatus != 0) {
            //异常
            longSeatData.setStatus(ELongSeatStatus.UNKONW);
            return longSeatData;
        }

        ELongSeatStatus status;
        // Status is the operation combined with the result. For example, flag 0x00 with result 1
        // gives CLOSE_SUCCESS, and flag 0x02 with result 0 gives READ_FAIL.
        if (setStatus == openFlag) {
            status = readStatus == 1 ? ELongSeatStatus.OPEN_SUCCESS : ELongSeatStatus.OPEN_FAIL;
        } else if (setStatus == closeFlag) {
            status = readStatus == 1 ? ELongSeatStatus.CLOSE_SUCCESS : ELongSeatStatus.CLOSE_FAIL;
        } else if (setStatus == readFlag) {
            status = readStatus == 1 ? ELongSeatStatus.READ_SUCCESS : ELongSeatStatus.READ_FAIL;
        } else {
            status = ELongSeatStatus.UNKONW;
        }
        longSeatData.setStatus(status);

        // Times and threshold are filled in for both success and failure results, from bytes 2 to
        // 6.
        int[] intArr = VpBleByteUtil.byte2HexToIntArr(data);
        longSeatData.setStartHour(intArr[2]);
        longSeatData.setStartMinute(intArr[3]);

        longSeatData.setEndHour(intArr[4]);
        longSeatData.setEndMinute(intArr[5]);

        longSeatData.setThreshold(intArr[6]);

        return longSeatData;
    }
}
