/*
 * Reacts to a date picked in DateSelectView by reloading the body-composition week fragment and
 * redrawing its line chart. It writes the date into currentDate, calls loadData, then passes the
 * fragment's entries and its lcBodyCompositionWeek chart to showChart.
 */
package detail.ui;

import com.github.mikephil.charting.charts.LineChart;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBinding;
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import logging.Logger2;

import java.util.ArrayList;
import java.util.Date;

public final class BodyCompositionDateListener implements DateSelectView.onDateChageListener {
    public final BodyCompositionWeekFragment fragment;

    public BodyCompositionDateListener(BodyCompositionWeekFragment bodyCompositionWeekFragment) {
        this.fragment = bodyCompositionWeekFragment;
    }

    @Override // com.dradanor.orunningplus.view.dateView.DateSelectView.onDateChageListener
    public final void OnChage(Date date) {
        BodyCompositionWeekFragment bodyCompositionWeekFragment = this.fragment;
        // Order matters here. The date is stored first, then loadData runs, and only then is
        // entries read, so the log and the chart get the list as it stands after loading.
        bodyCompositionWeekFragment.currentDate = date;
        bodyCompositionWeekFragment.loadData();
        ArrayList entries = bodyCompositionWeekFragment.entries;
        Logger2.debug("\u4e0a\u4f20entries===" + entries);
        // The result of getMBind is cast to the week-screen binding to reach the chart. A fragment
        // bound to another layout would throw ClassCastException.
        LineChart chart = ((FragmentBodyCompositionDeatailWeekBinding) bodyCompositionWeekFragment.getMBind()).lcBodyCompositionWeek;
        bodyCompositionWeekFragment.showChart(chart, entries);
    }
}
