/*
 * Classifies BLE scan results into BluetoothLeDevice entries and builds matching scan filter
 * lists, both keyed by a four-bit flag set: bit 1 uses allFilters, bit 2 dualFilters, bit 4
 * tertiaryFilters and bit 8 extendedFilters. The static block fills the four lists once at class
 * load, and getFilters merges the selected lists and caches the result. parseDeviceWithFlags tries
 * its rules in a fixed order and returns the first match, or null. Bits 1 and 8 yield the int
 * argument 1, bit 4 yields 2 and bit 2 yields 3.
 */
package com.obvelio.fundo;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.ParcelUuid;

import com.valbelia.bluetooth.bean.BluetoothLeDevice;
import com.valbelia.bluetooth.le.scanner.ScanFilter;
import com.valbelia.bluetooth.le.scanner.ScanRecord;
import com.valbelia.bluetooth.le.scanner.ScanResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

abstract public class BluetoothLeDeviceFactory {
    /**
     * Bit-1 filters: service UUIDs, advertised names, and one manufacturer-data filter per id in
     * manufacturerIds, each built with null data.
     */
    public static final ArrayList allFilters = new ArrayList<ScanFilter>();

    /**
     * These ids serve both the bit-1 filters and the address match in parseDeviceWithFlags. The
     * constants 1271 and 22102 used below are 0x4F7 and 0x5656 from this list, and 0x1BF is read
     * for the Huntersun names.
     */
    public static final int[] manufacturerIds = {
            0x56, 0x59, 0xD2, 0x1BF, 0x4F7, 0x5F0, 0x5656
    };

    public static final ArrayList extendedFilters = new ArrayList<ScanFilter>();
    public static final ArrayList dualFilters = new ArrayList<ScanFilter>();
    public static final ArrayList tertiaryFilters = new ArrayList<ScanFilter>();

    /**
     * State last built by getFilters; cachedFilters stays null until the first call.
     */
    public static long filterFlags = 0;
    public static ArrayList cachedFilters = null;


