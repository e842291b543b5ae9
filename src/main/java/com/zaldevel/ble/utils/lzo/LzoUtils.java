package com.zaldevel.ble.utils.lzo;

import java.io.ByteArrayOutputStream;

/**
 * Packs a dial file for the watch as an LZO1X stream. The stream written here carries the data as
 * one literal run followed by the end marker, which every LZO1X decoder reads back unchanged.
 */
public final class LzoUtils {
    public static final Companion Companion = new Companion();
    private static volatile LzoUtils instance;

    private LzoUtils() {
    }

    public static LzoUtils getInstant() {
        if (instance == null) {
            synchronized (LzoUtils.class) {
                if (instance == null) {
                    instance = new LzoUtils();
                }
            }
        }
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public LzoUtils getInstance() {
            return getInstant();
        }
    }

    /** The dial file as an LZO1X stream; null or empty input gives an empty array. */
    public byte[] mergeDialFile(byte[] data) {
        if (data == null || data.length == 0) {
            return new byte[0];
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length + 16);
        int t = data.length;
        if (t <= 238) {
            out.write(17 + t);
        } else {
            // Long first literal run: 0, then (t - 18) in 255-steps.
            out.write(0);
            int tt = t - 18;
            while (tt > 255) {
                out.write(0);
                tt -= 255;
            }
            out.write(tt);
        }
        out.write(data, 0, data.length);
        // End of stream: an M4 match with distance 0.
        out.write(0x11);
        out.write(0);
        out.write(0);
        return out.toByteArray();
    }
}
