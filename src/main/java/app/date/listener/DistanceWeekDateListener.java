/*
 * Keeps the distance detail week page in step with the date selector: each picked date is stored
 * on the fragment, week data is loaded for it, and then the chart is redrawn.
 */
package app.date.listener;

import com.dradanor.orunningplus.function.details.distanceDeatails.week.DistanceDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/** 里程周详情日期切换监听器，选择日期后刷新周数据。 */
public final class DistanceWeekDateListener implements DateSelectView.onDateChageListener {

    private final DistanceDetailWeekFragment fragment;

    public DistanceWeekDateListener(DistanceDetailWeekFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnChage(Date date) {
        // A null date throws here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(date, "date");
        fragment.getClass();
        // selectedDate is written first and then passed to loadWeekData, and updateChart is called
        // only after that load call returns.
        fragment.selectedDate = date;
        fragment.loadWeekData(fragment.selectedDate);
        fragment.updateChart();
    }
}
