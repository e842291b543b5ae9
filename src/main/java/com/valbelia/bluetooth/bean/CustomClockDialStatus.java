package com.valbelia.bluetooth.bean;

import androidx.annotation.NonNull;

/**
 * <p>
 *     Current custom clock dial status
 * </p>
 */
@Deprecated
public class CustomClockDialStatus {

    /** Current dial ID */
    public final int dialId;
    /**
     * <p>
     *     Whether current dial supports changing background.
     * </p>
     */
    public final boolean supportChangeBackground;

    /**
     * Default status: dial 0 with no background change.
     */
    public CustomClockDialStatus() {
        this(0, false);
    }

    public CustomClockDialStatus(int dialId, boolean supportChangeBackground) {
        this.dialId = dialId;
        this.supportChangeBackground = supportChangeBackground;
    }

    @NonNull
    @Override
    public String toString() {
        // Both fields are printed with labels on one line.
        return "dialId=" + dialId + " supportChangeBackground=" + supportChangeBackground;
    }
}
