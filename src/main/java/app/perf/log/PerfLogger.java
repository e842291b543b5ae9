/*
 * Gates Android logcat output behind one enabled flag, with every message sent under the same tag.
 * getInstance lazily builds one shared logger, and its constructor lazily creates the shared
 * LogUtil settings object in the same way. The flag starts false, so every log method returns
 * without formatting or logging anything until a caller sets enabled to true.
 */
package app.perf.log;

import android.util.Log;

import java.util.Locale;

public final class PerfLogger {
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully constructed logger
     * published by another thread.
     */
    public static volatile PerfLogger instance;
    public final LogUtil settings;
    public boolean enabled = false;

    public PerfLogger() {
        LogUtil logUtil;
        // Locking on the LogUtil class lets only one first-time caller create LogUtil.instance, so
        // every logger shares the same settings object.
        synchronized (LogUtil.class) {
            if (LogUtil.instance == null) {
                LogUtil.instance = new LogUtil(0);
            }
            logUtil = LogUtil.instance;
        }
        settings = logUtil;
    }

    public static PerfLogger getInstance() {
        // Double-checked locking: the outer check skips the lock once the logger exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (PerfLogger.class) {
                if (instance == null) {
                    instance = new PerfLogger();
                }
            }
        }
        return instance;
    }

    public final void logDebug(String msg) {
        if (enabled) {
            settings.getClass();
            Log.d("FirebasePerformance", msg);
        }
    }

    public final void logDebugFormat(String msg, Object... args) {
        if (enabled) {
            // Locale.ENGLISH keeps numbers formatted the same on every device locale. Formatting
            // runs only inside the enabled check, so a disabled call costs just the flag test.
            String formattedMsg = String.format(Locale.ENGLISH, msg, args);
            settings.getClass();
            Log.d("FirebasePerformance", formattedMsg);
        }
    }

    public final void logError(String msg, Object... args) {
        if (enabled) {
            // Same formatting as the other formatted methods, but sent at error level. A format
            // string that does not match its arguments throws from String.format only while
            // logging is enabled.
            String formattedMsg = String.format(Locale.ENGLISH, msg, args);
            settings.getClass();
            Log.e("FirebasePerformance", formattedMsg);
        }
    }

    public final void logInfo(String msg, Object... args) {
        if (enabled) {
            String formattedMsg = String.format(Locale.ENGLISH, msg, args);
            settings.getClass();
            Log.i("FirebasePerformance", formattedMsg);
        }
    }

    /**
     * Takes the message as is with no formatting, so a '%' in msg is logged literally, unlike
     * logWarnFormat.
     */
    public final void logWarn(String msg) {
        if (enabled) {
            settings.getClass();
            Log.w("FirebasePerformance", msg);
        }
    }

    public final void logWarnFormat(String msg, Object... args) {
        if (enabled) {
            String formattedMsg = String.format(Locale.ENGLISH, msg, args);
            settings.getClass();
            Log.w("FirebasePerformance", formattedMsg);
        }
    }
}
