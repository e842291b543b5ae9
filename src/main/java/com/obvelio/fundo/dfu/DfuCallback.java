/*
 * Listener for one firmware update run. Each method reports a stage, progress or error for one
 * device, keyed by its address. onDfuModeAddress also passes a second address, and onRebooting
 * passes a delay.
 */
package com.obvelio.fundo.dfu;

public interface DfuCallback {
    void onProgressChanged(String address, int percent, float speed, float avgSpeed, int currentPart, int totalParts);
    void onError(String address, int error, int errorType, String message);
    void onDeviceConnecting(String address);
    void onDeviceConnected(String address);
    void onDfuProcessStarting(String address);
    void onDfuProcessStarted(String address);
    void onEnablingDfuMode(String address);
    void onDfuModeAddress(String address, String dfuAddress);
    void onDfuCompleted(String address);
    void onDeviceDisconnecting(String address);
    void onDeviceDisconnected(String address);
    void onDfuAborted(String address);
    void onFirmwareValidating(String address);
    void onRebooting(String address, long delay);
}
