package com.obvelio.fundo.dfu;

/** Reply to the start transmit image parameters (opcode 6, reply 7). */
public class StartTransmitResponse extends SiFliResponse {
    public StartTransmitResponse(byte[] rawData) {
        super(rawData);
    }
}
