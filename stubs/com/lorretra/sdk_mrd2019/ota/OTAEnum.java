// Stand-in for the MRD 2019 watch SDK's OTA state enum (the SDK's own class is not in the tree); only the
// constants com.lorretra.sdk_mrd2019.ota.syd.SYDManager reports.
package com.lorretra.sdk_mrd2019.ota;

public enum OTAEnum {
    DeviceConnecting,
    DfuProcessStarting,
    OTAComplete,
    OTAError
}
