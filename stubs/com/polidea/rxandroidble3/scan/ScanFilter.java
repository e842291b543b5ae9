// Stand-in for RxAndroidBle 3 (not served): which advertisements a scan keeps (handed to RxAndroidBle 2's filter).
package com.polidea.rxandroidble3.scan;

import android.os.ParcelUuid;

public class ScanFilter {
    public final com.polidea.rxandroidble2.scan.ScanFilter delegate;

    ScanFilter(com.polidea.rxandroidble2.scan.ScanFilter delegate) {
        this.delegate = delegate;
    }

    public static final class Builder {
        private final com.polidea.rxandroidble2.scan.ScanFilter.Builder b = new com.polidea.rxandroidble2.scan.ScanFilter.Builder();

        public Builder setDeviceName(String name) {
            b.setDeviceName(name);
            return this;
        }

        public Builder setDeviceAddress(String address) {
            b.setDeviceAddress(address);
            return this;
        }

        public Builder setServiceUuid(ParcelUuid uuid) {
            b.setServiceUuid(uuid);
            return this;
        }

        public ScanFilter build() {
            return new ScanFilter(b.build());
        }
    }
}
