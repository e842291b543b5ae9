/*
 * Packet class for COMMAND_ID 0x01 with static tables keyed by getCmdId, plus a nested
 * FramedPacket that BasePacket.PacketParser builds for arrays starting with 0xab. A FramedPacket
 * is a two-byte header, HEADER_BYTE followed by a type byte, and then the payload. It can be
 * assembled from a type and a payload, or parsed from received bytes, in which case the header is
 * checked and the bytes are split back into type and payload.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;
import com.valbelia.bluetooth.pkt.BasePacket;

public class InitUserInfoCoroutine extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x01;

    /******** id ********/
    public static final int CODE_16 = 0x10; //16
    public static final int CODE_17 = 0x11; //17
    public static final int CODE_18 = 0x12; //18
    public static final int CODE_19 = 0x13; //19
    public static final int CODE_20 = 0x14; //20
    public static final int CODE_21 = 0x15; //21
    public static final int CODE_22 = 0x16; //22
    public static final int CODE_23 = 0x17; //23
    public static final int CODE_24 = 0x18; //24
    public static final int CODE_25 = 0x19; //25
    public static final int CODE_26 = 0x1a; //26
    public static final int CODE_27 = 0x1b; //27
    public static final int CODE_28 = 0x1c; //28
    public static final int CODE_29 = 0x1d; //29
    public static final int CODE_30 = 0x1e; //30

    private static final SparseArrayCompat<Boolean> ackCodes = new SparseArrayCompat<Boolean>() {{
        put(CODE_17, true);
        put(CODE_19, true);
        put(CODE_21, true);
        put(CODE_23, true);
        put(CODE_25, true);
        put(CODE_27, true);
        put(CODE_29, true);
    }};

    private static final SparseArrayCompat<int[]> subCodes = new SparseArrayCompat<int[]>() {{
        // Each even id from CODE_16 to CODE_28 accepts itself and the next odd id, and that odd id
        // is the one listed in ackCodes; CODE_30 accepts only itself.
        put(CODE_16, new int[]{CODE_16, CODE_17});
        put(CODE_18, new int[]{CODE_18, CODE_19});
        put(CODE_20, new int[]{CODE_20, CODE_21});
        put(CODE_22, new int[]{CODE_22, CODE_23});
        put(CODE_24, new int[]{CODE_24, CODE_25});
        put(CODE_26, new int[]{CODE_26, CODE_27});
        put(CODE_28, new int[]{CODE_28, CODE_29});
        put(CODE_30, new int[]{CODE_30});
    }};


    public InitUserInfoCoroutine(byte[] data) {
        super(data);
    }

    public InitUserInfoCoroutine(int type, int id, boolean encrypted, boolean messy, boolean useCrc16, @Nullable Integer crc, byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(type, id, encrypted, messy, useCrc16, crc, payload, response, timestamp);
    }

    public static Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }

    @Override
    public int[] getAcceptedIds() {
        return subCodes.get(getCmdId());
    }

    @Override
    public boolean needsResponse() {
        return ackCodes.get(getCmdId(), false);
    }

    public static class FramedPacket extends BasePacket {
        public static final byte HEADER_BYTE = (byte) 0xab;
        public static final int HEADER_LENGTH = 2;
        private int type;
        private byte[] payload;

        public FramedPacket(int type, byte[] payload) {
            this.type = type;
            this.payload = payload;

            // A null payload yields just the two header bytes.
            byte[] buf = new byte[HEADER_LENGTH + (payload == null ? 0 : payload.length)];
            buf[0] = HEADER_BYTE;
            // Only the low 8 bits of type reach the array: type 0x1ab writes 0xab here, while the
            // type field keeps 0x1ab.
            buf[1] = (byte) type;
            if (payload != null) {
                System.arraycopy(payload, 0, buf, HEADER_LENGTH, payload.length);
            }

            // Added as the only chunk with data left null, so toBytes builds its result from this
            // array.
            this.chunks.add(buf);
        }

        public FramedPacket(byte[] data) {
            super(data);
            // Arrays shorter than HEADER_LENGTH, or starting with any other byte, throw here;
            // PacketParser checks both conditions first, so its calls do not reach this throw.
            if (data.length < HEADER_LENGTH || data[0] != HEADER_BYTE) {
                throw new RuntimeException("invalid Pkt data");
            }

            // Masking gives a value from 0 to 255. For {0xab, 0x05, 0x11, 0x22}, type is 5 and
            // payload becomes the copy {0x11, 0x22}; a two-byte array gives an empty payload.
            this.type = data[1] & 0xff;

            this.payload = new byte[data.length - HEADER_LENGTH];
            System.arraycopy(data, HEADER_LENGTH, payload, 0, this.payload.length);
        }
    }
}
