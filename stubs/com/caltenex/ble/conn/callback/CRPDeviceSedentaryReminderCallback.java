// Stand-in for the CRP watch SDK's CRPDeviceSedentaryReminderCallback (com.caltenex.ble, no registry serves it): answers whether the sedentary reminder is on.
package com.caltenex.ble.conn.callback;

public interface CRPDeviceSedentaryReminderCallback {
    void onSedentaryReminder(boolean enabled);
}
