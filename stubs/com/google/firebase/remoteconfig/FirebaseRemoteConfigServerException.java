// Stand-in for firebase-config (not served): the config server answered with an error status.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigServerException extends FirebaseRemoteConfigException {
    private final int httpStatusCode;
    private final int code;

    public FirebaseRemoteConfigServerException(int httpStatusCode, String message) {
        this(httpStatusCode, message, 0);
    }

    public FirebaseRemoteConfigServerException(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }

    public int getHttpStatusCode() { return httpStatusCode; }

    public int getCode() { return code; }
}
