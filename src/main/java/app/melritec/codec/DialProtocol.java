/*
 * Static encoders and decoders for outgoing packets, a dial-info reply and compact timestamps. The
 * builders lay out fixed byte payloads under command 3. parseDialInfo turns a reply's bytes into a
 * DialInfo, with field widths chosen from a FeatureSet. encodeTimestamp packs a calendar time into
 * four bytes, and the two decoders unpack four-byte layouts into a caller-supplied
 * GregorianCalendar. The methods share no state and work only on their arguments.
 */
package app.melritec.codec;

import android.text.TextUtils;

import app.dial.DialComponent;
import app.dial.DialComponentStyle;
import app.dial.DialInfo;
import app.feature.FeatureSet;
import app.protocol.Packet;

import com.pritezo.melritec.sdk.exception.FcFormatException;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import io.reactivex.internal.util.p_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

public abstract class DialProtocol {

    /**
     * The bind (3/17) or login (3/19) request: the user id, a zero byte, then the user info, both
     * UTF-8; the watch answers 3/18 or 3/20.
     */
    public static Packet buildAuthPacket(String userId, String userInfo, boolean bind) {
        // Null strings become empty, so a missing id yields a payload that starts with the zero
        // separator.
        byte[] id = (userId == null ? "" : userId).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte[] info = (userInfo == null ? "" : userInfo).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // A new array is zero-filled, so the one slot left at index id.length becomes the
        // separator. For "ab" and "xyz" the payload is six bytes with byte 2 equal to zero.
        byte[] payload = new byte[id.length + 1 + info.length];
        System.arraycopy(id, 0, payload, 0, id.length);
        System.arraycopy(info, 0, payload, id.length + 1, info.length);
        return new Packet((byte) 3, (byte) (bind ? 17 : 19), payload);
    }

    /**
     * Lays out a 32-byte block that holds packetId's bytes, cut to 28, with the rest zero. When
     * compressed is true and str is non-empty, a length byte at index 32 follows, then str's bytes
     * from index 33. Both strings use the platform default charset, and a null packetId throws
     * NullPointerException.
     */
    public static Packet buildSyncPacket(String str, String packetId, boolean compressed) {
        byte[] bytes;
        byte[] content;
        byte[] nameBytes;
        if (compressed && !TextUtils.isEmpty(str)) {
            bytes = str.getBytes();
        } else {
            bytes = null;
        }
        if (bytes == null) {
            content = new byte[32];
        } else {
            content = new byte[bytes.length + 33];
        }
        nameBytes = packetId.getBytes();
        System.arraycopy(nameBytes, 0, content, 0, Math.min(nameBytes.length, 28));
        if (bytes != null) {
            // Only the low 8 bits of the length fit in the byte, so a 300-byte string records 44.
            content[32] = (byte) bytes.length;
            System.arraycopy(bytes, 0, content, 33, bytes.length);
        }
        // Sub-command 17 goes with compressed and 19 with the opposite. It stays 17 even when an
        // empty str left only the 32-byte block. For example, "abc" with compressed set gives 36
        // bytes, with byte 32 equal to 3.
        return new Packet((byte) 3, compressed ? (byte) 17 : (byte) 19, content);
    }

