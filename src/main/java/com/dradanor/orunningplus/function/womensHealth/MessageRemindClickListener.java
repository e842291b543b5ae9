/*
 * Click handler for the rows of the message reminder screen, with one instance per row identified
 * by index. Index 0 only closes the screen; indexes 1, 2 and 3 store 0, 1 and 2 under
 * REMINDTIMEDAY, and any other index stores 7. Each storing branch shows only its own check mark
 * among ivSelect1 to ivSelect4, posts EventMessage(7) on the default EventBus and then finishes
 * the activity.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;

import com.dradanor.orunningplus.utils.SharedPrefUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public final class MessageRemindClickListener implements View.OnClickListener {

    public final MessageRemindActivity activity;
    /**
     * Fixed by the caller when wiring each row; 0 means back, and any value above 3 or below 0
     * falls into the default branch, so for example 5 stores 7.
     */
    public final int index;

    public MessageRemindClickListener(MessageRemindActivity messageRemindActivity, int index) {
        this.index = index;
        this.activity = messageRemindActivity;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                activity.finish();
                return;
            case 1:
                // The preference is written before the event is posted so a subscriber that reads
                // REMINDTIMEDAY on receipt sees the new value.
                SharedPrefUtils.putValue(0, "REMINDTIMEDAY");
                activity.getMBind().ivSelect1.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect2.setVisibility(View.GONE);
                activity.getMBind().ivSelect3.setVisibility(View.GONE);
                activity.getMBind().ivSelect4.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventMessage(7));
                activity.finish();
                return;
            case 2:
                SharedPrefUtils.putValue(1, "REMINDTIMEDAY");
                activity.getMBind().ivSelect1.setVisibility(View.GONE);
                activity.getMBind().ivSelect2.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect3.setVisibility(View.GONE);
                activity.getMBind().ivSelect4.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventMessage(7));
                activity.finish();
                return;
            case 3:
                SharedPrefUtils.putValue(2, "REMINDTIMEDAY");
                activity.getMBind().ivSelect1.setVisibility(View.GONE);
                activity.getMBind().ivSelect2.setVisibility(View.GONE);
                activity.getMBind().ivSelect3.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect4.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventMessage(7));
                activity.finish();
                return;
            default:
                // The default branch stores 7 rather than 3, so the stored value is not simply the
                // index minus one here.
                SharedPrefUtils.putValue(7, "REMINDTIMEDAY");
                activity.getMBind().ivSelect1.setVisibility(View.GONE);
                activity.getMBind().ivSelect2.setVisibility(View.GONE);
                activity.getMBind().ivSelect3.setVisibility(View.GONE);
                activity.getMBind().ivSelect4.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventMessage(7));
                activity.finish();
                return;
        }
    }
}
