/*
 * Logs each find-device state reported by the protocol SDK: timeout, found, device vibrating with
 * its screen lit, and phone-initiated finding unsupported. Every call passes the same second
 * argument "查找设备" to logWithTag, and no state is kept.
 */
package com.dradanor.orunningplus.manager;

import com.evmero.protocol.listener.data.IFindDevicelistener;

import com.dradanor.orunningplus.utils.LogConfig;
import logging.Logger2;

public final class FindDeviceListener implements IFindDevicelistener {
    @Override
    public final void unFindDevice() {
        String line_separator = LogConfig.LINE_SEPARATOR;
        Logger2.logWithTag("查找超时", "查找设备");
    }

    @Override
    public final void findedDevice() {
        String line_separator = LogConfig.LINE_SEPARATOR;
        Logger2.logWithTag("设备已经被找到", "查找设备");
    }

    @Override
    public final void findingDevice() {
        String line_separator = LogConfig.LINE_SEPARATOR;
        Logger2.logWithTag("设备正在震动亮屏，处于查找状态中", "查找设备");
    }

    @Override
    public final void unSupportFindDeviceByPhone() {
        String line_separator = LogConfig.LINE_SEPARATOR;
        Logger2.logWithTag("不支持通过手机找", "查找设备");
    }
}
