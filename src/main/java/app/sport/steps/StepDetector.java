/*
 * Counts steps from accelerometer events by following the length of the acceleration vector. A
 * peak is marked where a rise turns into a fall, and a valley where a fall turns into a rise. A
 * peak at least 250 ms after the last accepted one, with a swing from the last valley that reaches
 * stepThreshold, updates the timing in the shared StepSessionState. That state bumps the count and
 * refreshes the sport screen when the gap from its previous step is at most three seconds. Swings
 * of at least 0.3 also feed a four-slot history whose average retunes stepThreshold.
 */
package app.sport.steps;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding;
import com.dradanor.orunningplus.function.main.startSport.GpsSportActivity;
import com.dradanor.orunningplus.function.main.startSport.SportActivityHolder;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

public final class StepDetector implements SensorEventListener {

    /**
     * Holds the first three values of the latest event, which are read as x, y and z.
     */
    public final float[] accelValues = new float[3];
    /**
     * A value of exactly zero marks that no sample has been seen yet.
     */
    public float lastMagnitude;
    public float peakValue;
    public float valleyValue;
    public long lastStepTimeMs;
    public long previousStepTimeMs;
    public long currentTimeMs;
    /**
     * Filled up to sampleCount and then used as a sliding window of the last four swings.
     */
    public final float[] amplitudeHistory = new float[4];
    public int sampleCount;
    /**
     * The smallest peak-to-valley swing accepted as a step; it starts at 1 and is retuned once
     * four swings are stored.
     */
    public float stepThreshold = 1f;
    /**
     * True while the magnitude is not falling; equal readings count as rising.
     */
    public boolean aboveThreshold;
    public int risingSampleCount;
    /**
     * Keeps the length of the rise that just ended, not a count of falling samples.
     */
    public int fallingSampleCount;
    /**
     * Must be set before the first qualifying peak, or checkNotNull throws.
     */
    public StepSessionState stepListener;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        float[] dst = this.accelValues;
        // Copies exactly three values, so arraycopy throws if the event carries fewer.
        System.arraycopy(event.values, 0, dst, 0, dst.length);
        float x = dst[0];
        float y = dst[1];
        float z = dst[2];
        // A device at rest reads about 9.8, which is gravity alone.
        float magnitude = (float) Math.sqrt((double) ((y * y) + (x * x)) + (z * z));
        float previousMagnitude = this.lastMagnitude;
        boolean isFirstSample = false;
        if (previousMagnitude == 0.0f) {
            isFirstSample = true;
        }
        if (isFirstSample) {
            this.lastMagnitude = magnitude;
        } else {
            boolean wasAboveThreshold = this.aboveThreshold;
            if (magnitude >= previousMagnitude) {
                this.aboveThreshold = true;
                this.risingSampleCount++;
            } else {
                // Saves the length of the rise before resetting it, so the peak test below can use
                // it.
                this.fallingSampleCount = this.risingSampleCount;
                this.risingSampleCount = 0;
                this.aboveThreshold = false;
            }
            // A peak is a switch from rising to falling after a long enough rise or a strong value
            boolean peakDetected = false;
            if (!this.aboveThreshold && wasAboveThreshold) {
                // For example, five rising samples and then a drop mark a peak, as does a single
                // jump to 38 or more.
                if (this.fallingSampleCount >= 5 || previousMagnitude >= 38.0f) {
                    peakDetected = true;
                    this.peakValue = previousMagnitude;
                }
            } else if (!wasAboveThreshold && this.aboveThreshold) {
                // The sample before a new rise is the valley that the next peak is measured
                // against.
                this.valleyValue = previousMagnitude;
            }
            if (peakDetected) {
                this.previousStepTimeMs = this.lastStepTimeMs;
                this.currentTimeMs = System.currentTimeMillis();
                long elapsedMs = this.currentTimeMs - this.previousStepTimeMs;
                // lastStepTimeMs starts at 0, so the first peak always passes the 250 ms test.
                if (elapsedMs >= 250 && this.peakValue - this.valleyValue >= this.stepThreshold) {
                    this.lastStepTimeMs = this.currentTimeMs;
                    StepSessionState stepSessionState = this.stepListener;
                    Intrinsics.checkNotNull(stepSessionState);
                    // On the first accepted step previousStepTimeMs becomes 0, so the three-second
                    // test fails and only the timing is recorded.
                    stepSessionState.previousStepTimeMs = stepSessionState.stepTimeMs;
                    stepSessionState.stepTimeMs = System.currentTimeMillis();
                    // Only count steps that follow the previous one within three seconds
                    if (stepSessionState.stepTimeMs - stepSessionState.previousStepTimeMs <= 3000) {
                        int steps = stepSessionState.stepCount + 1;
                        stepSessionState.stepCount = steps;
                        SportActivityHolder sportActivityHolder = stepSessionState.stepTarget;
                        if (sportActivityHolder != null) {
                            GpsSportActivity gpsSportActivity = sportActivityHolder.activity;
                            gpsSportActivity.totalStep = steps;
                            String separator = LogConfig.LINE_SEPARATOR;
                            androidx.health.connect.client.records.b.t("stepChanged  ", steps);
                            String stepsValue = String.valueOf(gpsSportActivity.totalStep);
                            String unit = gpsSportActivity.getString(StringResources.steps_unit);
                            Intrinsics.checkNotNullExpressionValue(unit, "getString(RU.string.steps_unit)");
                            gpsSportActivity.updateSportItem(9, stepsValue, unit);
                            // The detail text is written only when that panel is visible, while
                            // the sport item is refreshed every time.
                            if (gpsSportActivity.totalStep > 0 && gpsSportActivity.getDetailVisible()) {
                                ((ActivityGpsSportBinding) gpsSportActivity.getMBind()).includeSportDetail.stepText.setText(String.valueOf(gpsSportActivity.totalStep));
                            }
                        }
                    }
                }
                // previousStepTimeMs is unchanged above, so this equals elapsedMs even after
                // lastStepTimeMs moved.
                long elapsedSinceStepMs = this.currentTimeMs - this.previousStepTimeMs;
                if (elapsedSinceStepMs >= 250) {
                    float amplitude = this.peakValue - this.valleyValue;
                    // Swings under 0.3 are treated as noise and neither move lastStepTimeMs nor
                    // enter the history.
                    if (amplitude >= 0.3f) {
                        this.lastStepTimeMs = this.currentTimeMs;
                        float threshold = this.stepThreshold;
                        int count = this.sampleCount;
                        float[] history = this.amplitudeHistory;
                        // Until four swings are stored, the threshold keeps its current value.
                        if (count < history.length) {
                            history[count] = amplitude;
                            this.sampleCount = count + 1;
                        } else {
                            // Adapt the threshold to the average of the last four amplitudes
                            Intrinsics.checkNotNullParameter(history, "value");
                            float sum = 0.0f;
                            for (int index = 0; index < 4; index++) {
                                sum += history[index];
                            }
                            // For example, swings of 5, 6, 7 and 6 average 6, which gives 2.3.
                            float average = sum / 4;
                            if (average >= 8.0f) {
                                threshold = 4.3f;
                            } else if (!(average >= 7.0f && average < 8.0f)) {
                                if (!(average >= 4.0f && average < 7.0f)) {
                                    threshold = !(average >= 3.0f && average < 4.0f) ? 1.3f : 2.0f;
                                } else {
                                    threshold = 2.3f;
                                }
                            } else {
                                threshold = 3.3f;
                            }
                            // The shift comes after the average, so the newest swing only affects
                            // the next retuning.
                            for (int index = 1; index < 4; index++) {
                                history[index - 1] = history[index];
                            }
                            history[3] = amplitude;
                        }
                        this.stepThreshold = threshold;
                    }
                }
            }
        }
        // Kept for every event, including the first, so the next comparison has a baseline.
        this.lastMagnitude = magnitude;
    }
}
