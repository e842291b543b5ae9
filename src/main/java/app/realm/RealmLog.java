/*
 * Adapts Realm logging to Android's Log under the fixed tag "REALM". A message is first formatted
 * with its arguments, then sent to printLog whole or, when long, in pieces split at line breaks
 * and capped in length. printLog picks the Android call from the numeric level priority.
 */
package app.realm;

import android.util.Log;

import io.realm.kotlin.log.LogLevel;
import io.realm.kotlin.log.RealmLogger;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class RealmLog implements RealmLogger {
    
    public final String tag;

    public RealmLog(LogLevel level) {
        tag = "REALM";
    }

    public final void log(LogLevel logLevel, String message, Object... objArr) {
        Intrinsics.checkNotNullParameter(objArr, "args");
        int level = logLevel.priority();
        final Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
        CharSequence text = (CharSequence) message;
        // A null or empty message is logged as an empty string, and its arguments are ignored.
        if (text == null || text.length() == 0) {
            message = "";
        } else {
            Object[] args = (Object[]) copyOf;
            // Formatting only happens when arguments are given, so a message containing a bare %
            // with no arguments is logged verbatim.
            if (args.length != 0) {
                Object[] objArr2 = (Object[]) copyOf;
                Object[] copyOf2 = Arrays.copyOf(objArr2, objArr2.length);
                Locale locale = Locale.US;
                Object[] copyOf3 = Arrays.copyOf(copyOf2, copyOf2.length);
                message = String.format(locale, message, Arrays.copyOf(copyOf3, copyOf3.length));
                Intrinsics.checkNotNullExpressionValue(message, "format(locale, this, *args)");
            }
        }
        if (((String) message).length() < 4000) {
            printLog(level, (String) message);
            return;
        }
        // Long messages are split at line breaks and into chunks of at most 4000 characters.
        int length = ((String) message).length();
        int startIndex = 0;
        // Example: a 9000-character message without newlines is logged as [0,4000), [4000,8000),
        // [8000,9000), after which startIndex becomes 9001 and the loop ends.
        while (startIndex < length) {
            int lineEnd = StringsKt.indexOf((String) message, '\n', startIndex, false);
            if (lineEnd == -1) {
                lineEnd = length;
            }
            while (true) {
                int duration = Math.min(lineEnd, startIndex + 4000);
                String message1 = ((String) message).substring(startIndex, duration);
                Intrinsics.checkNotNullExpressionValue(message1, "this as java.lang.String…ing(startIndex, endIndex)");
                printLog(level, message1);
                if (duration >= lineEnd) {
                    // Adding one skips the newline itself, so line breaks never appear in the
                    // logged pieces; a line longer than 4000 characters continues from duration
                    // without skipping anything.
                    startIndex = duration + 1;
                    break;
                } else {
                    startIndex = duration;
                }
            }
        }
    }

    public final void printLog(int level, String message) {
        // Priorities at or below TRACE go to verbose, and DEBUG and WTF use their dedicated calls.
        // Any other priority is passed straight to Log.println as the Android priority.
        if (level <= LogLevel.TRACE.priority()) {
            Log.v(this.tag, message);
        } else if (level == LogLevel.DEBUG.priority()) {
            Log.d(this.tag, message);
        } else if (level == LogLevel.WTF.priority()) {
            Log.wtf(this.tag, message);
        } else {
            Log.println(level, this.tag, message);
        }
    }
}
