/*
 * Adapts the shared SYDPushManager instance to an OTAListener. It registers an SYDListener that
 * forwards progress and maps push stages to OTAEnum states. Starting a transfer from a file path
 * or an asset sets the address and the firmware, then asks for a connection. When the state
 * callback reports 1024, the push begins.
 */
package com.lorretra.sdk_mrd2019.ota.syd;

import android.content.Context;

import com.lorretra.sdk_mrd2019.ota.OTAEnum;
import com.lorretra.sdk_mrd2019.ota.OTAListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * @des SYD OTA 管理 升级通知 OTA 步骤分发
 */

public class SYDManager {
    private OTAListener otaListener;
    private Context context;

    public SYDManager(final Context context, final OTAListener listener) {
        this.context = context;
        this.otaListener = listener;
        // Registering replaces any listener set on the shared instance before, so only the most
        // recently built manager receives updates.
        SYDPushManager.getInstance(context).initialize(new SYDListener() {
            @Override
            public void onStateChanged(int state) {
                // State 1024 starts the push; startPush does nothing unless the stage is still
                // ConnectDevice, so a repeated 1024 report does not restart the push.
                if (state == 1024) {
                    SYDPushManager.getInstance(context).startPush();
                }
            }

            @Override
            public void onProgressChanged(float progress) {
                listener.onProgress(progress);
            }

            @Override
            public void onSYDPushChanged(SYDPushType type) {
                // The End stage has no case here and is not forwarded.
                switch (type) {
                    case ConnectDevice:
                        listener.onState(OTAEnum.DeviceConnecting);
                        break;
                    case Start:
                        listener.onState(OTAEnum.DfuProcessStarting);
                        break;
                    case Successful:
                        listener.onState(OTAEnum.OTAComplete);
                        break;
                    case Error:
                        listener.onState(OTAEnum.OTAError);
                        break;
                }
            }
        });
    }

    public void onDestroy() {
        SYDPushManager.getInstance(context).destroy();
    }

    /**
     * 开始 OTA
     *
     * @param address 蓝牙链接地址
     * @param path    文件地址
     */
    public void start(String address, String path, long size) {
        SYDPushManager.getInstance(context).setAddress(address);
        SYDPushManager.getInstance(context).setFile(new File(path), size);
        SYDPushManager.getInstance(context).connectDevice(address);
    }

    /**
     * 开始 OTA
     *
     * @param address 蓝牙链接地址
     * @param name    固件名称
     */
    public void startAssets(String address, String name, long size) {
        SYDPushManager.getInstance(context).setAddress(address);
        try {
            // If the asset cannot be opened, the listener receives OTAError and no connection is
            // attempted.
            InputStream open = context.getAssets().open(name);
            SYDPushManager.getInstance(context).setFile(open, size);
            SYDPushManager.getInstance(context).connectDevice(address);
        } catch (IOException e) {
            otaListener.onState(OTAEnum.OTAError);
        }
    }
}
