package weight.ui;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBinding;
import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import java.util.Date;

/**
 * Reloads weight data for the picked date, then redraws the chart.
 */
public final class WeightDateListener implements DateSelectView.onDateChageListener {
    public final WeightDetailWeekFragment fragment;

    public WeightDateListener(WeightDetailWeekFragment weightDetailWeekFragment) {
        this.fragment = weightDetailWeekFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        WeightDetailWeekFragment weightDetailWeekFragment = this.fragment;
        // selectedDate has to be set before loadWeekData so the right week is loaded.
        weightDetailWeekFragment.setSelectedDate(date);
        weightDetailWeekFragment.loadWeekData();
        LineChart chart = ((FragmentWeightDeatailWeekBinding) weightDetailWeekFragment.getMBind()).lcWeightMonth;
        // chartEntries is read after loadWeekData so the chart shows the new data.
        weightDetailWeekFragment.renderChart(chart, weightDetailWeekFragment.getChartEntries());
    }
}
