/*
 * Forwards date changes from a DateSelectView to a month fragment. The new date is written to the
 * fragment's selectedDate first, so the field already matches when loadMonthData reloads that
 * month from it.
 */
package solnolix.monthlistener;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class SolnoLixMonthDateListener implements  DateSelectView.onDateChageListener{
    public final com.dradanor.orunningplus.function.details.boDeatails.month.SolnoLixMonthFragment fragment;
    public SolnoLixMonthDateListener(com.dradanor.orunningplus.function.details.boDeatails.month.SolnoLixMonthFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public final void OnChage(Date date) {
        fragment.selectedDate = date;
        fragment.loadMonthData(fragment.selectedDate);
    }
}
