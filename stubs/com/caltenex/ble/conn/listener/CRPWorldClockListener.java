// Stand-in for the CRP watch SDK's CRPWorldClockListener (com.caltenex.ble, no registry serves it): told of the world clocks of the watch.
package com.caltenex.ble.conn.listener;

import com.caltenex.ble.conn.bean.CRPSupportWorldClockInfo;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;

public interface CRPWorldClockListener {
    void onSupportWorldClock(CRPSupportWorldClockInfo info);

    void onWorldClock(CRPWorldClockInfo info);
}
