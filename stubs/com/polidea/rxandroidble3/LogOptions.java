// Stand-in for RxAndroidBle 3 (not served): what the library logs (handed to RxAndroidBle 2's options).
package com.polidea.rxandroidble3;

public class LogOptions {
    final com.polidea.rxandroidble2.LogOptions delegate;

    LogOptions(com.polidea.rxandroidble2.LogOptions delegate) {
        this.delegate = delegate;
    }

    /**
     * The library's builder also accepts a custom logger through setLogger, which this stub's
     * builder has no setter for.
     */
    public static class Builder {
        private final com.polidea.rxandroidble2.LogOptions.Builder b = new com.polidea.rxandroidble2.LogOptions.Builder();

        public Builder setLogLevel(Integer level) {
            b.setLogLevel(level);
            return this;
        }

        public Builder setMacAddressLogSetting(Integer setting) {
            b.setMacAddressLogSetting(setting);
            return this;
        }

        public Builder setUuidsLogSetting(Integer setting) {
            b.setUuidsLogSetting(setting);
            return this;
        }

        public Builder setShouldLogAttributeValues(Boolean log) {
            b.setShouldLogAttributeValues(log);
            return this;
        }

        public Builder setShouldLogScannedPeripherals(Boolean log) {
            b.setShouldLogScannedPeripherals(log);
            return this;
        }

        public LogOptions build() {
            return new LogOptions(b.build());
        }
    }
}
