/*
 * Updates the fragment's date before loading, so loadWeekData and later reads of fragment.date see
 * the new value, and the charts are redrawn only after the reload.
 */
package app.ui.pressure;

import com.dradanor.orunningplus.function.details.pecificDetails.week.PressureDetailWeekFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * 压力周视图日期切换监听
 *
 * 功能：
 * - 监听 DateSelectView 的日期变更事件;
 * - 当用户选择新的日期后，把日期交给 PressureDetailWeekFragment 处理。
 */
public final class PressureWeekDateListener implements DateSelectView.onDateChageListener {

    /**  持有周视图 Fragment。*/
    public final PressureDetailWeekFragment fragment;

    /**
     * 构造函数
     * fragment 压力周视图 Fragment。
     */
    public PressureWeekDateListener(PressureDetailWeekFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 日期选择变更回调
     * @param date 用户选中的日期
     */
    @Override
    public final void OnChage(Date date) {
        // A null date is rejected with an exception before the fragment is touched.
        Intrinsics.checkNotNullParameter(date, "date");
        PressureDetailWeekFragment it = fragment;
        // 保存用户选中的日期
        it.date = date;
        it.loadWeekData(it.date);
        it.updateCharts();
    }
}
