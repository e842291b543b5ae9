package com.evmero.protocol.util;

/** Splits ECG report packets into their samples. */
public class EcgSampleUtil {
    public static class Splitter {
        /**
         * The signed 16-bit samples (high byte first) of a 20-byte packet, from byte start + 1 up
         * to byte 16; byte 17 on carries the lead state and the counter.
         */
        public static int[] split(byte[] packet, int start) {
            if (packet == null || packet.length < 18) {
                return new int[0];
            }
            int from = start + 1;
            int count = Math.max(0, (17 - from) / 2);
            int[] out = new int[count];
            for (int i = 0; i < count; i++) {
                out[i] = (short) (((packet[from + 2 * i] & 0xFF) << 8) | (packet[from + 2 * i + 1] & 0xFF));
            }
            return out;
        }
    }
}