    /**
     * Decodes a dial-info reply: two indexes in bytes 0 to 3, an offset and style in bytes 4 to 7,
     * a shape code in byte 8 and a version in bytes 9 and 10. When feature 284 is supported, a
     * component list starts at byte 11. Feature 286 or device type 3 selects wider id and offset
     * fields, and feature 285 adds style entries to each component. A caller-supplied shape is
     * kept; otherwise one is looked up from the shape code.
     */
    public static DialInfo parseDialInfo(Packet packet, FcShape shape, FeatureSet features) {
        int secondOffset;
        int animationIndex;
        int currentStyle;
        ArrayList complications;
        byte[] data = packet.data;
        // Eleven bytes cover every fixed field through the version; anything shorter throws
        // FcFormatException carrying the packet.
        if (data == null || data.length < 11) {
            throw new FcFormatException(packet);
        }

        boolean supportsMultiple = features.isSupported(286);
        boolean supportsComponents = features.isSupported(284);
        boolean supportsAnim = features.isSupported(285);
        int deviceType = features.getType();
        // In every layout, both indexes are two-byte fields at offsets 0 and 2, read through
        // p_2.g.
        int firstIndex = p_2.g(data, 0, 2, true);
        int secondIndex = p_2.g(data, 2, 2, true);

        // Either two-byte fields, or a three-byte offset followed by a one-byte style
        if (!supportsMultiple && deviceType != 3) {
            // Narrow layout: two-byte fields at offsets 4 and 6.
            secondOffset = p_2.g(data, 4, 2, true);
            currentStyle = p_2.g(data, 6, 2, true);
            if (!supportsComponents) {
                animationIndex = 0;
            } else {
                // With components, the value at offset 6 is a component index rather than a style.
                // It moves to animationIndex and currentStyle is reset, to be replaced below by
                // that component's style.
                animationIndex = currentStyle;
                currentStyle = 0;
            }
        } else {
            // Wide layout: byte 6 is the high byte, followed by bytes 4 and 5. Bytes 1, 2 and 3 at
            // offsets 4, 5 and 6 give 0x030102 = 196866. Byte 7 alone holds the style or index.
            secondOffset = (data[6] & 255) << 16 | (data[4] & 255) << 8 | (data[5] & 255);
            currentStyle = data[7] & 255;
            if (!supportsComponents) {
                animationIndex = 0;
            } else {
                animationIndex = currentStyle;
                currentStyle = 0;
            }
        }

        int shapeType = data[8] & 255;
        // The version is two unsigned bytes joined with a dot, so 1 and 5 give "1.5".
        String version = (data[9] & 255) + "." + (data[10] & 255);

        // A reply of exactly 11 bytes, or one without component support, leaves complications null
        // rather than empty.
        if (supportsComponents && data.length > 11) {
            // Byte 11 is the component count. Records begin at byte 12 and vary in length, so
            // localOffset tracks the read position.
            int numComplications = data[11] & 255;
            complications = new ArrayList(numComplications);
            int localOffset = 12;
            int styledCount = 0;
            int index = 0;
            while (index < numComplications) {
                try {
                    // The first five bytes of a record are the type, then the id and style. In the
                    // narrow layout these are 2 + 2 bytes; in the wide one, a 3-byte id and a
                    // 1-byte style.
                    byte type = data[localOffset];
                    int id = -1;
                    int style;
                    if (!supportsMultiple && deviceType != 3) {
                        int rawId = p_2.g(data, localOffset + 1, 2, true);
                        // An id of all ones, 0xFFFF here or 0xFFFFFF in the wide form, is stored
                        // as -1.
                        if (rawId != 65535) {
                            id = rawId;
                        }
                        style = p_2.g(data, localOffset + 3, 2, true);
                    } else {
                        // The wide id uses the same byte order as the wide offset: the byte at +3
                        // is high, then +1 and +2.
                        int rawId = (data[localOffset + 3] & 255) << 16 |
                                (data[localOffset + 1] & 255) << 8 |
                                (data[localOffset + 2] & 255);
                        if (rawId != 16777215) {
                            id = rawId;
                        }
                        style = data[localOffset + 4] & 255;
                    }
                    localOffset += 5;
                    // Takes the style of the component whose position equals the index read from
                    // the header. If no such position exists, currentStyle stays 0.
                    if (animationIndex == index) {
                        currentStyle = style;
                    }
                    byte flag;
                    // Only components with a non-zero type are counted. The first gets -95
                    // (unsigned 161); the second through eighth get styledCount + 164 as a byte
                    // (165 to 171, that is -91 to -85); later ones get 0.
                    if (type != 0) {
                        int next = styledCount + 1;
                        if (next == 1) {
                            flag = -95;
                        } else if (next >= 2 && next <= 8) {
                            flag = (byte) (styledCount + 164);
                        } else {
                            flag = 0;
                        }
                        styledCount = next;
                    } else {
                        flag = 0;
                    }
                    // The next byte counts 32-byte units, so 3 gives 96.
                    int remainingBytes = (data[localOffset] & 255) * 32;
                    ArrayList animData = null;
                    if (supportsAnim) {
                        // With animation support, the unit byte is followed by an entry count, and
                        // each entry takes 7 bytes. Without it, only the unit byte is skipped.
                        int animCount = data[localOffset + 1] & 255;
                        localOffset += 2;
                        if (animCount > 0) {
                            animData = new ArrayList(animCount);
                            for (int k = 0; k < animCount; k++) {
                                // Entry layout: byte 0 whole, and byte 1 in its low 7 bits. The
                                // long from p_2.h over the 5 bytes at +2 is split into four 10-bit
                                // fields taken from bits 30, 20, 10 and 0.
                                long raw = p_2.h(data, localOffset + 2, 5);
                                int v1 = data[localOffset] & 255;
                                int v2 = data[localOffset + 1] & 127;
                                int v3 = ((int) (raw >> 30)) & 1023;
                                int v4 = ((int) (raw >> 20)) & 1023;
                                int v5 = ((int) (raw >> 10)) & 1023;
                                int v6 = ((int) raw) & 1023;
                                animData.add(new DialComponentStyle(v1, v2, v3, v4, v5, v6));
                                localOffset += 7;
                            }
                        }
                    } else {
                        localOffset += 1;
                    }
                    complications.add(new DialComponent(type, id, style, animData, flag, remainingBytes));
                    index++;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    break;
                }
            }
        } else {
            complications = null;
        }
        // The code table runs only when no shape is supplied. Codes 0 to 38 map to fixed values,
        // and any other code gives null.
        if (shape == null) {
            FcShape calculatedShape;
            switch (shapeType) {
                case 0:
                    calculatedShape = new FcShape(0, 240, 240, 0);
                    break;
                case 1:
                    calculatedShape = new FcShape(1, 240, 240, 0);
                    break;
                case 2:
                    calculatedShape = new FcShape(0, 320, 320, 0);
                    break;
                case 3:
                    calculatedShape = new FcShape(1, 360, 360, 0);
                    break;
                case 4:
                    calculatedShape = new FcShape(0, 320, 385, 0);
                    break;
                case 5:
                    calculatedShape = new FcShape(0, 320, 360, 0);
                    break;
                case 6:
                    calculatedShape = new FcShape(0, 240, 284, 0);
                    break;
                case 7:
                    calculatedShape = new FcShape(0, 240, 280, 0);
                    break;
                case 8:
                    calculatedShape = new FcShape(0, 348, 442, 0);
                    break;
                case 9:
                    calculatedShape = new FcShape(0, 280, 240, 0);
                    break;
                case 10:
                    calculatedShape = new FcShape(0, 200, 320, 0);
                    break;
                case 11:
                    calculatedShape = new FcShape(0, 368, 448, 0);
                    break;
                case 12:
                    calculatedShape = new FcShape(0, 320, 390, 0);
                    break;
                case 13:
                    calculatedShape = new FcShape(0, 172, 320, 0);
                    break;
                case 14:
                    calculatedShape = new FcShape(1, 454, 454, 0);
                    break;
                case 15:
                    calculatedShape = new FcShape(0, 128, 220, 0);
                    break;
                case 16:
                    calculatedShape = new FcShape(0, 160, 80, 0);
                    break;
                case 17:
                    calculatedShape = new FcShape(0, 128, 128, 0);
                    break;
                case 18:
                    calculatedShape = new FcShape(0, 167, 320, 0);
                    break;
                case 19:
                    calculatedShape = new FcShape(0, 80, 160, 0);
                    break;
                case 20:
                    calculatedShape = new FcShape(0, 320, 380, 0);
                    break;
                case 21:
                    calculatedShape = new FcShape(0, 240, 286, 0);
                    break;
                case 22:
                    calculatedShape = new FcShape(1, 466, 466, 0);
                    break;
                case 23:
                    calculatedShape = new FcShape(0, 240, 296, 0);
                    break;
                case 24:
                    calculatedShape = new FcShape(0, 410, 502, 0);
                    break;
                case 25:
                    calculatedShape = new FcShape(1, 416, 416, 0);
                    break;
                case 26:
                    calculatedShape = new FcShape(0, 240, 288, 0);
                    break;
                case 27:
                    calculatedShape = new FcShape(1, 340, 340, 0);
                    break;
                case 28:
                    calculatedShape = new FcShape(0, 228, 460, 0);
                    break;
                case 29:
                    calculatedShape = new FcShape(1, 390, 390, 0);
                    break;
                case 30:
                    calculatedShape = new FcShape(0, 390, 450, 0);
                    break;
                case 31:
                    calculatedShape = new FcShape(0, 286, 240, 0);
                    break;
                case 32:
                    calculatedShape = new FcShape(0, 192, 490, 0);
                    break;
                case 33:
                    calculatedShape = new FcShape(0, 320, 172, 0);
                    break;
                case 34:
                    calculatedShape = new FcShape(0, 385, 320, 0);
                    break;
                case 35:
                    calculatedShape = new FcShape(1, 480, 480, 0);
                    break;
                case 36:
                    calculatedShape = new FcShape(0, 194, 368, 0);
                    break;
                case 37:
                    calculatedShape = new FcShape(0, 360, 360, 0);
                    break;
                case 38:
                    calculatedShape = new FcShape(0, 296, 240, 0);
                    break;
                default:
                    calculatedShape = null;
                    break;
            }
            // Where the first value is 0 and the next two differ, the fourth value becomes 18 for
            // code 13 and 48 for the rest. Code 4 (320, 385) gets 48, while code 17 (128, 128) and
            // code 3 (first value 1) keep 0.
            if (calculatedShape != null && (calculatedShape.a == 0 ? 1 : 0) != 0 && calculatedShape.b != calculatedShape.c) {
                calculatedShape = new FcShape(calculatedShape.a, calculatedShape.b, calculatedShape.c, shapeType == 13 ? 18 : 48);
            }
            shape = calculatedShape;
        }
        return new DialInfo(firstIndex, secondIndex, shapeType, shape, version, complications, secondOffset, currentStyle, animationIndex);
    }

