/*
 * Toggles one weekday of a reminder's repeat set in AddRemindActivity each time the bound view is
 * clicked. The action number picks the day, 0 for Tuesday through 5 for Sunday, and any other
 * value falls to Monday. Each click reads the activity's repeat flag for that day, writes 1 or 0
 * into the matching day field on the activity's presenter, and sets the day icon's background to
 * the selected drawable or to the unselect resource. It then flips the flag, so the flag, the
 * presenter field and the icon change together.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.DrawableIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one day view; the activity, the drawable and the action number are fixed at
 * construction and read on every click.
 */
final public class AddRemindSelectListener implements View.OnClickListener {
    public final AddRemindActivity activity;
    /**
     * Set directly as the day icon's background when the day turns on; turning a day off uses a
     * drawable resource id instead.
     */
    public final Drawable selectedDrawable;
    /**
     * Day selector: 0 Tuesday, 1 Wednesday, 2 Thursday, 3 Friday, 4 Saturday, 5 Sunday; every
     * other value, negatives included, means Monday.
     */
    public final int action;

    public AddRemindSelectListener(AddRemindActivity activity, Drawable selectedDrawable, int action) {
        this.action = action;
        this.activity = activity;
        this.selectedDrawable = selectedDrawable;
    }


    @Override
    public final void onClick(View it) {
        int id = action;
        Drawable drawableSelect = selectedDrawable;
        AddRemindActivity host = activity;
        switch (id) {
            case 0:
            {
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                // Intrinsics.checkNotNullParameter is called with the captured names "this$0" and "$drawableSelect". These
                // calls check the two references before any state is touched.
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(drawableSelect, "$drawableSelect");
                // The flag is read before it is flipped, so it holds the state shown before this
                // click: true means the day was selected and is now cleared. For action 0 with
                // repeatTuesday false, tuesday becomes 1, the icon gets drawableSelect and the
                // flag turns true; the next click sets tuesday to 0, restores the unselect
                // resource and turns the flag false.
                if (host.repeatTuesday) {
                    host.requirePresenter().tuesday = 0;
                    host.getMBind().ivReminderTuesday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    host.requirePresenter().tuesday = 1;
                    host.getMBind().ivReminderTuesday.setBackground(drawableSelect);
                }

                // Flipping last keeps the flag in step with the presenter value just written;
                // without it every later click would take the same branch again.
                host.repeatTuesday = !host.repeatTuesday;
                break;
            }
            case 1:
            {
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(drawableSelect, "$drawableSelect");
                if (host.repeatWednesday) {
                    host.requirePresenter().wednesday = 0;
                    host.getMBind().ivReminderWednesday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    host.requirePresenter().wednesday = 1;
                    host.getMBind().ivReminderWednesday.setBackground(drawableSelect);
                }

                host.repeatWednesday = !host.repeatWednesday;
                break;
            }
            case 2:
            {
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(drawableSelect, "$drawableSelect");
                if (host.repeatThursday) {
                    host.requirePresenter().thursday = 0;
                    host.getMBind().ivReminderThursday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    host.requirePresenter().thursday = 1;
                    host.getMBind().ivReminderThursday.setBackground(drawableSelect);
                }

                host.repeatThursday = !host.repeatThursday;
                break;
            }
            case 3:
            {
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(drawableSelect, "$drawableSelect");
                if (host.repeatFriday) {
                    host.requirePresenter().friday = 0;
                    host.getMBind().ivReminderFriday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    host.requirePresenter().friday = 1;
                    host.getMBind().ivReminderFriday.setBackground(drawableSelect);
                }

                host.repeatFriday = !host.repeatFriday;
                break;
            }
            case 4:
            {
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(drawableSelect, "$drawableSelect");
                if (host.repeatSaturday) {
                    host.requirePresenter().saturday = 0;
                    host.getMBind().ivReminderSaturday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    host.requirePresenter().saturday = 1;
                    host.getMBind().ivReminderSaturday.setBackground(drawableSelect);
                }

                host.repeatSaturday = !host.repeatSaturday;
                break;
            }
            case 5:
            {
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(drawableSelect, "$drawableSelect");
                if (host.repeatSunday) {
                    host.requirePresenter().sunday = 0;
                    host.getMBind().ivReminderSunday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    host.requirePresenter().sunday = 1;
                    host.getMBind().ivReminderSunday.setBackground(drawableSelect);
                }

                host.repeatSunday = !host.repeatSunday;
                break;
            }
            // Monday sits in the default branch, so an action number outside 0 to 5 still toggles
            // Monday instead of doing nothing.
            default:
            {
                int defaultValue = AddRemindActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(drawableSelect, "$drawableSelect");
                // As for the other days, presenter monday is 1 while the Monday icon shows the
                // selected drawable and 0 while it shows the unselect resource.
                if (host.repeatMonday) {
                    host.requirePresenter().monday = 0;
                    host.getMBind().ivReminderMonday.setBackgroundResource(DrawableIds.reminder_custom_unselect);
                } else {
                    host.requirePresenter().monday = 1;
                    host.getMBind().ivReminderMonday.setBackground(drawableSelect);
                }

                host.repeatMonday = !host.repeatMonday;
            }
        }
    }
}
