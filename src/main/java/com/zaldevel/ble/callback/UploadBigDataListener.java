package com.zaldevel.ble.callback;

/**
 * Listener for chunked big-data uploads.
 */
public interface UploadBigDataListener {

    /**
     * 上传大数据结果回调
     */
    void onSuccess();

    /**
     * 上传大数据进度回调
     *
     * @param progress
     * @param total
     */
    void onProgress(int progress, int total);

    /**
     * 上传大数据超时无反馈
     */
    void onTimeout();
}
