/*
 * When run by a Timer, sends one command to the watch through the WatchProtocolManager given at
 * construction, chosen by index. Index 0 syncs time and 1 queries power. Indexes 2 and 4 go
 * through buildPacket with commands 68 and 80. The rest assemble the packet inline: command 9, 75
 * or 82 with no payload, and index 6 sends command 36 three times with payload bytes 0, 1 and 2.
 * Each run sends its packets at once, with no reply handling.
 */
package com.dradanor.orunningplus.manager;

import java.util.Arrays;
import java.util.TimerTask;

public final class WatchCommandTask extends TimerTask {
    public final WatchProtocolManager device;
    public final int index;

    public WatchCommandTask(WatchProtocolManager watchProtocolManager, int index) {
        this.index = index;
        device = watchProtocolManager;
    }

    // Packets are 16 bytes: command byte, payload, and a last byte computed over the whole packet
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        switch (this.index) {
            case 0:
                this.device.syncTime();
                return;
            case 1:
                this.device.queryPower();
                return;
            case 2: {
                byte[] mainData = {0};
                this.device.sendPacket(WatchProtocolManager.buildPacket((byte) 68, mainData));
                return;
            }
            case 3: {
                byte[] mainData = {};
                byte[] packet = new byte[16];
                for (int i = 0; i < 16; i++) {
                    packet[i] = 0;
                }
                packet[0] = 9;
                // The copy length is 0, so with no payload bytes 1 to 14 stay 0.
                System.arraycopy(mainData, 0, packet, 1, 0);
                // The sum is taken over a copy in which byte 15 is still 0, so it adds nothing.
                // For command 9 with no payload the sum is 9, and byte 15 becomes 9.
                byte[] packetCopy = Arrays.copyOf(packet, 16);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packetCopy, "copyOf(this, size)");
                java.util.List<Byte> bytes = kotlin.collections.ArraysKt.asList(packetCopy);
                // Masking with 255 keeps the low 8 bits, so a sum of 300 stores 44.
                packet[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(bytes.subList(0, 16)) & 255);
                this.device.sendPacket(packet);
                return;
            }
            case 4: {
                byte[] mainData = new byte[0];
                this.device.sendPacket(WatchProtocolManager.buildPacket((byte) 80, mainData));
                return;
            }
            case 5: {
                byte[] mainData = new byte[0];
                byte[] packet = new byte[16];
                for (int i = 0; i < 16; i++) {
                    packet[i] = 0;
                }
                packet[0] = 75;
                System.arraycopy(mainData, 0, packet, 1, 0);
                byte[] packetCopy = Arrays.copyOf(packet, 16);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packetCopy, "copyOf(this, size)");
                java.util.List<Byte> bytes = kotlin.collections.ArraysKt.asList(packetCopy);
                packet[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(bytes.subList(0, 16)) & 255);
                this.device.sendPacket(packet);
                return;
            }
            case 6: {
                int item = 0;
                // Each item gets its own packet and check byte. For example, item 2 gives bytes 36
                // and 2, and byte 15 holds 38.
                while (item < 3) {
                    byte[] mainData = {(byte) item};
                    byte[] packet = new byte[16];
                    for (int i = 0; i < 16; i++) {
                        packet[i] = 0;
                    }
                    packet[0] = 36;
                    // Copies exactly one payload byte, into offset 1.
                    System.arraycopy(mainData, 0, packet, 1, 1);
                    byte[] packetCopy = Arrays.copyOf(packet, 16);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packetCopy, "copyOf(this, size)");
                    java.util.List<Byte> bytes = kotlin.collections.ArraysKt.asList(packetCopy);
                    packet[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(bytes.subList(0, 16)) & 255);
                    this.device.sendPacket(packet);
                    item++;
                }
                return;
            }
            default: {
                byte[] mainData = new byte[0];
                byte[] packet = new byte[16];
                for (int i = 0; i < 16; i++) {
                    packet[i] = 0;
                }
                // Built like index 5 but with command 82, so byte 15 ends up as 82.
                packet[0] = 82;
                System.arraycopy(mainData, 0, packet, 1, 0);
                byte[] packetCopy = Arrays.copyOf(packet, 16);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(packetCopy, "copyOf(this, size)");
                java.util.List<Byte> bytes = kotlin.collections.ArraysKt.asList(packetCopy);
                packet[15] = (byte) (kotlin.collections.CollectionsKt.sumOfByte(bytes.subList(0, 16)) & 255);
                this.device.sendPacket(packet);
                return;
            }
        }
    }
}
