/*
 * Builds and sends the password packet that also syncs the watch's clock, and parses the watch's
 * reply into PwdData. sendPwdCommand falls back to the phone's current time when no time setting
 * is given. handler parses each reply, notifies the listener if one is set, and always saves the
 * result to shared preferences through VpSpSaveUtil.
 */
package com.evmero.protocol.weather;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.base.IListener;
import com.evmero.protocol.listener.data.IPwdDataListener;
import com.evmero.protocol.model.datas.PwdData;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.EPwdStatus;
import com.evmero.protocol.model.settings.DeviceTimeSetting;
import com.evmero.protocol.shareprence.VpSpSaveUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.Calendar;

public class PwdDataHandler extends AbstractProtocolHandler {
    IPwdDataListener pwdListener;
    /**
     * Operation byte that sendPwdCommand always uses; while it differs from checkOp, the packet
     * carries the time fields.
     */
    byte currentOp = 0x00;
    /**
     * buildPwdPacket stops after the first four bytes when the operation equals this value.
     */
    byte checkOp = (byte) 0x01;

    @Override
    public void receiveData(byte[] data, IListener listener) {
        pwdListener = (IPwdDataListener) listener;
        handler(data);
    }

    @Override
    public void sendPwdCommand(BluetoothClient client, String address, BleWriteResponse writeResponse, String pwd, boolean isOldDevice, DeviceTimeSetting timeSetting) {
        super.sendPwdCommand(client, address, writeResponse, pwd, isOldDevice, timeSetting);


        DeviceTimeSetting timeSettingTemp = null;
        if (timeSetting == null) {
            timeSettingTemp = getCurrentTime();
        } else {
            timeSettingTemp = timeSetting;
        }
        // With currentOp at 0, the full 13-byte packet with time and old-device flag is sent.
        byte[] packetBuild = buildPwdPacket(pwd, currentOp, isOldDevice, timeSettingTemp);



        super.send(packetBuild, client, address, writeResponse);
    }

    @Override
    public void sendBytes(BluetoothClient client, String address, BleWriteResponse writeResponse, byte[] attes) {
        // Writes the given bytes unchanged after the base call.
        super.sendBytes(client, address, writeResponse, attes);
        super.send(attes, client, address, writeResponse);
    }

    /**
     * 用于解析设备返回
     */

    public PwdData parsePwdData(byte[] datas) {
        String[] hexStrArr = VpBleByteUtil.byte2HexToStrArr(datas);
        PwdData pwdData = new PwdData();
        // Shorter replies get status UNKNOW and keep every other field at its default.
        if (datas.length < 20) {
            pwdData.setmStatus(EPwdStatus.UNKNOW);
            return pwdData;
        }
        VpBleByteUtil.hexStrToInt(hexStrArr[1] + hexStrArr[2]);
        // Bytes 4 and 5 are read as one big-endian hex number; for example, the strings "01" and
        // "2C" give "012C", which is 300.
        int deviceNumber = Integer.valueOf(hexStrArr[4] + hexStrArr[5], 16);
        pwdData.setDeviceNumber(deviceNumber);

        // Version parts are the hex strings joined with dots, not decimal values.
        String deviceVersion = hexStrArr[6] + "." + hexStrArr[7] + "." + hexStrArr[8];
        pwdData.setDeviceVersion(deviceVersion);

        String deviceTestVersion = hexStrArr[6] + "." + hexStrArr[7] + "." + hexStrArr[8] + "." + hexStrArr[9];
        pwdData.setDeviceTestVersion(deviceTestVersion);

        byte setOrCheckPwdFlag = datas[3];//设置还是校验
        byte drinkFlag = datas[10];
        byte openNightTurnWriste = datas[11];
        byte findPhoneFunction = datas[18];
        byte wearDetectFunction = datas[19];

        // A drink flag other than 0 or 1 leaves the PwdData default in place, and the night-turn
        // flag below does the same for values above 2.
        if (drinkFlag == (byte) 0x00) {
            pwdData.setHaveDrinkData(false);
        } else if (drinkFlag == (byte) 0x01) {
            pwdData.setHaveDrinkData(true);
        }

        // Here 0 means supported but closed and 2 means unsupported. This is the reverse of the
        // find-phone and wear-detect bytes, where 0 is unsupported and 2 is closed.
        if (openNightTurnWriste == (byte) 0x00) {
            pwdData.setOpenNightTurnWriste(EFunctionStatus.SUPPORT_CLOSE);
        } else if (openNightTurnWriste == (byte) 0x01) {
            pwdData.setOpenNightTurnWriste(EFunctionStatus.SUPPORT_OPEN);
        } else if (openNightTurnWriste == (byte) 0x02) {
            pwdData.setOpenNightTurnWriste(EFunctionStatus.UNSUPPORT);
        }

        EFunctionStatus findPhoneStatus;
        if (findPhoneFunction == 0x00) {
            findPhoneStatus = EFunctionStatus.UNSUPPORT;
        } else if (findPhoneFunction == 0x01) {
            findPhoneStatus = EFunctionStatus.SUPPORT_OPEN;
        } else if (findPhoneFunction == 0x02) {
            findPhoneStatus = EFunctionStatus.SUPPORT_CLOSE;
        } else {
            findPhoneStatus = EFunctionStatus.UNSUPPORT;
        }
        pwdData.setFindPhoneFunction(findPhoneStatus);


        EFunctionStatus wearStatus;
        if (wearDetectFunction == 0x00) {
            wearStatus = EFunctionStatus.UNSUPPORT;
        } else if (wearDetectFunction == 0x01) {
            wearStatus = EFunctionStatus.SUPPORT_OPEN;
        } else if (wearDetectFunction == 0x02) {
            wearStatus = EFunctionStatus.SUPPORT_CLOSE;
        } else {
            wearStatus = EFunctionStatus.UNSUPPORT;
        }
        pwdData.setWearDetectFunction(wearStatus);


        // Status comes from byte 3: 0 and 1 are check fail and success, 2 and 3 are setting fail
        // and success, and 4 and 5 are read fail and success. 6 means check success with time
        // synced, and anything else gives UNKNOW.
        if (setOrCheckPwdFlag == (byte) 0x01) {// 校验密码
            pwdData.setmStatus(EPwdStatus.CHECK_SUCCESS);
        } else if (setOrCheckPwdFlag == (byte) 0x00) {
            pwdData.setmStatus(EPwdStatus.CHECK_FAIL);
        } else if (setOrCheckPwdFlag == (byte) 0x03) {//设置密码
            pwdData.setmStatus(EPwdStatus.SETTING_SUCCESS);
        } else if (setOrCheckPwdFlag == (byte) 0x02) {
            pwdData.setmStatus(EPwdStatus.SETTING_FAIL);
        } else if (setOrCheckPwdFlag == (byte) 0x05) {//读取
            pwdData.setmStatus(EPwdStatus.READ_SUCCESS);
        } else if (setOrCheckPwdFlag == (byte) 0x04) {
            pwdData.setmStatus(EPwdStatus.READ_FAIL);
        } else if (setOrCheckPwdFlag == (byte) 0x06) {//密码正确并且同步时间成功
            pwdData.setmStatus(EPwdStatus.CHECK_AND_TIME_SUCCESS);
        } else {
            pwdData.setmStatus(EPwdStatus.UNKNOW);
        }


        return pwdData;
    }

