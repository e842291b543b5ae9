/*
 * One click listener for the text-reminder fragment, with the type given at construction picking
 * the action. Type 0 switches edit mode on or off and redraws the list. Type 1 asks the fragment
 * to add a reminder, passing the current list size and a device-dependent maximum to
 * tryAddReminder. Any other type closes the host activity.
 */
package com.dradanor.orunningplus.function.main.textRemind;

import android.app.Activity;
import android.view.View;

import com.pelrorex.command.UiHelpers;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import app.resources.StringResources;

public final class TextRemindClickListener2 implements View.OnClickListener {
    public final int type;
    public final TextRemindFragment fragment;

    public TextRemindClickListener2(TextRemindFragment textRemindFragment, int i) {
        this.type = i;
        this.fragment = textRemindFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TextRemindFragment textRemindFragment = this.fragment;
        switch (this.type) {
            case 0: {
                // Toggle edit mode and update the button text and the list
                if (!textRemindFragment.isEditMode) {
                    // While editing, the button reads "save"; pressing it again leaves edit mode
                    // and restores the "edit" text.
                    textRemindFragment.isEditMode = true;
                    textRemindFragment.getMBind().tvEdit.setText(textRemindFragment.getString(StringResources.reminders_save));
                } else {
                    textRemindFragment.isEditMode = false;
                    textRemindFragment.getMBind().tvEdit.setText(textRemindFragment.getString(StringResources.reminders_edit));
                }
                TextRemindAdapter adapter = textRemindFragment.getRemindAdapter();
                // The adapter's delete mode follows the fragment flag, and notifyDataSetChanged
                // redraws every row so delete controls appear or vanish together.
                adapter.setDeleteMode(textRemindFragment.isEditMode);
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                String deviceType = UiHelpers.getDeviceType();
                // All four named device types cap reminders at 3; for example, with 2 reminders on
                // a DEVICE_CRP watch the call is tryAddReminder(2, 3).
                switch (deviceType) {
                    case "DEVICE_ZH":
                        textRemindFragment.tryAddReminder(textRemindFragment.getRemindAdapter().getData().size(), 3);
                        return;
                    case "DEVICE_POINTER":
                        textRemindFragment.tryAddReminder(textRemindFragment.getRemindAdapter().getData().size(), 3);
                        return;
                    case "DEVICE_CRP":
                        textRemindFragment.tryAddReminder(textRemindFragment.getRemindAdapter().getData().size(), 3);
                        return;
                    case "DEVICE_UET":
                        textRemindFragment.tryAddReminder(textRemindFragment.getRemindAdapter().getData().size(), 3);
                        return;
                    default:
                        break;
                }
                // For other devices the cap is the stored "text_remind_supported_number" (default
                // 10) when "text_alarm_clock" is set, and 5 otherwise.
                if (SharedPrefUtils.getBoolean("text_alarm_clock", false)) {
                    textRemindFragment.tryAddReminder(textRemindFragment.getRemindAdapter().getData().size(), SharedPrefUtils.getInt("text_remind_supported_number", 10));
                } else {
                    textRemindFragment.tryAddReminder(textRemindFragment.getRemindAdapter().getData().size(), 5);
                }
                return;
            }
            default: {
                Activity activity = textRemindFragment.getActivity();
                // getActivity() returns null once the fragment is detached, and in that case
                // nothing happens.
                if (activity != null) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
