/*
 * Runnable with two behaviours chosen by taskType, each posting itself again every second while a
 * flag on the activity stays set. Type 0 moves the activity's pendingValue toward MAX_PROGRESS and
 * shows it on progressCircle. Any other type cycles radarLineView through tabIconResIds and feeds
 * a random reading to colorSlider. Clearing isResultShown or isAnimating on the activity stops the
 * matching loop at its next tick.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import android.os.Handler;
import android.widget.ImageView;

import com.dradanor.orunningplus.view.ManualHeartRateView;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ManualDetectionTask implements Runnable {

    public final int taskType;

    public final ManualDetectionActivity activity;

    public ManualDetectionTask(ManualDetectionActivity activity, int i) {
        this.taskType = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        ManualDetectionActivity manualDetectionActivity = this.activity;
        switch (i) {
            case 0:
                if (manualDetectionActivity.isResultShown) {
                    int i2 = manualDetectionActivity.pendingValue;
                    // Stops at MAX_PROGRESS without reposting. The percent is value/50, so
                    // pendingValue 24 becomes 25 and shows 0.5.
                    if (i2 < manualDetectionActivity.MAX_PROGRESS) {
                        int i3 = i2 + 1;
                        manualDetectionActivity.pendingValue = i3;
                        manualDetectionActivity.getMBind().progressCircle.setPercent(i3 / 50.0f);
                        // Type 0 reposts on mainHandler, while the other types repost on
                        // animationHandler.
                        manualDetectionActivity.mainHandler.postDelayed(this, 1000L);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (manualDetectionActivity.isAnimating) {
                    ImageView imageView = manualDetectionActivity.radarLineView;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("imageView");
                        throw null;
                    }
                    imageView.setImageResource(((Number) manualDetectionActivity.tabIconResIds.get(manualDetectionActivity.measureStatus)).intValue());
                    // Wraps the icon index: with four icons, status 3 moves back to 0.
                    manualDetectionActivity.measureStatus = (manualDetectionActivity.measureStatus + 1) % manualDetectionActivity.tabIconResIds.size();
                    ManualHeartRateView heartRateView = manualDetectionActivity.getMBind().colorSlider;
                    // IntRange is inclusive, so readings run from 80 to 170 with both ends
                    // possible.
                    IntRange range = new IntRange(80, 170);
                    Random random = Random.Default;
                    int value;
                    try {
                        value = RangesKt.random(range, random);
                    } catch (IllegalArgumentException e) {
                        // An IllegalArgumentException from random is rethrown as
                        // NoSuchElementException with the same message.
                        throw new NoSuchElementException(e.getMessage());
                    }
                    heartRateView.addData(value);
                    Handler handler = manualDetectionActivity.animationHandler;
                    // An uninitialized animationHandler throws
                    // UninitializedPropertyAccessException after the icon has already changed and
                    // a value has been added.
                    if (handler != null) {
                        handler.postDelayed(this, 1000L);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("handler2");
                        throw null;
                    }
                }
                return;
        }
    }
}
