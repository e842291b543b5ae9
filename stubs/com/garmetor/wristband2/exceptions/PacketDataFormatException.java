// Stand-in for the garmetor wristband2 watch SDK's PacketDataFormatException (the SDK's own class is not in the tree): a packet's
// payload does not have the layout the named parser expects.
package com.garmetor.wristband2.exceptions;

import com.garmetor.wristband2.packet.PacketData;

import java.util.Arrays;

public class PacketDataFormatException extends Exception {
    public PacketDataFormatException(String parser, PacketData packetData) {
        super(parser + " cannot parse cmd " + packetData.getCmdId() + " key " + packetData.getKeyId()
                + " data " + Arrays.toString(packetData.getKeyData()));
    }
}
