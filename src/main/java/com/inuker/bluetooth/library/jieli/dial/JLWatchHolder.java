package com.inuker.bluetooth.library.jieli.dial;

/** Callbacks of a Jieli watch-face file transfer (VPOperateManager.setJLWatchDial). */
public class JLWatchHolder {
    public interface OnSetJLWatchDialListener {
        void onStart();

        void onProgress(int progress);

        void onComplete(String watchPath);

        void onFiled(int code, String errorMsg);
    }
}
