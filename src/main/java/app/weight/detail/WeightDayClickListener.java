/*
 * Handles the clicks of the weight day screen, choosing the action by kind. Kind 0 builds the
 * weight target popup: it inflates and themes the dialog, sets the seek bar range for the
 * fragment's unitType and fills in any stored target. It also attaches new instances of this class
 * with kinds 4 and 5 to the buttons, SeekBarProgressListener to the seek bar and
 * WindowAlphaResetListener to dismissal. Kind 4 saves the value that SeekBarProgressListener left
 * in sliderProgress, kind 5 or above closes the popup, and kinds 1 to 3 open other screens. The
 * popup is the fragment's shared popupWindow, reused on each opening.
 */
package app.weight.detail;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pelrorex.command.UiHelpers;
import com.dradanor.db.model.DataColorModel;
import com.dradanor.orunningplus.LayoutIds;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailDayBinding;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragmentKt;
import com.dradanor.orunningplus.function.weight.WeightAddActivity;
import com.dradanor.orunningplus.function.weight.WeightShowAllActivity;
import com.dradanor.orunningplus.function.weight.WeightUnitActivity;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.them.ThemeTextView;

import logging.Logger2;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

public final class WeightDayClickListener implements android.view.View.OnClickListener {

	/**
	 * 0 opens the target dialog, 1 to 3 start activities, 4 confirms and any other value cancels.
	 */
	public final int kind;

	public final WeightDetailDayFragment fragment;

