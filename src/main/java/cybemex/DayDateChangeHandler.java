/*
 * Applies a date chosen in a DateSelectView to a CybeMexDayFragment.
 */
package cybemex;

import com.dradanor.orunningplus.function.details.bpDeatails.day.CybeMexDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class DayDateChangeHandler implements DateSelectView.onDateChageListener {

    public final CybeMexDayFragment fragment;

    public DayDateChangeHandler(CybeMexDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        CybeMexDayFragment fragment = this.fragment;
        // The date is stored on the fragment before refreshData, so the fragment's selectedDate
        // already matches the date being loaded.
        fragment.selectedDate = date;
        fragment.refreshData(fragment.selectedDate);
    }
}
