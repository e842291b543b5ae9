// Stand-in for the CRP watch SDK's CRPBleFirmwareUpgradeListener (com.caltenex.ble, no registry serves it): told how a firmware upgrade of the watch goes.
package com.caltenex.ble.conn.listener;

public interface CRPBleFirmwareUpgradeListener {
    void onFirmwareDownloadStarting();

    void onFirmwareDownloadComplete();

    void onUpgradeProgressStarting(boolean start);

    void onUpgradeProgressChanged(int percent, float speed);

    void onUpgradeCompleted();

    void onUpgradeAborted();

    void onError(int errorType, String errorMsg);
}
