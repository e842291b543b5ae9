// Stand-in for the CRP watch SDK's CRPMovementStateListener (com.caltenex.ble, no registry serves it): told of the state of a workout on the watch (the state byte, unsigned).
package com.caltenex.ble.conn.listener;

public interface CRPMovementStateListener {
    void onMeasureState(int state);
}
