// Stand-in for the Realtek (Realsil) DFU SDK's Throughput (not served): the transfer rate of a running
// update, which the SDK hands to its callback with each process state.
package com.realsil.sdk.dfu.model;

public class Throughput {
    /** Bytes sent so far. */
    public final long bytes;
    /** Milliseconds the sending took so far. */
    public final long millis;

    public Throughput(long bytes, long millis) {
        this.bytes = bytes;
        this.millis = millis;
    }
}
