/*
 * Opens CalenderActivity when the date strip is clicked, passing the fragment's selected date as
 * formatted text under the "SELECT_DATE" extra.
 */
package com.dradanor.orunningplus.function.main.todayCircle;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.utils.TimeUtils;
import com.dradanor.orunningplus.view.dateView.DateSelectView;


public final class TodayCircleCalendarClickListener implements DateSelectView.ClickInterface {
    public final TodayCircleFragment fragment;

    public TodayCircleCalendarClickListener(TodayCircleFragment todayCircleFragment) {
        this.fragment = todayCircleFragment;
    }

    @Override
    public void onClick(View view) {
        TodayCircleFragment todayCircleFragment = this.fragment;
        Intent intent = new Intent(todayCircleFragment.getActivity(), CalenderActivity.class);
        TimeUtils dateUtils = TimeUtils.dateUtils;
        intent.putExtra("SELECT_DATE", TimeUtils.formatDate(todayCircleFragment.getSelectedDate()));
        // The calendar is started for a result with request code 1, so the date picked there comes
        // back through the fragment's onActivityResult under that code.
        todayCircleFragment.startActivityForResult(intent, 1);
    }
}
