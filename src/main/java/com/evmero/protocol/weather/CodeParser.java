/*
 * Turns a sequence of packed bytes into two-digit codes, where each non-zero 2-bit field marks one
 * code. parseCodes passes each value and its position to decodeByte, which splits it with
 * extractBitPair. Only results whose tens part is listed in CODES are kept.
 */
package com.evmero.protocol.weather;

import java.util.ArrayList;

class CodeParser {
    /**
     * The tens digit is byte position plus one and the units digit is field index plus one. So
     * position 0 allows 11 to 14, and no position past 5 matches any entry.
     */
    private int[] CODES = new int[]{11, 12, 13, 14, 21, 22, 23, 33, 34, 42, 52, 63, 64};

    /**
     * Example: n = 0x4E at i = 0 gives fields 1, 0, 3, 2 and results 111, 100, 133, 142. A zero
     * field yields a bare multiple of 100, which no code matches.
     */
    private int[] decodeByte(int n, int i) {
        int j = (i + 1) * 100;
        int[] result = new int[4];
        for (int groupIndex = 0; groupIndex < 4; groupIndex++) {
            int value = extractBitPair(n, groupIndex);
            result[groupIndex] = j + (value == 0 ? 0 : (groupIndex + 1)) * 10 + value;
        }
        return result;
    }

    public int[] parseCodes(int[] values) {
        if ((values == null) || (values.length == 0))
            return new int[0];
        ArrayList<Integer> arrayList = new ArrayList();
        int i = 0;
        while (true) {
            if (i >= values.length) {
                if (arrayList.isEmpty())
                    return new int[0];
                int[] result = new int[arrayList.size()];
                for (i = 0; i < arrayList.size(); i++)
                    result[i] = ((Integer) arrayList.get(i)).intValue();
                return result;
            }
            int[] decoded = decodeByte(values[i], i);
            for (int j = 0; j < decoded.length; j++) {
                // Dividing by 10 drops the field value, so a field of 1, 2 or 3 in the same slot
                // gives the same code.
                if (isKnownCode(decoded[j]))
                    arrayList.add(Integer.valueOf(decoded[j] / 10));
            }
            i++;
        }
    }

    private boolean isKnownCode(int c) {
        int code = c / 10;
        boolean flag = false;

        for (int i = 0; i < CODES.length; i++) {
            if (CODES[i] == code) {
                flag = true;
            }
        }
        return flag;
    }

    /* 提取2bit字段 */
    private int extractBitPair(int value, int index) {
        // Fields are numbered from the high end: for inputs in 0..255, index 0 is bits 7-6 and
        // index 3 is bits 1-0. Any other index leaves mask 0 and returns 0.
        int mask = 0;
        switch (index) {
            case 0:
                mask = ((byte) 0xC0); // 11000000
                break;
            case 1:
                mask = (0x30); // 00110000
                break;
            case 2:
                mask = (0x0C); // 00001100
                break;
            case 3:
                mask = (0x03); // 00000011
                break;
        }
        int rt = (value & mask);

        int move = ((3 - index) * 2);
        return rt >> move;
    }
}
