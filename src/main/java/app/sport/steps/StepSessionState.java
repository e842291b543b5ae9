/*
 * Timing and step count shared with StepDetector, plus the screen target to update.
 */
package app.sport.steps;

import com.dradanor.orunningplus.function.main.startSport.SportActivityHolder;

public final class StepSessionState {

    public int stepCount = 0;
    public long previousStepTimeMs;
    public long stepTimeMs;
    public SportActivityHolder stepTarget;
}
