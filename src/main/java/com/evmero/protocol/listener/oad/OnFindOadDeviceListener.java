package com.evmero.protocol.listener.oad;

import com.evmero.protocol.model.enums.ECPUPlatform;
import com.evmero.protocol.model.enums.ECpuType;

/** Result of looking for a watch that went into firmware-upgrade (OAD) mode. */
public interface OnFindOadDeviceListener {
    void findOadDevice(String oadAddress, ECpuType cpuType);

    void findOadDevice(String oadAddress, ECPUPlatform cpuPlatform);

    void unKnowCpu();
}
