/*
 * Handles the two buttons of the sport-manager screen by position: 0 closes the screen without a
 * result, and any other position saves the selected sports and returns them. The selection is read
 * from the activity's selectedSports at click time.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.utils.SharedPrefUtils;

import logging.Logger2;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class SportManagerClickListener implements View.OnClickListener {
    public final int position;
    public final ManagerSportActivity activity;

    public SportManagerClickListener(ManagerSportActivity managerSportActivity, int position) {
        this.position = position;
        this.activity = managerSportActivity;
    }

    @Override
    // android.view.View.OnClickListener
    public final void onClick(View view) {
        ManagerSportActivity managerSportActivity = this.activity;
        switch (this.position) {
            case 0: {
                int defaultPosition = ManagerSportActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(managerSportActivity, "this$0");
                managerSportActivity.finish();
                break;
            }
            default: {
                int defaultPosition = ManagerSportActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(managerSportActivity, "this$0");
                Intent intent = new Intent();
                StringBuilder builder = new StringBuilder();
                // Each id is followed by a colon and the last colon is then cut off, so [1, 3, 5]
                // becomes "1:3:5"; at least one sport must be selected, because an empty list
                // would make the cut index -1.
                Iterator<Integer> it = managerSportActivity.selectedSports.iterator();
                while (it.hasNext()) {
                    builder.append(it.next().intValue() + ":");
                }
                String joined = builder.toString();
                Intrinsics.checkNotNullExpressionValue(joined, "sportModels.toString()");
                String substring = joined.substring(0, joined.length() - 1);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                Logger2.debug("保存的运动模式  ".concat(substring));
                SharedPrefUtils.putValue(substring, "SPORT_MODEL");
                // The caller gets the same ids as an int array under "result" with result code 1,
                // while the colon string is kept in SPORT_MODEL.
                intent.putExtra("result", kotlin.collections.CollectionsKt.toIntArray(managerSportActivity.selectedSports));
                managerSportActivity.setResult(1, intent);
                managerSportActivity.finish();
                break;
            }
        }
    }
}
