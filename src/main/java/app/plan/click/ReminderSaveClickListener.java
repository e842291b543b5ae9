/*
 * Handles the two buttons of the plan reminders screen: id 0 closes it unchanged, and any other id
 * saves the reminder settings and closes it. Saving compares the reminder hour and minute held by
 * the activity with those in shared preferences. Only on a difference does it rewrite calendar
 * events over the plan's first weeks: a delete pass at the stored time, then an add pass at the
 * new time on the weekdays set in the "select_weeks_date" bit mask. The switch, hour and minute
 * are written back only after both passes, so the delete pass still sees the old time.
 */
package app.plan.click;

import app.resources.StringResources;

import android.view.View;

import com.obvelio.fundo.dfu.DfuUtils;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.plan.PlanSettingRemindersActivity;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.CalendarEventHelper;
import com.dradanor.orunningplus.utils.CalendarResultCallback;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.utils.TimeUtils;

import kotlin.Lazy;
import logging.Logger2;

import io.reactivex.internal.util.ViewClickListener;

import java.util.Calendar;
import java.util.Date;

public final class ReminderSaveClickListener implements View.OnClickListener {

    /**
     * 0 selects the close-without-saving branch; every other value runs the save branch.
     */
    public final int id;

    /**
     * Supplies the values the save reads (reminderHour, reminderMinute, timeSwitchEnabled,
     * planContent) and the isBitSet test. It also serves as the context for the calendar calls and
     * is finished on both branches.
     */
    public final PlanSettingRemindersActivity activity;

