/*
 * Passes each date picked in the date selector to the temperature day fragment, which stores it as
 * selectedDate and then loads that day's data.
 */
package app.tempDetail;

import com.dradanor.orunningplus.function.details.tempDeatails.day.TempDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TempDetailDateListener implements DateSelectView.onDateChageListener {
    public final TempDetailDayFragment fragment;

    public TempDetailDateListener(TempDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnChage(Date date) {
        // The Kotlin intrinsic throws on a null date before the fragment is changed.
        Intrinsics.checkNotNullParameter(date, "date");
        TempDetailDayFragment fragment = this.fragment;
        fragment.selectedDate = date;
        fragment.loadTempData(fragment.selectedDate);
    }
}
