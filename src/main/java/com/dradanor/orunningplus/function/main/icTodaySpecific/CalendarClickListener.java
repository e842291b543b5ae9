/*
 * Opens the calendar screen when the date bar is tapped, passing the fragment's current date as a
 * formatted string under SELECT_DATE.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import com.dradanor.orunningplus.utils.TimeUtils;

public final class CalendarClickListener implements DateSelectView.ClickInterface {

    public  final  IcTodaySpecificFragment  fragment;
    public CalendarClickListener(IcTodaySpecificFragment fragment){
         this.fragment=fragment;

    }


    @Override
    public void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), CalenderActivity.class);

        intent.putExtra("SELECT_DATE", TimeUtils.formatDate(fragment.currentDate));
        // Request code 1 lets the fragment's onActivityResult recognize the reply coming back from
        // this calendar screen.
        fragment.startActivityForResult(intent, 1);
    }
}
