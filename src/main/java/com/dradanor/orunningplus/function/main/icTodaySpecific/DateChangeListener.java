/*
 * Reacts to a new date picked in the date bar by updating the fragment first and then asking the
 * current device to refresh its data.
 */
package com.dradanor.orunningplus.function.main.icTodaySpecific;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

import common.AppHelper;

public final class DateChangeListener implements DateSelectView.onDateChageListener {


    public final IcTodaySpecificFragment fragment;
    public DateChangeListener(IcTodaySpecificFragment fragment){
          this.fragment=fragment;
    }

    @Override
    public final void OnChage(Date date) {
        fragment.changeDate(date);
        AppHelper.getDeviceManager().getDevice().refreshData();

    }
}
