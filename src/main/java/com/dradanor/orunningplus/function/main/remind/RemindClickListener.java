/*
 * Handles three kinds of tap on RemindFragment, chosen by the action number. Action 0 toggles the
 * fragment's isLoaded edit flag, swaps the button label between save and edit, and passes the flag
 * to the RemindAdapter as its delete switch. Action 1 asks the fragment to add a reminder, and any
 * other value finishes the host activity.
 */
package com.dradanor.orunningplus.function.main.remind;

import android.app.Activity;
import android.view.View;

import com.pelrorex.command.UiHelpers;
import com.dradanor.orunningplus.manager.UserDataRepository;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

final public class RemindClickListener implements View.OnClickListener {
    public final RemindFragment fragment;

    public final int action;

    public RemindClickListener(RemindFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }


    @Override
    public final void onClick(View it) {
        int id = action;
        RemindFragment host = fragment;
        switch (id) {
            case 0:
            {
                int defaultValue = RemindFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // isLoaded is true while the list is in edit mode, so the label reads save then
                // and edit otherwise.
                if (!host.isLoaded) {
                    host.isLoaded = true;
                    host.getMBind().tvEdit.setText((CharSequence) host.getString(StringResources.reminders_save));
                } else {
                    host.isLoaded = false;
                    host.getMBind().tvEdit.setText((CharSequence) host.getString(StringResources.reminders_edit));
                }

                // The adapter is told after the flag changes, and notifyDataSetChanged rebinds
                // every row so each row shows or hides its delete control.
                RemindAdapter adapter = host.getRemindAdapter();
                adapter.setShowDelete(host.isLoaded);
                adapter.notifyDataSetChanged();
                break;
            }
            case 1:
            {
                int defaultValue = RemindFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Lazy companion = UserDataRepository.lazyInstance;
                String currentAccount = UiHelpers.getCurrentAccount();
                // The first argument to tryAddReminder is the current reminder count; the second
                // is 3 for the four listed account values and 5 for any other.
                switch (currentAccount) {
                    case "DEVICE_ZH":
                    case "DEVICE_POINTER":
                    case "DEVICE_CRP":
                    case "DEVICE_UET":
                    {
                        host.tryAddReminder(host.getRemindAdapter().getData().size(), 3);
                        // Returning here keeps the call with 5 below from also running.
                        return;
                    }
                }
                host.tryAddReminder(host.getRemindAdapter().getData().size(), 5);
                break;
            }
            default:
            {
                int defaultValue = RemindFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // getActivity is null once the fragment is detached, and in that case nothing is
                // finished.
                Activity activity = host.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        }
    }
}
