/*
 * Toggles one weekday button in the plan setup screen. Each listener is built with an action code
 * that picks the day, and a click swaps the button background and flips the matching boolean on
 * the activity. PlanActionClickListener later reads those same booleans to build the selected-days
 * value.
 */
package app.plan.click;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding;
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DayToggleClickListener implements View.OnClickListener {
    /**
     * 0 to 5 pick Sunday to Friday, and any other value picks Saturday.
     */
    public final int action;
    public final InitializeRunningActivity activity;
    /**
     * Background that is applied when a day becomes selected.
     */
    public final Drawable selectDrawable;

    public DayToggleClickListener(InitializeRunningActivity activity, Drawable selectDrawable, int action) {
        this.action = action;
        this.activity = activity;
        this.selectDrawable = selectDrawable;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        Drawable selectDrawable = this.selectDrawable;
        InitializeRunningActivity activity = this.activity;
        // In every branch the background is chosen from the old flag value and the flag is flipped
        // afterwards. If the flag were flipped first, the wrong background would be shown.
        switch (action) {
            case 0:
                // Both checks run before anything changes, so a null activity or drawable throws
                // before the flag or the background is touched, even on the unselect path.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectDrawable, "$drawableSelect");
                // When the flag is true, the day is currently selected, so this click shows the
                // unselected resource.
                if (activity.isSundaySelected) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).sundayToggle.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).sundayToggle.setBackground(selectDrawable);
                }
                activity.isSundaySelected = !activity.isSundaySelected;
                return;
            // The mondayToggle button is paired with isLoopMode, and PlanActionClickListener reads
            // that same flag for mondayHeader.
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectDrawable, "$drawableSelect");
                if (activity.isLoopMode) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).mondayToggle.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).mondayToggle.setBackground(selectDrawable);
                }
                activity.isLoopMode = !activity.isLoopMode;
                return;
            // The tuesdayToggle button is paired with isRepeatRemind.
            case 2:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectDrawable, "$drawableSelect");
                if (activity.isRepeatRemind) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).tuesdayToggle.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).tuesdayToggle.setBackground(selectDrawable);
                }
                activity.isRepeatRemind = !activity.isRepeatRemind;
                return;
            // The wednesdayToggle button is paired with isWeekSelected.
            case 3:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectDrawable, "$drawableSelect");
                if (activity.isWeekSelected) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).wednesdayToggle.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).wednesdayToggle.setBackground(selectDrawable);
                }
                activity.isWeekSelected = !activity.isWeekSelected;
                return;
            case 4:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectDrawable, "$drawableSelect");
                if (activity.isThursdaySelected) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).thursdayToggle.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).thursdayToggle.setBackground(selectDrawable);
                }
                activity.isThursdaySelected = !activity.isThursdaySelected;
                return;
            case 5:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectDrawable, "$drawableSelect");
                if (activity.isFridaySelected) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).fridayToggle.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).fridayToggle.setBackground(selectDrawable);
                }
                activity.isFridaySelected = !activity.isFridaySelected;
                return;
            // Any unlisted action, including 6, toggles Saturday.
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(selectDrawable, "$drawableSelect");
                if (activity.isSaturdaySelected) {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).saturdayToggle.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    ((ActivityInitializeRunningBinding) activity.getMBind()).saturdayToggle.setBackground(selectDrawable);
                }
                activity.isSaturdaySelected = !activity.isSaturdaySelected;
                return;
        }
    }
}
