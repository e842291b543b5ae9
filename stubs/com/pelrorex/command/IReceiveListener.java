// Stand-in for the KCT watch SDK's IReceiveListener (com.pelrorex.command, no registry serves it): the callback
// KCTBluetoothCommand reports each parsed device packet through, as a code, whether the packet was encrypted,
// and the parsed values.
package com.pelrorex.command;

public interface IReceiveListener {
    void onReceive(int code, boolean status, Object... objects);
}
