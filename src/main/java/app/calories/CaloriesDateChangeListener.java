/*
 * Handles date changes from DateSelectView on the calorie day screen. The chosen date becomes the
 * fragment's selectedDate, data is loaded for that date, and the chart is set up only after that
 * load.
 */
package app.calories;

import com.dradanor.orunningplus.function.details.caloriesDeatails.day.CaloriesDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

public final class CaloriesDateChangeListener implements DateSelectView.onDateChageListener {


    public final CaloriesDetailDayFragment fragment;

    public CaloriesDateChangeListener(CaloriesDetailDayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void OnChage(Date date) {
        CaloriesDetailDayFragment fragment = this.fragment;

        fragment.selectedDate = date;
        fragment.loadData(fragment.selectedDate);
        fragment.setupChart();
    }
}
