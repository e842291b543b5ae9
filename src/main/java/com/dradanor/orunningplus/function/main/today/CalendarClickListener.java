/*
 * Opens the calendar from the date bar. It passes the fragment's current date, formatted by
 * TimeUtils.formatDate, under "SELECT_DATE", and starts the calendar for a result.
 */
package com.dradanor.orunningplus.function.main.today;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.utils.TimeUtils;
import com.dradanor.orunningplus.view.dateView.DateSelectView;


public final class CalendarClickListener implements DateSelectView.ClickInterface {
    public final TodayFragment fragment;

    public CalendarClickListener(TodayFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.ClickInterface
    public void onClick(View view) {
        TodayFragment fragment = this.fragment;
        Intent intent = new Intent(fragment.getActivity(), CalenderActivity.class);
        TimeUtils dateUtils = TimeUtils.dateUtils;
        intent.putExtra("SELECT_DATE", TimeUtils.formatDate(fragment.currentDate));
        // Request code 1 identifies this launch when the result comes back to the fragment's
        // onActivityResult.
        fragment.startActivityForResult(intent, 1);
    }
}