	public WeightDayClickListener(WeightDetailDayFragment fragment, int kind) {
		this.kind = kind;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		int unit_k;
		switch (this.kind) {
			case 0:
				unit_k = WeightDetailDayFragmentKt.UNIT_KG;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				LayoutInflater layoutInflater =
					LayoutInflater.from(fragment.getMActivity());
				int dialog_weight_seekbar = LayoutIds.dialog_weight_seekbar;
				View popupView =
					layoutInflater.inflate(dialog_weight_seekbar, null);
				View seekBarView = popupView.findViewById(ViewIds.seekbar);
				Intrinsics.checkNotNullExpressionValue(seekBarView, "popupView.findViewById(R.id.seekbar)");
				SeekBar seekBar = (SeekBar) seekBarView;
				View stateView =
					popupView.findViewById(ViewIds.tvstate);
				Intrinsics.checkNotNullExpressionValue(stateView, "popupView.findViewById(R.id.tvstate)");
				TextView textView = (TextView) stateView;
				View negativeView =
					popupView.findViewById(ViewIds.negtive);
				Intrinsics.checkNotNullExpressionValue(negativeView, "popupView.findViewById(R.id.negtive)");
				TextView tvNegative = (TextView) negativeView;
				View dialog = popupView.findViewById(ViewIds.tv_dialog);
				Intrinsics.checkNotNullExpressionValue(dialog, "popupView.findViewById(R.id.tv_dialog)");
				TextView tv_dialog = (TextView) dialog;
				View tvKg = popupView.findViewById(ViewIds.tvkg);
				Intrinsics.checkNotNullExpressionValue(tvKg, "popupView.findViewById(R.id.tvkg)");
				TextView tv_Kg = (TextView) tvKg;
				DataColorModel themeColor = fragment.getThemeColor();
				// The theme block is skipped only when the nav image color is exactly the empty
				// string; a null theme or null color still enters it.
				if (!Intrinsics.areEqual(themeColor != null ? themeColor.getNavImageColor() : null, "")) {
					AppUtils appUtils = AppUtils.INSTANCE;
					// A package match uses the nav image and nav text colors; otherwise the nav
					// back and global text colors are used.
					if (UiHelpers.matchesPackage(OSportApplication.instance, appUtils, "com.dradanor.avonsmart")) {
						View ll_dialog = (LinearLayout) popupView.findViewById(ViewIds.ll_dialog);
						DataColorModel backColor = fragment.getThemeColor();
						ll_dialog.setBackgroundColor(AppUtils.parseColor(backColor != null ? backColor.getNavImageColor() : null));
						textView.setTextColor(AppUtils.parseColor(fragment.getThemeColor() == null ? null :
								fragment.getThemeColor().getNavTextColor()));
						tvNegative.setTextColor(AppUtils.parseColor(fragment.getThemeColor() == null ? null :
								fragment.getThemeColor().getNavTextColor()));
						tv_dialog.setTextColor(AppUtils.parseColor(fragment.getThemeColor() == null ? null :
								fragment.getThemeColor().getNavTextColor()));
						tv_Kg.setTextColor(AppUtils.parseColor(fragment.getThemeColor() == null ? null :
								fragment.getThemeColor().getNavTextColor()));
					} else {
						View ll_dialog = (LinearLayout) popupView.findViewById(ViewIds.ll_dialog);
						DataColorModel backColor = fragment.getThemeColor();
						ll_dialog.setBackgroundColor(AppUtils.parseColor(backColor != null ? backColor.getNavBackColor() : null));
						textView.setTextColor(AppUtils.parseColor(fragment.getThemeColor() == null ? null :
								fragment.getThemeColor().getGlobalTextColor()));
						tvNegative.setTextColor(AppUtils.parseColor(fragment.getThemeColor() == null ? null :
								fragment.getThemeColor().getGlobalTextColor()));
						tv_dialog.setTextColor(AppUtils.parseColor(fragment.getThemeColor() == null ? null :
								fragment.getThemeColor().getGlobalTextColor()));
						tv_Kg.setTextColor(AppUtils.parseColor(fragment.getThemeColor() == null ? null :
								fragment.getThemeColor().getGlobalTextColor()));
					}
				}
				((ThemeTextView) popupView.findViewById(ViewIds.positive)).setOnClickListener(new WeightDayClickListener(fragment, 4));
				tvNegative.setOnClickListener(new WeightDayClickListener(fragment, 5));
				// The three ranges line up: 250 × 2.2046225 ≈ 551 for the default branch, and 250
				// × 2.2046225 / 14 ≈ 39.4, kept as 39 for unitType 2; each bar starts at its
				// minimum until a stored target replaces it.
				int n = fragment.unitType;
				if (n == 0) {
					seekBar.setMax(250);
					seekBar.setMin(10);
					seekBar.setProgress(10);
				} else if (n == 2) {
					seekBar.setMax(39);
					seekBar.setMin(1);
					seekBar.setProgress(1);
				} else {
					seekBar.setMax(551);
					seekBar.setMin(22);
					seekBar.setProgress(22);
				}

				// The target is stored in the unit of unitType 0 and converted for display: a
				// stored 70 shows round(70 × 2.2046225 / 14) = 11 for unitType 2 and round(70 /
				// 0.45359236) = 154 for other non-zero types.
				if (SharedPrefUtils.getInt("weight_target", 0) > 0) {
					int storedTarget = SharedPrefUtils.getInt("weight_target", 0);
					if (n == 0) {
						seekBar.setProgress(storedTarget);
					} else if (n == 2) {
						seekBar.setProgress(Math.round(storedTarget * 2.2046225F / 14));
					} else {
						seekBar.setProgress(Math.round(storedTarget / 0.45359236F));
					}
					// The label shows the fragment's sliderProgress, not the seek bar progress
					// just set above.
					StringBuilder sliderProgressInt = new StringBuilder("");
					sliderProgressInt.append(fragment.sliderProgress);
					String string = sliderProgressInt.toString();
					textView.setText(string);
				}
				// The listener is attached after the starting progress is set, so those
				// setProgress calls never reach it.
				seekBar.setOnSeekBarChangeListener(new SeekBarProgressListener(textView, fragment));

				PopupWindow popup = fragment.popupWindow;
				popup.setContentView(popupView);
				// 16 is SOFT_INPUT_ADJUST_RESIZE; the width -1 and height -2 below are
				// MATCH_PARENT and WRAP_CONTENT, giving a full-width panel as tall as its content.
				popup.setSoftInputMode(16);
				popup.setWidth(-1);
				popup.setHeight(-2);
				popup.setOutsideTouchable(true);
				popup.setFocusable(true);
				popup.setClippingEnabled(false);
				// Type 2 is RELATIVE_TO_PARENT, so the content slides up from one parent height
				// below (y 1.0) into place (y 0.0) over 200 ms.
				Animation animation = new TranslateAnimation(2, 0.0f, 2, 0.0f, 2,
						1.0f, 2, 0.0f);
				animation.setInterpolator(new AccelerateInterpolator());
				animation.setDuration(200);
				// An already open popup is not shown again, though its content view was replaced
				// above.
				if (!popup.isShowing()) {
					popup.showAtLocation((ThemeTextView) popupView.findViewById(ViewIds.positive), Gravity.BOTTOM, 0, 0);
					popupView.startAnimation(animation);
				}
				// Kind 0 of this dismiss listener only checks the fragment, so closing the popup
				// triggers nothing further.
				popup.setOnDismissListener(new WindowAlphaResetListener(fragment, 0));
				return;

			// Kinds 1 to 3 each open one screen through the fragment's startTo.
			case 1:
				unit_k = WeightDetailDayFragmentKt.UNIT_KG;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.startTo(WeightAddActivity.class);
				return;

			case 2:
				unit_k = WeightDetailDayFragmentKt.UNIT_KG;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.startTo(WeightShowAllActivity.class);
				return;

			case 3:
				unit_k = WeightDetailDayFragmentKt.UNIT_KG;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.startTo(WeightUnitActivity.class);
				return;

			case 4:
				unit_k = WeightDetailDayFragmentKt.UNIT_KG;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				StringBuilder stringBuilder = new StringBuilder("");
				stringBuilder.append(fragment.sliderProgress);
				((FragmentWeightDeatailDayBinding) fragment.getMBind()).tvWeightTarget.setText(stringBuilder.toString());
				int n2 = fragment.sliderProgress;
				int unitType = fragment.unitType;
				// For unitType 1 with slider value 154: 154 × 0.45359236 ≈ 69.85, passed through
				// formatFloat with "0.0", and the int cast drops the fraction, so 69 is stored.
				if (unitType != 0) {
					float converted;
					if (unitType == 2) {
						// For unit type 2 the value is multiplied by 14 and then by 0.45359236.
						// Example: 10 gives 63.5, which is saved as 63.
						converted = Logger2.formatFloat(n2 * 14 * 0.45359236F, "0.0");
					} else {
						converted = Logger2.formatFloat(n2 * 0.45359236F, "0.0");
					}
					n2 = (int) converted;
				}
				Lazy prefs = SharedPrefUtils.preferenceStore;
				// This replaces any earlier "weight_target"; kind 0 reads it back on the next
				// opening only when it is above 0.
				SharedPrefUtils.putInt(n2, "weight_target");
				fragment.popupWindow.dismiss();
				return;

			// Kind 5 and any other unlisted value close the popup without saving.
			default:
				unit_k = WeightDetailDayFragmentKt.UNIT_KG;
				Intrinsics.checkNotNullParameter(fragment, "this$0");
				fragment.popupWindow.dismiss();
				return;
		}
	}
}
