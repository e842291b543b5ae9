/*
 * Restores the detailed history point activity's window to alpha 1.0f, fully opaque, when a popup
 * window closes, clearing any lowered alpha. The action code is kept from construction, but case 0
 * and every other value take the same path.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.widget.PopupWindow;

import kotlin.jvm.internal.Intrinsics;

public final class DetailedHistoryPointDismissListener implements PopupWindow.OnDismissListener {
    public final int action;
    public final AutomaticPlanningDetailedHistoryPointActivity activity;

    public DetailedHistoryPointDismissListener(AutomaticPlanningDetailedHistoryPointActivity activity2, int i) {
        this.action = i;
        this.activity = activity2;
    }

    @Override
    public final void onDismiss() {
        int i = this.action;
        AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = AutomaticPlanningDetailedHistoryPointActivity.ZERO_VALUE;
                // checkNotNullParameter throws if the activity reference is null, so a listener
                // built with a null activity fails at dismiss time instead of doing nothing.
                Intrinsics.checkNotNullParameter(automaticPlanningDetailedHistoryPointActivity, "this$0");
                automaticPlanningDetailedHistoryPointActivity.setWindowAlpha(1.0f);
                return;
            default:
                int i3 = AutomaticPlanningDetailedHistoryPointActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(automaticPlanningDetailedHistoryPointActivity, "this$0");
                automaticPlanningDetailedHistoryPointActivity.setWindowAlpha(1.0f);
                return;
        }
    }
}
