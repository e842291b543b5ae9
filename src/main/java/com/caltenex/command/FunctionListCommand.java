/*
 * Queries the function list under 0x25, sending {0xff} to ask for everything or no payload
 * otherwise. Writes a list back under 0x15.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPFunctionInfo;

import java.util.List;

public class FunctionListCommand {

    private FunctionListCommand() {
    }

    public static byte[] buildQueryAll() {
        return CommandFrame.buildPacket(0x25, buildQueryAll(0xff));
    }

    public static byte[] buildQuery() {
        return CommandFrame.buildPacket(0x25, null);
    }

    public static byte[] buildFunctionList(CRPFunctionInfo functionInfo) {
        List<Integer> functionList = functionInfo.getFunctionList();
        // Writes one byte per entry plus a trailing 0x00, and each Integer is cut to its low byte.
        // For example, [1, 2, 300] becomes {0x01, 0x02, 0x2C, 0x00}, and an empty list sends only
        // {0x00}.
        byte[] data = new byte[functionList.size() + 1];
        for (int i = 0; i < functionList.size(); i++) {
            data[i] = functionList.get(i).byteValue();
        }
        data[functionList.size()] = 0x00;
        return CommandFrame.buildPacket(0x15, data);
    }

    private static byte[] buildQueryAll(int value) {
        return new byte[]{(byte) value};
    }

}
