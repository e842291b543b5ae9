/*
 * Keeps a local alarm database, keyed by the device address string, in step with a device that
 * uses 20-byte 0xB9 packets. readAlarmList computes a CRC over the alarms the app already knows,
 * keeps it in lastCrcBytes and sends it. parseAlarmOperate then classifies each reply. A read
 * reply whose bytes 18 and 19 match the kept CRC means the local list is current; otherwise alarm
 * frames are buffered in pendingAlarms and written to the database once the closing frame arrives.
 * Setting and clearing replies change single rows. notifyAlarmChange wraps this and reports each
 * outcome, with the list reloaded from the database, to the caller's listener or the device-change
 * listener. readAlarmList must run before read replies are parsed, because the CRC comparison uses
 * the value it stores.
 */
package com.evmero.protocol.weather;

import android.content.Context;
import android.text.TextUtils;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.IAlarm2DataListListener;
import com.evmero.protocol.listener.data.IAlarm2DataReadListener;
import com.evmero.protocol.listener.data.OnDeviceAlarm2ChangedListener;
import com.evmero.protocol.model.datas.AlarmData2;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EMultiAlarmOprate;
import com.evmero.protocol.model.settings.Alarm2Setting;
import com.evmero.protocol.util.AlarmDbHelper;
import com.evmero.protocol.util.Alarm2Util;
import com.evmero.protocol.util.DateUtil;
import com.evmero.protocol.util.VpBleByteUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 闹钟数据
 */

public class MultiAlarmProtocol extends AbstractProtocolHandler {

    /**
     * Holds the frames of a read until the last one arrives. The entries are removed once the
     * last frame has been saved.
     */
    private List<byte[]> pendingAlarms = new ArrayList<>();

    /**
     * The two CRC bytes, low byte first, from the most recent buildAlarmListPacket call.
     */
    private byte[] lastCrcBytes;

    /**
     * Written as byte 1 of single-alarm packets: setAlarm2Single uses 1 and setAlarm2 uses 0.
     */
    public byte successFlag = (byte) 0x01;
    public byte failFlag = (byte) 0x00;

    /**
     * Set by readAlarmList. buildAlarmCrcPacket uses it to report one-shot alarms it switches off.
     */
    IAlarm2DataReadListener readListener;
    OnDeviceAlarm2ChangedListener deviceChangedListener;

    public void setDeviceAlarmChangedListener(OnDeviceAlarm2ChangedListener deviceAlarmChangedListener) {
        this.deviceChangedListener = deviceAlarmChangedListener;
    }

    /**
     * All of bytes 2, 3 and 5 being zero means the device reports no alarms. In that case every
     * stored alarm for the key is deleted and true is returned.
     */
    private boolean checkClearAlarm(Context mContext, byte[] value, String MainKey) {
        boolean result = false;
        int staticKey = value[2];
        int dynamicKey = value[3];
        int alarmId = value[5];
        if (staticKey == 0x00 && dynamicKey == 0x00 && alarmId == 0x00) {
            AlarmDbHelper.getInstance(mContext).deleteAlarms(MainKey);
            result = true;
        }
        return result;
    }

    /**
     * 读取到的闹钟信息是否有效
     */
    private boolean handleReadAlarm(Context mContext, byte[] value, String MainKey) {
        boolean result = false;
        int staticKey = value[2];
        int dynamicKey = value[3];
        int alarmId = value[5];
        if (staticKey == 0x00 || dynamicKey == 0x00) {
            if (staticKey == dynamicKey) {
                AlarmDbHelper.getInstance(mContext).deleteAlarms(MainKey);
            }
        } else {
            if (alarmId != 0x00) {
                result = true;
            }
        }
        return result;
    }