    public ReminderSaveClickListener(PlanSettingRemindersActivity planSettingRemindersActivity, int id) {
        this.id = id;
        this.activity = planSettingRemindersActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Lazy configHolder;
        int action = this.id;
        PlanSettingRemindersActivity this$0 = this.activity;
        switch (action) {
            case 0:
                int defaultValue = PlanSettingRemindersActivity.defaultValue;
                // Leaves without touching preferences or the calendar.
                this$0.finish();
                return;
            default:
                int defaultValue2 = PlanSettingRemindersActivity.defaultValue;
                // Calendar reminders are only rebuilt when the reminder time changed
                if (SharedPrefUtils.getInt("reminder_time_plan_hour", 8) != this$0.reminderHour || SharedPrefUtils.getInt("reminder_time_plan_minute", 0) != this$0.reminderMinute) {
                    // Bit k of the mask is read through isBitSet for k from 0 to 6. In this first
                    // pass the flags only feed the log line below; the delete loop ignores them.
                    int weekMask = SharedPrefUtils.getInt("select_weeks_date", 0);
                    boolean selected0 = this$0.isBitSet(0, weekMask);
                    boolean selected1 = this$0.isBitSet(1, weekMask);
                    boolean selected2 = this$0.isBitSet(2, weekMask);
                    boolean selected3 = this$0.isBitSet(3, weekMask);
                    boolean selected4 = this$0.isBitSet(4, weekMask);
                    boolean selected5 = this$0.isBitSet(5, weekMask);
                    boolean selected6 = this$0.isBitSet(6, weekMask);
                    Calendar startCalendar = Calendar.getInstance();
                    Calendar endCalendar = Calendar.getInstance();
                    // The plan start is stored as a long (default 0). Its decimal string is handed
                    // to TimeUtils.dateUtils.parseDate, and the same read repeats for each of the
                    // three calendars built from it.
                    startCalendar.setTime(TimeUtils.dateUtils.parseDate(String.valueOf(SharedPrefUtils.getLong("training_start_time", 0L))));
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    long startTime = SharedPrefUtils.getLong("training_start_time", 0L);
                    long time = new Date().getTime();
                    // Trace line with the raw stored start value and the current time in
                    // milliseconds; it has no effect on the events.
                    StringBuilder message = new StringBuilder("输出getSecondTimestampTwo=").append(startTime).append("+");
                    message.append(time);
                    Logger2.log(message.toString());
                    endCalendar.setTime(startCalendar.getTime());
                    // Field 5 is Calendar.DATE, so this copy sits 28 days after the start, the
                    // same span the delete loop counts out with its own counter.
                    endCalendar.add(5, 28);
                    Calendar eventCalendar = Calendar.getInstance();
                    // startOfDay gives midnight of the start day. Fields 10 (HOUR) and 12 (MINUTE)
                    // then add the stored hour and minute, which default to 8 and 0. The deletes
                    // therefore look at the previously saved time, by the same formula the add
                    // pass uses for the new time. Example: stored 7 and 30 give 07:30.
                    eventCalendar.setTime(TimeUtils.startOfDay(startCalendar.getTime()));
                    eventCalendar.add(10, SharedPrefUtils.getInt("reminder_time_plan_hour", 8));
                    eventCalendar.add(12, SharedPrefUtils.getInt("reminder_time_plan_minute", 0));
                    StringBuilder sb = new StringBuilder();
                    sb.append("输出day22==$+");
                    // The flags are logged in the order 2, 3, 5, 4, 6, 1, 0, not in bit order.
                    ViewClickListener.appendFlags(sb, selected2, "++", selected3, "+");
                    ViewClickListener.appendFlags(sb, selected5, "+", selected4, "+");
                    ViewClickListener.appendFlags(sb, selected6, "+", selected1, "+");
                    sb.append(selected0);
                    Logger2.log(sb.toString());
                    int day = 0;
                    // The day is advanced before each round, so the deletes cover start+1 through
                    // start+28 days and never the start day itself. Example: a start on Wednesday
                    // the 3rd of a 31-day month gives a first delete on Thursday the 4th and a
                    // last one on Wednesday the 31st.
                    while (day < 28) {
                        eventCalendar.add(5, 1);
                        configHolder = CalendarEventHelper.calendarLazy;
                        CalendarEventHelper helper = RealmUpdateManager.getCalendarEventHelper();
                        String title = ResourceUtils.getString(StringResources.plan_running_day);
                        // The four deletes per day differ only in content: the activity's
                        // planContent, then the competitive_content1, beginner_content2 and
                        // beginner_content1 strings. All four share the plan_running_day title and
                        // the same time.
                        String planContent = this$0.planContent;
                        long timeInMillis = eventCalendar.getTimeInMillis();
                        CalendarResultCallback callback = ViewClickListener.createCallback(0, helper);
                        // getClass() throws NullPointerException when the helper is null, so a
                        // missing helper ends the click with that exception before the delete
                        // call.
                        helper.getClass();
                        // The old events are deleted from every day, one for each of the four
                        // plan texts, with callback tags 0 to 3. The deletes ignore the weekday mask.
                        CalendarEventHelper.deleteCalendarEvent(this$0, title, planContent, timeInMillis, callback);
                        CalendarEventHelper helper2 = RealmUpdateManager.getCalendarEventHelper();
                        String title2 = ResourceUtils.getString(StringResources.plan_running_day);
                        String planContent2 = ResourceUtils.getString(StringResources.plan_competitive_content1);
                        long timeInMillis2 = eventCalendar.getTimeInMillis();
                        CalendarResultCallback callback2 = ViewClickListener.createCallback(1, helper2);
                        helper2.getClass();
                        CalendarEventHelper.deleteCalendarEvent(this$0, title2, planContent2, timeInMillis2, callback2);
                        CalendarEventHelper helper3 = RealmUpdateManager.getCalendarEventHelper();
                        String title3 = ResourceUtils.getString(StringResources.plan_running_day);
                        String planContent3 = ResourceUtils.getString(StringResources.plan_beginner_content2);
                        long timeInMillis3 = eventCalendar.getTimeInMillis();
                        CalendarResultCallback callback3 = ViewClickListener.createCallback(2, helper3);
                        helper3.getClass();
                        CalendarEventHelper.deleteCalendarEvent(this$0, title3, planContent3, timeInMillis3, callback3);
                        CalendarEventHelper helper4 = RealmUpdateManager.getCalendarEventHelper();
                        String title4 = ResourceUtils.getString(StringResources.plan_running_day);
                        String planContent4 = ResourceUtils.getString(StringResources.plan_beginner_content1);
                        long timeInMillis4 = eventCalendar.getTimeInMillis();
                        CalendarResultCallback callback4 = ViewClickListener.createCallback(3, helper4);
                        helper4.getClass();
                        CalendarEventHelper.deleteCalendarEvent(this$0, title4, planContent4, timeInMillis4, callback4);
                        day++;
                    }
                    // The mask is read again, and these flags decide which weekdays get new
                    // events. With a mask of 0 (the default when nothing is stored) the add pass
                    // creates nothing, while the deletes above have still run.
                    int weekMask2 = SharedPrefUtils.getInt("select_weeks_date", 0);
                    boolean reminderDay0 = this$0.isBitSet(0, weekMask2);
                    boolean reminderDay1 = this$0.isBitSet(1, weekMask2);
                    boolean reminderDay2 = this$0.isBitSet(2, weekMask2);
                    boolean reminderDay3 = this$0.isBitSet(3, weekMask2);
                    boolean reminderDay4 = this$0.isBitSet(4, weekMask2);
                    boolean reminderDay5 = this$0.isBitSet(5, weekMask2);
                    boolean reminderDay6 = this$0.isBitSet(6, weekMask2);
                    Calendar startCalendar2 = Calendar.getInstance();
                    Calendar endCalendar2 = Calendar.getInstance();
                    startCalendar2.setTime(TimeUtils.dateUtils.parseDate(String.valueOf(SharedPrefUtils.getLong("training_start_time", 0L))));
                    endCalendar2.setTime(startCalendar2.getTime());
                    endCalendar2.add(5, 28);
                    Calendar eventCalendar2 = Calendar.getInstance();
                    // Midnight of the start day plus the newly picked hour and minute (the stored
                    // ones are the old time the first loop cleared). It is a separate Calendar, so
                    // the first loop's advance does not affect it.
                    eventCalendar2.setTime(TimeUtils.startOfDay(startCalendar2.getTime()));
                    // The new hour and minute are offsets from midnight, so 18 and 45 give 18:45
                    // on the start day. The loop then moves this forward one date at a time and
                    // keeps the clock time.
                    eventCalendar2.add(10, this$0.reminderHour);
                    eventCalendar2.add(12, this$0.reminderMinute);
                    String lineSeparator2 = LogConfig.LINE_SEPARATOR;
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("输出day22==$+");
                    ViewClickListener.appendFlags(sb2, reminderDay2, "++", reminderDay3, "+");
                    ViewClickListener.appendFlags(sb2, reminderDay5, "+", reminderDay4, "+");
                    ViewClickListener.appendFlags(sb2, reminderDay6, "+", reminderDay1, "+");
                    sb2.append(reminderDay0);
                    Logger2.log(sb2.toString());
                    // calendar3 only supplies the start's weekday. DAY_OF_WEEK (field 7) is 1 for
                    // Sunday up to 7 for Saturday whatever setFirstDayOfWeek says, so setting
                    // Monday (2) here leaves that value unchanged.
                    Calendar calendar3 = Calendar.getInstance();
                    calendar3.setTime(TimeUtils.dateUtils.parseDate(String.valueOf(SharedPrefUtils.getLong("training_start_time", 0L))));
                    calendar3.setFirstDayOfWeek(2);
                    int startDayOfWeek = calendar3.get(7);
                    int lastDay = 28 - 1;
                    // dayCount = 27 - startWeekday lies between 20 and 26, so the check below
                    // always passes, and the loop runs dayCount + 1 days. A Sunday start (1) gives
                    // 27 days, a Wednesday start (4) 24 and a Saturday start (7) 21. In each case
                    // the last day visited is a Saturday, one to seven days short of the 28 the
                    // delete pass covered.
                    int dayCount = lastDay - startDayOfWeek;
                    if (dayCount >= 0) {
                        int dayIndex = 0;
                        while (true) {
                            // Advanced before the checks, so the first candidate day is the day
                            // after the start, as in the delete pass.
                            eventCalendar2.add(5, 1);
                            // Day number depends on the user's week-start setting
                            int dayOfWeek = eventCalendar2.get(7);
                            // Format 0 adds 1, which gives 2 for Sunday up to 8 for Saturday.
                            // Formats 1 and 2 keep 1 to 7. Any other stored value keeps 1 to 7 but
                            // matches none of the checks below, so it adds no events. The format
                            // is read from preferences again at each check.
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 0) {
                                // Changing the first day of the week does not change what get(7)
                                // returns, so only the +1 on the next line shifts the value.
                                eventCalendar2.setFirstDayOfWeek(1);
                                dayOfWeek = eventCalendar2.get(7) + 1;
                            } else if (SharedPrefUtils.getInt("time_format_week", 2) == 1) {
                                dayOfWeek = eventCalendar2.get(7);
                            }
                            // Each selected day gets a five-minute calendar event
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 0 && reminderDay0 && dayOfWeek == 2) {
                                // Bit 0 against 2 means Sunday (1) plus the format-0 shift. Every
                                // format-0 check compares bit k with k + 2, and formats 1 and 2
                                // compare it with k + 1, so in every format bit k means
                                // DAY_OF_WEEK k + 1. Example: a Tuesday is 3, format 0 makes it 4,
                                // and that matches bit 2.
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                // The title comes from the same plan_running_day resource as in
                                // the delete pass, here read through DfuUtils.getString with the
                                // application helper as first argument.
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                // Start is the current eventCalendar2 time and end is 300000 ms
                                // later. Each branch passes createCallback a tag of its own: 19
                                // and 22 to 27 for format 0, 28, 29 and 9 to 13 for format 1, and
                                // 14 to 18, 20 and 21 for format 2.
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(19, eventHelper));
                            }
                            // Bit 6 against 8: Saturday is 7, plus the format-0 shift.
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 0 && reminderDay6 && dayOfWeek == 8) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(22, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 0 && reminderDay1 && dayOfWeek == 3) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(23, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 0 && reminderDay2 && dayOfWeek == 4) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(24, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 0 && reminderDay3 && dayOfWeek == 5) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(25, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 0 && reminderDay4 && dayOfWeek == 6) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(26, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 0 && reminderDay5 && dayOfWeek == 7) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(27, eventHelper));
                            }
                            // Format 1 uses the raw DAY_OF_WEEK, so bit k is compared with k + 1
                            // directly, starting with Sunday at 1.
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 1 && reminderDay0 && dayOfWeek == 1) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(28, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 1 && reminderDay6 && dayOfWeek == 7) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(29, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 1 && reminderDay1 && dayOfWeek == 2) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(9, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 1 && reminderDay2 && dayOfWeek == 3) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(10, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 1 && reminderDay3 && dayOfWeek == 4) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(11, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 1 && reminderDay4 && dayOfWeek == 5) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(12, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 1 && reminderDay5 && dayOfWeek == 6) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), eventCalendar2.getTimeInMillis() + 300000, ViewClickListener.createCallback(13, eventHelper));
                            }
                            // In format 2, bit 0 (Sunday) is paired with day 1 and bit 6 (Saturday)
                            // with day 7.
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 2 && reminderDay0 && dayOfWeek == 1) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), 300000 + eventCalendar2.getTimeInMillis(), ViewClickListener.createCallback(14, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 2 && reminderDay6 && dayOfWeek == 7) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), 300000 + eventCalendar2.getTimeInMillis(), ViewClickListener.createCallback(15, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 2 && reminderDay1 && dayOfWeek == 2) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), 300000 + eventCalendar2.getTimeInMillis(), ViewClickListener.createCallback(16, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 2 && reminderDay2 && dayOfWeek == 3) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), 300000 + eventCalendar2.getTimeInMillis(), ViewClickListener.createCallback(17, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 2 && reminderDay3 && dayOfWeek == 4) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), 300000 + eventCalendar2.getTimeInMillis(), ViewClickListener.createCallback(18, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 2 && reminderDay4 && dayOfWeek == 5) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), 300000 + eventCalendar2.getTimeInMillis(), ViewClickListener.createCallback(20, eventHelper));
                            }
                            if (SharedPrefUtils.getInt("time_format_week", 2) == 2 && reminderDay5 && dayOfWeek == 6) {
                                Lazy holder = CalendarEventHelper.calendarLazy;
                                CalendarEventHelper eventHelper = RealmUpdateManager.getCalendarEventHelper();
                                int titleId = StringResources.plan_running_day;
                                String title = DfuUtils.getString(OSportApplication.helper, titleId, "getContext().resources.getString(id)");
                                CalendarEventHelper.addCalendarEvent(this$0, title, this$0.planContent, eventCalendar2.getTimeInMillis(), 300000 + eventCalendar2.getTimeInMillis(), ViewClickListener.createCallback(21, eventHelper));
                            }
                            // The exit test runs after the day's checks, so the last day, where
                            // dayIndex equals dayCount, still gets its events.
                            if (dayIndex == dayCount) {
                                break;
                            }
                            dayIndex++;
                        }
                    }
                }
                // Reached whether or not the time changed, and the switch alone never triggers the
                // rebuild. Writing the hour and minute only here keeps the earlier comparison and
                // the delete pass working on the previously saved values; on a later save they
                // become the time to delete.
                SharedPrefUtils.putValue(this$0.timeSwitchEnabled, "setting_switch_time_plan");
                SharedPrefUtils.putValue(this$0.reminderHour, "reminder_time_plan_hour");
                SharedPrefUtils.putValue(this$0.reminderMinute, "reminder_time_plan_minute");
                this$0.finish();
                return;
        }
    }
}
