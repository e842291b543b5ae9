/*
 * Turns an AppPush notification into a list of 20-byte packets, with a few static tables and
 * zigzag decoders alongside. splitPackets picks the push name or else the content, encodes it to
 * bytes, and cuts the bytes into 12-byte chunks. buildPacket wraps each chunk behind a six-byte
 * header. When both name and content are set, splitPackets clears the name on the caller's push
 * and calls itself again, so the content packets follow the name packet.
 */
package app.codec;

import android.text.TextUtils;

import com.google.android.gms.common.Feature;
import com.lorretra.sdk_mrd2019.bean.send.AppPush;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import common.Placeholder;

public abstract class PushPacketEncoder {
    public PushPacketEncoder() {
    }

    static {
        // The two arrays hold 16 entries each and line up by position with each other.
        RESERVED_PARAM_NAMES = new String[]{"firebase_last_notification", "first_open_time", "first_visit_time", "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install", "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number", "ga_session_id", "last_gclid", "gbraid", "session_number", "session_id"};
        SHORT_PARAM_NAMES = new String[]{"_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa", "_sno", "_sid", "_lgclid", "_gbraid", "_sno", "_sid"};
        placeholder = new Placeholder(0);
        features = new Feature[]{new Feature("temp_data_point_changelogs", 1L), new Feature("temp_session_changelogs", 1L)};
    }

    public static ArrayList<byte[]> splitPackets(AppPush push) {
        ArrayList<byte[]> packets = new ArrayList();
        // Only a non-empty push name can make this true, so content is always sent as text.
        boolean digitsOnly = false;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        byte[] bytes = new byte[0];
        if (!TextUtils.isEmpty(push.getPushName())) {
            digitsOnly = TextUtils.isDigitsOnly(push.getPushName());
        }

        String text;
        if (!TextUtils.isEmpty(push.getPushName())) {
            text = push.getPushName();
        } else {
            text = push.getContent();
        }

        if (digitsOnly) {
            bytes = MediaUtils.hexToBytes(text, false);
        } else {
            try {
                // This Java charset alias is UTF-16 big-endian with no byte-order mark, so each
                // character takes two bytes; "Hi" becomes 4 bytes.
                bytes = text.getBytes("UnicodeBigUnmarked");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        if (bytes != null) {
            // Split into chunks of 12 bytes; a push name only gets its first chunk
            for (int index = 0; index < bytes.length; index++) {
                stream.write(bytes[index]);
                if (stream.size() == 12) {
                    // For digits the length field counts digits, not bytes: a full chunk of an
                    // even-length name gives 24, an odd-length one gives 23.
                    int packetLength = digitsOnly ? (text.length() % 2 == 0 ? stream.size() * 2 : stream.size() * 2 - 1) : stream.size();
                    packets.add(buildPacket(push, stream.toByteArray(), digitsOnly, packetLength));
                    stream.reset();
                    if (!TextUtils.isEmpty(push.getPushName())) {
                        break;
                    }
                }
            }

            int packetLength = digitsOnly ? (text.length() % 2 == 0 ? stream.size() * 2 : stream.size() * 2 - 1) : stream.size();
            // This also emits one packet with empty data when the text produced no bytes, so a
            // push always yields at least one packet.
            if (stream.size() != 0 || packets.size() == 0) {
                packets.add(buildPacket(push, stream.toByteArray(), digitsOnly, packetLength));
                stream.reset();
            }
        }

        // This changes the caller's push. With the name cleared, the recursive call takes the
        // content path and does not recurse again.
        if (!TextUtils.isEmpty(push.getPushName()) && !TextUtils.isEmpty(push.getContent())) {
            push.setPushName("");
            packets.addAll(splitPackets(push));
        }

        return packets;
    }

    public static byte[] buildPacket(AppPush push, byte[] data, boolean digitsOnly, int length) {
        byte[] packet = new byte[20];
        packet[0] = -4;
        packet[1] = 8;
        packet[2] = (byte) push.getPushEnum().getId();
        byte encoding = 3;
        // For phone pushes, byte 3 is 1 to answer and 0 to hang up; any other type with id 3
        // leaves it 0.
        if (push.getPushEnum().getId() == 3) {
            switch (push.getPushEnum()) {
                case AnswerPhone: // 接听电话
                    packet[3] = (byte) 1;
                    break;
                case HangUpPhone: // 挂断电话
                    packet[3] = (byte) 0;
                    break;
            }
        } else if (!TextUtils.isEmpty(push.getPushName())) {
            // Sets bit 7 for a name and bit 6 for a text name; infoId 2 with a text name gives
            // 2+64+128=194, stored as -62.
            packet[3] = (byte) (push.getInfoId() + (digitsOnly ? 0 : 64) + 128);
        } else {
            packet[3] = (byte) push.getInfoId();
        }

        packet[4] = (byte) length;
        if (digitsOnly) {
            encoding = 0;
        }

        packet[5] = encoding;
        // Data starts after the header and is capped at 14 bytes, so a 12-byte chunk fits; unused
        // bytes stay zero.
        System.arraycopy(data, 0, packet, 6, data.length <= 14 ? data.length : 14);
        return packet;
    }

    public static int decodeZigZagInt(int n) {
        // Zigzag decoding: 0→0, 1→-1, 2→1, 3→-2 (3>>>1 is 1, and 1 XOR -1 is -2).
        return ((n >>> 1) ^ -(n & 1));
    }

    public static long decodeZigZagLong(long n) {
        return ((n >>> 1) ^ -(n & 1));
    }

    public static final String[] RESERVED_PARAM_NAMES;
    public static final String[] SHORT_PARAM_NAMES;
    public static final Placeholder placeholder;
    public static final Feature[] features;

}
