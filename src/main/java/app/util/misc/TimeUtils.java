/*
 * Computes elapsed seconds since an epoch-second timestamp, formats milliseconds as minutes and
 * seconds, and builds file names stamped with the current time.
 */
package app.util.misc;

import app.codec.MediaUtils;
import app.dispatch.StringBuilderHelper;
import logging.Logger2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

//持续时间（如活动时间、运动时显示的分、秒等）的格式化方法, 生成带时间戳的文件名
public abstract class TimeUtils {
    /**
     * Gives year, month, day, an underscore, then 24-hour hours, minutes, seconds and milliseconds
     * padded to at least two digits.
     */
    public static final SimpleDateFormat FILE_NAME_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmssSS");
    //计算当前时间与指定时间戳的秒数差
    public static int secondsSince(long timestamp/*s*/) {
        try {
            // Keeping the first ten characters of the 13-digit millisecond value drops its last
            // three digits and leaves the current epoch seconds.
            long nowSeconds = MediaUtils.toLongSafe(String.valueOf(System.currentTimeMillis()).substring(0, 10));
            // Math.abs makes the result positive for future timestamps too; any exception, such as
            // a parse failure, returns -1.
            return (int) Math.abs(nowSeconds - timestamp);
        } catch (Exception e) {
            Logger2.logError(e, new StringBuilder("error"), "TAG");
            return -1;
        }
    }
    //将时间转换为 分钟和秒 : ms -> "mm:ss"
    public static String formatDuration(long duration) {
        // Seconds are total seconds minus whole minutes: 125000 ms gives 2 minutes and 125 - 120 =
        // 5, so "02:05". At 100 minutes or more, the minutes field prints three digits.
        return String.format(
                Locale.getDefault(), "%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        );
    }
    //传入前缀生成文件名(prefix + 时间戳)
    public static String createFileName(String prefix) {
        // The name is the prefix followed directly by the formatted current time, with no
        // separator added.
        Date now = new Date();
        return StringBuilderHelper.r(prefix).append(FILE_NAME_FORMAT.format(now)).toString();
    }
}
