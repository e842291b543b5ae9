/*
 * Turns a watch-face install result from protobuf into a plain bean with a numeric code, the face
 * id and an optional DIY face config.
 */
package com.zaldevel.ble.bean;

import com.zh.ble.wear.protobuf.WatchFaceProtos;

import java.io.Serializable;

public class WatchFaceInstallResultBean implements Serializable {
    public String id;

    /**
     * 0验证失败,1安装失败,2安装成功
     */
    public int code;
    public DiyWatchFaceConfigBean diyWatchFaceConfigBean = null;


    /**
     * A null argument leaves id null, code 0 and the config null. Any SECode other than the three
     * checked also leaves code at 0, which reads the same as a verify failure.
     */
    public WatchFaceInstallResultBean(WatchFaceProtos.SEInstallResult installResult) {
        if (installResult != null) {
            this.id = installResult.getId();
            {
                if (installResult.getCode() == WatchFaceProtos.SEInstallResult.SECode.VERIFY_FAILED) {
                    this.code = 0;
                } else if (installResult.getCode() == WatchFaceProtos.SEInstallResult.SECode.INSTALL_FAILED) {
                    this.code = 1;
                } else if (installResult.getCode() == WatchFaceProtos.SEInstallResult.SECode.INSTALL_SUCCESS) {
                    this.code = 2;
                }
            }

            // The DIY config is wrapped only when the message carries one; otherwise it stays
            // null.
            if (installResult.hasWatchFaceConfig()) {
                diyWatchFaceConfigBean = new DiyWatchFaceConfigBean(installResult.getWatchFaceConfig());
            }
        }
    }


    /**
     * Prints only id and code; the DIY config is left out.
     */
    @Override
    public String toString() {
        return "WatchFaceInstallResultBean{" +
                "id='" + id + '\'' +
                ", code=" + code +
                '}';
    }
}
