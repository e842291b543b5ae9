/*
 * Forwards a date chosen in the date selector to the weight day fragment. It stores the date with
 * setDayTime first, so the following updateWeightViews call redraws the views for that new day.
 */
package app.weight.detail;

import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.view.dateView.DateSelectView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class DateChangeListener implements
		DateSelectView.onDateChageListener {

	public final WeightDetailDayFragment fragment;

	public DateChangeListener(WeightDetailDayFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void OnChage(Date date) {
		WeightDetailDayFragment fragment;
		Intrinsics.checkNotNullParameter(date, "date");
		fragment = this.fragment;
		fragment.setDayTime(date);
		fragment.updateWeightViews();
	}
}
