package com.pelrorex.command;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.valbelia.bluetooth.KCTBluetoothManager;
import com.valbelia.command.util.ByteUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KCTBluetoothCommand {
    public void d2a_command_Parse(Context context, boolean flag, byte[] bytes, IReceiveListener listener) {
        parseCommand(context, flag, bytes, listener);
    }

    private void handleDateTime(PacketHeader packet, byte[] payload, IReceiveListener listener) {
        int response = payload[10] & 0xFF;
        // Bytes sign-extend when shifted, so each one is masked after the shift. For example,
        // payload[8]=0x11 and payload[10]=0x01 give code 0x01110100, and the low byte stays zero.
        // The payload must hold at least 11 bytes, because index 10 is read before any length
        // check.
        int code = 0x01000000 | ((payload[8] << 16) & 0xFF0000) | ((payload[10] << 8) & 0x00FF00);

        switch (response) {
            case 1:
                // The full record runs to index 23, so 24 bytes are needed. A shorter payload
                // still gets a callback, but with the status only.
                if (payload.length >= 24) {
                    int value = ByteUtils.readUnsignedShort(payload, 13);
                    int pressHand = payload[15] & 255;
                    int leftRight = payload[16] & 255;
                    // The year is one byte offset from 2000, so it covers 2000 to 2255. For
                    // example, 0x18 gives 2024.
                    int year = (payload[17] & 255) + 2000;
                    int month = payload[18] & 255;
                    int day = payload[19] & 255;
                    int hour = payload[20] & 255;
                    int minute = payload[21] & 255;
                    int second = payload[22] & 255;
                    Calendar c = Utils.toCalendar(year, month, day, hour, minute, second);
                    // The timestamp is in seconds, not milliseconds, and is built from the
                    // device's own clock fields.
                    long timestamp = c.getTimeInMillis() / 1000;
                    // Zero means 24-hour format, and any other value means 12-hour.
                    boolean is24 = payload[23] == 0;
                    listener.onReceive(code, packet.getStatus(), value, pressHand, leftRight, year, month, day, hour, minute, second, timestamp, is24);
                } else {
                    listener.onReceive(code, packet.getStatus());
                }
                break;
            case 3:
                // This clears bits 8 to 15 and puts 0x04 there, so a code of 0x01110300 becomes
                // 0x01110400. The other bytes are kept.
                code = 0x00000400 | (code & 0xFFFF00FF);
                listener.onReceive(code, packet.getStatus());
                break;
            case 4:
                // The feature short is at 13 to 14 and the format flag is at 15, so 16 bytes are
                // needed.
                if (payload.length >= 16) {
                    int feature = ByteUtils.readUnsignedShort(payload, 13);
                    boolean is24Hour = payload[15] == 0;
                    listener.onReceive(code, packet.getStatus(), feature, is24Hour);
                } else {
                    listener.onReceive(code, packet.getStatus());
                }
                break;
            case 5:
                listener.onReceive(code, packet.getStatus());
                break;
        }
    }

    private void dispatchByType(PacketHeader packet, IReceiveListener listener) {
        switch (packet.getSubType()) {
            case 2:
                dispatchTimeSync(packet, listener);
                break;
            case 3:
                handleRealtimeData(packet, listener);
                break;
            case 4:
                parseSummary(packet, listener);
                break;
            case 5:
                parseEcgData(packet, listener);
                break;
            case 6:
                parseStatusCode(packet, listener);
                break;
            case 7:
                parseSegmentList(packet, listener);
                break;
            case 8:
                parseEcgHistory(packet, listener);
                break;
            case 10:
                handleEcgData(packet, listener);
                break;
        }
    }

    private void handleRealtimeData(PacketHeader packet, IReceiveListener listener) {
        byte[] realtimeBody = packet.getBody();
        Integer heartRate = null;
        Integer steps = null;
        Integer calories = null;
        // If the body has fewer than 4 bytes, all three values are passed as null, not 0. Steps
        // come from a single byte, so they only cover 0 to 255. Calories are an unsigned short at
        // offsets 2 to 3.
        if (realtimeBody.length >= 4) {
            heartRate = realtimeBody[0] & 0xFF;
            steps = realtimeBody[1] & 0xFF;
            calories = ByteUtils.readUnsignedShort(realtimeBody, 2);
        }
        listener.onReceive(0x01110300, packet.getStatus(), heartRate, steps, calories);
    }

    private void sendMediaKey(final Context context, boolean b, int keyCode) {
        if (!b) {
            return;
        }
        final long eventTime = SystemClock.uptimeMillis();
        // One press is sent as a down event and then an up event built from it. Both carry the
        // same timestamps.
        KeyEvent downEvent = new KeyEvent(eventTime, eventTime, 0, keyCode, 0);
        controlMusic(context, downEvent);
        // Action 1 is KeyEvent.ACTION_UP.
        KeyEvent upEvent = KeyEvent.changeAction(downEvent, 1);
        controlMusic(context, upEvent);
    }

    private void controlMusic(final Context context, final KeyEvent event) {
        final AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager == null) {
            SdkLogProxy.logWarn("KCTBluetoothCommand", "controlMusic failure: getSystemService(Context.AUDIO_SERVICE) return null");
            return;
        }
        int keyCode = event.getKeyCode();
        // 24, 25 and 164 are the volume up, volume down and mute key codes. They change the music
        // stream (stream 3) directly with the UI flag set, and they never reach
        // dispatchMediaKeyEvent. All other keys go to dispatchMediaKeyEvent for both the down and
        // the up event.
        switch (keyCode) {
            // Volume steps act on key-down only, so one press moves the volume by exactly one
            // step.
            case 24:
                if (event.getAction() == 0) {
                    mAudioManager.adjustStreamVolume(3, 1, 1);
                    return;
                }
                return;
            case 25:
                if (event.getAction() == 0) {
                    mAudioManager.adjustStreamVolume(3, -1, 1);
                    return;
                }
                return;
            case 164:
                // Mute acts on key-up only. It passes -100 as the direction.
                if (event.getAction() == 1) {
                    mAudioManager.adjustStreamVolume(3, -100, 1);
                    return;
                }
                return;
            default:
                mAudioManager.dispatchMediaKeyEvent(event);
                return;
        }
    }

    private Method callbackMethod;
    private Object manager;

    /**
     * Any failure returns null, and that includes an unset method or manager left by a failed
     * constructor lookup. Callers treat null as "stop parsing this packet".
     */
    private int[] readEcgData(int i, int i2) {
        try {
            return (int[]) this.callbackMethod.invoke(this.manager, new Object[]{Integer.valueOf(i), Integer.valueOf(i2)});
        } catch (Throwable th) {
            return null;
        }
    }

    private void handleHistoryData(PacketHeader packet, IReceiveListener listener) {
        switch (packet.getSubType()) {
            case 1:
                listener.onReceive(0x01120200, packet.getStatus(), "");
                break;
            case 2:
            case 4:
                // The parser and its buffer are reused across frames while the command type stays
                // the same. A different command type starts a new accumulation and drops anything
                // buffered.
                if (historyParser == null || historyParser.getCommandType() != packet.getCommandType()) {
                    historyParser = new CommandParser(packet.getCommandType());
                    historyRecords2 = null;
                }
                List<Request2> requestList2 = historyParser.parse(packet);
                if (requestList2 != null) {
                    if (historyRecords2 == null) {
                        historyRecords2 = new ArrayList<>();
                    }
                    historyRecords2.addAll(requestList2);
                }
                // Records build up across frames until a frame without the more flag arrives. Only
                // that frame triggers a callback, so earlier frames report nothing.
                if (!packet.hasMore()) {
                    List<HashMap<String, Object>> valRequest = null;
                    // If no frame produced records, the listener gets null instead of an empty
                    // list.
                    if (historyRecords2 != null) {
                        valRequest = new ArrayList<>();
                        for (final Request2 record : historyRecords2) {
                            HashMap<String, Object> value = new HashMap<String, Object>() {
                                {
                                    put("temperature", record.temperature);
                                    // Stored in seconds.
                                    put("timestamp", record.date.getTime() / 1000);
                                    put("mode", record.mode);
                                    put("surfaceTemperature", record.surfaceTemperature);
                                    put("ambientTemperature", record.ambientTemperature);
                                }
                            };
                            valRequest.add(value);
                        }
                    }
                    // State is cleared before the callback so that the next transfer starts empty,
                    // even if the listener throws.
                    historyParser = null;
                    historyRecords2 = null;
                    listener.onReceive(0x01120200, packet.getStatus(), valRequest);
                    break;
                }
                break;
            case 3:
            case 5:
                // A new parser is made on every call. Nothing is kept between these single-record
                // responses.
                CommandParser mCkisCommandParser = new CommandParser(packet.getCommandType());
                List<Request2> mCkisRequestList2 = mCkisCommandParser.parse(packet);
                if (mCkisRequestList2 != null) {
                    // Only the first parsed record is reported, and any extra records are ignored.
                    Request2 mCkisRequest2 = mCkisRequestList2.get(0);
                    listener.onReceive(0x01120300, packet.getStatus(),
                            mCkisRequest2.temperature,
                            mCkisRequest2.date.getTime() / 1000,
                            mCkisRequest2.mode,
                            mCkisRequest2.surfaceTemperature,
                            mCkisRequest2.ambientTemperature);
                    break;
                } else {
                    listener.onReceive(0x01120300, packet.getStatus(), null, null, null, null, null);
                    break;
                }
            case 6:
                listener.onReceive(0x01120700, packet.getStatus(), "");
                break;
            case 7:
                byte[] payload = packet.getBody();
                // An empty body counts as "scan started". Otherwise only a first byte of exactly 1
                // means started.
                boolean scanStart = payload.length <= 0 || payload[0] == 1;
                listener.onReceive(0x01120700, packet.getStatus(), scanStart);
                break;
            case 8:
                listener.onReceive(0x01120900, packet.getStatus(), "");
                break;
            case 9:
                final byte[] temperatureAlaram = packet.getBody();
                Map<String, Object> data;
                // Six bytes are needed: an enable flag, a start hour and minute, an end hour and
                // minute, and an interval. A shorter body reports a null map.
                if (temperatureAlaram.length >= 6) {
                    boolean enable = temperatureAlaram[0] != 0;
                    int startHour = temperatureAlaram[1] & 255;
                    int startMin = temperatureAlaram[2] & 255;
                    int endHour = temperatureAlaram[3] & 255;
                    int endMin = temperatureAlaram[4] & 255;
                    int interval = temperatureAlaram[5] & 255;
                    data = new HashMap<String, Object>();
                    data.put("enable", enable);
                    data.put("startHour", startHour);
                    data.put("startMin", startMin);
                    data.put("endHour", endHour);
                    data.put("endMin", endMin);
                    data.put("interval", interval);
                } else {
                    data = null;
                }
                listener.onReceive(0x01120900, packet.getStatus(), data);
                break;
        }
    }

    private void handleDialCommand(PacketHeader packet, byte[] payload, IReceiveListener listener) {
        int subCommand;
        // This is built like the date-time code: 0x01, then payload[0], then payload[2], with the
        // low byte left free. The sub-command is ORed into that low byte later. For example, 0x05,
        // 0x04 and sub-command 3 give 0x01050403.
        int commandCode = 0x01000000 | ((payload[0] << 16) & 0x00FF0000) | ((payload[2] << 8) & 0x0000FF00);
        switch (payload[2]) {
            case 4:
                if (payload.length > 6) {
                    // This keeps the signed byte. The code value masks it, but the switch below
                    // uses the raw value, so bytes 0x80 and above match no case and send no
                    // callback.
                    subCommand = payload[6];
                    commandCode = commandCode | (subCommand & 255);
                    int viewId = payload[5] & 255;
                    switch (subCommand) {
                        case 0:
                            if (payload.length > 7) {
                                int arg = payload[7] & 255;
                                switch (arg) {
                                    case 0:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "\u8bbe\u7f6e\u4f7f\u7528\u8868\u76d8: \u5931\u8d25");
                                        break;
                                    case 1:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "\u8bbe\u7f6e\u4f7f\u7528\u8868\u76d8: \u6210\u529f");
                                        break;
                                    case 2:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "\u8bbe\u7f6e\u4f7f\u7528\u8868\u76d8: \u8868\u76d8\u5df2\u4f7f\u7528");
                                        break;
                                    case 3:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "\u8bbe\u7f6e\u4f7f\u7528\u8868\u76d8: \u7a7a\u95f4\u4e0d\u8db3");
                                        break;
                                }
                                // The result byte is passed on whether or not it is one of the
                                // logged values 0 to 3.
                                listener.onReceive(commandCode, packet.getStatus(), payload[7] & 255);
                            } else {
                                SdkLogProxy.logError("KCTBluetoothCommand", "custom clock dial 设置使用表盘 invalid");
                                listener.onReceive(commandCode, packet.getStatus(), "");
                            }

                            break;
                        case 1:
                            if (payload.length > 7) {
                                int arg = payload[7] & 255;
                                switch (arg) {
                                    case 0:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "删除表盘: 失败");
                                        break;
                                    case 1:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "删除表盘: 成功");
                                        break;
                                    case 2:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "删除表盘: 表盘已使用");
                                        break;
                                    case 3:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "删除表盘: 空间不足");
                                        break;
                                }
                                listener.onReceive(commandCode, packet.getStatus(), payload[7] & 255);
                            } else {
                                listener.onReceive(commandCode, packet.getStatus(), "");
                            }
                            break;
                        case 2:
                            if (payload.length > 7) {
                                int arg = payload[7] & 255;
                                switch (arg) {
                                    case 0:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "设置背景图: 失败");
                                        break;
                                    case 1:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "设置背景图: 成功");
                                        break;
                                    case 2:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "设置背景图: 表盘已使用");
                                        break;
                                    case 3:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "设置背景图: 空间不足");
                                        break;
                                }
                                listener.onReceive(commandCode, packet.getStatus(), payload[7] & 255);
                            } else {
                                listener.onReceive(commandCode, packet.getStatus(), "");
                            }
                            break;
                        case 3:
                            if (payload.length > 7) {
                                int arg = payload[7] & 255;
                                switch (arg) {
                                    case 0:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "推送新表盘返回: 失败");
                                        break;
                                    case 1:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "推送新表盘返回: 成功");
                                        break;
                                    case 2:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "推送新表盘返回: 表盘已使用");
                                        break;
                                    case 3:
                                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "推送新表盘返回: 空间不足");
                                        break;
                                }
                                listener.onReceive(commandCode, packet.getStatus(), payload[7] & 255);
                            } else {
                                listener.onReceive(commandCode, packet.getStatus(), "");
                            }
                            break;
                    }
                }
                break;
            case 2:
                if (payload.length > 6) {
                    subCommand = payload[6];
                    commandCode = commandCode | (subCommand & 255);
                    int displayViewId = payload[5] & 255;
                    switch (subCommand) {
                        case 0:
                            if (payload.length > 13) {
                                boolean b2 = payload[7] != 0;
                                boolean b4 = payload[8] != 0;
                                boolean b3 = payload[9] != 0;
                                // This is a big-endian 32-bit value from bytes 10 to 13. A high
                                // byte of 0x80 or more makes it negative.
                                int versionCode = ((payload[10] & 255) << 24) | ((payload[11] & 255) << 16) | ((payload[12] & 255) << 8) | (payload[13] & 255);
                                listener.onReceive(commandCode, packet.getStatus(), b2, b4, b3, versionCode);
                            } else {
                                SdkLogProxy.logError("KCTBluetoothCommand", "custom clock dial 表盘状态信息 invalid");
                                listener.onReceive(commandCode, packet.getStatus(), "");
                            }
                            break;
                        case 1:
                            // 获取当前表盘列表
                            if (payload.length > 9) {
                                // Layout: byte 7 is the clock-view count, byte 8 is the view count
                                // and byte 9 is the version. Then come viewCount 4-byte ids
                                // starting at offset 10, followed by the clock-view ids.
                                int clockViewCount = payload[7] & 255;
                                int viewCount = payload[8] & 255;
                                int viewVersion = payload[9] & 255;
                                // This requires the last id byte, at index 9 + 4 * (clockViewCount
                                // + viewCount), to exist. For example, with 2 views and 1 clock
                                // view, the length must be at least 22: the views sit at 10 to 17
                                // and the clock view at 18 to 21. If the data is short, the counts
                                // are still reported, but with empty id arrays.
                                if (payload.length > clockViewCount * 4 + (viewCount * 4) + 9) {
                                    int[] viewIds = new int[viewCount];
                                    int[] clockViewIds = new int[clockViewCount];
                                    for (int i = 0; i < viewCount; i++) {
                                        int offset = (i * 4) + 10;
                                        viewIds[i] = ((payload[offset] & 255) << 24) | ((payload[offset + 1] & 255) << 16) | ((payload[offset + 2] & 255) << 8) | (payload[offset + 3] & 255);
                                    }
                                    for (int i = 0; i < clockViewCount; i++) {
                                        // Clock-view ids start right after the view ids.
                                        int offset = (i * 4) + ((viewCount * 4) + 10);
                                        clockViewIds[i] = ((payload[offset] & 255) << 24) | ((payload[offset + 1] & 255) << 16) | ((payload[offset + 2] & 255) << 8) | (payload[offset + 3] & 255);
                                    }
                                    listener.onReceive(commandCode, packet.getStatus(), clockViewCount, viewCount, viewVersion, viewIds, clockViewIds);
                                } else {
                                    listener.onReceive(commandCode, packet.getStatus(), clockViewCount, viewCount, viewVersion, new int[0], new int[0]);
                                }
                            } else {
                                SdkLogProxy.logError("KCTBluetoothCommand", "custom clock dial 当前表盘列表 invalid");
                                listener.onReceive(commandCode, packet.getStatus(), "");
                            }
                            break;
                        case 2:
                            // 表盘兼容信息
                            if (payload.length > 21) {
                                // The second byte comes from payload[5] through displayViewId, not
                                // from payload[8].
                                int v1 = ((payload[7] & 255) << 24) | ((displayViewId & 255) << 16) | ((payload[9] & 255) << 8) | (payload[10] & 255);
                                int v2 = ((payload[11] & 255) << 8) | (payload[12] & 255);
                                int v3 = ((payload[13] & 255) << 8) | (payload[14] & 255);
                                int v4 = ((payload[15] & 255) << 8) | (payload[16] & 255);
                                int v5 = payload[17] & 255;
                                // The shifts run in int arithmetic before widening to long. A byte
                                // 18 of 0x80 or more therefore gives a negative long.
                                long v6 = (((payload[18] & 255) << 24) | ((payload[19] & 255) << 16) | ((payload[20] & 255) << 8)) | (payload[21] & 255);
                                listener.onReceive(commandCode, packet.getStatus(), v1, v2, v3, v4, v5, v6);
                                break;
                            } else {
                                SdkLogProxy.logError("KCTBluetoothCommand", "custom clock dial 表盘兼容信息 invalid");
                                listener.onReceive(commandCode, packet.getStatus(), "");
                                break;
                            }
                    }
                }
                break;
        }
    }

    /**
     * This falls back to 2.0 when no device info holder is set or it reports no version.
     */
    public synchronized double getLevel() {
        Double version = callback != null ? callback.getVersionValue() : null;
        if (version == null) {
            return 2.0d;
        }
        return version;
    }

    /**
     * The manager instance and getEcgData are looked up by reflection. If that fails, both fields
     * stay null, every readEcgData call returns null, and ECG packets end as incomplete.
     */
    private KCTBluetoothCommand() {
        try {
            int STATE_NONE = KCTBluetoothManager.STATE_NONE;
            Method _Manager = KCTBluetoothManager.class.getDeclaredMethod("getInstance");
            _Manager.setAccessible(true);
            manager = _Manager.invoke(null);

            Method method = KCTBluetoothManager.class.getDeclaredMethod("getEcgData", int.class, int.class);
            method.setAccessible(true);
            callbackMethod = method;
        } catch (Exception e) {
            SdkLogProxy.logVerbose("KCTBluetoothCommand", "cannot take sdk Method: " + e.getMessage());
        }
    }

    private void handleEcgData(PacketHeader packet, IReceiveListener listener) {
        byte[] body = packet.getBody();

        // A body under 6 bytes has no start time. Only the final frame reports, and it reports
        // "done" with null data.
        if (body.length < 6) {
            if (!packet.hasMore()) {
                listener.onReceive(0x01110A00, packet.getStatus(), Boolean.TRUE, null, null, null);
            }
            return;
        }
        // The first 6 bytes hold the start time, converted to seconds.
        long startStamp = Utils.readCalendar(body, 0).getTimeInMillis() / 1000;
        ArrayList<Integer> waveSamples = new ArrayList<>();
        int offset = 6;
        // Sample decoding starts at offset 6. The loop ends only because each call returns a
        // larger offset.
        while (offset < body.length) {
            offset = androidx.health.connect.client.records.b.a(body[offset] & 255, waveSamples, offset, 1);
        }
        KCTBluetoothCommand.CommandState commandState = new KCTBluetoothCommand.CommandState(startStamp);
        // A new record replaces the old one for every packet. Each callback therefore carries only
        // this packet's samples, not a running total.
        this.currentRecord = commandState;
        boolean parseComplete = true;
        for (int extraIndex = 0; extraIndex < waveSamples.size(); extraIndex++) {
            int value = waveSamples.get(extraIndex).intValue();
            commandState.addFirstValue(value);
            // The sample index restarts at 0 for each packet.
            int[] extras = readEcgData(extraIndex, value);
            if (extras == null) {
                // One failed lookup drops the whole packet. A non-final packet then sends no
                // callback, and a final one reports "done" with nulls.
                parseComplete = false;
                break;
            }
            for (int extra : extras) {
                this.currentRecord.addSecondValue(extra);
            }
        }
        if (parseComplete) {
            // The first argument is true only on the last frame of the transfer.
            listener.onReceive(0x01110A00, packet.getStatus(), Boolean.valueOf(!packet.hasMore()),
                    Long.valueOf(this.currentRecord.timestamp),
                    this.currentRecord.firstValues.toArray(new Integer[0]),
                    this.currentRecord.secondValues.toArray(new Integer[0]));
        } else if (!packet.hasMore()) {
            listener.onReceive(0x01110A00, packet.getStatus(), Boolean.TRUE, null, null, null);
        }
    }

    private CommandParser historyParser;
    private List<Request2> historyRecords2;
    private ArrayList<HashMap<String, Object>> historyRecords = new ArrayList<>();
    private boolean ready = false;
    private int sequence = 0;
    private int total = 0;
    private int errorCount2 = 0;
    private int index = 0;
    private HashMap<String, Object> params = new HashMap<>();
    private KCTBluetoothCommand.CommandState currentRecord;
    private DeviceInfoHolder callback = null;

    /**
     * This holds one packet's ECG data: its start time in seconds, the decoded samples, and the
     * values looked up for each sample in order.
     */
    public static class CommandState {
        private final ArrayList<Integer> firstValues = new ArrayList<>();
        private final ArrayList<Integer> secondValues = new ArrayList<>();
        private final long timestamp;
        private int lastValue;

        private CommandState(long j) {
            this.timestamp = j;
        }

        private void addFirstValue(int i) {
            this.firstValues.add(Integer.valueOf(i));
        }

        private void addSecondValue(int i) {
            this.secondValues.add(Integer.valueOf(i));
        }
    }
}
