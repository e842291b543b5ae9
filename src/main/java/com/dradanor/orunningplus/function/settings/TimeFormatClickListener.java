/*
 * Handles taps on the time-format settings screen, with one listener per row, told apart by an
 * index fixed at construction. Indices 0 to 3 pick one of four time formats and 4 to 6 pick one of
 * three week formats. Each of these shows the tapped row's selected marker and hides its
 * unselected marker, does the reverse for every other row in the same group, saves the choice
 * under a preferences key, and then posts an event through the default EventBus. Any other index
 * closes the activity instead, so a close control can share this class.
 */
package com.dradanor.orunningplus.function.settings;

import android.view.View;

import dispatch.DeviceDeleteTransaction;

import com.dradanor.orunningplus.utils.SharedPrefUtils;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

/**
 * Index-to-action map: 0 to 3 store 0 to 3 under "time_format"; 4 to 6 store 0 to 2 under
 * "time_format_week"; anything else finishes the activity.
 */
public final class TimeFormatClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it cannot change after construction, so each clickable view
     * needs its own instance.
     */
    public final int index;
    /**
     * Screen whose view binding is updated and which the default branch finishes; the listener
     * keeps a reference to it for as long as the listener is attached.
     */
    public final TimeFormatActivity activity;

    public TimeFormatClickListener(TimeFormatActivity timeFormatActivity, int index) {
        this.index = index;
        this.activity = timeFormatActivity;
    }

    @Override
    public final void onClick(View view) {
        // Boxed constants reused as the stored preference values for both groups; the index-3
        // branch passes a literal instead.
        Integer zero = 0;
        Integer one = 1;
        Integer two = 2;
        TimeFormatActivity timeFormatActivity = this.activity;
        // Example: a listener built with index 2 shows timeFormat2Selected and hides
        // timeFormat2Unselected, returns rows 0, 1 and 3 to their unselected look, and stores 2.
        switch (this.index) {
            case 0: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                // Throws if the activity reference is null, before any view is touched or any
                // value is saved.
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                // Every marker in the group is set explicitly, not just the previously chosen one,
                // so the result does not depend on which row was selected before the tap.
                timeFormatActivity.getMBind().timeFormat0Selected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat1Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat2Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat3Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat0Unselected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat1Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat2Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat3Unselected.setVisibility(View.VISIBLE);
                // Stored value equals the tapped index; it is written before the event is posted.
                SharedPrefUtils.putValue(zero, "time_format");
                // All four time rows post this same event name, so the chosen index travels only
                // through the stored preference.
                DeviceDeleteTransaction.postEvent("event_change_unit_format", EventBus.getDefault());
                return;
            }
            case 1: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                timeFormatActivity.getMBind().timeFormat0Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat1Selected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat2Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat3Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat0Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat1Unselected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat2Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat3Unselected.setVisibility(View.VISIBLE);
                SharedPrefUtils.putValue(one, "time_format");
                DeviceDeleteTransaction.postEvent("event_change_unit_format", EventBus.getDefault());
                return;
            }
            case 2: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                timeFormatActivity.getMBind().timeFormat0Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat1Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat2Selected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat3Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat0Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat1Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat2Unselected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat3Unselected.setVisibility(View.VISIBLE);
                SharedPrefUtils.putValue(two, "time_format");
                DeviceDeleteTransaction.postEvent("event_change_unit_format", EventBus.getDefault());
                return;
            }
            case 3: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                timeFormatActivity.getMBind().timeFormat0Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat1Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat2Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().timeFormat3Selected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat0Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat1Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat2Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().timeFormat3Unselected.setVisibility(View.GONE);
                // Literal 3 is autoboxed to Integer, giving the same kind of value as the shared
                // constants used in the other branches.
                SharedPrefUtils.putValue(3, "time_format");
                DeviceDeleteTransaction.postEvent("event_change_unit_format", EventBus.getDefault());
                return;
            }
            case 4: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                // Week rows form a separate group of three markers, so tapping one leaves the
                // time-format markers as they were.
                timeFormatActivity.getMBind().weekFormat0Selected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().weekFormat1Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().weekFormat2Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().weekFormat0Unselected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().weekFormat1Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().weekFormat2Unselected.setVisibility(View.VISIBLE);
                // Week choice is stored as index minus 4: index 4 stores 0, index 5 stores 1, and
                // index 6 stores 2.
                SharedPrefUtils.putValue(zero, "time_format_week");
                // Week changes post their own event name, distinct from the one used for time
                // formats.
                DeviceDeleteTransaction.postEvent("event_change_week_format", EventBus.getDefault());
                return;
            }
            case 5: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                timeFormatActivity.getMBind().weekFormat0Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().weekFormat1Selected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().weekFormat2Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().weekFormat0Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().weekFormat1Unselected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().weekFormat2Unselected.setVisibility(View.VISIBLE);
                SharedPrefUtils.putValue(one, "time_format_week");
                DeviceDeleteTransaction.postEvent("event_change_week_format", EventBus.getDefault());
                return;
            }
            case 6: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                timeFormatActivity.getMBind().weekFormat0Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().weekFormat1Selected.setVisibility(View.GONE);
                timeFormatActivity.getMBind().weekFormat2Selected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().weekFormat0Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().weekFormat1Unselected.setVisibility(View.VISIBLE);
                timeFormatActivity.getMBind().weekFormat2Unselected.setVisibility(View.GONE);
                SharedPrefUtils.putValue(two, "time_format_week");
                DeviceDeleteTransaction.postEvent("event_change_week_format", EventBus.getDefault());
                return;
            }
            // Reached by any index outside 0 to 6, including negatives; it changes no preference
            // and posts no event, and only finishes the activity.
            default: {
                int defaultIndex = TimeFormatActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(timeFormatActivity, "this$0");
                timeFormatActivity.finish();
                return;
            }
        }
    }
}
