package com.pelrorex.command;

import android.content.Context;
import com.valbelia.command.codec.ByteReader;
import com.valbelia.command.codec.FloatCodec;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

// Part 2 of 10 of KCTBluetoothCommand: routes incoming device packets by their command byte
// to the matching parser or listener callback.
// Members used here that are declared in the other parts of the class:
//   private void dispatchDeviceInfo(PacketHeader packet, byte[] payload, IReceiveListener listener)
//   private void dispatchCommandResponse(PacketHeader packet, byte[] raw, IReceiveListener listener)
//   private void dispatchByType(PacketHeader packet, IReceiveListener listener)
//   private void handleHistoryData(PacketHeader packet, IReceiveListener listener)
//   private void handleDialCommand(PacketHeader packet, byte[] payload, IReceiveListener listener)
//   private void handleDateTime(PacketHeader packet, byte[] raw, IReceiveListener listener)
//   private void parseReplyCode(PacketHeader packet, IReceiveListener listener)
//   private void parseHistoryRecord(PacketHeader packet, IReceiveListener listener)
//   private void sendMediaKey(Context context, boolean flag, int code)
@SuppressWarnings("unchecked")
public class KCTBluetoothCommand {
    private HealthDataSet hd;
    private SportsDataParser mDeviceManager;
    private ArrayList<HashMap<String, Object>> aListHashMap = new ArrayList<>();
    // GPS points of one sport record may arrive over several packets
    private boolean gpsParse = false;
    private int gpsTotal = 0;
    private int gpsReceived = 0;
    // a swim record may continue in the following packets
    private boolean swimSetParse = false;
    private int swimPostureParsed = 0;
    private int swimPostureTotal = 0;
    private int swimNumberParsed = 0;
    private int swimNumberTotal = 0;
    private HashMap<String, Object> swimSetResult = new HashMap<>();
    private ArrayList<String> gpsDataCache = new ArrayList<>();
    HashMap<String, Object> sportData = null;
    private Object attachment;

    public static class CommandState {
        private final long timestamp;
        private final ArrayList<Integer> firstValues;
        private final ArrayList<Integer> secondValues;
        private int lastValue;

        private CommandState(long timestamp) {
            this.firstValues = new ArrayList<>();
            this.secondValues = new ArrayList<>();
            this.timestamp = timestamp;
        }

        private void addFirstValue(int value) {
            this.firstValues.add(value);
        }

        private void addSecondValue(int value) {
            this.secondValues.add(value);
        }
    }

