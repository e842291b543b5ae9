package sdklog;

/**
 * A log sink an SDK writes its messages to (level, tag, message).
 */
public interface SdkLogger {
    void log(int level, String tag, String msg);
}
