/*
 * Builds a GMTDate from a millisecond timestamp, or from the current time when it is null, by
 * reading each field from a Calendar fixed to GMT.
 */
package gmt;

import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 在特定时区获取对应时间
 */
public abstract class GMTDateKt {
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    public static final GMTDate toGMTDate(Long timestamp) {
        Calendar calendar = Calendar.getInstance(GMT, Locale.ROOT);
        Intrinsics.checkNotNull(calendar);
        if (timestamp != null) {
            calendar.setTimeInMillis(timestamp);
        }

        // Calendar fields 15 and 16 are the zone and daylight offsets. Both are 0 in GMT, so the
        // stored timestamp equals the input.
        int zoneOffset = calendar.get(15) + calendar.get(16);
        int seconds = calendar.get(13);
        int minutes = calendar.get(12);
        int hours = calendar.get(11);
        // Calendar counts Sunday as 1 and Monday as 2. (d + 5) % 7 maps Monday to 0 and Sunday to
        // 6, matching WeekDay's Monday-first order.
        WeekDay dayOfWeek = WeekDay.values()[(calendar.get(7) + 7 - 2) % 7];
        int dayOfMonth = calendar.get(5);
        int dayOfYear = calendar.get(6);
        // Calendar months start at 0 for January, so they index Month.values() directly.
        Month month = Month.values()[calendar.get(2)];
        int year = calendar.get(1);
        return new GMTDate(seconds, minutes, hours, dayOfWeek, dayOfMonth, dayOfYear, month, year, calendar.getTimeInMillis() + zoneOffset);
    }
}
