/*
 * Click handler for the rows of the pregnancy reminder screen, with one instance per row
 * identified by index. Index 0 only closes the screen; indexes 1, 2 and 3 store 0, 1 and 2 under
 * PREGNANCY_REMIND_TIME_DAY, and any other index stores 7. Each storing branch sets two groups of
 * markers, the ivSelect views and their ivSelectNo counterparts, so the chosen row shows its
 * selected marker and every other row its unselected one, then posts EventMessage(8) and finishes
 * the activity. It follows the layout of MessageRemindClickListener, with its own preference key
 * and event value and with the unselected markers also managed.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;

import com.dradanor.orunningplus.utils.SharedPrefUtils;

import event.EventMessage;

import org.greenrobot.eventbus.EventBus;

public final class PregnancyRemindClickListener implements View.OnClickListener {

    public final PregnancyRemindActivity activity;
    /**
     * Set once by the caller per row; any value other than 0 to 3, negatives included, takes the
     * default branch, so index 4 stores 7.
     */
    public final int index;

    public PregnancyRemindClickListener(PregnancyRemindActivity pregnancyRemindActivity, int index) {
        this.index = index;
        activity = pregnancyRemindActivity;
    }

    @Override
    public void onClick(View view) {

        switch (index) {
            case 0:
                activity.finish();
                return;
            case 1:
                // Stored before the event is posted so a subscriber reading
                // PREGNANCY_REMIND_TIME_DAY on receipt gets the new choice.
                SharedPrefUtils.putValue(0, "PREGNANCY_REMIND_TIME_DAY");
                // Each ivSelect view and its ivSelectNo twin get opposite visibilities; for
                // example row 1 shows ivSelect1 and hides ivSelect1No, while rows 2 to 4 show only
                // their No marker.
                activity.getMBind().ivSelect1.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect2.setVisibility(View.GONE);
                activity.getMBind().ivSelect3.setVisibility(View.GONE);
                activity.getMBind().ivSelect4.setVisibility(View.GONE);
                activity.getMBind().ivSelect1No.setVisibility(View.GONE);
                activity.getMBind().ivSelect2No.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect3No.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect4No.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventMessage(8));
                activity.finish();
                return;
            case 2:
                SharedPrefUtils.putValue(1, "PREGNANCY_REMIND_TIME_DAY");
                activity.getMBind().ivSelect1.setVisibility(View.GONE);
                activity.getMBind().ivSelect2.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect3.setVisibility(View.GONE);
                activity.getMBind().ivSelect4.setVisibility(View.GONE);
                activity.getMBind().ivSelect1No.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect2No.setVisibility(View.GONE);
                activity.getMBind().ivSelect3No.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect4No.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventMessage(8));
                activity.finish();
                return;
            case 3:
                SharedPrefUtils.putValue(2, "PREGNANCY_REMIND_TIME_DAY");
                activity.getMBind().ivSelect1.setVisibility(View.GONE);
                activity.getMBind().ivSelect2.setVisibility(View.GONE);
                activity.getMBind().ivSelect3.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect4.setVisibility(View.GONE);
                activity.getMBind().ivSelect1No.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect2No.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect3No.setVisibility(View.GONE);
                activity.getMBind().ivSelect4No.setVisibility(View.VISIBLE);
                EventBus.getDefault().post(new EventMessage(8));
                activity.finish();
                return;
            default:
                // The default branch stores 7 rather than 3, so the stored value is not simply the
                // index minus one.
                SharedPrefUtils.putValue(7, "PREGNANCY_REMIND_TIME_DAY");
                activity.getMBind().ivSelect1.setVisibility(View.GONE);
                activity.getMBind().ivSelect2.setVisibility(View.GONE);
                activity.getMBind().ivSelect3.setVisibility(View.GONE);
                activity.getMBind().ivSelect4.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect1No.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect2No.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect3No.setVisibility(View.VISIBLE);
                activity.getMBind().ivSelect4No.setVisibility(View.GONE);
                EventBus.getDefault().post(new EventMessage(8));
                activity.finish();
                return;
        }
    }
}
