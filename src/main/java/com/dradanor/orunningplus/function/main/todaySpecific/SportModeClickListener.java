/*
 * Handles the two buttons of the mode-selection screen. Mode 0 only closes the screen; any other
 * mode saves the choice. The selected item ids are joined into a colon string and split back, and
 * ids 1 to 14 are each packed into one setBit position of an integer. That integer is stored under
 * a key that depends on the device function value. The raw ids are then returned as the result,
 * every open screen is finished, and the main screen starts in a new task.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import app.constants.ActivityStack;

import logging.Logger2;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class SportModeClickListener implements View.OnClickListener {
    public final int mode;
    public final ManagerSpecificActivity activity;

    /**
     * Mode 0 closes without saving; every other value takes the save path.
     */
    public SportModeClickListener(ManagerSpecificActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            default:
                Intent intent = new Intent();
                // Each id is written followed by ":", so ids [1, 6] give "1:6:", which splits into
                // "1", "6" and an empty string.
                StringBuilder builder = new StringBuilder();
                Iterator iterator = activity.selectedItems.iterator();
                while (iterator.hasNext()) {
                    builder.append(((Number) iterator.next()).intValue() + ":");
                }
                List list = StringsKt.split(builder, new String[]{":"}, false, 0);
                // With nothing selected the split still yields one empty string, so this block
                // runs and packs no ids.
                if (!list.isEmpty()) {
                    // Elements are matched as whole strings, so "1" does not match "11"; ids
                    // outside 1 to 14 have no effect on the mask.
                    boolean selected1 = list.contains("1");
                    boolean selected2 = list.contains("2");
                    boolean selected3 = list.contains("3");
                    boolean selected4 = list.contains("4");
                    boolean selected5 = list.contains("5");
                    boolean selected6 = list.contains("6");
                    boolean selected7 = list.contains("7");
                    boolean selected8 = list.contains("8");
                    boolean selected9 = list.contains("9");
                    boolean selected10 = list.contains("10");
                    boolean selected11 = list.contains("11");
                    boolean selected12 = list.contains("12");
                    boolean selected13 = list.contains("13");
                    boolean selected14 = list.contains("14");
                    // Pack the selected items into a bit mask
                    int i = activity.setBit(13,
                            activity.setBit(12,
                            activity.setBit(11,
                            activity.setBit(10,
                            activity.setBit(9,
                            activity.setBit(8,
                            activity.setBit(7,
                            activity.setBit(6,
                            activity.setBit(5,
                            activity.setBit(4,
                            activity.setBit(3, activity.setBit(2, activity.setBit(1, activity.setBit(0, 0, selected1), selected2), selected3), selected4),
                            selected5), selected6), selected7), selected8), selected9), selected10), selected11),
                            selected12), selected13), selected14);
                    // i is the result of the nested setBit calls, which thread a running value
                    // that starts at 0 and pair position 0 with id 1 up to position 13 with id 14.
                    Logger2.log("\u4fdd\u5b58\u7684\u8fd0\u52a8\u6a21\u5f0f " + i + " " + selected1 + selected2
                            + selected3 + selected4 + selected5 + selected6);
                    // The id-6 flag is written on every save, true or false; only when it is true
                    // is "first_selected_mode" also reset to "0".
                    SharedPrefUtils.putValue(selected6, "first_womens_health_button_open");
                    if (selected6) {
                        SharedPrefUtils.putValue("0", "first_selected_mode");
                    }
                    // A device function value of 0 stores the mask under "HOME_FUNCTION_DEFAUL";
                    // any nonzero value stores it under "google_dirve_syn_every_day".
                    if (activity.getDeviceFunctionValue() == 0L) {
                        SharedPrefUtils.putValue(i, "HOME_FUNCTION_DEFAUL");
                    } else {
                        SharedPrefUtils.putValue(i, "google_dirve_syn_every_day");
                    }
                    // This is set to true on every save, including one with no ids selected.
                    SharedPrefUtils.putValue(Boolean.TRUE, "HOME_FIRST_ENTRY");
                }
                // The result carries the selected ids themselves, not the packed mask, with result
                // code 1.
                intent.putExtra("result", CollectionsKt.toIntArray(activity.selectedItems));
                activity.setResult(1, intent);
                // The open screens are finished before the main screen restarts, so the new task reads
                // the saved mask.
                ActivityStack.getInstance().finishAll();
                activity.startToNewTask(MainActivity.class);
                return;
        }
    }
}