    /**
     * Splits one device packet into its command byte (payload[0]) and sub-command byte
     * (payload[2]) and reports the result through the listener. Payload bytes 3 and 4 hold a
     * big-endian length of the data that starts at byte 5.
     */
    private void parseCommand(Context context, boolean z, byte[] bArr, IReceiveListener iReceiveListener) {
        PacketHeader packetHeader;
        byte[] toL2Data;
        try {
            packetHeader = new PacketHeader(bArr);
            toL2Data = packetHeader.getPayload();
        } catch (Throwable th) {
            JsonLog.logDebug("KCTBluetoothCommand", "d2a_command_Parse: wrong data: " + Utils.toHexString(bArr));
            return;
        }
        // Every branch below reads payload[2], and the length-based branches also read bytes 3 and
        // 4, so fewer than 5 bytes cannot be routed.
        if (toL2Data.length < 5) {
            JsonLog.logDebug("KCTBluetoothCommand", "d2a_command_Parse: wrong l2 data: " + Utils.toHexString(toL2Data));
            return;
        }
        byte command = toL2Data[0];
        switch (command) {
            case (byte) -2: {
                byte subCommand = toL2Data[2];
                // Listener codes combine 0x01 in bits 24-31, the command byte in bits 16-23 and
                // the sub-command in bits 8-15. For command 0xFE and sub-command 0xF2 the code is
                // 0x01FEF200.
                int code = ((command << 16) & 16711680) | 0x1000000 | ((subCommand << 8) & 65280);
                if (subCommand == -15) {
                    // This code uses 0xF2 as the sub-command even though the packet carried 0xF1.
                    iReceiveListener.onReceive(((command << 16) & 16711680) | 0x1000000 | 0xf200, packetHeader.isEncrypted(), Boolean.TRUE);
                } else if (subCommand == -14) {
                    // A missing status byte counts as failure. Only a status of 0 counts as
                    // success.
                    boolean success = toL2Data.length > 5 && toL2Data[5] == 0;
                    iReceiveListener.onReceive(code, packetHeader.isEncrypted(), success);
                }
                return;
            }
            case (byte) 1:
                dispatchDeviceInfo(packetHeader, toL2Data, iReceiveListener);
                return;
            case (byte) 2: {
                byte subCommand = toL2Data[2];
                int i = ((command << 16) & 16711680) | 0x1000000 | ((subCommand << 8) & 65280);
                switch (subCommand) {
                    case 1:
                        iReceiveListener.onReceive(i, packetHeader.isEncrypted(), "");
                        return;
                    case 47: {
                        // The fixed settings block runs through byte 78. Shorter replies are
                        // reported with an empty payload instead of being parsed.
                        if (toL2Data.length < 79) {
                            iReceiveListener.onReceive(i, packetHeader.isEncrypted(), "");
                            return;
                        }
                        byte[] bArr2 = new byte[25];
                        byte[] bArr3 = new byte[8];
                        byte[] bArr4 = new byte[8];
                        byte[] bArr5 = new byte[1];
                        byte[] bArr6 = new byte[5];
                        byte[] bArr7 = new byte[6];
                        byte[] bArr8 = new byte[4];
                        byte[] bArr9 = new byte[8];
                        byte[] bArr10 = new byte[2];
                        byte[] bArr11 = new byte[4];
                        byte[] bArr12 = new byte[3];
                        System.arraycopy(toL2Data, 5, bArr2, 0, 25);
                        System.arraycopy(toL2Data, 30, bArr3, 0, 8);
                        System.arraycopy(toL2Data, 38, bArr4, 0, 8);
                        System.arraycopy(toL2Data, 46, bArr5, 0, 1);
                        System.arraycopy(toL2Data, 47, bArr6, 0, 5);
                        System.arraycopy(toL2Data, 52, bArr7, 0, 6);
                        System.arraycopy(toL2Data, 58, bArr8, 0, 4);
                        System.arraycopy(toL2Data, 62, bArr9, 0, 8);
                        System.arraycopy(toL2Data, 70, bArr10, 0, 2);
                        System.arraycopy(toL2Data, 72, bArr11, 0, 4);
                        System.arraycopy(toL2Data, 76, bArr12, 0, 3);
                        HashMap<String, Object> hashMap = null;
                        HashMap<String, Object> hashMap2 = null;
                        HashMap<String, Object> hashMap3 = null;
                        // The three trailing groups are optional and grow with the reply length.
                        // Each one is passed on only when the payload reaches its last byte, and
                        // is passed as null otherwise.
                        if (toL2Data.length >= 80) {
                            hashMap3 = new HashMap<>();
                            hashMap3.put("mins", toL2Data[79] & 255);
                        }
                        if (toL2Data.length >= 86) {
                            hashMap2 = new HashMap<>();
                            hashMap2.put("spStartHour", toL2Data[80] & 255);
                            hashMap2.put("spStartMin", toL2Data[81] & 255);
                            hashMap2.put("spStartSec", toL2Data[82] & 255);
                            hashMap2.put("spEndHour", toL2Data[83] & 255);
                            hashMap2.put("spEndMin", toL2Data[84] & 255);
                            hashMap2.put("spEndSec", toL2Data[85] & 255);
                        }
                        if (toL2Data.length >= 91) {
                            hashMap = new HashMap<>();
                            hashMap.put("enable", Boolean.valueOf(toL2Data[86] != (byte) 0));
                            hashMap.put("startHour", toL2Data[87] & 255);
                            hashMap.put("startMin", toL2Data[88] & 255);
                            hashMap.put("endHour", toL2Data[89] & 255);
                            hashMap.put("endMin", toL2Data[90] & 255);
                        }
                        // five alarms of five bytes each
                        for (int i4 = 0; i4 < 5; i4++) {
                            HashMap<String, Object> hashMap4 = new HashMap<>();
                            int i5 = i4 * 5;
                            hashMap4.put("hour", bArr2[i5] & 255);
                            hashMap4.put("minute", bArr2[i5 + 1] & 255);
                            hashMap4.put("repeat", Utils.parseRepeat(bArr2[i5 + 2]));
                            hashMap4.put("type", bArr2[i5 + 3] & 255);
                            hashMap4.put("enable", Boolean.valueOf(bArr2[i5 + 4] != (byte) 0));
                            this.aListHashMap.add(hashMap4);
                        }
                        HashMap<String, Object> hashMap5 = new HashMap<>();
                        hashMap5.put("enable", Boolean.valueOf(bArr3[0] != (byte) 0));
                        hashMap5.put("start", bArr3[1] & 255);
                        hashMap5.put("end", bArr3[2] & 255);
                        hashMap5.put("repeat", Utils.parseRepeat(bArr3[3]));
                        hashMap5.put("time", ((bArr3[4] << 8) & 65280) | (bArr3[5] & 255));
                        hashMap5.put("threshold", ((bArr3[6] << 8) & 65280) | (bArr3[7] & 255));
                        HashMap<String, Object> hashMap6 = new HashMap<>();
                        hashMap6.put("sex", bArr4[0] & 255);
                        hashMap6.put("age", bArr4[1] & 255);
                        hashMap6.put("height", bArr4[2] & 255);
                        hashMap6.put("weight", bArr4[3] & 255);
                        // The goal is 24-bit big-endian. Bytes 0x01 0x86 0xA0 give 100000. Byte 7
                        // of the group is ignored.
                        hashMap6.put("goal", (((bArr4[4] << 16) & 16711680) | ((bArr4[5] << 8) & 65280)) | (bArr4[6] & 255));
                        // This byte is sign-extended, so 0xFF is passed on as -1.
                        int i8 = bArr5[0];
                        HashMap<String, Object> hashMap7 = new HashMap<>();
                        hashMap7.put("enable", Boolean.valueOf(bArr6[0] != (byte) 0));
                        hashMap7.put("startHour", bArr6[1] & 255);
                        hashMap7.put("startMin", bArr6[2] & 255);
                        hashMap7.put("endHour", bArr6[3] & 255);
                        hashMap7.put("endMin", bArr6[4] & 255);
                        HashMap<String, Object> hashMap8 = new HashMap<>();
                        hashMap8.put("enable", Boolean.valueOf(bArr7[0] != (byte) 0));
                        hashMap8.put("startHour", bArr7[1] & 255);
                        hashMap8.put("startMin", bArr7[2] & 255);
                        hashMap8.put("endHour", bArr7[3] & 255);
                        hashMap8.put("endMin", bArr7[4] & 255);
                        hashMap8.put("interval", bArr7[5] & 255);
                        HashMap<String, Object> hashMap9 = new HashMap<>();
                        hashMap9.put("language", bArr8[0] & 255);
                        hashMap9.put("hour", bArr8[1] & 255);
                        hashMap9.put("screen", bArr8[2] & 255);
                        hashMap9.put("pair", bArr8[3] & 255);
                        HashMap<String, Object> hashMap10 = new HashMap<>();
                        hashMap10.put("enable", Boolean.valueOf(bArr9[0] != (byte) 0));
                        hashMap10.put("startHour", bArr9[1] & 255);
                        hashMap10.put("startMin", bArr9[2] & 255);
                        hashMap10.put("endHour", bArr9[3] & 255);
                        hashMap10.put("endMin", bArr9[4] & 255);
                        hashMap10.put("repeat", Utils.parseRepeat(bArr9[5]));
                        hashMap10.put("interval", ((bArr9[6] << 8) & 65280) | (bArr9[7] & 255));
                        // A 24-bit big-endian value. Byte 3 of this group is not read.
                        int i10 = ((bArr11[0] << 16) & 16711680) | ((bArr11[1] << 8) & 65280) | (bArr11[2] & 255);
                        HashMap<String, Object> hashMap11 = new HashMap<>();
                        hashMap11.put("hand", bArr12[0] & 255);
                        hashMap11.put("raise", Boolean.valueOf(bArr12[1] != (byte) 0));
                        hashMap11.put("wrist", Boolean.valueOf(bArr12[2] != (byte) 0));
                        // The alarm list is the shared field. The listener must copy it if it
                        // keeps it, because the list is cleared right after this call returns.
                        iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), aListHashMap, hashMap5, hashMap6, i8, hashMap7, hashMap8, hashMap9, hashMap10, i10, hashMap11, hashMap3, hashMap2, hashMap);
                        aListHashMap.clear();
                        return;
                    }
                    case 51:
                        iReceiveListener.onReceive(i, packetHeader.isEncrypted(), "");
                        return;
                    case 55:
                        iReceiveListener.onReceive(((command << 16) & 16711680) | 0x1000000 | 0x3800, packetHeader.isEncrypted(), "");
                        return;
                    case 56: {
                        boolean enabled = toL2Data.length > 5 && toL2Data[5] == (byte) 1;
                        iReceiveListener.onReceive(i, packetHeader.isEncrypted(), enabled);
                        return;
                    }
                    case 59:
                        // 16923904 is 0x01024000.
                        iReceiveListener.onReceive(16923904, packetHeader.isEncrypted(), "");
                        return;
                    case 61: {
                        boolean enabled = toL2Data.length > 5 && toL2Data[5] == (byte) 1;
                        iReceiveListener.onReceive(i, packetHeader.isEncrypted(), enabled);
                        // Code 16925952 is 0x01024800. Here it is sent a second time with
                        // encryption fixed to true and a single null argument.
                        iReceiveListener.onReceive(16925952, true, new Object[]{null});
                        return;
                    }
                    case 68:
                        iReceiveListener.onReceive(16925952, true, new Object[]{null});
                        return;
                    case 69: {
                        byte[] tailPart = packetHeader.getTailPart();
                        iReceiveListener.onReceive(16925952, true, tailPart.length >= 1 ? tailPart[0] & 255 : 0);
                        return;
                    }
                    default:
                        iReceiveListener.onReceive(i, packetHeader.isEncrypted(), "");
                        return;
                }
            }
            case (byte) 3: {
                byte subCommand = toL2Data[2];
                switch (subCommand) {
                    case 48:
                    case 55:
                    case 57:
                        // Sub-commands 48, 55 and 57 all report the plain value 48 instead of a
                        // combined code.
                        iReceiveListener.onReceive(48, packetHeader.isEncrypted(), "");
                        return;
                    case 56:
                        iReceiveListener.onReceive(((command << 16) & 16711680) | 0x1000000 | ((subCommand << 8) & 65280), false, "");
                        return;
                    case 58:
                        // 16988672 is 0x01033A00 and 16988928 is 0x01033B00. These are always
                        // reported as unencrypted and encrypted respectively.
                        iReceiveListener.onReceive(16988672, false, "");
                        return;
                    case 59:
                        iReceiveListener.onReceive(16988928, true, "");
                        return;
                    default:
                        return;
                }
            }
            case (byte) 4:
                dispatchCommandResponse(packetHeader, bArr, iReceiveListener);
                return;
            case (byte) 5:
                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), "");
                return;
            case (byte) 6: {
                byte i12 = toL2Data[2];
                switch (i12) {
                    case 102:
                        iReceiveListener.onReceive(i12, packetHeader.isEncrypted(), "");
                        return;
                    default:
                        iReceiveListener.onReceive(i12, packetHeader.isEncrypted(), "");
                        return;
                }
            }
            case (byte) 7:
                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), "");
                return;
            case (byte) 8: {
                byte subCommand = toL2Data[2];
                if (subCommand != -127) {
                    iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                    return;
                }
                if (toL2Data.length > 8) {
                    int i13 = (toL2Data[5] & 255) + 2000;
                    int i14 = toL2Data[6] & 255;
                    int i15 = toL2Data[7] & 255;
                    int i16 = toL2Data[8] & 255;
                    // This is the declared length minus 4: 3 bytes of date and 1 count byte come
                    // before the 3-byte entries. A length of 10 gives 6, which is two entries.
                    int i17 = ((toL2Data[4] & 255) | ((toL2Data[3] << 8) & 65280)) - 4;
                    // The count in byte 8 has to fit within the bytes actually present. Otherwise
                    // the packet is reported as an empty result under code -94.
                    if (i17 % 3 != 0 || toL2Data.length < i16 * 3 + 9) {
                        iReceiveListener.onReceive(-94, packetHeader.isEncrypted(), "");
                        return;
                    }
                    for (int i18 = 0; i18 < i16; i18++) {
                        HashMap<String, Object> hashMap12 = new HashMap<>();
                        int offset = (i18 * 3) + 9;
                        hashMap12.put("sleepMode", toL2Data[offset] & 255);
                        hashMap12.put("sleepHour", toL2Data[offset + 1] & 255);
                        hashMap12.put("sleepMinute", toL2Data[offset + 2] & 255);
                        this.aListHashMap.add(hashMap12);
                    }
                    iReceiveListener.onReceive(-94, packetHeader.isEncrypted(), Integer.valueOf(i13), Integer.valueOf(i14), Integer.valueOf(i15), this.aListHashMap);
                    this.aListHashMap.clear();
                    return;
                }
                iReceiveListener.onReceive(-94, packetHeader.isEncrypted(), "");
                return;
            }
            case (byte) 9:
                parseReplyCode(packetHeader, iReceiveListener);
                return;
            case (byte) 10: {
                byte subCommand = toL2Data[2];
                switch (subCommand) {
                    case (byte) -94: {
                        if (toL2Data.length <= 5) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        // The declared length covers the 3-byte date plus 3-byte phase entries. A
                        // length of 9 means two phases.
                        int i61 = ((toL2Data[3] << 8) & 65280) | (toL2Data[4] & 255);
                        if (i61 < 3 || toL2Data.length < i61 + 5) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        int i62 = (toL2Data[5] & 255) + 2000;
                        int i63 = toL2Data[6] & 255;
                        int i64 = toL2Data[7] & 255;
                        int i65 = i61 - 3;
                        if (i65 % 3 != 0) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        int i66 = i65 / 3;
                        // one sleep phase, running from its own start to the start of the next phase
                        class SleepSt {
                            private Calendar start;
                            private Calendar end;
                            private Calendar base = Calendar.getInstance();
                            private int alarmMode;

                            public SleepSt(int year, int month, int day, int mode, int hour, int minute) {
                                this.base.set(Calendar.YEAR, year);
                                // The device sends months as 1-12, while Calendar counts from 0.
                                this.base.set(Calendar.MONTH, month - 1);
                                this.base.set(Calendar.DAY_OF_MONTH, day);
                                this.base.set(Calendar.HOUR_OF_DAY, hour);
                                this.base.set(Calendar.MINUTE, minute);
                                this.base.set(Calendar.SECOND, 0);
                                this.base.set(Calendar.MILLISECOND, 0);
                                this.alarmMode = mode;
                                setStartHourMinute(hour, minute);
                                setEndHourMinute(hour, minute);
                            }

                            private void setEndHourMinute(int hour, int minute) {
                                if (this.end == null) {
                                    this.end = (Calendar) this.base.clone();
                                }
                                this.end.set(Calendar.HOUR_OF_DAY, hour);
                                this.end.set(Calendar.MINUTE, minute);
                            }

                            private void setStartHourMinute(int hour, int minute) {
                                if (this.start == null) {
                                    this.start = (Calendar) this.base.clone();
                                }
                                this.start.set(Calendar.HOUR_OF_DAY, hour);
                                this.start.set(Calendar.MINUTE, minute);
                            }

                            private void setEndDate(Calendar calendar) {
                                this.end.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                                this.end.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
                            }

                            private void setStartDate(Calendar calendar) {
                                this.start.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
                                this.start.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR));
                            }
                        }
                        ArrayList<SleepSt> arrayList4 = new ArrayList<>();
                        SleepSt sleepSt4 = null;
                        for (int i67 = 0; i67 < i66; i67++) {
                            int offset = (i67 * 3) + 8;
                            int mode = toL2Data[offset] & 255;
                            int hour = toL2Data[offset + 1] & 255;
                            int minute = toL2Data[offset + 2] & 255;
                            HashMap<String, Object> hashMap24 = new HashMap<>();
                            hashMap24.put("sleepMode", mode);
                            hashMap24.put("sleepHour", hour);
                            hashMap24.put("sleepMinute", minute);
                            this.aListHashMap.add(hashMap24);
                            SleepSt sleepSt5 = new SleepSt(i62, i63, i64, mode, hour, minute);
                            // Each phase ends where the next one starts. The last phase therefore
                            // never gets an end and is left out of the timed list, though it stays
                            // in the raw list.
                            if (sleepSt4 != null) {
                                sleepSt4.setEndHourMinute(hour, minute);
                                arrayList4.add(sleepSt4);
                            }
                            sleepSt4 = sleepSt5;
                        }
                        ArrayList<HashMap<String, Object>> arrayList5 = new ArrayList<>();
                        if (!arrayList4.isEmpty()) {
                            Calendar calendar2 = null;
                            for (SleepSt sleepSt6 : arrayList4) {
                                // When an earlier phase has crossed midnight, every later phase is
                                // moved to that later date. Without this, the times after midnight
                                // would fall on the wrong day.
                                if (calendar2 != null) {
                                    sleepSt6.setStartDate(calendar2);
                                    sleepSt6.setEndDate(calendar2);
                                }
                                // a phase ending before its start runs past midnight
                                if (sleepSt6.end.before(sleepSt6.start)) {
                                    // Field 5 is Calendar.DATE. A phase from 23:30 to 01:10 ends
                                    // on the next day.
                                    sleepSt6.end.add(5, 1);
                                    calendar2 = sleepSt6.end;
                                }
                                HashMap<String, Object> hashMap25 = new HashMap<>();
                                hashMap25.put("mode", sleepSt6.alarmMode);
                                hashMap25.put("beginTime", sleepSt6.start.getTimeInMillis() / 1000L);
                                hashMap25.put("endTime", sleepSt6.end.getTimeInMillis() / 1000L);
                                arrayList5.add(hashMap25);
                            }
                        }
                        // The raw entries are passed through the shared list and cleared
                        // afterwards, so listeners must copy them.
                        iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), i62, i63, i64, this.aListHashMap, arrayList5);
                        this.aListHashMap.clear();
                        return;
                    }
                    case (byte) -93: {
                        if (toL2Data.length <= 5) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        int i72 = ((toL2Data[3] << 8) & 65280) | (toL2Data[4] & 255);
                        if (i72 == 0 || toL2Data.length < i72 + 5) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        // After a 4-byte header come 4-byte hourly step counts, starting at
                        // payload byte 9. A length of 100 gives 24 hours.
                        int i67 = (i72 - 4) / 4;
                        if ((i72 - 4) % 4 != 0) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        // Short records hold only step counts. Calorie and distance are computed
                        // here from the stored height and weight.
                        if (i72 <= 100) {
                            Integer num3;
                            try {
                                num3 = (Integer) Utils.readPreference(context, "height");
                            } catch (Throwable unused3) {
                                num3 = null;
                            }
                            if (num3 == null) {
                                // Without a stored profile, a height of 170 and a weight of 60 are
                                // assumed.
                                num3 = 170;
                            }
                            Integer num4;
                            try {
                                num4 = (Integer) Utils.readPreference(context, "weight");
                            } catch (Throwable unused4) {
                                num4 = null;
                            }
                            if (num4 == null) {
                                num4 = 60;
                            }
                            for (int hour = 0; hour < i67; hour++) {
                                HashMap<String, Object> hashMap26 = new HashMap<>();
                                int steps = Utils.readInt(toL2Data, hour * 4 + 9);
                                // Adding zero leaves the value unchanged, so the segment equals
                                // the hourly count.
                                int segmentationSteps = steps + 0;
                                hashMap26.put("year", (toL2Data[5] & 255) + 2000);
                                hashMap26.put("month", toL2Data[6] & 255);
                                hashMap26.put("day", toL2Data[7] & 255);
                                hashMap26.put("hour", hour);
                                hashMap26.put("step", steps);
                                hashMap26.put("segmentationSteps", segmentationSteps);
                                hashMap26.put("calorie", Utils.calculateCalorie(steps, num4.intValue()));
                                hashMap26.put("distance", Utils.calculateDistance(steps, num3.intValue()));
                                hashMap26.put("segmentationCalorie", Utils.calculateCalorie(segmentationSteps, num4.intValue()));
                                hashMap26.put("segmentationDistance", Utils.calculateDistance(segmentationSteps, num3.intValue()));
                                this.aListHashMap.add(hashMap26);
                            }
                        } else {
                            // The only long format accepted is 4 + 24*16 = 388 bytes. Any other
                            // long record is rejected as invalid.
                            if (i72 != 388) {
                                JsonLog.logWarn("KCTBluetoothCommand", "pedometerHistory: oneDayStep: invalid data");
                                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), "");
                                return;
                            }
                            int year = (toL2Data[5] & 255) + 2000;
                            int i74 = toL2Data[6] & 255;
                            int i75 = toL2Data[7] & 255;
                            double d2 = 0.0d;
                            double d3 = 0.0d;
                            int totalSteps = 0;
                            // 24 hourly records of 16 bytes: two step counts, calorie and distance floats
                            for (int hour = 0; hour < 24; hour++) {
                                int i31 = (hour * 16) + 9;
                                int e = ByteReader.readInt(toL2Data, i31);
                                int e2 = ByteReader.readInt(toL2Data, i31 + 4);
                                float calorie = Float.intBitsToFloat(FloatCodec.readFloatBits(toL2Data, i31 + 8));
                                float distance = Float.intBitsToFloat(FloatCodec.readFloatBits(toL2Data, i31 + 12));
                                int segmentationSteps = e + e2;
                                totalSteps += segmentationSteps;
                                double segmentationCalorie = calorie;
                                d2 += segmentationCalorie;
                                double segmentationDistance = distance;
                                d3 += segmentationDistance;
                                HashMap<String, Object> hashMap27 = new HashMap<>();
                                hashMap27.put("year", year);
                                hashMap27.put("month", i74);
                                hashMap27.put("day", i75);
                                hashMap27.put("hour", hour);
                                // The step, calorie and distance fields here are running totals up
                                // to this hour. The segmentation fields hold only this hour's
                                // values.
                                hashMap27.put("step", totalSteps);
                                hashMap27.put("segmentationSteps", segmentationSteps);
                                hashMap27.put("calorie", d2);
                                hashMap27.put("distance", d3);
                                hashMap27.put("segmentationCalorie", segmentationCalorie);
                                hashMap27.put("segmentationDistance", segmentationDistance);
                                this.aListHashMap.add(hashMap27);
                            }
                        }
                        iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), this.aListHashMap);
                        this.aListHashMap.clear();
                        return;
                    }
                    case (byte) -92: {
                        if (toL2Data.length <= 5) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        int i3 = ((toL2Data[3] << 8) & 65280) | (toL2Data[4] & 255);
                        if (i3 == 0 || toL2Data.length < i3 + 5) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        // Each heart-rate sample is 7 bytes: six date and time bytes followed by
                        // the rate. The length must be an exact multiple of 7.
                        int i45 = i3 / 7;
                        if (i3 % 7 != 0) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        for (int index = 0; index < i45; index++) {
                            HashMap<String, Object> hashMap28 = new HashMap<>();
                            int i31 = index * 7;
                            hashMap28.put("year", (toL2Data[i31 + 5] & 255) + 2000);
                            hashMap28.put("month", toL2Data[i31 + 6] & 255);
                            hashMap28.put("day", toL2Data[i31 + 7] & 255);
                            hashMap28.put("hour", toL2Data[i31 + 8] & 255);
                            hashMap28.put("minute", toL2Data[i31 + 9] & 255);
                            hashMap28.put("second", toL2Data[i31 + 10] & 255);
                            hashMap28.put("heart", toL2Data[i31 + 11] & 255);
                            this.aListHashMap.add(hashMap28);
                        }
                        iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), this.aListHashMap);
                        this.aListHashMap.clear();
                        return;
                    }
                    case (byte) -91: {
                        if (toL2Data.length <= 5) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        int i46 = ((toL2Data[3] << 8) & 65280) | (toL2Data[4] & 255);
                        if (i46 == 0 || toL2Data.length < i46 + 5) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        // A length that is a multiple of 16 means summary records when no GPS
                        // transfer is open. While a transfer is open, it means 16-byte GPS points
                        // that continue an earlier sport record.
                        if (i46 % 16 == 0) {
                            if (!this.gpsParse) {
                                int count = i46 / 16;
                                for (int index = 0; index < count; index++) {
                                    HashMap<String, Object> hashMap18 = new HashMap<>();
                                    int i36 = index * 16;
                                    hashMap18.put("year", (toL2Data[i36 + 5] & 255) + 2000);
                                    hashMap18.put("month", toL2Data[i36 + 6] & 255);
                                    hashMap18.put("day", toL2Data[i36 + 7] & 255);
                                    hashMap18.put("startHour", toL2Data[i36 + 8] & 255);
                                    hashMap18.put("startMin", toL2Data[i36 + 9] & 255);
                                    hashMap18.put("endHour", toL2Data[i36 + 10] & 255);
                                    hashMap18.put("endMin", toL2Data[i36 + 11] & 255);
                                    hashMap18.put("type", toL2Data[i36 + 12] & 255);
                                    hashMap18.put("step", Utils.readInt(toL2Data, i36 + 13));
                                    // The calorie is rounded to 2 decimals. 12.345 becomes 12.35.
                                    hashMap18.put("calorie", Math.round(Utils.readFloat(toL2Data, i36 + 17) * 100.0F) / 100.0F);
                                    this.aListHashMap.add(hashMap18);
                                }
                                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), this.aListHashMap);
                                this.aListHashMap.clear();
                                return;
                            }
                            // further GPS points of the record started by an earlier packet
                            byte[] bArr5 = new byte[4];
                            int i47 = i46 / 16;
                            if (i47 > 0) {
                                for (int index = 0; index < i47; index++) {
                                    int i36 = index * 16;
                                    System.arraycopy(toL2Data, i36 + 13, bArr5, 0, 4);
                                    // Coordinates are stored as integers in millionths of a
                                    // degree. 121500000 becomes 121.5.
                                    double b4 = Utils.bytesToInt(bArr5) / 1E06;
                                    System.arraycopy(toL2Data, i36 + 17, bArr5, 0, 4);
                                    double b5 = Utils.bytesToInt(bArr5) / 1E06;
                                    String format = String.format(Locale.ENGLISH, "%04d|%02d|%02d|%02d|%02d|%02d|%d|%f|%f",
                                            (toL2Data[i36 + 5] & 255) + 2000,
                                            toL2Data[i36 + 6] & 255,
                                            toL2Data[i36 + 7] & 255,
                                            toL2Data[i36 + 8] & 255,
                                            toL2Data[i36 + 9] & 255,
                                            toL2Data[i36 + 10] & 255,
                                            ((toL2Data[i36 + 11] << 8) & 65280) | (toL2Data[i36 + 12] & 255),
                                            b4,
                                            b5);
                                    this.gpsDataCache.add(format);
                                    // When the count set by the sport header is reached, the state
                                    // is reset and the finished record is delivered once.
                                    if (++this.gpsReceived == this.gpsTotal) {
                                        this.gpsReceived = 0;
                                        this.gpsTotal = 0;
                                        this.gpsParse = false;
                                        HashMap<String, Object> current = this.sportData;
                                        if (current != null) {
                                            // The record holds the cache list itself, not a copy
                                            // of it. That same list is cleared on the next line,
                                            // so the listener has to copy it while the callback is
                                            // running.
                                            current.put("gpsList", this.gpsDataCache);
                                            iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), this.sportData);
                                        }
                                        this.gpsDataCache.clear();
                                        this.sportData = null;
                                    }
                                }
                            }
                            return;
                        }
                        // A sport header takes 49 bytes. The bytes after it may already hold the
                        // first GPS points. A header shorter than 49 bytes that is not a multiple
                        // of 16 is silently dropped.
                        if (i46 >= 49) {
                            sportData = new HashMap<>();
                            sportData.put("type", toL2Data[5] & 255);
                            sportData.put("year", (toL2Data[6] & 255) + 2000);
                            sportData.put("month", toL2Data[7] & 255);
                            sportData.put("day", toL2Data[8] & 255);
                            sportData.put("hour", toL2Data[9] & 255);
                            sportData.put("minute", toL2Data[10] & 255);
                            sportData.put("second", toL2Data[11] & 255);
                            sportData.put("sportTime", Utils.readInt(toL2Data, 12));
                            sportData.put("sportDistance", Utils.readInt(toL2Data, 16));
                            sportData.put("sportCalorie", Utils.readInt(toL2Data, 20));
                            sportData.put("sportStep", Utils.readInt(toL2Data, 24));
                            sportData.put("maxHeart", toL2Data[28] & 255);
                            sportData.put("avgHeart", toL2Data[29] & 255);
                            sportData.put("minHeart", toL2Data[30] & 255);
                            sportData.put("maxFrequency", ((toL2Data[31] << 8) & 65280) | (toL2Data[32] & 255));
                            sportData.put("avgFrequency", ((toL2Data[33] << 8) & 65280) | (toL2Data[34] & 255));
                            sportData.put("minFrequency", ((toL2Data[35] << 8) & 65280) | (toL2Data[36] & 255));
                            sportData.put("maxPace", ((toL2Data[37] << 8) & 65280) | (toL2Data[38] & 255));
                            sportData.put("avgPace", ((toL2Data[39] << 8) & 65280) | (toL2Data[40] & 255));
                            sportData.put("minPace", ((toL2Data[41] << 8) & 65280) | (toL2Data[42] & 255));
                            sportData.put("gpsNumber", Utils.readInt(toL2Data, 43));
                            // A GPS count of zero or less finishes the record at once. Otherwise
                            // further packets are expected until the count is reached.
                            this.gpsTotal = Utils.readInt(toL2Data, 43);
                            if (this.gpsTotal <= 0) {
                                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), sportData);
                                this.gpsReceived = 0;
                                this.gpsTotal = 0;
                                this.gpsParse = false;
                                this.gpsDataCache.clear();
                                this.sportData = null;
                            } else {
                                this.gpsParse = true;
                                i46 -= 49;
                                int i2 = i46 / 16;
                                if (i2 > 0) {
                                    byte[] bArr6 = new byte[4];
                                    for (int index = 0; index < i2; index++) {
                                        // GPS points in this packet start after the 49-byte
                                        // header, using the same 16-byte layout as the
                                        // continuation packets.
                                        int i36 = (index * 16) + 49;
                                        System.arraycopy(toL2Data, i36 + 13, bArr6, 0, 4);
                                        double b2 = Utils.bytesToInt(bArr6) / 1E06;
                                        System.arraycopy(toL2Data, i36 + 17, bArr6, 0, 4);
                                        double b3 = Utils.bytesToInt(bArr6) / 1E06;
                                        String format = String.format(Locale.ENGLISH, "%04d|%02d|%02d|%02d|%02d|%02d|%d|%f|%f",
                                                (toL2Data[i36 + 5] & 255) + 2000,
                                                toL2Data[i36 + 6] & 255,
                                                toL2Data[i36 + 7] & 255,
                                                toL2Data[i36 + 8] & 255,
                                                toL2Data[i36 + 9] & 255,
                                                toL2Data[i36 + 10] & 255,
                                                ((toL2Data[i36 + 11] << 8) & 65280) | (toL2Data[i36 + 12] & 255),
                                                b2,
                                                b3);
                                        this.gpsDataCache.add(format);
                                        if (++this.gpsReceived == this.gpsTotal) {
                                            this.gpsReceived = 0;
                                            this.gpsTotal = 0;
                                            this.gpsParse = false;
                                            HashMap<String, Object> current = this.sportData;
                                            if (current != null) {
                                                current.put("gpsList", this.gpsDataCache);
                                                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), this.sportData);
                                            }
                                            this.gpsDataCache.clear();
                                            this.sportData = null;
                                            // Any extra points after the expected count are
                                            // ignored.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        return;
                    }
                    case (byte) -85: {
                        ArrayList<Object> list = new ArrayList<>();
                        // Each optional value is included only when its bytes are present. If none
                        // are present, an empty result is reported.
                        if (toL2Data.length >= 6) {
                            list.add(Integer.valueOf(toL2Data[5] & 255));
                        }
                        if (toL2Data.length >= 7) {
                            list.add(Integer.valueOf(toL2Data[6] & 255));
                        }
                        if (toL2Data.length >= 13) {
                            // Converted to seconds since the epoch.
                            list.add(Long.valueOf(Utils.readCalendar(toL2Data, 7).getTimeInMillis() / 1000L));
                        }
                        if (list.isEmpty()) {
                            iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), "");
                            return;
                        }
                        iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), list.toArray());
                        return;
                    }
                    case (byte) -84:
                        if (toL2Data.length >= 17) {
                            int value = Utils.readInt(toL2Data, 5);
                            float first = Utils.readFloatLittleEndian(toL2Data, 9);
                            float second = Utils.readFloatLittleEndian(toL2Data, 13);
                            iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), value, first, second);
                            return;
                        }
                        iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                        return;
                    case (byte) -83: {
                        byte[] tailPart = packetHeader.getTailPart();
                        // Blood pressure is read from the packet tail in 8-byte records. Any
                        // leftover bytes that do not fill a whole record are ignored.
                        int count = tailPart.length / 8;
                        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                        for (int index = 0; index < count; index++) {
                            HashMap<String, Object> map = new HashMap<>();
                            int offset = index * 8;
                            map.put("year", (tailPart[offset] & 255) + 2000);
                            map.put("month", tailPart[offset + 1] & 255);
                            map.put("day", tailPart[offset + 2] & 255);
                            map.put("hour", tailPart[offset + 3] & 255);
                            map.put("minute", tailPart[offset + 4] & 255);
                            map.put("second", tailPart[offset + 5] & 255);
                            map.put("heightBlood", tailPart[offset + 6] & 255);
                            map.put("minBlood", tailPart[offset + 7] & 255);
                            list.add(map);
                        }
                        iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), list);
                        return;
                    }
                    case (byte) -82:
                        // 17477376 is 0x010AAE00, and it is always sent with an empty list.
                        iReceiveListener.onReceive(17477376, packetHeader.isEncrypted(), new ArrayList<>());
                        return;
                    case (byte) -81: {
                        byte[] tailPart = packetHeader.getTailPart();
                        // Oxygen records are 7 bytes each. Each one also gets a timestamp in
                        // seconds.
                        int count = tailPart.length / 7;
                        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
                        for (int index = 0; index < count; index++) {
                            HashMap<String, Object> map = new HashMap<>();
                            int offset = index * 7;
                            int year = (tailPart[offset] & 255) + 2000;
                            int month = tailPart[offset + 1] & 255;
                            int day = tailPart[offset + 2] & 255;
                            int hour = tailPart[offset + 3] & 255;
                            int minute = tailPart[offset + 4] & 255;
                            int second = tailPart[offset + 5] & 255;
                            int oxygen = tailPart[offset + 6] & 255;
                            map.put("year", year);
                            map.put("month", month);
                            map.put("day", day);
                            map.put("hour", hour);
                            map.put("minute", minute);
                            map.put("second", second);
                            map.put("timestamp", Utils.toCalendar(year, month, day, hour, minute, second).getTimeInMillis() / 1000L);
                            map.put("oxygen", oxygen);
                            list.add(map);
                        }
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), list);
                        return;
                    }
                    case (byte) -79:
                        if (toL2Data.length >= 7) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), toL2Data[5] & 255, toL2Data[6] & 255);
                            return;
                        }
                        iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                        return;
                    case (byte) -78:
                        if (toL2Data.length >= 6) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), toL2Data[5] & 255);
                            return;
                        }
                        iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                        return;
                    case (byte) -77:
                        iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                        return;
                    case (byte) -76:
                        if (toL2Data.length >= 7) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), toL2Data[5] & 255, toL2Data[6] & 255);
                            return;
                        }
                        iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                        return;
                    case (byte) -74: {
                        if (toL2Data.length <= 5) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        if ((((toL2Data[3] << 8) & 65280) | (toL2Data[4] & 255)) == 0) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        // A swim record can be spread over several packets. Parsing resumes from
                        // the counters stored in these fields.
                        if (this.swimSetParse) {
                            // continuation of a swim record whose lists did not fit into earlier packets
                            if (this.swimNumberParsed == this.swimNumberTotal && this.swimPostureParsed == this.swimPostureTotal) {
                                iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), this.swimSetResult);
                                this.swimSetParse = false;
                                return;
                            }
                            int posturesLeft;
                            // Postures that are still pending start at payload byte 5, and the
                            // per-length values follow them. An entry that does not fit sets the
                            // flag again, which makes it wait for the next packet.
                            if (this.swimPostureParsed < this.swimPostureTotal) {
                                posturesLeft = this.swimPostureTotal - this.swimPostureParsed;
                                List<Object> arrayList = new ArrayList<>();
                                if (this.swimSetResult.containsKey("swimPostureList")) {
                                    arrayList = (List<Object>) this.swimSetResult.get("swimPostureList");
                                }
                                for (int index = 0; index < posturesLeft; index++) {
                                    int offset = (index * 3) + 5;
                                    if (offset < toL2Data.length && offset + 1 < toL2Data.length && offset + 2 < toL2Data.length) {
                                        HashMap<String, Object> hashMap31 = new HashMap<>();
                                        int posture = toL2Data[offset] & 255;
                                        int paddlingNumber = ((toL2Data[offset + 1] << 8) & 65280) | (toL2Data[offset + 2] & 255);
                                        hashMap31.put("posture", posture);
                                        hashMap31.put("paddlingNumber", paddlingNumber);
                                        arrayList.add(hashMap31);
                                        this.swimSetResult.put("swimPostureList", arrayList);
                                        this.swimPostureParsed++;
                                    } else {
                                        this.swimSetParse = true;
                                    }
                                }
                            } else {
                                posturesLeft = 0;
                            }
                            if (this.swimNumberParsed < this.swimNumberTotal) {
                                int numbersLeft = this.swimNumberTotal - this.swimNumberParsed;
                                List<Object> arrayList2 = new ArrayList<>();
                                if (this.swimSetResult.containsKey("swimNumberList")) {
                                    arrayList2 = (List<Object>) this.swimSetResult.get("swimNumberList");
                                }
                                for (int index = 0; index < numbersLeft; index++) {
                                    // The per-length values come after the pending postures. They
                                    // are 4 bytes each.
                                    int offset = index * 4 + (posturesLeft * 3 + 5);
                                    if (offset + 3 < toL2Data.length) {
                                        arrayList2.add(Integer.valueOf(Utils.readInt(toL2Data, offset)));
                                        this.swimSetResult.put("swimNumberList", arrayList2);
                                        this.swimNumberParsed++;
                                    } else {
                                        this.swimSetParse = true;
                                    }
                                }
                            }
                            if (this.swimNumberParsed == this.swimNumberTotal && this.swimPostureParsed == this.swimPostureTotal) {
                                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), this.swimSetResult);
                                this.swimSetParse = false;
                            }
                            return;
                        }
                        // The fixed swim header takes up bytes 5 to 34. A shorter first packet is
                        // reported as empty.
                        if (toL2Data.length < 35) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        // A new record resets every counter. Any earlier record that was never
                        // finished is thrown away.
                        this.swimSetResult.clear();
                        this.swimPostureTotal = 0;
                        this.swimNumberTotal = 0;
                        this.swimPostureParsed = 0;
                        this.swimNumberParsed = 0;
                        this.swimSetResult.put("swimType", toL2Data[5] & 255);
                        this.swimSetResult.put("swimYear", toL2Data[6] & 255);
                        this.swimSetResult.put("swimMonth", toL2Data[7] & 255);
                        this.swimSetResult.put("swimDay", toL2Data[8] & 255);
                        this.swimSetResult.put("swimHour", toL2Data[9] & 255);
                        this.swimSetResult.put("swimMinute", toL2Data[10] & 255);
                        this.swimSetResult.put("swimSecond", toL2Data[11] & 255);
                        this.swimSetResult.put("swimTime", Utils.readInt(toL2Data, 12));
                        this.swimSetResult.put("swimCalorie", Utils.readInt(toL2Data, 16));
                        this.swimSetResult.put("swimLength", ((toL2Data[20] << 8) & 65280) | (toL2Data[21] & 255));
                        int swimNumber = ((toL2Data[22] << 8) & 65280) | (toL2Data[23] & 255);
                        this.swimSetResult.put("swimNumber", swimNumber);
                        this.swimNumberTotal = swimNumber;
                        this.swimSetResult.put("swimSwolf", Utils.readInt(toL2Data, 24));
                        this.swimSetResult.put("swimMaxPace", ((toL2Data[28] << 8) & 65280) | (toL2Data[29] & 255));
                        this.swimSetResult.put("swimAvgPace", ((toL2Data[30] << 8) & 65280) | (toL2Data[31] & 255));
                        this.swimSetResult.put("swimMinPace", ((toL2Data[32] << 8) & 65280) | (toL2Data[33] & 255));
                        int swimPosture = toL2Data[34] & 255;
                        this.swimSetResult.put("swimPosture", swimPosture);
                        this.swimPostureTotal = swimPosture;
                        ArrayList<Object> arrayList = new ArrayList<>();
                        for (int index = 0; index < swimPosture; index++) {
                            HashMap<String, Object> hashMap19 = new HashMap<>();
                            // The posture list starts at byte 39, so bytes 35 to 38 are skipped.
                            int offset = (index * 3) + 39;
                            if (offset < toL2Data.length && offset + 1 < toL2Data.length && offset + 2 < toL2Data.length) {
                                byte posture = toL2Data[offset];
                                int paddlingNumber = ((toL2Data[offset + 1] << 8) & 65280) | (toL2Data[offset + 2] & 255);
                                // Here the posture byte is kept signed, while the continuation
                                // path masks it to 0-255.
                                hashMap19.put("posture", (int) posture);
                                hashMap19.put("paddlingNumber", paddlingNumber);
                                arrayList.add(hashMap19);
                                this.swimSetResult.put("swimPostureList", arrayList);
                                this.swimPostureParsed++;
                            } else {
                                this.swimSetParse = true;
                            }
                        }
                        ArrayList<Object> arrayList2 = new ArrayList<>();
                        for (int index = 0; index < swimNumber; index++) {
                            int offset = index * 4 + (swimPosture * 3 + 39);
                            if (offset + 3 < toL2Data.length) {
                                arrayList2.add(Integer.valueOf(Utils.readInt(toL2Data, offset)));
                                this.swimSetResult.put("swimNumberList", arrayList2);
                                this.swimNumberParsed++;
                            } else {
                                this.swimSetParse = true;
                            }
                        }
                        // The result goes out only once both lists are complete. Otherwise the
                        // code waits for more packets.
                        if (this.swimNumberParsed == this.swimNumberTotal && this.swimPostureParsed == this.swimPostureTotal) {
                            iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), this.swimSetResult);
                            this.swimSetParse = false;
                        }
                        return;
                    }
                    case (byte) -73: {
                        if (toL2Data.length <= 5) {
                            iReceiveListener.onReceive(-91, packetHeader.isEncrypted(), "");
                            return;
                        }
                        int i77 = ((toL2Data[3] << 8) & 65280) | (toL2Data[4] & 255);
                        if (i77 == 0 || toL2Data.length < i77 + 5) {
                            iReceiveListener.onReceive(-91, packetHeader.isEncrypted(), "");
                            return;
                        }
                        // Records are 18 bytes each, and any remainder is ignored. Results and
                        // errors are all reported under -91.
                        int i78 = i77 / 18;
                        for (int i79 = 0; i79 < i78; i79++) {
                            HashMap<String, Object> hashMap29 = new HashMap<>();
                            int i80 = i79 * 18;
                            hashMap29.put("year", (toL2Data[i80 + 5] & 255) + 2000);
                            hashMap29.put("month", toL2Data[i80 + 6] & 255);
                            hashMap29.put("day", toL2Data[i80 + 7] & 255);
                            hashMap29.put("startHour", toL2Data[i80 + 8] & 255);
                            hashMap29.put("startMin", toL2Data[i80 + 9] & 255);
                            hashMap29.put("startSec", toL2Data[i80 + 10] & 255);
                            hashMap29.put("endHour", toL2Data[i80 + 11] & 255);
                            hashMap29.put("endMin", toL2Data[i80 + 12] & 255);
                            hashMap29.put("endSec", toL2Data[i80 + 13] & 255);
                            hashMap29.put("type", toL2Data[i80 + 14] & 255);
                            hashMap29.put("step", Utils.readInt(toL2Data, i80 + 15));
                            hashMap29.put("calorie", Math.round(Utils.readFloat(toL2Data, i80 + 19) * 100.0F) / 100.0F);
                            this.aListHashMap.add(hashMap29);
                        }
                        iReceiveListener.onReceive(-91, packetHeader.isEncrypted(), this.aListHashMap);
                        this.aListHashMap.clear();
                        return;
                    }
                    case (byte) -70:
                        parseHistoryRecord(packetHeader, iReceiveListener);
                        return;
                    case (byte) -69: {
                        // This code is built from the raw frame bytes 8 and 10, not from the
                        // payload.
                        int code = ((bArr[8] << 16) & 16711680) | 0x1000000 | ((bArr[10] << 8) & 65280);
                        if (toL2Data.length >= 8) {
                            int year = (toL2Data[5] & 255) + 2000;
                            int month = toL2Data[6] & 255;
                            int day = toL2Data[7] & 255;
                            // There are 48 value bytes after the date. When they are missing, null
                            // is passed in their place.
                            if (toL2Data.length >= 56) {
                                byte[] values = new byte[48];
                                System.arraycopy(toL2Data, 8, values, 0, 48);
                                iReceiveListener.onReceive(code, packetHeader.isEncrypted(), year, month, day, values);
                                return;
                            }
                            iReceiveListener.onReceive(code, packetHeader.isEncrypted(), year, month, day, null);
                            return;
                        }
                        iReceiveListener.onReceive(code, packetHeader.isEncrypted(), null, null, null, null);
                        return;
                    }
                    default:
                        return;
                }
            }
            case (byte) 11: {
                byte i45 = toL2Data[2];
                // Sub-commands -79 and -78 stay silent when their data bytes are missing.
                if (i45 == -79) {
                    if (toL2Data.length >= 7) {
                        iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), toL2Data[5] & 255, toL2Data[6] & 255);
                    }
                } else if (i45 != -78) {
                    iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), "");
                } else if (toL2Data.length >= 6) {
                    iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), toL2Data[5] & 255);
                }
                return;
            }
            case (byte) 12: {
                byte i45 = toL2Data[2];
                // These two sub-commands report the bare sub-command value, while all others
                // report the combined code.
                if (i45 == -52 || i45 == -57) {
                    iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), "");
                    return;
                }
                int code = ((command << 16) & 16711680) | 0x1000000 | ((i45 << 8) & 65280);
                // 206 is 0xCE. Its data byte is a flag, and a missing byte is passed as a single
                // null.
                if ((i45 & 255) == 206) {
                    if (toL2Data.length >= 6) {
                        iReceiveListener.onReceive(code, packetHeader.isEncrypted(), Boolean.valueOf(toL2Data[5] != (byte) 0));
                    } else {
                        iReceiveListener.onReceive(code, packetHeader.isEncrypted(), new Object[]{null});
                    }
                } else {
                    iReceiveListener.onReceive(code, packetHeader.isEncrypted(), "");
                }
                return;
            }
            case (byte) 13:
                switch (toL2Data[2]) {
                    case (byte) 1:
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), "");
                        return;
                    case (byte) 2:
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), "");
                        return;
                    case (byte) 3:
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), "");
                        return;
                    case (byte) 4:
                        // These are key codes for the Android media and volume keys. The call is
                        // made before the listener is notified.
                        sendMediaKey(context, z, 85);
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), "");
                        return;
                    case (byte) 5:
                        sendMediaKey(context, z, 85);
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), "");
                        return;
                    case (byte) 6:
                        sendMediaKey(context, z, 88);
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), "");
                        return;
                    case (byte) 7:
                        sendMediaKey(context, z, 87);
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), "");
                        return;
                    case (byte) 8:
                        sendMediaKey(context, z, 24);
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), "");
                        return;
                    case (byte) 9:
                        sendMediaKey(context, z, 25);
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), "");
                        return;
                    case (byte) 10:
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), "");
                        return;
                    case (byte) 11:
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), "");
                        return;
                    default:
                        return;
                }
            case (byte) 14:
                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), "");
                return;
            case (byte) 15:
                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), "");
                return;
            case (byte) 17:
                dispatchByType(packetHeader, iReceiveListener);
                return;
            case (byte) 18:
                handleHistoryData(packetHeader, iReceiveListener);
                return;
            case (byte) 20: {
                byte i45 = toL2Data[2];
                if (i45 != 2) {
                    if (i45 != 4) {
                        if (i45 != 6) {
                            return;
                        }
                        if (toL2Data.length >= 10) {
                            // Byte 5 is sign-extended, and bytes 6 to 9 form a signed 32-bit
                            // big-endian value.
                            iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), (int) toL2Data[5], (((toL2Data[6] << 24) & -16777216) | ((toL2Data[7] << 16) & 16711680)) | ((toL2Data[8] << 8) & 65280) | (toL2Data[9] & 255));
                            return;
                        }
                        iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), "");
                        return;
                    } else if (toL2Data.length >= 10) {
                        iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), ((toL2Data[5] << 8) & 65280) | (toL2Data[6] & 255), (65280 & (toL2Data[7] << 8)) | (toL2Data[8] & 255), toL2Data[9] == (byte) 1);
                        return;
                    } else {
                        iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), "");
                        return;
                    }
                } else if (toL2Data.length >= 11) {
                    // The fields after the flag are optional. Each is added only when the payload
                    // is long enough, so the array has between 3 and 6 entries.
                    int c3 = ByteReader.readSignedInt(toL2Data, 6);
                    boolean flag = toL2Data[10] == (byte) 1;
                    ArrayList<Object> arrayList6 = new ArrayList<>();
                    arrayList6.add(Integer.valueOf(toL2Data[5]));
                    arrayList6.add(Integer.valueOf(c3));
                    arrayList6.add(Boolean.valueOf(flag));
                    if (toL2Data.length >= 15) {
                        arrayList6.add(Long.valueOf(ByteReader.readUnsignedInt(toL2Data, 11)));
                    }
                    if (toL2Data.length >= 16) {
                        arrayList6.add(Integer.valueOf(toL2Data[15] & 255));
                    }
                    if (toL2Data.length >= 19) {
                        arrayList6.add(Integer.valueOf(ByteReader.readInt24(toL2Data, 16)));
                    }
                    iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), arrayList6.toArray());
                    return;
                } else {
                    iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), "");
                    return;
                }
            }
            case (byte) 21: {
                byte i45 = toL2Data[2];
                if (i45 == 1) {
                    iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), "");
                }
                return;
            }
            case (byte) 22:
                handleDialCommand(packetHeader, toL2Data, iReceiveListener);
                return;
            case (byte) 25:
                handleDateTime(packetHeader, bArr, iReceiveListener);
                return;
            default:
                // Unknown commands pass on the raw bytes that follow the 5-byte header, or an
                // empty result when there are none.
                int length2 = toL2Data.length - 5;
                if (length2 > 0) {
                    Object obj = new byte[length2];
                    System.arraycopy(toL2Data, 5, obj, 0, length2);
                    iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), obj);
                    return;
                }
                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), "");
                return;
        }
    }

}
