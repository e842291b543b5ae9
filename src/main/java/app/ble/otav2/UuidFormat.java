package app.ble.otav2;

public final class UuidFormat {
    /** A 16-bit id such as "FF00" placed inside the Bluetooth base UUID. */
    public static String toFullUuid(String shortId) {
        return "0000" + shortId + "-0000-1000-8000-00805f9b34fb";
    }
}
