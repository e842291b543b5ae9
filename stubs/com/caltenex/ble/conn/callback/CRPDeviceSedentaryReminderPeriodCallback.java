// Stand-in for the CRP watch SDK's CRPDeviceSedentaryReminderPeriodCallback (com.caltenex.ble, no registry serves it): answers the sedentary reminder window.
package com.caltenex.ble.conn.callback;

import com.caltenex.ble.conn.bean.CRPSedentaryReminderPeriodInfo;

public interface CRPDeviceSedentaryReminderPeriodCallback {
    void onSedentaryReminderPeriod(CRPSedentaryReminderPeriodInfo info);
}