    /**
     * A byte 1 of 3 means the alarms changed on the device, whatever the other bytes hold.
     * Otherwise byte 4 picks the operation (2 read, 1 set, 0 clear), and a byte 1 of 1 marks
     * success. Frames shorter than 20 bytes give UNKONW.
     */
    public EMultiAlarmOprate parseAlarmOperate(String MainKey, byte[] value, Context mContext) {
        if (value.length < 20) {
            return EMultiAlarmOprate.UNKONW;
        }
        int typeCode = value[1];
        if (typeCode == 0x03) {
            return EMultiAlarmOprate.DEVICE_ALARM_MODIFY;
        }
        // In read frames, the frame whose two keys are equal is the one that triggers saving. For
        // example, frames with keys (3,1) and (3,2) are buffered, and (3,3) saves all three.
        int staticKey = value[2];
        int dynamicKey = value[3];
        int opreateCode = value[4];


        if (opreateCode == 0x02) {
            if (typeCode == 1) {
                byte alarmFlagCrc1 = value[18];
                byte alarmFlagCrc2 = value[19];
                // A matching CRC means the device holds the list that was last sent, so nothing is
                // buffered. A frame that also signals an empty list wipes the local rows.
                if (lastCrcBytes[0] == alarmFlagCrc1 && lastCrcBytes[1] == alarmFlagCrc2) {
                    boolean clear = checkClearAlarm(mContext, value, MainKey);
                    if (clear) {
                        return EMultiAlarmOprate.READ_SUCCESS_NULL;
                    } else {
                        return EMultiAlarmOprate.READ_SUCCESS_SAME_CRC;
                    }
                } else {
                    boolean validAlarmInfo = handleReadAlarm(mContext, value, MainKey);
                    if (validAlarmInfo) {
                        pendingAlarms.add(value);
                        if (staticKey == dynamicKey) {
                            //保存
                            AlarmDbHelper.getInstance(mContext).deleteAlarms(MainKey);
                            //设置当前闹钟
                            for (byte[] bs : pendingAlarms) {
                                Alarm2Setting alarmSetting = parseAlarm2Setting(MainKey, bs);
                                AlarmDbHelper.getInstance(mContext).saveAlarm(alarmSetting);
                            }
                            // Cleared so that the next read starts with an empty buffer.
                            pendingAlarms.clear();
                            return EMultiAlarmOprate.READ_SUCCESS_SAVE;
                        }
                    }
                    return EMultiAlarmOprate.READ_SUCCESS;
                }
            } else {
                // A failed read also wipes the stored alarms for this device.
                AlarmDbHelper.getInstance(mContext).deleteAlarms(MainKey);
                return EMultiAlarmOprate.READ_FAIL;
            }
        } else if (opreateCode == 0x01) {
            //SETTING
            if (typeCode == 1) {
                // A successful set reply carries the alarm in the same layout as a read frame, so
                // it is saved as one row.
                Alarm2Setting alarm2Setting = parseAlarm2Setting(MainKey, value);
                AlarmDbHelper.getInstance(mContext).saveAlarm(alarm2Setting);
                return EMultiAlarmOprate.SETTING_SUCCESS;
            } else {
                return EMultiAlarmOprate.SETTING_FAIL;
            }
        } else if (opreateCode == 0x00) {
            if (typeCode == 1) {
                int[] result = VpBleByteUtil.byte2HexToIntArr(value);
                int alarmId = result[5];
                AlarmDbHelper.getInstance(mContext).deleteAlarm(MainKey, alarmId);
                return EMultiAlarmOprate.CLEAR_SUCCESS;
            } else {
                return EMultiAlarmOprate.CLEAR_FAIL;
            }
        }
        return EMultiAlarmOprate.UNKONW;
    }


