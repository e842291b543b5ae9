package app.codec;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The RGB565 entry of the image-format registry, and the small static helpers the app reaches under
 * this name: hex text of bytes, the watch protocol's CRC-16, hash steps of the data classes, text
 * cut to a byte budget, reading a firmware file, the backup cipher's key and IV, and the in-app
 * message display's log lines.
 */
public final class Rgb565Codec {
    private static final String FIAM_TAG = "FIAM.Display";
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private Rgb565Codec() {
    }

    // ------------------------------------------------------------------ bytes and text

    /** Upper-case hex of the bytes, two digits each, no separators; "" for null. */
    public static String toHex(byte[] data) {
        if (data == null) {
            return "";
        }
        char[] out = new char[data.length * 2];
        for (int i = 0; i < data.length; i++) {
            int v = data[i] & 0xFF;
            out[i * 2] = HEX[v >>> 4];
            out[i * 2 + 1] = HEX[v & 0x0F];
        }
        return new String(out);
    }

    /** The hex text of a scan record (the scanners look for service-id markers in it). */
    public static String encode(byte[] data) {
        return toHex(data);
    }

    /**
     * The UTF-8 bytes of text cut to at most maxBytes, never in the middle of a character; empty
     * for null text or a budget below 1.
     */
    public static byte[] encode(int maxBytes, String text) {
        if (text == null || maxBytes <= 0) {
            return new byte[0];
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        if (bytes.length <= maxBytes) {
            return bytes;
        }
        int end = maxBytes;
        // Step back over continuation bytes (10xxxxxx) so a multi-byte character is dropped whole.
        while (end > 0 && (bytes[end] & 0xC0) == 0x80) {
            end--;
        }
        return Arrays.copyOf(bytes, end);
    }

    /**
     * CRC-16 of the first length bytes of data, polynomial 0x8005, initial value 0, most
     * significant bit first (the checksum the watch protocol and the dial files use).
     */
    public static int crc16(int length, byte[] data) {
        int crc = 0;
        int count = data == null ? 0 : Math.min(length, data.length);
        for (int i = 0; i < count; i++) {
            int work = crc ^ ((data[i] & 0xFF) << 8);
            for (int k = 0; k < 8; k++) {
                int next = work << 1;
                if ((work & 0x8000) != 0) {
                    next ^= 0x8005;
                }
                work = next;
            }
            crc = work & 0xFFFF;
        }
        return crc;
    }

    /** A view of destination from position, length bytes long, for a relative put. */
    public static ByteBuffer slice(int position, int length, ByteBuffer destination) {
        ByteBuffer view = destination.duplicate();
        view.position(position);
        view.limit(position + length);
        return view.slice();
    }

    /** The whole content of file, or null when it cannot be read. */
    public static byte[] readFile(File file) {
        if (file == null || !file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return read == data.length ? data : Arrays.copyOf(data, read);
        } catch (IOException e) {
            return null;
        }
    }

    // ------------------------------------------------------------------ hashing

    /** One step of a data class's hash chain: (result + hash of value) * 31. */
    public static int hashStep(int value, int result) {
        return (result + Integer.hashCode(value)) * 31;
    }

    public static int hashStep(long value, int result) {
        return (result + Long.hashCode(value)) * 31;
    }

    public static int hashStep(Object value, int result) {
        return (result + (value == null ? 0 : value.hashCode())) * 31;
    }

    /** The same step as hashStep, under the name the sport data uses. */
    public static int combineHash(int value, int hash) {
        return hashStep(value, hash);
    }

    // ------------------------------------------------------------------ backup cipher

    /** AES key of the backup cipher: the first 16 UTF-8 bytes of key (zero-padded if shorter). */
    public static SecretKeySpec createKeySpec(String key) {
        return new SecretKeySpec(first16(key), "AES");
    }

    /** CBC initial vector of the backup cipher, taken from the same 16 bytes as the key. */
    public static IvParameterSpec createIvSpec(String key) {
        return new IvParameterSpec(first16(key));
    }

    private static byte[] first16(String key) {
        byte[] bytes = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
        return Arrays.copyOf(bytes, 16);
    }

    // ------------------------------------------------------------------ screen and logging

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void log(String message) {
        Log.d(FIAM_TAG, message);
    }

    public static void logDebug(String message) {
        Log.d(FIAM_TAG, message);
    }

    public static void logInset(String label, int first, int second) {
        Log.d(FIAM_TAG, label + ": (" + first + ", " + second + ")");
    }

    public static void logSize(String label, int width, int height) {
        Log.d(FIAM_TAG, label + ": (" + width + ", " + height + ")");
    }
}