    // region base filters
    static {
        // DFU Mode
        allFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_1530).build());
        allFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_FE59).build());
        allFilters.add(new ScanFilter.Builder().setDeviceName("DfuTarg").build());

        allFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_F000FFC0).build());
        allFilters.add(new ScanFilter.Builder().setDeviceName("Huntersun-BLE").build());
        allFilters.add(new ScanFilter.Builder().setDeviceName("HS-OTA").build());

        allFilters.add(new ScanFilter.Builder().setDeviceName("Ralmetro_DFU").build());

        allFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_A6ED0401).build());

        allFilters.add(new ScanFilter.Builder().setDeviceName("SiFli_DFU").build());
        allFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_6473).build());

        allFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_FEA0).build());
        allFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_FEE7).build());


        // Appends one filter per manufacturer id, so allFilters ends with 12 fixed entries plus 7,
        // 19 in all.
        for (int i = 0; i < manufacturerIds.length; i++) {
            allFilters.add(new ScanFilter.Builder().setManufacturerData(manufacturerIds[i], null).build());
        }

        // Bit-8 filters, matching the SERVICE_4859 and id-78 address rule in the parser.
        extendedFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_4859).build());
        extendedFilters.add(new ScanFilter.Builder().setManufacturerData(78, null).build());

        // Bit-2 filters, covering the two service UUIDs and manufacturer id 11 that the bit-2
        // parse rules check.
        dualFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_B75C49D2).build());
        dualFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_0783B03E_A).build());
        dualFilters.add(new ScanFilter.Builder().setManufacturerData(11, null).build());

        // Bit-4 filters, the three service UUIDs of the last parse rule.
        tertiaryFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_2502).build());
        tertiaryFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_2503).build());
        tertiaryFilters.add(new ScanFilter.Builder().setServiceUuid(DfuConstants.SERVICE_3802).build());
    }
    // endregion

    public static BluetoothLeDevice parseResult(ScanResult result, long bitset) {
        // Takes the device and record from the result itself and passes the caller's flag set
        // through unchanged.
        return parseDeviceWithFlags(result.getDevice(), result, result.getScanRecord(), bitset);
    }

    public static BluetoothLeDevice parseDevice(BluetoothDevice device, ScanResult result, ScanRecord record) {
        // 15 sets all four bits, so every rule group is tried.
        return parseDeviceWithFlags(device, result, record, 15L);
    }


    /**
     * 解析广播设备
     */
    public static BluetoothLeDevice parseDeviceWithFlags(BluetoothDevice device, ScanResult result,
                                                         ScanRecord record, long flags) {
        // A missing record is taken from the result when one is given; with both null, only the
        // name rules can still match.
        if (record == null && result != null) {
            record = result.getScanRecord();
        }

        // 提前获取设备名称，供后续不同的匹配流程使用
        String name = record != null ? record.getDeviceName() : null;
        // The advertised name wins; the device's own name is only a fallback and may itself be
        // null, which skips all name rules.
        if (name == null) {
            name = device.getName();
        }

        String address = device.getAddress();
        // The do-while(false) lets break jump past every name rule when bit 1 is off or no name is
        // known, and parsing then continues with the record rules.
        do {
            if ((flags & 1L) == 0 || name == null) break;
            // DFU Mode
            if (name.contains("DfuTarg")) {
                return new BluetoothLeDevice(device, name, result, record,
                        1, false);
            }

            if (name.equals("Huntersun-BLE") || name.equals("HS-OTA")) {
                // These names also need the record: without one, parsing ends here with null
                // instead of trying later rules.
                if (record == null) return null;

                // The address under id 0x1BF is read byte-reversed; if it differs from the device
                // address, the name match falls through to the remaining rules.
                String macAddress = getReversedMacAddress(record, 0x1BF);
                if (macAddress != null && macAddress.equals(address)) {
                    return new BluetoothLeDevice(device, name, result, record,
                            1, false);
                }
            }

            if (name.equals("Ralmetro_DFU")) {
                return new BluetoothLeDevice(device, name, result, record,
                        1, false);
            }


            if (name.equals("SiFli_DFU")) {
                return new BluetoothLeDevice(device, name, result, record,
                        1, false);
            }
        } while (false);

        // 若不包含广播数据，跳出
        if (record == null) return null;

        // Every later rule needs the service UUID list, so a record without one yields null.
        List<ParcelUuid> uuids = record.getServiceUuids();
        if (uuids == null) return null;

        // Exactly one service UUID is required, so a record advertising A6ED0401 next to any other
        // UUID skips this rule; any non-null payload under id 1271 then counts as a match.
        if ((flags & 1L) != 0 && uuids.size() == 1) {
            if (uuids.contains(DfuConstants.SERVICE_A6ED0401)) {
                byte[] data = record.getManufacturerSpecificData(1271);
                if (data != null) {
                    return new BluetoothLeDevice(device, name, result, record,
                            1, false);
                }
            }
        }

        // Same single-UUID rule for SERVICE_6473, with manufacturer id 22102.
        if ((flags & 1L) != 0 && uuids.size() == 1) {
            if (uuids.contains(DfuConstants.SERVICE_6473)) {
                byte[] data = record.getManufacturerSpecificData(22102);
                if (data != null) {
                    return new BluetoothLeDevice(device, name, result, record,
                            1, false);
                }
            }
        }

        // Needs FEA0 or FEE7, plus a payload under one of the manufacturer ids whose first six
        // bytes spell the device address in forward or reversed order.
        if ((flags & 1L) != 0
            && (uuids.contains(DfuConstants.SERVICE_FEA0) || uuids.contains(DfuConstants.SERVICE_FEE7))) {
            // 制造商数据中的地址（正序或反序）需与设备地址一致
            String macAddress = null;
            // For each id the forward form is tried first, then the reversed one. Ids with no
            // payload or fewer than six bytes are skipped. For example, a payload of 11 22 33 44
            // 55 66 gives 11:22:33:44:55:66 forward and 66:55:44:33:22:11 reversed.
            for (int id : manufacturerIds) {
                String candidate = getMacAddress(record, id);
                if (candidate == null) continue;

                if (candidate.equals(address)) {
                    macAddress = candidate;
                    break;
                }

                candidate = getReversedMacAddress(record, id);
                if (candidate != null && candidate.equals(address)) {
                    macAddress = candidate;
                    break;
                }
            }

            // The last argument is true only when SERVICE_6262 is advertised as well.
            if (macAddress != null) {
                return new BluetoothLeDevice(device, name, result, record,
                        1, uuids.contains(DfuConstants.SERVICE_6262));
            }
        }

        // Bit-8 rule: the id-78 payload must spell the device address in forward order only.
        if ((flags & 8L) != 0 && uuids.contains(DfuConstants.SERVICE_4859)) {
            String macAddress = getMacAddress(record, 78);
            if (macAddress != null && macAddress.equals(address)) {
                return new BluetoothLeDevice(device, name, result, record,
                        1, false);
            }
        }

        // Bit-2 rules produce int argument 3 with the last argument true; B75C49D2 alone is enough
        // for the first.
        if ((flags & 2L) != 0) {
            if (uuids.contains(DfuConstants.SERVICE_B75C49D2)) {
                return new BluetoothLeDevice(device, name, result, record,
                        3, true);
            }

            if (uuids.contains(DfuConstants.SERVICE_0783B03E_A)) {
                // Here the id-11 payload is not compared with the scanned address; it names
                // another device, and that device replaces the scanned one in the result.
                String dstAddress = getMacAddress(record, 11);
                if (dstAddress != null) {
                    // Without a default adapter this rule yields nothing, and parsing moves on to
                    // the bit-4 rule.
                    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                    if (adapter != null) {
                        BluetoothDevice remoteDevice = adapter.getRemoteDevice(dstAddress);

                        return new BluetoothLeDevice(remoteDevice, name, result, record,
                                3, true);
                    }
                }
            }
        }

        // Bit-4 rule: any one of the three services gives int argument 2.
        if ((flags & 4L) != 0) {
            if (uuids.contains(DfuConstants.SERVICE_2502) ||
                    uuids.contains(DfuConstants.SERVICE_2503) ||
                    uuids.contains(DfuConstants.SERVICE_3802)) {
                return new BluetoothLeDevice(device, name, result, record,
                        2, false);
            }
        }

        // No enabled rule matched.
        return null;
    }

    /**
     * Formats the first six payload bytes as an uppercase, colon-separated address, for example
     * byte 0xAB as AB. Extra bytes are ignored, and shorter or missing payloads give null.
     */
    public static String getMacAddress(ScanRecord record, int id) {
        byte[] data = record.getManufacturerSpecificData(id);
        if (data == null || data.length < 6) return null;

        return String.format(Locale.US, "%02X:%02X:%02X:%02X:%02X:%02X",
                data[0], data[1], data[2], data[3], data[4], data[5]);
    }

    /**
     * Same as getMacAddress, but reads bytes 5 down to 0.
     */
    public static String getReversedMacAddress(ScanRecord record, int id) {
        byte[] data = record.getManufacturerSpecificData(id);
        if (data == null || data.length < 6) return null;

        return String.format(Locale.US, "%02X:%02X:%02X:%02X:%02X:%02X",
                data[5], data[4], data[3], data[2], data[1], data[0]);
    }

    /**
     * Rebuilds only when the flag set changes or nothing is cached. The same list object is
     * cleared and refilled, so a list returned earlier changes on the next call with different
     * flags. For example, flags 5 yields allFilters then tertiaryFilters, 19 + 3 = 22 entries.
     */
    public synchronized static List getFilters(long bitset) {
        if (filterFlags != bitset || cachedFilters == null) {
            filterFlags = bitset;

            if (cachedFilters == null) {
                cachedFilters = new ArrayList<ScanFilter>();
            } else {
                cachedFilters.clear();
            }

            if ((filterFlags & 1L) != 0) {
                cachedFilters.addAll(allFilters);
            }

            if ((filterFlags & 2L) != 0) {
                cachedFilters.addAll(dualFilters);
            }

            if ((filterFlags & 4L) != 0) {
                cachedFilters.addAll(tertiaryFilters);
            }

            if ((filterFlags & 8L) != 0) {
                cachedFilters.addAll(extendedFilters);
            }
        }

        return cachedFilters;
    }
}
