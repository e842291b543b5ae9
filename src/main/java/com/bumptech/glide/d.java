package com.bumptech.glide;

/**
 * Process-wide flags of the app under this obfuscated name: the permission states the home
 * screens check (n: read media images, p: read external storage, r: Bluetooth, m: Bluetooth
 * connect), s and c set by the screens that ask for them, and checksumVersion, the checksum variant of the
 * connected device's packets.
 */
public final class d {
    public static boolean n;
    public static boolean p;
    public static boolean r;
    public static boolean m;
    public static boolean s;
    public static boolean c;
    public static int checksumVersion;

    private d() {
    }
}
