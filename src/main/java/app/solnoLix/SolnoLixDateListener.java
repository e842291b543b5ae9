/*
 * Passes each date picked in the date selector to the SolnoLix day fragment, which stores it and
 * then loads that day's data.
 */
package app.solnoLix;

import com.dradanor.orunningplus.function.details.boDeatails.day.SolnoLixDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class SolnoLixDateListener implements DateSelectView.onDateChageListener {
    public final SolnoLixDayFragment fragment;

    public SolnoLixDateListener(SolnoLixDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        SolnoLixDayFragment fragment = this.fragment;
        // The date is stored first and then read back, so the loaded day and selectedDate are the
        // same value.
        fragment.selectedDate = date;
        fragment.loadDayData(fragment.selectedDate);
    }
}
