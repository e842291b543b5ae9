/*
 * Handles the back and confirm buttons on the plan setup screen. Confirm hides the header of each
 * unselected day and builds a value from the seven day flags. If that value is positive, it saves
 * the value, shows the loading layout and starts DelayedActionThread with action 1. Otherwise it
 * shows the cant_null toast.
 */
package app.plan.click;

import android.view.View;

import app.resources.StringResources;

import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding;
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PlanActionClickListener implements View.OnClickListener {
    public final int action;
    public final InitializeRunningActivity activity;

    public PlanActionClickListener(InitializeRunningActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        InitializeRunningActivity activity = this.activity;
        switch (action) {
            // Action 0 leaves without saving anything.
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Visibility 8 is View.GONE and 0 is View.VISIBLE. Headers are only hidden here
                // and never shown again in this method.
                if (!activity.isSaturdaySelected) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).saturdayHeader.setVisibility(8);
                }
                if (!activity.isSundaySelected) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).sundayHeader.setVisibility(8);
                }
                if (!activity.isLoopMode) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).mondayHeader.setVisibility(8);
                }
                if (!activity.isRepeatRemind) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).tuesdayHeader.setVisibility(8);
                }
                if (!activity.isWeekSelected) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).wednesdayHeader.setVisibility(8);
                }
                if (!activity.isThursdaySelected) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).thursdayHeader.setVisibility(8);
                }
                if (!activity.isFridaySelected) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).fridayHeader.setVisibility(8);
                }
                // Positions 0 to 6 are paired with the Sunday to Saturday toggle flags, with
                // Monday to Wednesday read from isLoopMode, isRepeatRemind and isWeekSelected,
                // starting from 0.
                int selectedWeeks = activity.updateBitFlag(6, activity.updateBitFlag(5, activity.updateBitFlag(4, activity.updateBitFlag(3, activity.updateBitFlag(2, activity.updateBitFlag(1, activity.updateBitFlag(0, 0, activity.isSundaySelected), activity.isLoopMode), activity.isRepeatRemind), activity.isWeekSelected), activity.isThursdaySelected), activity.isFridaySelected), activity.isSaturdaySelected);
                // A result of 0 or below takes the toast path and saves nothing.
                if (selectedWeeks > 0) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).loadingLayout.setVisibility(0);
                    ((ActivityInitializeRunningBinding) activity.getMBind()).weekdayLayout.setVisibility(8);
                    SharedPrefUtils.putValue(selectedWeeks, "select_weeks_date");
                    // Action 1 makes the thread wait two seconds and then post ActionRunnable code
                    // 12 on the UI thread.
                    new DelayedActionThread(activity, 1).start();
                    return;
                }
                String string = activity.getString(StringResources.cant_null);
                Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.cant_null)");
                activity.showToast(string);
                return;
        }
    }
}
