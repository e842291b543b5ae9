/*
 * PacketHeader subclass over raw bytes, adding two package-private code constants.
 */
package com.pelrorex.command;

class ControlPacket extends PacketHeader {
    static final int CODE_71 = 0x71;
    static final int CODE_07 = 0x07;
    public ControlPacket( byte[] data ) {
        super( data );
    }
}
