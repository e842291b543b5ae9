package com.evmero.protocol.listener.oad;

import com.evmero.protocol.model.OadFileBean;

/** Steps of a firmware-upgrade check: the server's version, the file download, success or a failure code. */
public interface OnUpdateCheckListener {
    void onNetVersionInfo(int deviceNumber, String deviceVersion, String des);

    void onRemoteOadFileGet(OadFileBean oadFileBean);

    void onDownLoadOadFile(float progress);

    void onCheckSuccess(String path);

    void onCheckFail(int code);
}
