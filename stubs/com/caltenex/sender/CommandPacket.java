// Stand-in for the CRP watch SDK's CommandPacket (com.caltenex.sender, no registry serves it): one unit the
// transport writes to the watch; type 5 asks for a larger packet size, every other type carries a command frame.
package com.caltenex.sender;

public class CommandPacket {
    public static final int TYPE_MAX_PACKET_SIZE = 5;

    private final int type;
    private final byte[] data;

    public CommandPacket(int type, byte[] data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public byte[] getData() {
        return data;
    }
}
