/*
 * Puts a device into firmware-upgrade (OAD) mode and locates it afterwards, reporting the result
 * to an OnFindOadDeviceListener. When the device is not yet in OAD mode, start sends the enter-OAD
 * command, waits rebootDelay, scans for the device under a derived address and connects. It then
 * disconnects and waits findDelay before reporting the CPU type and platform. When the device is
 * already in OAD mode, start goes straight to that disconnect-and-report step using the given
 * address. A failed connection disconnects and calls unKnowCpu instead. Each wait runs on a new
 * java.util.Timer, so the CPU report arrives on a timer thread.
 */
package com.evmero.protocol.weather;

import android.content.Context;

import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;
import com.evmero.protocol.VPOperateManager;
import com.evmero.protocol.listener.base.IBleWriteResponse;
import com.evmero.protocol.listener.base.IConnectResponse;
import com.evmero.protocol.listener.base.INotifyResponse;
import com.evmero.protocol.listener.oad.OnFindOadDeviceListener;
import com.evmero.protocol.model.enums.ECPUPlatform;
import com.evmero.protocol.model.enums.ECpuType;
import com.evmero.protocol.model.settings.OadSetting;

import java.util.Timer;
import java.util.TimerTask;

public class OadUpgrader {

    /**
     * Milliseconds to wait after disconnecting before reporting CPU details; rebootDelay is the
     * wait after the enter-OAD command before scanning starts.
     */
    int findDelay = 3000;
    int rebootDelay = 6000;

    private Context context;
    private boolean oadModel;
    private String deviceAddress;
    private String oadAddress;
    /**
     * Address the scan looks for and the reports carry: the derived oadAddress outside OAD mode,
     * otherwise deviceAddress unchanged.
     */
    private String targetAddress;
    private OnFindOadDeviceListener findListener;

    public OadUpgrader(Context context, OadSetting oadSetting, OnFindOadDeviceListener findODeviceLitener) {
        this.context = context;
        this.oadModel = oadSetting.isOadModel();
        this.deviceAddress = oadSetting.getDeviceAddress();
        this.findListener = findODeviceLitener;
    }

    public void start() {
        if (!oadModel) {//非oad模式
            targetAddress = oadAddress = convertAddress(deviceAddress);
            enterOadMode();
        } else {
            targetAddress = deviceAddress;
            startFindOad(this);
        }
    }

    /**
     * Adds one to a two-digit hex string and keeps two digits, wrapping at the top: "0A" gives
     * "0b", and "FF" gives 256 = "100", cut to "00". Input that is not hex comes back unchanged.
     */
    private String nextHex(String before) {
        try {
            int number = Integer.valueOf(before, 16) + 1;
            String newHex = Integer.toHexString(number);
            if (number <= 0x0f) {
                newHex = "0" + newHex;
            }
            if (newHex.length() > 2) {
                newHex = newHex.substring(1, 3);
            }
            return newHex;
        } catch (Exception e) {
        }
        return before;
    }

    /**
     * Replaces the last two characters with their hex successor and uppercases the whole string,
     * so an address ending ":1F" ends ":20". Null or empty input gives an empty string, and a
     * single character is returned as it is.
     */
    private String convertAddress(String before) {
        if (before == null || before.isEmpty()) return "";
        int len = before.length();
        String sub = before;
        if (len >= 2) {
            int l = len - 2;
            String zzStr = before.substring(0, l);
            String tail = before.substring(l, len);
            zzStr += nextHex(tail);
            sub = zzStr.toUpperCase();
        }
        return sub;
    }

    private void enterOadMode() {
        VPOperateManager.getMangerInstance(context).enterOad(new IBleWriteResponse() {

            @Override
            public void onResponse(int code) {
                // A nonzero code stops the flow here, and the listener is not called.
                if (code == 0) {//发送远程升级命令成功
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            startScan(OadUpgrader.this);
                        }
                    }, rebootDelay);
                }
            }
        });
    }


    public static void startScan(final OadUpgrader oadUpgrader) {
        VPOperateManager.getMangerInstance(oadUpgrader.context).startScanDevice(new SearchResponse() {

            @Override
            public void onSearchStopped() {
            }

            @Override
            public void onSearchStarted() {
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                String address = device.getAddress();
                // Matching is exact and case-sensitive against targetAddress, and scanning is
                // stopped before connecting.
                if (address.equals(oadUpgrader.targetAddress)) {
                    VPOperateManager.getMangerInstance(oadUpgrader.context).stopScanDevice();
                    connectTo(oadUpgrader, oadUpgrader.targetAddress);
                }
            }

            @Override
            public void onSearchCanceled() {
            }
        });
    }

    public static void connectTo(final OadUpgrader oadUpgrader, String address) {
        String name = "deviceName";
        VPOperateManager.getMangerInstance(oadUpgrader.context).connectDevice(address, name, new IConnectResponse() {

            @Override
            public void connectState(int code, BleGattProfile profile, boolean isOadModel) {
                // Code 0 means connected; every other code ends with unKnowCpu rather than a CPU
                // report.
                if (code == 0) {
                    startFindOad(oadUpgrader);
                } else {
                    notifyUnknownCpu(oadUpgrader);
                }
            }
        }, new INotifyResponse() {

            @Override
            public void notifyState(int state) {
            }
        });
    }

    /**
     * 断开后发广播找设备
     */
    public static void startFindOad(final OadUpgrader oadUpgrader) {
        oadUpgrader.findOadAfterDisconnect();
    }

    private void findOadAfterDisconnect() {
        VPOperateManager.getMangerInstance(context).disconnectWatch(new IBleWriteResponse() {


            @Override
            public void onResponse(int code) {
                // The timer is started whatever code the disconnect reports.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        ECpuType cpuType = VPOperateManager.getMangerInstance(context).getCpuType();
                        ECPUPlatform cpuPlatform = VPOperateManager.getMangerInstance(context).getCPUPlatform();
                        // findOadDevice is called twice, first with the CPU type and then with the
                        // platform.
                        findListener.findOadDevice(targetAddress, cpuType);
                        findListener.findOadDevice(targetAddress, cpuPlatform);
                    }
                }, findDelay);
            }
        });
    }

    /**
     * 连接失败时断开并通知未知CPU
     */
    public static void notifyUnknownCpu(final OadUpgrader oadUpgrader) {
        oadUpgrader.disconnectForUnknownCpu();
    }

    private void disconnectForUnknownCpu() {
        VPOperateManager.getMangerInstance(context).disconnectWatch(new IBleWriteResponse() {
            @Override
            public void onResponse(int code) {
                // unKnowCpu is called whatever code the disconnect reports.
                findListener.unKnowCpu();
            }
        });
    }

}
