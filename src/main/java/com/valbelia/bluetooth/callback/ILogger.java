package com.valbelia.bluetooth.callback;

/**
 * Receives the SDK's log lines (android.util.Log priority, "tag: message").
 */
public interface ILogger {
    void log(int priority, String message);
}
