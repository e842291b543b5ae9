/*
 * Flips one weekday's selection on the plan day picker each time the listener fires, keeping a
 * boolean on the activity and the matching view background in step. onClick maps dayIndex to one
 * of seven static helpers. Each helper is tied to one view in the activity's binding and one
 * public flag on the activity. Each helper picks the background from the flag's current value and
 * then inverts the flag, so after a click the flag matches what is drawn.
 */
package app.plan.click;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBinding;
import com.dradanor.orunningplus.function.plan.PlanSettingChangeDaysActivity;
import com.dradanor.orunningplus.DrawableIds;

/**
 * Toggles the selected state and background of one day button on the plan day picker.
 */
public final class DayToggleListener implements View.OnClickListener {
    /**
     * Values 0 through 5 pick the first through sixth day views. 6 and every other value,
     * including negatives, go to the seventh.
     */
    public final int dayIndex;
    /**
     * This listener both reads and writes the activity's public selection flags, so code that
     * reads them later sees the state left by the last click.
     */
    public final PlanSettingChangeDaysActivity activity;
    /**
     * Used only when a day becomes selected. The unselected look always comes from the
     * DrawableIds.reminder_custom_unselect resource instead.
     */
    public final Drawable selectedDrawable;

    public DayToggleListener(PlanSettingChangeDaysActivity activity, Drawable drawableSelect, int dayIndex) {
        this.dayIndex = dayIndex;
        this.activity = activity;
        this.selectedDrawable = drawableSelect;
    }

    /**
     * Ignores the clicked view and acts on the binding's view for dayIndex, so it behaves the same
     * whichever view it is attached to.
     */
    @Override
    public final void onClick(View it) {
        // Index 0 updates firstDayView with isSundaySelected, 1 updates secondDayView with
        // isMondaySelected, and so on, up to 5, which updates sixthDayView with isFridaySelected.
        switch (dayIndex) {
            case 0:
                toggleFirstDay(activity, selectedDrawable);
                break;
            case 1:
                toggleSecondDay(activity, selectedDrawable);
                break;
            case 2:
                toggleThirdDay(activity, selectedDrawable);
                break;
            case 3:
                toggleFourthDay(activity, selectedDrawable);
                break;
            case 4:
                toggleFifthDay(activity, selectedDrawable);
                break;
            case 5:
                toggleSixthDay(activity, selectedDrawable);
                break;
            // Index 6 lands here and pairs seventhDayView with isSaturdaySelected. An out-of-range
            // index such as 9 also toggles Saturday rather than failing.
            default:
                toggleSeventhDay(activity, selectedDrawable);
                break;
        }
    }

    /**
     * Each helper casts getMBind() to ActivityPlanChangeDaysBinding, which throws
     * ClassCastException if the activity's binding is of another type.
     */
    private static final void toggleSeventhDay(PlanSettingChangeDaysActivity activity, Drawable drawableSelect) {
        // Branches on the value before the flip. True means the day was selected, so it gets the
        // unselected resource; false gets the supplied drawable.
        if (activity.isSaturdaySelected) {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).seventhDayView.setBackgroundResource(DrawableIds.reminder_custom_unselect);
        } else {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).seventhDayView.setBackground(drawableSelect);
        }
        // Inverting after the background change keeps flag and view in step. Two clicks starting
        // from false first set the selected drawable, then the unselected resource, and end at
        // false.
        activity.isSaturdaySelected = !activity.isSaturdaySelected;
    }

    private static final void toggleSixthDay(PlanSettingChangeDaysActivity activity, Drawable drawableSelect) {
        if (activity.isFridaySelected) {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).sixthDayView.setBackgroundResource(DrawableIds.reminder_custom_unselect);
        } else {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).sixthDayView.setBackground(drawableSelect);
        }
        activity.isFridaySelected = !activity.isFridaySelected;
    }

    private static final void toggleFifthDay(PlanSettingChangeDaysActivity activity, Drawable drawableSelect) {
        if (activity.isThursdaySelected) {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).fifthDayView.setBackgroundResource(DrawableIds.reminder_custom_unselect);
        } else {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).fifthDayView.setBackground(drawableSelect);
        }
        activity.isThursdaySelected = !activity.isThursdaySelected;
    }

    private static final void toggleFourthDay(PlanSettingChangeDaysActivity activity, Drawable drawableSelect) {
        if (activity.isWednesdaySelected) {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).fourthDayView.setBackgroundResource(DrawableIds.reminder_custom_unselect);
        } else {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).fourthDayView.setBackground(drawableSelect);
        }
        activity.isWednesdaySelected = !activity.isWednesdaySelected;
    }

    private static final void toggleThirdDay(PlanSettingChangeDaysActivity activity, Drawable drawableSelect) {
        if (activity.isTuesdaySelected) {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).thirdDayView.setBackgroundResource(DrawableIds.reminder_custom_unselect);
        } else {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).thirdDayView.setBackground(drawableSelect);
        }
        activity.isTuesdaySelected = !activity.isTuesdaySelected;
    }

    private static final void toggleSecondDay(PlanSettingChangeDaysActivity activity, Drawable drawableSelect) {
        if (activity.isMondaySelected) {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).secondDayView.setBackgroundResource(DrawableIds.reminder_custom_unselect);
        } else {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).secondDayView.setBackground(drawableSelect);
        }
        activity.isMondaySelected = !activity.isMondaySelected;
    }

    private static final void toggleFirstDay(PlanSettingChangeDaysActivity activity, Drawable drawableSelect) {
        if (activity.isSundaySelected) {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).firstDayView.setBackgroundResource(DrawableIds.reminder_custom_unselect);
        } else {
            ((ActivityPlanChangeDaysBinding) activity.getMBind()).firstDayView.setBackground(drawableSelect);
        }
        activity.isSundaySelected = !activity.isSundaySelected;
    }
}
