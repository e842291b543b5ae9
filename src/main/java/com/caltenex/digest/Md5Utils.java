package com.caltenex.digest;

/**
 * The MD5 of the firmware file the connected watch should get, as the firmware check gave it; null
 * until then.
 */
public class Md5Utils {
    private static String md5;

    private Md5Utils() {
    }

    public static synchronized String getMd5() {
        return md5;
    }

    public static synchronized void setMd5(String firmwareMd5) {
        md5 = firmwareMd5;
    }
}
