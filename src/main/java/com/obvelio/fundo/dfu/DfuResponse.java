package com.obvelio.fundo.dfu;

/** A reply the device notified on the SiFli control point, as received (SiFliDfuProcedure.sendOpCode). */
public class DfuResponse {
    public final byte[] rawData;

    public DfuResponse(byte[] rawData) {
        this.rawData = rawData;
    }
}
