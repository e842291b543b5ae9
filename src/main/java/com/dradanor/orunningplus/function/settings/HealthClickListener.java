/*
 * Routes clicks on the health screen's entries to openReminderSet, turning the action code fixed
 * at construction into a reminder type: 0 gives 0, 1 gives 2, 2 gives 9, and any other code gives
 * 10.
 */
package com.dradanor.orunningplus.function.settings;

import android.view.View;

public final class HealthClickListener implements View.OnClickListener {
    public final int action;
    public final HealthActivity activity;

    public HealthClickListener(HealthActivity healthActivity, int i) {
        this.action = i;
        this.activity = healthActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HealthActivity healthActivity = activity;
        switch (action) {
            case 0:
                healthActivity.openReminderSet(0);
                return;
            case 1:
                healthActivity.openReminderSet(2);
                return;
            case 2:
                healthActivity.openReminderSet(9);
                return;
            // Negative codes and codes above 2 both fall through here and open reminder type 10.
            default:
                healthActivity.openReminderSet(10);
                return;
        }
    }
}