    /**
     * Packs local time in the default time zone into 32 bits, high to low: year minus 2000 (6
     * bits), month 1 to 12 (4), day (5), hour (5), minute (6), second (6). Only years 2000 to 2063
     * fit. Year offset 24, month 3, day 15, hour 10, minute 30 and second 45 give 0x60, 0xDE,
     * 0xA7, 0xAD.
     */
    public static byte[] encodeTimestamp(long unixTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(unixTime);

        // Calendar field numbers: 1 is year, 2 is the zero-based month (hence + 1), 5 is day of
        // month, 11 is hour of day and 12 is minute; the 13 below is second.
        int year = calendar.get(1) - 2000;
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        int hour = calendar.get(11);
        int minute = calendar.get(12);

        // Each byte cast keeps only the low 8 bits, which drops the parts of a field already
        // placed in the previous byte.
        return new byte[]{(byte) (year << 2 | month >> 2), (byte) (month << 6 | day << 1 | hour >> 4),
                (byte) (hour << 4 | minute >> 2), (byte) (minute << 6 | calendar.get(13))};
    }

    /**
     * Reads a 4-byte time without seconds. Bits 1 to 6 of the first byte hold the year minus 2000.
     * The first byte's lowest bit and the second byte's top three bits form the month, and the
     * second byte's low five bits are the day. Bytes 3 and 4 hold minutes since midnight as an
     * unsigned 16-bit value. The result is in dateOut's time zone.
     */
    public static long decodeTimestampV1(byte[] bytes, int start, GregorianCalendar dateOut) {
        int yearField = bytes[start];
        int monthField = bytes[start + 1];
        int mins1 = (bytes[start + 2] & 255) << 8;
        int minCount = mins1 | (bytes[start + 3] & 255);
        int year = ((yearField & 126) >> 1) + 2000;
        // A first-byte low bit of 1 and top bits 100 in the second byte give 8 | 4 = 12.
        int month = ((monthField >> 5) & 7) | ((yearField & 1) << 3);
        int day2 = monthField & 31;
        // 0x02, 0x76 is 630 minutes, which splits into hour 10 and minute 30.
        int hour = minCount / 60;
        int minute = minCount % 60;
        dateOut.set(1, year);
        dateOut.set(2, month - 1);
        dateOut.set(5, day2);
        dateOut.set(11, hour);
        dateOut.set(12, minute);
        dateOut.set(13, 0);
        dateOut.set(14, 0);
        return dateOut.getTimeInMillis();
    }

