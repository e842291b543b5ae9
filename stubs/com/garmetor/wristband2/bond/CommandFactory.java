// Stand-in for the garmetor wristband2 watch SDK's command factory (the SDK's own class is not in the tree); only the members
// the SDK classes in src/main/java call. The command and key ids are the stand-in's own choice (cmd 0x05,
// the health command set the operations listen on).
package com.garmetor.wristband2.bond;

import com.garmetor.wristband2.packet.PacketData;

public final class CommandFactory {
    private CommandFactory() {
    }

    /** The bond request command. */
    public static PacketData build() {
        return new PacketData((byte) 0x02, (byte) 0x01);
    }

    /** Starts (start true) or stops the measurement of the given mode for minutes minutes. */
    public static PacketData createHealthyCommand(int mode, int minutes, boolean start) {
        PacketData packetData = new PacketData((byte) 0x05, (byte) 0x23);
        packetData.setKeyData(new byte[]{(byte) mode, (byte) (start ? 1 : 0), (byte) (minutes >> 8), (byte) minutes});
        return packetData;
    }
}
