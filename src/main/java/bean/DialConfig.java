package bean;

/** The dial settings of the watch: the sports offered, the status bar items and the pomodoro count. */
public class DialConfig {
    public int sportSelect;
    public int statusBar;
    public int pomodoroCount;

    @Override
    public String toString() {
        return "DialConfig{sportSelect=" + sportSelect + ", statusBar=" + statusBar + ", pomodoroCount=" + pomodoroCount + "}";
    }
}
