// Stand-in for the CRP watch SDK's CRPCameraOperationListener (com.caltenex.ble, no registry serves it): told when the watch works the phone's camera.
package com.caltenex.ble.conn.listener;

public interface CRPCameraOperationListener {
    void onTakePhoto();

    void onExitCamera();
}
