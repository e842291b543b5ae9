/*
 * Packet type for command 0x02, covering a long list of codes from 0x01 to 0x49. Most codes are
 * related only to themselves, while some link an id to a later one, such as 0x2C to 0x2D or 0x3B
 * to 0x3D. Besides the two table-driven hooks, it widens isReplyOf so that one extra command
 * pairing also counts as a reply.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;
import com.valbelia.bluetooth.utils.Log;

public class GeneralAckPacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x02;

    public static final int CODE_1 = 0x01;
    public static final int CODE_32 = 0x20;
    public static final int CODE_33 = 0x21;
    public static final int CODE_34 = 0x22;
    public static final int CODE_35 = 0x23;
    public static final int CODE_36 = 0x24;
    public static final int CODE_37 = 0x25;
    public static final int CODE_38 = 0x26;
    public static final int CODE_39 = 0x27;
    public static final int CODE_40 = 0x28;
    public static final int CODE_41 = 0x29;
    public static final int CODE_44 = 0x2C;
    public static final int CODE_45 = 0x2D;
    public static final int CODE_46 = 0x2E;
    public static final int CODE_47 = 0x2F;
    public static final int CODE_48 = 0x30;
    public static final int CODE_49 = 0x31;
    public static final int CODE_50 = 0x32;
    public static final int CODE_51 = 0x33;
    public static final int CODE_55 = 0x37;
    public static final int CODE_56 = 0x38;
    public static final int CODE_57 = 0x39;
    public static final int CODE_58 = 0x3A;
    public static final int CODE_59 = 0x3B;
    public static final int CODE_61 = 0x3D;
    public static final int CODE_62 = 0x3E;
    public static final int CODE_63 = 0x3F;
    public static final int CODE_64 = 0x40;
    public static final int CODE_65 = 0x41;
    public static final int CODE_66 = 0x42;
    public static final int CODE_67 = 0x43;
    public static final int CODE_68 = 0x44;
    public static final int CODE_69 = 0x45;
    public static final int CODE_70 = 0x46;
    public static final int CODE_71 = 0x47;
    public static final int CODE_72 = 0x48;
    public static final int CODE_73 = 0x49;

    /**
     * Ten ids are flagged, each the second member of a related pair below. needsResponse reads
     * with a FALSE default, so 0x2D returns false even though it is paired with 0x2C.
     */
    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
        put(0x2F, true);
        put(0x38, true);
        put(0x3A, true);
        put(0x3D, true);
        put(0x3F, true);
        put(0x41, true);
        put(0x43, true);
        put(0x45, true);
        put(0x47, true);
        put(0x49, true);
    }};

    /**
     * Keyed by this packet's command id. 0x2D appears both as its own key and inside the 0x2C
     * entry. The flagged ids, such as 0x2F or 0x49, have no key and give null from getAcceptedIds.
     */
    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        put(0x01, new int[] {0x01});
        put(0x20, new int[] {0x20});
        put(0x21, new int[]{0x21});
        put(0x22, new int[] {0x22});
        put(0x23, new int[]{0x23});
        put(0x24, new int[] {0x24});
        put(0x25, new int[]{0x25});
        put(0x26, new int[] {0x26});
        put(0x27, new int[]{0x27});
        put(0x28, new int[] {0x28});
        put(0x29, new int[]{0x29});
        put(0x2C, new int[]{0x2C, 0x2D});
        put(0x2D, new int[]{0x2D});
        put(0x2E, new int[]{0x2E, 0x2F});
        put(0x30, new int[]{0x30});
        put(0x31, new int[]{0x31});
        put(0x32, new int[]{0x32});
        put(0x33, new int[]{0x33});
        put(0x37, new int[]{0x37, 0x38});
        put(0x39, new int[]{0x39, 0x3A});
        put(0x3B, new int[]{0x3B, 0x3D});
        put(0x3E, new int[]{0x3E, 0x3F});
        put(0x40, new int[]{0x40, 0x41});
        put(0x42, new int[]{0x42, 0x43});
        put(0x44, new int[]{0x44, 0x45});
        put(0x46, new int[]{0x46, 0x47});
        put(0x48, new int[]{0x48, 0x49});
    }};

    public GeneralAckPacket(@NonNull byte[] content) {
        super(content);
    }

    public GeneralAckPacket(int version, int cmdId, boolean isNotify, boolean isCore, boolean responseFlag,
                            @Nullable Integer seq, @NonNull byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(version, cmdId, isNotify, isCore, responseFlag, seq, payload, response, timestamp);
    }

    /**
     * Delegates to DfuUtils.buildCommand with this type's COMMAND_ID, 0x02.
     */
    public static @NonNull FunDoPacket2.Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }

    /**
     * Defers to the base match first and only ever widens it. When the base match fails, a 0x27
     * packet answering a 0x25 request is still accepted, and this is logged through Log.w.
     * Example: for request 0x25, reply 0x27 gives true even if super returns false, while reply
     * 0x26 keeps whatever super decided.
     */
    @Override
    public boolean isReplyOf(FunDoPacket2 req) {
        boolean reply = super.isReplyOf(req);
        if (!reply) {
            // 注意：设备处理0x25后发给我们0x27，也当作回复
            if (getCmdId() == 0x27 && req.getCmdId() == 0x25) {
                // The message names the request id, this type's COMMAND_ID and this packet's id,
                // in that order.
                Log.w("u",
                        String.format("note: device response 0x%02X for 0x%02X 0x%02X", req.getCmdId(), GeneralAckPacket.COMMAND_ID, getCmdId())
                );
                reply = true;
            }
        }
        return reply;
    }

    @Override
    public @Nullable int[] getAcceptedIds() {
        return RELATED_CODE_MAP.get(getCmdId());
    }

    @Override
    public boolean needsResponse() {
        return FLAG_MAP.get(getCmdId(), Boolean.FALSE);
    }
}
