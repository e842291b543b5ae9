package app.tlv;

/** One tag-length-value item of a watch reply. */
public final class TlvItem {
    public final byte tag;
    public final byte[] value;

    public TlvItem(byte tag, byte[] value) {
        this.tag = tag;
        this.value = value;
    }
}
