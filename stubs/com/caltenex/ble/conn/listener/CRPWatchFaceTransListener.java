// Stand-in for the CRP watch SDK's CRPWatchFaceTransListener (com.caltenex.ble, no registry serves it): told how a watch face transfer goes and whether the face was installed.
package com.caltenex.ble.conn.listener;

public interface CRPWatchFaceTransListener extends CRPFileTransListener {
    void onInstallStateChange(boolean installed);
}
