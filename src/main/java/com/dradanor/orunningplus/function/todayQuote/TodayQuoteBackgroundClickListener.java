/*
 * Handles the two buttons of the background-picking screen, chosen by the index given at
 * construction. Index 0 commits the background at the activity's savedBackground position: it
 * records that entry's image path on the activity, stores the position in shared preferences,
 * broadcasts the path over EventBus and closes the screen. Any other index opens a dialog about
 * reading storage, whose buttons TodayQuoteBackgroundDialogListener handles.
 */
package com.dradanor.orunningplus.function.todayQuote;

import android.view.View;

import com.dradanor.orunningplus.bean.TodayQuoteBackgroundBean;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.ArrayList;

import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import app.resources.StringResources;

public final class TodayQuoteBackgroundClickListener implements View.OnClickListener {
    public final int index;
    public final TodayQuoteBackgroundActivity activity;

    public TodayQuoteBackgroundClickListener(TodayQuoteBackgroundActivity todayQuoteBackgroundActivity, int index) {
        this.index = index;
        this.activity = todayQuoteBackgroundActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        TodayQuoteBackgroundActivity todayQuoteBackgroundActivity = this.activity;
        switch (index) {
            case 0:
                ArrayList arrayList = todayQuoteBackgroundActivity.backgroundList;
                if (!arrayList.isEmpty()) {
                    // savedBackground is used as a position in backgroundList, so it must lie
                    // within the list's bounds here.
                    todayQuoteBackgroundActivity.imagePath = ((TodayQuoteBackgroundBean) arrayList.get(todayQuoteBackgroundActivity.savedBackground)).getImagePath();
                    int savedBackground = todayQuoteBackgroundActivity.savedBackground;
                    // The position, not the image path, is what gets persisted.
                    SharedPrefUtils.put(savedBackground, "today_quote_background");
                    String str = todayQuoteBackgroundActivity.imagePath;
                    // A null path still saves the position but posts no update event.
                    if (str != null) {
                        EventBus.getDefault().post(new EventMessage("update_today_quote_background", str));
                    }
                }
                // Runs whether or not the list was empty, so the screen closes either way.
                todayQuoteBackgroundActivity.finish();
                return;
            default:
                CommonDialog negtiveText = new CommonDialog(todayQuoteBackgroundActivity, false, false).setTitle(ResourceUtils.getString(StringResources.reminder)).setMessage(ResourceUtils.getString(StringResources.permission_readstorage)).setNegtiveText(ResourceUtils.getString(StringResources.button_cancel));
                int okText = StringResources.ok;
                CommonDialog positiveText = negtiveText.setPositiveText(ResourceUtils.getString(okText));
                todayQuoteBackgroundActivity.setDiologColor(positiveText);
                // On OK this listener launches the image picker; on cancel it only dismisses the
                // dialog.
                positiveText.setOnClickBottomListener(new TodayQuoteBackgroundDialogListener(positiveText, todayQuoteBackgroundActivity));
                positiveText.show();
                return;
        }
    }
}
