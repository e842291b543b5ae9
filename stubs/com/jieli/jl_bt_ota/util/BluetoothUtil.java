// Stand-in for the JieLi OTA SDK's BluetoothUtil (com.jieli.jl_bt_ota, not served): device comparison and MAC
// address text <-> bytes.
package com.jieli.jl_bt_ota.util;

public class BluetoothUtil {
    /** Same device: both null, or the same address. */
    public static boolean deviceEquals(android.bluetooth.BluetoothDevice a, android.bluetooth.BluetoothDevice b) {
        return a == null ? b == null : b != null && a.getAddress().equals(b.getAddress());
    }

    /** "AA:BB:CC:DD:EE:FF" to its six bytes, in text order. */
    public static byte[] addressCovertToByteArray(String address) {
        String[] parts = address.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }

    /** Bytes to "AA:BB:..." text. */
    public static String hexDataCovetToAddress(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) sb.append(':');
            sb.append(String.format("%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }
}
