/*
 * Decodes an ECG payload of four-byte samples into an int array with one entry per sample, logging
 * each value.
 */
package com.caltenex.ecg;

import com.caltenex.emoji.ByteUtils;
import com.caltenex.emoji.LogUtil;

public class IntEcgParser extends EcgParser {
    private static final int SAMPLE_SIZE = 4;

    @Override
    public int[] parseEcgValues(byte[] content) {
        // Null or empty payloads, and lengths that are not a multiple of four, yield null; a
        // 12-byte payload gives three samples.
        if (ByteUtils.isEmpty(content) || content.length % SAMPLE_SIZE != 0) {
            return null;
        }

        byte[] value = new byte[SAMPLE_SIZE];
        int valueArraySize = content.length / SAMPLE_SIZE;
        int[] valueArray = new int[valueArraySize];

        int valueIndex = 0;
        for (int i = 0; i < content.length; i += SAMPLE_SIZE) {
            if (valueArraySize <= valueIndex) {
                return valueArray;
            }

            System.arraycopy(content, i, value, 0, SAMPLE_SIZE);
            // The four bytes become a long, which is then narrowed to int.
            int ecg = (int) ByteUtils.bytesToLong(value);
            LogUtil.verbose("ecg: " + ecg);
            valueArray[valueIndex] = ecg;
            valueIndex++;
        }
        return valueArray;
    }
}
