package androidx.health.connect.client.records;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The current local time as "yyyy-MM-dd HH:mm:ss" (the time a request log entry is stamped with). */
public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
