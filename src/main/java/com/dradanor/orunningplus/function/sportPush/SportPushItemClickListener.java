/*
 * Serves two callbacks for the sport-push screen. onItemClick moves the adapter's single selected
 * row to the tapped position and enables the push button. It also copies the tapped entry's bin
 * URL into sportTag and its numeric id into the activity's position. When the adapter, its data or
 * the entry is missing, it falls back to a null tag and position 9999. run passes a reset of the
 * push controls to the UI thread, but only while the activity's isPushing flag is set.
 */
package com.dradanor.orunningplus.function.sportPush;

import android.view.View;

import androidx.health.connect.client.records.b;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dradanor.db.model.SportPushModel;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.Task;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SportPushItemClickListener implements BaseQuickAdapter.OnItemClickListener, Task {
    public final SportPushActivity activity;

    public SportPushItemClickListener(SportPushActivity sportPushActivity) {
        this.activity = sportPushActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        int defaultIndex = SportPushActivity.DEFAULT_INDEX;
        SportPushActivity sportPushActivity = this.activity;
        Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
        String lineSeparator = LogConfig.LINE_SEPARATOR;
        b.t("点击下标：", position);
        ZdSportPushAdapter zdSportPushAdapter = sportPushActivity.zdSportPushAdapter;
        if (zdSportPushAdapter != null) {
            // move the selection and redraw both the old and the new row
            int previousPosition = zdSportPushAdapter.selectedPosition;
            zdSportPushAdapter.selectedPosition = position;
            // The old row is redrawn first so its highlight clears. If the same row is tapped
            // again, both calls redraw that one row.
            zdSportPushAdapter.notifyItemChanged(previousPosition);
            zdSportPushAdapter.notifyItemChanged(position);
        }
        sportPushActivity.getMBind().btnPush.setEnabled(true);
        sportPushActivity.getMBind().btnPush.setSelected(true);
        BaseQuickAdapter urlAdapter = sportPushActivity.zdSportPushAdapter;
        // Stays null if the adapter, its data or the entry is missing, and that null is then
        // stored as sportTag.
        String downloadUrl = null;
        if (urlAdapter != null) {
            List data = urlAdapter.getData();
            if (data != null) {
                // List.get throws if position lies outside the current data list.
                SportPushModel sportPushModel = (SportPushModel) data.get(position);
                if (sportPushModel != null) {
                    downloadUrl = sportPushModel.getBinUrl();
                }
            }
        }
        sportPushActivity.sportTag = downloadUrl;
        b.w("下载地址：", downloadUrl);
        BaseQuickAdapter sportIdAdapter = sportPushActivity.zdSportPushAdapter;
        if (sportIdAdapter != null) {
            List sportIdData = sportIdAdapter.getData();
            if (sportIdData != null) {
                SportPushModel sportIdModel = (SportPushModel) sportIdData.get(position);
                if (sportIdModel != null) {
                    // The id is turned into a string and parsed back as an int. For example, id 12
                    // becomes "12" and then 12.
                    String sportId = String.valueOf(sportIdModel.getId());
                    if (sportId != null) {
                        sportPushActivity.setPosition(Integer.parseInt(sportId));
                        return;
                    }
                }
            }
        }
        // Reached only when the adapter, its data or the tapped entry is null.
        sportPushActivity.setPosition(9999);
    }

    @Override
    public final void run() {
        int defaultIndex = SportPushActivity.DEFAULT_INDEX;
        SportPushActivity sportPushActivity = this.activity;
        Intrinsics.checkNotNullParameter(sportPushActivity, "this$0");
        // The flag is read when the task runs rather than when it is created, so a push that ended
        // before then leaves the controls alone.
        if (sportPushActivity.isPushing) {
            // Index 0 hides the progress views and re-enables the push button without showing a
            // toast.
            sportPushActivity.runOnUiThread(new SportPushUiRunnable(sportPushActivity, 0));
        }
    }
}
