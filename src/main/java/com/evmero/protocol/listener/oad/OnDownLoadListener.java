package com.evmero.protocol.listener.oad;

/** Progress (0–1) and end of a file download from the upgrade server. */
public interface OnDownLoadListener {
    void onProgress(float progress);

    void onFinish();
}
