/*
 * Callback interface that hands a single boolean status to its implementer.
 */
package com.valbelia.bluetooth.callback;

public interface StatusListener {

    void onStatusChanged(boolean status);
}
