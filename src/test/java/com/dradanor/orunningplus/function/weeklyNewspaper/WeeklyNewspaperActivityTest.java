package com.dradanor.orunningplus.function.weeklyNewspaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.resources.StringResources;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.DataManager;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The weekly report (home card) sums last week's synced steps and compares them with the week before;
 * its charts show each day's steps under the day, and its sleep card averages the week's nights.
 */
@RunWith(RobolectricTestRunner.class)
public class WeeklyNewspaperActivityTest {

    private static Date daysAgo(int days, int hour) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    @Test
    public void reportShowsLastWeeksStepsAndTheGain() {
        kotlin.jvm.internal.Ref.ObjectRef<String> name = new kotlin.jvm.internal.Ref.ObjectRef<>();
        name.element = "W1";
        app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.DeviceInfoSaver(
                com.dradanor.orunningplus.manager.UserManager.getInstance(), name, "C1:22:33:44:55:B1",
                new com.dradanor.orunningplus.bean.BluetoothDeviceInfo(
                        new com.polidea.rxandroidble3.scan.ScanResult(null, -50, 0, null), "DEVICE_CRP", false, "W1", null, null)));
        DataManager.saveStepData(daysAgo(7, 9), 3000, 2.1f, 120f);
        DataManager.saveStepData(daysAgo(7, 10), 1500, 1.0f, 60f);
        DataManager.saveStepData(daysAgo(14, 9), 1000, 0.7f, 40f);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeeklyNewspaperActivity.class);
        WeeklyNewspaperActivity a = Robolectric.buildActivity(WeeklyNewspaperActivity.class, intent).setup().get();
        assertEquals("4500", a.getMBind().tvWeeklyStep.getText().toString());
        assertEquals("3500", a.getMBind().tvWeeklyStepUp.getText().toString());
    }

    private static void bindWatch(String mac) {
        kotlin.jvm.internal.Ref.ObjectRef<String> name = new kotlin.jvm.internal.Ref.ObjectRef<>();
        name.element = "W1";
        app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.DeviceInfoSaver(
                com.dradanor.orunningplus.manager.UserManager.getInstance(), name, mac,
                new com.dradanor.orunningplus.bean.BluetoothDeviceInfo(
                        new com.polidea.rxandroidble3.scan.ScanResult(null, -50, 0, null), "DEVICE_CRP", false, "W1", null, null)));
    }

    /** The Monday of last week (the week the report shows with the default week setting), plus days and a time. */
    private static Date lastWeek(int day, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -7);
        c.add(Calendar.DATE, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7) + day);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** One night as the CRP sync stores it: its segments (type, start, minutes), then the summary in the morning. */
    private static void night(Date day, int deep, int light, int... segments) {
        for (int i = 0; i < segments.length; i += 3) {
            Calendar c = Calendar.getInstance();
            c.setTime(day);
            c.set(Calendar.HOUR_OF_DAY, 0);
            c.add(Calendar.MINUTE, segments[i + 1]);
            DataManager.saveSubSleep(c.getTime(), segments[i], segments[i + 2]);
        }
        DataManager.saveSleepData(deep, light, day, 10);
    }

    /** The titled Monday-to-Sunday week is what is summed, charted day by day, and averaged for sleep. */
    @Test
    public void reportShowsTheTitledWeekDayByDay() {
        bindWatch("C1:22:33:44:55:B2");
        DataManager.saveStepData(lastWeek(-1, 9, 0), 700, 0.5f, 30f); // the Sunday before: the week before
        DataManager.saveStepData(lastWeek(1, 9, 0), 3000, 2.1f, 120f); // Tuesday
        DataManager.saveStepData(lastWeek(3, 10, 0), 1500, 1.0f, 60f); // Thursday
        night(lastWeek(1, 7, 0), 90, 240, 1, 60, 120, 2, 180, 90, 1, 270, 120); // wakes 06:30
        night(lastWeek(3, 7, 0), 60, 300, 1, 90, 120, 2, 210, 60, 1, 300, 120); // wakes 07:00

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeeklyNewspaperActivity.class);
        WeeklyNewspaperActivity a = Robolectric.buildActivity(WeeklyNewspaperActivity.class, intent).setup().get();
        SimpleDateFormat md = new SimpleDateFormat("MM/dd");
        assertEquals(md.format(lastWeek(0, 0, 0)) + "-" + md.format(lastWeek(6, 0, 0)), a.getMBind().tvWeeksTime.getText().toString());
        assertEquals("4500", a.getMBind().tvWeeklyStep.getText().toString());
        assertEquals("3800", a.getMBind().tvWeeklyStepUp.getText().toString());

        // the step chart: x 1..7 under the labels Monday..Sunday
        BarChart chart = a.getMyViewList().get(0).findViewById(ViewIds.bc_pedometer);
        IBarDataSet bars = chart.getData().getDataSetByIndex(0);
        float[] expected = {0, 3000, 0, 1500, 0, 0, 0};
        for (int i = 0; i < 7; i++) {
            assertEquals(i + 1f, bars.getEntryForIndex(i).getX(), 0f);
            assertEquals(expected[i], bars.getEntryForIndex(i).getY(), 0f);
        }
        assertTrue(chart.getXAxis().isDrawLabelsEnabled());
        assertEquals(a.getString(StringResources.reminders_repeat_mon), chart.getXAxis().getValueFormatter().getFormattedValue(1f));

        // sleep: (330 + 360) / 2 = 345 minutes a night, waking at 06:45 on average
        assertEquals("5 " + a.getString(StringResources.time_unit_h) + " 45 " + a.getString(StringResources.minuteshort),
                a.getMBind().tvWeeklySleep.getText().toString());
        assertEquals("0 6 : 45", a.getMBind().tvSleeplyWakeUp.getText().toString());
    }

    /** A day whose only sleep is an afternoon nap is left out; the week's other nights are still averaged. */
    @Test
    public void afternoonNapDayLeavesTheOtherNightsAveraged() {
        bindWatch("C1:22:33:44:55:B4");
        night(lastWeek(0, 16, 0), 0, 60, 1, 14 * 60, 60); // Monday: a nap 14:00-15:00
        night(lastWeek(1, 7, 0), 90, 240, 1, 60, 120, 2, 180, 90, 1, 270, 120); // wakes 06:30
        night(lastWeek(3, 7, 0), 60, 300, 1, 90, 120, 2, 210, 60, 1, 300, 120); // wakes 07:00

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WeeklyNewspaperActivity.class);
        WeeklyNewspaperActivity a = Robolectric.buildActivity(WeeklyNewspaperActivity.class, intent).setup().get();
        assertEquals("5 " + a.getString(StringResources.time_unit_h) + " 45 " + a.getString(StringResources.minuteshort),
                a.getMBind().tvWeeklySleep.getText().toString());
        assertEquals("0 6 : 45", a.getMBind().tvSleeplyWakeUp.getText().toString());
    }

    /** The tabs over the report's charts read the page each opens; a tap on the distance tab shows its chart. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void chartTabsNameTheirPages() {
        bindWatch("C1:22:33:44:55:B3");
        WeeklyNewspaperActivity a = Robolectric.buildActivity(WeeklyNewspaperActivity.class).setup().get();
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(ViewIds.tl_tab);
        String[] titles = {"Steps", "Distance", "Calories"};
        for (int i = 0; i < titles.length; i++) assertEquals(titles[i], String.valueOf(tabs.getTabAt(i).getText()));
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(a, tabs.getTabAt(1).view);
        assertEquals(1, a.getViewPager().getCurrentItem());
    }
}
