// Stand-in for RxAndroidBle 3 (not served): base of the library's errors.
package com.polidea.rxandroidble3.exceptions;

public class BleException extends RuntimeException {
    public BleException() {
    }

    public BleException(String message) {
        super(message);
    }

    public BleException(Throwable cause) {
        super(cause);
    }

    public BleException(String message, Throwable cause) {
        super(message, cause);
    }
}
