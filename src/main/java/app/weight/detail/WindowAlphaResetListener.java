/*
 * Runs when a popup closes; for kinds 1 and up it returns the owning activity's window to full
 * opacity by setting its layout alpha to 1.0 and writing the attributes back. Kind selects the
 * activity type that target is cast to. Kind 0 belongs to the weight day fragment and does nothing
 * beyond a null check.
 */
package app.weight.detail;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningMeasurementActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;

import kotlin.jvm.internal.Intrinsics;

public final class WindowAlphaResetListener implements android.widget.PopupWindow.OnDismissListener {

	/**
	 * 1 is DisplaySetActivity, 2 TodayQuoteActivity, 3 AutomaticPlanningActivity, 4
	 * AutomaticPlanningMeasurementActivity, 5 AutomaticPlanningSearchFirstActivity, and any other
	 * value TrajectoryManualPlanningActivity; a target of another type throws ClassCastException
	 * at the cast.
	 */
	public final int kind;

	public final Object target;

	public WindowAlphaResetListener(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onDismiss() {
		int kind = this.kind;
		Object target = this.target;
		switch (kind) {
			case 0: {
				// The weight popup leaves the window alpha as it is, so its dismissal changes
				// nothing here.
				WeightDetailDayFragment fragment = (WeightDetailDayFragment) target;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				return;
			}

			case 1: {
				Activity activity = (DisplaySetActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
				Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
				// Changing the returned LayoutParams alone does not update the window; the
				// setAttributes call on the next line applies it.
				attributes.alpha = 1.0F;
				activity.getWindow().setAttributes(attributes);
				return;
			}

			case 2: {
				Activity activity = (TodayQuoteActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
				Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
				attributes.alpha = 1.0F;
				activity.getWindow().setAttributes(attributes);
				return;
			}

			case 3: {
				Activity activity = (AutomaticPlanningActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
				Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
				attributes.alpha = 1.0F;
				activity.getWindow().setAttributes(attributes);
				return;
			}

			case 4: {
				Activity activity = (AutomaticPlanningMeasurementActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
				Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
				attributes.alpha = 1.0F;
				activity.getWindow().setAttributes(attributes);
				return;
			}

			case 5: {
				Activity activity = (AutomaticPlanningSearchFirstActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
				Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
				attributes.alpha = 1.0F;
				activity.getWindow().setAttributes(attributes);
				return;
			}

			// Covers kind 6 and every other unlisted value, negatives included.
			default: {
				Activity activity = (TrajectoryManualPlanningActivity) target;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
				Intrinsics.checkNotNullExpressionValue(attributes, "window.attributes");
				attributes.alpha = 1.0F;
				activity.getWindow().setAttributes(attributes);
				return;
			}
		}
	}
}
