/*
 * Toggles one weekday of a text reminder's repeat pattern when that day's button is tapped. The
 * index given at construction picks the day: 0 is Sunday, 1 to 5 are Monday to Friday, and any
 * other value is Saturday. Each tap flips the activity's repeat flag for that day and writes the
 * matching 0 or 1 into the presenter. It also swaps the day's background between the drawable
 * passed in and the unselected resource. The save branch of TextRemindClickListener reads these
 * presenter values to build the repeat string and to decide whether the reminder is due today.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.dradanor.orunningplus.DrawableIds2;
import kotlin.jvm.internal.Intrinsics;

public final  class TextRemindToggleListener implements View.OnClickListener {

    public final int index;

    public final AddTextRemindActivity activity;

    /**
     * Background given to a day view when that day is switched on; switching off uses a fixed
     * unselected resource instead.
     */
    public final Drawable drawableSelect;

    /**
     * The same drawable object passed here is set as the background each time this listener turns
     * its day on.
     */
    public TextRemindToggleListener(AddTextRemindActivity addTextRemindActivity, Drawable drawable, int index) {
        this.index = index;
        this.activity = addTextRemindActivity;
        this.drawableSelect = drawable;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        Drawable drawable = this.drawableSelect;
        AddTextRemindActivity addTextRemindActivity = this.activity;
        // Each branch repeats the same three steps for its own day, so a change to one day's
        // behaviour needs the same change in all seven.
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                // The flag is read before it is flipped. True means the day was on, so this tap
                // sets presenter value 0 and the unselected background. False turns the day on
                // with value 1 and drawableSelect.
                if (addTextRemindActivity.repeatSunday) {
                    addTextRemindActivity.getPresenter().sunday = 0;
                    addTextRemindActivity.getMBind().llSun.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().sunday = 1;
                    addTextRemindActivity.getMBind().llSun.setBackground(drawable);
                }
                // Flipping last keeps the flag and the presenter value in step, as long as both
                // started in step. For example, a flag of false with sunday 0 becomes true with
                // sunday 1.
                addTextRemindActivity.repeatSunday ^= true;
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                if (addTextRemindActivity.repeatMonday) {
                    addTextRemindActivity.getPresenter().monday = 0;
                    addTextRemindActivity.getMBind().llMon.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().monday = 1;
                    addTextRemindActivity.getMBind().llMon.setBackground(drawable);
                }
                addTextRemindActivity.repeatMonday ^= true;
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                if (addTextRemindActivity.repeatTuesday) {
                    addTextRemindActivity.getPresenter().tuesday = 0;
                    addTextRemindActivity.getMBind().llTue.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().tuesday = 1;
                    addTextRemindActivity.getMBind().llTue.setBackground(drawable);
                }
                addTextRemindActivity.repeatTuesday ^= true;
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                if (addTextRemindActivity.repeatWednesday) {
                    addTextRemindActivity.getPresenter().wednesday = 0;
                    addTextRemindActivity.getMBind().llWed.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().wednesday = 1;
                    addTextRemindActivity.getMBind().llWed.setBackground(drawable);
                }
                addTextRemindActivity.repeatWednesday ^= true;
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                if (addTextRemindActivity.repeatThursday) {
                    addTextRemindActivity.getPresenter().thursday = 0;
                    addTextRemindActivity.getMBind().llThu.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().thursday = 1;
                    addTextRemindActivity.getMBind().llThu.setBackground(drawable);
                }
                addTextRemindActivity.repeatThursday ^= true;
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                if (addTextRemindActivity.repeatFriday) {
                    addTextRemindActivity.getPresenter().friday = 0;
                    addTextRemindActivity.getMBind().llFri.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().friday = 1;
                    addTextRemindActivity.getMBind().llFri.setBackground(drawable);
                }
                addTextRemindActivity.repeatFriday ^= true;
                return;
            }
            // Any index outside 0 to 5 toggles Saturday here, using the same read-then-flip steps
            // as the other days.
            default: {
                Intrinsics.checkNotNullParameter(addTextRemindActivity, "this$0");
                Intrinsics.checkNotNullParameter(drawable, "$drawableSelect");
                if (addTextRemindActivity.repeatSaturday) {
                    addTextRemindActivity.getPresenter().saturday = 0;
                    addTextRemindActivity.getMBind().llSat.setBackgroundResource(DrawableIds2.reminder_custom_unselect);
                } else {
                    addTextRemindActivity.getPresenter().saturday = 1;
                    addTextRemindActivity.getMBind().llSat.setBackground(drawable);
                }
                addTextRemindActivity.repeatSaturday ^= true;
                return;
            }
        }
    }
}
