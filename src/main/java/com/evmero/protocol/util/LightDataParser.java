package com.evmero.protocol.util;

/** Parsing of the optical (PPG) light samples the watch reports. */
public class LightDataParser {
    public static class Converter {
        /** A 24-bit two's-complement sample as a signed int. */
        public static int convertValue(int value) {
            int v = value & 0xFFFFFF;
            return (v & 0x800000) != 0 ? v - 0x1000000 : v;
        }

        /** The 3-byte little-endian samples of data from offset on, each converted as above. */
        public static int[] parseLightData(byte[] data, int offset) {
            if (data == null || offset >= data.length) {
                return new int[0];
            }
            int count = (data.length - offset) / 3;
            int[] out = new int[count];
            for (int i = 0; i < count; i++) {
                int p = offset + 3 * i;
                int v = (data[p] & 0xFF) | ((data[p + 1] & 0xFF) << 8) | ((data[p + 2] & 0xFF) << 16);
                out[i] = convertValue(v);
            }
            return out;
        }
    }
}
