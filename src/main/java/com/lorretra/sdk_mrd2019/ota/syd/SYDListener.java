/*
 * Callback contract that reports OTA state codes, transfer progress and push stage changes.
 */
package com.lorretra.sdk_mrd2019.ota.syd;

/**
 * @des syd OTA 信息回调
 */

public interface SYDListener {
    void onStateChanged(int state);
    void onProgressChanged(float progress);
    void onSYDPushChanged(SYDPushType type);
}
