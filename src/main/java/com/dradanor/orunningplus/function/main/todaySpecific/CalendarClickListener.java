/*
 * Opens the calendar screen seeded with the fragment's currently selected date, and the chosen
 * result comes back to the fragment under request code 1.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import com.dradanor.orunningplus.utils.TimeUtils;

public final class CalendarClickListener implements DateSelectView.ClickInterface {
    public final TodaySpecificFragment fragment;

    public CalendarClickListener(TodaySpecificFragment todaySpecificFragment) {
        this.fragment = todaySpecificFragment;
    }

    @Override
    public void onClick(View view) {
        TodaySpecificFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getActivity(), (Class<?>) CalenderActivity.class);
        // The date travels as the string produced by TimeUtils.formatDate under the "SELECT_DATE"
        // extra.
        intent.putExtra("SELECT_DATE", TimeUtils.formatDate(fragment.selectedDate));
        fragment.startActivityForResult(intent, 1);
    }
}
