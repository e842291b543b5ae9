// Stand-in for Firebase Performance's PerfMetric message (firebase-perf is not served): a metric
// the app would upload. The stand-in carries no fields, so its wire form is empty, like an empty
// protobuf message.
package com.google.firebase.perf.v1;

public class PerfMetric {
    public byte[] toByteArray() {
        return new byte[0];
    }
}
