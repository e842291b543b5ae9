/*
 * Process-wide static slots: a shared millisecond timestamp format, a singleton reference, the
 * last tag, the application context, the cache directory and the log file.
 */
package app.core2;

import android.content.Context;

import java.io.File;
import java.text.SimpleDateFormat;

public final class AppState {
    public static final SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
    public static AppState instance;
    public static String lastTag;
    public static Context appContext;
    public static File cacheDir;
    public static File logFile;
}