    //获取当前系统时间
    public DeviceTimeSetting getCurrentTime() {
        Calendar c = Calendar.getInstance();//可以对每个时间域单独修改
        int year = c.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added to give 1 to 12; all fields use the default
        // time zone.
        int month = c.get(Calendar.MONTH) + 1;
        int date = c.get(Calendar.DATE);
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        int second = c.get(Calendar.SECOND);

        return new DeviceTimeSetting(year, month, date, hour, minute, second);

    }


    public byte[] buildTimePacket(DeviceTimeSetting deviceTimeSetting) {
        byte[] bytes = new byte[7];
        int year = deviceTimeSetting.getYear();
        int month = deviceTimeSetting.getMonth();
        int day = deviceTimeSetting.getDay();
        int hour = deviceTimeSetting.getHour();
        int minute = deviceTimeSetting.getMinute();
        int second = deviceTimeSetting.getSecond();
        // [0][1] 年 [2] 月 [3] 日 [4] 时 [5] 分 [6] 秒

        String yearHexStr = "0" + Integer.toHexString(year);
        // The year goes into two big-endian bytes through its hex text: 2024 is "7e8", padded to
        // "07e8", then split into "07" and "e8". The single "0" pad yields four digits only for
        // years 256 to 4095.
        bytes[0] = VpBleByteUtil.HexStringToBinary(yearHexStr.substring(0, 2))[0];
        bytes[1] = VpBleByteUtil.HexStringToBinary(yearHexStr.substring(2, 4))[0];
        // Each remaining field keeps only its low byte.
        bytes[2] = VpBleByteUtil.loUint16((short) month);
        bytes[3] = VpBleByteUtil.loUint16((short) day);
        bytes[4] = VpBleByteUtil.loUint16((short) hour);
        bytes[5] = VpBleByteUtil.loUint16((short) minute);
        bytes[6] = VpBleByteUtil.loUint16((short) second);

        return bytes;
    }

    public byte[] buildPwdPacket(String pwd, byte checkOrSetting, boolean isOldDevice, DeviceTimeSetting timeSetting) {
        // Integer.parseInt throws NumberFormatException for a non-decimal password. Bytes 3 and 2
        // of the converted array fill packet bytes 1 and 2.
        byte[] bytePwd = VpBleByteUtil.intToBytes(Integer.parseInt(pwd, 10));
        byte[] datas = new byte[13];//密码包
        datas[0] = (byte) 0xa1;
        datas[1] = bytePwd[3];
        datas[2] = bytePwd[2];
        datas[3] = checkOrSetting;
        // For the check operation only bytes 0 to 3 are filled, and the other nine stay zero.
        if (checkOrSetting == checkOp) {
            return datas;
        } else {
            byte[] bytes = buildTimePacket(timeSetting);
            // Bytes 4 to 10 hold the time packet, byte 11 the old-device flag and byte 12 a fixed
            // 1.
            datas[4] = bytes[0];
            datas[5] = bytes[1];
            datas[6] = bytes[2];
            datas[7] = bytes[3];
            datas[8] = bytes[4];
            datas[9] = bytes[5];
            datas[10] = bytes[6];
            datas[11] = isOldDevice ? (byte) 0x01 : (byte) 0x00;//是否是老设备
            datas[12] = (byte) 0x01;

            return datas;
        }
    }

    @Override
    public void handler(byte[] value) {
        // The listener is optional here. The parsed result is always saved using the inherited
        // context, even an UNKNOW one from a short reply.
        super.handler(value);
        PwdData pwddata = parsePwdData(value);
        if (pwdListener != null) {
            pwdListener.onPwdDataChange(pwddata);
        }
        VpSpSaveUtil.getVpSpVariInstance(context).saveDeviceFunctionA1(pwddata);
    }

    public PwdDataHandler() {
    }
}
