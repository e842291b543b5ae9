/*
 * Passes a date picked in the date bar on to the fragment's setCurrentDate.
 */
package com.dradanor.orunningplus.function.main.today;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateChangeListener implements DateSelectView.onDateChageListener {
    public final TodayFragment fragment;

    public DateChangeListener(TodayFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        // A null date throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(date, "date");
        this.fragment.setCurrentDate(date);
    }
}