    /**
     * Frame layout: 5 id, 6 hour, 7 minute, 8 open (1 means open), 9 repeat bitmask, 10 scene, 11
     * and 12 year (low byte first), 13 month, 14 day. The date becomes yyyy-MM-dd with zero
     * padding; a year above 9999 is replaced by the system year. For example, bytes E8 07 give
     * 0x07E8 = 2024, so the date is "2024-03-05".
     */
    private Alarm2Setting parseAlarm2Setting(String MainKey, byte[] value) {
        int[] result = VpBleByteUtil.byte2HexToIntArr(value);
        int alarmId = result[5];
        final int hour = result[6];
        final int minute = result[7];
        boolean isOpen = result[8] == 1 ? true : false;
        String repeat = toRepeatBinary(result[9]);
        int scene = result[10];
        String[] strArr = VpBleByteUtil.byte2HexToStrArr(value);
        // 年份低字节在前
        int year = Integer.parseInt(strArr[12] + strArr[11], 16);
        String sYear = year + "";
        int month = result[13];
        String sMonth = month + "";
        int day = result[14];
        String sDay = day + "";

        if (year > 9999) {
            year = TimeData.getSysYear();
            sYear = year + "";
        }
        if (year < 1000) {
            String sForYear = "0000";
            // Left-pads to four digits: ("0000" + "5").substring(1) gives "0005". A zero year,
            // month and day gives "0000-00-00", which the packet builders treat as no date.
            sYear = (sForYear + sYear).substring(sYear.length());
        }
        if (month < 10) {
            sMonth = "0" + month;
        }
        if (day < 10) {
            sDay = "0" + day;
        }

        String date = sYear + "-" + sMonth + "-" + sDay;
        Alarm2Setting alarm2Setting = new Alarm2Setting(hour, minute, repeat, scene, date, isOpen);
        alarm2Setting.setBluetoothAddress(MainKey);
        alarm2Setting.setAlarmId(alarmId);
        // The flag joins the device key and the alarm id, for example "key-3".
        String sAlarmFlag = MainKey + "-" + alarmId;
        alarm2Setting.setMAFlag(sAlarmFlag);
        return alarm2Setting;
    }


    /**
     * 写闹钟
     *
     * @param alarm2Setting
     */
    @Override
    public void setAlarm2Single(BluetoothClient mClient, String mac, BleWriteResponse response, Alarm2Setting alarm2Setting) {
        super.setAlarm2Single(mClient, mac, response, alarm2Setting);
        byte[] value = buildAlarmPacket(alarm2Setting, successFlag);
        sendPacket(value, mClient, mac, response);
    }


    /**
     * 写闹钟
     *
     * @param alarm2Setting
     */
    @Override
    public void setAlarm2(BluetoothClient mClient, String mac, BleWriteResponse response, Alarm2Setting alarm2Setting) {
        super.setAlarm2(mClient, mac, response, alarm2Setting);
        byte[] value = buildAlarmPacket(alarm2Setting, failFlag);
        sendPacket(value, mClient, mac, response);
    }

    /**
     * 读闹钟
     *
     * @param alarmList
     */
    @Override
    public void readAlarmList(BluetoothClient mClient, String mac, BleWriteResponse response,
                              List<Alarm2Setting> alarmList, IAlarm2DataReadListener readLisenter) {
        super.readAlarmList(mClient, mac, response, alarmList, readLisenter);
        this.readListener = readLisenter;
        // readListener is set before this call because buildAlarmCrcPacket may call it while
        // building the packet.
        byte[] value = buildAlarmListPacket(alarmList);
        sendPacket(value, mClient, mac, response);
    }

