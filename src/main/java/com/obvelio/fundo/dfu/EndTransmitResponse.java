package com.obvelio.fundo.dfu;

/** Reply to the end transmit image parameters (opcode 8, reply 9). */
public class EndTransmitResponse extends SiFliResponse {
    public EndTransmitResponse(byte[] rawData) {
        super(rawData);
    }
}
