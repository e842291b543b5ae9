/*
 * Serves seek bars in two settings, chosen by kind. Kind 0 copies a value the user drags in the
 * weight target dialog into its label and into the fragment's sliderProgress. Kinds 1, 2 and any
 * other value scrub a map route by moving a marker to the point whose index equals the progress.
 * For those map kinds, target carries the animator started by the previous change. Each new change
 * cancels that animator, removes the last marker, places a fresh one and, unless the point is the
 * last, starts a short animator that hands the step to AnimationUpdateListener.
 */
package app.weight.detail;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.base.BaseActivity;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningDetailedHistoryBinding;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSearchFirstBinding;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryManualPlanningBinding;
import com.dradanor.orunningplus.function.details.weightDetails.day.WeightDetailDayFragment;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningDetailedHistoryPointActivity;
import com.dradanor.orunningplus.function.trajectory.AutomaticPlanningSearchFirstActivity;
import com.dradanor.orunningplus.function.trajectory.TrajectoryManualPlanningActivity;
import com.dradanor.orunningplus.utils.LogConfig;

import logging.Logger2;

import mapdelegate.MapController;

import app.marker.MarkerDelegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import ui.animation.AnimationUpdateListener;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class SeekBarProgressListener implements android.widget.SeekBar.OnSeekBarChangeListener {

	/**
	 * Picks the branch in every callback: 0 is the weight dialog, 1 is
	 * AutomaticPlanningDetailedHistoryPointActivity, 2 is AutomaticPlanningSearchFirstActivity,
	 * and any other value is TrajectoryManualPlanningActivity; owner is cast to that type, so a
	 * mismatch throws ClassCastException.
	 */
	public final int kind;

	/**
	 * Holds the label TextView for kind 0 and, for the map kinds, the latest ValueAnimator; it is
	 * the only state kept between calls.
	 */
	public Object target;

	public final Object owner;

	public SeekBarProgressListener(TextView textView,
								   WeightDetailDayFragment fragment) {
		this.kind = 0;
		this.target = textView;
		this.owner = fragment;
	}

	/**
	 * Map form; target starts null, so the first progress change finds no animator to cancel.
	 */
	public SeekBarProgressListener(BaseActivity targetActivity, int kind) {
		this.kind = kind;
		this.owner = targetActivity;
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int progress, boolean z) {

		Object owner = this.owner;
		int kind = this.kind;
		MarkerDelegate marker = null;
		switch (kind) {
			case 0:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				// Only changes flagged as made by the user are copied; the dialog's own
				// setProgress calls leave the label and sliderProgress untouched.
				if (z) {
					((TextView) this.target).setText("" + progress);
					((WeightDetailDayFragment) owner).sliderProgress =
							progress;
				}
				return;
			case 1: {
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				ValueAnimator runningAnimator = (ValueAnimator) this.target;
				// Cancelling the previous animator first keeps an older step from running on after
				// the marker has moved to a new point.
				if (runningAnimator != null && runningAnimator.isRunning()) {
					ValueAnimator animator = (ValueAnimator) this.target;
					Intrinsics.checkNotNull(animator);
					animator.cancel();
				}
				AutomaticPlanningDetailedHistoryPointActivity automaticPlanningDetailedHistoryPointActivity =
						(AutomaticPlanningDetailedHistoryPointActivity) owner;
				// trackPoints must not be null here, since size() is called before the later null
				// check; an empty track does nothing.
				if (automaticPlanningDetailedHistoryPointActivity.trackPoints.size() >= 1) {
					MarkerDelegate infoWindow = automaticPlanningDetailedHistoryPointActivity.infoWindow;
					if (infoWindow != null) {
						// The old marker is removed before the visibility check, so with the seek
						// bar layout hidden no marker is left on the map.
						infoWindow.remove();
					}
					// Visibility 0 is View.VISIBLE; the marker is only placed while the seek bar
					// panel is shown.
					if (((ActivityAutomaticPlanningDetailedHistoryBinding) automaticPlanningDetailedHistoryPointActivity.getMBind()).seekBarLayout.getVisibility()
							== 0) {
						ArrayList list = automaticPlanningDetailedHistoryPointActivity.trackPoints;
						if (list != null) {
							MapController mapController = automaticPlanningDetailedHistoryPointActivity.map;
							// Unlike kind 2 and the default branch, this branch fails on a null
							// map instead of skipping the marker.
							Intrinsics.checkNotNull(mapController);
							MarkerOptions markerOptions3 = new MarkerOptions();
							// get(progress) needs progress between 0 and size - 1, so the seek
							// bar's max must not exceed the last index; a larger value throws
							// IndexOutOfBoundsException.
							markerOptions3.position((LatLng) list.get(progress));
							markerOptions3.icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_zhongjiandian));
							automaticPlanningDetailedHistoryPointActivity.infoWindow = mapController.addMarker(markerOptions3);
						}
						// The step animation needs a following point: with 5 points, progress 0 to
						// 3 start an animator and progress 4 does not; tracks of one or two points
						// never animate.
						if (list != null && list.size() > 2 && progress < list.size() - 1) {
							// A 100 ms linear run from 0 to 1, stored in target before it is
							// configured so that the next change can find and cancel it.
							ValueAnimator newAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
							this.target = newAnimator;
							if (newAnimator != null) {
								newAnimator.setDuration(100);
							}
							ValueAnimator progress2 = (ValueAnimator) this.target;
							if (progress2 != null) {
								progress2.setInterpolator(new LinearInterpolator());
							}
							if ((progress2 = (ValueAnimator) this.target) != null) {
								// The update listener gets the activity, the starting index and
								// code 1, which names the activity type it works on.
								progress2.addUpdateListener(new AnimationUpdateListener(automaticPlanningDetailedHistoryPointActivity, progress, 1));
							}
							if ((progress2 = (ValueAnimator) this.target) != null) {
								progress2.start();
							}
						}
					}
				}
				return;
			}
			// Same flow as kind 1, on distancePoints and routeMarker, with the progress logged on
			// each change.
			case 2: {
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				String tag = LogConfig.TAG;
				Logger2.log("onProgressChanged: 根据滑动条的进度更新所有标注点的位置" + progress, "TAG");
				ValueAnimator runningAnimator = (ValueAnimator) this.target;
				if (runningAnimator != null && runningAnimator.isRunning()) {
					ValueAnimator animator = (ValueAnimator) this.target;
					Intrinsics.checkNotNull(animator);
					animator.cancel();
				}
				AutomaticPlanningSearchFirstActivity automaticPlanningSearchFirstActivity = (AutomaticPlanningSearchFirstActivity) owner;
				ArrayList listOfDistance = automaticPlanningSearchFirstActivity.distancePoints;
				// A null or empty distancePoints list skips everything, including the removal of
				// the old marker.
				if (listOfDistance != null && listOfDistance.size() >= 1) {
					MarkerDelegate bDistance = automaticPlanningSearchFirstActivity.routeMarker;
					if (bDistance != null) {
						bDistance.remove();
					}
					if (((ActivityAutomaticPlanningSearchFirstBinding) automaticPlanningSearchFirstActivity.getMBind()).seekBarLayout.getVisibility() == 0) {
						ArrayList points = automaticPlanningSearchFirstActivity.distancePoints;
						if (points != null) {
							MapController mapController2 = automaticPlanningSearchFirstActivity.map;
							// With a null map no marker is added and routeMarker becomes null,
							// because marker is still null from the top of the method.
							if (mapController2 != null) {
								MarkerOptions markerOptions = new MarkerOptions();
								markerOptions.position((LatLng) points.get(progress));
								markerOptions.icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_zhongjiandian));
								marker = mapController2.addMarker(markerOptions);
							}
							automaticPlanningSearchFirstActivity.routeMarker = marker;
							ArrayList currentPoints = automaticPlanningSearchFirstActivity.distancePoints;
							if (currentPoints != null && currentPoints.size() > 2) {
								ArrayList checkedPoints = automaticPlanningSearchFirstActivity.distancePoints;
								Intrinsics.checkNotNull(checkedPoints);
								// Same last-point rule as kind 1: at the final index the marker is
								// shown but no animator starts.
								if (progress < checkedPoints.size() - 1) {
									ValueAnimator newAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
									this.target = newAnimator;
									if (newAnimator != null) {
										newAnimator.setDuration(100);
									}
									ValueAnimator progress2 = (ValueAnimator) this.target;
									if (progress2 != null) {
										progress2.setInterpolator(new LinearInterpolator());
									}
									if ((progress2 = (ValueAnimator) this.target) != null) {
										progress2.addUpdateListener(new AnimationUpdateListener(automaticPlanningSearchFirstActivity, progress, 2));
									}
									if ((progress2 = (ValueAnimator) this.target) != null) {
										progress2.start();
									}
								}
							}
						}
					}
				}
				return;
			}
			// Covers every kind other than 0, 1 and 2, working on markerPositions and pointMarker
			// the same way as kind 2.
			default: {
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				String tag = LogConfig.TAG;
				Logger2.log("onProgressChanged: 根据滑动条的进度更新所有标注点的位置" + progress, "TAG");
				ValueAnimator runningAnimator = (ValueAnimator) this.target;
				if (runningAnimator != null && runningAnimator.isRunning()) {
					ValueAnimator progress3 = (ValueAnimator) this.target;
					Intrinsics.checkNotNull(progress3);
					progress3.cancel();
				}
				TrajectoryManualPlanningActivity trajectoryManualPlanningActivity =
						(TrajectoryManualPlanningActivity) owner;
				ArrayList listOfPoint = trajectoryManualPlanningActivity.markerPositions;
				if (listOfPoint != null && listOfPoint.size() >= 1) {
					MarkerDelegate bMarker = trajectoryManualPlanningActivity.pointMarker;
					if (bMarker != null) {
						bMarker.remove();
					}
					if (((ActivityTrajectoryManualPlanningBinding) trajectoryManualPlanningActivity.getMBind()).seekBarLayout.getVisibility() == 0) {
						ArrayList points = trajectoryManualPlanningActivity.markerPositions;
						if (points != null) {
							MapController mapController = trajectoryManualPlanningActivity.map;
							if (mapController != null) {
								MarkerOptions markerOptions2 = new MarkerOptions();
								markerOptions2.position((LatLng) points.get(progress));
								markerOptions2.icon(BitmapDescriptorFactory.fromResource(DrawableIds2.icon_zhongjiandian));
								marker = mapController.addMarker(markerOptions2);
							}
							trajectoryManualPlanningActivity.pointMarker = marker;
							ArrayList currentPoints = trajectoryManualPlanningActivity.markerPositions;
							if (currentPoints != null && currentPoints.size() > 2) {
								ArrayList checkedPoints = trajectoryManualPlanningActivity.markerPositions;
								Intrinsics.checkNotNull(checkedPoints);
								if (progress < checkedPoints.size() - 1) {
									ValueAnimator newAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
									this.target = newAnimator;
									if (newAnimator != null) {
										newAnimator.setDuration(100);
									}
									ValueAnimator progress4 = (ValueAnimator) this.target;
									if (progress4 != null) {
										progress4.setInterpolator(new LinearInterpolator());
									}
									if ((progress4 = (ValueAnimator) this.target) != null) {
										// Code 3 is passed here, so kinds 3, 4 and above all reach
										// the update listener as 3.
										progress4.addUpdateListener(new AnimationUpdateListener(trajectoryManualPlanningActivity, progress, 3));
									}
									if ((progress4 = (ValueAnimator) this.target) != null) {
										progress4.start();
									}
								}
							}
						}
					}
				}
				return;
			}
		}
	}

	/**
	 * Starting a drag needs no action in any kind; only the argument is checked.
	 */
	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		switch (this.kind) {
			case 0:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				return;
			case 1:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				return;
			case 2:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				return;
			default:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				return;
		}
	}

	/**
	 * Releasing the thumb triggers nothing either; markers and the weight value change only in
	 * onProgressChanged.
	 */
	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		switch (this.kind) {
			case 0:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				return;
			case 1:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				return;
			case 2:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				return;
			default:
				Intrinsics.checkNotNullParameter(seekBar, "seekBar");
				return;
		}
	}
}
