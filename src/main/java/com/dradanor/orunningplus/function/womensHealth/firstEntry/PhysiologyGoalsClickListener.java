/*
 * Handles the two buttons of the women's health goals step. Index 0 calls the fragment's
 * showWelecomPrevious2 and then posts event_first_menstrual_cycle_back. Any other index finishes
 * first-entry setup: it posts PHYSIOLOGICAL_CYCLE_INIT, writes the first-use and cycle-setting
 * flags to shared preferences, posts the cycle change and first-cycle events on the default
 * EventBus, and opens PhysiologyGoalsSettingActivity.
 */
package com.dradanor.orunningplus.function.womensHealth.firstEntry;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import dispatch.DeviceDeleteTransaction;

import event.EventMessage;


import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

public final class PhysiologyGoalsClickListener implements View.OnClickListener {
    /**
     * Supplies the screen-change call, the Activity used as the Intent's context, and
     * startActivity.
     */
    public final PhysiologyGoalsFragment fragment;
    public final int index;

    public PhysiologyGoalsClickListener(PhysiologyGoalsFragment physiologyGoalsFragment, int index) {
        this.index = index;
        fragment = physiologyGoalsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                PhysiologyGoalsFragment fragment = this.fragment;
                int defaultIndex = PhysiologyGoalsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The fragment's own screen change runs before the back event is posted.
                fragment.showWelecomPrevious2();
                DeviceDeleteTransaction.postEvent("event_first_menstrual_cycle_back", org.greenrobot.eventbus.EventBus.getDefault());
                return;
            }
            default: {
                PhysiologyGoalsFragment fragment = this.fragment;
                int defaultIndex = PhysiologyGoalsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The init event goes out before the preference flags are written, so a subscriber
                // run during this post may not see the new values yet.
                DeviceDeleteTransaction.postEvent("PHYSIOLOGICAL_CYCLE_INIT", org.greenrobot.eventbus.EventBus.getDefault());
                Logger2.log("输出PHYSIOLOGICAL_CYCLE_INIT");
                Boolean bool = Boolean.TRUE;
                SharedPrefUtils.putValue(bool, "first_womens_health_button_open");
                SharedPrefUtils.putValue(1, "MENSTRUAL_CYCLE_SETTING");
                SharedPrefUtils.putValue(bool, "first_womens_health_button_open");
                SharedPrefUtils.putValue(bool, "first_womens_health");
                // Both events are posted only after every flag is stored, so subscribers to them
                // read the updated preferences.
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("event_change_menstrual_cycle"));
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage("event_first_menstrual_cycle"));
                // Opening the setting screen comes last, after all flags and events are in place.
                fragment.startActivity(new Intent(fragment.getActivity(), PhysiologyGoalsSettingActivity.class));
                return;
            }
        }
    }
}
