/*
 * Decodes replies from a watch in two wire formats and hands each result to an IReceiveListener as
 * an integer code, an encrypted flag and decoded values. Binary packets enter through
 * d2a_command_Parse, which wraps the bytes in a PacketHeader and branches on the command byte
 * (payload byte 0) and the sub-command byte (payload byte 2). Text replies enter through
 * d2a_MTK_command, which routes comma-separated fields through nested maps to a ResponseHandler
 * inside a lazily created DeviceInfoHolder. Sport, GPS, swim, ECG, sleep and temperature transfers
 * span several packets, so partial results live in instance fields between calls. The packets of
 * one transfer must therefore reach the same instance, usually the one from getInstance, one at a
 * time and in order. ECG lead values come from a reflectively resolved getEcgData method that the
 * private constructor looks up.
 */
package com.pelrorex.command;

import android.content.Context;
import android.location.Location;
import android.media.AudioManager;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import app.dispatch.StringBuilderHelper;
import com.pelrorex.command.BigEndian;
import com.pelrorex.command.ByteSwap;
import com.pelrorex.command.HealthDataSet.HealthRecord;
import com.valbelia.bluetooth.KCTBluetoothManager;
import com.valbelia.command.codec.ByteReader;
import com.valbelia.command.codec.FloatCodec;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 手表端命令处理的类,用于解析手表端回应的数据
 * 蓝牙设备命令类
 * <p>
 * Holds the device response handlers and the state they share between calls. Handlers read and
 * write the holder's record list and line buffers, so one holder's handlers must not run at the
 * same time.
 */
@SuppressWarnings("unchecked")
public class KCTBluetoothCommand {

    /**
     * Holds one record while it is being assembled: its start time in epoch seconds, two growing
     * integer lists and one counter. ECG handlers put heart-rate or wave samples in firstValues
     * and lead samples in secondValues. The map builders publish them under "heartRateList" and
     * "leadData". The static accessors let nested handler classes reach the private state by
     * passing the record in.
     */
    public static class CommandState {
        /**
         * Filled in arrival order and never cleared, so a record only grows until it is replaced
         * by a new CommandState.
         */
        private final ArrayList<Integer> firstValues = new ArrayList<Integer>();
        private final ArrayList<Integer> secondValues = new ArrayList<Integer>();
        /**
         * Epoch seconds of the record start. parseEcgData, parseEcgHistory and EcgLeadDataHandler
         * compare it with each new packet's timestamp to decide whether the packet continues this
         * record.
         */
        private final long timestamp;
        /**
         * parseEcgHistory stores the index of the last accepted package here. It starts at 0,
         * which matches a fresh record whose package 0 has just been stored.
         */
        private int lastValue;

        private CommandState(long timestamp) {
            this.timestamp = timestamp;
        }

        /**
         * Returns the record's own list rather than a copy, so anything the caller adds shows up
         * in the record.
         */
        public static ArrayList getFirstValues(CommandState source) {
            return source.firstValues;
        }

        /**
         * Returns the value it stored, so a caller can assign and use it in one expression.
         */
        public static int setLastValue(CommandState state, int value) {
            state.lastValue = value;
            return value;
        }

        public static void addValue(CommandState source, int value) {
            source.addFirstValue(value);
        }

        public static void addExtra(CommandState state, int value) {
            state.addSecondValue(value);
        }

        public static ArrayList getSecondValues(CommandState state) {
            return state.secondValues;
        }

        public static long getTimestamp(CommandState source) {
            return source.timestamp;
        }

        public static int getLastValue(CommandState source) {
            return source.lastValue;
        }

        private void addFirstValue(int value) {
            this.firstValues.add(value);
        }

        private void addSecondValue(int value) {
            this.secondValues.add(value);
        }

        /**
         * Same effect as addFirstValue. The explicit boxing makes no difference to what is stored.
         */
        private void addValue(int value) {
            this.firstValues.add(Integer.valueOf(value));
        }

        private void addExtra(int value) {
            this.secondValues.add(Integer.valueOf(value));
        }

        /**
         * The owner argument is ignored. The overload exists only so code holding a
         * KCTBluetoothCommandOwner can call a public constructor that delegates to the private
         * one.
         */
        public CommandState(long time, KCTBluetoothCommandOwner owner) {
            this(time);
        }
    }

    /**
     * Log tag used by the DeviceInfoHolder handlers. The binary-path code repeats the same text as
     * a literal.
     */
    private static final String TAG = "KCTBluetoothCommand";

    /** Tag type of the handlers' and CommandState's access constructors. */
    static final class KCTBluetoothCommandOwner {
        /**
         * Private, so only code inside KCTBluetoothCommand can create an owner token.
         */
        private KCTBluetoothCommandOwner() {
        }
    }

    /**
     * Lazily created by getInstance and kept for the life of the process. All multi-packet state
     * below is therefore shared by every caller of the singleton.
     */
    private static KCTBluetoothCommand instance = null;

    /**
     * The ECG record under assembly, shared by handleEcgData and parseEcgHistory. Each of them may
     * replace it or set it to null, so a realtime ECG packet arriving in the middle of a history
     * transfer breaks that transfer's continuity check.
     */
    private CommandState currentRecord;
    /**
     * Per-timestamp record for parseEcgData. Its value count is the sample index passed to
     * readEcgData, and it is replaced whenever a packet carries a different timestamp.
     */
    private CommandState lastEcgCache;
    /**
     * Parser and collected records for a temperature-history transfer in handleHistoryData. Both
     * are reset when the packet type changes and after a non-ack packet flushes the result.
     */
    private CommandParser historyParser;
    private List<Request2> historyRecords2;
    /**
     * Sport-transfer parser and its record set for parseSportData. Both are rebuilt when a
     * packet's getCrc() value differs from the parser's type, and set to null after each non-ack
     * packet emits the records.
     */
    private SportsDataParser connection;
    private HealthDataSet sender;

    private ArrayList<HashMap<String, Object>> historyRecords = new ArrayList<HashMap<String, Object>>();
    private boolean busy = false;
    private int counter = 0;
    private int errorCount = 0;
    private boolean ready = false;
    private int sequence = 0;
    private int total = 0;
    private int errorCount2 = 0;
    private int index = 0;
    private HashMap<String, Object> params = new HashMap<String, Object>();
    private ArrayList<String> gpsLines = new ArrayList<String>();
    HashMap<String, Object> extraMap = null;
    /**
     * Packets with a non-empty tail seen in the current sport transfer. Only whether it is empty
     * is used, to decide if an extra empty callback precedes an empty record list.
     */
    private List<PacketHeader> pendingPackets = new LinkedList<PacketHeader>();
    private DeviceInfoHolder callback2 = null;

    /**
     * The instance returned by the reflective getInstance call in the constructor. It is the
     * receiver passed to callbackMethod.invoke.
     */
    private Object manager;
    /**
     * The text-protocol holder, created on the first d2a_MTK_command call. getLevel reads the
     * protocol version from it, and stays at the default until then.
     */
    private DeviceInfoHolder callback = null;

    /**
     * Static bridge that lets nested handlers reach the private readEcgData of a given instance.
     * It returns null whenever the reflective call fails.
     */
    public static int[] calculateRange(KCTBluetoothCommand kct, int from, int to) {
        return kct.readEcgData(from, to);
    }

    /**
     * Needs a tail of at least 7 bytes. A calendar is decoded starting at offset 0 and converted
     * to epoch seconds, and byte 6 is taken unsigned as a status. A shorter tail reports both
     * values as null under the same code.
     */
    private void dispatchTimeSync(final PacketHeader commonPacket, final IReceiveListener receiveListener) {
        Long epochSeconds = null;
        Integer statusCode = null;
        final byte[] array = commonPacket.getTailPart();
        if (array.length >= 7) {
            epochSeconds = Utils.parseCalendar(array, 0).getTimeInMillis() / 1000L;
            statusCode = (int) (array[6] & 0xFF);
        }
        receiveListener.onReceive(17893376, commonPacket.isEncrypted(), epochSeconds, statusCode);
    }

