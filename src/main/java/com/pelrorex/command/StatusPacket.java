/*
 * PacketHeader subclass over raw packet bytes, with five package-private code constants and no
 * logic.
 */
package com.pelrorex.command;

class StatusPacket extends PacketHeader {
    static final int CODE_B6 = 0xB6;
    static final int CODE_B7 = 0xB7;
    static final int CODE_BA = 0xBA;
    static final int CODE_A5 = 0xA5;
    static final int CODE_0A = 0x0A;
    public StatusPacket( byte[] data ) {
        super( data );
    }
}
