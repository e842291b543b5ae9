package app.perf.log;

/**
 * The shared log settings PerfLogger holds; one instance, created by PerfLogger under the class lock.
 */
public final class LogUtil {
    public static LogUtil instance;

    public LogUtil(int flags) {
    }
}