    /**
     * Works on the raw packet bytes, not the extracted payload, so every index here is an offset
     * into the whole frame. Byte 10 selects the reply type, and bytes 8 and 10 form the composite
     * code.
     */
    private void dispatchCommandResponse(final PacketHeader commonPacket, final byte[] array, final IReceiveListener receiveListener) {
        final int unsignedByte = array[10] & 0xFF;
        // Composite code 0x01 | byte8 | byte10 | 0x00. The masks keep the sign extension of
        // negative bytes out of the other fields. For example, byte 10 = 0x95 (-107) shifted left
        // by 8 is 0xFFFF9500, and the 0xFF00 mask leaves 0x9500. With byte 8 = 0x04 and byte 10 =
        // 0x15 the result is 0x01041500.
        final int n = (0x1000000 | array[10] << 8 & 0xFF00 | array[8] << 16 & 0xFF0000) & 0xFFFFFFFF;
        // Some branches report the bare reply number instead of the composite code, and some
        // rewrite the code to the next reply number. The listener therefore has to match on the id
        // each branch sends.
        switch (unsignedByte) {
            case 21: {
                receiveListener.onReceive(n, commonPacket.isEncrypted(), "");
                break;
            }
            case 65: {
                // Bytes 13 and 14 are passed as signed ints, so a value above 127 arrives
                // negative.
                if (array.length >= 15) {
                    receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), (int) array[13], (int) array[14]);
                    break;
                }
                receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), "");
                break;
            }
            case 70:
            case 71:
            case 72: {
                receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), "");
                break;
            }
            case 73:
            case 74:
            case 75:
            case 76:
            case 77: {
                receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), "");
                break;
            }
            case 78: {
                receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), "");
                break;
            }
            case 79:
            case 80: {
                receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), "");
                break;
            }
            case 81: {
                // Replaces the reply byte inside the code with 0x52, so reply 81 is reported under
                // reply 82's code. For example, 0x01045100 becomes 0x01045200.
                receiveListener.onReceive((n & 0xFFFF00FF) | 0x5200, commonPacket.isEncrypted(), "");
                break;
            }
            case 82: {
                // The bytes after offset 13 are copied out as the result. With nothing after
                // offset 13, new Object[]{null} makes the listener's args array hold one null
                // element instead of being null itself.
                if (array.length > 13) {
                    final byte[] array2 = new byte[array.length - 13];
                    System.arraycopy(array, 13, array2, 0, array2.length);
                    receiveListener.onReceive(n, commonPacket.isEncrypted(), array2);
                    break;
                }
                receiveListener.onReceive(n, commonPacket.isEncrypted(), new Object[]{null});
                break;
            }
            case 83: {
                // Same rewrite as for 81: reply 83 is reported under the code carrying 0x54.
                receiveListener.onReceive((n & 0xFFFF00FF) | 0x5400, commonPacket.isEncrypted(), "");
                break;
            }
            case 84: {
                // Byte 13 is reported as a number and bytes 14 to 16 as a dotted string. For
                // example, 0x01, 0x02, 0x03 give "1.2.3".
                if (array.length > 17) {
                    receiveListener.onReceive(n, commonPacket.isEncrypted(), (int) (array[13] & 0xFF), (array[14] & 0xFF) + "." + (array[15] & 0xFF) + "." + (array[16] & 0xFF));
                    break;
                }
                receiveListener.onReceive(n, commonPacket.isEncrypted(), "");
                break;
            }
            case 66: {
                // Reply 66 is reported under id 67 with a single null argument. Reply 68 below is
                // reported the same way under 69.
                receiveListener.onReceive(67, commonPacket.isEncrypted(), new Object[]{null});
                break;
            }
            case 67: {
                if (array.length >= 14) {
                    // Byte 13 is taken unsigned, giving 0 to 255.
                    receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), array[13] & 0xFF);
                    break;
                }
                receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), "");
                break;
            }
            case 68: {
                receiveListener.onReceive(69, commonPacket.isEncrypted(), new Object[]{null});
                break;
            }
            case 69: {
                if (array.length >= 14) {
                    receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), array[13] & 0xFF);
                    break;
                }
                receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), "");
                break;
            }
            case 85: {
                // Reply 85 is reported under the code of 86 with TRUE.
                receiveListener.onReceive((n & 0xFFFF00FF) | 0x5600, commonPacket.isEncrypted(), Boolean.TRUE);
                break;
            }
            case 86: {
                if (array.length >= 14) {
                    // Any non-zero byte 13 counts as true.
                    final boolean b = array[13] != 0;
                    receiveListener.onReceive(n, commonPacket.isEncrypted(), b);
                    break;
                }
                receiveListener.onReceive(n, commonPacket.isEncrypted(), new Object[]{null});
                break;
            }
            default: {
                // Unknown reply types still produce one callback with the composite code and an
                // empty string.
                receiveListener.onReceive(n, commonPacket.isEncrypted(), "");
                break;
            }
        }
    }

    /**
     * Branches on the unsigned sub-command at payload byte 2. Some cases pass the signed byte
     * array[2] straight as the id, which a negative sub-command would make negative. Sub-commands
     * 20 and 21 produce no callback at all; they only store device settings through Utils.
     */
    private void dispatchDeviceInfo(final PacketHeader commonPacket, final byte[] array, final IReceiveListener receiveListener) {
        switch (array[2] & 0xFF) {
            case 17: {
                if (array.length >= 6) {
                    // Byte 5 is passed signed.
                    receiveListener.onReceive(array[2], commonPacket.isEncrypted(), (int) array[5]);
                    break;
                }
                receiveListener.onReceive(array[2], commonPacket.isEncrypted(), "");
                break;
            }
            case 27:
            case 29: {
                boolean b = false;
                // True only when byte 5 is exactly 1. Any other value, or a payload shorter than 6
                // bytes, reports false.
                if (array.length >= 6 && array[5] == 1) {
                    b = true;
                }
                // For command 1 and sub-command 27 this gives 0x01011B00.
                receiveListener.onReceive((array[0] << 16 & 0xFF0000) | 0x1000000 | array[2] << 8 & 0xFF00, commonPacket.isEncrypted(), b);
                break;
            }
            case 25: {
                int unsignedShortFrom = -1;
                short n = -1;
                short unsignedByteFrom = -1;
                if (array.length >= 9) {
                    // Reads an unsigned short at offset 5, which spans bytes 5 and 6. The next
                    // reads take bytes 7 and 8. With fewer than 9 bytes, all three values are
                    // reported as -1.
                    unsignedShortFrom = BigEndian.readUnsignedShort(array, 5);
                    n = BigEndian.readUnsignedByte(array, 7);
                    unsignedByteFrom = BigEndian.readUnsignedByte(array, 8);
                }
                receiveListener.onReceive((array[0] << 16 & 0xFF0000) | 0x1000000 | array[2] << 8 & 0xFF00, commonPacket.isEncrypted(), unsignedShortFrom, (int) n, (int) unsignedByteFrom);
                break;
            }
            case 19: {
                // The lines that follow read indices 5 through 11, so 12 bytes are needed.
                if (array.length >= 12) {
                    // The text form concatenates the signed byte values, while the packed number
                    // masks each byte. For bytes 1, 2, 3 the string is "v1.2.3" and the number
                    // 0x010203.
                    final String s = "v" + array[5] + "." + array[6] + "." + array[7];
                    final byte n2 = array[8];
                    // A 24-bit big-endian value from bytes 9 to 11. For example, 0x00, 0x01, 0x00
                    // gives 256.
                    final int n3 = ((array[9] << 16 & 0xFF0000) | (array[10] << 8 & 0xFF00) | (array[11] & 0xFF));
                    Utils.setFirmwareVersion((array[5] & 0xFF) << 16 | (array[6] & 0xFF) << 8 | (array[7] & 0xFF), n2, n3);
                    // Bytes 12 to 15 carry an optional patch version. The listener gets a fourth
                    // value only when they are present.
                    if (array.length >= 16) {
                        // Bytes 14 and 15 are joined with no dot between them, so 1, 2, 3, 4 reads
                        // "v1.2.34".
                        final String s2 = "v" + array[12] + "." + array[13] + "." + array[14] + array[15];
                        // Packs bytes 12 to 15 big-endian. For example, 1, 2, 3, 4 gives
                        // 0x01020304.
                        Utils.setPatchVersion((long) ((array[12] & 0xFF) << 24 | (array[13] & 0xFF) << 16 | (array[14] & 0xFF) << 8 | (array[15] & 0xFF)));
                        receiveListener.onReceive(array[2], commonPacket.isEncrypted(), s, (int) n2, n3, s2);
                        break;
                    }
                    // -1 records that the device sent no patch version.
                    Utils.setPatchVersion(-1L);
                    receiveListener.onReceive(array[2], commonPacket.isEncrypted(), s, (int) n2, n3);
                    break;
                } else {
                    // A payload too short for the firmware fields resets the stored version to
                    // -1s, and the listener gets an empty string.
                    Utils.setFirmwareVersion(-1, -1, -1);
                    receiveListener.onReceive(array[2], commonPacket.isEncrypted(), "");
                    break;
                }
            }
            case 20: {
                // Resets all four stored device settings to -1 without notifying the listener.
                Utils.setDefaultMtu(-1);
                Utils.setGpsType(-1);
                Utils.setWeatherProtocol(-1);
                Utils.setFlashTransmitMode(-1);
                break;
            }
            case 21: {
                // Each setting is read only if the payload reaches its index, and is -1 otherwise.
                // The MTU is big-endian from bytes 6 and 7, so 0x00, 0xF7 gives 247.
                final int n4 = (array.length > 7) ? ((array[6] & 0xFF) << 8 | (array[7] & 0xFF)) : -1;
                final int n5 = (array.length > 8) ? (array[8] & 0xFF) : -1;
                final int n6 = (array.length > 9) ? (array[9] & 0xFF) : -1;
                final int n7 = (array.length > 10) ? (array[10] & 0xFF) : -1;
                Utils.setDefaultMtu(n4);
                Utils.setGpsType(n5);
                Utils.setWeatherProtocol(n6);
                Utils.setFlashTransmitMode(n7);
                SdkLogProxy.logVerbose("KCT", "DeviceDefaultMtu=" + n4 + ", GPS Type=" + n5 + ", WeatherProto=" + n6 + ", FlashTransmitMode=" + n7);
                break;
            }
        }
    }

    /**
     * Passes true as the media flag, so music-control sub-commands under command 13 do send key
     * events to the audio service.
     */
    public void d2a_command_Parse(Context context, byte[] bs, IReceiveListener listener) {
        d2a_command_Parse(context, true, bs, listener);
    }
    private HealthDataSet hd;
    private SportsDataParser mDeviceManager;
    /**
     * Scratch list shared by several branches. Each one fills it, passes it to the listener and
     * clears it as soon as the call returns. A listener that keeps the list must copy it before
     * returning, or it ends up holding an empty list.
     */
    private ArrayList<HashMap<String, Object>> aListHashMap = new ArrayList<>();
    // GPS points of one sport record may arrive over several packets
    private boolean gpsParse = false;
    /**
     * gpsTotal is the point count from the sport header. gpsReceived counts points across packets
     * until the two are equal.
     */
    private int gpsTotal = 0;
    private int gpsReceived = 0;
    // a swim record may continue in the following packets
    private boolean swimSetParse = false;
    /**
     * Progress counters for the swim record in swimSetResult. The record is emitted only when both
     * parsed counts reach their totals.
     */
    private int swimPostureParsed = 0;
    private int swimPostureTotal = 0;
    private int swimNumberParsed = 0;
    private int swimNumberTotal = 0;
    /**
     * One map reused for every swim record. It is cleared when a new header arrives, and the
     * listener receives this same object each time.
     */
    private HashMap<String, Object> swimSetResult = new HashMap<>();
    /**
     * Formatted GPS lines for the sport record in sportData. The same list object is put into the
     * map and then cleared after the callback, so the listener has to copy it.
     */
    private ArrayList<String> gpsDataCache = new ArrayList<>();
    /**
     * Header map of a sport record that is still waiting for its GPS points. It is set to null
     * once the points are complete.
     */
    HashMap<String, Object> sportData = null;
    private Object attachment;

    /**
     * Main binary dispatcher. A frame that PacketHeader cannot parse is logged and dropped without
     * any callback. Otherwise the payload's command byte chooses a branch, and each branch makes
     * zero or more listener calls.
     */
    private void parseCommand(Context context, boolean z, byte[] bArr, IReceiveListener iReceiveListener) {
        PacketHeader packetHeader;
        byte[] toL2Data;
        try {
            // Both the header parse and the payload extraction sit inside the try, so any
            // exception from either one means the frame is ignored.
            packetHeader = new PacketHeader(bArr);
            toL2Data = packetHeader.getPayload();
        } catch (Throwable th) {
            SdkLogProxy.logDebug("KCTBluetoothCommand", "d2a_command_Parse: wrong data: " + Utils.toHexString(bArr));
            return;
        }
        // Every branch reads the command at byte 0 and the sub-command at byte 2. Many also read a
        // 16-bit big-endian body length from bytes 3 and 4, with the body starting at offset 5.
        if (toL2Data.length < 5) {
            SdkLogProxy.logDebug("KCTBluetoothCommand", "d2a_command_Parse: wrong l2 data: " + Utils.toHexString(toL2Data));
            return;
        }
        // Signed Java byte, so commands above 0x7F appear below as negative cases. For example,
        // (byte) -2 is 0xFE.
        byte command = toL2Data[0];
        switch (command) {
            case (byte) -2: {
                byte subCommand = toL2Data[2];
                // For command 0xFE and sub-command 0xF2 this gives 0x01FEF200.
                int code = ((command << 16) & 16711680) | 0x1000000 | ((subCommand << 8) & 65280);
                // Sub-command 0xF1 is reported under the 0xF2 code with TRUE. Sub-command 0xF2
                // reports success when byte 5 is 0. Any other sub-command makes no callback.
                if (subCommand == -15) {
                    iReceiveListener.onReceive(((command << 16) & 16711680) | 0x1000000 | 0xf200, packetHeader.isEncrypted(), Boolean.TRUE);
                } else if (subCommand == -14) {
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
                // Composite code for command 2. For example, sub-command 56 gives 0x01023800.
                int i = ((command << 16) & 16711680) | 0x1000000 | ((subCommand << 8) & 65280);
                switch (subCommand) {
                    case 1:
                        iReceiveListener.onReceive(i, packetHeader.isEncrypted(), "");
                        return;
                    // Full settings block. The fixed part spans offsets 5 to 78, so at least 79
                    // bytes are needed. Optional trailing groups at 79, 80 to 85 and 86 to 90 are
                    // sent as null maps when the payload stops before them.
                    case 47: {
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
                        // Each copy lifts one fixed-size group out of the payload. The group
                        // arrays are then decoded field by field below.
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
                        // One optional byte of minutes at offset 79.
                        if (toL2Data.length >= 80) {
                            hashMap3 = new HashMap<>();
                            hashMap3.put("mins", toL2Data[79] & 255);
                        }
                        // Six optional bytes at 80 to 85: start and end as hour, minute, second.
                        if (toL2Data.length >= 86) {
                            hashMap2 = new HashMap<>();
                            hashMap2.put("spStartHour", toL2Data[80] & 255);
                            hashMap2.put("spStartMin", toL2Data[81] & 255);
                            hashMap2.put("spStartSec", toL2Data[82] & 255);
                            hashMap2.put("spEndHour", toL2Data[83] & 255);
                            hashMap2.put("spEndMin", toL2Data[84] & 255);
                            hashMap2.put("spEndSec", toL2Data[85] & 255);
                        }
                        // Five optional bytes at 86 to 90: an enable flag followed by start and
                        // end hour and minute.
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
                            // The raw repeat byte is decoded by Utils.parseRepeat, and the map
                            // stores whatever it returns.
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
                        // Two 16-bit big-endian values. For example, 0x01, 0x2C gives 300.
                        hashMap5.put("time", ((bArr3[4] << 8) & 65280) | (bArr3[5] & 255));
                        hashMap5.put("threshold", ((bArr3[6] << 8) & 65280) | (bArr3[7] & 255));
                        HashMap<String, Object> hashMap6 = new HashMap<>();
                        hashMap6.put("sex", bArr4[0] & 255);
                        hashMap6.put("age", bArr4[1] & 255);
                        hashMap6.put("height", bArr4[2] & 255);
                        hashMap6.put("weight", bArr4[3] & 255);
                        // 24-bit big-endian goal from group bytes 4 to 6. For example, 0x00, 0x27,
                        // 0x10 gives 10000.
                        hashMap6.put("goal", (((bArr4[4] << 16) & 16711680) | ((bArr4[5] << 8) & 65280)) | (bArr4[6] & 255));
                        // Signed single byte from offset 46.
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
                        // 24-bit big-endian from the first three bytes of the four-byte group at
                        // offset 72.
                        int i10 = ((bArr11[0] << 16) & 16711680) | ((bArr11[1] << 8) & 65280) | (bArr11[2] & 255);
                        HashMap<String, Object> hashMap11 = new HashMap<>();
                        hashMap11.put("hand", bArr12[0] & 255);
                        hashMap11.put("raise", Boolean.valueOf(bArr12[1] != (byte) 0));
                        hashMap11.put("wrist", Boolean.valueOf(bArr12[2] != (byte) 0));
                        // The id is the signed sub-command byte (47) rather than the composite
                        // code i. The argument order here is what the listener must rely on.
                        iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), aListHashMap, hashMap5, hashMap6, i8, hashMap7, hashMap8, hashMap9, hashMap10, i10, hashMap11, hashMap3, hashMap2, hashMap);
                        // Cleared right after the call, so the list the listener received is now
                        // empty.
                        aListHashMap.clear();
                        return;
                    }
                    case 51:
                        iReceiveListener.onReceive(i, packetHeader.isEncrypted(), "");
                        return;
                    case 55:
                        // Sub-command 55 is answered under the code of 56 (0x3800).
                        iReceiveListener.onReceive(((command << 16) & 16711680) | 0x1000000 | 0x3800, packetHeader.isEncrypted(), "");
                        return;
                    case 56: {
                        // True only when byte 5 is exactly 1. A missing byte 5 also gives false.
                        boolean enabled = toL2Data.length > 5 && toL2Data[5] == (byte) 1;
                        iReceiveListener.onReceive(i, packetHeader.isEncrypted(), enabled);
                        return;
                    }
                    case 59:
                        iReceiveListener.onReceive(16923904, packetHeader.isEncrypted(), "");
                        return;
                    case 61: {
                        boolean enabled = toL2Data.length > 5 && toL2Data[5] == (byte) 1;
                        iReceiveListener.onReceive(i, packetHeader.isEncrypted(), enabled);
                        // Sub-command 61 causes two callbacks. The second has the encrypted flag
                        // fixed to true and a single null argument.
                        iReceiveListener.onReceive(16925952, true, new Object[]{null});
                        return;
                    }
                    case 68:
                        iReceiveListener.onReceive(16925952, true, new Object[]{null});
                        return;
                    case 69: {
                        byte[] tailPart = packetHeader.getTailPart();
                        // The first tail byte is reported unsigned, or 0 when the tail is empty.
                        iReceiveListener.onReceive(16925952, true, tailPart.length >= 1 ? tailPart[0] & 255 : 0);
                        return;
                    }
                    default:
                        iReceiveListener.onReceive(i, packetHeader.isEncrypted(), "");
                        return;
                }
            }
            case (byte) 3: {
                // Sub-commands 48, 55 and 57 share id 48. Sub-command 56 reports its composite
                // code with the encrypted flag false, and unlisted sub-commands make no callback.
                byte subCommand = toL2Data[2];
                switch (subCommand) {
                    case 48:
                    case 55:
                    case 57:
                        iReceiveListener.onReceive(48, packetHeader.isEncrypted(), "");
                        return;
                    case 56:
                        iReceiveListener.onReceive(((command << 16) & 16711680) | 0x1000000 | ((subCommand << 8) & 65280), false, "");
                        return;
                    case 58:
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
                // Passes the raw frame, because dispatchCommandResponse indexes raw bytes 8 and
                // 10.
                dispatchCommandResponse(packetHeader, bArr, iReceiveListener);
                return;
            case (byte) 5:
                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), "");
                return;
            case (byte) 6: {
                byte i12 = toL2Data[2];
                // Both paths make the same call: the sub-command byte as id and an empty string.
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
            // Only sub-command 0x81 (-127) carries sleep data. Every other sub-command is reported
            // with its signed byte as the id.
            case (byte) 8: {
                byte subCommand = toL2Data[2];
                if (subCommand != -127) {
                    iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                    return;
                }
                if (toL2Data.length > 8) {
                    // The year byte counts from 2000. Byte 8 holds the number of three-byte
                    // entries that follow from offset 9.
                    int i13 = (toL2Data[5] & 255) + 2000;
                    int i14 = toL2Data[6] & 255;
                    int i15 = toL2Data[7] & 255;
                    int i16 = toL2Data[8] & 255;
                    // The length field minus 4 must be a multiple of 3, and the payload must hold
                    // count*3 + 9 bytes. For example, count 2 needs 15 bytes and a length field of
                    // 10, since 10 - 4 = 6. A failed check still reports under -94, with an empty
                    // string.
                    int i17 = ((toL2Data[4] & 255) | ((toL2Data[3] << 8) & 65280)) - 4;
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
                    // Year, month and day are boxed Integers, followed by the shared list. The
                    // list is emptied once the call returns.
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
                    // Sleep phases. The length field counts three date bytes plus three bytes per
                    // phase, with phases from offset 8. For example, a length of 9 gives 2 phases
                    // at offsets 8 and 11.
                    case (byte) -94: {
                        if (toL2Data.length <= 5) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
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
                            /**
                             * start and end are cloned from base on first use, so they keep the
                             * device date while their hour and minute are adjusted.
                             */
                            private Calendar start;
                            private Calendar end;
                            private Calendar base = Calendar.getInstance();
                            private int alarmMode;

                            public SleepSt(int year, int month, int day, int mode, int hour, int minute) {
                                this.base.set(Calendar.YEAR, year);
                                // Calendar months are zero-based, so device month 1 becomes
                                // Calendar.JANUARY.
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

                            /**
                             * The first call clones base. Later calls only move the hour and
                             * minute, leaving any date set by setEndDate in place.
                             */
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

                            /**
                             * Copies year and day-of-year from another calendar. This moves a
                             * phase onto the day after a midnight crossing.
                             */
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
                        // Each phase ends where the next one starts, and the previous phase is
                        // stored only when the next one is read. The last phase therefore never
                        // enters arrayList4, so n raw entries give n - 1 intervals. For example, 3
                        // entries give 2 intervals.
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
                            if (sleepSt4 != null) {
                                sleepSt4.setEndHourMinute(hour, minute);
                                arrayList4.add(sleepSt4);
                            }
                            sleepSt4 = sleepSt5;
                        }
                        ArrayList<HashMap<String, Object>> arrayList5 = new ArrayList<>();
                        if (!arrayList4.isEmpty()) {
                            Calendar calendar2 = null;
                            // calendar2 is null until some phase crosses midnight. From then on,
                            // every later phase is moved to that phase's end date before its own
                            // comparison.
                            for (SleepSt sleepSt6 : arrayList4) {
                                if (calendar2 != null) {
                                    sleepSt6.setStartDate(calendar2);
                                    sleepSt6.setEndDate(calendar2);
                                }
                                // a phase ending before its start runs past midnight
                                if (sleepSt6.end.before(sleepSt6.start)) {
                                    // Field 5 is Calendar.DAY_OF_MONTH, so the end moves one day
                                    // later. For example, a phase from 23:30 to 01:10 ends at
                                    // 01:10 on the next day.
                                    sleepSt6.end.add(5, 1);
                                    // Holds a reference to this phase's end calendar, not a copy.
                                    // Later phases read its date from it.
                                    calendar2 = sleepSt6.end;
                                }
                                HashMap<String, Object> hashMap25 = new HashMap<>();
                                hashMap25.put("mode", sleepSt6.alarmMode);
                                hashMap25.put("beginTime", sleepSt6.start.getTimeInMillis() / 1000L);
                                hashMap25.put("endTime", sleepSt6.end.getTimeInMillis() / 1000L);
                                arrayList5.add(hashMap25);
                            }
                        }
                        // The listener gets the device date, the raw phase list and the computed
                        // intervals, all in epoch seconds. The raw list is cleared afterwards.
                        iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), i62, i63, i64, this.aListHashMap, arrayList5);
                        this.aListHashMap.clear();
                        return;
                    }
                    // Step history. The length field minus 4 must divide by 4, and entries start
                    // at offset 9. The length then selects one of two layouts: up to 100 means one
                    // int per hour, and exactly 388 means 16-byte hourly records.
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
                        // Entry count for the short layout. For example, a length field of 100
                        // gives (100 - 4) / 4 = 24 entries.
                        int i67 = (i72 - 4) / 4;
                        if ((i72 - 4) % 4 != 0) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        if (i72 <= 100) {
                            Integer num3;
                            try {
                                // Each read is cast inside its own try, so a failing read or a
                                // non-Integer value leaves null. The code then falls back to 170
                                // for height and 60 for weight.
                                num3 = (Integer) Utils.readPreference(context, "height");
                            } catch (Throwable unused3) {
                                num3 = null;
                            }
                            if (num3 == null) {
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
                                // The hour index is the entry position. Calorie and distance are
                                // derived from the step count with the stored or default body
                                // values.
                                int steps = Utils.readInt(toL2Data, hour * 4 + 9);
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
                            // 388 is 4 header bytes plus 24 records of 16 bytes. Any other length
                            // above 100 is logged, and the listener gets an empty string.
                            if (i72 != 388) {
                                SdkLogProxy.logWarn("KCTBluetoothCommand", "pedometerHistory: oneDayStep: invalid data");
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
                                // The hour's steps are the sum of two ints. "step", "calorie" and
                                // "distance" hold running totals up to that hour, while the
                                // "segmentation" keys hold the hour's own values. For example, 100
                                // steps in hour 0 and 50 in hour 1 give step values of 100 and
                                // then 150.
                                int e = ByteReader.BigEndian.readIntValueAt(toL2Data, i31);
                                int e2 = ByteReader.BigEndian.readIntValueAt(toL2Data, i31 + 4);
                                // The four bytes are read as raw IEEE bits and turned into a float
                                // with Float.intBitsToFloat.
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
                    // Heart-rate history: seven bytes per reading from offset 5, holding date,
                    // time and the unsigned rate. The length must be a non-zero multiple of 7. For
                    // example, a length of 14 gives 2 readings.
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
                    // Sport history. When the length is a multiple of 16, the body is either a
                    // list of 16-byte sport summaries or, while gpsParse is set, more GPS points
                    // for the pending record. A length of 49 or more that is not a multiple of 16
                    // starts a new record with a header.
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
                        if (i46 % 16 == 0) {
                            // No GPS transfer is open, so every 16-byte block is a complete sport
                            // summary.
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
                                    // Calorie is rounded to two decimals. For example, 12.3456
                                    // becomes 1234.56 after multiplying, rounds to 1235, and ends
                                    // as 12.35.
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
                                    // Latitude and longitude arrive as integers in millionths of a
                                    // degree. For example, 22543210 becomes 22.54321.
                                    double b4 = Utils.bytesToInt(bArr5) / 1E06;
                                    System.arraycopy(toL2Data, i36 + 17, bArr5, 0, 4);
                                    double b5 = Utils.bytesToInt(bArr5) / 1E06;
                                    // One pipe-separated line per point: year, month, day, hour,
                                    // minute, second, then a 16-bit value, latitude and longitude.
                                    // %f prints six decimal places.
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
                                    // When the count reaches the header's total, the state is
                                    // reset and the pending record is emitted with its points. If
                                    // no header map is pending, the points are simply discarded.
                                    if (++this.gpsReceived == this.gpsTotal) {
                                        this.gpsReceived = 0;
                                        this.gpsTotal = 0;
                                        this.gpsParse = false;
                                        HashMap<String, Object> current = this.sportData;
                                        if (current != null) {
                                            // The cache list itself goes into the map and is
                                            // cleared after the callback, so the listener must
                                            // copy gpsList to keep it.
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
                        // New record header: 44 bytes of fields from offset 5 to 48, then optional
                        // points. Any length of 49 + 16k is never a multiple of 16, so a header
                        // like that cannot be mistaken for a continuation packet. Other lengths
                        // below 49 fall through without any callback.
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
                            // The same four bytes supply both the "gpsNumber" value and the
                            // running total.
                            this.gpsTotal = Utils.readInt(toL2Data, 43);
                            // A record announcing no points is emitted at once, and all GPS state
                            // is reset.
                            if (this.gpsTotal <= 0) {
                                iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), sportData);
                                this.gpsReceived = 0;
                                this.gpsTotal = 0;
                                this.gpsParse = false;
                                this.gpsDataCache.clear();
                                this.sportData = null;
                            } else {
                                // From here, packets whose length is a multiple of 16 are read as
                                // continuation points for this record.
                                this.gpsParse = true;
                                i46 -= 49;
                                // Room left after the header. For example, a length of 81 leaves
                                // 32 bytes, so 2 points with fields at offsets 54 and 70.
                                int i2 = i46 / 16;
                                if (i2 > 0) {
                                    byte[] bArr6 = new byte[4];
                                    for (int index = 0; index < i2; index++) {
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
                                            // Points past the announced total in the same packet
                                            // are not read.
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        return;
                    }
                    // Returns up to three values as the payload allows: byte 5, byte 6, and a
                    // calendar at offset 7 as epoch seconds, which needs 13 bytes. With none of
                    // them present the listener gets an empty string.
                    case (byte) -85: {
                        ArrayList<Object> list = new ArrayList<>();
                        if (toL2Data.length >= 6) {
                            list.add(Integer.valueOf(toL2Data[5] & 255));
                        }
                        if (toL2Data.length >= 7) {
                            list.add(Integer.valueOf(toL2Data[6] & 255));
                        }
                        if (toL2Data.length >= 13) {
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
                        // An int at offset 5 and two little-endian floats at offsets 9 and 13, so
                        // 17 bytes are needed.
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
                        // Eight bytes per blood-pressure reading in the tail: six date and time
                        // bytes, then the high and low values. Trailing bytes that do not fill a
                        // whole reading are not read, and an empty tail gives an empty list.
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
                        // Always reports an empty list under a fixed code.
                        iReceiveListener.onReceive(17477376, packetHeader.isEncrypted(), new ArrayList<>());
                        return;
                    case (byte) -81: {
                        byte[] tailPart = packetHeader.getTailPart();
                        // Seven bytes per oxygen reading. Each one also gets an epoch-seconds
                        // timestamp built from its date and time.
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
                        // Composite code from the command and sub-command bytes. For command 10
                        // and sub-command 0xAF this gives 0x010AAF00.
                        iReceiveListener.onReceive(((toL2Data[0] << 16) & 16711680) | 0x1000000 | ((toL2Data[2] << 8) & 65280), packetHeader.isEncrypted(), list);
                        return;
                    }
                    case (byte) -79:
                        if (toL2Data.length >= 7) {
                            // Two unsigned bytes from offsets 5 and 6. A shorter payload reports
                            // an empty string instead.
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
                    // A swim record whose posture and stroke-count lists may continue over later
                    // packets. The first packet carries the header, and the lists pick up where
                    // they stopped until both counts are reached.
                    case (byte) -74: {
                        if (toL2Data.length <= 5) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        if ((((toL2Data[3] << 8) & 65280) | (toL2Data[4] & 255)) == 0) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        if (this.swimSetParse) {
                            // continuation of a swim record whose lists did not fit into earlier packets
                            if (this.swimNumberParsed == this.swimNumberTotal && this.swimPostureParsed == this.swimPostureTotal) {
                                iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), this.swimSetResult);
                                this.swimSetParse = false;
                                return;
                            }
                            int posturesLeft;
                            // posturesLeft is the number still missing when this packet starts.
                            // The stroke counts that follow are placed after that many three-byte
                            // postures, whether or not all of them fit.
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
                                    // Offset of the stroke counts in a continuation packet. For
                                    // example, with 2 postures left they start at 5 + 6 = 11, each
                                    // 4 bytes long.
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
                        // A new header needs bytes up to offset 34. Shorter payloads are reported
                        // with an empty string.
                        if (toL2Data.length < 35) {
                            iReceiveListener.onReceive(subCommand, packetHeader.isEncrypted(), "");
                            return;
                        }
                        // Resets the counters so a record cut off earlier cannot mix with the new
                        // one.
                        this.swimSetResult.clear();
                        this.swimPostureTotal = 0;
                        this.swimNumberTotal = 0;
                        this.swimPostureParsed = 0;
                        this.swimNumberParsed = 0;
                        this.swimSetResult.put("swimType", toL2Data[5] & 255);
                        // The year byte is stored as sent, without adding 2000.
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
                            // Postures start at offset 39, three bytes each, and stroke counts
                            // follow at 39 + 3 * swimPosture, four bytes each. For example, 2
                            // postures and 3 counts need offsets up to 56, so a 57-byte payload.
                            int offset = (index * 3) + 39;
                            if (offset < toL2Data.length && offset + 1 < toL2Data.length && offset + 2 < toL2Data.length) {
                                byte posture = toL2Data[offset];
                                int paddlingNumber = ((toL2Data[offset + 1] << 8) & 65280) | (toL2Data[offset + 2] & 255);
                                hashMap19.put("posture", (int) posture);
                                hashMap19.put("paddlingNumber", paddlingNumber);
                                arrayList.add(hashMap19);
                                this.swimSetResult.put("swimPostureList", arrayList);
                                this.swimPostureParsed++;
                            } else {
                                // Missing bytes set the flag so the next packet of this
                                // sub-command continues the lists.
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
                        // Emitted only when both lists are complete. Otherwise nothing is sent
                        // until a continuation finishes them.
                        if (this.swimNumberParsed == this.swimNumberTotal && this.swimPostureParsed == this.swimPostureTotal) {
                            iReceiveListener.onReceive(toL2Data[2], packetHeader.isEncrypted(), this.swimSetResult);
                            this.swimSetParse = false;
                        }
                        return;
                    }
                    // Eighteen-byte sport records with start and end times, reported under id -91.
                    // The count is the length divided by 18, and any remainder bytes are not read.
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
                        parseSportData(packetHeader, iReceiveListener);
                        return;
                    case (byte) -69: {
                        // The code comes from raw frame bytes 8 and 10, not from the payload.
                        int code = ((bArr[8] << 16) & 16711680) | 0x1000000 | ((bArr[10] << 8) & 65280);
                        if (toL2Data.length >= 8) {
                            int year = (toL2Data[5] & 255) + 2000;
                            int month = toL2Data[6] & 255;
                            int day = toL2Data[7] & 255;
                            // 48 bytes from offset 8 are passed as one array. With fewer bytes the
                            // date is still sent and the array is null.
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
                // Unlike command 10, a short payload for -79 or -78 makes no callback here.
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
                // Sub-command 0xCE is written as 206 after masking because the signed byte would
                // be -50. Its byte 5 becomes a Boolean, or a single null when missing.
                if (i45 == -52 || i45 == -57) {
                    iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), "");
                    return;
                }
                int code = ((command << 16) & 16711680) | 0x1000000 | ((i45 << 8) & 65280);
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
            // Music-control events. Sub-commands 4 to 9 first send an Android media key (85
            // play/pause, 88 previous, 87 next, 24 volume up, 25 volume down), but only when the
            // media flag is true. Every listed sub-command then reports its composite code.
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
                // Only sub-commands 2, 4 and 6 are decoded, and others make no callback.
                if (i45 != 2) {
                    if (i45 != 4) {
                        if (i45 != 6) {
                            return;
                        }
                        if (toL2Data.length >= 10) {
                            // Byte 5 is signed, followed by a 32-bit big-endian value from bytes 6
                            // to 9. -16777216 is the 0xFF000000 mask.
                            iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), (int) toL2Data[5], (((toL2Data[6] << 24) & -16777216) | ((toL2Data[7] << 16) & 16711680)) | ((toL2Data[8] << 8) & 65280) | (toL2Data[9] & 255));
                            return;
                        }
                        iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), "");
                        return;
                    } else if (toL2Data.length >= 10) {
                        // Two 16-bit big-endian values from bytes 5 to 8, and a flag that is true
                        // only when byte 9 is 1.
                        iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), ((toL2Data[5] << 8) & 65280) | (toL2Data[6] & 255), (65280 & (toL2Data[7] << 8)) | (toL2Data[8] & 255), toL2Data[9] == (byte) 1);
                        return;
                    } else {
                        iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), "");
                        return;
                    }
                } else if (toL2Data.length >= 11) {
                    // The result array grows with the payload: 11 bytes give 3 values, 15 give 4,
                    // 16 give 5 and 19 give 6.
                    int c3 = ByteReader.BigEndian.readIntValueAt(toL2Data, 6);
                    boolean flag = toL2Data[10] == (byte) 1;
                    ArrayList<Object> arrayList6 = new ArrayList<>();
                    arrayList6.add(Integer.valueOf(toL2Data[5]));
                    arrayList6.add(Integer.valueOf(c3));
                    arrayList6.add(Boolean.valueOf(flag));
                    if (toL2Data.length >= 15) {
                        arrayList6.add(Long.valueOf(ByteReader.BigEndian.readUnsignedIntFrom(toL2Data, 11)));
                    }
                    if (toL2Data.length >= 16) {
                        arrayList6.add(Integer.valueOf(toL2Data[15] & 255));
                    }
                    if (toL2Data.length >= 19) {
                        arrayList6.add(Integer.valueOf(ByteSwap.BigEndian.readMedium(toL2Data, 16)));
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
                // Only sub-command 1 is acknowledged.
                if (i45 == 1) {
                    iReceiveListener.onReceive(i45, packetHeader.isEncrypted(), "");
                }
                return;
            }
            case (byte) 22:
                handleDialCommand(packetHeader, toL2Data, iReceiveListener);
                return;
            case (byte) 25:
                // Passes the raw frame, because handleDateTime reads raw bytes 8, 10 and from 13
                // onward.
                handleDateTime(packetHeader, bArr, iReceiveListener);
                return;
            default:
                // Unknown commands pass the bytes after offset 5 as one byte[]. Declaring it as
                // Object makes the varargs call wrap it, so args holds a single array.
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
    public void d2a_command_Parse(Context context, boolean flag, byte[] bytes, IReceiveListener listener) {
        parseCommand(context, flag, bytes, listener);
    }

    /**
     * Indexes the raw frame like dispatchCommandResponse: byte 10 selects the reply and bytes 8
     * and 10 form the code. Replies other than 1, 3, 4 and 5 make no callback.
     */
    private void handleDateTime(PacketHeader packet, byte[] payload, IReceiveListener listener) {
        int response = payload[10] & 0xFF;
        int code = 0x01000000 | ((payload[8] << 16) & 0xFF0000) | ((payload[10] << 8) & 0x00FF00);

        switch (response) {
            case 1:
                if (payload.length >= 24) {
                    // Needs 24 bytes: a 16-bit value at 13, two unsigned bytes, six date and time
                    // bytes with the year counting from 2000, and a format byte. 24-hour mode is
                    // reported when that byte is 0.
                    int value = BigEndian.readUnsignedShort(payload, 13);
                    int pressHand = payload[15] & 255;
                    int leftRight = payload[16] & 255;
                    int year = (payload[17] & 255) + 2000;
                    int month = payload[18] & 255;
                    int day = payload[19] & 255;
                    int hour = payload[20] & 255;
                    int minute = payload[21] & 255;
                    int second = payload[22] & 255;
                    Calendar c = Utils.toCalendar(year, month, day, hour, minute, second);
                    long timestamp = c.getTimeInMillis() / 1000;
                    boolean is24 = payload[23] == 0;
                    listener.onReceive(code, packet.isEncrypted(), value, pressHand, leftRight, year, month, day, hour, minute, second, timestamp, is24);
                } else {
                    // A short packet reports only the code and encrypted flag, so args is an empty
                    // array.
                    listener.onReceive(code, packet.isEncrypted());
                }
                break;
            case 3:
                // Clears the reply byte of the code and sets it to 4. For example, 0x01190300
                // becomes 0x01190400.
                code = 0x00000400 | (code & 0xFFFF00FF);
                listener.onReceive(code, packet.isEncrypted());
                break;
            case 4:
                if (payload.length >= 16) {
                    // A 16-bit value at 13 and a format flag at 15, where 0 means 24-hour.
                    int feature = BigEndian.readUnsignedShort(payload, 13);
                    boolean is24Hour = payload[15] == 0;
                    listener.onReceive(code, packet.isEncrypted(), feature, is24Hour);
                } else {
                    listener.onReceive(code, packet.isEncrypted());
                }
                break;
            case 5:
                listener.onReceive(code, packet.isEncrypted());
                break;
        }
    }

    /**
     * The header status picks the handler for command 17. Statuses without a case are ignored with
     * no callback.
     */
    private void dispatchByType(PacketHeader packet, IReceiveListener listener) {
        switch (packet.getStatus()) {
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
        byte[] realtimeBody = packet.getTailPart();
        Integer heartRate = null;
        Integer steps = null;
        Integer calories = null;
        // Heart rate and steps are single unsigned bytes, and calories a 16-bit value at offset 2.
        // A tail shorter than 4 bytes reports all three as null.
        if (realtimeBody.length >= 4) {
            heartRate = realtimeBody[0] & 0xFF;
            steps = realtimeBody[1] & 0xFF;
            calories = BigEndian.readUnsignedShort(realtimeBody, 2);
        }
        listener.onReceive(0x01110300, packet.isEncrypted(), heartRate, steps, calories);
    }

    /**
     * Does nothing unless the flag is true. Otherwise it sends a down event and then an up event
     * copied from it, both with the same uptime.
     */
    private void sendMediaKey(final Context context, boolean b, int keyCode) {
        if (!b) {
            return;
        }
        final long eventTime = SystemClock.uptimeMillis();
        // Action 0 is KeyEvent.ACTION_DOWN and the repeat count is 0. changeAction with 1 turns
        // the copy into ACTION_UP.
        KeyEvent downEvent = new KeyEvent(eventTime, eventTime, 0, keyCode, 0);
        controlMusic(context, downEvent);
        KeyEvent upEvent = KeyEvent.changeAction(downEvent, 1);
        controlMusic(context, upEvent);
    }

    /**
     * Volume up (24) and down (25) change the music stream (3) by one step with the on-screen UI
     * flag (1), on the down event only. Mute (164) acts on the up event with -100, which is
     * AudioManager.ADJUST_MUTE. Any other key code goes to dispatchMediaKeyEvent, so both of its
     * events are delivered.
     */
    private void controlMusic(final Context context, final KeyEvent event) {
        final AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (mAudioManager == null) {
            SdkLogProxy.logWarn("KCTBluetoothCommand", "controlMusic failure: getSystemService(Context.AUDIO_SERVICE) return null");
            return;
        }
        int keyCode = event.getKeyCode();
        switch (keyCode) {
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

    /**
     * Set in the constructor only if reflection succeeds. While it is null, every readEcgData call
     * ends in the catch and returns null.
     */
    private Method callbackMethod;

    /**
     * Invokes getEcgData(index, value) on the manager. Any failure, including a missing method or
     * manager, gives null, which callers treat as "no lead data".
     */
    private int[] readEcgData(int i, int i2) {
        try {
            return (int[]) this.callbackMethod.invoke(this.manager, new Object[]{Integer.valueOf(i), Integer.valueOf(i2)});
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Temperature-history replies keyed by header status. Statuses 2 and 4 accumulate a
     * multi-packet history, 3 and 5 carry one reading, and 9 carries alarm settings.
     */
    private void handleHistoryData(PacketHeader packet, IReceiveListener listener) {
        switch (packet.getStatus()) {
            case 1:
                listener.onReceive(0x01120200, packet.isEncrypted(), "");
                break;
            case 2:
            case 4:
                // The parser is reused only while the packet type matches. A new type starts over
                // and drops any records collected under the old one.
                if (historyParser == null || historyParser.getCommandType() != packet.getType()) {
                    historyParser = new CommandParser(packet.getType());
                    historyRecords2 = null;
                }
                List<Request2> requestList2 = historyParser.parse(packet);
                if (requestList2 != null) {
                    if (historyRecords2 == null) {
                        historyRecords2 = new ArrayList<>();
                    }
                    historyRecords2.addAll(requestList2);
                }
                // Packets for which isAck() is true only accumulate. The first packet where it is
                // false emits everything collected, as a null list if nothing parsed, and resets
                // the state.
                if (!packet.isAck()) {
                    List<HashMap<String, Object>> valRequest = null;
                    if (historyRecords2 != null) {
                        valRequest = new ArrayList<>();
                        for (final Request2 record : historyRecords2) {
                            // Double-brace initialisation: each map is an anonymous HashMap
                            // subclass filled by an instance initialiser.
                            HashMap<String, Object> value = new HashMap<String, Object>() {
                                {
                                    put("temperature", record.temperature);
                                    put("timestamp", record.date.getTime() / 1000);
                                    put("mode", record.mode);
                                    put("surfaceTemperature", record.surfaceTemperature);
                                    put("ambientTemperature", record.ambientTemperature);
                                }
                            };
                            valRequest.add(value);
                        }
                    }
                    historyParser = null;
                    historyRecords2 = null;
                    listener.onReceive(0x01120200, packet.isEncrypted(), valRequest);
                    break;
                }
                break;
            case 3:
            case 5:
                // Uses a fresh parser, so the accumulated history is left alone. Only the first
                // parsed record is reported, and a null parse result gives five nulls.
                CommandParser mCkisCommandParser = new CommandParser(packet.getType());
                List<Request2> mCkisRequestList2 = mCkisCommandParser.parse(packet);
                if (mCkisRequestList2 != null) {
                    Request2 mCkisRequest2 = mCkisRequestList2.get(0);
                    listener.onReceive(0x01120300, packet.isEncrypted(),
                            mCkisRequest2.temperature,
                            mCkisRequest2.date.getTime() / 1000,
                            mCkisRequest2.mode,
                            mCkisRequest2.surfaceTemperature,
                            mCkisRequest2.ambientTemperature);
                    break;
                } else {
                    listener.onReceive(0x01120300, packet.isEncrypted(), null, null, null, null, null);
                    break;
                }
            case 6:
                listener.onReceive(0x01120700, packet.isEncrypted(), "");
                break;
            case 7:
                byte[] payload = packet.getTailPart();
                // An empty tail counts as true. Otherwise only a first byte of 1 does.
                boolean scanStart = payload.length <= 0 || payload[0] == 1;
                listener.onReceive(0x01120700, packet.isEncrypted(), scanStart);
                break;
            case 8:
                listener.onReceive(0x01120900, packet.isEncrypted(), "");
                break;
            case 9:
                final byte[] temperatureAlaram = packet.getTailPart();
                Map<String, Object> data;
                // Six bytes: an enable flag, start and end hour and minute, and an interval.
                // Shorter tails report a null map.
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
                listener.onReceive(0x01120900, packet.isEncrypted(), data);
                break;
        }
    }

    /**
     * Watch-face replies. The code is 0x01 | command | sub-command | result type. For example,
     * command 0x16, sub-command 4 and result type 2 give 0x01160402.
     */
    private void handleDialCommand(PacketHeader packet, byte[] payload, IReceiveListener listener) {
        int subCommand;
        int commandCode = 0x01000000 | ((payload[0] << 16) & 0x00FF0000) | ((payload[2] << 8) & 0x0000FF00);
        switch (payload[2]) {
            case 4:
                if (payload.length > 6) {
                    subCommand = payload[6];
                    // The result type from byte 6 is masked before it is ORed in, so a negative
                    // byte cannot disturb the higher bytes.
                    commandCode = commandCode | (subCommand & 255);
                    int viewId = payload[5] & 255;
                    switch (subCommand) {
                        case 0:
                            if (payload.length > 7) {
                                int arg = payload[7] & 255;
                                // Result values 0 to 3 only choose a log message. The listener
                                // receives the unsigned result byte whatever its value.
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
                                listener.onReceive(commandCode, packet.isEncrypted(), payload[7] & 255);
                            } else {
                                SdkLogProxy.logError("KCTBluetoothCommand", "custom clock dial 设置使用表盘 invalid");
                                listener.onReceive(commandCode, packet.isEncrypted(), "");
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
                                listener.onReceive(commandCode, packet.isEncrypted(), payload[7] & 255);
                            } else {
                                listener.onReceive(commandCode, packet.isEncrypted(), "");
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
                                listener.onReceive(commandCode, packet.isEncrypted(), payload[7] & 255);
                            } else {
                                listener.onReceive(commandCode, packet.isEncrypted(), "");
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
                                listener.onReceive(commandCode, packet.isEncrypted(), payload[7] & 255);
                            } else {
                                listener.onReceive(commandCode, packet.isEncrypted(), "");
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
                            // Three flags from bytes 7 to 9, where non-zero means true, and a
                            // 32-bit big-endian version from bytes 10 to 13. At least 14 bytes are
                            // needed.
                            if (payload.length > 13) {
                                boolean b2 = payload[7] != 0;
                                boolean b4 = payload[8] != 0;
                                boolean b3 = payload[9] != 0;
                                int versionCode = ((payload[10] & 255) << 24) | ((payload[11] & 255) << 16) | ((payload[12] & 255) << 8) | (payload[13] & 255);
                                listener.onReceive(commandCode, packet.isEncrypted(), b2, b4, b3, versionCode);
                            } else {
                                SdkLogProxy.logError("KCTBluetoothCommand", "custom clock dial 表盘状态信息 invalid");
                                listener.onReceive(commandCode, packet.isEncrypted(), "");
                            }
                            break;
                        case 1:
                            // 获取当前表盘列表
                            if (payload.length > 9) {
                                int clockViewCount = payload[7] & 255;
                                int viewCount = payload[8] & 255;
                                int viewVersion = payload[9] & 255;
                                // Needs 10 + 4 * (viewCount + clockViewCount) bytes. For example,
                                // 2 views and 1 clock face need 22 bytes, with view ids at 10 and
                                // 14 and the clock id at 18. A shorter list still reports the
                                // counts, with empty arrays.
                                if (payload.length > clockViewCount * 4 + (viewCount * 4) + 9) {
                                    int[] viewIds = new int[viewCount];
                                    int[] clockViewIds = new int[clockViewCount];
                                    for (int i = 0; i < viewCount; i++) {
                                        // View ids come first even though the clock count is read
                                        // first, and clock ids follow them.
                                        int offset = (i * 4) + 10;
                                        viewIds[i] = ((payload[offset] & 255) << 24) | ((payload[offset + 1] & 255) << 16) | ((payload[offset + 2] & 255) << 8) | (payload[offset + 3] & 255);
                                    }
                                    for (int i = 0; i < clockViewCount; i++) {
                                        int offset = (i * 4) + ((viewCount * 4) + 10);
                                        clockViewIds[i] = ((payload[offset] & 255) << 24) | ((payload[offset + 1] & 255) << 16) | ((payload[offset + 2] & 255) << 8) | (payload[offset + 3] & 255);
                                    }
                                    listener.onReceive(commandCode, packet.isEncrypted(), clockViewCount, viewCount, viewVersion, viewIds, clockViewIds);
                                } else {
                                    listener.onReceive(commandCode, packet.isEncrypted(), clockViewCount, viewCount, viewVersion, new int[0], new int[0]);
                                }
                            } else {
                                SdkLogProxy.logError("KCTBluetoothCommand", "custom clock dial 当前表盘列表 invalid");
                                listener.onReceive(commandCode, packet.isEncrypted(), "");
                            }
                            break;
                        case 2:
                            // 表盘兼容信息
                            if (payload.length > 21) {
                                // A big-endian 32-bit value from bytes 7 to 10.
                                int v1 = ((payload[7] & 255) << 24) | ((payload[8] & 255) << 16) | ((payload[9] & 255) << 8) | (payload[10] & 255);
                                // Three 16-bit big-endian values from bytes 11 to 16, one unsigned
                                // byte at 17, and a 32-bit value from bytes 18 to 21.
                                int v2 = ((payload[11] & 255) << 8) | (payload[12] & 255);
                                int v3 = ((payload[13] & 255) << 8) | (payload[14] & 255);
                                int v4 = ((payload[15] & 255) << 8) | (payload[16] & 255);
                                int v5 = payload[17] & 255;
                                long v6 = (((payload[18] & 255) << 24) | ((payload[19] & 255) << 16) | ((payload[20] & 255) << 8)) | (payload[21] & 255);
                                listener.onReceive(commandCode, packet.isEncrypted(), v1, v2, v3, v4, v5, v6);
                                break;
                            } else {
                                SdkLogProxy.logError("KCTBluetoothCommand", "custom clock dial 表盘兼容信息 invalid");
                                listener.onReceive(commandCode, packet.isEncrypted(), "");
                                break;
                            }
                    }
                }
                break;
        }
    }

    /**
     * Protocol version from the last text-protocol status reply. It is 2.0 until a holder exists
     * and has parsed a numeric version.
     */
    public synchronized double getLevel() {
        Double version = callback != null ? callback.getProtocolVersion() : null;
        if (version == null) {
            return 2.0d;
        }
        return version;
    }

    /**
     * Private, so the only instance comes from getInstance. Reflection fetches the manager
     * singleton and the getEcgData(int, int) method. A failure is only logged, leaving both fields
     * null.
     */
    private KCTBluetoothCommand() {
        try {
            int STATE_NONE = KCTBluetoothManager.STATE_NONE;
            Method _Manager = KCTBluetoothManager.class.getDeclaredMethod("getInstance");
            _Manager.setAccessible(true);
            // The reflected getInstance is static, so it is invoked with a null receiver.
            manager = _Manager.invoke(null);

            Method method = KCTBluetoothManager.class.getDeclaredMethod("getEcgData", int.class, int.class);
            method.setAccessible(true);
            callbackMethod = method;
        } catch (Exception e) {
            SdkLogProxy.logVerbose("KCTBluetoothCommand", "cannot take sdk Method: " + e.getMessage());
        }
    }

    private void handleEcgData(PacketHeader packet, IReceiveListener listener) {
        byte[] body = packet.getTailPart();

        // A tail too short for the 6-byte start time reports a finished transfer with null data,
        // unless isAck() is true for the packet.
        if (body.length < 6) {
            if (!packet.isAck()) {
                listener.onReceive(0x01110A00, packet.isEncrypted(), Boolean.TRUE, null, null, null);
            }
            return;
        }
        // Epoch seconds from the calendar at the start of the tail. The samples follow from offset
        // 6.
        long startStamp = Utils.readCalendar(body, 0).getTimeInMillis() / 1000;
        ArrayList<Integer> waveSamples = new ArrayList<>();
        int offset = 6;
        while (offset < body.length) {
            offset = androidx.health.connect.client.records.b.a(body[offset] & 255, waveSamples, offset, 1);
        }
        // Replaces the shared currentRecord. Any ECG history still being assembled by
        // parseEcgHistory loses its record.
        KCTBluetoothCommand.CommandState commandState = new KCTBluetoothCommand.CommandState(startStamp);
        this.currentRecord = commandState;
        boolean parseComplete = true;
        for (int extraIndex = 0; extraIndex < waveSamples.size(); extraIndex++) {
            int value = waveSamples.get(extraIndex).intValue();
            commandState.addFirstValue(value);
            // Each sample is sent with its position. The first null result stops the loop and
            // marks the record incomplete.
            int[] extras = readEcgData(extraIndex, value);
            if (extras == null) {
                parseComplete = false;
                break;
            }
            for (int extra : extras) {
                this.currentRecord.addSecondValue(extra);
            }
        }
        if (parseComplete) {
            // The first argument is TRUE when isAck() is false for the packet. The two lists are
            // copied into Integer arrays.
            listener.onReceive(0x01110A00, packet.isEncrypted(), Boolean.valueOf(!packet.isAck()),
                    Long.valueOf(this.currentRecord.timestamp),
                    this.currentRecord.firstValues.toArray(new Integer[0]),
                    this.currentRecord.secondValues.toArray(new Integer[0]));
        } else if (!packet.isAck()) {
            listener.onReceive(0x01110A00, packet.isEncrypted(), Boolean.TRUE, null, null, null);
        }
    }

    /**
     * Legacy ECG history in packages. The tail starts with item total, item index, package total
     * and package index as named in the log, then a 6-byte start time. Package 0 opens a record,
     * and later packages must carry the same time and the next index. When the last package of an
     * item arrives, the record goes out with TRUE for the last item and FALSE when more items
     * follow.
     */
    private void parseEcgHistory(PacketHeader packetHeader, IReceiveListener listener) {
        int defaultValues = 0;
        int defaultMeta = 0;
        Object defaultTimestamp = 0L;
        int[] emptyValues = new int[0];
        byte[] packetTailPart = packetHeader.getTailPart();
        // An empty tail means no history and reports zeros with empty arrays. One to three bytes
        // are treated as an error and report nulls.
        if (packetTailPart.length < 4) {
            if (packetTailPart.length == 0) {
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, defaultValues, defaultMeta, defaultValues, defaultMeta, defaultTimestamp, emptyValues, emptyValues);
            } else {
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, null, null, null, null, null, null, null);
            }
            return;
        }
        int sum = packetTailPart[0] & 0xFF;
        int sum2 = packetTailPart[1] & 0xFF;
        int sum3 = packetTailPart[2] & 0xFF;
        int sum4 = packetTailPart[3] & 0xFF;
        SdkLogProxy.logVerbose("KCTBluetoothCommand", "ecgHistoryLegacy: itemIndex/itemTotal=" + sum2 + "/" + sum + " packageIndex/packageTotal=" + sum4 + "/" + sum3);
        // Both totals 0 means the device has nothing stored.
        if (sum == 0 && sum3 == 0) {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, defaultTimestamp, emptyValues, emptyValues);
            return;
        }
        // An item total of 0 or 255, or an index past the total, is rejected with TRUE and null
        // data. The same applies to the package total on the next check.
        if (sum <= 0 || sum == 255 || sum2 > sum) {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, null, null, null);
            return;
        }
        if (sum3 <= 0 || sum3 == 255) {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, null, null, null);
            return;
        }
        // A package index past the total is rejected the same way on both paths.
        if (sum4 > sum3) {
            if (sum == sum2 + 1) {
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, null, null, null);
                return;
            } else {
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, null, null, null);
                return;
            }
        }
        // The start time occupies bytes 4 to 9, so 10 bytes are needed.
        if (packetTailPart.length < 10) {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, null, null, null);
            return;
        }
        long unixTs = Utils.bytesToCalendar(packetTailPart, 4).getTimeInMillis() / 1000L;
        if (sum4 == 0) {
            this.currentRecord = new CommandState(unixTs);
        } else {
            CommandState commandState = this.currentRecord;
            if (commandState == null) {
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.FALSE, sum, sum2, sum3, sum4, null, null, null);
                return;
            }
            if (unixTs != commandState.timestamp) {
                this.currentRecord = null;
                listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.FALSE, sum, sum2, sum3, sum4, null, null, null);
                return;
            } else {
                // Packages must come one after another. For example, 0 and then 1 pass (0 + 1),
                // and 2 then passes (1 + 1), but 3 arriving after 1 drops the record and reports
                // FALSE.
                if (this.currentRecord.lastValue + 1 != sum4) {
                    this.currentRecord = null;
                    listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.FALSE, sum, sum2, sum3, sum4, null, null, null);
                    return;
                }
                this.currentRecord.lastValue = sum4;
            }
        }
        int cursor = 12;
        // Bytes 10 and 11 hold one signed 16-bit value for firstValues. A tail of exactly 10 or 11
        // bytes adds none.
        if (12 <= packetTailPart.length) {
            this.currentRecord.addFirstValue(ByteSwap.BigEndian.readShort(packetTailPart, 10));
        }
        // Every following pair becomes a signed 16-bit value in secondValues. A final odd byte is
        // not read.
        while (cursor + 1 < packetTailPart.length) {
            this.currentRecord.addSecondValue(ByteSwap.BigEndian.readShort(packetTailPart, cursor));
            cursor += 2;
        }
        // Packages before the last one make no callback.
        if (sum4 + 1 != sum3) {
            return;
        }
        if (sum == sum2 + 1) {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.TRUE, sum, sum2, sum3, sum4, Long.valueOf(this.currentRecord.timestamp), this.currentRecord.firstValues.toArray(new Integer[0]), this.currentRecord.secondValues.toArray(new Integer[0]));
        } else {
            listener.onReceive(17892608, packetHeader.isEncrypted(), Boolean.FALSE, sum, sum2, sum3, sum4, Long.valueOf(this.currentRecord.timestamp), this.currentRecord.firstValues.toArray(new Integer[0]), this.currentRecord.secondValues.toArray(new Integer[0]));
        }
    }

    /**
     * A tail of 11 bytes holds a 6-byte time, three unsigned bytes and an unsigned 16-bit value at
     * 9. Byte 6 goes to readEcgData with the number of values already cached for that time as the
     * index. For example, the third packet with the same time uses index 2.
     */
    private void parseEcgData(PacketHeader packetHeader, IReceiveListener listener) {
        Long ecgTimestamp = null;
        int[] values = null;
        Integer middle = null;
        Integer ecgSample2 = null;
        Integer ecgFlag = null;
        Integer ecgSample = null;
        byte[] tails = packetHeader.getTailPart();
        if (tails.length >= 11) {
            ecgTimestamp = Long.valueOf(Utils.bytesToCalendar(tails, 0).getTimeInMillis() / 1000L);
            middle = Integer.valueOf(tails[6] & 0xFF);
            ecgSample2 = Integer.valueOf(tails[7] & 0xFF);
            ecgFlag = Integer.valueOf(tails[8] & 0xFF);
            ecgSample = ByteSwap.BigEndian.readUnsignedShort(tails, 9);
            if (lastEcgCache == null || lastEcgCache.timestamp != ecgTimestamp.longValue()) {
                lastEcgCache = new CommandState(ecgTimestamp.longValue());
            }
            values = readEcgData(lastEcgCache.firstValues.size(), middle.intValue());
            lastEcgCache.addFirstValue(middle.intValue());
        }
        listener.onReceive(17893120, packetHeader.isEncrypted(), ecgTimestamp, ecgSample2, ecgFlag, ecgSample, middle, values);
    }

    /**
     * The method is synchronized, so the inner double check adds nothing to it, but either way the
     * singleton is created once.
     */
    public static synchronized KCTBluetoothCommand getInstance() {
        if (instance == null) {
            synchronized (KCTBluetoothCommand.class) {
                if (instance == null) {
                    instance = new KCTBluetoothCommand();
                }
            }
        }
        return instance;
    }

    private void parseSegmentList(PacketHeader packetHeader, IReceiveListener listener) {
        int[] segments = null;
        Integer total = null;
        byte[] ecgMeta = packetHeader.getTailPart();
        if (ecgMeta.length >= 2) {
            // First signed 16-bit value is the total. Each later pair is one signed segment value,
            // filled in only when there are at least 4 bytes, and an odd trailing byte is not
            // read.
            total = Integer.valueOf((int) ByteSwap.BigEndian.readShort(ecgMeta));
            if (ecgMeta.length >= 4) {
                int segCount = (ecgMeta.length - 2) / 2;
                segments = new int[segCount];
                for (int i = 0; i < segCount; i++) {
                    segments[i] = ByteSwap.BigEndian.readShort(ecgMeta, i * 2 + 2);
                }
            }
        }
        listener.onReceive(17892352, packetHeader.isEncrypted(), total, segments);
    }

    private void parseSummary(PacketHeader packetHeader, IReceiveListener listener) {
        Long sampleTimestamp = null;
        Integer maxFlag = null;
        Integer maxBpm = null;
        Integer average = null;
        byte[] sampleData = packetHeader.getTailPart();
        // Ten bytes: a 6-byte time, two unsigned bytes, and an unsigned 16-bit value at 8. Shorter
        // tails report nulls.
        if (sampleData.length >= 10) {
            sampleTimestamp = Long.valueOf(Utils.bytesToCalendar(sampleData, 0).getTimeInMillis() / 1000L);
            maxFlag = Integer.valueOf(sampleData[6] & 0xFF);
            maxBpm = Integer.valueOf(sampleData[7] & 0xFF);
            average = Integer.valueOf(ByteSwap.BigEndian.readUnsignedShort(sampleData, 8));
        }
        listener.onReceive(17892864, packetHeader.isEncrypted(), sampleTimestamp, maxFlag, maxBpm, average);
    }

    private void parseStatusCode(PacketHeader packetHeader, IReceiveListener listener) {
        Integer statusValue = null;
        byte[] statusData = packetHeader.getTailPart();
        if (statusData.length >= 1) {
            statusValue = Integer.valueOf(statusData[0] & 0xFF);
        }
        listener.onReceive(17891840, packetHeader.isEncrypted(), statusValue);
    }

    private void parseReplyCode(PacketHeader packetHeader, IReceiveListener listener) {
        // Status 144 and 145 both report id -111, the first with an empty string and the second
        // with a single null. Status 146 reports -110, and other statuses make no callback.
        switch (packetHeader.getStatus()) {
            case 144:
                listener.onReceive(-111, packetHeader.isEncrypted(), "");
                return;
            case 145:
                listener.onReceive(-111, packetHeader.isEncrypted(), new Object[]{null});
                return;
            case 146:
                listener.onReceive(-110, packetHeader.isEncrypted(), "");
                return;
            default:
                return;
        }
    }

    /**
     * Sport records over several packets. A change in the header's getCrc() value starts a new
     * parser, record set and pending list. Parsed records accumulate while isAck() is true, and
     * the first packet where it is false converts them to maps, emits them and resets.
     */
    private void parseSportData(PacketHeader packetHeader, IReceiveListener listener) {
        if (connection == null || connection.getType() != packetHeader.getCrc()) {
            sender = new HealthDataSet();
            connection = new SportsDataParser(packetHeader.getCrc(), sender);
            pendingPackets.clear();
        }
        byte[] tailBytes = packetHeader.getTailPart();
        // Only packets with tail bytes count as received data for the empty-result callback below.
        if (tailBytes.length > 0) {
            pendingPackets.add(packetHeader);
        }
        List<HealthRecord> parsed = connection.parse(packetHeader);
        if (parsed != null) {
            sender.records.addAll(parsed);
        }
        if (packetHeader.isAck()) {
            return;
        }
        List<Map<String, Object>> records = new ArrayList<>();
        for (HealthRecord record : sender.records) {
            // Skip records whose announced detail counts do not match the received lists
            long gpsDescCount = record.gpsNumber == null ? 0L : record.gpsNumber.longValue();
            long gpsItemCount = record.gpsList == null ? 0L : record.gpsList.size();
            if (gpsDescCount != gpsItemCount) {
                StringBuilder b = new StringBuilder("GPS array number not correct: head: ").append(gpsDescCount).append(" list: ");
                b.append(record.gpsList != null ? record.gpsList.size() : "null");
                SdkLogProxy.logWarn("KCTBluetoothCommand", b.toString());
                continue;
            }
            long kmDescCount = record.kilometerSignNumber == null ? 0L : record.kilometerSignNumber.longValue();
            long kmItemCount = record.kilometerSignList == null ? 0L : record.kilometerSignList.size();
            if (kmDescCount != kmItemCount) {
                StringBuilder builder = new StringBuilder("kilometerSign array number not correct: head: ").append(kmDescCount).append(" list: ");
                builder.append(record.kilometerSignList != null ? Integer.valueOf(record.kilometerSignList.size()) : "null");
                SdkLogProxy.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            long stepDescCount = record.stepsNumber == null ? 0L : record.stepsNumber.longValue();
            long stepItemCount = record.stepsList == null ? 0L : record.stepsList.size();
            if (stepDescCount != stepItemCount) {
                StringBuilder builder = new StringBuilder("stepDetail array number not correct: head: ").append(stepDescCount).append(" list: ");
                builder.append(record.stepsList != null ? Integer.valueOf(record.stepsList.size()) : "null");
                SdkLogProxy.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            long hrDescCount = record.heartRateNumber == null ? 0L : record.heartRateNumber.longValue();
            long hrItemCount = record.heartRateList == null ? 0L : record.heartRateList.size();
            if (hrDescCount != hrItemCount) {
                StringBuilder builder = new StringBuilder("hearRate array number not correct: head: ").append(hrDescCount).append(" list: ");
                builder.append(record.heartRateList != null ? Integer.valueOf(record.heartRateList.size()) : "null");
                SdkLogProxy.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            long swimDescCount = record.swimDetailNumber == null ? 0L : record.swimDetailNumber.longValue();
            long swimItemCount = record.swimDetailList == null ? 0L : record.swimDetailList.size();
            if (swimDescCount != swimItemCount) {
                StringBuilder builder = new StringBuilder("swimDetail array number not correct: head: ").append(swimDescCount).append(" list: ");
                builder.append(record.swimDetailList != null ? Integer.valueOf(record.swimDetailList.size()) : "null");
                SdkLogProxy.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            long freqDescCount = record.frequencyDetailNumber == null ? 0L : record.frequencyDetailNumber.longValue();
            long freqItemCount = record.frequencyList == null ? 0L : record.frequencyList.size();
            if (freqDescCount != freqItemCount) {
                StringBuilder builder = new StringBuilder("frequency array number not correct: head: ").append(freqDescCount).append(" list: ");
                builder.append(record.frequencyList != null ? Integer.valueOf(record.frequencyList.size()) : "null");
                SdkLogProxy.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            long paceDescCount = record.paceDetailNumber == null ? 0L : record.paceDetailNumber.longValue();
            long paceItemCount = record.paceList == null ? 0L : record.paceList.size();
            if (paceDescCount != paceItemCount) {
                StringBuilder builder = new StringBuilder("pace array number not correct: head: ").append(paceDescCount).append(" list: ");
                builder.append(record.paceList != null ? Integer.valueOf(record.paceList.size()) : "null");
                SdkLogProxy.logWarn("KCTBluetoothCommand", builder.toString());
                continue;
            }
            // Each record is converted inside its own try. A null boxed field that is unboxed,
            // such as sportDistance, throws and skips only that record after a warning.
            try {
                HashMap<String, Object> sportsData = new HashMap<>();
                sportsData.put("type", record.sportType);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(record.startTime);
                // Calendar fields 1, 2, 5, 11, 12 and 13 are YEAR, MONTH (zero-based, hence + 1),
                // DAY_OF_MONTH, HOUR_OF_DAY, MINUTE and SECOND.
                sportsData.put("year", calendar.get(1));
                sportsData.put("month", calendar.get(2) + 1);
                sportsData.put("day", calendar.get(5));
                sportsData.put("hour", calendar.get(11));
                sportsData.put("minute", calendar.get(12));
                sportsData.put("second", calendar.get(13));
                sportsData.put("timestamp", record.startTime.getTime() / 1000L);
                sportsData.put("sportTime", record.sportTime);
                sportsData.put("sportDistance", record.sportDistance.longValue());
                sportsData.put("sportCalorie", record.sportCalorie.longValue());
                // Run and swim records fill the same keys. Each value falls back to its
                // counterpart when null: steps and paddling count, frequencies and swim length,
                // SWOLF and posture.
                if (record.sportStep == null) {
                    sportsData.put("sportStep", record.paddlingNumber);
                } else {
                    sportsData.put("sportStep", record.sportStep);
                }
                sportsData.put("maxHeart", record.maxHeart);
                if (record.maxHeartTime != null) {
                    sportsData.put("maxHeartTimestamp", record.maxHeartTime.getTime() / 1000L);
                }
                sportsData.put("avgHeart", record.avgHeart);
                sportsData.put("minHeart", record.minHeart);
                if (record.minHeartTime != null) {
                    sportsData.put("minHeartTimestamp", record.minHeartTime.getTime() / 1000L);
                }
                Long maxFrequency = record.maxFrequency == null ? record.swimLength : record.maxFrequency;
                sportsData.put("maxFrequency", maxFrequency.intValue());
                Long avgFrequency = record.avgFrequency == null ? record.swimSwolf : record.avgFrequency;
                sportsData.put("avgFrequency", avgFrequency.intValue());
                Long minFrequency = record.minFrequency == null ? record.posture : record.minFrequency;
                sportsData.put("minFrequency", minFrequency.intValue());
                sportsData.put("maxPace", record.peakPace.intValue());
                sportsData.put("avgPace", record.avgPace.intValue());
                sportsData.put("minPace", record.minPace.intValue());
                // Tenths truncated to an unsigned 16-bit value. For example, 123.4 becomes 1234,
                // and -1.5 becomes -15, which the mask turns into 65521. The "New" key keeps the
                // raw double.
                sportsData.put("startAltitude", ((int) (record.maxPace * 10.0D)) & 0xFFFF);
                sportsData.put("startAltitudeNew", record.maxPace);
                sportsData.put("endAltitude", ((int) (record.avgCadence * 10.0D)) & 0xFFFF);
                sportsData.put("endAltitudeNew", record.avgCadence);
                sportsData.put("gpsNumber", record.gpsNumber);
                sportsData.put("kilometerSignNumber", record.kilometerSignNumber.intValue());
                sportsData.put("stepsNumber", record.stepsNumber.intValue());
                sportsData.put("heartRateNumber", record.heartRateNumber);
                // This Long value is replaced by the int form put under the same key further down.
                sportsData.put("swimDetailNumber", record.swimDetailNumber);
                Long paddlingValue = record.paddlingNumber == null ? record.sportStep : record.paddlingNumber;
                sportsData.put("paddlingNumber", paddlingValue);
                Long swimLengthValue = record.swimLength == null ? record.maxFrequency : record.swimLength;
                sportsData.put("swimLength", swimLengthValue.intValue());
                Long swolfValue = record.swimSwolf == null ? record.avgFrequency : record.swimSwolf;
                sportsData.put("swimSwolf", swolfValue.intValue());
                Long postureValue = record.posture == null ? record.minFrequency : record.posture;
                sportsData.put("posture", postureValue.intValue());
                sportsData.put("swimDetailNumber", record.swimDetailNumber.intValue());
                if (record.frequencyDetailNumber != null) {
                    sportsData.put("frequencyDetailNumber", record.frequencyDetailNumber);
                }
                if (record.paceDetailNumber != null) {
                    sportsData.put("paceDetailNumber", record.paceDetailNumber);
                }
                // A list present gives a list of point maps. A null list with a non-null count
                // gives the key with a null value, and when both are null the key is left out. The
                // same rule holds for every detail list below.
                if (record.gpsList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (Location loc : record.gpsList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", loc.getTime() / 1000L);
                        point.put("latitude", loc.getLatitude());
                        point.put("longitude", loc.getLongitude());
                        // Altitude uses the same tenths-in-16-bits encoding as startAltitude.
                        point.put("altitude", ((int) (loc.getAltitude() * 10.0D)) & 0xFFFF);
                        point.put("altitudeNew", loc.getAltitude());
                        points.add(point);
                    }
                    sportsData.put("gpsList", points);
                } else if (record.gpsNumber != null) {
                    sportsData.put("gpsList", null);
                }
                if (record.kilometerSignList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedLocation item : record.kilometerSignList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.time.getTime() / 1000L);
                        point.put("latitude", item.location.getLatitude());
                        point.put("longitude", item.location.getLongitude());
                        point.put("steps", item.value);
                        points.add(point);
                    }
                    sportsData.put("kilometerSignList", points);
                } else if (record.kilometerSignNumber != null) {
                    sportsData.put("kilometerSignList", null);
                }
                if (record.stepsList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedLongDoubleValue item : record.stepsList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.time.getTime() / 1000L);
                        point.put("steps", item.longValue);
                        point.put("distance", item.doubleValue.longValue());
                        points.add(point);
                    }
                    sportsData.put("stepsList", points);
                } else if (record.stepsNumber != null) {
                    sportsData.put("stepsList", null);
                }
                if (record.heartRateList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedIntValue item : record.heartRateList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.time.getTime() / 1000L);
                        point.put("hearRate", item.value);
                        points.add(point);
                    }
                    sportsData.put("hearRateList", points);
                } else if (record.heartRateNumber != null) {
                    sportsData.put("hearRateList", null);
                }
                if (record.swimDetailList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedLongSummary item : record.swimDetailList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.recordDate.getTime() / 1000L);
                        // The summary's five members map in order to the back, breast, butterfly,
                        // freestyle and medley stroke counts.
                        point.put("backPaddleNumber", item.deepSleep.intValue());
                        point.put("breastPaddleNumber", item.lightSleep.intValue());
                        point.put("butterflyPaddleNumber", item.awake.intValue());
                        point.put("freestylePaddleNumber", item.rem.intValue());
                        point.put("medleyPaddleNumber", item.nap.intValue());
                        points.add(point);
                    }
                    sportsData.put("swimDetailList", points);
                } else if (record.swimDetailNumber != null) {
                    sportsData.put("swimDetailList", null);
                }
                if (record.frequencyList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedLongSample item : record.frequencyList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.time.getTime() / 1000L);
                        point.put("frequency", item.value.intValue());
                        points.add(point);
                    }
                    sportsData.put("frequencyList", points);
                } else if (record.frequencyDetailNumber != null) {
                    sportsData.put("frequencyList", null);
                }
                if (record.paceList != null) {
                    List<Map<String, Object>> points = new ArrayList<>();
                    for (HealthRecord.TimedLongValue item : record.paceList) {
                        HashMap<String, Object> point = new HashMap<>();
                        point.put("timestamp", item.time.getTime() / 1000L);
                        point.put("pace", item.value.intValue());
                        points.add(point);
                    }
                    sportsData.put("paceList", points);
                } else if (record.paceDetailNumber != null) {
                    sportsData.put("paceList", null);
                }
                records.add(sportsData);
            } catch (Throwable th) {
                SdkLogProxy.logWarn("KCTBluetoothCommand", "sport data to map error: " + th);
            }
        }
        // The transfer is finished, so the next packet builds a new parser even if its type
        // matches.
        connection = null;
        sender = null;
        boolean shouldAckRaw = !pendingPackets.isEmpty();
        pendingPackets.clear();
        // Reply code: 0x01 | type | status | 0x00
        int type = ((packetHeader.getType() << 16) & 0xFF0000) | 16777216 | ((packetHeader.getStatus() << 8) & 0xFF00);
        // When packets carried data but no record survived the checks, an extra empty-string
        // callback comes first. The listener then gets two calls.
        if (records.isEmpty() && shouldAckRaw) {
            listener.onReceive(type, packetHeader.isEncrypted(), "");
        }
        // Every non-ack packet ends with this call, even when the list is empty.
        listener.onReceive(type, packetHeader.isEncrypted(), records);
    }

    /**
     * Only the lazy creation of the holder is locked. Parsing runs outside the lock, so concurrent
     * calls can share the holder's buffers.
     */
    public void d2a_MTK_command(byte[] bytes, IReceiveListener listener) {
        synchronized (this) {
            if (this.callback == null) {
                this.callback = new DeviceInfoHolder();
            }
        }
        this.callback.parseAndDispatch(bytes, listener);
    }

    /**
     * Text protocol handler. The constructor builds a dispatch table keyed first by the verb (GET,
     * SET, SEND, RET, PS) and then by the numeric id. The handlers share this holder's line
     * buffers, record list, ECG state and the last parsed device status.
     */
    public static class DeviceInfoHolder {
        @Deprecated
        private static final int DEPRECATED_ZERO = 0;
        private static final int FLAG_BIT21 = 0x200000;
        private static final int FLAG_BIT22 = 0x300000;
        private static final int MAX_BUFFER_SIZE = 0x500000;
        private static final int CHUNK_SIZE = 0x100000;
        private static final int SIZE_3_MB_64_KB = 0x310000;
        private static final int SIZE_3_125_MB = 0x320000;
        private static final int SIZE_3_1875_MB = 0x330000;
        private static final int SIZE_4_MB = 0x400000;
        private static final int MAX_BUFFER_SIZE2 = 0x300000;
        /**
         * One formatter shared by every holder. It reads and writes pipe-separated date and time
         * such as year|month|day|hour|minute|second.
         */
        private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy|MM|dd|HH|mm|ss", Locale.ENGLISH);
        /**
         * Last parsed status reply. Its protocolVersion decides how the sleep and sport packet
         * parsers read their fields.
         */
        public MtkDeviceStatusInfo deviceStatus = new MtkDeviceStatusInfo();
        /**
         * textBuffer collects sleep packets, pendingText sport packets and partBuffer ECG packets
         * across calls. buffer collects GET,18 sport data.
         */
        private StringBuffer textBuffer = new StringBuffer();
        private StringBuffer pendingText = new StringBuffer();
        private CommandState ecgCache;
		private StringBuffer buffer = new StringBuffer();
		private StringBuffer partBuffer = new StringBuffer();
		private int count = 0;
		private final Map<String, Object> cache = new HashMap<String, Object>();
		/**
		 * Shared by the step, heart-rate, blood-pressure and oxygen handlers. Each fills it,
		 * passes it to the listener and clears it afterwards, so listeners must copy it.
		 */
		private ArrayList<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();

		// Accessors the handlers reach the holder's state through: the shared record list, the
		// protocol version, and the ECG, sleep and sport assembly buffers the init marker resets.
		static ArrayList<HashMap<String, Object>> getRecords(DeviceInfoHolder holder) {
			return holder.records;
		}

		static ArrayList<HashMap<String, Object>> getDeviceInfoHolder(DeviceInfoHolder holder) {
			return holder.records;
		}

		static Double getVersionValue(DeviceInfoHolder holder) {
			return holder.getProtocolVersion();
		}

		static StringBuffer getReceiveBuffer(DeviceInfoHolder holder) {
			return holder.partBuffer;
		}

		static StringBuffer getLineBuffer(DeviceInfoHolder holder) {
			return holder.textBuffer;
		}

		static StringBuffer getOuterBuffer(DeviceInfoHolder holder) {
			return holder.pendingText;
		}

		static int getState(DeviceInfoHolder holder) {
			return holder.state;
		}

		static void setState(DeviceInfoHolder holder, int state) {
			holder.state = state;
		}

		/**
		 * The lookup walks as many keys as each branch has levels. "GET,10,…" reaches
		 * StepDataParser in two steps, "RET,SET,10" needs three, and "PS,GET" resolves to
		 * StatusParser directly.
		 */
		private DeviceInfoHolder() {
			HashMap<String, Object> getCommands = new HashMap<String, Object>();
			getCommands.put("0", new DeviceStatusParser());
			getCommands.put("1", new HealthDataParser());
			getCommands.put("2", new SportsParser());
			getCommands.put("3", new SleepParser());
			getCommands.put("10", new StepDataParser());
			getCommands.put("11", new SportPacketParser());
			getCommands.put("12", new SleepSummaryParser());
			getCommands.put("13", new SleepPacketParser());
			getCommands.put("14", new HeartRateHandler());
			getCommands.put("15", new AlarmParser());
			getCommands.put("17", new TextParser());
			getCommands.put("18", new SportDataHandler());
			getCommands.put("20", new EcgPacketHandler());
			getCommands.put("51", new BloodPressureHandler());
			getCommands.put("52", new OxygenHandler());
			getCommands.put("100", new EcgHistoryHandler());
			cache.put("GET", getCommands);

			HashMap<String, Object> setCommands = new HashMap<String, Object>();
			setCommands.put("10", new UserProfileHandler());
			setCommands.put("13", new AlarmHandler());
			setCommands.put("14", new VersionCheckHandler());
			setCommands.put("17", new FourIntHandler());
			setCommands.put("18", new OptionalStringHandler());
			setCommands.put("35", new PairEventHandler());
			setCommands.put("40", new StringResultNoFlagHandler());
			setCommands.put("41", new BooleanResultHandler());
			setCommands.put("43", new StringResultHandler());
			cache.put("SET", setCommands);

			HashMap<String, Object> sendCommands = new HashMap<String, Object>();
			sendCommands.put("10", new ActivityRecordHandler());
			sendCommands.put("11", new ActivityListHandler());
			sendCommands.put("12", new PairValue24Handler());
			sendCommands.put("13", new IntArrayHandler());
			sendCommands.put("51", new TripleValueHandler());
			sendCommands.put("52", new PairValueHandler());
			sendCommands.put("100", new EcgBeginDataHandler());
			sendCommands.put("101", new EcgLeadDataHandler());
			sendCommands.put("102", new EcgEndDataHandler());
			cache.put("SEND", sendCommands);

			HashMap<String, Object> retCommands = new HashMap<String, Object>();
			HashMap<String, Object> retSetCommands = new HashMap<String, Object>();
			retSetCommands.put("10", new AckReplyHandler());
			retSetCommands.put("13", new TextEventHandler());
			retSetCommands.put("14", new TextResultHandler());
			retSetCommands.put("15", new ErrorCodeHandler());
			retSetCommands.put("23", new EventAckHandler());
			retSetCommands.put("35", new EmptyEventHandler());
			retSetCommands.put("40", new StringValueHandler());
			retSetCommands.put("52", new BooleanFlagHandler());
			retCommands.put("SET", retSetCommands);
			cache.put("RET", retCommands);

			HashMap<String, Object> psCommands = new HashMap<String, Object>();
			psCommands.put("SET", new NoOpHandler());
			psCommands.put("RET", new EmptyReplyHandler());
			psCommands.put("GET", new StatusParser());
			cache.put("PS", psCommands);
		}

		/**
		 * null until a status reply has been parsed. Afterwards it is that reply's numeric
		 * version, which may itself be null if the version text was not a number.
		 */
		private synchronized Double getProtocolVersion() {
			if (deviceStatus == null) {
				return null;
			}
			return deviceStatus.protocolVersion;
		}

		/**
		 * Reads four space-terminated tokens, then treats the rest of the text as a
		 * comma-separated command. For example, "A B C D GET,10,x" gives the command "GET,10,x".
		 */
		private void parseAndDispatch(byte bs[], IReceiveListener receiveListener) {
			String data = new String(bs);
			boolean dispatchResult = true;
			String header = null;
			String payload = null;
			String[] fieldGroups = null;
			ResponseHandler handler = null;
			int[] positionRef = new int[1];
			positionRef[0] = -1;
			// The payload follows four non-empty space-separated tokens
			header = nextToken(data, positionRef);
			// Each token is read only when the previous one is non-empty. The fourth token reuses
			// actionToken purely as a presence check.
			String actionToken = !header.isEmpty() ? nextToken(data,
					positionRef) : "";
			String actionTypeToken = !actionToken.isEmpty() ? nextToken(data,
					positionRef) : "";
			if (!actionTypeToken.isEmpty()) {
				actionToken = nextToken(data, positionRef);

				if (!actionToken.isEmpty()) {
					// The payload starts after the fourth space. Text ending at that space
					// therefore gives an empty payload, not a missing one.
					payload = data.substring(positionRef[0] + 1);
				}
			}
			if (payload == null) {
				SdkLogProxy.logDebug(TAG,
						"d2a_MTK_command: wrong data: " + Utils.formatBytes(bs));
				return;
			}
			// The -1 limit keeps trailing empty fields, so "GET,10," splits into three parts
			// ending with "".
			fieldGroups = payload.split(",", -1);
			// Only logged. Lookup and handling still run with the single field.
			if (fieldGroups.length < 2) {
				SdkLogProxy.logDebug(TAG,
						"d2a_MTK_command: wrong data: " + Utils.formatBytes(bs));
			}
			// A line starting with this marker empties the shared buffers and records. Its handler
			// still runs, but the wrapper below drops every callback it makes.
			if (data.startsWith("_first_init_")) {
				textBuffer.setLength(0);
				pendingText.setLength(0);
				partBuffer.setLength(0);
				records.clear();
				dispatchResult = false;
			}

			// Walk up to three fields down the nested command maps until a handler is found
			Map<String, Object> lookup = cache;
			// Follows up to three fields down the nested maps. A missing key or a non-map value
			// stops the walk without a handler.
			for (int i = 0; i < 3; i++) {
				if (i >= fieldGroups.length) {
					break;
				}
				Object next = lookup.get(fieldGroups[i]);
				if (next instanceof ResponseHandler) {
					handler = (ResponseHandler) next;
					break;
				}
				if (next instanceof HashMap) {
					@SuppressWarnings("unchecked")
					Map<String, Object> child = (Map<String, Object>) next;
					lookup = child;
				} else {
					break;
				}
			}
			if (handler != null) {
				final boolean shouldDispatch = dispatchResult;
				final IReceiveListener listener = receiveListener;
				handler.handle(data, fieldGroups, new IReceiveListener() {
					@Override
					public void onReceive(int id, boolean result,
							Object... args) {
						if (shouldDispatch && listener != null) {
							// The varargs array is passed straight through, so the listener gets
							// the same arguments the handler supplied.
							listener.onReceive(id, result, args);
						}
					}
				});
			} else {
				SdkLogProxy.logDebug(TAG,
						"d2a_MTK_command: can not process data: "
								+ Utils.formatBytes(bs));
			}
		}

		/**
		 * Leaves position[0] at the space just found, or -1 when none follows, and returns "" in
		 * that case.
		 */
		private String nextToken(String text, int[] position) {
			String token = cutToken(text, ' ', position[0] + 1, position);
			return token != null ? token.trim() : "";
		}

		private String cutToken(String text, char delimiter, int from,
				int[] outPosition) {
			int index = text.indexOf(delimiter, from);
			outPosition[0] = index;
			// Requires the space to come after at least one character. Two adjacent spaces
			// therefore give null, which nextToken turns into "".
			return (index > from) ? text.substring(from, index) : null;
		}

        public class StatusParser implements ResponseHandler{
			private StatusParser() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Long lastSyncTime = null;
				Integer batteryPercent = null;
				Integer batteryVoltage = null;
				int length = tokens.length;
				// Fields 2 to 4 are sync time, battery percent and voltage. Each unparsable field,
				// or a reply with fewer than 5 fields, leaves null.
				if (length >= 5) {
					lastSyncTime = Utils.parseLong(tokens[2], null);
					batteryPercent = Utils.parseInteger(tokens[3], null);
					batteryVoltage = Utils.parseInteger(tokens[4], null);
				}
				listener.onReceive(4194304, true, lastSyncTime, batteryPercent,
						batteryVoltage);
			}

            public StatusParser(KCTBluetoothCommandOwner owner) {
                this();
            }
		}

		public class EmptyReplyHandler implements ResponseHandler {
			private EmptyReplyHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(21, true, "");
			}
		}

		public class NoOpHandler implements ResponseHandler {
			private NoOpHandler() {
			}

			/**
			 * PS,SET replies make no callback.
			 */
			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {

			}
		}

		public class BooleanFlagHandler implements ResponseHandler {
			private BooleanFlagHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				// RET replies carry RET, SET and the id in fields 0 to 2, so the value is in field
				// 3. "1" and "0" become booleans, and any other text is passed through as a
				// string.
				if (tokens.length > 3) {
					String value = tokens[3];
					if ("1".equals(value)) {
						listener.onReceive(3211316, true, true);
					} else if ("0".equals(value)) {
						listener.onReceive(3211316, true, false);
					} else {
						listener.onReceive(3211316, true, value);
					}
				} else {
					listener.onReceive(3211316, true, "");
				}
			}
		}

		public class StringValueHandler implements ResponseHandler {
			private StringValueHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				// Field 3 holds the value for RET replies, and a missing field gives "".
				listener.onReceive(40, true, tokens.length > 3 ? tokens[3] : "");
			}
		}

		public class EmptyEventHandler implements ResponseHandler {
			private EmptyEventHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(35, true, "");
			}
		}

		public class EventAckHandler implements ResponseHandler {
			private EventAckHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(46, true, "");
			}
		}

		public class ErrorCodeHandler implements ResponseHandler {
			private ErrorCodeHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(3211279, true, "");
			}
		}

		public class TextResultHandler implements ResponseHandler {
			private TextResultHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(22, true, tokens.length > 3 ? tokens[3] : "");
			}
		}

		public class TextEventHandler implements ResponseHandler {
			private TextEventHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(3211277, true, tokens.length > 3 ? tokens[3]
						: "");
			}
		}

		public class AckReplyHandler implements ResponseHandler {
			private AckReplyHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(21, true, "");
			}
		}

		public class EcgEndDataHandler implements ResponseHandler {
			private EcgEndDataHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Long endTimestamp = null;
				Integer abnormalCode = null;
				Long recordTimestamp = null;
				try {
					// Parsing stops at the first failure. Values parsed before it are kept and
					// later ones stay null, and the callback is made in every case.
					endTimestamp = DATE_FORMAT.parse(tokens[2]).getTime() / 1000L;
					abnormalCode = Integer.parseInt(tokens[3]);
					recordTimestamp = DATE_FORMAT.parse(tokens[4]).getTime() / 1000L;
				} catch (Throwable tr) {
					SdkLogProxy.logVerbose(TAG,
							"MTK legacy ECG end data fmt error");
				}
				listener.onReceive(2097254, false, endTimestamp, abnormalCode,
						recordTimestamp);
			}
		}

		public class EcgLeadDataHandler implements ResponseHandler {
			private EcgLeadDataHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Long timestamp = null;
				Integer packetIndex = null;
				Integer totalPackets = null;
				Integer recordType = null;
				Integer filterType = null;
				Object leadData = null;
				try {
					timestamp = DATE_FORMAT.parse(tokens[2]).getTime() / 1000L;
					packetIndex = Integer.parseInt(tokens[3]);
					totalPackets = Integer.parseInt(tokens[4]);
					recordType = Integer.parseInt(tokens[5]);
					filterType = Integer.parseInt(tokens[6]);
					// A new timestamp starts a new cache record. The index passed to readEcgData
					// is the number of values already cached for that timestamp.
					if (ecgCache == null
							|| CommandState.getTimestamp(ecgCache) != timestamp.longValue()) {
						ecgCache = new CommandState(timestamp.longValue());
					}
					leadData = KCTBluetoothCommand.getInstance().readEcgData(
							CommandState.getFirstValues(ecgCache).size(),
							packetIndex.intValue());
					// Calls the private CommandState.addValue(int). The value is appended after
					// the lookup, so the next packet gets the next index.
					ecgCache.addValue(packetIndex.intValue());
				} catch (Throwable tr) {
					SdkLogProxy.logVerbose(TAG, "MTK legacy ECG lead data fmt error");
				}
				listener.onReceive(2097253, false, timestamp, totalPackets,
						recordType, filterType, packetIndex, leadData);
			}
		}

		public class EcgBeginDataHandler implements ResponseHandler {
			private EcgBeginDataHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Long timestamp = null;
				Integer count = null;
				Integer splitIndex = null;
				Integer fileLength = null;
				try {
					timestamp = DATE_FORMAT.parse(tokens[2]).getTime() / 1000L;
					count = Integer.parseInt(tokens[3]);
					splitIndex = Integer.parseInt(tokens[4]);
					fileLength = Integer.parseInt(tokens[5]);
				} catch (Throwable tr) {
					SdkLogProxy.logVerbose(TAG,
							"MTK legacy ECG begin data fmt error");
				}
				listener.onReceive(2097252, false, timestamp, count,
						splitIndex, fileLength);
			}
		}

		public class PairValueHandler implements ResponseHandler {
			private PairValueHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				if (tokens.length >= 3) {
					// A field without "|" makes no callback at all. A field with it gives up to
					// two parts, with "" for a missing one.
					if (tokens[2].contains("|")) {
						String[] pair = tokens[2].split("\\|");
						listener.onReceive(26, true, pair.length >= 1 ? pair[0]
								: "", pair.length >= 2 ? pair[1] : "");
					}
				} else {
					listener.onReceive(26, true, "");
				}
			}
		}

		public class TripleValueHandler implements ResponseHandler {
			private TripleValueHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				if (tokens.length >= 3) {
					// Same pattern as the pair handler, with three parts.
					if (tokens[2].contains("|")) {
						String[] triplet = tokens[2].split("\\|");
						listener.onReceive(25, true, triplet.length >= 1 ? triplet[0]
								: "", triplet.length >= 2 ? triplet[1] : "",
								triplet.length >= 3 ? triplet[2] : "");
					}
				} else {
					listener.onReceive(25, true, "");
				}
			}
		}

		public class IntArrayHandler implements ResponseHandler {
			private IntArrayHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Integer version = null;
				Integer[] payload = null;
				if (tokens.length > 2) {
					String[] items = tokens[2].split("\\|");
					// The first item is the version and the rest are integers, each 0 when
					// unparsable. A single item with no "|" leaves both null.
					if (items.length > 1) {
						version = Utils.toInteger(items[0]);
						ArrayList<Integer> values = new ArrayList<Integer>();
						for (int i = 1; i < items.length; i++) {
							values.add(Utils.parseInt(items[i], 0));
						}
						payload = values.toArray(new Integer[0]);
					}
				}
				listener.onReceive(2097165, false, version, payload);
			}
		}

		public class PairValue24Handler implements ResponseHandler {
			private PairValue24Handler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				if (tokens.length >= 3) {
					if (tokens[2].contains("|")) {
						String[] pair = tokens[2].split("\\|");
						listener.onReceive(24, true, pair.length >= 1 ? pair[0]
								: "", pair.length >= 2 ? pair[1] : "");
					}
				} else {
					listener.onReceive(24, true, "");
				}
			}
		}

		public class ActivityListHandler implements ResponseHandler {
			private ActivityListHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				ArrayList<HashMap<String, Object>> records = new ArrayList<HashMap<String, Object>>();
				if (tokens.length > 2) {
					for (int i = 2; i < tokens.length; i++) {
						// Every field from 2 on is one record. The -1 split gives "" for missing
						// trailing parts, for example "d|t|1" has empty step, distance and
						// calorie.
						String[] parts = tokens[i].split("\\|", -1);
						String date = parts.length > 0 ? parts[0] : "";
						String time = parts.length > 1 ? parts[1] : "";
						String activityType = parts.length > 2 ? parts[2] : "";
						String steps = parts.length > 3 ? parts[3] : "";
						String distance = parts.length > 4 ? parts[4] : "";
						String calories = parts.length > 5 ? parts[5] : "";
						HashMap<String, Object> item = new HashMap<String, Object>();
						item.put("date", date);
						item.put("time", time);
						item.put("mode", activityType);
						item.put("step", steps);
						item.put("distance", distance);
						item.put("calorie", calories);
						records.add(item);
					}
				}
				listener.onReceive(2097163, true, records);
			}
		}

		public class ActivityRecordHandler implements ResponseHandler {
			private ActivityRecordHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				if (tokens.length >= 3) {
					if (tokens[2].contains("|")) {
						HashMap<String, Object> profile = new HashMap<String, Object>();
						// date|step|distance|calorie|time, each "" when missing. A field without
						// "|" makes no callback.
						String[] fields = tokens[2].split("\\|");
						String date = fields.length >= 1 ? fields[0] : "";
						String steps = fields.length >= 2 ? fields[1] : "";
						String distance = fields.length >= 3 ? fields[2] : "";
						String calories = fields.length >= 4 ? fields[3] : "";
						String time = fields.length >= 5 ? fields[4] : "";
						profile.put("date", date);
						profile.put("step", steps);
						profile.put("distance", distance);
						profile.put("calorie", calories);
						profile.put("time", time);
						listener.onReceive(23, true, profile);
					}
				} else {
					listener.onReceive(23, true, "");
				}
			}
		}

		public class StringResultHandler implements ResponseHandler {
			private StringResultHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				if (tokens.length >= 3) {
					listener.onReceive(43, true, tokens[2]);
				} else {
					listener.onReceive(43, true, "");
				}
			}
		}

		public class BooleanResultHandler implements ResponseHandler {
			private BooleanResultHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Boolean flag = null;
				if (tokens.length > 2) {
					// Anything other than exactly "0" counts as true, including an empty field. A
					// missing field gives null.
					flag = !"0".equals(tokens[2]);
				}
				listener.onReceive(1048617, true, flag);
			}
		}

		public class StringResultNoFlagHandler implements ResponseHandler {
			private StringResultNoFlagHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(40, false, tokens.length > 2 ? tokens[2] : "");
			}
		}

		public class PairEventHandler implements ResponseHandler {
			private PairEventHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				// Needs two values in fields 2 and 3, and otherwise reports an empty string.
				if (tokens.length >= 4) {
					listener.onReceive(35, true, tokens[2], tokens[3]);
				} else {
					listener.onReceive(35, true, "");
				}
			}
		}

		public class OptionalStringHandler implements ResponseHandler {
			private OptionalStringHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				listener.onReceive(1048594, false, tokens.length > 2 ? tokens[2] : null);
			}
		}

		public class FourIntHandler implements ResponseHandler {
			private FourIntHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				Integer weightKg = null;
				Integer heightCm = null;
				Integer strideLengthCm = null;
				Integer goalValue = null;
				// Needs all four values in fields 2 to 5, or every value stays null.
				if (tokens.length > 5) {
					weightKg = Utils.toInteger(tokens[2]);
					heightCm = Utils.toInteger(tokens[3]);
					strideLengthCm = Utils.toInteger(tokens[4]);
					goalValue = Utils.toInteger(tokens[5]);
				}
				listener.onReceive(1048593, false, weightKg, heightCm, strideLengthCm, goalValue);
			}
		}

		public class VersionCheckHandler implements ResponseHandler {
			private VersionCheckHandler() {
			}

			@Override
			public void handle(String rawData, String[] tokens,
					IReceiveListener listener) {
				String version = tokens.length > 2 ? tokens[2] : "";
				Double protocolVersion = getProtocolVersion();
				// True only when a status reply has already set a version below 1.2.
				boolean supportsLegacyProtocol = protocolVersion != null
						&& protocolVersion < 1.2;
				listener.onReceive(22, false, version, supportsLegacyProtocol);
			}
		}
        /**
         * Index of the last ECG packet EcgPacketHandler accepted. It returns to 0 on every reset
         * or finished transfer.
         */
        private int state = 0;

        public interface ResponseHandler{
            void handle(String response, String[] parts, IReceiveListener listener);
        }

        /**
         * GET,20 carries ECG records split over packets as GET,20,total,current,data. Records end
         * with '#', and partial text stays in partBuffer until a later packet completes it.
         */
        public class EcgPacketHandler implements ResponseHandler {
            private EcgPacketHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                ArrayList<HashMap<String, Object>> ecgList = new ArrayList<>();
                Integer zero = 0;
                // Exactly two fields means the device has no ECG data, reported as done with zero
                // counts and an empty list.
                if (receiveSplitStr.length == 2) {
                    getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                    setState(DeviceInfoHolder.this, 0);
                    listener.onReceive(51, true, Boolean.TRUE, zero, zero, ecgList);
                    return;
                }
                if (receiveSplitStr.length < 4) {
                    getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                    setState(DeviceInfoHolder.this, 0);
                    listener.onReceive(51, true, Boolean.TRUE, null, null, null);
                    return;
                }
                Integer total = Utils.parseInteger(receiveSplitStr[2]);
                Integer current = Utils.parseInteger(receiveSplitStr[3]);
                if (total != null && current != null) {
                    // Both counts 0 means no data. A total of 0 or less with a non-zero current is
                    // an error, and the list is null.
                    if (total.intValue() == 0 && current.intValue() == 0) {
                        getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                        setState(DeviceInfoHolder.this, 0);
                        listener.onReceive(51, true, Boolean.TRUE, total, current, ecgList);
                        return;
                    }
                    if (total.intValue() <= 0) {
                        getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                        setState(DeviceInfoHolder.this, 0);
                        listener.onReceive(51, true, Boolean.TRUE, total, current, null);
                        return;
                    }
                    // packet 1 starts a new transfer, any other packet must follow the previous one
                    if (current.intValue() == 1) {
                        getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                    } else if (getState(DeviceInfoHolder.this) + 1 != current.intValue()) {
                        // A packet that does not follow the last accepted index is dropped without
                        // any callback. Buffer and state are kept, so a retransmission of the
                        // right packet can still continue.
                        return;
                    }
                    setState(DeviceInfoHolder.this, current.intValue());
                    // The header is rebuilt from the parsed fields to find where the data starts
                    // in the raw line. A match must lie past the start of the text, because the
                    // space-separated tokens come before the command.
                    String recvFmt = receiveSplitStr[0] + "," + receiveSplitStr[1] + "," + receiveSplitStr[2] + "," + receiveSplitStr[3];
                    int begin = receiveString.indexOf(recvFmt);
                    if (begin > 0) {
                        String tmp2 = receiveString.substring(begin + recvFmt.length());
                        if (tmp2.startsWith(",")) {
                            tmp2 = tmp2.substring(1);
                        }
                        getReceiveBuffer(DeviceInfoHolder.this).append(tmp2);
                        // every complete record in the buffer ends with '#'
                        while (true) {
                            // Takes out each complete '#'-terminated record. Text after the last
                            // '#' stays in the buffer for the next packet.
                            int end = getReceiveBuffer(DeviceInfoHolder.this).indexOf("#");
                            if (end < 0) {
                                break;
                            }
                            String record = getReceiveBuffer(DeviceInfoHolder.this).substring(0, end);
                            StringBuffer stringBuffer = getReceiveBuffer(DeviceInfoHolder.this);
                            stringBuffer.delete(0, end + 1);
                            parseEcgRecord(record, ecgList);
                        }
                    }
                    // On the last packet, text left without a trailing '#' is parsed as a record
                    // too.
                    if (current.equals(total)) {
                        String[] records = getReceiveBuffer(DeviceInfoHolder.this).toString().split("#");
                        for (String record : records) {
                            parseEcgRecord(record, ecgList);
                        }
                    }
                    if (current.equals(total)) {
                        getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                        setState(DeviceInfoHolder.this, 0);
                        listener.onReceive(51, true, Boolean.TRUE, total, current, ecgList);
                    } else {
                        listener.onReceive(51, true, Boolean.FALSE, total, current, ecgList);
                    }
                    return;
                }
                // A total or current that is not a number resets the transfer and reports null
                // data.
                getReceiveBuffer(DeviceInfoHolder.this).setLength(0);
                setState(DeviceInfoHolder.this, 0);
                listener.onReceive(51, true, Boolean.TRUE, total, current, null);
            }

            /**
             * Points are comma-separated. The first point is "date|time|heart|lead|lead…" and
             * later ones are "heart|lead…". For example, "d|t|70|5|6,71|7" gives heart rates [70,
             * 71] and leads [5, 6, 7]. Any malformed point drops the whole record.
             */
            private CommandState parseEcgRecord(String rawData, ArrayList<HashMap<String, Object>> recordList) {
                if (rawData != null && !rawData.isEmpty() && !rawData.equals("#")) {
                    String[] valueArray = rawData.split(",");
                    CommandState record = null;
                    for (int i = 0; i < valueArray.length; i++) {
                        String pointStr = valueArray[i];
                        String[] pointValues = pointStr.split("\\|");
                        // the first point starts with date and time, the others with the heart rate
                        int pos = 2;
                        if (i == 0) {
                            if (pointValues.length < 4) {
                                SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK legacy ECG history fmt error (" + pointStr + ")");
                                return null;
                            }
                            String dateTime = pointValues[0] + " " + pointValues[1];
                            try {
                                Date date = Utils.DATE_TIME_FORMAT.parse(dateTime);
                                record = new CommandState(date.getTime() / 1000L);
                            } catch (Throwable th) {
                                SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK legacy ECG history datetime error (" + dateTime + ")");
                                return null;
                            }
                        } else {
                            if (pointValues.length < 2) {
                                SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK legacy ECG history fmt error (" + pointStr + ")");
                                return null;
                            }
                            pos = 0;
                        }
                        Integer pointVal = Utils.parseInteger(pointValues[pos]);
                        if (pointVal == null) {
                            SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK legacy ECG history heart fmt error (" + pointValues[pos] + ")");
                            return null;
                        }
                        record.addValue(pointVal.intValue());
                        while (true) {
                            pos++;
                            if (pos >= pointValues.length) {
                                break;
                            }
                            record.addExtra(Utils.parseInteger(pointValues[pos]).intValue());
                        }
                    }
                    if (recordList != null) {
                        HashMap<String, Object> ecgMap = new HashMap<>();
                        ecgMap.put("timestamp", Long.valueOf(record.timestamp));
                        ecgMap.put("heartRateList", record.firstValues.toArray(new Integer[0]));
                        ecgMap.put("leadData", record.secondValues.toArray(new Integer[0]));
                        recordList.add(ecgMap);
                    }
                    return record;
                }
                return null;
            }
        }

        public class BloodPressureHandler implements ResponseHandler {
            private BloodPressureHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                // Every field containing "|" becomes a date|high|low record in the shared list. If
                // no field qualifies, the listener is not called at all.
                if (receiveSplitStr.length >= 3) {
                    for (int i = 2; i < receiveSplitStr.length; ++i) {
                        if (receiveSplitStr[i].contains("|")) {
                            HashMap record = new HashMap();
                            String[] fields = receiveSplitStr[i].split("\\|");
                            String date = fields.length >= 1 ? fields[0] : "";
                            String highBp = fields.length >= 2 ? fields[1] : "";
                            String lowBp = fields.length >= 3 ? fields[2] : "";
                            record.put("date", date);
                            record.put("highBp", highBp);
                            record.put("lowBp", lowBp);
                            getDeviceInfoHolder(DeviceInfoHolder.this).add(record);
                        }
                    }

                    if (getDeviceInfoHolder(DeviceInfoHolder.this).size() > 0) {
                        listener.onReceive(19, true, getDeviceInfoHolder(DeviceInfoHolder.this));
                        getDeviceInfoHolder(DeviceInfoHolder.this).clear();
                    }
                } else {
                    listener.onReceive(19, true, "");
                }

            }
        }

        public class OxygenHandler implements ResponseHandler {
            private OxygenHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                if (receiveSplitStr.length >= 3) {
                    for (int i = 2; i < receiveSplitStr.length; ++i) {
                        if (receiveSplitStr[i].contains("|")) {
                            HashMap record = new HashMap();
                            String[] fields = receiveSplitStr[i].split("\\|");
                            String date = fields.length >= 1 ? fields[0] : "";
                            String oxygen = fields.length >= 2 ? fields[1] : "";
                            record.put("date", date);
                            record.put("oxy", oxygen);
                            getDeviceInfoHolder(DeviceInfoHolder.this).add(record);
                        }
                    }

                    if (getDeviceInfoHolder(DeviceInfoHolder.this).size() > 0) {
                        listener.onReceive(20, true, getDeviceInfoHolder(DeviceInfoHolder.this));
                        getDeviceInfoHolder(DeviceInfoHolder.this).clear();
                    }
                } else {
                    listener.onReceive(20, true, "");
                }

            }
        }

        public class HeartRateHandler implements ResponseHandler{
            private HeartRateHandler() {
            }

			@Override
			public void handle(String cmd, String[] responses, IReceiveListener callback) {
				// Same pattern as blood pressure, with date|heart fields and id 14. It uses the
				// shared records list directly.
				if (responses.length >= 3) {
					for (int index = 2; index < responses.length; index++) {
						if (responses[index].contains("|")) {
							HashMap<String, Object> hashMap = new HashMap<String, Object>();
							String[] temp = responses[index].split("\\|");
							String date = temp.length >= 1 ? temp[0] : "";
							String heart = temp.length >= 2 ? temp[1] : "";
							hashMap.put("date", date);
							hashMap.put("heart", heart);
							records.add(hashMap);
						}
					}
					if (records.size() > 0) {
						callback.onReceive(14, true, records);
						records.clear();
					}
				} else {
					callback.onReceive(14, true, "");
				}
			}

            public HeartRateHandler(KCTBluetoothCommandOwner owner) {
                this();
            }
        }

        public class AlarmHandler implements ResponseHandler {
            private AlarmHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                ArrayList alarms = new ArrayList();
                // SET,13 alarms start at field 3. Each alarm is time|repeat|ring|alertMode|enable
                // with an optional sixth category field.
                if (receiveSplitStr.length > 3) {
                    for (int i = 3; i < receiveSplitStr.length; ++i) {
                        String[] fields = receiveSplitStr[i].split("\\|", -1);
                        String time = fields.length > 0 ? fields[0] : "";
                        String repeat = fields.length > 1 ? fields[1] : "";
                        String ring = fields.length > 2 ? fields[2] : "";
                        String alertMode = fields.length > 3 ? fields[3] : "";
                        String enable = fields.length > 4 ? fields[4] : "";
                        String category = null;
                        if (fields.length > 5) {
                            category = fields[5];
                        }

                        HashMap alarm = new HashMap();
                        alarm.put("time", time);
                        alarm.put("repeat", repeat);
                        alarm.put("ring", ring);
                        alarm.put("alertMode", alertMode);
                        alarm.put("enable", enable);
                        if (category != null) {
                            alarm.put("category", category);
                        }

                        alarms.add(alarm);
                    }
                }

                listener.onReceive(1048589, false, alarms);
            }
        }

        public class UserProfileHandler implements ResponseHandler {
            private UserProfileHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                if (receiveSplitStr.length >= 3) {
                    // goal|sex|height|weight, each "" when missing. A field without "|" makes no
                    // callback.
                    if (receiveSplitStr[2].contains("|")) {
                        HashMap profile = new HashMap();
                        String[] fields = receiveSplitStr[2].split("\\|");
                        String goal = fields.length >= 1 ? fields[0] : "";
                        String sex = fields.length >= 2 ? fields[1] : "";
                        String height = fields.length >= 3 ? fields[2] : "";
                        String weight = fields.length >= 4 ? fields[3] : "";
                        profile.put("goal", goal);
                        profile.put("sex", sex);
                        profile.put("height", height);
                        profile.put("weight", weight);
                        listener.onReceive(21, true, profile);
                    }
                } else {
                    listener.onReceive(21, true, "");
                }

            }
        }

        public class EcgHistoryHandler implements ResponseHandler {
            private EcgHistoryHandler() {
            }

            @Override
            public void handle(String receiveString, String[] receiveSplitStr, IReceiveListener listener) {
                ArrayList records = new ArrayList();

                try {
                    for (int i = 2; i < receiveSplitStr.length; ++i) {
                        try {
                            // each entry is "<date>;<heart rate>|<heart rate>|..."
                            String entry = receiveSplitStr[i];
                            // Each entry is date;rate|rate…. Every rate is sent to getEcgData with
                            // its position before it is added, and the returned leads are
                            // appended. An entry that fails to parse is logged and skipped.
                            String[] parts = entry.split(";");
                            Date date = DATE_FORMAT.parse(parts[0]);
                            CommandState record = new CommandState(date.getTime() / 1000L);
                            String[] values = parts[1].split("\\|");

                            for (String value : values) {
                                int heartRate = Integer.parseInt(value);
                                int[] leads = KCTBluetoothCommand.calculateRange(KCTBluetoothCommand.getInstance(), record.firstValues.size(), heartRate);
                                record.addValue(heartRate);
                                if (leads != null) {
                                    for (int lead : leads) {
                                        record.addExtra(lead);
                                    }
                                }
                            }

                            HashMap recordMap = new HashMap();
                            recordMap.put("timestamp", record.timestamp);
                            recordMap.put("heartRateList", record.firstValues.toArray(new Integer[0]));
                            recordMap.put("leadData", record.secondValues.toArray(new Integer[0]));
                            records.add(recordMap);
                        } catch (Throwable e) {
                            SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK ECG one history data fmt error");
                        }
                    }
                } catch (Throwable e) {
                    SdkLogProxy.logVerbose("KCTBluetoothCommand", "MTK ECG all history data fmt error");
                }

                listener.onReceive(5242980, true, records);
            }
        }

        public class SportDataHandler implements ResponseHandler {
            private SportDataHandler() {
            }

            @Override
            public void handle(String line, String[] arr, IReceiveListener callback) {
                String packSum;
                String packIndex;
                if (arr.length <= 3) {
                    SdkLogProxy.logVerbose("KCTBluetoothCommand", "Get18: \"" + line + "\" invalid");
                    callback.onReceive(18, true, "");
                    return;
                }
                String sportIndex = arr[2];
                // The prefix is the command text, used to find where the record data begins in the
                // raw line.
                String keyPrefix = "GET,18," + sportIndex + ",";
                if (arr[3].indexOf('|') >= 0) {
                    DeviceInfoHolder.this.buffer.setLength(0);
                    packSum = "";
                    packIndex = "";
                    int start = line.indexOf(keyPrefix);
                    if (start < 0) {
                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "Get18: \"" + line + "\" invalid");
                        callback.onReceive(18, true, "");
                        return;
                    }
                    DeviceInfoHolder.this.buffer.append(line.substring(keyPrefix.length() + start));
                } else if (arr.length <= 5) {
                    SdkLogProxy.logVerbose("KCTBluetoothCommand", "Get18: \"" + line + "\" invalid");
                    callback.onReceive(18, true, "");
                    return;
                } else {
                    // multi-packet record: collect packets until the last one arrives
                    packSum = arr[3];
                    packIndex = arr[4];
                    if ("1".equals(packIndex)) {
                        DeviceInfoHolder.this.buffer.setLength(0);
                    }
                    int start2 = line.indexOf(keyPrefix + packSum + "," + packIndex + ",");
                    if (start2 < 0) {
                        SdkLogProxy.logVerbose("KCTBluetoothCommand", "Get18: \"" + line + "\" invalid");
                        callback.onReceive(18, true, "");
                        return;
                    }
                    // Skips the prefix, the sum, the index and their two commas. For example,
                    // "GET,18,5,3,1," is 13 characters, so the data begins right after it.
                    DeviceInfoHolder.this.buffer.append(line.substring(keyPrefix.length() + packSum.length() + packIndex.length() + 2 + start2));
                    // Packets before the last report sportIndex, sum and index, and the record is
                    // parsed only once the last packet arrives.
                    if (!packIndex.equals(packSum)) {
                        callback.onReceive(18, true, sportIndex, packSum, packIndex);
                        return;
                    }
                }
                // Everything from the last "end" marker on is removed, along with one trailing
                // comma.
                int end = DeviceInfoHolder.this.buffer.lastIndexOf("end");
                if (end >= 0) {
                    DeviceInfoHolder.this.buffer.delete(end, DeviceInfoHolder.this.buffer.length());
                    if (DeviceInfoHolder.this.buffer.length() > 0
                            && DeviceInfoHolder.this.buffer.charAt(DeviceInfoHolder.this.buffer.length() - 1) == ',') {
                        DeviceInfoHolder.this.buffer.deleteCharAt(DeviceInfoHolder.this.buffer.length() - 1);
                    }
                }
                ArrayList<HashMap<String, Object>> incrementalData = new ArrayList<>();
                ArrayList<Location> locationList = new ArrayList<>();
                String[] dataArr = DeviceInfoHolder.this.buffer.toString().split(",", -1);
                String goalMode = "";
                String goal = "";
                String startTime = "";
                long startTimestamp = 0;
                String endTime = "";
                long endTimestamp = 0;
                String time = "";
                String steps = "";
                String distance = "";
                String calorie = "";
                String pace = "";
                String speed = "";
                String frequency = "";
                String stride = "";
                String altitude = "";
                String heart = "";
                String pauseTime = "";
                String pauseNumber = "";
                String maxStride = "";
                String minStride = "";
                String heartArray = "";
                String frequencyArray = "";
                String speedArray = "";
                String paceArray = "";
                String altitudeArray = "";
                String trajectoryArray = "";
                String sportType = null;
                String originalSportType = "";
                if (dataArr[0].indexOf('|') < 0) {
                    // G703 format: plain comma-separated fields
                    if (dataArr.length > 0) {
                        sportType = dataArr[0];
                        originalSportType = sportType;
                    }
                    if (dataArr.length > 1) {
                        startTime = dataArr[1];
                        startTimestamp = 0;
                        try {
                            startTimestamp = DATE_FORMAT.parse(startTime).getTime() / 1000;
                        } catch (Throwable th) {
                            // an unparseable start time leaves the timestamp at 0
                        }
                    }
                    if (dataArr.length > 2) {
                        time = dataArr[2];
                    }
                    if (dataArr.length > 3) {
                        distance = dataArr[3];
                    }
                    if (dataArr.length > 4) {
                        calorie = dataArr[4];
                    }
                    if (dataArr.length > 5) {
                        pace = dataArr[5];
                    }
                    if (dataArr.length > 6) {
                        speed = dataArr[6];
                    }
                    if (dataArr.length > 7) {
                        frequency = dataArr[7];
                        // A "frequency|steps" field carries the step count as well.
                        if (frequency.contains("|")) {
                            String[] fArr = frequency.split("\\|");
                            frequency = fArr[0];
                            steps = fArr[1];
                        }
                    }
                    if (dataArr.length > 8) {
                        stride = dataArr[8];
                        if (TextUtils.isEmpty(steps)) {
                            SdkLogProxy.logInfo("KCTBluetoothCommand", "Get18: G703: calc steps from stride");
                            try {
                                // Steps are derived as distance * 1000 / stride. For example,
                                // distance 2 and stride 80 give 25. A failure such as a non-number
                                // or a zero stride is only logged.
                                steps = String.valueOf((Long.parseLong(distance) * 1000) / Long.parseLong(stride));
                            } catch (Throwable throwable) {
                                SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: G703: calc steps from stride: " + throwable);
                            }
                        }
                    }
                    if (dataArr.length > 9) {
                        altitude = dataArr[9];
                    }
                    if (dataArr.length > 10) {
                        heart = dataArr[10];
                    }
                    // index of the field after the pause data; Integer.MAX_VALUE when there is none
                    int ppIndex = Integer.MAX_VALUE;
                    if (dataArr.length > 11) {
                        pauseTime = dataArr[11];
                        // "time:count" in field 11 means the pause data is complete there.
                        // Otherwise a ':' in field 14 or coordinates in field 19 place the next
                        // field at 12, while coordinates in field 20 place it at 13.
                        if (pauseTime.contains(":")) {
                            String[] ppArr = pauseTime.split(":");
                            pauseTime = ppArr[0];
                            pauseNumber = ppArr.length > 1 ? ppArr[1] : "";
                            ppIndex = 12;
                        }
                        if (ppIndex == Integer.MAX_VALUE && dataArr.length > 14 && dataArr[14].contains(":")) {
                            ppIndex = 12;
                        }
                        if (ppIndex == Integer.MAX_VALUE && dataArr.length > 19 && dataArr[19].contains(":") && dataArr[19].contains("|") && dataArr[19].contains(".")) {
                            ppIndex = 12;
                        }
                        if (ppIndex == Integer.MAX_VALUE && dataArr.length > 20 && dataArr[20].contains(":") && dataArr[20].contains("|") && dataArr[20].contains(".")) {
                            ppIndex = 13;
                        }
                        if (ppIndex == Integer.MAX_VALUE) {
                            // With no marker, the field count decides. Fewer than 20 fields means
                            // 12, exactly 20 puts the pause count in field 12 and uses 13, and
                            // more than 20 guesses 13 with a warning.
                            if (dataArr.length < 20) {
                                ppIndex = 12;
                            } else if (dataArr.length == 20) {
                                pauseNumber = dataArr[12];
                                ppIndex = 13;
                            } else {
                                SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: can't recognize data format, guess fields.");
                                ppIndex = 13;
                            }
                        }
                    }
                    // Six optional fields follow ppIndex in order: max stride, min stride, and the
                    // heart, frequency, speed and pace arrays.
                    if (dataArr.length > ppIndex) {
                        maxStride = dataArr[ppIndex];
                    }
                    if (dataArr.length - 1 > ppIndex) {
                        minStride = dataArr[ppIndex + 1];
                    }
                    if (dataArr.length - 2 > ppIndex) {
                        heartArray = dataArr[ppIndex + 2];
                    }
                    if (dataArr.length - 3 > ppIndex) {
                        frequencyArray = dataArr[ppIndex + 3];
                    }
                    if (dataArr.length - 4 > ppIndex) {
                        speedArray = dataArr[ppIndex + 4];
                    }
                    if (dataArr.length - 5 > ppIndex) {
                        paceArray = dataArr[ppIndex + 5];
                    }
                    // the trajectory is the first field from 18 on with coordinates; the altitudes precede it
                    String lastArrItem;
                    int tIndex = 18;
                    // Scans fields 18 to 21 for the first one containing '.' together with ':' or
                    // '|'. When found there, tIndex ends one past it and the field before it is
                    // kept as the altitudes, unless the match is at 18. With no match, tIndex goes
                    // back to 18.
                    while (true) {
                        if (tIndex > 21 || dataArr.length <= tIndex) {
                            tIndex = 18;
                            trajectoryArray = "";
                            lastArrItem = "";
                            break;
                        }
                        trajectoryArray = dataArr[tIndex];
                        if ((trajectoryArray.contains(":") || trajectoryArray.contains("|")) && trajectoryArray.contains(".")) {
                            if (tIndex - 18 > 0) {
                                lastArrItem = dataArr[tIndex - 1];
                            } else {
                                lastArrItem = "";
                            }
                            tIndex++;
                            break;
                        }
                        tIndex++;
                    }
                    if (TextUtils.isEmpty(trajectoryArray)) {
                        // With no trajectory, the first field from 18 to 20 that is neither empty
                        // nor "0" supplies the altitudes. If there is none they become "0", and
                        // the trajectory is set to "0".
                        while (tIndex <= 20 && dataArr.length > tIndex && (dataArr[tIndex].isEmpty() || dataArr[tIndex].equals("0"))) {
                            tIndex++;
                        }
                        if (tIndex <= 20 && dataArr.length > tIndex) {
                            altitudeArray = dataArr[tIndex];
                        } else {
                            altitudeArray = lastArrItem;
                        }
                        if (TextUtils.isEmpty(altitudeArray)) {
                            altitudeArray = "0";
                        }
                        trajectoryArray = "0";
                    } else {
                        altitudeArray = lastArrItem;
                    }
                    // One leading or trailing ':' is trimmed from each list, so ":1:2:" becomes
                    // "1:2".
                    if (altitudeArray.startsWith(":")) {
                        altitudeArray = altitudeArray.substring(1);
                    }
                    if (altitudeArray.endsWith(":")) {
                        altitudeArray = altitudeArray.substring(0, altitudeArray.length() - 1);
                    }
                    if (trajectoryArray.startsWith(":")) {
                        trajectoryArray = trajectoryArray.substring(1);
                    }
                    if (trajectoryArray.endsWith(":")) {
                        trajectoryArray = trajectoryArray.substring(0, trajectoryArray.length() - 1);
                    }
                    if (!trajectoryArray.isEmpty() && !trajectoryArray.equals("0")) {
                        // Points are "lat|lon" separated by ':'. Altitudes are matched by position
                        // only when both lists have the same count. For example,
                        // "22.5|113.9:22.6|114.0" with "10:12" gives two locations at altitudes 10
                        // and 12.
                        String[] trackArr = trajectoryArray.split(":", -1);
                        String[] altArr = altitudeArray.split(":", -1);
                        for (int i = 0; i < trackArr.length; i++) {
                            String tLoc = trackArr[i];
                            String[] tArr = tLoc.split("\\|", -1);
                            if (tArr.length >= 2) {
                                String latText = tArr[0];
                                Double latVal = Utils.toDouble(latText, (Double) null);
                                if (latVal == null) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: G703: track latitude " + latText + " format error");
                                }
                                String lonText = tArr[1];
                                Double lonVal = Utils.toDouble(lonText, (Double) null);
                                if (lonVal == null) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: G703: track longitude " + lonText + " format error");
                                }
                                Double altVal = altArr.length == trackArr.length ? Utils.toDoubleOrNull(altArr[i]) : null;
                                if (!(latVal == null || lonVal == null)) {
                                    Location location = Utils.createLocation(latVal.doubleValue(), lonVal.doubleValue());
                                    if (altVal != null) {
                                        location.setAltitude(altVal.doubleValue());
                                    }
                                    locationList.add(location);
                                }
                            } else {
                                SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: G703: trackArr[" + i + "] " + tLoc + " format error");
                            }
                        }
                    }
                } else {
                    // SW format: '|'-separated summary, then incremental ("8") and location ("9") records
                    String[] segmentArr = dataArr[0].split("\\|", -1);
                    if (segmentArr.length > 0) {
                        originalSportType = segmentArr[0];
                        // Device type codes are mapped to the app's numbering: 0→1, 1→2, 2→11,
                        // 3→4, 4→3, 5→5. Unknown codes give null, so dataMap falls back to the
                        // original code.
                        switch (originalSportType) {
                            case "0":
                                sportType = "1";
                                break;
                            case "1":
                                sportType = "2";
                                break;
                            case "2":
                                sportType = "11";
                                break;
                            case "3":
                                sportType = "4";
                                break;
                            case "4":
                                sportType = "3";
                                break;
                            case "5":
                                sportType = "5";
                                break;
                            default:
                                sportType = null;
                                break;
                        }
                    }
                    if (segmentArr.length > 1) {
                        goalMode = segmentArr[1];
                    }
                    if (segmentArr.length > 2) {
                        goal = segmentArr[2];
                    }
                    if (segmentArr.length > 3) {
                        String startText = segmentArr[3];
                        // Start time is in epoch seconds and becomes 0 when unparsable. The text
                        // form is always produced from that value.
                        Long val = Utils.toLong(startText, null);
                        if (val == null) {
                            SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: start time " + startText + " format error");
                            startTimestamp = 0;
                        } else {
                            startTimestamp = val.longValue();
                        }
                        startTime = DATE_FORMAT.format(new Date(startTimestamp * 1000));
                    }
                    if (segmentArr.length > 4) {
                        String endText = segmentArr[4];
                        Long val2 = Utils.toLong(endText, null);
                        if (val2 == null) {
                            SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: end time " + endText + " format error");
                        } else {
                            endTimestamp = val2.longValue();
                        }
                        // An unparsable end time keeps 0, which still produces a text form.
                        endTime = DATE_FORMAT.format(new Date(endTimestamp * 1000));
                    }
                    if (segmentArr.length > 5) {
                        time = segmentArr[5];
                    }
                    if (segmentArr.length > 6) {
                        steps = segmentArr[6];
                    }
                    if (segmentArr.length > 7) {
                        distance = segmentArr[7];
                    }
                    if (segmentArr.length > 8) {
                        calorie = segmentArr[8];
                    }
                    if (segmentArr.length > 9) {
                        // An empty value leaves pace and speed as "". "0" sets both to "0".
                        // Otherwise pace is the integer part and speed is the value times 1000,
                        // after the reciprocal conversion for types "2" and "3". For example, type
                        // "2" with 7200 gives 500, so pace "500" and speed "500000".
                        String paceStr = segmentArr[9];
                        if (!paceStr.isEmpty()) {
                            if (paceStr.equals("0")) {
                                pace = "0";
                                speed = pace;
                            } else {
                                Double aVal = Utils.toDouble(paceStr, (Double) null);
                                if (aVal != null) {
                                    // sport types "2" and "3" carry the reciprocal value
                                    if ("2".equals(originalSportType) || "3".equals(originalSportType)) {
                                        aVal = 3600000.0d / aVal;
                                    }
                                    long valLong = aVal.longValue();
                                    double valDouble = aVal;
                                    pace = StringBuilderHelper.concat("", valLong);
                                    speed = StringBuilderHelper.concat("", (long) (valDouble * 1000.0d));
                                } else {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: avg_pace " + paceStr + " format error");
                                }
                            }
                        }
                    }
                    if (segmentArr.length > 10) {
                        String heartStr = segmentArr[10];
                    }
                    if (segmentArr.length > 11) {
                        String altitudeStr = segmentArr[11];
                    }
                    if (segmentArr.length > 12) {
                        String avgAltitudeStr = segmentArr[12];
                    }
                    // Fields after the summary are typed by their first part.
                    // "8|ts|step|dist|cal|pace|hr|alt" needs 8 parts, "9|ts|lat|lon" needs 4, and
                    // other types are not read.
                    int arrIndex = 1;
                    while (arrIndex < dataArr.length) {
                        String scStr = dataArr[arrIndex];
                        String[] scArr = scStr.split("\\|", -1);
                        if ("8".equals(scArr[0])) {
                            if (scArr.length >= 8) {
                                long timestamp;
                                try {
                                    timestamp = Long.parseLong(scArr[1]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData timestamp " + scArr[1] + " format error");
                                    timestamp = 0;
                                }
                                try {
                                    // The step text is only checked. The stored "step" is always
                                    // 0.
                                    Long.parseLong(scArr[2]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData step " + scArr[2] + " format error");
                                }
                                double segmentDistance;
                                try {
                                    segmentDistance = Double.parseDouble(scArr[3]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData distance " + scArr[3] + " format error");
                                    segmentDistance = 0;
                                }
                                double consume;
                                try {
                                    consume = Double.parseDouble(scArr[4]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData calorie " + scArr[4] + " format error");
                                    consume = 0;
                                }
                                double segmentPace = 0;
                                if (!scArr[5].isEmpty() && !scArr[5].equals("0")) {
                                    try {
                                        segmentPace = Double.parseDouble(scArr[5]);
                                        if ("2".equals(originalSportType) || "3".equals(originalSportType)) {
                                            segmentPace = 3600000.0d / segmentPace;
                                        }
                                    } catch (Throwable th) {
                                        SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData delta_pace " + scArr[5] + " format error");
                                    }
                                }
                                int hr;
                                try {
                                    hr = Integer.parseInt(scArr[6]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData heartrate " + scArr[6] + " format error");
                                    hr = 0;
                                }
                                double alt;
                                try {
                                    alt = Double.parseDouble(scArr[7]);
                                } catch (Throwable th) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData altitude " + scArr[7] + " format error");
                                    alt = 0.0d;
                                }
                                HashMap<String, Object> map2 = new HashMap<>();
                                map2.put("timestamp", Long.valueOf(timestamp));
                                map2.put("step", 0L);
                                map2.put("distance", Double.valueOf(segmentDistance));
                                // Calories are stored times 1000, and an unparsable value counts
                                // as 0.
                                map2.put("consume", Double.valueOf(consume * 1000.0d));
                                map2.put("pace", Long.valueOf((long) segmentPace));
                                map2.put("heartRate", Integer.valueOf(hr));
                                map2.put("altitude", Double.valueOf(alt));
                                incrementalData.add(map2);
                            } else {
                                SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: incrementalData " + scStr + " format error");
                            }
                        } else if ("9".equals(scArr[0])) {
                            if (scArr.length >= 4) {
                                Long val3 = Utils.toLong(scArr[1], null);
                                if (val3 == null) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: location timestamp " + scArr[1] + " format error");
                                } else {
                                    // Location time is converted to milliseconds. An unparsable
                                    // time is passed as null while the point is still kept.
                                    val3 = Long.valueOf(val3 * 1000);
                                }
                                Double latVal2 = Utils.toDouble(scArr[2], (Double) null);
                                if (latVal2 == null) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: location latitude " + scArr[2] + " format error");
                                }
                                Double lonVal2 = Utils.toDouble(scArr[3], (Double) null);
                                if (lonVal2 == null) {
                                    SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: location longitude " + scArr[3] + " format error");
                                }
                                if (latVal2 != null && lonVal2 != null) {
                                    locationList.add(Utils.createTimedLocation(val3, latVal2.doubleValue(), lonVal2.doubleValue(), (Double) null));
                                }
                            } else {
                                SdkLogProxy.logWarn("KCTBluetoothCommand", "Get18: SW: location " + scStr + " format error");
                            }
                        }
                        arrIndex++;
                    }
                }
                HashMap<String, Object> dataMap = new HashMap<>();
                // Packet sum and index appear only for multi-packet records.
                if (!packSum.isEmpty()) {
                    dataMap.put("pack_sum", packSum);
                    dataMap.put("pack_index", packIndex);
                }
                dataMap.put("sport_index", sportIndex);
                dataMap.put("originalSportType", originalSportType);
                dataMap.put("sportType", sportType != null ? sportType : originalSportType);
                dataMap.put("goalMode", goalMode);
                dataMap.put("goal", goal);
                dataMap.put("startTime", startTime);
                Calendar cal = Calendar.getInstance();
                dataMap.put("startTimestamp", Long.valueOf(startTimestamp));
                // Date fields come from the start time in local time. A start time of 0 therefore
                // gives the epoch date.
                cal.setTimeInMillis(1000 * startTimestamp);
                dataMap.put("year", Integer.valueOf(cal.get(1)));
                dataMap.put("month", Integer.valueOf(cal.get(2) + 1));
                dataMap.put("day", Integer.valueOf(cal.get(5)));
                dataMap.put("hour", Integer.valueOf(cal.get(11)));
                dataMap.put("minute", Integer.valueOf(cal.get(12)));
                dataMap.put("second", Integer.valueOf(cal.get(13)));
                dataMap.put("endTime", endTime);
                dataMap.put("endTimestamp", Long.valueOf(endTimestamp));
                dataMap.put("time", time);
                dataMap.put("steps", steps);
                dataMap.put("distance", distance);
                dataMap.put("calorie", calorie);
                dataMap.put("pace", pace);
                dataMap.put("speed", speed);
                dataMap.put("incrementalData", incrementalData);
                dataMap.put("locationList", locationList);
                dataMap.put("frequency", frequency);
                dataMap.put("stride", stride);
                dataMap.put("altitude", altitude);
                dataMap.put("heart", heart);
                dataMap.put("pauseTime", pauseTime);
                dataMap.put("pauseNumber", pauseNumber);
                dataMap.put("maxStride", maxStride);
                dataMap.put("minStride", minStride);
                dataMap.put("heartArray", heartArray);
                dataMap.put("frequencyArray", frequencyArray);
                dataMap.put("speedArray", speedArray);
                dataMap.put("paceArray", paceArray);
                dataMap.put("altitudeArray", altitudeArray);
                dataMap.put("trajectoryArray", trajectoryArray);
                callback.onReceive(18, true, dataMap);
                // Cleared after every completed record, so the next single or first packet starts
                // empty.
                DeviceInfoHolder.this.buffer.setLength(0);
            }
        }

        public class SleepPacketParser implements ResponseHandler{
            private SleepPacketParser() {}

            public SleepPacketParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                Object[] result;
                String packetSum;
                String packetIndex;
                if (parts.length < 3) {
                    DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).setLength(0);
                    packetSum = "";
                    packetIndex = "";
                    result = null;
                } else {
                    // Version from the last status reply. Without one, a '|' in field 2 implies
                    // the older layout (1.1) and its absence the newer one (1.2).
                    Double version = DeviceInfoHolder.getVersionValue(DeviceInfoHolder.this);

                    if (version == null) {
                        if (parts[2].contains("|")) {
                            version = 1.1;
                        } else {
                            version = 1.2;
                        }
                    }

                    // Below protocol version 1.12 the records come without packet sum and index.
                    if (version < 1.12) {
                        DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).setLength(0);
                        int i2 = 2;
                        String separator = "";
                        while (i2 < parts.length) {
                            String[] info = parts[i2].split("\\|", -1);
                            StringBuilder entry = new StringBuilder();
                            if (info.length >= 3) {
                                // Reorders each entry to fields 0, 2, 1, then appends any further
                                // fields with commas, so "d|m|t" becomes "d|t|m". An entry with
                                // fewer than 3 parts adds an empty piece, which the final parse
                                // skips.
                                entry = new StringBuilder(info[0] + "|" + info[2] + "|" + info[1]);
                                int i4 = 3;
                                while (i4 < info.length) {
                                    entry.append(",");
                                    entry.append(info[i4]);
                                    ++i4;
                                }
                            }

                            DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).append(separator).append(entry);
                            ++i2;
                            separator = ",";
                        }
                        packetSum = "";
                        packetIndex = "";
                        result = null;
                    } else if (parts.length >= 5) {
                        // Newer layout: GET,13,sum,index,data. Data is appended to the line
                        // buffer, and packet 1 does not clear it first. Stale text is cleared only
                        // by a failed match, a short reply, completion or the init marker.
                        packetSum = parts[2];
                        packetIndex = parts[3];
                        StringBuilder verifyStr = new StringBuilder();
                        verifyStr.append(parts[0]);
                        verifyStr.append(",");
                        verifyStr.append(parts[1]);
                        verifyStr.append(",");
                        verifyStr.append(packetSum);
                        verifyStr.append(",");
                        verifyStr.append(packetIndex);
                        int index = line.indexOf(verifyStr.toString());
                        if (index >= 0) {
                            String signDataLine = line.substring(verifyStr.length() + index);
                            if (signDataLine.startsWith(",")) {
                                signDataLine = signDataLine.substring(1);
                            }

                            DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).append(signDataLine);
                            // Packets before the last report (sum, index) only.
                            if (!packetIndex.equals(packetSum)) {
                                result = new Object[]{packetSum, packetIndex};
                            } else {
                                result = null;
                            }
                        } else {
                            DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).setLength(0);
                            result = null;
                        }
                    } else {
                        DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).setLength(0);
                        packetSum = "";
                        packetIndex = "";
                        result = null;
                    }
                }

                // The buffer is parsed once no progress result is pending. Each entry with at
                // least 3 parts becomes one record.
                if (result == null && DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).length() != 0) {
                    ArrayList<HashMap<String, Object>> records = new ArrayList<>();
                    for (String s : DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).toString().split(",", -1)) {
                        String[] infos = s.split("\\|", -1);
                        if (infos.length >= 3) {
                            String date = "";
                            if (infos.length > 0) {
                                date = infos[0];
                            }
                            String time = "";
                            String mode = "";
                            if (infos.length > 1) {
                                // A ':' in part 1 means part 1 is the time and part 2 the mode.
                                // Otherwise the two swap, which covers both orders produced above.
                                if (infos[1].contains(":")) {
                                    time = infos[1];
                                    if (infos.length > 2) {
                                        mode = infos[2];
                                    }
                                } else {
                                    mode = infos[1];
                                    if (infos.length > 2) {
                                        time = infos[2];
                                    }
                                }
                            }

                            HashMap<String, Object> mSleepPacketData = new HashMap<>();
                            mSleepPacketData.put("packet_sum", packetSum);
                            mSleepPacketData.put("packet_index", packetIndex);
                            mSleepPacketData.put("date", date);
                            mSleepPacketData.put("time", time);
                            mSleepPacketData.put("mode", mode);
                            records.add(mSleepPacketData);
                        }
                    }

                    DeviceInfoHolder.getLineBuffer(DeviceInfoHolder.this).setLength(0);
                    result = new Object[]{records};
                }

                if (result == null) {
                    result = new Object[]{
                            ""
                    };
                }

                // The Object[] is passed as the varargs array itself, so the listener sees (sum,
                // index), (list) or ("") as its arguments.
                mReceiveListener.onReceive(0xD, true, result);
            }
        }

        public class TextParser implements ResponseHandler{
            private TextParser() {}

            public TextParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                if (parts.length >= 3) {
                    StringBuffer buf = new StringBuffer();
                    int i2;
                    // Joins fields 2 onward with commas, putting back text that the first split
                    // had broken at its commas.
                    for (i2 = 2; i2 < parts.length; ++i2) {
                        if (i2 == parts.length - 1) {
                            buf.append(parts[i2]);
                        } else {
                            buf.append(parts[i2] + ",");
                        }
                    }

                    mReceiveListener.onReceive(0x11, true, buf.toString());
                } else {
                    mReceiveListener.onReceive(0x11, true, "");
                }
            }
        }


        public class SleepSummaryParser implements ResponseHandler{
            private SleepSummaryParser() {}

            public SleepSummaryParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                ArrayList<HashMap<String, Object>> mSleepSummaryList = new ArrayList<>();
                int i = 2;
                while (i < parts.length) {
                    String dataString = parts[i];
                    String[] data = dataString.split("\\|", -1);
                    // Each field is date|deep|light. The date is moved to local midnight and
                    // reported in epoch seconds, and unparsable durations count as 0. Malformed
                    // fields are only logged.
                    if (data.length >= 3) {
                        HashMap<String, Object> mSleepSummaryData = new HashMap<>();
                        String dataStr = data[0];
                        String deepSleepDurationStr = data[1];
                        String lightSleepDurationStr = data[2];
                        Date date = Utils.parseDate(dataStr, Utils.DAY_FORMAT);

                        if (date == null) {
                            Log.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                    .append(parts[1]).append(" parse: date (").append(dataStr).append(") format error").toString());
                        } else {
                            long deepSleepDuration = Utils.parseLongValue(deepSleepDurationStr, 0L);
                            long lightSleepDuration = Utils.parseLongValue(lightSleepDurationStr, 0L);
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(date);
                            calendar.set(11, 0);
                            calendar.set(12, 0);
                            calendar.set(13, 0);
                            calendar.set(14, 0);
                            mSleepSummaryData.put("date", (calendar.getTimeInMillis() / 1000));
                            mSleepSummaryData.put("deepSleepDuration", deepSleepDuration);
                            mSleepSummaryData.put("lightSleepDuration", lightSleepDuration);
                            mSleepSummaryList.add(mSleepSummaryData);
                        }
                    } else {
                        Log.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                .append(parts[1]).append(" parse: data (").append(dataString).append(") format error").toString());
                    }

                    ++i;
                }

                mReceiveListener.onReceive(0xC, true, mSleepSummaryList);
            }
        }

        public class SportPacketParser implements ResponseHandler{
            private SportPacketParser() {}

            public SportPacketParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                Object[] result;
                String packetSum = "";
                Object packetIndex = packetSum;
                if (parts.length < 3) {
                    DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).setLength(0);
                    result = null;
                } else {
                    Double version = DeviceInfoHolder.getVersionValue(DeviceInfoHolder.this);

                    // Same version guess as the sleep packets. Below 1.12 all fields form one
                    // single-packet list.
                    if (version == null) {
                        if (parts[2].contains("|")) {
                            version = 1.1;
                        } else {
                            version = 1.2;
                        }
                    }

                    // Below protocol version 1.12 the records come without packet sum and index.
                    if (version < 1.12) {
                        DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).setLength(0);
                        int i2 = 2;
                        Object separator = "";
                        while (i2 < parts.length) {
                            DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).append(separator).append(parts[i2]);
                            ++i2;
                            separator = ",";
                        }

                        result = null;
                    } else {
                        if (parts.length >= 5) {
                            String sum = parts[2];
                            String current = parts[3];

                            // The pattern includes the trailing comma, so the data begins right
                            // after it. Like the sleep packets, packet 1 does not clear earlier
                            // text.
                            String verifyStr = "GET,11," + sum + "," + current + ",";
                            int index = line.indexOf(verifyStr);
                            if (index >= 0) {
                                String signDataLine = line.substring(verifyStr.length() + index);
                                DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).append(signDataLine);
                                result = (current.equals(sum) ? null : new Object[]{sum, current});
                            } else {
                                DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).setLength(0);
                                result = null;
                            }

                            packetSum = sum;
                            packetIndex = current;
                        } else {
                            DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).setLength(0);
                            result = null;
                        }
                    }
                }

                if (result == null && DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).length() != 0) {
                    ArrayList<HashMap<String, Object>> packets = new ArrayList<>();
                    for (String s : DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).toString().split(",", -1)) {
                        String[] info = s.split("\\|", -1);
                        // Each entry with at least 3 parts becomes a record. Part 2 is stored
                        // under "mode" and parts 3 to 6 as step, distance, calorie and delta time.
                        if (info.length >= 3) {

                            String date = "",time = "",stamp = "",step = "",distance = "",cal = "",delta= "";
                            if (info.length > 0) {
                                date = info[0];
                            }
                            if (info.length > 1) {
                                time = info[1];
                            }

                            if (info.length > 2) {
                                stamp = info[2];
                            }

                            if (info.length > 3) {
                                step = info[3];
                            }

                            if (info.length > 4) {
                                distance = info[4];
                            }

                            if (info.length > 5) {
                                cal = info[5];
                            }

                            if (info.length > 6) {
                                delta = info[6];
                            }

                            HashMap<String, Object> mSportPacketData = new HashMap<>();
                            mSportPacketData.put("packet_sum", packetSum);
                            mSportPacketData.put("packet_index", packetIndex);
                            mSportPacketData.put("date", date);
                            mSportPacketData.put("time", time);
                            mSportPacketData.put("mode", stamp);
                            mSportPacketData.put("step", step);
                            mSportPacketData.put("distance", distance);
                            mSportPacketData.put("calorie", cal);
                            mSportPacketData.put("delta_time", delta);
                            packets.add(mSportPacketData);
                        }
                    }

                    DeviceInfoHolder.getOuterBuffer(DeviceInfoHolder.this).setLength(0);
                    result = new Object[]{packets};
                }

                if (result == null) {
                    result = new Object[]{
                            ""
                    };
                }

                mReceiveListener.onReceive(0xB, true, result);
            }
        }

        public class StepDataParser implements ResponseHandler{
            private StepDataParser() {}

            public StepDataParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                if (parts.length >= 3) {
                    HashMap<String, Object> mStepDate;
                    int i2;
                    for (i2 = 2; i2 < parts.length; ++i2) {
                        // Every field containing "|" becomes date|step|distance|calorie|time. The
                        // numeric checks only log, and the raw strings are stored. No qualifying
                        // field means no callback.
                        if(parts[i2].contains("|")) {
                            try {
                                mStepDate = new HashMap<>();
                                String[] datas = parts[i2].split("\\|",-1);
                                String date = "",step = "",calorie = "",distance="",time = "";

                                if(datas.length > 0){
                                    date = datas[0];
                                }
                                if(datas.length >1){
                                    step = datas[1];
                                    try{
                                        Integer.parseInt(step);
                                    }catch (Throwable th){
                                        Log.w("KCTBluetoothCommand","Get10: step " + step + " format error");
                                    }
                                }
                                if(datas.length >2){
                                    distance = datas[2];
                                    try{
                                        Integer.parseInt(distance);
                                    }catch (Throwable th){
                                        Log.w("KCTBluetoothCommand","Get10: distance " + distance + " format error");
                                    }
                                }
                                if(datas.length > 3){
                                    calorie = datas[3];
                                    try{
                                        Integer.parseInt(calorie);
                                    }catch (Throwable th){
                                        Log.w("KCTBluetoothCommand","Get10: calorie " + calorie + " format error");
                                    }
                                }

                                if(datas.length >4)
                                    time = datas[4];

                                mStepDate.put("date",date);
                                mStepDate.put("step",step);
                                mStepDate.put("calorie",calorie);
                                mStepDate.put("distance",distance);
                                mStepDate.put("time",time);

                                DeviceInfoHolder.getRecords(DeviceInfoHolder.this).add(mStepDate);

                            }catch(Throwable th){
                                Log.e("KCTBluetoothCommand","数据格式错误，忽略该数据");
                            }
                        }
                    }

                    if (DeviceInfoHolder.getRecords(DeviceInfoHolder.this).size() > 0) {
                        mReceiveListener.onReceive(0xA, true, DeviceInfoHolder.getRecords(DeviceInfoHolder.this));
                        DeviceInfoHolder.getRecords(DeviceInfoHolder.this).clear();
                    }
                } else {
                    mReceiveListener.onReceive(0xA, true, "");
                }
            }
        }

        public class SleepParser implements ResponseHandler{
            private SleepParser() {}

            public SleepParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                ArrayList<HashMap<String, Object>> records = new ArrayList<>();
                if (parts.length > 2) {
                    int i2;
                    for (i2 = 2; i2 < parts.length; ++i2) {
                        String[] data = parts[i2].split("\\|", -1);
                        // time|duration|quality. Time becomes epoch seconds, and unparsable
                        // numbers become 0.
                        if (data.length >= 3) {
                            Date date = Utils.parseDate(data[0], Utils.TIME_FORMAT);
                            if (date == null) {
                                Log.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                        .append(parts[1]).append(" parse: date (").append(data[0]).append(") format error").toString());
                            } else {
                                Long duration = Utils.parseLong(data[1], 0L);
                                Integer quality = Utils.parseInteger(data[2], 0);
                                HashMap<String, Object> mSleepData = new HashMap<>();
                                mSleepData.put("time", (date.getTime() / 1000));
                                mSleepData.put("duration", duration);
                                mSleepData.put("quality", quality);
                                records.add(mSleepData);
                            }
                        } else {
                            Log.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                    .append(parts[1]).append(" parse: sleep data (").append(parts[i2]).append(") format error").toString());
                        }
                    }
                }

                mReceiveListener.onReceive(3, true, records);
            }
        }

        public class SportsParser implements ResponseHandler{
            private SportsParser() {}

            public SportsParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                ArrayList<HashMap<String, Object>> records = new ArrayList<>();
                if (parts.length > 2) {
                    int i2;
                    for (i2 = 2; i2 < parts.length; ++i2) {
                        String[] data = parts[i2].split("\\|", -1);
                        // Distance and calorie are sent in tenths, so "123" becomes 12.3.
                        if (data.length >= 4) {
                            Date date = Utils.parseDate(data[0], Utils.TIME_FORMAT);
                            if (date == null) {
                                Log.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                        .append(parts[1]).append(" parse: date (").append(data[0]).append(") format error").toString());
                            } else {
                                Long steps = Utils.parseLong(data[1], 0L);
                                double distance = Utils.parseDouble(data[2], 0.0) / 10.0;
                                double calorie = Utils.parseDouble(data[3], 0.0) / 10.0;
                                HashMap<String, Object> mSportsData = new HashMap<>();
                                mSportsData.put("time", (date.getTime() / 1000));
                                mSportsData.put("step", steps);
                                mSportsData.put("calorie", calorie);
                                mSportsData.put("distance", distance);
                                records.add(mSportsData);
                            }
                        } else {
                            Log.w("KCTBluetoothCommand", new StringBuilder().append("MTK ").append(parts[0]).append(",")
                                    .append(parts[1]).append(" parse: sports data (").append(parts[i2]).append(") format error").toString());
                        }
                    }
                }

                mReceiveListener.onReceive(2, true, records);
            }
        }

        public class AlarmParser implements ResponseHandler{
            private AlarmParser() {}

            public AlarmParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                ArrayList mAlarmData = new ArrayList();
                // Same alarm layout as SET,13, starting at field 3, but reported under id 15.
                if (parts.length > 3) {
                    int i2;
                    for (i2 = 3; i2 < parts.length; ++i2) {
                        String[] values = parts[i2].split("\\|", -1);

                        String time = "";
                        if (values.length > 0) {
                            time = values[0];
                        }
                        String bitMap = "";
                        if (values.length > 1) {
                            bitMap = values[1];
                        }

                        String ring = "";
                        if (values.length > 2) {
                            ring = values[2];
                        }

                        String vibrationCount = "";
                        if (values.length > 3) {
                            vibrationCount = values[3];
                        }

                        String enable = "";
                        if (values.length > 4) {
                            enable = values[4];
                        }

                        String category = null;
                        if(values.length > 5){
                            category = values[5];
                        }

                        HashMap<String, Object> mFacTypeRespCountData = new HashMap<>();
                        mFacTypeRespCountData.put("time", time);
                        mFacTypeRespCountData.put("repeat", bitMap);
                        mFacTypeRespCountData.put("ring", ring);
                        mFacTypeRespCountData.put("alertMode", vibrationCount);
                        mFacTypeRespCountData.put("enable", enable);
                        if(category != null){
                            mFacTypeRespCountData.put("category", category);
                        }
                        mAlarmData.add(mFacTypeRespCountData);
                    }
                }

                mReceiveListener.onReceive(0xF, true, mAlarmData);
            }
        }

        public class HealthDataParser implements ResponseHandler{
            private HealthDataParser() {}

            public HealthDataParser(KCTBluetoothCommandOwner owner) {
                this();
            }

            @Override
            public void handle(String line, String[] parts,IReceiveListener mReceiveListener) {
                ArrayList mHealthDataList = new ArrayList();
                Integer sportsType = 0;
                Integer sleepType = 1;
                if (parts.length > 2) {
                    int i;
                    for (i = 2; i < parts.length; ++i) {
                        String[] fields = parts[i].split("\\|", -1);
                        int type = -1;

                        // The first part selects the record type: 0 sport, 1 sleep, 3 heart rate.
                        // Type 2 and unknown values are not read.
                        switch (fields[0]) {
                            case "0": {
                                type = 0;
                                break;
                            }
                            case "1": {
                                type = 1;
                                break;
                            }
                            case "2": {
                                type = 2;
                                break;
                            }
                            case "3": {
                                type = 3;
                                break;
                            }
                        }
                        switch (type) {
                            case 0: {
                                if (fields.length >= 5) {
                                    Date date = Utils.parseDate(fields[1], Utils.TIME_FORMAT);
                                    if (date == null) {
                                        Log.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: date (" + fields[1] + ") format error");
                                    } else {
                                        Long steps = Utils.parseLong(fields[2], 0L);
                                        double distance = Utils.parseDouble(fields[3], 0.0) / 10.0;
                                        double calorie = Utils.parseDouble(fields[4], 0.0) / 10.0;
                                        HashMap<String, Object> data = new HashMap<>();
                                        data.put("dateType", sportsType);
                                        data.put("time", (date.getTime() / 1000));
                                        data.put("step", steps);
                                        data.put("calorie", calorie);
                                        data.put("distance", distance);
                                        mHealthDataList.add(data);
                                    }
                                } else {
                                    Log.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: sports data (" + parts[i] + ") format error");
                                }

                                break;
                            }
                            case 1: {
                                if (fields.length >= 5) {
                                    Date date = Utils.parseDate(fields[1], Utils.TIME_FORMAT);
                                    if (date == null) {
                                        Log.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: date (" + fields[1] + ") format error");
                                    } else {
                                        Long duration = Utils.parseLong(fields[2], 0L);
                                        Long shock = Utils.parseLong(fields[3], 0L);
                                        // A quality that is not a number falls back to sportsType,
                                        // which is 0.
                                        Integer quality = Utils.parseInteger(fields[4], sportsType);
                                        HashMap<String, Object> data = new HashMap<>();
                                        data.put("dateType", sleepType);
                                        data.put("time", (date.getTime() / 1000));
                                        data.put("duration", duration);
                                        data.put("shock", shock);
                                        data.put("quality", quality);
                                        mHealthDataList.add(data);
                                    }
                                } else {
                                    Log.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: sleep data (" + parts[i] + ") format error");
                                }

                                break;
                            }
                            case 3: {
                                if (fields.length >= 3) {
                                    Date date = Utils.parseDate(fields[1], Utils.TIME_FORMAT);
                                    if (date == null) {
                                        Log.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: date (" + fields[1] + ") format error");
                                    } else {
                                        int heartRate = Utils.parseInt(fields[2], 0);
                                        HashMap<String, Object> data = new HashMap<>();
                                        // Heart-rate records reuse sleepType, so they carry
                                        // dateType 1 as sleep records do.
                                        data.put("dateType", sleepType);
                                        data.put("time", (date.getTime() / 1000));
                                        data.put("heartRate", heartRate);
                                        mHealthDataList.add(data);
                                    }
                                } else {
                                    Log.w("KCTBluetoothCommand", "MTK " + parts[0] + "," + parts[1] + " parse: heart rate data (" + parts[i] + ") format error");
                                }

                                break;
                            }
                        }
                    }
                }

                mReceiveListener.onReceive(1, true, mHealthDataList);
            }
        }
		private static final int FLAG_BITS_20_21 = 3 << 20;


		/**
		 * Parses the device status reply; the meaning of each position depends on the protocol version.
		 */
		public class DeviceStatusParser implements ResponseHandler {

			private DeviceStatusParser() {
			}

			@Override
			public void handle(String cmd, String[] responses, IReceiveListener callback) {
				MtkDeviceStatusInfo devInfo = new MtkDeviceStatusInfo();

				String name = "";
				String numOfStepDataLegacy = "0";
				String numOfStepBurstDataLegacy = "0";
				String numOfStepData = "0";
				String numOfSleepDataLegacy = "0";
				String numOfSleepChunkDataLegacy = "0";
				String numOfSleepData = "0";
				String numOfHeartRateDataLegacy = "0";
				String hasSim = "";
				String version = "";
				String goalDistance = "";
				String goalConsume = "";
				String goalDuration = "";
				String display = "";
				String pedometer = "0";
				String sleep = "0";
				String heart = "0";
				String sit = "0";
				String goal = "";
				String sex = "";
				String height = "";
				String weight = "";
				String birth = "";
				String alarm = "";
				String art_type = "";
				String battery = "";
				String bt_address = "";
				String software_version = "";
				String bloodpress = "";
				String oxygen = "";
				String adaptlist = "";
				String crc = "";
				String heart_set = "";
				String drink_set = "";
				String motion_set = "";

				// Field 2 is the device name and field 3 the protocol version. Every later field
				// is read only when the version parsed as a number, because what each position
				// means depends on it.
				if (responses.length > 2) {
					name = responses[2];
					devInfo.name = name;
				}
				if (responses.length > 3) {
					version = responses[3];
					try {
						devInfo.protocolVersion = Double.parseDouble(version);
					} catch (Throwable e) {
						SdkLogProxy.logError("KCTBluetoothCommand", "MTK device protocol version (" + responses[3] + ") format error");
					}
					devInfo.protocolVersionString = responses[3];
				}

				if (devInfo.protocolVersion != null) {
					if (responses.length > 4) {
						// Field 4 is a legacy step count below 1.1, and otherwise the screen info
						// text parsed at the end.
						if (devInfo.protocolVersion < 1.1) {
							numOfStepDataLegacy = responses[4];
							devInfo.numOfStepDataLegacy = Utils.parseInteger(numOfStepDataLegacy);
							devInfo.numOfStepDataLegacyString = responses[4];
						} else {
							display = responses[4];
							devInfo.screenInfoString = display;
						}
					}
					if (responses.length > 5) {
						// Field 5 below 1.1 is a sleep count, legacy below 1.091. From 1.1 on it
						// is a '|' block of step count, chunk count, goal, sex, height, weight,
						// three goals and birthday.
						if (devInfo.protocolVersion < 1.1) {
							if (devInfo.protocolVersion < 1.091) {
								numOfSleepDataLegacy = responses[5];
								devInfo.numOfSleepDataLegacy = Utils.parseInteger(numOfSleepDataLegacy);
								devInfo.numOfSleepDataLegacyString = responses[5];
							} else {
								numOfSleepData = responses[5];
								devInfo.numOfSleepData = Utils.parseInteger(numOfSleepData);
								devInfo.numOfSleepDataString = responses[5];
							}
						} else {
							String[] subNumOfStepData = responses[5].split("\\|", -1);
							if (subNumOfStepData.length > 0) {
								numOfStepData = subNumOfStepData[0];
								devInfo.numOfStepData = Utils.parseInteger(numOfStepData);
								devInfo.numOfStepDataString = subNumOfStepData[0];
							}
							if (subNumOfStepData.length > 1) {
								pedometer = subNumOfStepData[1];
								devInfo.numOfStepChunkData = Utils.parseInteger(pedometer);
								devInfo.numOfStepChunkDataString = subNumOfStepData[1];
							}
							if (subNumOfStepData.length > 2) {
								goal = subNumOfStepData[2];
								devInfo.goalStep = Utils.parseCount(goal);
								devInfo.goalStepString = subNumOfStepData[2];
							}
							if (subNumOfStepData.length > 3) {
								sex = subNumOfStepData[3];
								Integer isMale = Utils.parseInteger(sex);
								devInfo.isMale = (isMale != null ? isMale != 0 : null);
								devInfo.sexString = subNumOfStepData[3];
							}
							if (subNumOfStepData.length > 4) {
								height = subNumOfStepData[4];
								devInfo.height = Utils.parseInteger(height);
								devInfo.heightString = subNumOfStepData[4];
							}
							if (subNumOfStepData.length > 5) {
								weight = subNumOfStepData[5];
								devInfo.weight = Utils.parseWeight(weight);
								devInfo.weightString = subNumOfStepData[5];
							}
							if (subNumOfStepData.length > 6) {
								goalDistance = subNumOfStepData[6];
								devInfo.goalDistance = Utils.parseAmount(goalDistance);
								devInfo.goalDistanceString = subNumOfStepData[6];
							}
							if (subNumOfStepData.length > 7) {
								goalConsume = subNumOfStepData[7];
								devInfo.goalConsume = Utils.parseAmount(goalConsume);
								devInfo.goalConsumeString = subNumOfStepData[7];
							}
							if (subNumOfStepData.length > 8) {
								goalDuration = subNumOfStepData[8];
								devInfo.goalDuration = Utils.parseCount(goalDuration);
								devInfo.goalDurationString = subNumOfStepData[8];
							}
							if (subNumOfStepData.length > 9) {
								birth = subNumOfStepData[9];
								devInfo.birthDay = Utils.parseDateTime(birth, Utils.BIRTHDAY_FORMAT);
								devInfo.birthDayString = subNumOfStepData[9];
							}
						}
					}
					// From 1.1 on, field 6 is the sleep block: count, chunk count, start and end
					// time.
					if (responses.length > 6 && !(devInfo.protocolVersion < 1.1)) {
						String[] subNumOfStepData = responses[6].split("\\|", -1);
						if (subNumOfStepData.length > 0) {
							numOfSleepData = subNumOfStepData[0];
							devInfo.numOfSleepData = Utils.parseInteger(numOfSleepData);
							devInfo.numOfSleepDataString = subNumOfStepData[0];
						}
						if (subNumOfStepData.length > 1) {
							sleep = subNumOfStepData[1];
							devInfo.numOfSleepChunkData = Utils.parseInteger(sleep);
							devInfo.numOfSleepChunkDataString = subNumOfStepData[1];
						}
						if (subNumOfStepData.length > 2) {
							devInfo.sleepStartTimeString = subNumOfStepData[2];
						}
						if (subNumOfStepData.length > 3) {
							devInfo.sleepEndTimeString = subNumOfStepData[3];
						}
					}
					if (responses.length > 7) {
						if (devInfo.protocolVersion < 1.1) {
							numOfHeartRateDataLegacy = responses[7];
							devInfo.numOfHeartRateDataLegacy = Utils.parseInteger(numOfHeartRateDataLegacy);
							devInfo.numOfHeartRateDataLegacyString = responses[7];
						} else {
							// From field 7 on, two layouts exist. The older one applies below 2.0,
							// or up to 2.01 with exactly 14 fields. For example, 2.01 with 14
							// fields reads 7 sedentary, 8 heart count, 9 alarms, 10 battery, 11
							// address, 12 software, 13 alert mode. Version 2.5 reads 7 heart
							// count, 8 sedentary block, 9 settings block, 10 alarms, 11 alert
							// mode, 12 battery, 13 address, 14 software, 15 onward extras.
							if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
								Integer enable = Utils.parseInteger(responses[7]);
								devInfo.sedentaryReminderConf = new MtkDeviceStatusInfo.SedentaryReminderConf();
								if (enable != null) {
									devInfo.sedentaryReminderConf.enable = enable != 0;
									// Here one number serves as both flag and interval. For
									// example, "30" gives enabled with interval 30, and "0"
									// disabled with interval 0.
									devInfo.sedentaryReminderConf.interval = enable;
								}
								devInfo.sedentaryReminderConfString = responses[7];
							} else {
								heart = responses[7];
								devInfo.numOfHeartRateData = Utils.parseInteger(heart);
								devInfo.numOfHeartRateDataString = responses[7];
							}
						}
					}
					if (responses.length > 8) {
						if (devInfo.protocolVersion < 1.1) {
							numOfStepBurstDataLegacy = responses[8];
							devInfo.numOfStepChunkDataLegacy = Utils.parseInteger(numOfStepBurstDataLegacy);
							devInfo.numOfStepChunkDataLegacyString = responses[8];
						} else {
							if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
								heart = responses[8];
								devInfo.numOfHeartRateData = Utils.parseInteger(heart);
								devInfo.numOfHeartRateDataString = responses[8];
							} else if (devInfo.protocolVersion <= 2.01 && responses.length == 10) {
								bt_address = responses[8]; // <=== mac address
								devInfo.btAddress = bt_address;
							} else {
								sit = responses[8];

								devInfo.sedentaryReminderConf = new MtkDeviceStatusInfo.SedentaryReminderConf();
								String[] subSedentaryReminderConf = responses[8].split("\\|", -1);
								if (subSedentaryReminderConf.length > 0) {
									Integer enable = Utils.parseInteger(subSedentaryReminderConf[0]);
									devInfo.sedentaryReminderConf.enable = (enable != null ? enable != 0 : null);
								}
								if (subSedentaryReminderConf.length > 1) {
									devInfo.sedentaryReminderConf.interval = Utils.parseInteger(subSedentaryReminderConf[1]);
								}
								if (subSedentaryReminderConf.length > 2) {
									devInfo.sedentaryReminderConf.startTime = Utils.parseDateTime(subSedentaryReminderConf[2], Utils.TIME_FORMAT);
								}
								if (subSedentaryReminderConf.length > 3) {
									devInfo.sedentaryReminderConf.endTime = Utils.parseDateTime(subSedentaryReminderConf[3], Utils.TIME_FORMAT);
								}
								devInfo.sedentaryReminderConfString = responses[8];
							}
						}
					}
					if (responses.length > 9) {
						if (devInfo.protocolVersion < 1.1) {
							if (devInfo.protocolVersion < 1.091) {
								numOfSleepChunkDataLegacy = responses[9];
								devInfo.numOfSleepChunkDataLegacy = Utils.parseInteger(numOfSleepChunkDataLegacy);
								devInfo.numOfSleepChunkDataLegacyString = responses[9];
							}
						} else {
							if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
								alarm = responses[9];
								devInfo.numOfAlarmClock = Utils.parseInteger(alarm);
								devInfo.numOfAlarmClockString = responses[9];
							} else if (devInfo.protocolVersion <= 2.01 && responses.length == 10) {
								software_version = responses[9]; // <=== software version
								devInfo.softwareVersion = software_version;
							} else {
								String[] subSwitchData = responses[9].split("\\|", -1);
								if (subSwitchData.length > 0) {
									goal = subSwitchData[0];
									devInfo.goalStep = Utils.parseCount(goal);
									devInfo.goalStepString = subSwitchData[0];
								}
								if (subSwitchData.length > 1) {
									sex = subSwitchData[1];
									Integer isMale = Utils.parseInteger(sex);
									devInfo.isMale = (isMale != null ? isMale != 0 : null);
									devInfo.sexString = subSwitchData[1];
								}
								if (subSwitchData.length > 2) {
									height = subSwitchData[2];
									devInfo.height = Utils.parseInteger(height);
									devInfo.heightString = subSwitchData[2];
								}
								if (subSwitchData.length > 3) {
									weight = subSwitchData[3];
									devInfo.weight = Utils.parseWeight(weight);
									devInfo.weightString = subSwitchData[3];
								}
								if (subSwitchData.length > 4) {
									goalDistance = subSwitchData[4];
									devInfo.goalDistance = Utils.parseAmount(goalDistance);
									devInfo.goalDistanceString = subSwitchData[4];
								}
								if (subSwitchData.length > 5) {
									goalConsume = subSwitchData[5];
									devInfo.goalConsume = Utils.parseAmount(goalConsume);
									devInfo.goalConsumeString = subSwitchData[5];
								}
								if (subSwitchData.length > 6) {
									goalDuration = subSwitchData[6];
									devInfo.goalDuration = Utils.parseCount(goalDuration);
									devInfo.goalDurationString = subSwitchData[6];
								}
								if (subSwitchData.length > 7) {
									birth = subSwitchData[7];
									devInfo.birthDay = Utils.parseDateTime(birth, Utils.BIRTHDAY_FORMAT);
									devInfo.birthDayString = subSwitchData[7];
								}
							}
						}
					}
					if (responses.length > 10) {
						if (devInfo.protocolVersion < 1.1) {
							display = responses[10];
							devInfo.screenInfoString = display;
						} else {
							if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
								battery = responses[10];
								devInfo.batteryPower = Utils.parseInteger(battery);
								devInfo.batteryPowerString = responses[10];
							} else {
								alarm = responses[10];
								devInfo.numOfAlarmClock = Utils.parseInteger(alarm);
								devInfo.numOfAlarmClockString = responses[10];
							}
						}
					}
					if (responses.length > 11) {
						if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
							bt_address = responses[11]; // BT mac address
							devInfo.btAddress = bt_address;
						} else {
							art_type = responses[11];
							devInfo.alertMode = Utils.parseInteger(art_type);
							devInfo.alertModeString = responses[11];
						}
					}
					if (responses.length > 12) {
						if (devInfo.protocolVersion < 2.0 || (devInfo.protocolVersion <= 2.01 && responses.length == 14)) {
							software_version = responses[12];
							devInfo.softwareVersion = software_version;
						} else {
							battery = responses[12];
							devInfo.batteryPower = Utils.parseInteger(battery);
							devInfo.batteryPowerString = responses[12];
						}
					}
					if (responses.length > 13) {
						// Field 13 is the SIM flag below 2.0. From 2.0 on it is the alert mode in
						// a 14-field reply up to 2.01, and otherwise the address.
						if (devInfo.protocolVersion < 2.0) {
							hasSim = responses[13];
							Integer has_sim = Utils.parseInteger(hasSim);
							devInfo.supportSim = (has_sim != null ? has_sim != 0 : null);
							devInfo.supportSimString = responses[13];
						} else {
							if (devInfo.protocolVersion <= 2.01 && responses.length == 14) {
								art_type = responses[13];
								devInfo.alertMode = Utils.parseInteger(art_type);
								devInfo.alertModeString = responses[13];
							} else {
								bt_address = responses[13]; // BT mac address
								devInfo.btAddress = bt_address;
							}
						}
					}
					if (responses.length > 14 && devInfo.protocolVersion >= 2.0) {
						software_version = responses[14];
						devInfo.softwareVersion = software_version;
					}
					if (responses.length > 15 && devInfo.protocolVersion >= 2.0) {
						bloodpress = responses[15];
						devInfo.numOfBloodPressure = Utils.parseInteger(bloodpress);
						devInfo.numOfBloodPressureString = responses[15];
					}
					if (responses.length > 16 && devInfo.protocolVersion >= 2.0) {
						oxygen = responses[16];
						devInfo.numOfBloodOxygen = Utils.parseInteger(oxygen);
						devInfo.numOfBloodOxygenString = responses[16];
					}
					if (responses.length > 17 && devInfo.protocolVersion >= 2.0) {
						adaptlist = responses[17];
						devInfo.seriesNumber = Utils.parseInteger(adaptlist);
						devInfo.seriesNumberString = responses[17];
					}
					if (responses.length > 18 && devInfo.protocolVersion >= 2.0) {
						crc = responses[18];
						devInfo.crcString = crc;
					}
					if (responses.length > 19 && devInfo.protocolVersion >= 2.0) {
						heart_set = responses[19];
						devInfo.heartRateMonitoringConf = new MtkDeviceStatusInfo.HeartRateMonitoringConf();
						String[] subHeartSet = responses[19].split("\\|", -1);
						if (subHeartSet.length > 0) {
							Integer enable = Utils.parseInteger(subHeartSet[0]);
							devInfo.heartRateMonitoringConf.enable = (enable != null ? enable != 0 : null);
						}
						Integer hstart_hour;
						Integer hstart_minute;
						if (subHeartSet.length > 1) {
							hstart_hour = Utils.parseInteger(subHeartSet[1]);
						} else {
							hstart_hour = null;
						}
						if (subHeartSet.length > 2) {
							hstart_minute = Utils.parseInteger(subHeartSet[2]);
						} else {
							hstart_minute = null;
						}
						// Start and end times are built as "hour:minute" only when both parts
						// parse.
						if (hstart_hour != null && hstart_minute != null) {
							String start_time = hstart_hour + ":" + hstart_minute;
							devInfo.heartRateMonitoringConf.startTime = Utils.parseDateTime(start_time, Utils.TIME_FORMAT);
						}
						Integer hend_hour;
						Integer hend_minute;
						if (subHeartSet.length > 3) {
							hend_hour = Utils.parseInteger(subHeartSet[3]);
						} else {
							hend_hour = null;
						}
						if (subHeartSet.length > 4) {
							hend_minute = Utils.parseInteger(subHeartSet[4]);
						} else {
							hend_minute = null;
						}
						if (hend_hour != null && hend_minute != null) {
							String end_time = hend_hour + ":" + hend_minute;
							devInfo.heartRateMonitoringConf.endTime = Utils.parseDateTime(end_time, Utils.TIME_FORMAT);
						}
						if (subHeartSet.length > 5) {
							devInfo.heartRateMonitoringConf.interval = Utils.parseInteger(subHeartSet[5]);
						}
						devInfo.heartRateMonitoringConfString = responses[19];
					}
					if (responses.length > 20 && devInfo.protocolVersion >= 2.0) {
						drink_set = responses[20];
						devInfo.waterDrinkingReminderConf = new MtkDeviceStatusInfo.WaterDrinkingReminderConf();
						String[] subDrinkSet = responses[20].split("\\|", -1);
						if (subDrinkSet.length > 0) {
							devInfo.waterDrinkingReminderConf.interval = Utils.parseInteger(subDrinkSet[0]);
						}
						if (subDrinkSet.length > 1) {
							Integer enable = Utils.parseInteger(subDrinkSet[1]);
							devInfo.waterDrinkingReminderConf.enable = (enable != null ? enable != 0 : null);
						}
						if (subDrinkSet.length > 2) {
							devInfo.waterDrinkingReminderConf.startTime = Utils.parseDateTime(subDrinkSet[2], Utils.TIME_FORMAT);
						}
						if (subDrinkSet.length > 3) {
							devInfo.waterDrinkingReminderConf.endTime = Utils.parseDateTime(subDrinkSet[3], Utils.TIME_FORMAT);
						}
						devInfo.waterDrinkingReminderConfString = responses[20];
					}
					if (responses.length > 21 && devInfo.protocolVersion >= 2.0) {
						motion_set = responses[21];
						devInfo.gestureConf = new MtkDeviceStatusInfo.GestureConf();
						String[] subMotionSet = responses[21].split("\\|", -1);
						if (subMotionSet.length > 0) {
							Integer enable = Utils.parseInteger(subMotionSet[0]);
							devInfo.gestureConf.raiseToWake = (enable != null ? enable != 0 : null);
						}
						if (subMotionSet.length > 1) {
							Integer enable = Utils.parseInteger(subMotionSet[1]);
							devInfo.gestureConf.incomingCallFlipMute = (enable != null ? enable != 0 : null);
						}
						if (subMotionSet.length > 2) {
							Integer enable = Utils.parseInteger(subMotionSet[2]);
							devInfo.gestureConf.alarmClockFlipMute = (enable != null ? enable != 0 : null);
						}
						if (subMotionSet.length > 3) {
							Integer enable = Utils.parseInteger(subMotionSet[3]);
							devInfo.gestureConf.shakeToTurnPages = (enable != null ? enable != 0 : null);
						}
						if (subMotionSet.length > 4) {
							Integer enable = Utils.parseInteger(subMotionSet[4]);
							devInfo.gestureConf.shakeToAnswerCall = (enable != null ? enable != 0 : null);
						}
						devInfo.gestureConfString = responses[21];
					}
					if (responses.length > 22 && devInfo.protocolVersion >= 2.0) {
						String strEcg = responses[22];
						devInfo.numOfEcg = Utils.parseInteger(strEcg);
						devInfo.numOfEcgString = responses[22];
					}
					if (responses.length > 23 && devInfo.protocolVersion >= 2.0) {
						Integer enable = Utils.parseInteger(responses[23]);
						devInfo.supportBoundAuth = (enable != null ? enable != 0 : null);
						devInfo.supportBoundAuthString = responses[23];
					}
					if (responses.length > 24 && devInfo.protocolVersion >= 2.0) {
						devInfo.supportWatchFaceVersion = Utils.parseInteger(responses[24]);
						devInfo.supportWatchFaceVersionString = responses[24];
					}
					// The screen info is enabled|width|height, taken from field 4 or field 10
					// depending on the version.
					if (devInfo.screenInfoString != null) {
						devInfo.screenInfo = new MtkDeviceStatusInfo.ScreenInfo();
						String[] subScreenInfo = devInfo.screenInfoString.split("\\|", -1);
						if (subScreenInfo.length > 0) {
							Integer enable = Utils.parseInteger(subScreenInfo[0]);
							devInfo.screenInfo.enabled = (enable != null ? enable != 0 : null);
						}
						if (subScreenInfo.length > 1) {
							devInfo.screenInfo.width = Utils.parseInteger(subScreenInfo[1]);
						}
						if (subScreenInfo.length > 2) {
							devInfo.screenInfo.height = Utils.parseInteger(subScreenInfo[2]);
						}
					}
				}

				// Raw text values with their defaults, "0" for counts and "" for the rest, sent
				// together with the typed object.
				HashMap<String, Object> data = new HashMap<String, Object>();
				data.put("name", name);
				data.put("version", version);
				data.put("numOfStepDataLegacy", numOfStepDataLegacy);
				data.put("numOfStepBurstDataLegacy", numOfStepBurstDataLegacy);
				data.put("numOfStepData", numOfStepData);
				data.put("numOfSleepDataLegacy", numOfSleepDataLegacy);
				data.put("numOfSleepChunkDataLegacy", numOfSleepChunkDataLegacy);
				data.put("numOfSleepData", numOfSleepData);
				data.put("numOfHeartRateDataLegacy", numOfHeartRateDataLegacy);
				data.put("hasSim", hasSim);
				data.put("goalDistance", goalDistance);
				data.put("goalConsume", goalConsume);
				data.put("goalDuration", goalDuration);
				data.put("display", display);
				data.put("pedometer", pedometer);
				data.put("sleep", sleep);
				data.put("heart", heart);
				data.put("sit", sit);
				data.put("goal", goal);
				data.put("sex", sex);
				data.put("height", height);
				data.put("weight", weight);
				data.put("birth", birth);
				data.put("alarm", alarm);

				data.put("alart_type", art_type);
				data.put("battery", battery);

				data.put("bt_address", bt_address);
				data.put("software_version", software_version);
				data.put("bloodpress", bloodpress);
				data.put("oxygen", oxygen);
				data.put("adaptlist", adaptlist);

				data.put("crc", crc);
				data.put("heart_set", heart_set);
				data.put("drink_set", drink_set);
				data.put("motion_set", motion_set);
				// Replaces the stored status with this reply's object. From now on getLevel,
				// VersionCheckHandler and the packet parsers use its version.
				synchronized (this) {
					DeviceInfoHolder.this.deviceStatus = devInfo;
				}
				// The listener gets the text map and the typed status object.
				callback.onReceive(0, true, data, devInfo);
			}
		}
    }
    private CommandState commandState;
    private ArrayList<HashMap<String, Object>> dataList = new ArrayList<>();
    private int count = 0;
    private int offset = 0;

    private HashMap<String, Object> j = new HashMap<>();

    // 以键值表形式保存的数据记录
    private ArrayList<HashMap<String, Object>> recordMaps = new ArrayList<>();
}
