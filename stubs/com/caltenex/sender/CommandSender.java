// Stand-in for the CRP watch SDK's CommandSender (com.caltenex.sender, no registry serves it): writes command
// packets to the connected watch through the SDK's transport.
package com.caltenex.sender;

import com.caltenex.ble.CRPBleClient;
import com.caltenex.ble.conn.CRPBleDevice;
import com.caltenex.connect.BleClient;

public class CommandSender {
    private static final CommandSender INSTANCE = new CommandSender();

    private CommandSender() {
    }

    public static CommandSender getInstance() {
        return INSTANCE;
    }

    /** False when no watch is connected or the packet is empty; the packet is then dropped. */
    public boolean send(CommandPacket packet) {
        if (packet == null || packet.getData() == null) {
            return false;
        }
        if (packet.getType() == CommandPacket.TYPE_MAX_PACKET_SIZE) {
            CRPBleDevice device = CRPBleClient.getInstance().getConnectedDevice();
            if (device == null) {
                return false;
            }
            device.getWatch().receiveMaxPacketSize(packet.getData());
            return true;
        }
        return BleClient.getInstance().send(packet.getData());
    }
}
