/*
 * Builds and classifies packets of a command protocol on top of FunDoPacket2. Static factories
 * pack fields big-endian into a byte payload and pass it to the builder from newBuilder: optional
 * status packets get version 1 and checksummed data chunks get version 3. The shorter overloads
 * all funnel into the seven-argument createOptionalPacket or into createChecksummedPacket.
 * Instance overrides check the packet's command id against two fixed tables: ids 1, 3 and 5 each
 * accept a pair of ids, and ids 2, 4 and 6 need a response.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;
import com.valbelia.bluetooth.utils.ByteOrderUtils;
import com.valbelia.bluetooth.utils.Crc8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FunDoPacket extends FunDoPacket2 {

    public static final int ATTR_ONE = 1;
    public static final int ATTR_TWO = 2;

    public static final int ATTR_THREE = 3;
    public static final int ATTR_FOUR = 4;
    public static final int ATTR_FIVE = 5;
    public static final int ATTR_SIX = 6;
    public static final int CODE_ZERO = 0;
    public static final int CODE_ONE = 1;
    public static final int CODE_TWO = 2;
    public static final int CODE_THREE = 3;
    public static final int CODE_FOUR = 4;
    public static final int CODE_FIVE = 5;
    public static final int CODE_SIX = 6;
    public static final int CODE_SEVEN = 7;
    public static final int CODE_EIGHT = 8;
    public static final int CODE_NINE = 9;
    /**
     * Command ids whose packets need a response; for any other id, needsResponse falls back to
     * false.
     */
    private static final SparseArrayCompat<Boolean> FLAGGED_TYPES = new SparseArrayCompat<Boolean>() {
        {
            put(ATTR_TWO, true);
            put(ATTR_FOUR, true);
            put(ATTR_SIX, true);
        }
    };
    public static final int ATTR_TWENTY = 20;
    /**
     * Maps a command id to the pair of ids it accepts, e.g. id 3 maps to {3, 4}; an id not listed
     * here makes getAcceptedIds return null.
     */
    private static final SparseArrayCompat<int[]> PAIRED_VALUES = new SparseArrayCompat<int[]>() {
        {
            put(ATTR_ONE, new int[]{ATTR_ONE, ATTR_TWO});
            put(ATTR_THREE, new int[]{3, 4});
            put(ATTR_FIVE, new int[]{5, 6});
        }
    };

    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {
    }

    public FunDoPacket(byte[] value) {
        super(value);
    }

    /**
     * Passes its last argument into the distance slot at offset 13, so a packet built here never
     * carries the steps field.
     */
    public static FunDoPacket2 createOptionalPacket(int flag, int seq, Long ts, Integer percent, Integer batterystate, Long steps) {
        return createOptionalPacket(flag, seq, ts, percent, batterystate, steps, null);
    }

    public FunDoPacket(int version, int packetType, boolean delayed, boolean d, boolean reject, @Nullable Integer seqId, byte[] rawPayload, @Nullable Boolean informational, @Nullable Long timeStamp) {
        super(version, packetType, delayed, d, reject, seqId, rawPayload, informational, timeStamp);
    }

    public static FunDoPacket2 createOptionalPacket(int flag, int seq, Long ts, Integer percent, Integer batterystate, Long distance, Long steps) {
        // Size depends on which fields are present: 5 bytes for flag and seq only, 9 with a
        // timestamp, 17 once percent, battery state or distance is set, and 21 when steps is also
        // set; steps alone does not enlarge the buffer.
        byte[] buffer;
        if (percent == null && batterystate == null && distance == null) {
            if (ts != null) {
                buffer = new byte[9];
            } else {
                buffer = new byte[5];
            }
        } else if (steps != null) {
            buffer = new byte[21];
        } else {
            buffer = new byte[17];
        }
        // Fields are written from the tail down, and each block runs only when the buffer reaches
        // that far, so any null field inside the chosen size is written as zero. Offsets 1, 5, 13
        // and 17 are four apart, so each long field takes four bytes here.
        if (buffer.length >= 21) {
            Long Ts = steps;
            if (Ts == null) {
                Ts = 0L;
            }
            ByteOrderUtils.BigEndian.putLongValue(buffer, 17, Ts);
        }
        if (buffer.length >= 17) {
            Long Ds = distance;
            if (Ds == null) {
                Ds = 0L;
            }
            ByteOrderUtils.BigEndian.putLongValue(buffer, 13, Ds);
            Integer Bs = batterystate;
            if (Bs == null) {
                Bs = 0;
            }
            // Battery state fills the three bytes 10 to 12, between the percent byte at 9 and
            // distance at 13.
            ByteOrderUtils.BigEndian.putUnsignedMediumFrom(buffer, 10, Bs);
            Integer Ps = percent;
            if (Ps == null) {
                Ps = 0;
            }
            // Only the low 8 bits of percent are kept, so 300 is stored as 44.
            buffer[9] = (byte) (Ps & 255);
        }
        if (buffer.length >= 9) {
            Long Ls = ts;
            if (Ls == null) {
                Ls = 0L;
            }
            ByteOrderUtils.BigEndian.putLongValue(buffer, 5, Ls);
        }
        ByteOrderUtils.BigEndian.putLongValue(buffer, 1, seq);
        buffer[0] = (byte) (flag & 255);
        return newBuilder().setVersion(1).setPayload(buffer).build();
    }

    public static FunDoPacket2 createDataPacket(int packetSeq, int dataSeq, byte[] data) {
        return createDataPacketFrom(packetSeq, dataSeq, data, 0);
    }

    public static FunDoPacket2 createDataPacketFrom(int packetSeq, int dataSeq, byte[] data, int offset) {
        // Sends everything from offset to the end of data; an offset past data.length makes the
        // length negative and the array allocation throws.
        return createChecksummedPacket(packetSeq, dataSeq, data, offset, data.length - offset);
    }

    public static FunDoPacket2 createChecksummedPacket(int packetSeq, int dataSeq, byte[] data, int offset, int length) {
        // 8-byte header: packet seq, data seq, length, checksum; then the data
        byte[] arr = new byte[8 + length];
        ByteOrderUtils.BigEndian.putShortFromInt(arr, 0, packetSeq);
        ByteOrderUtils.BigEndian.putShortFromInt(arr, 2, dataSeq);
        ByteOrderUtils.BigEndian.putShortFromInt(arr, 4, length);
        // The CRC-8 value is stored in a 16-bit field; with length 10 the payload is 18 bytes, and
        // the data starts at byte 8.
        ByteOrderUtils.BigEndian.putShortFromInt(arr, 6, Crc8.compute(data, offset, length));
        System.arraycopy(data, offset, arr, 8, length);
        return newBuilder().setVersion(3).setPayload(arr).build();
    }

    @Override
    public int[] getAcceptedIds() {
        return PAIRED_VALUES.get(getCmdId());
    }

    @Override
    public boolean needsResponse() {
        return FLAGGED_TYPES.get(getCmdId(), false);
    }

    public static FunDoPacket2 createSimplePacket(int flag, int seq) {
        return createOptionalPacket(flag, seq, null, null, null, null);
    }

    public static FunDoPacket2.Builder newBuilder() {
        // Every factory in this class builds from this builder, which is created for command value
        // 20.
        return DfuUtils.buildCommand(ATTR_TWENTY);
    }
}
