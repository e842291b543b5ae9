/*
 * Opens the hour and minute picker on the device display screen for one end of the remind
 * interval, chosen by the action index.
 */
package app.watch.settings;

import android.view.View;

import app.resources.StringResources;

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the remind-interval picker; action 0 passes the stored start to showOptionsPicker and any
 * other value the stored end, with the same title and hour and minute lists.
 */
public final class RemindIntervalClickListener implements View.OnClickListener {
    /**
     * 0 selects the stored start value; every other value selects the end.
     */
    public final int action;
    /**
     * Supplies the title string, the stored config and the hour and minute lists passed to the
     * picker.
     */
    public final DeviceDisplayActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {

            case 0: {
                int i = DeviceDisplayActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The title is read through the activity's own resources; the following check
                // throws if it comes back null.
                String string = activity.getString(StringResources.remind_interval);
                Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.remind_interval)");
                // displayConfig is read with no null check, so it must be set before this click or
                // the call throws NullPointerException.
                activity.showOptionsPicker(string, activity.displayConfig.startMinutes, activity.hourList, activity.minuteList);
                break;
            }

            default: {

                int i = DeviceDisplayActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String string = activity.getString(StringResources.remind_interval);
                Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.remind_interval)");
                activity.showOptionsPicker(string, activity.displayConfig.endMinutes, activity.hourList, activity.minuteList);
                break;
            }
        }
    }

    /**
     * Accepts any int; only 0 is told apart from the rest.
     */
    public RemindIntervalClickListener(DeviceDisplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
}
