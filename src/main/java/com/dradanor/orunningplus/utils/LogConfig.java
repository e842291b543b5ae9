package com.dradanor.orunningplus.utils;

/**
 * Shared logging switches and constants.
 */
public abstract class LogConfig {

  public static final String NULL_OBJECT_MESSAGE = "Log with a null object;";

  public static boolean logEnabled = true;

  /**
   * Log标签
   */
  public static final String TAG = "Slog";

  /** The same tag under the name the Google Fit history reads. */
  public static final String tag = TAG;

  public static final boolean verboseEnabled = true;
  public static final int STACK_DEPTH = 2;
  public static boolean printStackEnabled = true;

  /**
   * Platform line separator, which may be null if the property is not set.
   */
  public static final String LINE_SEPARATOR = System.getProperty("line.separator");

  /** Writes msg to the app log (Logger2). */
  public static void showLog(String msg) {
    logging.Logger2.log(msg);
  }

  /** The other names the screens log through (debug and error levels). */
  public static void log(Object msg) {
    logging.Logger2.log(msg);
  }

  /** The same under a tag of the caller's choosing. */
  public static void log(Object msg, String tag) {
    logging.Logger2.log(msg, tag);
  }

  public static void d(Object msg) {
    logging.Logger2.log(msg);
  }

  public static void loge(Object msg) {
    logging.Logger2.error(msg);
  }

  public static void v(Object... msg) {
    logging.Logger2.log(java.util.Arrays.toString(msg));
  }

  public static void e(Object... msg) {
    logging.Logger2.error(java.util.Arrays.toString(msg));
  }

  /** A line for the log file of the BLE log (ToastHelper.logToFile), also written to Logcat. */
  public static void writeLogToFile(String msg) {
    app.util2.ToastHelper.logToFile(msg);
  }

  /** An error with its cause. */
  public static void logError(Throwable e, Object msg) {
    logging.Logger2.error(e, String.valueOf(msg));
  }
}
