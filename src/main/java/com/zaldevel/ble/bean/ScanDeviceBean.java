/*
 * Turns one BLE scan result into a flat, serializable record of the peripheral. Name, address and
 * signal strength come straight from the result, and the rest is parsed from the service data
 * advertised under BleUuids.SERVICE_FE78. The constructor reads fixed byte offsets and catches
 * every parse error, so any field past a failing step keeps its default. The Android device handle
 * is transient, and readObject rebuilds it from the stored address after deserialization.
 */
package com.zaldevel.ble.bean;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zaldevel.ble.BleUuids;
import com.valbelia.bluetooth.le.scanner.ScanResult;
import com.zaldevel.ble.utils.BleUtils;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Locale;

public class ScanDeviceBean implements Serializable {
    /**
     * Not serialized; readObject restores it from address, and it stays null when there is no
     * Bluetooth adapter or address is null.
     */
    public transient BluetoothDevice device;
    public int rssi;
    public String name;
    public String address;
    public boolean isBind = false;
    public boolean isUserMode = false;
    public boolean hasBindingFunction = false;
    public boolean isSupportHeadset = false;
    public boolean isHeadsetBond = false;
    public boolean isHeadsetBroadcast = false;
    public boolean isDfu = false;
    public String headsetMac;
    public String serviceDataString;
    public String deviceType;
    public int deviceVersion = 0;
    public String deviceVersionName = "";

    /**
     * Parsing stops early, leaving defaults, when the scan record or the FE78 service data is
     * missing. A short array throws inside the per-field try blocks, so an 8-byte payload, for
     * example, sets deviceType but leaves deviceVersion at 0 and deviceVersionName empty.
     */
    public ScanDeviceBean(@NonNull ScanResult scanResult) {
        this.device = scanResult.getDevice();
        this.name = this.device.getName();
        this.address = this.device.getAddress();
        this.rssi = scanResult.getRssi();
        try {
            if (scanResult.getScanRecord() != null) {
                if (scanResult.getScanRecord().getServiceData() != null) {
                    ParcelUuid serviceDataUuid = new ParcelUuid(BleUuids.SERVICE_FE78);
                    byte[] serviceData = scanResult.getScanRecord().getServiceData().get(serviceDataUuid);
                    if (serviceData == null) {
                        return;
                    }
                    try {
                        // bytes 6..7 hold the device type, low byte first
                        deviceType = "" + ((serviceData[7] & 0xFF) << 8 | serviceData[6] & 0xFF);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A payload of exactly 8 bytes with type 50000 is marked as DFU and returns
                    // before the version, the flags and the MAC are read.
                    if (TextUtils.equals(deviceType, "50000") && serviceData.length == 8) {
                        isDfu = true;
                        return;
                    }
                    try {
                        // Bytes 8..10 form a big-endian 24-bit number: bytes 01 02 03 give
                        // 0x010203 = 66051, and the next step names that version v1.2.3.
                        deviceVersion = (serviceData[8] & 0xFF) << 16 | (serviceData[9] & 0xFF) << 8 | serviceData[10] & 0xFF;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        deviceVersionName = "v" + (serviceData[8] & 0xFF) + "." + (serviceData[9] & 0xFF) + "." + (serviceData[10] & 0xFF);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    StringBuilder s = new StringBuilder(serviceData.length);
                    for (byte b : serviceData) {
                        // %02X prints each byte as two unsigned hex digits followed by a space, so
                        // 0xAB becomes "AB " and the whole string ends with a trailing space.
                        s.append(String.format(Locale.ENGLISH, "%02X ", b));
                    }
                    serviceDataString = s.toString();
                    if (null != serviceDataString) {
                        byte[] tempBytes = BleUtils.hexString2bytes(serviceDataString);
                        if (tempBytes.length > 11) {
                            // Byte 11 is only read when the payload has at least 12 bytes;
                            // BleUtils.BinstrToIntArray expands it, and entries 0..6 become the
                            // seven flags below.
                            int[] binaryArray = BleUtils.BinstrToIntArray(tempBytes[11]);
                            isBind = binaryArray[0] == 1;//是否绑定
                            isUserMode = binaryArray[1] == 0;//是否是用户模式，1 为工厂模式，0 为用户模式
                            hasBindingFunction = binaryArray[2] == 1;//是否有绑定功能，1 为有、0 为关闭
                            isSupportHeadset = binaryArray[3] == 1;//1为支持耳机，0为不支持耳机
                            isHeadsetBond = binaryArray[4] == 1;//耳机是否绑定，1为绑定，0为未绑定
                            isHeadsetBroadcast = binaryArray[5] == 1;//表示耳机（左右耳或左耳或右耳），是否处于广播状态，1为广播(待配对）状态，0为非广播状态（已配对）
                            isDfu = binaryArray[6] == 1;
                        }
                        // split drops the empty token after the final space, so the token count
                        // equals the byte count and each token index matches its byte offset.
                        String[] split = serviceDataString.split(" ");
                        // bytes 14..19 hold the headset MAC address
                        if (split.length >= 20) {
                            StringBuilder macStr = new StringBuilder("");
                            // Tokens 14..19 are joined with colons between them, giving a form
                            // like 0A:1B:2C:3D:4E:5F.
                            for (int i = 14; i < 20; i++) {
                                macStr.append(split[i]);
                                if (i != 19) {
                                    macStr.append(":");
                                }
                            }
                            headsetMac = macStr.toString().toUpperCase(Locale.ENGLISH);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Default deserialization runs first so that address is filled, and only then can the default
     * adapter be asked for a device handle with that address.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && address != null) {
            device = adapter.getRemoteDevice(address);
        }
    }

    @Override
    public String toString() {
        return "ScanDeviceBean{" +
                "device=" + device +
                ", rssi=" + rssi +
                ", name='" + name + '\'' +
                ", address='" + address + '\'' +
                ", isBind=" + isBind +
                ", isUserMode=" + isUserMode +
                ", hasBindingFunction=" + hasBindingFunction +
                ", isSupportHeadset=" + isSupportHeadset +
                ", isHeadsetBond=" + isHeadsetBond +
                ", isHeadsetBroadcast=" + isHeadsetBroadcast +
                ", isDfu=" + isDfu +
                ", headsetMac='" + headsetMac + '\'' +
                ", serviceDataString='" + serviceDataString + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceVersion=" + deviceVersion +
                ", deviceVersionName='" + deviceVersionName + '\'' +
                '}';
    }

}
