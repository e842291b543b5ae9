// Stand-in for RxAndroidBle 3 (not served): scan mode and callback type (handed to RxAndroidBle 2's settings).
package com.polidea.rxandroidble3.scan;

public class ScanSettings {
    public static final int SCAN_MODE_OPPORTUNISTIC = com.polidea.rxandroidble2.scan.ScanSettings.SCAN_MODE_OPPORTUNISTIC;
    public static final int SCAN_MODE_LOW_POWER = com.polidea.rxandroidble2.scan.ScanSettings.SCAN_MODE_LOW_POWER;
    public static final int SCAN_MODE_BALANCED = com.polidea.rxandroidble2.scan.ScanSettings.SCAN_MODE_BALANCED;
    public static final int SCAN_MODE_LOW_LATENCY = com.polidea.rxandroidble2.scan.ScanSettings.SCAN_MODE_LOW_LATENCY;
    public static final int CALLBACK_TYPE_ALL_MATCHES = com.polidea.rxandroidble2.scan.ScanSettings.CALLBACK_TYPE_ALL_MATCHES;
    public static final int CALLBACK_TYPE_FIRST_MATCH = com.polidea.rxandroidble2.scan.ScanSettings.CALLBACK_TYPE_FIRST_MATCH;
    public static final int CALLBACK_TYPE_MATCH_LOST = com.polidea.rxandroidble2.scan.ScanSettings.CALLBACK_TYPE_MATCH_LOST;

    public final com.polidea.rxandroidble2.scan.ScanSettings delegate;

    ScanSettings(com.polidea.rxandroidble2.scan.ScanSettings delegate) {
        this.delegate = delegate;
    }

    public int getScanMode() { return delegate.getScanMode(); }

    public int getCallbackType() { return delegate.getCallbackType(); }

    public static final class Builder {
        private final com.polidea.rxandroidble2.scan.ScanSettings.Builder b = new com.polidea.rxandroidble2.scan.ScanSettings.Builder();

        public Builder setScanMode(int scanMode) {
            b.setScanMode(scanMode);
            return this;
        }

        public Builder setCallbackType(int callbackType) {
            b.setCallbackType(callbackType);
            return this;
        }

        public Builder setShouldCheckLocationServicesState(boolean check) {
            b.setShouldCheckLocationServicesState(check);
            return this;
        }

        public ScanSettings build() {
            return new ScanSettings(b.build());
        }
    }
}
