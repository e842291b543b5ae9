package com.pelrorex.command;

import android.content.Context;

import com.pelrorex.command.BigEndian;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class KCTBluetoothCommand {

    /**
     * Holds two value lists, a timestamp and a last value. Access goes through static helpers that
     * take the instance, and the getters return the live lists rather than copies.
     */
    public static class CommandState {
        private final ArrayList<Integer> firstValues = new ArrayList<Integer>();
        private final ArrayList<Integer> secondValues = new ArrayList<Integer>();
        private final long timestamp;
        private int lastValue;

        private CommandState(long timestamp) {
            this.timestamp = timestamp;
        }

        public static ArrayList getFirstValues(CommandState source) {
            return source.firstValues;
        }

        public static int setLastValue(CommandState source, int value) {
            return source.lastValue = value;
        }

        public static void addValue(CommandState source, int value) {
            source.addFirstValue(value);
        }

        public static void addExtra(CommandState source, int value) {
            source.addSecondValue(value);
        }

        public static ArrayList getSecondValues(CommandState source) {
            return source.secondValues;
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
    }

    private static final String TAG = "KCTBluetoothCommand";

    private static KCTBluetoothCommand instance = null;

    private CommandState currentRecord;
    private CommandState lastEcgCache;
    private CommandParser historyParser;
    private List<Request2> historyRecords2;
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
    private List<PacketHeader> pendingPackets = new LinkedList<PacketHeader>();
    private DeviceInfoHolder callback2 = null;

    private Object manager;
    private Method callback;

    /**
     * Static accessor that passes the call straight to readEcgData on the given instance.
     */
    public static int[] calculateRange(KCTBluetoothCommand kct, int from, int to) {
        return kct.readEcgData(from, to);
    }

    private void dispatchTimeSync(final PacketHeader commonPacket, final IReceiveListener receiveListener) {
        Long epochSeconds = null;
        Integer statusCode = null;
        final byte[] array = commonPacket.getTailPart();
        // Bytes 0-5 are read as a calendar and byte 6 as a status. With fewer than 7 bytes, both
        // values stay null and null is what the listener receives.
        if (array.length >= 7) {
            epochSeconds = Utils.parseCalendar(array, 0).getTimeInMillis() / 1000L;
            statusCode = (int) (array[6] & 0xFF);
        }
        // The event id is the fixed 17893376, no matter how long the tail is.
        receiveListener.onReceive(17893376, commonPacket.isEncrypted(), epochSeconds, statusCode);
    }

    private void dispatchCommandResponse(final PacketHeader commonPacket, final byte[] array, final IReceiveListener receiveListener) {
        final int unsignedByte = array[10] & 0xFF;
        // Builds an event code from the response: 0x01 in the top byte, array[8] in bits 16-23 and
        // array[10] in bits 8-15. Example: array[8]=0x02, array[10]=0x15 gives 0x01021500. The
        // final & 0xFFFFFFFF on an int changes nothing.
        final int n = (0x1000000 | array[10] << 8 & 0xFF00 | array[8] << 16 & 0xFF0000) & 0xFFFFFFFF;
        switch (unsignedByte) {
            case 21: {
                receiveListener.onReceive(n, commonPacket.isEncrypted(), "");
                break;
            }
            case 65: {
                if (array.length >= 15) {
                    // These two bytes are passed signed, not masked with 0xFF.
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
                // Same code as n but with 0x52 in bits 8-15, so a type-81 response is reported
                // under the code of type 82.
                receiveListener.onReceive((n & 0xFFFF00FF) | 0x5200, commonPacket.isEncrypted(), "");
                break;
            }
            case 82: {
                // The payload starts at index 13, so at least one byte must follow it. With
                // exactly 13 bytes or fewer, a single null is passed instead of an empty array.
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
                // Reports a type-83 response under the code that has 0x54 in bits 8-15, the code
                // of type 84.
                receiveListener.onReceive((n & 0xFFFF00FF) | 0x5400, commonPacket.isEncrypted(), "");
                break;
            }
            case 84: {
                // Needs indices 13 through 16. The first byte is passed as an int and the next
                // three are joined as "a.b.c" with unsigned values.
                if (array.length > 17) {
                    receiveListener.onReceive(n, commonPacket.isEncrypted(), (int) (array[13] & 0xFF), (array[14] & 0xFF) + "." + (array[15] & 0xFF) + "." + (array[16] & 0xFF));
                    break;
                }
                receiveListener.onReceive(n, commonPacket.isEncrypted(), "");
                break;
            }
            case 66: {
                // A type-66 response is reported under id 67 with a single null argument, not
                // under its own id.
                receiveListener.onReceive(67, commonPacket.isEncrypted(), new Object[]{null});
                break;
            }
            case 67: {
                if (array.length >= 14) {
                    receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), array[13] & 0xFF);
                    break;
                }
                receiveListener.onReceive(unsignedByte, commonPacket.isEncrypted(), "");
                break;
            }
            case 68: {
                // A type-68 response is reported under id 69 with a single null argument.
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
                // Reports a type-85 response under the code of type 86 (0x56 in bits 8-15), with
                // TRUE as its payload.
                receiveListener.onReceive((n & 0xFFFF00FF) | 0x5600, commonPacket.isEncrypted(), Boolean.TRUE);
                break;
            }
            case 86: {
                if (array.length >= 14) {
                    final boolean b = array[13] != 0;
                    receiveListener.onReceive(n, commonPacket.isEncrypted(), b);
                    break;
                }
                receiveListener.onReceive(n, commonPacket.isEncrypted(), new Object[]{null});
                break;
            }
            default: {
                receiveListener.onReceive(n, commonPacket.isEncrypted(), "");
                break;
            }
        }
    }

    private void dispatchDeviceInfo(final PacketHeader commonPacket, final byte[] array, final IReceiveListener receiveListener) {
        switch (array[2] & 0xFF) {
            case 17: {
                if (array.length >= 6) {
                    receiveListener.onReceive(array[2], commonPacket.isEncrypted(), (int) array[5]);
                    break;
                }
                receiveListener.onReceive(array[2], commonPacket.isEncrypted(), "");
                break;
            }
            case 27:
            case 29: {
                boolean b = false;
                if (array.length >= 6 && array[5] == 1) {
                    b = true;
                }
                // Uses the same layout as the command codes: 0x01, then array[0], then array[2].
                // The flag is true only when array[5] equals 1.
                receiveListener.onReceive((array[0] << 16 & 0xFF0000) | 0x1000000 | array[2] << 8 & 0xFF00, commonPacket.isEncrypted(), b);
                break;
            }
            case 25: {
                int unsignedShortFrom = -1;
                short n = -1;
                short unsignedByteFrom = -1;
                if (array.length >= 9) {
                    // Reads an unsigned short at offset 5, which spans bytes 5 and 6. The next
                    // read takes byte 6 again. With fewer than 9 bytes, all three values are
                    // reported as -1.
                    unsignedShortFrom = BigEndian.readUnsignedShortFrom(array, 5);
                    n = BigEndian.readUnsignedByteFrom(array, 6);
                    unsignedByteFrom = BigEndian.readUnsignedByteFrom(array, 7);
                }
                receiveListener.onReceive((array[0] << 16 & 0xFF0000) | 0x1000000 | array[2] << 8 & 0xFF00, commonPacket.isEncrypted(), unsignedShortFrom, (int) n, (int) unsignedByteFrom);
                break;
            }
            case 19: {
                // This guard allows a length of 8, but the lines that follow read indices 8
                // through 11.
                if (array.length >= 8) {
                    // The text form uses signed bytes, while the packed firmware value uses
                    // unsigned bytes. For example, bytes 1,2,3 pack to 0x010203.
                    final String s = "v" + array[5] + "." + array[6] + "." + array[7];
                    final byte n2 = array[8];
                    final int n3 = ((array[9] << 16 & 0xFF0000) | (array[10] << 8 & 0xFF00) | (array[11] & 0xFF));
                    Utils.setFirmwareVersion((array[5] & 0xFF) << 16 | (array[6] & 0xFF) << 8 | (array[7] & 0xFF), n2, n3);
                    if (array.length >= 16) {
                        // The last two parts are joined with no dot between them. Example: 1,2,3,4
                        // gives "v1.2.34".
                        final String s2 = "v" + array[12] + "." + array[13] + "." + array[14] + array[15];
                        // Packs bytes 12-15 into 32 bits. The int shift can give a negative value
                        // when byte 12 is 0x80 or higher, and that sign carries into the long.
                        Utils.setPatchVersion((long) ((array[12] & 0xFF) << 24 | (array[13] & 0xFF) << 16 | (array[14] & 0xFF) << 8 | (array[15] & 0xFF)));
                        receiveListener.onReceive(array[2], commonPacket.isEncrypted(), s, (int) n2, n3, s2);
                        break;
                    }
                    // With no patch bytes present, the patch version is cleared to -1, so a value
                    // from an earlier packet does not remain.
                    Utils.setPatchVersion(-1L);
                    receiveListener.onReceive(array[2], commonPacket.isEncrypted(), s, (int) n2, n3);
                    break;
                } else {
                    Utils.setFirmwareVersion(-1, -1, -1);
                    receiveListener.onReceive(array[2], commonPacket.isEncrypted(), "");
                    break;
                }
            }
            case 20: {
                // A type-20 packet resets every capability set by type 21 to -1 and sends nothing
                // to the listener.
                Utils.setDefaultMtu(-1);
                Utils.setGpsType(-1);
                Utils.setWeatherProtocol(-1);
                Utils.setFlashTransmitMode(-1);
                break;
            }
            case 21: {
                // Each field falls back to -1 when the packet is too short. The MTU is a
                // big-endian value made from bytes 6 and 7.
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
     * Calls the four-argument overload with true as the extra flag.
     */
    public void d2a_command_Parse(Context context, byte[] bs, IReceiveListener listener) {
        d2a_command_Parse(context, true, bs, listener);
    }

}
