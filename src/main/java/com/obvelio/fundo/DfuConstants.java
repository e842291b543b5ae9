/*
 * Constant Bluetooth UUIDs: two are plain UUIDs and the rest are ParcelUuid values for matching
 * against advertised or discovered services. The class is abstract and has only static fields, so
 * it serves as a holder and is not instantiated. Every constant is parsed when the class
 * initialises, so a malformed string would make that initialisation fail.
 */
package com.obvelio.fundo;

import android.os.ParcelUuid;

import java.util.UUID;

public abstract class DfuConstants {
    /**
     * Built from two longs, the first holding the most significant 64 bits and the second the
     * least significant.
     */
    public static final UUID UUID_DATA_A = new UUID(0x0000180000001000L,0x800000805F9B34FBL);
    public static final UUID UUID_DATA_B = new UUID(0x0000180100001000L,0x800000805F9B34FBL);

    public final static ParcelUuid SERVICE_1530 = ParcelUuid.fromString("00001530-1212-efde-1523-785feabcd123");
    /**
     * Several constants share the 0000xxxx-0000-1000-8000-00805f9b34fb form and differ only in the
     * short leading field.
     */
    public static final ParcelUuid SERVICE_FE59 = ParcelUuid.fromString("0000fe59-0000-1000-8000-00805f9b34fb");
    public final static ParcelUuid SERVICE_F000FFC0 = ParcelUuid.fromString("f000ffc0-0451-4000-b000-000000000000");
    public final static ParcelUuid SERVICE_A6ED0401 = ParcelUuid.fromString("a6ed0401-d344-460a-8075-b9e8ec90d71b");
    public final static ParcelUuid SERVICE_6473 = ParcelUuid.fromString("00000000-0000-0000-6473-5f696c666973");
    /**
     * Upper-case hex parses to the same value as lower case, so equality with scanned UUIDs does
     * not depend on letter case.
     */
    public final static ParcelUuid SERVICE_C3E6FEA0 = ParcelUuid.fromString("C3E6FEA0-E966-1000-8000-BE99C223DF6A");
    public final static ParcelUuid SERVICE_C3E6FEA1 = ParcelUuid.fromString("C3E6FEA1-E966-1000-8000-BE99C223DF6A");
    public final static ParcelUuid SERVICE_C3E6FEA2 = ParcelUuid.fromString("C3E6FEA2-E966-1000-8000-BE99C223DF6A");

    public final static ParcelUuid SERVICE_FEA0 = ParcelUuid.fromString("0000fea0-0000-1000-8000-00805f9b34fb");
    public final static ParcelUuid SERVICE_FEE7 = ParcelUuid.fromString("0000fee7-0000-1000-8000-00805f9b34fb");

    public final static ParcelUuid SERVICE_2502 = ParcelUuid.fromString("00002502-0000-1000-8000-00805f9b34fb");
    public final static ParcelUuid SERVICE_2503 = ParcelUuid.fromString("00002503-0000-1000-8000-00805f9b34fb");
    public final static ParcelUuid SERVICE_3802 = ParcelUuid.fromString("00003802-0000-1000-8000-00805f9b34fb");

    /**
     * The three 0783B03E constants differ only in their last hex digit, so keep them exact: a
     * one-digit change still gives a valid but different UUID.
     */
    public final static ParcelUuid SERVICE_0783B03E_A = ParcelUuid.fromString("0783B03E-8535-B5A0-7140-A304D2495CB7");
    public final static ParcelUuid SERVICE_B75C49D2 = ParcelUuid.fromString("b75c49d2-04a3-4071-a0b5-35853eb08307");

    public final static ParcelUuid SERVICE_0783B03E_B = ParcelUuid.fromString("0783b03e-8535-b5a0-7140-a304d2495cba");

    public final static ParcelUuid SERVICE_0783B03E_C = ParcelUuid.fromString("0783b03e-8535-b5a0-7140-a304d2495cb8");

    /** The service a device advertises in DFU (ISP) mode: the ISP command service of the ISP handler. */
    public final static ParcelUuid ISP_SERVICE_UUID = ParcelUuid.fromString("6e40ff03-b5a3-f393-e0a9-e50e24dcca9e");

    public final static ParcelUuid SERVICE_4859 = ParcelUuid.fromString("00004859-0000-1000-8000-00805f9b34fb");

    public final static ParcelUuid SERVICE_72FF = ParcelUuid.fromString("000072ff-0000-1000-8000-00805f9b34fb");

    public final static ParcelUuid SERVICE_65FF = ParcelUuid.fromString("000065ff-0000-1000-8000-00805f9b34fb");
    public final static ParcelUuid SERVICE_6262 = ParcelUuid.fromString("00006262-0000-1000-8000-00805f9b34fb");
}
