package com.google.android.gms.internal.measurement;

/**
 * The member the app calls under this obfuscated name: the OTA code's 4-byte reader.
 */
public final class r4_2 {
    private r4_2() {
    }

    /** The first four bytes as a little-endian int. */
    public static int a(byte[] data) {
        return (data[0] & 0xff) | (data[1] & 0xff) << 8 | (data[2] & 0xff) << 16 | (data[3] & 0xff) << 24;
    }
}