    /**
     * Byte 1 of 2 marks a list read, and the CRC goes into bytes 18 and 19. Storing it in
     * lastCrcBytes is what parseAlarmOperate later compares against.
     */
    public byte[] buildAlarmListPacket(List<Alarm2Setting> alarmList) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xb9;
        data[1] = 0x02;
        byte[] alarmCrcPacket = buildAlarmCrcPacket(alarmList);
        lastCrcBytes = alarmCrcPacket;
        int count = 2;
        int index = 18;
        System.arraycopy(alarmCrcPacket, 0, data, index, count);
        return data;
    }

    /**
     * Returns the 7-bit repeat mask as a zero-padded binary string. For example, 5 gives "101",
     * padded to "0000101". Values above 127 give "0000000".
     */
    private String toRepeatBinary(int value) {
        String result = "0000000";
        if (value > 127) {
            return result;
        } else {
            result = Integer.toBinaryString(value);
            String template = "0000000";
            result = (template + result).substring(result.length());
        }
        return result;
    }

    /**
     * "0000-00-00" and dates before today give false, and dates after today give true. For today's
     * date, the result is true only when the alarm's minute of day is at or before the current
     * one. For example, an 08:30 alarm checked at 09:00 compares 510 > 540, which is false, so the
     * result is true.
     */
    public static boolean isAlarmInFuture(Alarm2Setting oldAlarm) {
        boolean result = true;
        String date = oldAlarm.getUnRepeatDate();
        int hour = oldAlarm.getAlarmHour();
        int minute = oldAlarm.getAlarmMinute();
        String initDate = "0000-00-00";
        if (date.equals(initDate)) {
            result = false;
        } else {
            int dayBefore = DateUtil.compareDate(date, DateUtil.getCurrentDate());
            if (dayBefore < 0) {
                result = false;
            } else if (dayBefore == 0) {
                int dHour = TimeData.getSysHour();
                int dMinute = TimeData.getSysMiute();
                if (hour * 60 + minute > dHour * 60 + dMinute) {
                    result = false;
                } else {
                    result = true;
                }
            } else {
                result = true;
            }
        }
        return result;
    }

    /**
     * 计算闹钟列表的CRC
     *
     * @param alarmList
     * @return
     */
    private byte[] buildAlarmCrcPacket(List<Alarm2Setting> alarmList) {

        // A null or empty list gives CRC bytes {0, 0}. Otherwise each alarm adds 10 bytes, so
        // three alarms give 30 bytes, and the CRC16 of those bytes is stored low byte first.
        byte[] crc = new byte[2];
        if (alarmList == null || alarmList.isEmpty()) {
            return crc;
        }
        int len = 10;
        byte[] data = new byte[alarmList.size() * len];
        for (int i = 0; i < alarmList.size(); i++) {
            Alarm2Setting oldAlarm = alarmList.get(i);
            int opreate = oldAlarm.getRepeatIntStatus();
            // One-shot alarms that isAlarmInFuture reports are switched off and passed to
            // readListener before they are encoded, so the off state is part of the CRC.
            if (opreate == 0) {
                boolean inFuture = isAlarmInFuture(oldAlarm);
                if (inFuture) {
                    oldAlarm.setOpen(false);
                    readListener.onAlarmDataChangeListener(oldAlarm);
                }
            }
            int startIndex = i * len;
            int count = len;
            byte[] packet = buildCrcEntry(oldAlarm);
            System.arraycopy(packet, 0, data, startIndex, count);
        }
        int checkCrc = Alarm2Util.getAlarmCrc16(data);
        crc[0] = VpBleByteUtil.loUint16((short) checkCrc);
        crc[1] = VpBleByteUtil.hiUint16((short) checkCrc);
        return crc;
    }

    /**
     * Entry layout: id, hour, minute, open flag, repeat mask, scene, year low and high bytes,
     * month, day. The four date bytes stay zero for repeating alarms or "0000-00-00".
     */
    private byte[] buildCrcEntry(Alarm2Setting alarm) {
        byte[] data = new byte[10];
        data[0] = VpBleByteUtil.loUint16((short) alarm.getAlarmId());
        data[1] = VpBleByteUtil.loUint16((short) alarm.getAlarmHour());
        data[2] = VpBleByteUtil.loUint16((short) alarm.getAlarmMinute());
        data[3] = (byte) (alarm.isOpen ? 1 : 0);
        data[4] = VpBleByteUtil.loUint16((short) alarm.getRepeatIntStatus());
        data[5] = VpBleByteUtil.loUint16((short) alarm.getScene());
        String unrepeatDate = alarm.getUnRepeatDate();
        if (alarm.getRepeatIntStatus() == 0 && !unrepeatDate.equals("0000-00-00")) {
            TimeData timeData = DateUtil.parseDate(unrepeatDate);
            int year = timeData.getYear();
            int month = timeData.getMonth();
            int day = timeData.getDay();
            data[6] = VpBleByteUtil.loUint16((short) year);
            data[7] = VpBleByteUtil.hiUint16((short) year);
            data[8] = VpBleByteUtil.loUint16((short) month);
            data[9] = VpBleByteUtil.loUint16((short) day);
        }
        return data;
    }

    /**
     * 单个闹钟的设置或者清除操作
     */
    public byte[] buildAlarmPacket(Alarm2Setting setting, byte opreate) {
        byte[] data = new byte[20];
        data[0] = (byte) 0xb9;
        if (setting == null) {
            data[1] = (byte) 0xff;
            return data;
        }

        int alarmId = setting.getAlarmId();
        int isOpen = setting.isOpen() ? 1 : 0;
        int hour = setting.getAlarmHour();
        int minute = setting.getAlarmMinute();
        int repeatOptions = setting.getRepeatIntStatus();
        int scene = setting.getScene();
        String unrepeatDate = setting.getUnRepeatDate();

        data[1] = opreate;
        data[2] = VpBleByteUtil.loUint16((short) alarmId);
        data[3] = VpBleByteUtil.loUint16((short) hour);
        data[4] = VpBleByteUtil.loUint16((short) minute);
        data[5] = (byte) isOpen;
        data[6] = VpBleByteUtil.loUint16((short) repeatOptions);
        data[7] = VpBleByteUtil.loUint16((short) scene);
        if (setting.getRepeatIntStatus() == 0 && !TextUtils.equals("0000-00-00", unrepeatDate)) {
            byte[] unRepeatDate = dateToBytes(unrepeatDate);
            System.arraycopy(unRepeatDate, 0, data, 8, 4);
        }
        return data;
    }


    /**
     * Prefixes the year's hex string with "0" and splits it into a high byte (first two chars) and
     * a low byte (next two), stored low byte first. For example, 2024 gives "7e8", then "07e8", so
     * data[0] = 0xE8 and data[1] = 0x07. This relies on the year having exactly three hex digits.
     */
    private byte[] dateToBytes(String date) {
        byte[] data = new byte[4];
        TimeData timeData = DateUtil.parseDate(date);
        int year = timeData.getYear();
        int month = timeData.getMonth();
        int day = timeData.getDay();
        String sYear = Integer.toHexString(year);
        sYear = "0" + sYear;

        data[1] = VpBleByteUtil.HexStringToBinary(sYear.substring(0, 2))[0];
        data[0] = VpBleByteUtil.HexStringToBinary(sYear.substring(2, 4))[0];
        data[2] = VpBleByteUtil.loUint16((short) month);
        data[3] = VpBleByteUtil.loUint16((short) day);
        return data;
    }


    /**
     * 公用方法
     */
    public void sendPacket(byte[] value, BluetoothClient mClient, String mac, BleWriteResponse response) {
        super.send(value, mClient, mac, response);
    }

    public void notifyAlarmChange(String mac, Context mContext, IAlarm2DataListListener listListener, byte[] value) {
        EMultiAlarmOprate opType = parseAlarmOperate(mac, value, mContext);
        // UNKONW frames and intermediate read frames (READ_SUCCESS) produce no callback.
        if (opType == EMultiAlarmOprate.UNKONW) {
            return;
        }
        if (opType == EMultiAlarmOprate.READ_SUCCESS) {
            return;
        }
        //上面已经简单的分析了一些状态，比如对上次CRC的判断，这是获取当前的闹钟设置来源于数据库的
        if (opType == EMultiAlarmOprate.DEVICE_ALARM_MODIFY) {
            //设备端闹钟有修改
            if (deviceChangedListener != null) {
                deviceChangedListener.onDeviceAlarm2Changed();
            }
        } else {
            //DB中获取
            if (listListener != null) {
                // The list is reloaded from the database after parseAlarmOperate has applied this
                // frame's changes to it.
                AlarmData2 alarmData2 = new AlarmData2(opType, loadAlarmList(mContext, mac));
                listListener.onAlarmDataChangeListListener(alarmData2);
            }
        }

    }

    private List<Alarm2Setting> loadAlarmList(Context mContext, String mac) {
        return AlarmDbHelper.getInstance(mContext).getAlarms(mac);
    }

}
