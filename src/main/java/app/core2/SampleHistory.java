/*
 * Collects incoming samples into shared static lists: addSample clamps each one to plus or minus
 * limit, appends it to values and to the caller's list, and widens maxValue or minValue.
 */
package app.core2;

import java.util.ArrayList;

public abstract class SampleHistory {
    public static final ArrayList pendingList = new ArrayList<>();
    public static final ArrayList values = new ArrayList<>();
    public static int maxValue;
    public static int minValue;
    public static int counter;
    public static int limit = 55000;
    public static float threshold;
    public static float smoothing;

    public static final int capacity = 250;
    public static final ArrayList history = new ArrayList<>();

    public static void addSample(int sample, ArrayList smoothedValues) {
        int clampedSample = sample;
        // With limit at 55000, a sample of 60000 is stored as 55000 and -70000 as -55000.
        if (clampedSample > limit) {
            clampedSample = limit;
        }
        if (clampedSample < -limit) {
            clampedSample = -limit;
        }

        // Until the history holds enough entries, zeros are recorded instead of the sample.
        if (values.size() < capacity + 0) {
            values.add(0);
            smoothedValues.add(0);
        } else {
            values.add(clampedSample);
            smoothedValues.add(clampedSample);

            // The else-if means one sample moves at most one bound; both start at zero.
            if (clampedSample > maxValue) {
                maxValue = clampedSample;
            } else if (clampedSample < minValue) {
                minValue = clampedSample;
            }
        }
    }
}
