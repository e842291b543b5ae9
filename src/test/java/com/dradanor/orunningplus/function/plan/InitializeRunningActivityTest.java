/*
 * Drives the running-plan screens under Robolectric: setting up a plan (start day, weekdays,
 * confirm), its weekly detail view, the Workout tab's plan menu, sharing, the plan overview's
 * units and the reminder time. Plan state passes between screens through SharedPrefUtils keys such
 * as select_weeks_date (a weekday bitmask with bit 0 for Sunday), training_start_time and
 * initialize_plan, and each test starts with them cleared. Several tests move through the screens
 * as a user does: they tap a view, then build the next activity from the intent the previous one
 * started. PhoneCalendar, registered as the calendar provider, keeps the events the app writes in
 * memory, so tests can count and time the runs.
 */
package com.dradanor.orunningplus.function.plan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.Screenshots;
import com.dradanor.orunningplus.databinding.ActivityPlanChangeDaysBinding;
import com.dradanor.orunningplus.databinding.ActivityPlanRemindersBinding;
import com.dradanor.orunningplus.databinding.ActivityPlanSettingBinding;
import com.dradanor.orunningplus.function.PickerDriver;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.settings.SystemSetActivityTest;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.plan.detail.PlanDetailActivity;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import com.dradanor.orunningplus.databinding.ActivityInitializeRunningBinding;
import com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBinding;
import com.dradanor.orunningplus.databinding.ActivityPlanDetailBinding;
import com.dradanor.orunningplus.databinding.ActivityPlanShareBinding;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.function.plan.share.PlanShareActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Setting up a running plan, opened as StartSportClickListener opens it (TodayDataType = plan). */
@RunWith(RobolectricTestRunner.class)
public class InitializeRunningActivityTest {

    /** SharedPrefUtils keeps its store in a static, which outlives one test in Robolectric. */
    @Before
    public void clearPrefs() {
        // commit writes synchronously, unlike apply, so the clear has finished before the test's
        // first read.
        SharedPrefUtils.getPrefs().edit().clear().commit();
    }

