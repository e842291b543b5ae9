/*
 * Turns a breathing-training description into one packet under command 0xb9, with sub-prefix 0x03.
 * It returns null when the info is null or its list is null or empty.
 */
package com.caltenex.command;

import com.caltenex.ble.conn.bean.CRPBreathingTrainingInfo;

import java.util.List;

public class BreathingTrainingCommand {

    private static final byte SUB_PREFIX = 0x03;

    private BreathingTrainingCommand() {
    }

    public static byte[] buildBreathing(CRPBreathingTrainingInfo breathingInfo) {
        if (breathingInfo == null) {
            return null;
        }

        List<CRPBreathingTrainingInfo.BreathingBean> breathingList = breathingInfo.getBreathingList();
        if (breathingList == null || breathingList.isEmpty()) {
            return null;
        }

        // Layout is [0x03, training type, repeat count, one byte per list entry]. For example, a
        // two-entry list gives a five-byte payload.
        byte[] data = new byte[breathingList.size() + 3];
        data[0] = SUB_PREFIX;
        data[1] = (byte) breathingInfo.getType().getValue();
        data[2] = (byte) breathingInfo.getTimes();

        for (int i = 0; i < breathingList.size(); i++) {
            CRPBreathingTrainingInfo.BreathingBean breathingBean = breathingList.get(i);
            // Each step byte is the step type's value plus its seconds, cut to eight bits. For
            // example, 16 and 4 give 20, and sums above 255 wrap around.
            data[i + 3] = (byte) (breathingBean.getType().getValue() + breathingBean.getSeconds());
        }

        return CommandFrame.buildPacket((byte) 0xb9, data);
    }
}
