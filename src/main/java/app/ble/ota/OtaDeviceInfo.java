/*
 * A single shared INSTANCE that carries the target device's name and version details plus the
 * firmware image, and computes that image's 16-bit additive checksum.
 */
package app.ble.ota;

public final class OtaDeviceInfo {
    public int hwRevision;
    public static final OtaDeviceInfo INSTANCE = new OtaDeviceInfo();
    public String productName;
    public int versionCode;
    /**
     * Sleep in ms between write polls before dataReady is set.
     */
    public int pollDelayMs;
    public boolean versionOk;
    public String deviceName;
    public String modelName;
    public int revision;
    public byte[] firmwareData;

    /**
     * A null name becomes the default text, and names longer than 10 characters are cut to their
     * first 9; the result is stored back, so later calls return it unchanged.
     */
    public final String getDeviceName() {
        String name = this.deviceName;
        if (name == null) {
            this.deviceName = "A.N.D";
        } else if (name.length() > 10) {
            this.deviceName = this.deviceName.substring(0, 9);
        }
        return this.deviceName;
    }

    /**
     * firmwareData must be set, or the first loop check throws.
     */
    public final int computeCrc() {
        int i = 0;
        int sum = 0;
        while (true) {
            byte[] data = this.firmwareData;
            if (i >= data.length) {
                android.util.Log.d("PxiBleOTAhelper", "CRC ==>" + sum);
                return sum;
            }
            // Unsigned byte sum kept to 16 bits: bytes 0xFF, 0xFF, 0x02 give 255 + 255 + 2 = 512,
            // and a sum past 65535 wraps.
            sum = (sum + (data[i] & 255)) & 65535;
            i++;
        }
    }
}