    /**
     * Reverses encodeTimestamp's bit layout, with the fields applied in dateOut's time zone. The
     * bytes 0x60, 0xDE, 0xA7, 0xAD decode back to year offset 24, month 3, day 15, 10:30:45.
     */
    public static long decodeTimestampV2(byte[] bytes, int start, GregorianCalendar dateOut) {
        byte b = bytes[start];
        byte b2 = bytes[start + 1];
        byte b3 = bytes[start + 2];
        byte b4 = bytes[start + 3];
        // The masks work on each byte's sign-extended int value, so negative bytes decode as their
        // unsigned bit patterns.
        int year = ((b & 252) >> 2) + 2000;
        int month = ((b & 3) << 2) | ((b2 & 192) >> 6);
        int day2 = (b2 & 62) >> 1;
        int hour = ((b3 & 240) >> 4) | ((b2 & 1) << 4);
        int minute = ((b4 & 192) >> 6) | ((b3 & 15) << 2);
        int second = b4 & 63;
        dateOut.set(1, year);
        dateOut.set(2, month - 1);
        dateOut.set(5, day2);
        dateOut.set(11, hour);
        dateOut.set(12, minute);
        dateOut.set(13, second);
        dateOut.set(14, 0);
        return dateOut.getTimeInMillis();
    }

    /**
     * Returns any level up to maxLevel unchanged. Above it, 14, 15 and 16 map to 2, 1 and 4, and
     * every other level becomes 0. With maxLevel 10, 15 gives 1 and 20 gives 0; with maxLevel 16,
     * 15 stays 15.
     */
    public static int normalizeLevel(int level, int maxLevel) {
        if (level <= maxLevel) {
            return level;
        }
        if (level == 14) {
            return 2;
        }
        if (level == 15) {
            return 1;
        }
        if (level == 16) {
            return 4;
        }
        return 0;
    }
}
