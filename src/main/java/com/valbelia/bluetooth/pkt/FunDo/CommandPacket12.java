/*
 * Packet class for COMMAND_ID 0x0c; newBuilder passes that id to DfuUtils.buildCommand. Its only
 * added rule sets the response field of request packets when the flag argument is null, choosing
 * by the id from getCmdId.
 */
package com.valbelia.bluetooth.pkt.FunDo;

import androidx.annotation.Nullable;

import com.obvelio.fundo.dfu.DfuUtils;

public class CommandPacket12 extends FunDoPacket2 {
    public static final int COMMAND_ID = 0x0c;

    public static final int CODE_192 = 0xc0;
    public static final int CODE_193 = 0xc1;
    public static final int CODE_194 = 0xc2;
    public static final int CODE_195 = 0xc3;
    public static final int CODE_196 = 0xc4;
    public static final int CODE_197 = 0xc5;
    public static final int CODE_198 = 0xc6;
    public static final int CODE_199 = 0xc7;
    public static final int CODE_200 = 0xc8;
    public static final int CODE_201 = 0xc9;
    public static final int CODE_202 = 0xca;
    public static final int CODE_203 = 0xcb;
    public static final int CODE_204 = 0xcc;
    public static final int CODE_205 = 0xcd;
    public static final int CODE_206 = 0xce;
    public static final int CODE_210 = 0xd2;
    public static final int CODE_211 = 0xd3;
    public static final int CODE_212 = 0xd4;
    public static final int CODE_213 = 0xd5;
    public static final int CODE_214 = 0xd6;

    public CommandPacket12(byte[] data) {
        super(data);
    }

    public CommandPacket12(int type, int id, boolean encrypted, boolean messy, boolean useCrc16, @Nullable Integer crc, byte[] payload, @Nullable Boolean response, @Nullable Long timestamp) {
        super(type, id, encrypted, messy, useCrc16, crc, payload, response, timestamp);
    }

    public static Builder newBuilder() {
        return DfuUtils.buildCommand(COMMAND_ID);
    }

    @Override
    public void resolveFlags(Boolean flag) {
        // A non-null flag, or a packet for which isRequest is false, leaves response untouched,
        // and this override does not call the superclass.
        if (flag == null && isRequest()) {
            switch (getCmdId()) {
                case CODE_192:
                case CODE_193:
                case CODE_194:
                case CODE_195:
                case CODE_196:
                case CODE_200:
                case CODE_201:
                case CODE_202:
                case CODE_203:
                case CODE_205:
                    // For these ids the first payload byte decides: a first byte of 0x00 gives
                    // false, any other first byte gives true, and an empty payload leaves response
                    // as it was.
                    byte[] payload = getPayload();
                    if (payload.length > 0) {
                        response = payload[0] != 0;
                    }
                    break;
                default:
                    // Every other id, such as CODE_197 or CODE_210, is marked as a response
                    // without looking at the payload.
                    response = true;
                    break;
            }
        }
    }
}
