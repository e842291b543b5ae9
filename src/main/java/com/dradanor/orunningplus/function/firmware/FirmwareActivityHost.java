package com.dradanor.orunningplus.function.firmware;

/**
 * Adapts FirmwareUpdateActivity to FirmwareHost so that the check dialog can reach the activity's
 * fields through its callback.
 */
public final class FirmwareActivityHost implements FirmwareHost {
    public final FirmwareUpdateActivity activity;

    public FirmwareActivityHost(FirmwareUpdateActivity firmwareUpdateActivity) {
        this.activity = firmwareUpdateActivity;
    }
}
