package com.obvelio.fundo.dfu;

/** Reply to an image body packet (opcode 10, reply 11). */
public class BodyPacketResponse extends SiFliResponse {
    public BodyPacketResponse(byte[] rawData) {
        super(rawData);
    }
}
