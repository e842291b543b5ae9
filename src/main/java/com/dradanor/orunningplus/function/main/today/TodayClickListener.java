/*
 * One click listener for three today-page controls, chosen by the type given at construction. Type
 * 0 opens the weekly report screen, type 1 shows the fragment's popup, and any other value shows
 * the permission dialog.
 */
package com.dradanor.orunningplus.function.main.today;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dradanor.orunningplus.function.weeklyNewspaper.WeeklyNewspaperActivity;

public final class TodayClickListener implements View.OnClickListener {
    public final int type;
    public final TodayFragment fragment;

    public TodayClickListener(TodayFragment todayFragment, int i) {
        this.type = i;
        this.fragment = todayFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TodayFragment todayFragment = this.fragment;
        switch (this.type) {
            case 0:
                todayFragment.startActivity(new Intent(todayFragment.getActivity(), WeeklyNewspaperActivity.class));
                return;
            case 1: {
                RelativeLayout rvToolbar = todayFragment.getMBind().rvToolbar;
                // The popup is anchored to the toolbar layout.
                todayFragment.showPopupWindow(rvToolbar);
                return;
            }
            default:
                todayFragment.todayPermissionDialog();
                return;
        }
    }
}
