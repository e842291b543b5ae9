package app.reader;

import app.tlv.TlvItem;
import java.util.Arrays;

/**
 * Reads [tag][length][value...] items one after the other; next() gives null at the end and throws
 * IllegalStateException when an item runs past the data.
 */
public final class TlvReader {
    private final byte[] data;
    private int position;

    public TlvReader(byte[] data) {
        this.data = data;
    }

    public TlvItem next() {
        if (position >= data.length) {
            return null;
        }
        if (position + 2 > data.length) {
            throw new IllegalStateException("truncated item header at " + position);
        }
        byte tag = data[position];
        int length = data[position + 1] & 0xff;
        int start = position + 2;
        if (start + length > data.length) {
            throw new IllegalStateException("item " + tag + " needs " + length + " bytes");
        }
        position = start + length;
        return new TlvItem(tag, Arrays.copyOfRange(data, start, start + length));
    }
}
