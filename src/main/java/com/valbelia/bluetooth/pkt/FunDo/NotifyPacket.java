/*
 * Packet type for command 0x0a, where ids 0xA0 and 0xA6 carry a subtype in the first payload byte.
 * Reply matching works from this packet's side: isReplyOf takes the candidate's id, combined with
 * its subtype when present, looks up the request ids it may answer, and checks the request against
 * them. resolveFlags fixes the flags of three ids itself instead of deferring to the base class.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;

import com.obvelio.fundo.dfu.DfuUtils;

public class NotifyPacket extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x0a;

    public static final int CODE_160 = 0xA0;
    public static final int CODE_161 = 0xA1;
    public static final int CODE_162 = 0xA2;
    public static final int CODE_163 = 0xA3;
    public static final int CODE_164 = 0xA4;
    public static final int CODE_165 = 0xA5;
    public static final int CODE_166 = 0xA6;
    public static final int CODE_167 = 0xA7;
    public static final int CODE_168 = 0xA8;
    public static final int CODE_169 = 0xA9;
    public static final int CODE_170 = 0xAA;
    public static final int CODE_171 = 0xAB;
    public static final int CODE_172 = 0xAC;
    public static final int CODE_177 = 0xB1;
    public static final int CODE_178 = 0xb2;
    public static final int CODE_179 = 0xB3;
    public static final int CODE_180 = 0xB4;
    public static final int CODE_181 = 0xB5;
    public static final int CODE_182 = 0xB6;
    public static final int CODE_174 = 0xAE;
    public static final int CODE_175 = 0xAF;
    public static final int CODE_173 = 0xAD;
    public static final int CODE_187 = 0xBB;

    public static final int ALT_CODE_182 = 0xB6;
    public static final int CODE_183 = 0xB7;
    public static final int CODE_186 = 0xBA;

    /**
     * Lies outside the 0 to 255 range that a masked payload byte can give, so it never collides
     * with a real subtype.
     */
    public static final int NO_SUBTYPE = 0xFFFF0000;

    public static final int SUBTYPE_0 = 0x00;
    public static final int SUBTYPE_1 = 0x01;
    public static final int SUBTYPE_2 = 0x02;
    public static final int SUBTYPE_3 = 0x03;
    public static final int SUBTYPE_4 = 0x04;
    public static final int SUBTYPE_5 = 0x05;
    public static final int SUBTYPE_6 = 0x06;
    public static final int SUBTYPE_7 = 0x07;
    public static final int SUBTYPE_8 = 0x08;

    public static final int NO_SUBTYPE_ALT = 0xFFFF0000;

    public static final int ALT_SUBTYPE_1 = 0x01;
    public static final int ALT_SUBTYPE_2 = 0x02;
    public static final int ALT_SUBTYPE_3 = 0x03;
    public static final int ALT_SUBTYPE_4 = 0x04;
    public static final int ALT_SUBTYPE_5 = 0x05;

    private static final SparseArrayCompat<Boolean> FLAG_MAP = new SparseArrayCompat<Boolean>() {{
        put(0xA1, true);
        put(0xA2, true);
        put(0xA3, true);
        put(0xA4, true);
        put(0xA5, true);
        put(0xA7, true);
        put(0xA8, true);
        put(0xA9, true);
        put(0xAA, true);
        put(0xAB, true);
        put(0xAC, true);
        put(0xB1, true);
        put(0xB2, true);
        put(0xAE, true);
        put(0xAF, true);
        put(0xAD, true);
        put(0xB7, true);
        put(0xBA, true);
    }};

    // 键为命令，或 命令<<8|子类型
    private static final SparseArrayCompat<int[]> RELATED_CODE_MAP = new SparseArrayCompat<int[]>() {{
        // Example key: id 0xA0 with subtype 0x04 gives 0xA0 << 8 | 0x04 = 0xA004. The values list
        // the request ids that a packet with that key may answer.
        put(0xA0, new int[] {0xA0, 0xA1, 0xA2, 0xA4, 0xA3, 0xA5, 0xB6, 0xB7, 0xAD, 0xBA, 0xAD, 0xAE, 0xAF});
        put(0xA000, new int[] {0xA0});
        put(0xA001, new int[]{0xA0, 0xA2});
        put(0xA002, new int[]{0xA0, 0xA4});
        put(0xA003, new int[]{0xA0, 0xA3});
        put(0xA004, new int[]{0xA0, 0xA5, 0xB6, 0xB7, 0xBA});
        put(0xA005, new int[] {0xA0, 0xAD});
        put(0xA007, new int[] {0xA0, 0xAE, 0xAF});
        put(0xA008, new int[] {0xA0, 0xBB});
        put(0xA6, new int[] {0xA6, 0xA7, 0xA8, 0xA9, 0xAA, 0xAB, 0xAC, 0xB1, 0xB2});
        put(0xA601, new int[] {0xA6, 0xA8});
        put(0xA602, new int[] {0xA6, 0xA9, 0xAB});
        put(0xA603, new int[] {0xA6, 0xAA, 0xAC});
        put(0xA605, new int[] {0xA6, 0xB1});
        put(0xB3, new int[] {0xB3});
        put(0xB5, new int[] {0xB5});
    }};

    public NotifyPacket(@NonNull byte[] content) {
        super(content);
    }

    /**
     * For 0xB3 and 0xB5, both responseFlag and response are forced false. For 0xB4, responseFlag
     * is forced true and response false. The flag argument is ignored for these three ids and
     * passed to the base for all others.
     */
    @Override
    public void resolveFlags(Boolean flag) {
        switch (getCmdId()) {
            case CODE_179:
            case CODE_181:
                this.responseFlag = false;
                this.response = false;
                break;
            case CODE_180:
                this.responseFlag = true;
                this.response = false;
                break;
            default:
                super.resolveFlags(flag);
        }
    }

    public NotifyPacket(
            int version, int cmdId, boolean isNotify, boolean isCore, boolean responseFlag,
            @Nullable Integer seq, @NonNull byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(version, cmdId, isNotify, isCore, responseFlag, seq, payload, response, timestamp);
    }

    @Override
    public boolean isReplyOf(FunDoPacket2 req) {
        // 类型0x11的请求按命令特殊匹配
        if (req.getType() == 0x11) {
            // Decided here without comparing types: request 0x05 is answered by 0xb6 or by 0xa0
            // with subtype 6, and request 0x0A only by 0xa0 with subtype 6. Other commands of this
            // type fall through to the checks below.
            if (req.getCmdId() == 0x05) {
                return getCmdId() == 0xb6 || (getCmdId() == 0xa0 && getSubType() == SUBTYPE_6);
            } else if (req.getCmdId() == NotifyPacket.COMMAND_ID) {
                return getCmdId() == 0xa0 && (getSubType() == SUBTYPE_6);
            }
        }

        // Packets of differing type never match past this point.
        if (req.getType() != getType()) {
            return false;
        }

        // 有子类型时先按 命令<<8|子类型 查找
        int[] vs = null;
        int subType = getSubType();
        // A subtype key is tried first; if it has no entry, the lookup falls back to the bare id.
        // Example: 0xA0 with subtype 0x06 builds 0xA006, finds nothing, and uses the 0xA0 entry.
        if (subType != NO_SUBTYPE) {
            vs = RELATED_CODE_MAP.get(getCmdId() << 8 | subType);
        }
        if (vs == null) {
            vs = RELATED_CODE_MAP.get(getCmdId());
        }

        // An id with no entry, or with an empty array, accepts any request that passed the type
        // check.
        if (vs == null || vs.length == 0) {
            return true;
        } else {
            for (int i :vs) {
                if (req.getCmdId() == i) {
                    return true;
                }
            }
        }
        return false;
    }

    public static @NonNull FunDoPacket2.Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }

    /**
     * 0xA0, 0xA6, 0xB3, 0xB4, 0xB5, 0xB6 and 0xBB are not flagged, so they return false.
     */
    @Override
    public boolean needsResponse() {
        return FLAG_MAP.get(getCmdId(), Boolean.FALSE);
    }

    /**
     * Only 0xA0 and 0xA6 read a subtype, taking the first payload byte as an unsigned value from 0
     * to 255; an empty payload, like any other id, yields NO_SUBTYPE.
     */
    public int getSubType() {
        int subType;
        switch (getCmdId()) {
            case CODE_160:
            case CODE_166:
                subType = getPayload().length > 0 ? getPayload()[0] & 0xFF : NO_SUBTYPE;
                break;
            default:
                subType = NO_SUBTYPE;
        }
        return subType;
    }
}
