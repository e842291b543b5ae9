/*
 * Resets the push-screen controls, with the index choosing the variant. Index 0 hides the progress
 * bar and label, then enables and selects the push button. Index 1 does the same after showing a
 * network-error toast. Any other index only shows the toast and leaves the progress views and
 * button as they were.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.view.View;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivitySportPushBinding;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

public final class SportPushUiRunnable implements Runnable {
    public final int index;
    public final SportPushActivity activity;

    public SportPushUiRunnable(SportPushActivity sportPushActivity, int index) {
        this.index = index;
        this.activity = sportPushActivity;
    }

    @Override
    public final void run() {
        int index = this.index;
        // Held as BaseActivity, so each binding access casts getMBind's result to the sport-push
        // binding.
        BaseActivity sportPushActivity = this.activity;
        switch (index) {
            case 0: {
                int defaultIndex = SportPushActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).progressLayout.setVisibility(View.GONE);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).tvProgress.setVisibility(View.GONE);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).btnPush.setEnabled(true);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).btnPush.setSelected(true);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                int networkError = StringResources.network_error;
                OSportApplication.helper.getClass();
                String string = ApplicationHolder.getContext().getResources().getString(networkError);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                // The toast is shown before the controls are reset, and both happen within a
                // single run.
                sportPushActivity.showToast(string);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).progressLayout.setVisibility(View.GONE);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).tvProgress.setVisibility(View.GONE);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).btnPush.setEnabled(true);
                ((ActivitySportPushBinding) sportPushActivity.getMBind()).btnPush.setSelected(true);
                return;
            }
            // Any index other than 0 or 1, for example 2, lands here. The progress layout stays
            // visible and the push button is not re-enabled.
            default: {
                Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                int networkError = StringResources.network_error;
                OSportApplication.helper.getClass();
                String string = ApplicationHolder.getContext().getResources().getString(networkError);
                Intrinsics.checkNotNullExpressionValue(string, "getContext().resources.getString(id)");
                sportPushActivity.showToast(string);
                return;
            }
        }
    }
}
