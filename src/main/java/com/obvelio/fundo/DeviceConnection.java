// Stand-in for the FUNDO watch SDK's table of GATT UUIDs (the SDK's own class is not in the tree and
// no registry serves it). GattServiceCallback looks the watch's services up by these. The SDK's real
// values are not known here: the link services use the 16-bit ids the SDK scans for (FEA0, FEE7, and
// the 72FF/65FF services DfuProtocolHandler names), with their notify/write characteristic pairs on
// the next ids; the generic services and the SiFli DFU service are the ones DfuConstants holds. The
// stand-in watch serves the same UUIDs.
package com.obvelio.fundo;

import android.os.ParcelUuid;

import java.util.UUID;

public final class DeviceConnection {
    public static final ParcelUuid FUNDO_SERVICE = DfuConstants.SERVICE_FEA0;
    public static final ParcelUuid FUNDO_SERVICE_ALT = DfuConstants.SERVICE_FEE7;
    public static final ParcelUuid FUNDO_SERVICE_COMPAT = DfuConstants.SERVICE_72FF;
    public static final ParcelUuid FUNDO_SERVICE_EXT = DfuConstants.SERVICE_65FF;

    public static final ParcelUuid NOTIFY_CHARACTERISTIC = ParcelUuid.fromString("0000fea1-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid WRITE_CHARACTERISTIC = ParcelUuid.fromString("0000fea2-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid NOTIFY_CHARACTERISTIC_ALT = ParcelUuid.fromString("0000fec8-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid WRITE_CHARACTERISTIC_ALT = ParcelUuid.fromString("0000fec7-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid NOTIFY_CHARACTERISTIC_EXT = ParcelUuid.fromString("000072f1-0000-1000-8000-00805f9b34fb");
    public static final ParcelUuid WRITE_CHARACTERISTIC_EXT = ParcelUuid.fromString("000072f2-0000-1000-8000-00805f9b34fb");

    /** The OTA service a watch offers in place of the link services (with OtaUuids' characteristics). */
    public static final ParcelUuid OTA_SERVICE = DfuConstants.SERVICE_C3E6FEA0;
    public static final ParcelUuid SIFLI_DFU_SERVICE = DfuConstants.SERVICE_6473;

    /** 0x1800 and 0x1801, present on every GATT server. */
    public static final UUID GENERIC_ACCESS_SERVICE_UUID = DfuConstants.UUID_DATA_A;
    public static final UUID GENERIC_ATTRIBUTE_SERVICE_UUID = DfuConstants.UUID_DATA_B;

    private DeviceConnection() {
    }
}
