package com.zaldevel.ble;

/**
 * Shared BLE constants. Durations are in milliseconds, so 3 * 1000 is 3 s. Fields that are not
 * final can be reassigned at runtime, and every reader sees the new value.
 */
public class BleCommonAttributes {

    //SDK版本号
    public static final String SDK_VERSION_NAME = "n010_1.0.56";

    //Throughout the application of various state monitoring
    public static final int STATE_DISCONNECTED = 0;
    public static final int STATE_CONNECTING = 1;
    public static final int STATE_CONNECTED = 2;
    public static final int STATE_DISCONNECTING = 3;
    public static final int STATE_TIME_OUT=4;

    //wait device bluetooth busy long time
    public static long WAIT_DEVICE_BUSY = 3 * 1000;

    //connect timeout long time!
    protected static long CONNECT_TIMEOUT = 15 * 1000;

    //Continuous connection several times long time!
    protected static long CONNECT_TIMES = 3;

    //connect Disconnect delay long time!
    protected static long DELAYED_CONNECT_TIME = 3 * 1000;

    //enable Characteristic time out long time!
    protected static long ENABLE_CHARACTERISTIC_TIME_OUT = 3 * 1000;

    //discover Services time out long time!
    protected static long DISCOVER_SERVICES_TIME_OUT = 8 * 1000;


    //single cmd time out long time!
    protected static long SINGLE_CMD_TIME_OUT = 12 * 1000;

    public static long DELAYED_DEVICE_REF_SETTING = 2 * 1000;

    //cmd Thread Sleep long time!
    protected static long CMD_THREAD_SLEEP_TIME = 10;

    //parsing time out!
    public static long PARSING_TIME_OUT = 30 * 1000;

    public static long PROTOBUF_COMBO_PACK_TIMEOUT =5 * 1000;

    /**
     * An 8 s scan window, the same length as DISCOVER_SERVICES_TIME_OUT.
     */
    protected static long SCAN_PERIOD_BLE_SERVICE = 8 * 1000;

    public static String SIFLI_DFU_OTA_NAME = "ota_";
    protected static final String CHANGE_GATT_MAC = "AA:BB:CC:DD:EE:FF";

    protected static long DELAYED_RXERROR_TIME = 3 * 1000;

    //The upload data type　
    public static final String UPLOAD_BIG_DATA_WATCH="watch";
    public static final String UPLOAD_BIG_DATA_LTO="lto";
    public static final String UPLOAD_BIG_DATA_OTA="ota";
    public static final String UPLOAD_CONTACT_AVATAR="avatar";

}
