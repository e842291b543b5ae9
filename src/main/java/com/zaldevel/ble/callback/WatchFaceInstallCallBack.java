/*
 * Callback that receives the outcome of a watch face install as a result bean, plus an enum
 * mapping the install state code to named outcomes.
 */
package com.zaldevel.ble.callback;

import com.zaldevel.ble.bean.WatchFaceInstallResultBean;

public interface WatchFaceInstallCallBack {
    void onresult(WatchFaceInstallResultBean result);

    enum WatchFaceInstallCode {
        //0:校验失败
        //1:安装失败
        //2:安装成功
        VERIFY_FAILED(0),
        INSTALL_FAILED(1),
        INSTALL_SUCCESS(2);

        private final int state;

        WatchFaceInstallCode(int state) {
            this.state = state;
        }

        public static WatchFaceInstallCode intToEnum(int i) {
            for (WatchFaceInstallCode value : WatchFaceInstallCode.values()) {
                if (value.getState() == i) {
                    return value;
                }

            }
            // Any code other than 0, 1 or 2 maps to VERIFY_FAILED, the same as a real verification
            // failure.
            return VERIFY_FAILED;
        }

        public final int getState() {
            return state;
        }
    }

}
