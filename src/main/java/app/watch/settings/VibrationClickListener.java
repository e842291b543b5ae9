/*
 * Applies one of three vibration modes on the vibration screen, chosen by the index the listener
 * was built with: 0 sets mode 0 directly, 1 sets the activity's modeVibrate value and every other
 * index its modeStrong value.
 */
package app.watch.settings;

import android.view.View;

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.VibrationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class VibrationClickListener implements View.OnClickListener {

    /**
     * Set from the constructor's action argument and switched on in onClick.
     */
    public final int i;
    public final VibrationActivity activity;
    @Override
    public final void onClick(View view) {
        switch (this.i) {
            case 0: {
                int i = VibrationActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setVibrationMode(0);
                break;
            }
            case 1: {
                int i = VibrationActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // modeVibrate is read at click time, so the value the activity holds at that
                // moment is what gets applied.
                activity.setVibrationMode(activity.modeVibrate);
                break;
            }
            default: {
                int i = VibrationActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.setVibrationMode(activity.modeStrong);
                break;
            }
        }
    }

    public VibrationClickListener(VibrationActivity activity, int action) {
        this.i = action;
        this.activity = activity;

    }
}
