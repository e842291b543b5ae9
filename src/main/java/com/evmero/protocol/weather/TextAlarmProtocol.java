/*
 * Drives a Bluetooth text-alarm protocol. Outbound methods encode an alarm or a list query into
 * frames headed B9, command, total frame count and 1-based frame index, split by MTU when needed,
 * and remember the CRC16 the device's list should then have. onResponse routes incoming frames by
 * command byte to handlers that rejoin multi-frame payloads, compare returned CRCs with the
 * remembered ones, update the per-address list in TextAlarmSp and notify the listener. A write
 * must come before its result, because the checks read settingCrc, deleteCrc or queryCrc. Device
 * add, delete and switch events reply through sendAlarms, which needs the client, address and
 * callback from setClient or a set call.
 */
package com.evmero.protocol.weather;

import android.content.Context;

import com.inuker.bluetooth.library.BluetoothClient;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.evmero.protocol.AbstractProtocolHandler;
import com.evmero.protocol.listener.data.ITextAlarmDataListener;
import com.evmero.protocol.model.datas.TextAlarmData;
import com.evmero.protocol.model.datas.TimeData;
import com.evmero.protocol.model.enums.EMultiAlarmOprate;
import com.evmero.protocol.model.settings.TextAlarm2Setting;
import com.evmero.protocol.shareprence.VpSpGetUtil;
import com.evmero.protocol.util.Alarm2Util;
import com.evmero.protocol.util.ContactByteUtil;
import com.evmero.protocol.util.DateUtil;
import com.evmero.protocol.util.TextAlarmSp;
import com.evmero.protocol.util.VpBleByteUtil;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextAlarmProtocol extends AbstractProtocolHandler {

    /**
     * Frames of a multi-frame alarm read (command 3). They are kept from the frame with index 1
     * until the frame whose index equals the total count.
     */
    private List<byte[]> readCache = new ArrayList<>();
    /**
     * Frames of a device-side add (command 5), cleared when frame 1 arrives.
     */
    private List<byte[]> add = new ArrayList<>();
    /**
     * 设备端新增闹钟时解析出的闹钟
     */
    private TextAlarm2Setting mAlarm;
    /**
     * Alarm passed to setAlarm. On a delete result whose CRC matches, its id is removed from
     * storage and the field is set to null.
     */
    private TextAlarm2Setting mNowSetting;
    /**
     * Stored list with the deleted alarm removed. It is computed while the delete command is built
     * and saved only when the device confirms with a matching CRC.
     */
    private List<TextAlarm2Setting> mSaveAlarms;
    /**
     * CRC16 (low byte, then high byte) expected back from the device after a delete.
     */
    private byte[] deleteCrc;
    /**
     * Stored list after an add or replace. It is saved on a matching setting result, and
     * settingCrc holds its CRC.
     */
    private List<TextAlarm2Setting> setting;
    private byte[] settingCrc;
    /**
     * List passed to setAlarmList. It is handed back to the listener when the device reports the
     * same CRC as queryCrc.
     */
    private List<TextAlarm2Setting> queryNow;
    private byte[] queryCrc;
    /**
     * CRC bytes from the first frame of an alarm report. hasError marks a report whose first frame
     * had a status other than 0x01, and that flag blocks parsing on the last frame.
     */
    private byte[] clockCrc;
    private List<byte[]> clockCache = new ArrayList<>();
    private boolean hasError;
    /**
     * Negotiated MTU read from shared preferences, with -1 treated as 20. It decides whether a set
     * command goes out whole or in fragments.
     */
    private int mtu;

    /**
     * Working list shared by the read, report and device-add paths. loadAlarms clears and refills
     * it, while the device-add path seeds it from storage and parseAlarms appends to it.
     */
    List<TextAlarm2Setting> alarms = new ArrayList<>();
    ITextAlarmDataListener listener;
    private BluetoothClient client;
    private String address;
    private BleWriteResponse writeResponse;

    /**
     * Stores the context and listener, then handles the given frame at once. The client and write
     * callback are not set here, so handlers that call sendAlarms rely on an earlier setClient or
     * set call.
     */
    public void init(String address,Context context, ITextAlarmDataListener listener, byte[] value) {
        this.context=context;
        this.listener=listener;
        this.address = address;
        onResponse(value);
    }

    public void onResponse(byte[] value) {
        // value[1] is the command byte. For multi-frame commands, value[2] is the total frame
        // count and value[3] the 1-based frame index.
        switch (value[1]) {
            // 删除闹钟结果
            case 1:
                onClearResult(value);
                break;
            // 设置闹钟结果
            case 2:
                onSettingResult(value);
                break;
            // 读取闹钟
            case 3:
                onReadAlarms(value);
                break;
            // 闹钟上报
            case 4:
                onAlarmReport(value);
                break;
            // 设备端添加闹钟
            case 5:
                onDeviceAddAlarm(value);
                break;
            // 设备端删除闹钟
            case 6:
                onDeviceDeleteAlarm(value);
                break;
            // 设备端闹钟开关变化
            case 7:
                onSwitchChanged(value);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the stored list for this address with the alarm appended. The result is only used to
     * compute, and later save, the list the device should hold.
     */
    private List<TextAlarm2Setting> addAlarm(TextAlarm2Setting setting) {
        List<TextAlarm2Setting> savedAlarms = TextAlarmSp.getInstance(context).getTextAlarmSetting(address);
        savedAlarms.add(setting);
        return savedAlarms;
    }

    private List<TextAlarm2Setting> replaceAlarm(TextAlarm2Setting setting) {
        List<TextAlarm2Setting> savedAlarms = TextAlarmSp.getInstance(context).getTextAlarmSetting(address);
        int alarmIndex = 0;
        // When several stored alarms share the id, the last one found is the one replaced.
        for (int i = 0; i < savedAlarms.size(); i++) {
            TextAlarm2Setting savedAlarm = savedAlarms.get(i);
            if (savedAlarm.getAlarmId() == setting.getAlarmId()) {
                alarmIndex = i;
            }
        }
        savedAlarms.set(alarmIndex, setting);
        return savedAlarms;
    }

    private List<TextAlarm2Setting> removeAlarm(TextAlarm2Setting setting) {
        List<TextAlarm2Setting> savedAlarms = TextAlarmSp.getInstance(context).getTextAlarmSetting(address);
        TextAlarm2Setting foundAlarm = null;
        // Matches on both MAFlag (address plus id) and text. The last match is removed; when
        // nothing matches, the stored list comes back unchanged.
        for (TextAlarm2Setting savedAlarm : savedAlarms) {
            if (setting.getMAFlag().equals(savedAlarm.getMAFlag()) && setting.getContent().equals(savedAlarm.getContent())) {
                foundAlarm = savedAlarm;
            }
        }
        if (foundAlarm != null) {
            foundAlarm.toString();
            savedAlarms.remove(foundAlarm);
        }
        return savedAlarms;
    }


    /**
     * 以删除类型(0x01)下发指定闹钟
     */
    @Override
    public void setAlarm(BluetoothClient client,String address,BleWriteResponse writeResponse, TextAlarm2Setting alarm) {
        super.setAlarm(client,address,writeResponse,alarm);
        this.mNowSetting = alarm;
        this.client=client;
        this.address =address;
        this.writeResponse=writeResponse;
        setAlarmWithType(client,address,writeResponse, alarm, (byte) 0x01);
    }

    /**
     * @param type ：
     *             0x01删除
     *             0x02增加
     *             -1  修改
     */
    @Override
    public void setAlarmWithType(BluetoothClient client,String address,BleWriteResponse writeResponse, TextAlarm2Setting alarm, byte type) {
        super.setAlarmWithType(client,address,writeResponse,alarm, type);
        this.address =address;
        this.client=client;
        this.writeResponse=writeResponse;
        int mtuValue = VpSpGetUtil.getVpSpVariInstance(context).getMtuValue();
        mtu = VpSpGetUtil.getVpSpVariInstance(context).getMtuValue();
        // A stored value of -1 means no MTU was recorded, so the 20-byte default is used.
        if (mtu == -1) {
            mtu = 20;
        }
        // At 82 bytes or more, the whole command is written in one frame.
        if (mtu>=82){
            byte[] setAlarmCmd = getSetAlarmCmd(alarm, type);
            send(setAlarmCmd, client,address,writeResponse);
        }else {
            // getSetAlarmCmd is still called here. Besides sizing the fragments, it records
            // setting/settingCrc or mSaveAlarms/deleteCrc, which the result handlers compare
            // against.
            byte[] sendData = getSetAlarmCmd(alarm, type);
            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(sendData));
            // Both getSetAlarmCmd and getSetTextAlarm put four bytes before the same alarm
            // encoding, so sendData.length - 4 equals the fragment payload length. For text "Hi"
            // the encoding is 16 bytes and the payload 20. With mtu 20 each frame holds 16 bytes,
            // giving num 1, lastNum 4 and pkgNum 2.
            int realDataLength = sendData.length - 4;
            int one = mtu - 4;
            int num = realDataLength / one;
            int lastNum = realDataLength % one;
            int pkgNum = num + (lastNum == 0 ? 0 : 1);
            // The fragments carry A0 02, then a CRC16 over this one alarm's encoding, then the
            // encoding itself. Unlike the single-frame path, no list CRC is included.
            byte[] setTextAlarm = getSetTextAlarm(alarm);//在fragmentpackage包之前的数据
            for (int i = 0; i < pkgNum; i++) {
                // Type -1 (modify) goes out as 0x02 in the frame header, the same as add.
                byte[] data = fragmentPackage(pkgNum, i, mtu, setTextAlarm, (type == ((byte) -1)) ? (byte) 0x02 : type);
                send(data, client,address,writeResponse);
            }
        }
    }

    @Override
    public void setAlarmList(BluetoothClient client,String address,BleWriteResponse writeResponse, List<TextAlarm2Setting> alarms) {
        super.setAlarmList(client,address,writeResponse,alarms);
        this.address =address;
        this.client=client;
        this.writeResponse=writeResponse;
        // Also records queryNow and queryCrc for the later read response.
        byte[] cmd = buildAlarmListCommand(alarms);
        send(cmd, client,address,writeResponse);
    }

    public void setClient(BluetoothClient client, String address, BleWriteResponse writeResponse) {
        this.client = client;
        this.address = address;
        this.writeResponse = writeResponse;
    }


    /**
     * 读取闹钟数据
     */
    private void onReadAlarms(byte[] value) {
        // tcount is the total frame count and count is this frame's 1-based index.
        byte tcount = value[2];
        byte count = value[3];

        // A frame with index 1 starts a new read, so earlier frames and parsed alarms are dropped.
        if (count == 1) {
            reset();
        }

        readCache.add(value);
        // 首包携带 CRC16
        boolean isReadOnlyCrc = (value[3] == 0x01);

        // Only the first frame carries the A0 03 status block. Its bytes 7 and 8 are the CRC16 of
        // the device's list, low byte first.
        if (isReadOnlyCrc) {
            if (isValidResponse(value)) {
                // 与查询时的 CRC16 比较
                byte[] crc16 = new byte[2];
                crc16[0] = value[7];
                crc16[1] = value[8];

                Arrays.toString(VpBleByteUtil.byte2HexToStrArr(crc16));
                // queryCrc is set only by buildAlarmListCommand, so setAlarmList must have run
                // before this response arrives.
                if (queryCrc[0] == crc16[0] && queryCrc[1] == crc16[1]) {
                    //两次CRC一致，说明上次请求 setting 的数据是没变的。
                    if (listener == null) return;

                    if ((value[0] == (byte) 0x00) && (value[1] == (byte) 0x00)) {// 参数表示后续没有闹钟
                        listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.READ_SUCCESS_NULL, null));

                    } else {//参数表示后续还有闹钟
                        listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.READ_SUCCESS_SAME_CRC, queryNow));

                    }
                }
            } else {
                // A first frame without A0 03 at bytes 4 and 5 is reported as a failed read. Its
                // frames are still cached and joined below.
                if (listener != null) {
                    listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.READ_FAIL, null));
                }
            }
        }

        // 需要联合多个包来构造数据
        if (tcount == count) {

            // Runs on the frame whose index equals the total, so a single-frame response goes
            // through both the CRC check above and this block. The joined payload starts with the
            // A0 03 block: d[2] is the first frame's status byte (value[6]) and d[3] its CRC low
            // byte (value[7]).
            byte[] d = joinFrames(readCache);

            loadAlarms(d);

            // The stored list is replaced only when at least one alarm was parsed.
            if (alarms.size() > 0) {
                TextAlarmSp.getInstance(context).saveTextAlarmList(alarms);
                if (listener != null) {
                    listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.READ_SUCCESS_SAVE, alarms));
                }
            } else {
                //如果闹钟为0个
                if (listener != null) {
                    // With no alarms parsed, a payload whose status or CRC-low byte is zero counts
                    // as an empty table and gives no callback. Any other case reports READ_FAIL.
                    if (d == null) {
                        //没有闹钟数据可能是崩溃
                        listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.READ_FAIL, null));
                    } else if (d.length > 3 && (d[2] == 0x00 || d[3] == 0x00)) {
                        //d[2]或d[3]为0时视为表中没有闹钟数据
                    } else {
                        //可能是崩溃
                        listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.READ_FAIL, null));
                    }
                }
            }
        }
    }

    /**
     * Public, so a caller can discard a partial read. It does not touch the report or add caches.
     */
    public void reset() {
        if (!readCache.isEmpty()) {
            readCache.clear();
        }
        alarms.clear();
    }

    /**
     * 闹钟上报
     *
     * @param value
     */
    private void onAlarmReport(byte[] value) {
        byte tcount = value[2];
        byte count = value[3];
        // readOnly is true on the last frame, and isReadOnlyCrc on the first.
        boolean readOnly = (tcount == count);
        boolean isReadOnlyCrc = (value[3] == 0x01);
        //包首，需要读取并验证
        if (isReadOnlyCrc) {
            // The first frame restarts the report by clearing the cache and resetting the error
            // flag, so a failed earlier report does not block this one.
            this.clockCrc = new byte[2];
            clockCache.clear();
            clockCrc[0] = value[7];
            clockCrc[1] = value[8];
            hasError = false;

            // 设置返回异常，需要同步一下发生反馈给用户
            if (value[6] != (byte) 0x01) {
                // A status byte other than 0x01 marks the report as an error. Its frames are still
                // cached but not parsed at the end.
                hasError = true;
                if (listener != null) {
                    listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.UNKONW, null));
                }
            }
        }
        clockCache.add(value);

        //最后一个包，读取数据并回调
        if (readOnly) {
            if (!hasError) {

                byte[] decrypted = joinFrames(clockCache);
                // loadAlarms replaces the shared alarms list with the reported ones.
                loadAlarms(decrypted);
                // A report must hold exactly one alarm. Only its open flag is copied onto the
                // stored alarm with the same id; the other stored fields stay as they were.
                if (alarms.size() == 1) {
                    TextAlarm2Setting single = alarms.get(0);
                    List<TextAlarm2Setting> all = TextAlarmSp.getInstance(context).getTextAlarmSetting(address);
                    for (TextAlarm2Setting old : all) {
                        if (old.getAlarmId() == single.getAlarmId()) {
                            old.getMAFlag();
                            old.setOpen(single.isOpen);
                        }
                    }
                    TextAlarmSp.getInstance(context).saveTextAlarmList(all);
                    if (listener == null) {
                        return;
                    }
                    listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.ALARM_REPORT, alarms));
                } else {
                    if (listener == null) {
                        return;
                    }
                    // Zero alarms, or more than one, count as a malformed report.
                    listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.ALARM_REPORT_DATE_ERROR, null));
                }


            }

        }
    }


    /**
     * 添加闹钟
     *
     * @param value
     */
    private void onDeviceAddAlarm(byte[] value) {

        // 保存数据
        byte tcount = value[2];
        byte count = value[3];
        byte crc16LO, crc16HI;
        // Frame 1 resets the cache. Its alarm index and CRC bytes are only printed, not checked.
        if (count == 1) {
            add.clear();
            byte alarmIndex = value[6];
            crc16LO = value[7];
            crc16HI = value[8];

            byte[] tmp = new byte[2];
            tmp[0] = crc16LO;
            tmp[1] = crc16HI;
            ContactByteUtil.printBytes(tmp);
        }
        add.add(value);
        //最后一个包了，验证并回调
        if (tcount == count) {
            // Cleared first, so an alarm parsed during an earlier add cannot trigger a save when
            // this payload yields none.
            mAlarm = null;
            byte[] joinedData = joinFrames(add);

            if (joinedData != null) {
                ContactByteUtil.printBytes(joinedData);
                alarms.clear();
                // Seeds the list from storage so that parseAlarms appends the device's new alarm
                // to the existing ones. mAlarm ends as the last record parsed, or null if the last
                // attempt failed.
                alarms.addAll(TextAlarmSp.getInstance(context).getTextAlarmSetting(address));
                parseAlarms(joinedData);
                if (mAlarm != null) {

                    if (mAlarm.getContent() == null) {
                        mAlarm.setContent("");
                    }
                    // The merged list is saved and its CRC sent back, so the device can compare it
                    // with its own.
                    TextAlarmSp.getInstance(context).saveTextAlarmList(alarms);

                    if (listener != null) {
                        listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.DEVICE_ADD_ONE_TEXT_ALARM, alarms));
                    }
                    //下发闹钟列表的 CRC
                    sendAlarms(alarms);
                } else {
                    ContactByteUtil.printBytes(value);
                }
            } else {
                ContactByteUtil.printBytes(value);
            }
        }
    }

    public void sendAlarms(List<TextAlarm2Setting> alarms){
        // The command written is just the two CRC bytes (low, high) of the list, sent with the
        // stored client, address and callback. isReady tells whether those are set.
        byte[] cmd = calcAlarmsCrc(alarms);
        send(cmd, client,address,writeResponse);
    }

    /**
     * 删除闹钟结果
     */
    private void onClearResult(byte[] value) {
        // Frames without A0 03 at bytes 4 and 5 are ignored, with no callback.
        if (isValidResponse(value)) {
            byte[] crc16 = new byte[2];
            crc16[0] = value[7];
            crc16[1] = value[8];
            byte status = value[6];

            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(crc16));

            // Status 0x00 is a device-side failure, and the listener gets the unchanged stored
            // list.
            if (status == 0x00) {
                if (listener == null) return;
                listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.CLEAR_FAIL, TextAlarmSp.getInstance(context).getTextAlarmSetting(address)));
            } else if ((status == 0x01) && (deleteCrc != null) && (crc16[0] == deleteCrc[0]) && (crc16[1] == deleteCrc[1])) {
                //删除成功
                if (mNowSetting != null) {
                    // Success needs status 0x01 and a CRC equal to deleteCrc from the last delete
                    // command. The id is removed from storage, and then mSaveAlarms, the list
                    // computed without the alarm, is saved over it.
                    TextAlarmSp.getInstance(context).deleteAlarmId(address, mNowSetting.getAlarmId());
                    mNowSetting.toString();
                    mNowSetting = null;
                }
                //mSaveAlarms 为最新闹钟数据
                TextAlarmSp.getInstance(context).saveTextAlarmList(mSaveAlarms);
                if (listener == null) return;
                listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.CLEAR_SUCCESS, mSaveAlarms));
            } else {
                if (listener == null) return;
                // A status of 0x01 with a different CRC, or with no pending delete, is also
                // treated as a failure.
                listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.CLEAR_FAIL, TextAlarmSp.getInstance(context).getTextAlarmSetting(address)));
            }


        }
    }


    /**
     * 设置闹钟结果
     */
    private void onSettingResult(byte[] value) {
        if (isValidResponse(value)) {
            byte[] crc16 = new byte[2];
            crc16[0] = value[7];
            crc16[1] = value[8];

            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(crc16));

            byte status = value[6];
            // Same checks as the delete result, but against settingCrc. On success, the list built
            // in getSetAlarmCmd replaces storage.
            if (status == 0x00) {
                if (listener == null) return;
                listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.SETTING_FAIL, TextAlarmSp.getInstance(context).getTextAlarmSetting(address)));
            } else if ((status == 0x01) && (settingCrc != null) && (crc16[0] == settingCrc[0]) && (crc16[1] == settingCrc[1])) {
                //保存相关的设置
                TextAlarmSp.getInstance(context).saveTextAlarmList(setting);
                for(TextAlarm2Setting s:setting){
                    s.toString();
                }

                if (listener == null) return;
                listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.SETTING_SUCCESS, setting));
            } else {
                if (listener == null) return;
                listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.SETTING_FAIL, TextAlarmSp.getInstance(context).getTextAlarmSetting(address)));
            }
        }
    }

    /**
     * 设置开关闹钟
     */
    private void onSwitchChanged(byte[] value) {
        // Device switch event: byte 4 is the alarm id, and byte 5 is 0x01 for on or any other
        // value for off.
        byte alarmIndex = value[4];
        boolean open = (value[5] == 0x01);

        TextAlarmSp.getInstance(context).changeTextAlarmSwitchState(address, alarmIndex, open);

        ContactByteUtil.printBytes(value);
        List<TextAlarm2Setting> alarms = TextAlarmSp.getInstance(context).getTextAlarmSetting(address);

        if (listener != null) {
            listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.DEVICE_TEXT_ALARM_SWITCH_CHANGED, alarms));
        }

        //下发闹钟列表的 CRC
        sendAlarms(alarms);
    }

    /**
     * 删除闹钟
     *
     * @param value
     */
    private void onDeviceDeleteAlarm(byte[] value) {
        ContactByteUtil.printBytes(value);
        // Byte 4 is the id of the alarm the device deleted. The CRC of the remaining stored list
        // is sent before the listener is told.
        byte alarmIndex = value[4];
        TextAlarmSp.getInstance(context).deleteAlarmId(address, alarmIndex);

        List<TextAlarm2Setting> alarms = TextAlarmSp.getInstance(context).getTextAlarmSetting(address);
        sendAlarms(alarms);
        if (listener != null) {
            listener.onAlarmDataChangeListListener(new TextAlarmData(EMultiAlarmOprate.DEVICE_DELETE_ONE_TEXT_ALARM, alarms));
        }
    }

    /**
     * 构造设置闹钟指令，并记录对应的闹钟列表及其 CRC16
     */
    private byte[] getSetAlarmCmd(TextAlarm2Setting alarms, byte type) {
        // Command layout: B9, the command, 01 01 (one frame, index one), A0 02 with the CRC16 of
        // the whole list after the change, then the alarm encoding. That is 8 header bytes plus
        // the encoding.
        byte[] aData = getAlarmsBuff2(alarms);
        int aLen = aData.length;
        int length = aLen + 8;
        int index = 0;
        byte[] data = new byte[length];
        data[index++] = (byte) 0xB9;
        data[index++] = (type == ((byte) -1)) ? (byte) 0x02 : type;
        data[index++] = 0x01;
        data[index++] = 0x01;
        data[index++] = (byte) 0xA0;
        data[index++] = 0x02;
        byte[] crc16Byte = new byte[2];
        crc16Byte[0] = crc16Byte[1] = 0x00;
        // Each type computes the list the device should hold afterwards and keeps its CRC for the
        // result handler. Any other type leaves the CRC as 00 00 and records nothing.
        if (type == 0x02) {
            setting = addAlarm(alarms);
            crc16Byte = calcAlarmsCrc(setting);
            settingCrc = crc16Byte;
            for(TextAlarm2Setting s:setting){
                s.toString();
            }
            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(settingCrc));
        } else if (type == (byte) -1) {
            setting = replaceAlarm(alarms);
            crc16Byte = calcAlarmsCrc(setting);
            settingCrc = crc16Byte;
            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(crc16Byte));
        } else if (type == 0x01) {
            // Delete results are checked against deleteCrc and saved from mSaveAlarms, kept apart
            // from the add and modify fields.
            mSaveAlarms = removeAlarm(alarms);
            crc16Byte = calcAlarmsCrc(mSaveAlarms);
            this.deleteCrc = crc16Byte;
            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(crc16Byte));
        }


        data[index++] = crc16Byte[0]; //crc16LO;
        data[index++] = crc16Byte[1]; //crc16HI;

        System.arraycopy(aData, 0, data, index, aLen);
        return data;
    }

    /**
     * Fragment payload: A0 02, a CRC16 of this alarm's encoding alone (low byte first), then the
     * encoding. Returns null if encoding throws.
     */
    private byte[] getSetTextAlarm(TextAlarm2Setting alarms) {
        try {
            byte[] aData = getAlarmsBuff2(alarms);
            int aLen = aData.length;

            int length = aLen + 4;
            int index = 0;
            byte[] data = new byte[length];
            data[index++] = (byte) 0xA0;
            data[index++] = 0x02;


            int crc16 = Alarm2Util.getAlarmCrc16(aData);
            byte crc16LO, crc16HI;
            crc16LO = VpBleByteUtil.loUint16((short) crc16);
            crc16HI = VpBleByteUtil.hiUint16((short) crc16);

            data[index++] = crc16LO;
            data[index++] = crc16HI;

            System.arraycopy(aData, 0, data, index, aLen);

            return data;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    //按 mtu 分包
    private static byte[] fragmentPackage(int allCount, int nowCount, int mtu, byte[] data, byte cmd) {

        // Each frame holds mtu - 4 payload bytes, and the slice for frame nowCount starts at
        // nowCount times that. With mtu 20 and a 20-byte payload, frame 0 copies bytes 0-15 and
        // frame 1 copies bytes 16-19.
        int one = mtu - 4;
        int realDataLength = one;
        int start = nowCount * realDataLength;
        int lastLength = data.length - start;
        realDataLength = lastLength < realDataLength ? lastLength : realDataLength;

        // Frames are always mtu bytes long, so the last one is padded with zeros after its slice.
        byte[] sendBuff = new byte[mtu];//前4个字节为包头，其余为内容

        //包头
        sendBuff[0] = (byte) 0xB9;
        sendBuff[1] = cmd;

        sendBuff[2] = (byte) allCount;
        // The frame index is 1-based, matching the receive handlers that treat index 1 as the
        // first frame.
        sendBuff[3] = (byte) (nowCount + 1);

        System.arraycopy(data, start, sendBuff, 4, realDataLength);

        return sendBuff;
    }


    /**
     * MA ALARM SAVE 的格式
     */
    private String getMAFlag(TextAlarm2Setting alarm) {
        // Key of the form address-id: an alarm with id 3 on address A gets "A-3". removeAlarm
        // matches on it.
        return address + "-" + alarm.getAlarmId();
    }

    private byte[] getAlarmsBuff2(TextAlarm2Setting alarm) {
        String content = alarm.getContent();

        //闹钟文本
        byte[] buff = new byte[0];
        try {
            buff = content.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        int length = buff.length;

        int index = 0;
        // Encoding: A1 and a length of text+12, then B1 08, id, open flag, repeat bits, hour,
        // minute, year-2000, month and day, then B2, the text length and the UTF-8 text. That is
        // 14 bytes plus the text, so text "Hi" gives 16 bytes with length byte 0x0E.
        byte[] msg = new byte[length + 14];
        msg[index++] = (byte) 0xA1;
        // The parsers read length bytes back as signed and stop on a negative length. A record
        // therefore parses back only while its text is at most 115 UTF-8 bytes.
        msg[index++] = (byte) (length + 12);
        msg[index++] = (byte) 0xB1;
        msg[index++] = (byte) 0x08;
        //闹钟 id
        msg[index++] = (byte) alarm.getAlarmId();
        //开关闹钟
        msg[index++] = alarm.isOpen ? (byte) 0x01 : (byte) 0x00;
        //闹钟重复
        msg[index++] = VpBleByteUtil.loUint16((short) alarm.getRepeatIntStatus());

        //小时 分钟
        int hour = alarm.getAlarmHour();
        int minte = alarm.getAlarmMinute();
        msg[index++] = VpBleByteUtil.loUint16((short) hour);
        msg[index++] = VpBleByteUtil.loUint16((short) minte);

        //非周期闹钟
        int year = 0, month = 0, day = 0;
        String oneTime = alarm.getUnRepeatDate();
        // Date fields are filled only for a non-repeating alarm with a real date; repeating alarms
        // send zeros. A year above 2000 goes out as its offset, so 2024 is sent as 24.
        if ((alarm.getRepeatIntStatus() == 0) && (!oneTime.equals("0000-00-00"))) {
            TimeData time = DateUtil.toTimeData(oneTime);
            year = time.getYear();
            if (year > 2000) {
                year = year - 2000;
            }
            month = time.getMonth();
            day = time.getDay();
        }
        msg[index++] = VpBleByteUtil.loUint16((short) year);
        msg[index++] = VpBleByteUtil.loUint16((short) month);
        msg[index++] = VpBleByteUtil.loUint16((short) day);

        //闹钟文本
        msg[index++] = (byte) 0xB2;
        msg[index++] = (byte) length;
        System.arraycopy(buff, 0, msg, 14, length);

        return msg;
    }

    private byte[] joinFrames(List<byte[]> frames) {
        if (frames.size() > 0) {
            // Strips the four-byte header from every frame and joins the rest in arrival order, so
            // two 20-byte frames give 32 bytes. Padding on the last frame is kept, and the parsers
            // stop there because it is not an A1 tag. An empty list yields null.
            int headerSum = frames.size() * 4;
            int sum = 0;
            List<byte[]> payloads = new ArrayList<>();
            for (byte[] data : frames) {
                sum += data.length;
                // 0-3 是包头
                int start = 4;
                byte[] buffer = new byte[data.length - start];
                System.arraycopy(data, start, buffer, 0, buffer.length);
                payloads.add(buffer);
            }

            byte[] msg = new byte[sum - headerSum];

            int pos, index = 0;
            for (int i = 0; i < payloads.size(); i++) {
                byte[] buffer = payloads.get(i);
                // index moves forward by the previous payload's length, so each payload lands
                // right after the one before it.
                pos = i > 0 ? payloads.get(i - 1).length : 0;
                index += pos;
                System.arraycopy(buffer, 0, msg, index, buffer.length);
            }

            return msg;
        } else {
            return null;
        }
    }

    /**
     * 解析闹钟数据
     *
     * @param oData
     */
    private void parseAlarms(byte[] oData) {
        if (oData != null && oData.length > 1) {
            // oData[1] is the length of the leading A0 block, so pos skips the tag, the length
            // byte and the block. With A0 03, the first record is looked for at index 5.
            int size = oData[1];
            int pos = 2 + size;
            // Each pass reads one A1 record, checks that its length fits, parses it, and moves pos
            // past the tag, length byte and body. Any other byte, a bad length or an unparsable
            // body ends the scan.
            while (pos >= 0 && pos < oData.length) {
                if ((oData[pos] == (byte) 0xA1) && pos + 1 < oData.length) {
                    int start = pos + 1;
                    int length = oData[start];
                    if (length < 0 || start + 1 + length > oData.length) {
                        break;
                    }
                    byte[] buffer = new byte[length];
                    System.arraycopy(oData, start + 1, buffer, 0, length);
                    // Unlike loadAlarms, this appends to the existing alarms and leaves the last
                    // parse result in mAlarm, which onDeviceAddAlarm checks.
                    mAlarm = parseAlarm(buffer);
                    if (mAlarm == null) {
                        break;
                    }
                    alarms.add(mAlarm);
                    mAlarm.toString();
                    pos = start + length + 1;
                } else {
                    break;
                }
            }
        } else {
            // Null or too-short input sets mAlarm to null.
            mAlarm = null;
        }
    }

    private void loadAlarms(byte[] oData) {
        // Clears first, so alarms holds only this payload's records. The loop matches parseAlarms
        // but leaves mAlarm untouched.
        alarms.clear();
        if (oData != null && oData.length > 1) {
            int size = oData[1];
            int pos = 2 + size;
            while (pos >= 0 && pos < oData.length) {
                if ((oData[pos] == (byte) 0xA1) && pos + 1 < oData.length) {
                    int start = pos + 1;
                    int length = oData[start];
                    if (length < 0 || start + 1 + length > oData.length) {
                        break;
                    }
                    byte[] buffer = new byte[length];
                    System.arraycopy(oData, start + 1, buffer, 0, length);
                    TextAlarm2Setting alarm = parseAlarm(buffer);
                    if (alarm == null) {
                        break;
                    }
                    alarm.toString();
                    alarms.add(alarm);
                    pos = start + length + 1;
                } else {
                    break;
                }
            }
        }
    }

    /**
     * 获取闹钟主体信息
     *
     * @param buff 去掉 A1 及长度字节
     */
    private TextAlarm2Setting parseAlarm(byte[] buff) {
        // B1, 副编号（0x08），闹钟 id，开关，重复项，小时，分钟，年，月，日，B2，文本长度，文本
        if (buff == null || buff.length < 11) return null;
        // The body must start with B1 and have at least 11 bytes, B1 through B2. Otherwise the
        // result is null and the callers stop scanning.
        byte pre = buff[0];
        if (pre != (byte) 0xB1) return null;

        int index = 0;
        byte type = buff[++index];
        byte alarmId = buff[++index];
        boolean open = (buff[++index] != 0x00);
        byte allOpen = buff[++index];
        byte hour = buff[++index];
        byte minute = buff[++index];
        // The year byte is an offset from 2000, so 0x18 gives 2024.
        int year = buff[++index] + 2000;
        byte month = buff[++index];
        byte day = buff[++index];
        String txt = "";
        // Text is read only when the B2 tag is present and its non-negative length fits in the
        // buffer; otherwise the text stays empty.
        if (buff[++index] == (byte) 0xB2 && index + 1 < buff.length
                && buff[index + 1] >= 0 && index + 2 + buff[index + 1] <= buff.length) {
            byte tl = buff[++index];
            byte[] tb = new byte[tl];
            System.arraycopy(buff, ++index, tb, 0, tl);
            index += tl;

            try {
                txt = new String(tb, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                txt = "";
                e.printStackTrace();
            }
        }

        TextAlarm2Setting textAlarm = new TextAlarm2Setting();

        textAlarm.setBluetoothAddress(address);
        textAlarm.setContent(txt);
        textAlarm.setAlarmHour(hour);
        textAlarm.setAlarmMinute(minute);

        textAlarm.setAlarmId(alarmId);
        textAlarm.setOpen(open);
        // MAFlag is built from this handler's address and the parsed id.
        String mafl = getMAFlag(textAlarm);
        textAlarm.setMAFlag(mafl);
        String status = repeatToBinary(allOpen);
        textAlarm.setRepeatStatus(status);
        String date = year + "-";
        // Month and day are zero-padded to two digits, so month 5 gives "05".
        date += (month < 10) ? "0" + month : "" + month;
        date += "-";
        date += (day < 10) ? "0" + day : "" + day;
        textAlarm.setUnRepeatDate(date);//设置日期
        return textAlarm;
    }

    private String repeatToBinary(int allStatus) {
        String status = "";
        // Pads the binary form to seven digits and keeps the last seven: 5 gives "101", then
        // "0000000101", cut to "0000101".
        if (allStatus > 127) {
            status = "0000000";
        } else {
            String st = Integer.toBinaryString(allStatus);
            status = "0000000" + st;
            status = status.substring(st.length());
        }
        return status;
    }

    /**
     * 创建获取闹钟列表指令
     *
     * @param alarms 已经存在的闹钟
     */
    private byte[] buildAlarmListCommand(List<TextAlarm2Setting> alarms) {
        this.queryNow = alarms;
        // Fixed 20-byte command: B9 03 00 00, then A0 02 and the list CRC. The remaining bytes
        // stay zero.
        int length = 20;
        byte[] data = new byte[length];
        int pos = 0;
        data[pos++] = (byte) 0xB9;
        data[pos++] = 0x03;
        data[pos++] = 0x00;
        data[pos++] = 0x00;
        // The CRC and the list are kept so that onReadAlarms can tell whether the device's list
        // matches.
        this.queryCrc = calcAlarmsCrc(alarms);
        Arrays.toString(VpBleByteUtil.byte2HexToStrArr(this.queryCrc));
        data[pos++] = (byte) 0xA0;
        data[pos++] = 0x02;
        data[pos++] = queryCrc[0];
        data[pos++] = queryCrc[1];

        return data;
    }

    private byte[] calcAlarmsCrc(List<TextAlarm2Setting> alarms) {
        int length = 0;
        ArrayList<byte[]> list = new ArrayList<>();
        // Encodes each alarm with getAlarmsBuff2 in list order and joins the results. The same
        // alarms in another order therefore give another CRC, and an empty list hashes an empty
        // buffer.
        for (int i = 0; i < alarms.size(); i++) {
            TextAlarm2Setting alarm = alarms.get(i);
            byte[] d = getAlarmsBuff2(alarm);
            int id = alarm.getAlarmId();
            int len = d.length;
            Arrays.toString(VpBleByteUtil.byte2HexToStrArr(d));
            length += d.length;
            list.add(d);
        }
        byte[] buffer = new byte[length];

        int index = 0, len;
        for (int i = 0; i < list.size(); i++) {
            byte[] d = list.get(i);
            len = i == 0 ? 0 : list.get(i - 1).length;
            index += len;
            System.arraycopy(d, 0, buffer, index, d.length);
        }
        Arrays.toString(VpBleByteUtil.byte2HexToStrArr(buffer));

        // Returns the CRC16 as two bytes, low byte first. This order is used in each command built
        // here and in each comparison made by the result handlers.
        int crce = Alarm2Util.getAlarmCrc16(buffer);
        byte crc16LO, crc16HI;
        crc16LO = VpBleByteUtil.loUint16((short) crce);
        crc16HI = VpBleByteUtil.hiUint16((short) crce);
        byte[] msg = new byte[2];
        msg[0] = crc16LO;
        msg[1] = crc16HI;
        return msg;
    }


    /**
     * 是否已设置蓝牙客户端、地址与写回调
     */
    public boolean isReady() {
        // sendAlarms depends on these three fields.
        if (client == null || address == null || writeResponse == null) return false;
        return true;
    }

    // 应答包第4、5字节为 A0 03
    private boolean isValidResponse(byte[] value) {
        // Result frames carry A0 03 at bytes 4 and 5: the status block tag and its length of
        // three, covering the status byte and two CRC bytes.
        return value[4] == (byte) 0xA0 && value[5] == 0x03;
    }

}
