/*
 * Handles the buttons of ManagerSpecificActivity: mode 0 just closes it, and any other mode saves
 * the chosen sport modes as a packed int in shared preferences, returns the selection as an int
 * array under result with result code 1, and restarts MainActivity in a fresh task.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import common.AppHelper;
import app.constants.ActivityStack;

public final class ManagerSaveListener implements View.OnClickListener{


    public final  int mode;
    public final ManagerSpecificActivity activity;

    public ManagerSaveListener(ManagerSpecificActivity activity,int mod){
        this.mode=mod;
        this.activity=activity;
    }

    @Override
    public final void onClick(View view) {
        switch(mode){
            case 0: activity.finish();break;
            default: {
                Intent intent = new Intent();
                StringBuilder builder = new StringBuilder();
                Iterator iterator = activity.getSelectedTypes().iterator();
                while (iterator.hasNext()) {
                    // Each type is joined with a trailing colon, so types 1 and 3 give "1:3:" and,
                    // after the cut below, "1:3".
                    builder.append(((Number) iterator.next()).intValue() + ":");
                }
                String s = builder.toString();
                // Cuts the trailing colon; an empty selectedTypes gives an empty string and this
                // throws.
                String s1 = s.substring(0, s.length() - 1);
                // Each flag is a substring test on the joined text, true when any selected type
                // contains that digit. With selection [1, 3], only hasSport1 and hasSport3 are
                // true, so only positions 0 and 2 are passed true to setBit, starting from 0.
                boolean hasSport1 = StringsKt.contains(s1, "1", false);
                boolean hasSport2 = StringsKt.contains(s1, "2", false);
                boolean hasSport3 = StringsKt.contains(s1, "3", false);
                boolean hasSport4 = StringsKt.contains(s1, "4", false);
                boolean hasSport5 = StringsKt.contains(s1, "5", false);
                // Packs the selected sport modes into one value, one bit per mode
                int i = activity.setBit(4, activity.setBit(3, activity.setBit(2, activity.setBit(1, activity.setBit(0, 0, hasSport1), hasSport2), hasSport3), hasSport4), hasSport5);
                AppHelper.log("\u4fdd\u5b58\u7684\u8fd0\u52a8\u6a21\u5f0f " + i + " " + hasSport1 + hasSport2 + hasSport3 + hasSport4 + hasSport5);
                // The packed value goes under HOME_FUNCTION_DEFAUL when getDeviceFunctionFlags is
                // 0 and under google_dirve_syn_every_day otherwise; in both cases HOME_FIRST_ENTRY
                // is then set true.
                if (activity.getDeviceFunctionFlags() == 0L) {
                    SharedPrefUtils.putValue(i, "HOME_FUNCTION_DEFAUL");
                } else {
                    SharedPrefUtils.putValue(i, "google_dirve_syn_every_day");
                }
                SharedPrefUtils.putValue(Boolean.TRUE, "HOME_FIRST_ENTRY");
                intent.putExtra("result", CollectionsKt.toIntArray(activity.getSelectedTypes()));
                activity.setResult(1, intent);
                ActivityStack.getInstance().finishAll();
                // Finishes the open screens before relaunching MainActivity in a new task, so the home
                // screen rebuilds from the saved mask.
                activity.startToNewTask(MainActivity.class);
                break;
            }
        }
    }
}
