package com.inuker.bluetooth.library.jieli;

import java.util.UUID;

/**
 * The JieLi watch's BLE service and write characteristic (the values JLOTAHolder holds).
 */
public class JLConstants {
    public static final UUID JL_UUID_SERVICE = UUID.fromString("0000ae00-0000-1000-8000-00805F9B34FB");
    public static final UUID JL_UUID_WRITE = UUID.fromString("0000ae01-0000-1000-8000-00805F9B34FB");
}
