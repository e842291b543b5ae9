package firmware;

/** One part of a firmware package written at a device address (an ISP patch or user data block). */
public class FirmwarePart {
    public final long address;
    public final byte[] data;

    public FirmwarePart(long address, byte[] data) {
        this.address = address;
        this.data = data;
    }
}
