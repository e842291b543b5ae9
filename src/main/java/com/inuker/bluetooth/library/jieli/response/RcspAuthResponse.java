package com.inuker.bluetooth.library.jieli.response;

/** Progress of the Jieli (RCSP) device authentication that VPOperateManager.startJLDeviceAuth starts. */
public interface RcspAuthResponse {
    void onRcspAuthStart();

    void onRcspAuthSuccess();

    void onRcspAuthFailed();
}
