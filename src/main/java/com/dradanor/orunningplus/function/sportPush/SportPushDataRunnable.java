/*
 * Delivers a loaded list of sport-push entries to the screen. The list replaces the adapter's
 * data, then the loading spinner is hidden and the content area is shown. Both switch branches do
 * the same work, so the index does not change the outcome.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SportPushDataRunnable implements Runnable {
    public final int index;
    public final SportPushActivity activity;
    /**
     * Raw List handed straight to the adapter; it must already hold the element type the adapter
     * expects.
     */
    public final List sportPushBean;

    public SportPushDataRunnable(SportPushActivity sportPushActivity, List list, int index) {
        this.index = index;
        this.activity = sportPushActivity;
        this.sportPushBean = list;
    }

    @Override
    public final void run() {
        int index = this.index;
        SportPushActivity sportPushActivity = this.activity;
        List list = this.sportPushBean;
        switch (index) {
            case 0: {
                Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                // Throws if the list is null, so an empty result must arrive as an empty list
                // rather than null.
                Intrinsics.checkNotNullParameter(list, "$sportPushBean");
                BaseQuickAdapter zdSportPushAdapter = sportPushActivity.zdSportPushAdapter;
                // If the adapter has not been created yet, the list is dropped, but the loading
                // layout is still swapped for the content layout.
                if (zdSportPushAdapter != null) {
                    zdSportPushAdapter.setNewData(list);
                }
                // The spinner is hidden and the layouts swapped only after the data is set, so the
                // content area appears already filled.
                sportPushActivity.getMBind().loadingView.hide();
                sportPushActivity.getMBind().loadingLayout.setVisibility(View.GONE);
                sportPushActivity.getMBind().contentLayout.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
                Intrinsics.checkNotNullParameter(list, "$sportPushBean");
                BaseQuickAdapter zdSportPushAdapter = sportPushActivity.zdSportPushAdapter;
                if (zdSportPushAdapter != null) {
                    zdSportPushAdapter.setNewData(list);
                }
                sportPushActivity.getMBind().loadingView.hide();
                sportPushActivity.getMBind().loadingLayout.setVisibility(View.GONE);
                sportPushActivity.getMBind().contentLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
