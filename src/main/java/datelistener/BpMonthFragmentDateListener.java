/*
 * Passes a date chosen in DateSelectView to the month fragment: it saves the date as the current
 * selection and reloads month data from that saved value.
 */
package datelistener;

import com.dradanor.orunningplus.function.details.bpDeatails.month.CybeMexMonthFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class BpMonthFragmentDateListener implements DateSelectView.onDateChageListener {

    public final CybeMexMonthFragment fragment;

    public BpMonthFragmentDateListener(CybeMexMonthFragment cybeMexMonthFragment) {
        this.fragment = cybeMexMonthFragment;
    }

    @Override
    public final void OnChage(Date date) {
        Intrinsics.checkNotNullParameter(date, "date");
        CybeMexMonthFragment cybeMexMonthFragment = this.fragment;
        // Fails fast with a null-pointer exception when no fragment was given.
        cybeMexMonthFragment.getClass();
        cybeMexMonthFragment.selectedDate = date;
        cybeMexMonthFragment.loadMonthData(cybeMexMonthFragment.selectedDate);
    }
}
