package codec;

/** Bytes as upper-case hex pairs separated by spaces, for logs ("null" for none). */
public final class ByteFormatter {
    private ByteFormatter() {
    }

    public static String format(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) builder.append(' ');
            builder.append(String.format("%02X", data[i] & 0xFF));
        }
        return builder.toString();
    }
}
