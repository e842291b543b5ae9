/*
 * Builds a status request: command 0x52 with a null payload.
 */
package com.caltenex.command;

public class StatusRequestCommand {

    private StatusRequestCommand() {
    }

    public static byte[] buildStatusRequest() {
        return CommandFrame.buildPacket(0x52, null);
    }
}
