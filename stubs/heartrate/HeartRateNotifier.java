// Stand-in for the YC watch SDK's hook that tells the realtime ECG observer (EcgAnalyzer.observer)
// that a new heart rate was recorded: the observer is run when it is a step to run.
package heartrate;

public final class HeartRateNotifier {
    public static void refresh(Object observer) {
        if (observer instanceof Runnable) {
            ((Runnable) observer).run();
        }
    }
}
