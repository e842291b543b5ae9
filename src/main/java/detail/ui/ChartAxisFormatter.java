/*
 * Supplies MPAndroidChart axis labels for six screens from one ValueFormatter. The type code given
 * at construction picks the labeling rule and the screen class the target is cast to. Week screens
 * look labels up by index, and sleep screens turn minute offsets into clock hours counted from a
 * start hour. Sport screens print either minutes and seconds or a two-decimal number.
 */
package detail.ui;

import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.bean.TriathlonInfo;
import com.dradanor.orunningplus.function.details.bodyCompositionDetails.week.BodyCompositionWeekFragment;
import com.dradanor.orunningplus.function.details.sleepDetails.month.SleepDetailMonthFragment;
import com.dradanor.orunningplus.function.details.sleepDetails.week.SleepDetailWeekFragment;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.details.sportDetails.SportTriathlonDetailsActivity;
import com.dradanor.orunningplus.function.details.weightDetails.week.WeightDetailWeekFragment;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import com.github.mikephil.charting.components.AxisBase;

import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.collections.ArraysKt;

public final class ChartAxisFormatter extends ValueFormatter {
    public final int type;
    public final Object target;

    public ChartAxisFormatter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final String getAxisLabel(float f, AxisBase axis) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                {
                    // (int) f truncates, so 2.9 reads weekLabels[2]. getOrNull returns null for a
                    // negative or too-large index, and the raw float is shown instead, for example
                    // "7.0" with seven labels.
                    String label = (String) ArraysKt.getOrNull(((BodyCompositionWeekFragment) obj).weekLabels, (int) f);
                    return label == null ? String.valueOf(f) : label;
                }
            case 1:
                {
                    // Axis values are minutes; labels are hours shifted by the start hour
                    SleepDetailMonthFragment fragment = (SleepDetailMonthFragment) obj;
                    // The zero point is exactly the start hour, returned before any division.
                    if (f == 0.0F) {
                        return fragment.startHour + fragment.hourUnit;
                    }
                    // Example: startHour 22 and f 180 give hours 3.0. Then 24 - 3 - 22 = -1 is
                    // below zero, so the label is 22 + 3 - 24 = 1.
                    float hours = f / 60;
                    int startHour = fragment.startHour;
                    int hour;
                    // When start hour plus elapsed hours passes 24, the label wraps past midnight:
                    // start hour plus elapsed hours minus 24.
                    if (24 - hours - startHour < 0.0F) {
                        hour = startHour + (int) hours - 24;
                    } else {
                        // Example: startHour 20 and f 120 give 24 - 2 - 20 = 2, which is not below
                        // zero. Whole hours 2 does not exceed 20, so the label is 20 + 2 = 22.
                        int wholeHours = (int) f / 60;
                        hour = wholeHours <= startHour ? startHour + wholeHours : (int) hours;
                    }
                    return hour + fragment.hourUnit;
                }
            case 2:
                {
                    // Same hour arithmetic as the month case, applied to SleepDetailWeekFragment's
                    // startHour and hourUnit. A change to one case has to be mirrored in the
                    // other.
                    SleepDetailWeekFragment fragment = (SleepDetailWeekFragment) obj;
                    if (f == 0.0F) {
                        return fragment.startHour + fragment.hourUnit;
                    }
                    float hours = f / 60;
                    int startHour = fragment.startHour;
                    int hour;
                    if (24 - hours - startHour < 0.0F) {
                        hour = startHour + (int) hours - 24;
                    } else {
                        int wholeHours = (int) f / 60;
                        hour = wholeHours <= startHour ? startHour + wholeHours : (int) hours;
                    }
                    return hour + fragment.hourUnit;
                }
            case 3:
                {
                    // Types 4 and 6 show a value in the current distance unit, the others minutes and seconds
                    SportDetailsActivity activity = (SportDetailsActivity) obj;
                    SportModel sportModel = activity.sportModel;
                    // A null sportModel fails both model checks, so it falls into the
                    // minutes-and-seconds format.
                    if (!(sportModel != null && sportModel.getModel() == 4)
                            && !(sportModel != null && sportModel.getModel() == 6)) {
                        // The sign is dropped, so both 125 and -125 give 2 whole minutes and 125 %
                        // 60 = 5 seconds, printed as 2'05".
                        float abs = Math.abs(f);
                        float secondsPerMinute = 60;
                        return (int) (abs / secondsPerMinute) + "'"
                                + String.format("%02d", (int) (abs % secondsPerMinute)) + "\"";
                    }
                    // CURR_UNIT of 0 prints the value unchanged; any other setting multiplies by
                    // 0.6213712 first, so 10 becomes "10.00" or "6.21".
                    return SharedPrefUtils.getInt("CURR_UNIT", 0) == 0
                            ? String.format("%.2f", Float.valueOf(f))
                            : String.format("%.2f", Float.valueOf(f * 0.6213712F));
                }
            case 4:
                {
                    SportTriathlonDetailsActivity activity = (SportTriathlonDetailsActivity) obj;
                    TriathlonInfo triathlonInfo = activity.triathlonInfo;
                    // Mirrors the sport case using the triathlon record's model. A null
                    // triathlonInfo also takes the minutes-and-seconds path.
                    if (!(triathlonInfo != null && triathlonInfo.getModel() == 4)
                            && !(triathlonInfo != null && triathlonInfo.getModel() == 6)) {
                        float abs = Math.abs(f);
                        float secondsPerMinute = 60;
                        return (int) (abs / secondsPerMinute) + "'"
                                + String.format("%02d", (int) (abs % secondsPerMinute)) + "\"";
                    }
                    return SharedPrefUtils.getInt("CURR_UNIT", 0) == 0
                            ? String.format("%.2f", Float.valueOf(f))
                            : String.format("%.2f", Float.valueOf(f * 0.6213712F));
                }
            default:
                {
                    // Same truncated index lookup and float fallback as case 0, against
                    // WeightDetailWeekFragment's weekLabels.
                    String label = (String) ArraysKt.getOrNull(((WeightDetailWeekFragment) obj).weekLabels, (int) f);
                    return label == null ? String.valueOf(f) : label;
                }
        }
    }
}