    /**
     * Fully sets up (create, start, resume) an InitializeRunningActivity carrying the
     * TodayDataType extra; the tests pass 1 or 0.
     */
    private InitializeRunningActivity open(int plan) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InitializeRunningActivity.class)
                .putExtra("TodayDataType", plan);
        return Robolectric.buildActivity(InitializeRunningActivity.class, intent).setup().get();
    }

    /** Picking Monday and Wednesday and confirming stores the plan level and the weekday mask, then closes. */
    @Test
    public void confirmStoresPlanDays() throws Exception {
        InitializeRunningActivity a = open(1);
        ActivityInitializeRunningBinding b = (ActivityInitializeRunningBinding) a.getMBind();
        // The plan level from the extra is already stored after setup, before anything is
        // confirmed.
        assertEquals(1, SharedPrefUtils.getInt("select_weeks_km_goals", -1));
        b.mondayToggle.performClick();
        b.wednesdayToggle.performClick();
        b.confirmLayout.performClick();
        // Monday is bit 1 and Wednesday bit 3 (Sunday is bit 0), so the stored mask is 2 + 8 = 10.
        assertEquals((1 << 1) | (1 << 3), SharedPrefUtils.getInt("select_weeks_date", 0));
        // Confirm first shows the loading layout; the activity closes only after a pause.
        assertEquals(View.VISIBLE, b.loadingLayout.getVisibility());
        // The set-up's pause runs on its own thread rather than as a looper task, so real time has
        // to pass before idling the main looper can run what that thread queued.
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
    }

    /** The plan's first week starts on the start day, each day labelled with its own weekday; the runs fall on the picked days. */
    @Test
    public void planDetailStartsOnTheStartDay() {
        // plans started on Monday 21 and on Thursday 24 December 2026, running on Tuesdays, Fridays and Sundays
        int[] days = {R.string.reminders_repeat_sun, R.string.reminders_repeat_mon, R.string.reminders_repeat_tue,
                R.string.reminders_repeat_wed, R.string.reminders_repeat_thu, R.string.reminders_repeat_fri, R.string.reminders_repeat_sat};
        // One start falls on a Monday and one on a Thursday, so the test shows that the first row
        // is the start day itself and not the first day of a calendar week.
        for (int startDay : new int[] {21, 24}) {
            Calendar start = Calendar.getInstance();
            // clear() leaves the time fields unset, so the stored start is midnight of the chosen
            // day.
            start.clear();
            start.set(2026, Calendar.DECEMBER, startDay);
            SharedPrefUtils.putValue(start.getTimeInMillis(), "training_start_time");
            // Bits 2, 5 and 0 are Tuesday, Friday and Sunday: 4 + 32 + 1 = 37.
            SharedPrefUtils.putValue((1 << 2) | (1 << 5) | 1, "select_weeks_date");
            PlanDetailActivity a = Robolectric.buildActivity(PlanDetailActivity.class).setup().get();
            RecyclerView week = ((com.dradanor.orunningplus.databinding.ActivityPlanDetailBinding) a.getMBind()).recyclerWeek1;
            // Measuring and laying out the list by hand at 1080 by 4000 px binds view holders for
            // all seven positions; findViewHolderForAdapterPosition returns null for a row that is
            // not laid out.
            week.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            week.layout(0, 0, 1080, 4000);

            String rest = a.getString(R.string.plan_suggested_rest);
            for (int i = 0; i < 7; i++) {
                Calendar day = (Calendar) start.clone();
                day.add(Calendar.DAY_OF_MONTH, i);
                // DAY_OF_WEEK runs from 1 to 7, so subtracting 1 matches both the days array and
                // the bit numbering of the mask.
                int weekday = day.get(Calendar.DAY_OF_WEEK) - 1;   // 0 Sunday
                View row = week.findViewHolderForAdapterPosition(i).itemView;
                // Labels read month/day; the largest day here is 24 + 6 = 30, which stays inside
                // the month, so plain addition gives the expected label.
                assertEquals("12/" + (startDay + i), ((TextView) row.findViewById(R.id.tv_plan_day)).getText().toString());
                assertEquals(a.getString(days[weekday]), ((TextView) row.findViewById(R.id.tv_week_string)).getText().toString());
                boolean run = weekday == 2 || weekday == 5 || weekday == 0;
                // A run day shows content other than the suggested-rest text, and a rest day shows
                // exactly that text; for the Monday start, row 1 is a Tuesday (weekday 2) and so a
                // run.
                assertEquals(run, !rest.equals(((TextView) row.findViewById(R.id.tv_plan_content)).getText().toString()));
            }
        }
    }

    /** The plan's weeks show all seven days: the user scrolls to the last day of the last week and it is on screen. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // rows as tall as their text is drawn
    public void everyWeekShowsItsSevenDays() {
        // This test stores no plan keys, so the screen is built from whatever it does when they
        // are absent.
        PlanDetailActivity a = Robolectric.buildActivity(PlanDetailActivity.class).setup().get();
        // A second of looper time lets the posted layout and draw passes run before the children
        // are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the screen's frames are drawn
        ActivityPlanDetailBinding b = (ActivityPlanDetailBinding) a.getMBind();
        for (RecyclerView week : new RecyclerView[] {b.recyclerWeek1, b.recyclerWeek2, b.recyclerWeek3, b.recyclerWeek4}) {
            // getChildCount counts only rows laid out as views, so 7 means no week dropped a row
            // for lack of room.
            assertEquals(7, week.getChildCount());
        }
        View seventh = b.recyclerWeek4.findViewHolderForAdapterPosition(6).itemView;
        TodaySpecificFragmentTest.tap(a, seventh.findViewById(R.id.tv_plan_content));
        // isShown is true only when the view and every ancestor are visible and attached to a
        // window.
        assertTrue(seventh.findViewById(R.id.tv_week_string).isShown());
    }

    /** With a plan set up, the Workout tab's plan button shows the plan menu in view; its "view plan" opens the plan's weeks. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void planMenuViewPlanOpensPlanDetail() throws Exception {
        SharedPrefUtils.putValue(true, "initialize_plan"); // as DelayedActionThread stores it once the plan is set up
        MainActivity main = TodaySpecificFragmentTest.openMain("DEVICE_CRP", CrpWatchLink.MAC);
        // Two seconds of looper time let the main screen's start-up tasks finish before the tab is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TodaySpecificFragmentTest.tap(main, main.findViewById(R.id.tab_sport));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View menu = main.findViewById(R.id.bnv_plan);
        // Before the plan button is tapped, the menu is in the layout but not shown.
        assertFalse(menu.isShown());
        TodaySpecificFragmentTest.tap(main, main.findViewById(R.id.iv_add_sport_old));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(menu.isShown());
        Rect seen = new Rect(); // unscrolled, the menu shows whole inside the window
        assertTrue(menu.getGlobalVisibleRect(seen));
        // On failure the message gives the visible rect and the full height; to pass, the menu
        // must be unclipped, of non-zero height, and must end no lower than the bottom of the
        // decor view.
        assertTrue(seen + " of " + menu.getHeight() + " px", seen.height() == menu.getHeight() && menu.getHeight() > 0
                && seen.bottom <= main.getWindow().getDecorView().getHeight());
        // The screenshot is saved for viewing and asserts nothing.
        Screenshots.save(Screenshots.capture(main.getWindow().getDecorView()), new File(Screenshots.dir(), "workout-plan-menu.png"));
        // Each of the five menu entries is found by its text and must be shown.
        for (int item : new int[] {R.string.plan_view_plan, R.string.plan_sync_to_smartwatch, R.string.plan_share,
                R.string.plan_settings, R.string.plan_end_plan}) {
            assertTrue(SystemSetActivityTest.reading(main, item).isShown());
        }
        TodaySpecificFragmentTest.tap(main, SystemSetActivityTest.reading(main, R.string.plan_view_plan));
        // Robolectric records the started intent without launching it, so the detail activity is
        // built from that intent by hand.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PlanDetailActivity.class.getName(), next.getComponent().getClassName());
        PlanDetailActivity detail = Robolectric.buildActivity(PlanDetailActivity.class, next).setup().get();
        assertTrue(((ActivityPlanDetailBinding) detail.getMBind()).recyclerWeek1.isShown());
        // Using "view plan" also closes the menu.
        assertFalse(menu.isShown());
    }

    /**
     * A user starts a plan from the Workout tab (intro card, whose back arrow closes it, plan card,
     * a start day, Monday and Wednesday, confirm); once the set-up's pause has passed, the same Workout tab shows the plan menu's
     * opener.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startingAPlanShowsItOnTheWorkoutTab() throws Exception {
        MainActivity main = TodaySpecificFragmentTest.openMain("DEVICE_CRP", CrpWatchLink.MAC);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TodaySpecificFragmentTest.tap(main, main.findViewById(R.id.tab_sport));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Without a plan, the plan-menu opener is hidden; the test's last check requires it to be
        // shown once startPlanByTaps has run.
        assertFalse(main.findViewById(R.id.iv_add_sport_old).isShown());
        TodaySpecificFragmentTest.tap(main, main.findViewById(R.id.rl_gps));   // intro card: the plan's introduction
        IntroductoryRunningPlanActivity intro = Robolectric.buildActivity(IntroductoryRunningPlanActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TodaySpecificFragmentTest.tap(intro, ((ActivityIntroductoryRunningPlanBinding) intro.getMBind()).ivBack);
        // The intro's back arrow finishes it, so the next taps go to the main screen's plan card.
        assertTrue(intro.isFinishing());
        startPlanByTaps(main);
        assertTrue(main.findViewById(R.id.iv_add_sport_old).isShown());
        Screenshots.save(Screenshots.capture(main.getWindow().getDecorView()), new File(Screenshots.dir(), "workout-plan-set-up.png"));
    }

    /**
     * The Workout tab's plan card (the beginner plan): the week strip's last day as the start,
     * Monday and Wednesday, confirm; returns once the set-up's pause has passed.
     */
    private static void startPlanByTaps(MainActivity main) throws InterruptedException {
        TodaySpecificFragmentTest.tap(main, main.findViewById(R.id.rl_plan));
        InitializeRunningActivity plan = Robolectric.buildActivity(InitializeRunningActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ActivityInitializeRunningBinding b = (ActivityInitializeRunningBinding) plan.getMBind();
        // The calendar view hosts a fragment whose root's first child is the week strip.
        RecyclerView strip = (RecyclerView) ((ViewGroup) b.calendarView.getFragment().requireView()).getChildAt(0);
        // Position 6 is the strip's last day, which becomes the plan's start day here.
        TodaySpecificFragmentTest.tap(plan, strip.getLayoutManager().findViewByPosition(6));
        TodaySpecificFragmentTest.tap(plan, b.mondayToggle);
        TodaySpecificFragmentTest.tap(plan, b.wednesdayToggle);
        TodaySpecificFragmentTest.tap(plan, b.confirmLayout);
        // getAllStackTraces returns only live threads, so joining each DelayedActionThread waits
        // until the pause is over instead of sleeping a fixed time as confirmStoresPlanDays does;
        // a thread that has already ended needs no wait.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof app.plan.click.DelayedActionThread) t.join();   // the set-up's pause
        }
        // Idling then runs whatever the pause left queued on the main looper, which is where the
        // set-up activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(plan.isFinishing());
    }

    /**
     * The set-up's week strip, paged with its arrows to a week of a month that begins on a Sunday
     * (February 2026) and to a week inside January (2026): its first day is that week's Monday, and
     * a tap on it makes that Monday the plan's start day.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theWeekStripShowsThePagedWeek() {
        // Each triple is a Monday's year, zero-based month (a Calendar constant) and day of month.
        for (int[] monday : new int[][] {{2026, Calendar.FEBRUARY, 2}, {2026, Calendar.JANUARY, 5}}) {
            // Time format 0 fixes the year-month-day layout that the start-date text is checked
            // against.
            SharedPrefUtils.putValue(0, "time_format");   // year-month-day
            InitializeRunningActivity a = open(1);
            ActivityInitializeRunningBinding b = (ActivityInitializeRunningBinding) a.getMBind();
            Calendar target = Calendar.getInstance();
            target.clear();
            target.set(monday[0], monday[1], monday[2]);
            // The shown week's start is set to midnight, like the target, so the difference
            // between them is a whole number of weeks.
            Calendar shown = b.calendarView.getWeekStart();
            shown.set(Calendar.HOUR_OF_DAY, 0);
            shown.set(Calendar.MINUTE, 0);
            shown.set(Calendar.SECOND, 0);
            shown.set(Calendar.MILLISECOND, 0);
            // Rounding after dividing by a week's milliseconds absorbs an hour gained or lost at a
            // daylight-saving change; a target 21 days after the shown Monday gives 21 / 7 = 3
            // taps on the next arrow.
            long weeks = Math.round((target.getTimeInMillis() - shown.getTimeInMillis()) / (7 * 86400000.0));
            ViewGroup header = (ViewGroup) b.calendarView.getChildAt(0);
            // Child 0 of the header is the previous arrow and child 2 the next arrow; a negative
            // count pages back.
            View arrow = header.getChildAt(weeks < 0 ? 0 : 2);   // previous or next
            for (long i = 0; i < Math.abs(weeks); i++) {
                TodaySpecificFragmentTest.tap(a, arrow);
            }
            RecyclerView strip = (RecyclerView) ((ViewGroup) b.calendarView.getFragment().requireView()).getChildAt(0);
            // Idling lets the strip rebind to the paged week before its first view is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            // Position 0 is the paged week's first day, its Monday.
            TodaySpecificFragmentTest.tap(a, strip.getLayoutManager().findViewByPosition(0));
            Calendar start = Calendar.getInstance();
            start.setTimeInMillis(SharedPrefUtils.getLong("training_start_time", 0L));
            assertEquals(monday[0], start.get(Calendar.YEAR));
            assertEquals(monday[1], start.get(Calendar.MONTH));
            assertEquals(monday[2], start.get(Calendar.DAY_OF_MONTH));
            // Calendar months count from 0, so 1 is added for the text; February, month 1, shows
            // as 02.
            assertEquals(String.format("%d-%02d-%02d", monday[0], monday[1] + 1, monday[2]),
                    b.startDateText.getText().toString());
        }
    }

    /** Opens the Workout tab's plan menu and taps the item that reads {@code item}. */
    private static void planMenu(MainActivity main, int item) {
        TodaySpecificFragmentTest.tap(main, main.findViewById(R.id.iv_add_sport_old));
        // The one-second idle lets the menu open before its item is looked up by text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TodaySpecificFragmentTest.tap(main, SystemSetActivityTest.reading(main, item));
    }

    /**
     * A plan started by taps and synced puts its runs in the phone calendar; "end plan" then Cancel
     * leaves them all, "end plan" then OK takes them all out: once at the stored 08:00, once after
     * the plan settings moved them to 06:50.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void endingAPlanTakesItsRunsOutOfTheCalendar() throws Exception {
        // Registers PhoneCalendar under the calendar authority so the app's resolver calls reach
        // it; its lists are static and outlive a test, hence the clears.
        Robolectric.setupContentProvider(PhoneCalendar.class, "com.android.calendar");
        PhoneCalendar.calendars.clear();
        PhoneCalendar.events.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_CALENDAR, android.Manifest.permission.WRITE_CALENDAR);
        MainActivity main = TodaySpecificFragmentTest.openMain("DEVICE_CRP", CrpWatchLink.MAC);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TodaySpecificFragmentTest.tap(main, main.findViewById(R.id.tab_sport));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The same main screen runs two cycles: the first ends a plan with its runs at the stored
        // time, the second ends one whose runs were first moved.
        for (boolean moved : new boolean[] {false, true}) {
            startPlanByTaps(main);
            planMenu(main, R.string.plan_sync_to_smartwatch);
            int runs = PhoneCalendar.events.size();
            // Syncing is what fills the phone calendar here; at least 2 runs are required, one per
            // picked weekday.
            assertTrue(runs + " runs", runs >= 2);
            if (moved) {
                planMenu(main, R.string.plan_settings);
                PlanSettingsActivity settings = Robolectric.buildActivity(PlanSettingsActivity.class,
                        shadowOf(main).getNextStartedActivity()).setup().get();
                setReminderTime(settings, 6, 50);
                for (Calendar c : PhoneCalendar.starts()) {
                    assertEquals(6, c.get(Calendar.HOUR_OF_DAY));
                    assertEquals(50, c.get(Calendar.MINUTE));
                }
                // PhoneCalendar.update changes nothing, so the moved times can only appear through
                // deletes and inserts, and the count must still match.
                assertEquals(runs, PhoneCalendar.events.size());
            }
            planMenu(main, R.string.plan_end_plan);
            // R.id.negtive is the dialog's cancel button: the plan is not ended and every run
            // stays.
            TodaySpecificFragmentTest.tap(ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog().findViewById(R.id.negtive));
            assertEquals(runs, PhoneCalendar.events.size());
            planMenu(main, R.string.plan_end_plan);
            TodaySpecificFragmentTest.tap(ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog().findViewById(R.id.positive));
            assertEquals(0, PhoneCalendar.events.size());
            // The default passed here is true, so the check fails unless ending the plan stored
            // false.
            assertFalse(SharedPrefUtils.getBoolean("initialize_plan", true));
        }
    }

    /** On the plan's fourth day the share screen reads "4/24"; the last background thumbnail shows the last background. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void shareScreenShowsThePlanDayAndTheLastBackground() {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        start.set(Calendar.MILLISECOND, 0);
        // Midnight three days back makes today day 4 of the plan.
        start.add(Calendar.DATE, -3);
        SharedPrefUtils.putValue(start.getTimeInMillis(), "training_start_time");
        PlanShareActivity a = Robolectric.buildActivity(PlanShareActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityPlanShareBinding b = (ActivityPlanShareBinding) a.getMBind();
        // Position 9 is tapped, and the large image must then be made from the share_bg9 resource.
        TodaySpecificFragmentTest.tap(a, b.shareBgRecycler.getLayoutManager().findViewByPosition(9));
        assertEquals(DrawableIds2.share_bg9, shadowOf(b.shareBgImage.getDrawable()).getCreatedFromResId());
        // The first number is today's plan day: 4 when the start is three days back.
        assertEquals("4/24", b.planShareDateText.getText().toString());
    }

    /** Confirming with no day picked saves nothing and says so. */
    @Test
    public void confirmWithoutDaysIsRefused() {
        InitializeRunningActivity a = open(0);
        ActivityInitializeRunningBinding b = (ActivityInitializeRunningBinding) a.getMBind();
        b.sundayToggle.performClick();
        // The two clicks toggle Sunday on and off, so no day is picked when confirm is tapped.
        b.sundayToggle.performClick();      // picked, then unpicked
        b.confirmLayout.performClick();
        // Nothing was stored, so the default 0 comes back.
        assertEquals(0, SharedPrefUtils.getInt("select_weeks_date", 0));
        assertEquals(a.getString(com.dradanor.orunningplus.R.string.cant_null), ShadowToast.getTextOfLatestToast());
        // The refusal keeps the screen open so the user can still pick days.
        assertFalse(a.isFinishing());
    }

    /** The plan overview (the start-sport tab's plan card opens it) names the units of its week's time and calories. */
    @Test
    public void planOverviewNamesItsUnits() {
        IntroductoryRunningPlanActivity a = Robolectric.buildActivity(IntroductoryRunningPlanActivity.class).setup().get();
        com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBinding b =
                (com.dradanor.orunningplus.databinding.ActivityIntroductoryRunningPlanBinding) a.getMBind();
        assertEquals("min", b.tvWeightKg2.getText().toString());
        assertEquals("kcal", b.tvCaloriesunit.getText().toString());
        assertEquals("min", b.tvWeightKg3.getText().toString());
        assertEquals("kcal", b.tvCaloriesunit2.getText().toString());
    }

    /**
     * Plan reminder time: the days screen puts the plan's runs (Monday, Wednesday, Saturday) in the
     * phone calendar at the stored 08:00; picking 09:30 on the reminder time screen and saving
     * leaves none at 08:00 and puts the same runs at 09:30.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void savingANewReminderTimeMovesTheCalendarRuns() {
        Robolectric.setupContentProvider(PhoneCalendar.class, "com.android.calendar");
        PhoneCalendar.calendars.clear();
        // As in the calendar test above, the static lists are cleared so only this test's runs are
        // counted.
        PhoneCalendar.events.clear();
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(2026, Calendar.DECEMBER, 21);   // a Monday
        SharedPrefUtils.putValue(start.getTimeInMillis(), "training_start_time");

        // plan settings → days: Monday, Wednesday and Saturday, confirmed
        PlanSettingsActivity settings = Robolectric.buildActivity(PlanSettingsActivity.class).setup().get();
        ActivityPlanSettingBinding sb = (ActivityPlanSettingBinding) settings.getMBind();
        // rlPlanEnd starts the change-days screen, which is built from the intent it records.
        TodaySpecificFragmentTest.tap(settings, sb.rlPlanEnd);
        PlanSettingChangeDaysActivity days = Robolectric.buildActivity(PlanSettingChangeDaysActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ActivityPlanChangeDaysBinding db = (ActivityPlanChangeDaysBinding) days.getMBind();
        // The second, fourth and seventh day views are tapped, then llPlanCreated confirms the
        // choice.
        TodaySpecificFragmentTest.tap(days, db.secondDayView);
        TodaySpecificFragmentTest.tap(days, db.fourthDayView);
        TodaySpecificFragmentTest.tap(days, db.seventhDayView);
        TodaySpecificFragmentTest.tap(days, db.llPlanCreated);
        // starts() is sorted by time, so the lists before and after can be compared by index.
        List<Calendar> before = PhoneCalendar.starts();
        // At least one run on a Saturday shows that the new days were used.
        assertTrue(before.stream().anyMatch(c -> c.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY));
        for (Calendar c : before) {
            assertEquals(8, c.get(Calendar.HOUR_OF_DAY));
            assertEquals(0, c.get(Calendar.MINUTE));
        }

        // The helper picks 9 and 30 on the wheels and saves; every run started at 08:00 before
        // this call.
        setReminderTime(settings, 9, 30);

        List<Calendar> after = PhoneCalendar.starts();
        assertEquals(before.size(), after.size());
        for (int i = 0; i < after.size(); i++) {
            Calendar was = before.get(i), is = after.get(i);
            // Each run keeps its day of the year; only its time of day changes.
            assertEquals(was.get(Calendar.DAY_OF_YEAR), is.get(Calendar.DAY_OF_YEAR));
            assertEquals(9, is.get(Calendar.HOUR_OF_DAY));
            assertEquals(30, is.get(Calendar.MINUTE));
        }
    }

    /** Plan settings → reminder time: the hour and minute picked on the wheels, saved. */
    private static void setReminderTime(PlanSettingsActivity settings, int hour, int minute) {
        // The settings row starts the reminders screen, which is built from the recorded intent.
        TodaySpecificFragmentTest.tap(settings, ((ActivityPlanSettingBinding) settings.getMBind()).rlReminderSetEnd);
        PlanSettingRemindersActivity reminders = Robolectric.buildActivity(PlanSettingRemindersActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ActivityPlanRemindersBinding rb = (ActivityPlanRemindersBinding) reminders.getMBind();
        // This tap on the reminders screen brings up the picker whose wheels are then set.
        TodaySpecificFragmentTest.tap(reminders, rb.rlReminderSetEnd);
        // Wheel 0 takes the hour and wheel 1 the minute, each set by item index.
        PickerDriver.wheels(reminders).get(0).setCurrentItem(hour);
        PickerDriver.wheels(reminders).get(1).setCurrentItem(minute);
        // The picker's confirm button is found in the window by its "submit" tag; ttvSave then
        // stores the time and must close the screen.
        TodaySpecificFragmentTest.tap(reminders, reminders.getWindow().getDecorView().findViewWithTag("submit"));
        TodaySpecificFragmentTest.tap(reminders, rb.ttvSave);
        assertTrue(reminders.isFinishing());
    }

    /** Stand-in for the phone's calendar provider: calendars, events, their instances and reminders, in memory. */
    public static class PhoneCalendar extends ContentProvider {
        /**
         * Static so the test can read what the provider instance made by Robolectric stored; tests
         * clear them before use.
         */
        static final List<ContentValues> calendars = new ArrayList<>();
        static final List<ContentValues> events = new ArrayList<>();
        /**
         * One counter serves both calendars and events and is never reset, so ids keep rising
         * across tests and are never reused.
         */
        static long nextId = 1;

        /** The start of each stored event, earliest first. */
        static List<Calendar> starts() {
            List<Calendar> out = new ArrayList<>();
            for (ContentValues e : events) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(e.getAsLong("dtstart"));
                out.add(c);
            }
            // Calendar.compareTo orders by time in milliseconds, earliest first.
            out.sort((a, b) -> a.compareTo(b));
            return out;
        }

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The first path segment picks the table: "calendars", or else events, bounded by a
            // time range when it is "instances".
            String table = uri.getPathSegments().get(0);
            if (table.equals("calendars")) {
                MatrixCursor c = new MatrixCursor(new String[] {"_id", "calendar_access_level"});
                for (ContentValues v : calendars) c.addRow(new Object[] {v.getAsLong("_id"), v.getAsInteger("calendar_access_level")});
                return c;
            }
            String[] cols = {"_id", "event_id", "title", "description", "calendar_id", "dtstart", "dtend"};
            MatrixCursor c = new MatrixCursor(cols);
            boolean instances = table.equals("instances");
            // For instances, path segments 2 and 3 hold the begin and end in milliseconds; any
            // other table gets an unbounded range, so every event passes.
            long begin = instances ? Long.parseLong(uri.getPathSegments().get(2)) : Long.MIN_VALUE;
            long end = instances ? Long.parseLong(uri.getPathSegments().get(3)) : Long.MAX_VALUE;
            for (ContentValues e : events) {
                // Overlap test: the event starts before the range ends and ends after it begins;
                // an event from 08:00 to 09:00 is returned for a range from 08:30 to 10:00.
                if (e.getAsLong("dtstart") < end && e.getAsLong("dtend") > begin) {
                    // Each event yields one row, so its _id is also its event_id.
                    c.addRow(new Object[] {e.getAsLong("_id"), e.getAsLong("_id"), e.getAsString("title"),
                            e.getAsString("description"), e.getAsLong("calendar_id"), e.getAsLong("dtstart"), e.getAsLong("dtend")});
                }
            }
            return c;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            // The copy constructor keeps later changes to the caller's values out of the stored
            // row.
            ContentValues row = new ContentValues(values);
            long id = nextId++;
            row.put("_id", id);
            String table = uri.getPathSegments().get(0);
            // Inserts into any other table, such as reminders, store nothing but still use up an
            // id.
            if (table.equals("calendars")) calendars.add(row);
            else if (table.equals("events")) events.add(row);
            // Dropping the query leaves the id as the last path segment, where ContentUris.parseId
            // finds it.
            return ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), id);
        }

        @Override public int delete(Uri uri, String s, String[] a) {
            // Only events are deleted, matched by the id at the end of the URI; the result is 1 if
            // a row was removed, otherwise 0.
            long id = ContentUris.parseId(uri);
            return events.removeIf(e -> e.getAsLong("_id") == id) ? 1 : 0;
        }

        @Override public String getType(Uri uri) { return null; }
        /**
         * Updates change nothing and report 0 rows.
         */
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }
}
