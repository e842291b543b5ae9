/*
 * Wraps a command code and payload in the five-byte frame that each builder shown here sends: two
 * fixed prefix bytes, a marker byte chosen from the connection's protocol version, the total frame
 * length and the code. The protocol version is read from BleManager on every call, so the frame
 * reflects the current connection.
 */
package com.caltenex.command;

import com.caltenex.connection.BleManager;

public class CommandFrame {
  private static final byte PREFIX_1 = (byte) 0xfe;

  private static final byte PREFIX_2 = (byte) 0xea;

  private static final byte SUFFIX = 0x20;

  private static final byte SUFFIX_20_VERSION = 0x10;

  private static final int HEADER_LENGTH = 5;

  private CommandFrame() {
  }

  public static int getProtocolVersion() {
    int protocolVersion = BleManager.getInstance().getProtocolVersion();
    return protocolVersion;
  }

  public static byte[] buildPacket(int code, byte[] payload) {
    final int payloadLength;
    if (payload != null) {
      payloadLength = payload.length;
    } else {
      payloadLength = 0;
    }

    int suffix = getProtocolVersion();
    int length = payloadLength + HEADER_LENGTH;
    byte[] packet = new byte[length];
    packet[0] = PREFIX_1;
    packet[1] = PREFIX_2;
    // Protocol version 0x14 gets marker 0x10; any other version gets 0x20.
    if (suffix == 0x14) {
      packet[2] = SUFFIX_20_VERSION;
    } else {
      packet[2] = SUFFIX;
    }
    // Length counts header plus payload and is narrowed to a byte, e.g. a 22-byte payload gives 27
    // (0x1b).
    packet[3] = (byte) length;
    packet[4] = (byte) code;

    // A null or empty payload yields just the five header bytes.
    if (payloadLength > 0) {
      System.arraycopy(payload, 0, packet, 5, payload.length);
    }

    return packet;
  }

  public static byte[] frame(int code, byte[] payload) {
    return buildPacket(code, payload);
  }

  public static byte[] buildCommand(byte code, byte[] payload) {
    return buildPacket(code, payload);
  }
}
