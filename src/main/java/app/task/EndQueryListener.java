package app.task;

/**
 * Text of the sleep state codes SleepModel2 keeps unboxed (1, 2 or 3 as the watch's history record
 * gives them), for its toString.
 */
public final class EndQueryListener {
    private EndQueryListener() {
    }

    public static String getSleepState(int code) {
        return "SleepState(value=" + code + ")";
    }
}
