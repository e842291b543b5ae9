/*
 * Reacts to a date change in the monthly detail fragment by storing the new date, rebuilding the
 * fragment's shared chart entry list from the step history for that date, and asking the fragment
 * to reload. The list is cleared before it is refilled, so no entries from the previous date
 * remain, and loadMonthData runs last so it sees the updated date and list.
 */
package ui.pressure;

import com.bumptech.glide.DateHelpers;
import com.github.mikephil.charting.data.BarEntry;
import com.dradanor.db.model.StepModel;
import com.dradanor.orunningplus.function.details.pecificDetails.month.PressureDetailMonthFragment;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PressureMonthDateListener implements DateSelectView.onDateChageListener {
    public final PressureDetailMonthFragment fragment;

    public PressureMonthDateListener(PressureDetailMonthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {

        Intrinsics.checkNotNullParameter(date, "date");
        fragment.selectedDate = date;
        ArrayList<BarEntry> colorList = fragment.colorList;
        colorList.clear();
        // Called with true here and with false below; only the records from this first query
        // become chart entries.
        List<StepModel> selectStepHistory = DataManager.queryStepsHistory(date, true);
        Iterator<StepModel> iterator = selectStepHistory.iterator();
        while (iterator.hasNext()) {
            StepModel many = iterator.next();
            // Record time is in seconds and is multiplied by 1000 for the millisecond Date
            // constructor; a time of 3600 becomes 3,600,000 ms. The entry's x comes from
            // DateHelpers.hourOfDay of that moment and its y is the record's distance.
            colorList.add(new BarEntry(DateHelpers.hourOfDay(new Date(many.getTime() * 1000)), many.getDistance()));

        }
        List<StepModel> arrayList = DataManager.queryStepsHistory(date, false);
        // The emptiness check guards CollectionsKt.first, which throws on an empty list.
        if (!arrayList.isEmpty()) {
            StepModel last = CollectionsKt.first(arrayList);
            last.getDistance();

        }
        fragment.loadMonthData();
    }
}
