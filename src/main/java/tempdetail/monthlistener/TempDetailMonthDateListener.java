/*
 * Forwards date changes from a DateSelectView to a month fragment. The new date is stored in
 * selectedDate first, then that month's data is loaded from it, and setupChart runs only after the
 * loadMonthData call.
 */
package tempdetail.monthlistener;

import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class TempDetailMonthDateListener implements DateSelectView.onDateChageListener{
    public final com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment fragment;
    public TempDetailMonthDateListener(com.dradanor.orunningplus.function.details.tempDeatails.month.TempDetailMonthFragment fragment){
        this.fragment=fragment;
    }
    @Override
    public final void OnChage(Date date) {
        fragment.selectedDate = date;
        fragment.loadMonthData(fragment.selectedDate);
        fragment.setupChart();
    }

}
