/*
 * Runs when the sport-push list request times out. It logs the timeout and swaps the loading
 * spinner for the content layout, the same visual exit as the success and error paths. Unlike
 * those paths, it neither changes the adapter's data nor shows a toast. Both index values do
 * identical work.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.view.View;

import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding;
import com.dradanor.orunningplus.utils.LogConfig;

import logging.Logger2;

import kotlin.jvm.internal.Intrinsics;

import functions.Action;

public final class SportPushTimeoutTask implements Action {
    public final int index;
    public final SportPushActivity activity;

    public SportPushTimeoutTask(SportPushActivity sportPushActivity, int index) {
        this.index = index;
        this.activity = sportPushActivity;
    }

    @Override
    public final void run() {
        int index = this.index;
        // Held as BaseActivity, so getMBind's result is cast to the sport-push binding to reach
        // its views.
        BaseActivity sportPushActivity = this.activity;
        switch (index) {
            case 0: {
                int defaultIndex = SportPushActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                // Only the timeout is logged; no throwable or detail is available in this
                // callback.
                Logger2.log("getDialCustomListGUI超时 --- ");
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).loadingView.hide();
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).loadingLayout.setVisibility(View.GONE);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).contentLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                int defaultIndex = SportPushActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                Logger2.log("getDialCustomListGUI超时 --- ");
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).loadingView.hide();
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).loadingLayout.setVisibility(View.GONE);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).contentLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
