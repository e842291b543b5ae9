/*
 * Immutable holder pairing an operation with a remote config; both fields are set once in the
 * constructor.
 */
package app.core;

import app.config.RemoteConfig;
import operation.FcOperation;

public final class ServicePair {
    public final FcOperation connector;
    public final RemoteConfig operations;

    public ServicePair(FcOperation fcOperation, RemoteConfig remoteConfig) {
        this.connector = fcOperation;
        this.operations = remoteConfig;
    }
}
