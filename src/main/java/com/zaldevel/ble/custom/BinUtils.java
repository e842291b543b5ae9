/*
 * Byte-array helpers that measure a list of chunks and concatenate them into one array.
 */
package com.zaldevel.ble.custom;

import java.util.List;

class BinUtils {

    public static int totalLength(List<byte[]> contents) {
        int totalLength = 0;
        for (int i = 0; i < contents.size(); i++) {
            totalLength += contents.get(i).length;
        }
        return totalLength;
    }

    public static byte[] joinBytes(List<byte[]> contents) {
        // An empty list gives null; a single chunk is returned as the same array object, not a
        // copy; more chunks are joined left to right, so chunks of 2, 3 and 1 bytes give a 5-byte
        // array and then a 6-byte one.
        byte[] ret = null;
        if (contents.size() > 0) {
            if (contents.size() > 1) {
                ret = concatBytes(contents.get(0), contents.get(1));
                for (int i = 2; i < contents.size(); i++) {
                    ret = concatBytes(ret, contents.get(i));
                }
            } else {
                ret = contents.get(0);
            }
        }
        return ret;
    }

    public static byte[] concatBytes(byte[] b1, byte[] b2) {
        // A null argument throws NullPointerException when its length is read.
        byte[] b = new byte[b1.length + b2.length];
        System.arraycopy(b1, 0, b, 0, b1.length);
        System.arraycopy(b2, 0, b, b1.length, b2.length);
        return b;
    }
}
