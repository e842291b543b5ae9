/*
 * Immutable settings built through Builder, whose defaults are low-power mode, no report delay,
 * legacy advertising only and hardware batching allowed; the getters return the values unchanged.
 */
package com.valbelia.bluetooth.le.scanner;

/**
 * How a scan runs: its power mode and how long results are held before they are reported (0:
 * each at once).
 */
public final class ScanSettings {
    /**
     * setScanMode accepts any int without checking it; only these three values are named here.
     */
    public static final int SCAN_MODE_LOW_POWER = 0;
    public static final int SCAN_MODE_BALANCED = 1;
    public static final int SCAN_MODE_LOW_LATENCY = 2;

    private final int scanMode;
    private final long reportDelayMillis;
    private final boolean legacy;
    private final boolean useHardwareBatchingIfSupported;

    private ScanSettings(int scanMode, long reportDelayMillis, boolean legacy, boolean useHardwareBatchingIfSupported) {
        this.scanMode = scanMode;
        this.reportDelayMillis = reportDelayMillis;
        this.legacy = legacy;
        this.useHardwareBatchingIfSupported = useHardwareBatchingIfSupported;
    }

    public boolean getLegacy() {
        return this.legacy;
    }

    public boolean getUseHardwareBatchingIfSupported() {
        return this.useHardwareBatchingIfSupported;
    }

    public int getScanMode() {
        return this.scanMode;
    }

    public long getReportDelayMillis() {
        return this.reportDelayMillis;
    }

    public static final class Builder {
        private int scanMode = SCAN_MODE_LOW_POWER;
        /**
         * Left at 0 unless setReportDelay is called, so by default results are reported one by
         * one.
         */
        private long reportDelayMillis;
        private boolean legacy = true;
        private boolean useHardwareBatchingIfSupported = true;

        /** Legacy (Bluetooth 4) advertising only. */
        public Builder setLegacy(boolean legacy) {
            this.legacy = legacy;
            return this;
        }

        public Builder setUseHardwareBatchingIfSupported(boolean use) {
            this.useHardwareBatchingIfSupported = use;
            return this;
        }

        public Builder setScanMode(int scanMode) {
            this.scanMode = scanMode;
            return this;
        }

        public Builder setReportDelay(long reportDelayMillis) {
            this.reportDelayMillis = reportDelayMillis;
            return this;
        }

        /**
         * Each build copies the current builder values, so one builder can produce several
         * settings with changes in between.
         */
        public ScanSettings build() {
            return new ScanSettings(this.scanMode, this.reportDelayMillis, this.legacy, this.useHardwareBatchingIfSupported);
        }
    }
}
