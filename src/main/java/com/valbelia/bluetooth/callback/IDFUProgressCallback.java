package com.valbelia.bluetooth.callback;

/**
 * Each callback receives the device address so events from several devices can be told apart.
 */
@Deprecated
public interface IDFUProgressCallback {
    /**
     * Callback of writing data progress
     *
     * @param address The mac address of the connected device.
     * @param percent The percentage of writing progress
     * @param speed The instantaneous speed
     * @param avgSpeed The average speed
     * @param currentPart current part
     * @param partsTotal parts total
     */
    void onProgressChanged(String address, int percent, float speed, float avgSpeed, int currentPart, int partsTotal);

    /**
     * Successful callback for writing data
     * @param address The mac address of the connected device.
     */
    void onDfuCompleted(String address);

    /**
     * Execute upgrade
     *
     * @param address The mac address of the connected device.
     */
    void onDfuProcessStarted(String address);

    /**
     * Callback of connecting device
     *
     * @param address The mac address of the connected device.
     */
    void onDeviceConnecting(String address);

    /**
     * Callback of disconnecting device
     *
     * @param address The mac address of the connected device.
     */
    void onDeviceDisconnecting(String address);

    /**
     * Callback of connected device
     *
     * @param address The mac address of the connected device.
     */
    void onDeviceConnected(String address);

    /**
     * Callback of starting upgrade process
     *
     * @param address The mac address of the connected device.
     */
    void onDfuProcessStarting(String address);

    /**
     * On device disconnected
     * @param address The mac address of the connected device.
     */
    void onDeviceDisconnected(String address);

    /**
     * Failure callback of writing data
     * @param address The mac address of the connected device.
     * @param error The error code
     * @param errorType The error type
     * @param message error message
     */
    void onError(String address, int error, int errorType, String message);

    /**
     * Start to verify the effective firmware.
     *
     * @param address The mac address of the connected device.
     */
    void onFirmwareValidating(String address);

    /**
     * Callback of starting upgrade mode
     *
     * @param address The mac address of the connected device.
     */
    void onEnablingDfuMode(String address);

    /**
     * Callback of cancel upgrade
     *
     * @param address The mac address of the connected device.
     */
    void onDfuAborted(String address);

    /**
     * @param oldAddress The old mac address of the connected device.
     * @param newAddress The new mac address of the connected device.
     */
    void onDfuModeAddress(String oldAddress, String newAddress);
}
