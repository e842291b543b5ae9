// Stand-in for the CRP watch SDK's CRPBleDevice (com.caltenex.ble, no registry serves it): one watch found
// by its address. connect() opens a CRPBleConnection to the stand-in watch, which keeps its settings
// across connections.
package com.caltenex.ble.conn;

public class CRPBleDevice {
    private final String macAddress;
    private final StandInWatch watch;
    private CRPBleConnection connection;

    public CRPBleDevice(String macAddress) {
        this.macAddress = macAddress;
        this.watch = new StandInWatch(macAddress);
    }

    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Opens a link, or returns the one already open. The link reports connecting, then connected (or
     * disconnected when Bluetooth is off) to the listener set on it.
     */
    public synchronized CRPBleConnection connect() {
        if (connection == null || connection.isClosed()) {
            connection = new CRPBleConnection(this, watch);
            connection.open();
        } else if (connection.getState() == CRPBleConnection.STATE_DISCONNECTED) {
            connection.open();
        }
        return connection;
    }

    public synchronized void disconnect() {
        if (connection != null) {
            connection.drop();
        }
    }

    public synchronized boolean isConnected() {
        return connection != null && connection.getState() == CRPBleConnection.STATE_CONNECTED;
    }

    /** The watch behind this device, for the SDK's transport. */
    public StandInWatch getWatch() {
        return watch;
    }

    synchronized void onClosed(CRPBleConnection closed) {
        if (connection == closed) {
            connection = null;
        }
    }
}
