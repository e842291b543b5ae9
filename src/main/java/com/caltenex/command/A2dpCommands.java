/*
 * Builds A2DP frames for CommandFrame. Command -12 queries the state with no payload, and command
 * -11 carries one byte holding the given state's value.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.listener.CRPA2DPConnectStateListener;

/**
 * A2dp 控制命令
 */
public class A2dpCommands {

    private A2dpCommands() {
    }

    public static byte[] buildQueryA2dp() {
        return CommandFrame.buildPacket(-12, null);
    }

    public static byte[] buildA2dpState( CRPA2DPConnectStateListener.A2DPConnectState a2DPConnectState) {
        byte[] cmdData = new byte[]{a2DPConnectState.getValue()};
        return CommandFrame.buildPacket(-11, cmdData);
    }
}
