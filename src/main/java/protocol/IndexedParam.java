/*
 * An immutable value holder whose constructor stores all seven values as given, and whose toString
 * prints each of them, with null for any optional value that is absent.
 */
package protocol;

/** One indexed parameter the watch reports: its index, value and flag, and the optional values newer firmware appends. */
public final class IndexedParam {
    public final int paramIndex;
    public final int value;
    public final boolean flag;
    /**
     * These four are boxed so that an absent value can be null, unlike the three primitive fields
     * above.
     */
    public final Long longValue;
    public final Integer byteValue;
    public final Integer mediumValue;
    public final Integer lastByteValue;

    public IndexedParam(int paramIndex, int value, boolean flag, Long longValue, Integer byteValue, Integer mediumValue, Integer lastByteValue) {
        this.paramIndex = paramIndex;
        this.value = value;
        this.flag = flag;
        this.longValue = longValue;
        this.byteValue = byteValue;
        this.mediumValue = mediumValue;
        this.lastByteValue = lastByteValue;
    }

    @Override
    public String toString() {
        return "IndexedParam{paramIndex=" + paramIndex + ", value=" + value + ", flag=" + flag + ", longValue=" + longValue + ", byteValue=" + byteValue
                + ", mediumValue=" + mediumValue + ", lastByteValue=" + lastByteValue + "}";
    }
}
