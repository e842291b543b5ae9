// Stand-in for the Jieli RCSP SDK (com.jieli.jl_rcsp, not served): hex text of bytes for its logs.
package com.jieli.jl_rcsp.util;

public class CHexConver {
    /** The bytes as upper-case hex pairs ("" for null). */
    public static String byte2HexStr(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 2);
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** The bytes as upper-case hex pairs, as byte2HexStr gives them. */
    public static String bytesToStr(byte[] data) {
        return byte2HexStr(data);
    }
}
