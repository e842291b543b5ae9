package com.obvelio.fundo.dfu;

import java.util.Locale;

/**
 * A SiFli DFU reply: a 4-byte packet header (0x01, flag, 16-bit length), the 16-bit response
 * opcode, the 16-bit parameter length, then the parameters, the first being the result (0 success).
 */
public class SiFliResponse extends DfuResponse {
    public int result;

    public SiFliResponse(byte[] rawData) {
        super(rawData);
        this.result = param(0);
    }

    /** Parameter byte i (unsigned). */
    public final int param(int i) {
        return rawData[8 + i] & 0xFF;
    }

    public String resultName() {
        switch (result) {
            case 0x00:
                return "SUCCESS";
            case 0x0A:
                return "ONGOING";
            default:
                return String.format(Locale.ENGLISH, "ERROR_0x%02X", result);
        }
    }
}
