/*
 * Holds the ConnectionManager given at construction in a public final field and has no behaviour
 * of its own.
 */
package com.dradanor.orunningplus.manager;

public final class ConnectListener {
    public final ConnectionManager connectionManager;

    public ConnectListener(final ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }
}
