package com.zaldevel.ble.callback;

/** The watch's call reminder setting: mode and volume. */
public interface CallReminderModeCallback {
    void onResult(int mode, int volume);
}
