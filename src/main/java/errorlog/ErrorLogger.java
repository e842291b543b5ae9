package errorlog;

import logging.Logger2;

/** Logs a caught error with its message (the profile pages' conversion failures). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(String message, Throwable error) {
        Logger2.logException(message, error);
    }
}
