package com.dradanor.orunningplus.function.main.remind;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.databinding.ActivityAddRemindBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by the seven repeat-day toggles, and action picks the day. 0 to 5 map
 * to Tuesday through Sunday, and any other value, including 6 or a negative, falls to Monday.
 */
final public class AddRemindSelectListener implements View.OnClickListener {
    public final AddRemindActivity activity;
    public final Drawable selectedDrawable;
    public final int action;

    /**
     * selectedDrawable is the background shown for a selected day. The unselected background
     * always comes from a fixed resource, so only the selected look varies per caller.
     */
    public AddRemindSelectListener(AddRemindActivity activity, Drawable selectedDrawable, int action) {
        this.action = action;
        this.activity = activity;
        this.selectedDrawable = selectedDrawable;
    }


    @Override
    public final void onClick(View it) {
        // The fields are copied into locals once, so every case below works from the same activity
        // and drawable.
        int id = action;
        Drawable drawableSelect = selectedDrawable;
        AddRemindActivity host = activity;
        switch (id) {
            case 0:
            {
                final AddRemindActivity target = host;
                Drawable selectedBackground = drawableSelect;
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                // Intrinsics.checkNotNullParameter is called with the captured names "this$0" and "$drawableSelect". These
                // calls check the two references before any state is touched.
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(selectedBackground, "$drawableSelect");
                // The activity's repeat flag is the source of truth. The presenter value and the
                // view background are both derived from it before it flips.
                if (target.repeatTuesday) {
                    // The presenter keeps each day as an int, 1 for selected and 0 for not, so
                    // these writes must stay in step with the boolean flag.
                    target.requirePresenter().tuesday = 0;
                    target.getMBind().ivReminderTuesday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    target.requirePresenter().tuesday = 1;
                    target.getMBind().ivReminderTuesday.setBackground(selectedBackground);
                }

                // The flip comes last because the branch above reads the old value. Moving it
                // earlier would invert both the stored int and the background.
                target.repeatTuesday = !target.repeatTuesday;
                break;
            }
            case 1:
            {
                AddRemindActivity target = host;
                Drawable selectedBackground = drawableSelect;
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(selectedBackground, "$drawableSelect");
                if (target.repeatWednesday) {
                    target.requirePresenter().wednesday = 0;
                    target.getMBind().ivReminderWednesday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    target.requirePresenter().wednesday = 1;
                    target.getMBind().ivReminderWednesday.setBackground(selectedBackground);
                }

                // Same order as Tuesday: update the presenter and view first, then flip the flag.
                target.repeatWednesday = !target.repeatWednesday;
                break;
            }
            case 2:
            {
                AddRemindActivity target = host;
                Drawable selectedBackground = drawableSelect;
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(selectedBackground, "$drawableSelect");
                if (target.repeatThursday) {
                    target.requirePresenter().thursday = 0;
                    target.getMBind().ivReminderThursday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    target.requirePresenter().thursday = 1;
                    target.getMBind().ivReminderThursday.setBackground(selectedBackground);
                }

                target.repeatThursday = !target.repeatThursday;
                break;
            }
            case 3:
            {
                AddRemindActivity target = host;
                Drawable selectedBackground = drawableSelect;
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(selectedBackground, "$drawableSelect");
                if (target.repeatFriday) {
                    target.requirePresenter().friday = 0;
                    target.getMBind().ivReminderFriday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    target.requirePresenter().friday = 1;
                    target.getMBind().ivReminderFriday.setBackground(selectedBackground);
                }

                target.repeatFriday = !target.repeatFriday;
                break;
            }
            case 4:
            {
                AddRemindActivity target = host;
                Drawable selectedBackground = drawableSelect;
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(selectedBackground, "$drawableSelect");
                if (target.repeatSaturday) {
                    target.requirePresenter().saturday = 0;
                    target.getMBind().ivReminderSaturday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    target.requirePresenter().saturday = 1;
                    target.getMBind().ivReminderSaturday.setBackground(selectedBackground);
                }

                target.repeatSaturday = !target.repeatSaturday;
                break;
            }
            case 5:
            {
                AddRemindActivity target = host;
                Drawable selectedBackground = drawableSelect;
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(selectedBackground, "$drawableSelect");
                if (target.repeatSunday) {
                    target.requirePresenter().sunday = 0;
                    target.getMBind().ivReminderSunday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    target.requirePresenter().sunday = 1;
                    target.getMBind().ivReminderSunday.setBackground(selectedBackground);
                }

                target.repeatSunday = !target.repeatSunday;
                break;
            }
            // Default covers Monday and any unknown action, so a wrong index quietly toggles
            // Monday rather than failing.
            default:
            {
                AddRemindActivity target = host;
                Drawable selectedBackground = drawableSelect;
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Intrinsics.checkNotNullParameter(selectedBackground, "$drawableSelect");
                if (target.repeatMonday) {
                    target.requirePresenter().monday = 0;
                    target.getMBind().ivReminderMonday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    target.requirePresenter().monday = 1;
                    target.getMBind().ivReminderMonday.setBackground(selectedBackground);
                }

                // There is no break here because this is the last case, and control leaves the
                // switch.
                target.repeatMonday = !target.repeatMonday;
            }
        }
    }
}
