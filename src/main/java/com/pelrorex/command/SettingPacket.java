/*
 * PacketHeader subclass built from raw bytes, adding field-code constants, of which only FIELD_12
 * is package-private.
 */
package com.pelrorex.command;

class SettingPacket extends PacketHeader {
    static final int FIELD_12 = 0x12;
    public static final int FIELD_02 = 0x02;
    public static final int FIELD_03 = 0x03;
    public static final int FIELD_04 = 0x04;
    public static final int FIELD_05 = 0x05;
    public SettingPacket( byte[] data ) {
        super( data );
    }
}
