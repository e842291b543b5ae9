/*
 * Decodes an ECG payload of two-byte signed samples into an int array with one entry per sample,
 * logging each value.
 */
package com.caltenex.ecg;

import com.caltenex.emoji.ByteUtils;
import com.caltenex.emoji.LogUtil;

public class ShortEcgParser extends EcgParser {
    private static final int SAMPLE_SIZE = 2;

    @Override
    public int[] parseEcgValues(byte[] content) {
        // Null or empty payloads, and odd lengths, yield null; an 8-byte payload gives four
        // samples.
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
            // The second byte of each pair is passed first to the signed conversion, followed by
            // the first byte.
            int ecg = ByteUtils.bytesToSignedInt(value[1], value[0]);
            LogUtil.verbose("ecg: " + ecg);
            valueArray[valueIndex] = ecg;
            valueIndex++;
        }
        return valueArray;
    }
}
