/*
 * Extends the Nordic DFU library's progress adapter to follow a firmware update. It logs each
 * stage and republishes progress on EventBus under the FIRMWARE_UPDATE_PROGRESS key. Every
 * callback switches on dfuType, but case 0 and default run identical code, so dfuType never
 * changes behaviour. Only onDeviceConnecting, onDfuCompleted, onError and onProgressChanged also
 * call the adapter's own implementation; the other callbacks only write a log line.
 */
package com.dradanor.orunningplus.manager;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import logging.Logger2;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;

public final class NordicDfuListener
        extends DfuProgressListenerAdapter {

    // 监听类型，0 与其他值的处理相同
    public final int dfuType;

    public NordicDfuListener(int dfuType) {
        this.dfuType = dfuType;
    }

    @Override
    public void onDeviceConnected(String deviceAddress) {

        switch (dfuType) {
            case 0: {

                Logger2.log("nordic 升级监听 固件升级  ");

            }
            break;
            default: {

                Logger2.log("nordic 升级监听 固件升级  ");

            }
            break;
        }

    }

    @Override
    public void onDeviceConnecting(String deviceAddress) {


        switch (dfuType) {
            case 0: {


                // The adapter's implementation runs first, and the device address is appended to
                // the log line afterwards.
                super.onDeviceConnecting(deviceAddress);
                Logger2.log("nordic 升级监听 onDeviceConnecting  ".concat(deviceAddress));

            }
            break;
            default: {


                super.onDeviceConnecting(deviceAddress);
                Logger2.log("nordic 升级监听 onDeviceConnecting  ".concat(deviceAddress));


            }
            break;
        }
    }

    /**
     * Logs the disconnect without the address, and nothing is posted, so subscribers learn of a
     * disconnect only from the stop in progress events.
     */
    @Override
    public void onDeviceDisconnected(String deviceAddress) {

        switch (dfuType) {
            case 0: {

                Logger2.log("nordic 升级监听 固件设备已断开");

            }
            break;
            default: {

                Logger2.log("nordic 升级监听 固件设备已断开");

            }
            break;
        }
    }

    @Override
    public void onDeviceDisconnecting(String deviceAddress) {


        switch (dfuType) {
            case 0: {


                Logger2.log("nordic 升级监听 固件设备断开中");

            }
            break;
            default: {

                Logger2.log("nordic 升级监听 固件设备断开中");

            }
            break;
        }
    }

    @Override
    public void onDfuAborted(String deviceAddress) {

        switch (dfuType) {
            case 0: {

                Logger2.log("nordic 升级监听 固件升级退出");

            }
            break;
            default: {

                Logger2.log("nordic 升级监听 固件升级退出");

            }
            break;
        }
    }

    @Override
    public void onDfuCompleted(String deviceAddress) {

        switch (dfuType) {
            case 0: {
                // Completion only reaches the adapter; no log line or EventBus event comes from
                // here, so a subscriber watching progress sees no separate completion message.
                super.onDfuCompleted(deviceAddress);

            }
            break;
            default: {
                super.onDfuCompleted(deviceAddress);


            }
            break;
        }
    }

    @Override
    public void onDfuProcessStarted(String deviceAddress) {

        switch (dfuType) {
            case 0: {

                Logger2.log("nordic 升级监听 开始固件升级");

            }
            break;
            default: {

                Logger2.log("nordic 升级监听 开始固件升级");

            }
            break;
        }
    }

    @Override
    public void onDfuProcessStarting(String deviceAddress) {


        switch (dfuType) {
            case 0: {

                Logger2.log("nordic 升级监听 开始固件升级中  ");

            }
            break;
            default: {

                Logger2.log("nordic 升级监听 开始固件升级中  ");

            }
            break;
        }
    }

    @Override
    public void onEnablingDfuMode(String deviceAddress) {


        switch (dfuType) {
            case 0: {


                // Logs the address of the device being switched into DFU mode; no event is posted.
                Logger2.log("dfu模式  s ".concat(deviceAddress));

            }
            break;
            default: {

                Logger2.log("dfu模式  s ".concat(deviceAddress));

            }
            break;
        }
    }

    @Override
    public void onError(String deviceAddress, int error, int errorType, String message) {

        switch (dfuType) {
            case 0: {
                // The error number, error type and message go only to the adapter, so they are
                // neither logged nor published here.
                super.onError(deviceAddress, error, errorType, message);

            }
            break;
            default: {
                super.onError(deviceAddress, error, errorType, message);

            }
            break;
        }
    }

    @Override
    public void onFirmwareValidating(String deviceAddress) {


        switch (dfuType) {
            case 0: {

                Logger2.log("nordic 升级监听 固件校验中。。");

            }
            break;
            default: {

                Logger2.log("nordic 升级监听 固件校验中。。");
            }
            break;
        }
    }

    @Override
    public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {

        switch (dfuType) {
            case 0: {
                // All six progress values reach the adapter, but only percent is logged and
                // posted.
                super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);

                Logger2.log("nordic 升级监听  " + percent);
                // The percent is boxed as an Integer; for example, a callback with percent 42
                // posts the key FIRMWARE_UPDATE_PROGRESS with the value 42. Speed and part counts
                // are dropped.
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
            }
            break;
            default: {


                super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal);

                Logger2.log("nordic 升级监听  " + percent);
                EventBus.getDefault().post(new EventMessage("FIRMWARE_UPDATE_PROGRESS", Integer.valueOf(percent)));
            }
            break;
        }
    }

}
