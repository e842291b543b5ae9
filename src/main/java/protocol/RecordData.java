package protocol;

/**
 * A dial record the watch sends (dial query 2, or command 7 unasked): its leading int, three
 * 16-bit values, a byte and a 32-bit value as read, the raw record and the reply's index (null for
 * command 7). It is the custom-dial compatibility the callers ask for: the first two 16-bit values
 * are the screen width and height, the raw record the shape data.
 */
public final class RecordData extends DialCompatInfo {
    public final int intValue;
    public final int firstShort;
    public final int secondShort;
    public final int thirdShort;
    public final short byteValue;
    public final long longValue;
    public final byte[] data;
    public final Integer index;

    public RecordData(int intValue, int firstShort, int secondShort, int thirdShort, short byteValue, long longValue, byte[] data, Integer index) {
        super(firstShort, secondShort, data);
        this.intValue = intValue;
        this.firstShort = firstShort;
        this.secondShort = secondShort;
        this.thirdShort = thirdShort;
        this.byteValue = byteValue;
        this.longValue = longValue;
        this.data = data;
        this.index = index;
    }

    @Override
    public String toString() {
        return "RecordData{intValue=" + intValue + ", firstShort=" + firstShort + ", secondShort=" + secondShort + ", thirdShort=" + thirdShort
                + ", byteValue=" + byteValue + ", longValue=" + longValue + ", index=" + index + "}";
    }
}
