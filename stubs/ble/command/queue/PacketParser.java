// Stand-in for the YC watch SDK's packet decoder used by BleManager (not served by any registry):
// turns a response payload into the result map its handlers read. Multi-byte fields are
// little-endian, as in the frames BleManager builds.
package ble.command.queue;

import java.util.HashMap;

public final class PacketParser {

    private static int u8(byte[] d, int i) {
        return i < d.length ? d[i] & 255 : 0;
    }

    private static int le(byte[] d, int i, int n) {
        int v = 0;
        for (int k = n - 1; k >= 0; k--) {
            v = (v << 8) | u8(d, i + k);
        }
        return v;
    }

    /** A summary entry: type, index, send time, start time, total length, block count, digits. */
    public static HashMap parseCollectInfo(byte[] data) {
        HashMap map = new HashMap();
        map.put("collectType", u8(data, 0));
        map.put("collectSN", le(data, 1, 2));
        map.put("collectSendTime", le(data, 3, 4));
        map.put("collectStartTime", le(data, 7, 4));
        map.put("collectTotalLen", le(data, 11, 4));
        map.put("collectBlockNum", le(data, 15, 2));
        map.put("collectDigits", u8(data, 17));
        return map;
    }

    /** A command's answer: its first byte is the result code. */
    public static HashMap parseResult(byte[] data) {
        HashMap map = new HashMap();
        map.put("code", u8(data, 0));
        return map;
    }

    /** A file-transfer answer: opcode, result code, then the opcode's own fields. */
    public static HashMap parseFileTransfer(byte[] data) {
        HashMap map = new HashMap();
        int opcode = u8(data, 0);
        map.put("opcode", opcode);
        map.put("code", u8(data, 1));
        if (opcode == 1) {
            map.put("count", le(data, 2, 2));
            map.put("state", u8(data, 4));
            map.put("packageNum", le(data, 5, 2));
            map.put("total", le(data, 7, 4));
        } else if (opcode == 128) {
            map.put("type", u8(data, 2));
        }
        return map;
    }

    /** Received history bytes of one file type. */
    public static HashMap parseHistory(int fileType, byte[] data) {
        HashMap map = new HashMap();
        map.put("code", 0);
        map.put("dataType", fileType);
        map.put("data", data);
        return map;
    }

    /** A realtime report: its values as unsigned bytes in order. */
    public static HashMap parseRealtimeInfo(byte[] data) {
        HashMap map = new HashMap();
        int[] values = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            values[i] = data[i] & 255;
        }
        map.put("dataType", 1549);
        map.put("data", values);
        return map;
    }
}
