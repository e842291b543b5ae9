/*
 * Handles the two kinds of input on the device display screen: switch toggles and taps on a
 * duration row. Each change first edits the activity's DisplayConfig, when one exists, and then
 * calls sendDisplayConfig, so the edit always comes before the send. Action 1 selects the on/off
 * switch and any other action the mode switch.
 */
package app.watch.settings;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DurationAdapter;
import com.dradanor.orunningplus.manager.DisplayConfig;
import com.suke.widget.SwitchButton;

import kotlin.jvm.internal.Intrinsics;

import widget.SwitchCheckedListener;

public final class DeviceDisplayListener implements BaseQuickAdapter.OnItemClickListener, SwitchCheckedListener {
    public final DeviceDisplayActivity activity;
    public final int action;
    @Override
    public final void onCheckedChanged(SwitchButton button, boolean isChecked) {
        // Both switch branches write 1 for checked and 0 for unchecked, and both still send when
        // displayConfig is null.
        switch (this.action) {
            case 1: {
                int i = DeviceDisplayActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DisplayConfig displayConfig = activity.displayConfig;
                if (displayConfig != null) {
                    displayConfig.enabled = isChecked ? 1 : 0;
                }
                // Shows or hides the rest of the settings to match the switch before the config is
                // sent.
                activity.setContentVisible(isChecked);
                activity.sendDisplayConfig();
                break;
            }
            default: {
                int i = DeviceDisplayActivity.ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                DisplayConfig displayConfig = activity.displayConfig;
                if (displayConfig != null) {
                    displayConfig.mode = isChecked ? 1 : 0;
                }
                activity.sendDisplayConfig();
                break;
            }
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        int i = DeviceDisplayActivity.ZERO;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        DurationAdapter adapter = activity.adapter;
        // A missing adapter throws here, so an item click requires the activity to have created
        // its adapter first.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Move the selection and redraw both the old and the new row
        int previousPosition = adapter.selectedPosition;
        adapter.selectedPosition = position;
        // For example, moving from row 2 to row 5 redraws rows 2 and 5; tapping the row that is
        // already selected redraws it twice and leaves the selection as it was.
        adapter.notifyItemChanged(previousPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
        DisplayConfig displayConfig = activity.displayConfig;
        if (displayConfig != null) {
            // The tapped position is stored as the duration index unchanged, so the index follows
            // the adapter's row order.
            displayConfig.durationIndex = position;
        }
        activity.sendDisplayConfig();
    }

    public DeviceDisplayListener(DeviceDisplayActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }
}
