package com.dradanor.orunningplus.function.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.dradanor.orunningplus.function.evmeroManualDetection.ManualDetectionActivity;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.function.details.stepDeatails.day.StepDetailDayFragment;
import java.util.Calendar;
import java.util.Date;
import com.dradanor.orunningplus.base.BaseFragment;
import com.dradanor.orunningplus.bean.BluetoothDeviceInfo;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailDayBinding;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailDayBinding;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailDayBinding;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailDayBinding;
import com.dradanor.orunningplus.manager.BloodGlucoseInsertBlock;
import com.dradanor.orunningplus.manager.BodyCompositionSaveBlock;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailDayBinding;
import com.dradanor.orunningplus.manager.TempSaveAction;
import com.dradanor.orunningplus.manager.SaveTemperatureAction;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailDayBinding;
import com.dradanor.orunningplus.manager.SavePressureIfAbsentTransaction;
import com.dradanor.orunningplus.databinding.FragmentPressureDayBinding;
import com.dradanor.orunningplus.manager.SaveBloodOxygenRecordAction;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsDayBinding;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailDayBinding;
import com.dradanor.orunningplus.manager.DeviceInfoSaver;
import com.dradanor.orunningplus.manager.UserManager;
import com.polidea.rxandroidble3.scan.ScanResult;
import app.db.DatabaseHolder;
import kotlin.jvm.internal.Ref;
import event.EventMessage;
import org.greenrobot.eventbus.EventBus;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailWeekBinding;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailWeekBinding;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailWeekBinding;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailDayBinding;
import com.dradanor.orunningplus.databinding.FragmentStepDeatailMonthBinding;
import com.dradanor.orunningplus.databinding.FragmentCaloriesDeatailMonthBinding;
import com.dradanor.orunningplus.databinding.FragmentDistanceDeatailMonthBinding;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailWeekBinding;
import com.dradanor.orunningplus.databinding.FragmentSleepDeatailMonthBinding;
import com.dradanor.orunningplus.databinding.FragmentBoDeatailWeekBinding;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailWeekBinding;
import com.dradanor.orunningplus.databinding.FragmentBpDeatailMonthBinding;
import com.dradanor.orunningplus.databinding.FragmentBodyCompositionDeatailWeekBinding;
import com.dradanor.orunningplus.databinding.FragmentHeartDetailsWeekBinding;
import com.dradanor.orunningplus.databinding.FragmentWeightDeatailWeekBinding;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailWeekBinding;
import com.dradanor.orunningplus.databinding.FragmentTempDeatailMonthBinding;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailWeekBinding;
import com.dradanor.orunningplus.databinding.FragmentBloodGlucoseDeatailMonthBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.caltenex.ble.conn.bean.CRPStepInfo;
import com.caltenex.ble.conn.listener.CRPStepChangeListener;
import com.caltenex.ble.conn.listener.CRPSleepChangeListener;
import com.caltenex.ble.conn.bean.CRPSleepInfo;
import com.caltenex.ble.conn.type.CRPHistoryDay;
import com.zaldevel.ble.bean.DailyBean;
import com.zaldevel.ble.callback.CallBackUtils;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The history pages of DetailsActivity, opened with the TodayDataType extra the home cards put. */
@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    private static int watches;
    /** Each test gets its own watch, so records of other tests (the Realm stand-in lives as long as the JVM) are not its own. */
    private final String MAC = String.format("C1:22:33:44:%02X:66", ++watches);

    /** The watch the records come from, stored the way UserManager.connBle stores a connected device. */
    @Before
    public void bindWatch() {
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "W1";
        BluetoothDeviceInfo info = new BluetoothDeviceInfo(new ScanResult(null, -50, 0, null), "DEVICE_CRP", false, "W1", null, null);
        EventBus.getDefault().removeAllStickyEvents();
        DatabaseHolder.db.writeBlocking(new DeviceInfoSaver(UserManager.getInstance(), name, MAC, info));
    }

    @SuppressWarnings("unchecked")
    private static <B> B bindingOf(DetailsActivity a, int page) {
        return (B) ((BaseFragment<?>) a.getSupportFragmentManager().getFragments().get(page)).mBindValue();
    }

    private DetailsActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("TodayDataType", type);
        DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // the home card's opener posts the selected day right after starting the screen
        EventBus.getDefault().postSticky(new EventMessage("TodayDate", today(12)));
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static Date today(int hour) {
        return day(0, hour, 0);
    }

    private static Date day(int offset, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /** An hour of a day of June 2024; the 12th is a Wednesday, so its week (whichever day it starts on) holds the 10th and 11th. */
    private static Date june(int day, int hour) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2024, Calendar.JUNE, day, hour, 0, 0);
        return c.getTime();
    }

    /**
     * Opens a history page as the program does: the home page shows the day, its card is tapped, and
     * the screen the tap starts comes up (the card's opener posts the day for it).
     */
    private static DetailsActivity openFromHome(String deviceType, String mac, Date day,
            java.util.function.Function<FragmentTodaySpecificBinding, android.view.View> card) {
        return openFromHome(deviceType, mac, () -> { }, day, card);
    }

    /** The same, with the watch reporting (sync) after the home page came up and asked it for the day. */
    private static DetailsActivity openFromHome(String deviceType, String mac, Runnable sync, Date day,
            java.util.function.Function<FragmentTodaySpecificBinding, android.view.View> card) {
        MainActivity main = TodaySpecificFragmentTest.openMain(deviceType, mac);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        sync.run();
        TodaySpecificFragment home = main.getTodaySpecificFragment();
        home.changeDate(day);
        card.apply(home.getMBind()).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** Binds a ZH watch: the program registers its fitness callback with the ZH SDK. */
    private void bindZhWatch() {
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "W1";
        BluetoothDeviceInfo info = new BluetoothDeviceInfo(new ScanResult(null, -50, 0, null), "DEVICE_ZH", false, "W1", null, null);
        DatabaseHolder.db.writeBlocking(new DeviceInfoSaver(UserManager.getInstance(), name, MAC, info));
        UserManager.getInstance().switchManager();
    }

    /** The ZH watch's record of a day ("yyyy-MM-dd"): rows of {hour, steps, metres, kcal}, the other hours 0. */
    private static void zhDay(String date, int[]... hours) {
        DailyBean bean = new DailyBean();
        bean.date = date + " 00:00:00";
        bean.stepsData = new ArrayList<>(Collections.nCopies(24, 0));
        bean.distanceData = new ArrayList<>(Collections.nCopies(24, 0));
        bean.calorieData = new ArrayList<>(Collections.nCopies(24, 0));
        for (int[] h : hours) {
            bean.stepsData.set(h[0], h[1]);
            bean.distanceData.set(h[0], h[2]);
            bean.calorieData.set(h[0], h[3]);
        }
        CallBackUtils.fitnessDataCallBack.onDailyData(bean);
    }

    /** The two days the ZH watch synced: 3000 steps, 2 km, 120 kcal on Monday; 4000 steps, 3 km, 150 kcal on Tuesday. */
    private void syncTwoZhDays() {
        bindZhWatch();
        zhDay("2024-06-10", new int[] {9, 1000, 800, 40}, new int[] {10, 2000, 1200, 80});
        zhDay("2024-06-11", new int[] {8, 4000, 3000, 150});
    }

    /**
     * Week pages (step, calorie, distance), opened on Wednesday from the home cards: each
     * synced hour is a bar on its own day of the week the header shows (Saturday to Friday), and the
     * average is over the days that have records.
     */
    @Test
    public void weekPagesPutHoursOnTheirDaysAndAverageOverDays() {
        syncTwoZhDays();
        // the weekend before: 3840 steps, 2 km, 140 kcal on Saturday; 7420 steps, 5 km, 310 kcal on Sunday
        zhDay("2024-06-08", new int[] {10, 3840, 2000, 140});
        zhDay("2024-06-09", new int[] {11, 7420, 5000, 310});
        Date wednesday = june(12, 12);
        FragmentStepDeatailWeekBinding steps = bindingOf(openFromHome("DEVICE_ZH", MAC, wednesday, b -> b.progressCircle4), 1);
        assertEquals("18260", steps.tvTotalSteps.getText().toString());
        assertEquals("4565", steps.tvAverageSteps.getText().toString());
        // the week starts on Saturday the 8th: Saturday is bar 0 ... Tuesday bar 3; the date bar names the same week
        java.util.Set<Float> days = new java.util.TreeSet<>(java.util.Arrays.asList(0f, 1f, 2f, 3f));
        assertEquals(days, barDays(steps.bcStepWeekDetail));
        assertEquals("2024/06/08 - 2024/06/14", steps.weekSelector.getMBind().tvDateSwitchTime.getText().toString());

        FragmentCaloriesDeatailWeekBinding kcal = bindingOf(openFromHome("DEVICE_ZH", MAC, wednesday, b -> b.progressCircle1), 1);
        assertEquals("720.0", kcal.tvTotalCalories.getText().toString());
        assertEquals("180", kcal.tvAverageCalories.getText().toString().split(" ")[0]);
        assertEquals(days, barDays(kcal.bcCaloriesWeekDetail));

        FragmentDistanceDeatailWeekBinding km = bindingOf(openFromHome("DEVICE_ZH", MAC, wednesday, b -> b.progressCircle2), 1);
        assertEquals("12.0", km.tvTotalDistance.getText().toString());
        assertEquals("3.0", km.tvAverageDistance.getText().toString().split(" ")[0]);
    }

    /** The calorie week page, stepped back a week in its date bar, shows that week and its calories. */
    @Test
    public void calorieWeekPageShowsTheWeekSteppedTo() {
        syncTwoZhDays();
        DetailsActivity a = openFromHome("DEVICE_ZH", MAC, june(19, 12), b -> b.progressCircle1);
        a.getMBind().viewPager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        FragmentCaloriesDeatailWeekBinding kcal = bindingOf(a, 1);
        TodaySpecificFragmentTest.tap(a, kcal.dateSelector.getMBind().imgDatePrevious);
        assertEquals("2024/06/08 - 2024/06/14", kcal.dateSelector.getMBind().tvDateSwitchTime.getText().toString());
        assertEquals("270.0", kcal.tvTotalCalories.getText().toString());
    }

    /** The days (x) of a bar chart that have a bar. */
    private static java.util.Set<Float> barDays(com.github.mikephil.charting.charts.BarChart chart) {
        java.util.Set<Float> days = new java.util.TreeSet<>();
        com.github.mikephil.charting.interfaces.datasets.IBarDataSet bars = chart.getData().getDataSetByIndex(0);
        for (int i = 0; i < bars.getEntryCount(); i++) {
            if (bars.getEntryForIndex(i).getY() > 0) days.add(bars.getEntryForIndex(i).getX());
        }
        return days;
    }

    /**
     * Month pages (step, calorie, distance): the ZH watch's days show as the day totals the
     * pages read, one bar a day.
     */
    @Test
    public void monthPagesShowSyncedDays() {
        syncTwoZhDays();
        Date wednesday = june(12, 12);
        FragmentStepDeatailMonthBinding steps = bindingOf(openFromHome("DEVICE_ZH", MAC, wednesday, b -> b.progressCircle4), 2);
        assertEquals("7000", steps.tvStep.getText().toString());
        assertEquals("3500", steps.tvStepMonth.getText().toString());
        com.github.mikephil.charting.interfaces.datasets.IBarDataSet bars = steps.bcStepMonthDetail.getData().getDataSetByIndex(0);
        assertEquals(2, bars.getEntryCount());
        assertEquals(10f, bars.getEntryForIndex(0).getX(), 0f);
        assertEquals(4000f, bars.getEntryForIndex(1).getY(), 0f);

        FragmentCaloriesDeatailMonthBinding kcal = bindingOf(openFromHome("DEVICE_ZH", MAC, wednesday, b -> b.progressCircle1), 2);
        assertEquals("270.0", kcal.calorieCaloreis.getText().toString());

        FragmentDistanceDeatailMonthBinding km = bindingOf(openFromHome("DEVICE_ZH", MAC, wednesday, b -> b.progressCircle2), 2);
        assertEquals("5.0", km.tvTotalDistance.getText().toString());
        assertEquals("2.5", km.tvAverageDistance.getText().toString().split(" ")[0]);
    }

    /**
     * Calories and distance with a CRP watch: the day's running total its step listener reports (after the home page
     * asked it to sync) gives the calorie and distance day pages' totals; yesterday's total stays
     * on its own day.
     */
    @Test
    public void calorieAndDistanceDayPagesShowTheCrpWatchsTotal() throws Exception {
        com.dradanor.orunningplus.manager.CRPManager manager = CrpWatchLink.connect();
        java.lang.reflect.Field f = manager.bleConnection.getClass().getDeclaredField("stepChangeListener");
        f.setAccessible(true);
        CRPStepChangeListener listener = (CRPStepChangeListener) f.get(manager.bleConnection);
        FragmentCaloriesDeatailDayBinding b = bindingOf(openFromHome("DEVICE_CRP", CrpWatchLink.MAC, () -> {
            listener.onHistoryStepChange(CRPHistoryDay.YESTERDAY, new CRPStepInfo(8000, 320, 5400));
            listener.onStepChange(new CRPStepInfo(3000, 120, 2100));
            listener.onStepChange(new CRPStepInfo(5200, 230, 3600));
        }, new Date(), c -> c.progressCircle1), 0);
        assertEquals("230.0", b.calorieCaloreis.getText().toString());

        // the home page asks the watch again, and it reports the same total
        FragmentDistanceDeatailDayBinding km = bindingOf(openFromHome("DEVICE_CRP", CrpWatchLink.MAC,
                () -> listener.onStepChange(new CRPStepInfo(5200, 230, 3600)), new Date(), c -> c.progressCircle2), 0);
        assertEquals("3.6", km.tvDistanceTitle.getText().toString());
        assertEquals("72 %", km.tvHintMiddle.getText().toString()); // of the 5 km goal
    }

    /**
     * Week and month sleep pages opened from the home sleep card on Wednesday: the nights of
     * Saturday (to bed at 23:00: 120 deep + 300 light minutes) and Sunday (at 22:30: 240 light + 90
     * deep), stored by the sleep savers as the CRP sleep listener stores them (the segments' clock
     * times on the night's day), give an average night of 6 h 15 min, and each night's bar starts at
     * its bedtime on the chart's hour scale (the week's from 19:00, the month's from 22:00).
     */
    @Test
    public void sleepWeekAndMonthPagesShowStoredNights() {
        long minute = 60000L;
        DataManager.saveSubSleep(june(8, 23), 2, 120);
        DataManager.saveSubSleep(june(8, 1), 1, 300);
        DataManager.saveSleepData(120, 300, june(8, 0), 10);
        DataManager.saveSubSleep(new Date(june(9, 22).getTime() + 30 * minute), 1, 240);
        DataManager.saveSubSleep(new Date(june(9, 2).getTime() + 30 * minute), 2, 90);
        DataManager.saveSleepData(90, 240, june(9, 0), 10);
        DetailsActivity a = openFromHome("DEVICE_CRP", MAC, june(12, 12), b -> b.cardView11);
        FragmentSleepDeatailWeekBinding week = bindingOf(a, 1);
        String[] shown = week.tvSleepDetailsTime.getText().toString().split(" ");
        assertEquals("6", shown[0]);
        assertEquals("15", shown[2]);
        assertEquals("28%", week.stateMoodBindingWeek.tvScaleLabel6.getText().toString()); // 210 of 750 minutes
        com.github.mikephil.charting.interfaces.datasets.IBarDataSet bars = week.bcSleepDayLastSevenWeek.getData().getDataSetByIndex(0);
        assertEquals("[240.0, 120.0, 300.0]", java.util.Arrays.toString(bars.getEntryForIndex(0).getYVals()));
        assertEquals("[210.0, 240.0, 90.0]", java.util.Arrays.toString(bars.getEntryForIndex(1).getYVals()));
        FragmentSleepDeatailMonthBinding month = bindingOf(a, 2);
        shown = month.tvSleepDuration.getText().toString().split(" ");
        assertEquals("6", shown[0]);
        assertEquals("15", shown[2]);
        bars = month.bcSleepDayLastSevenMonth.getData().getDataSetByIndex(0);
        assertEquals("[60.0, 120.0, 300.0]", java.util.Arrays.toString(bars.getEntryForXValue(7f).getYVals())); // the 8th
        assertEquals("[30.0, 240.0, 90.0]", java.util.Arrays.toString(bars.getEntryForXValue(8f).getYVals()));
    }

    /**
     * A week with two nights (to bed at 23:00 and 22:30, the last segments at 01:00 and 02:30):
     * the average bed and wake times are over those two nights, not over all seven days.
     */
    @Test
    public void sleepWeekAveragesBedAndWakeTimesOverNightsWithData() {
        long minute = 60000L;
        DataManager.saveSubSleep(june(8, 23), 2, 120);
        DataManager.saveSubSleep(june(8, 1), 1, 300);
        DataManager.saveSleepData(120, 300, june(8, 0), 10);
        DataManager.saveSubSleep(new Date(june(9, 22).getTime() + 30 * minute), 1, 240);
        DataManager.saveSubSleep(new Date(june(9, 2).getTime() + 30 * minute), 2, 90);
        DataManager.saveSleepData(90, 240, june(9, 0), 10);
        DetailsActivity a = openFromHome("DEVICE_CRP", MAC, june(12, 12), b -> b.cardView11);
        FragmentSleepDeatailWeekBinding week = bindingOf(a, 1);
        // 60 and 90 minutes before midnight average 75; 60 and 150 minutes after it average 105
        assertEquals("1", week.stateMoodBindingWeek.tvScaleLabel3.getText().toString().split(" ")[0]);
        assertEquals("15", week.stateMoodBindingWeek.tvScaleLabel3.getText().toString().split(" ")[2]);
        assertEquals("1", week.stateMoodBindingWeek.tvScaleLabel12.getText().toString().split(" ")[0]);
        assertEquals("45", week.stateMoodBindingWeek.tvScaleLabel12.getText().toString().split(" ")[2]);
    }

    /**
     * The week sleep page opened from the home sleep card: its hour scale runs from 19:00 on past
     * midnight (a night to bed at 23:00 for 7 hours), and each hour mark after midnight reads its
     * clock hour.
     */
    @Test
    public void sleepWeekHourScaleReadsClockHoursPastMidnight() {
        DataManager.saveSubSleep(june(8, 23), 2, 120);
        DataManager.saveSubSleep(june(8, 1), 1, 300);
        DataManager.saveSleepData(120, 300, june(8, 0), 10);
        DetailsActivity a = openFromHome("DEVICE_CRP", MAC, june(12, 12), b -> b.cardView11);
        FragmentSleepDeatailWeekBinding week = bindingOf(a, 1);
        com.github.mikephil.charting.components.YAxis hours = week.bcSleepDayLastSevenWeek.getAxisLeft();
        String unit = a.getString(com.dradanor.orunningplus.R.string.time_unit_h);
        int pastMidnight = 0;
        for (int i = 0; i < hours.entries.length; i++) {
            int clock = 19 + (int) (hours.entries[i] / 60);
            if (clock > 24) {
                pastMidnight++;
                assertEquals((clock - 24) + unit, hours.getFormattedLabel(i));
            }
        }
        org.junit.Assert.assertTrue(java.util.Arrays.toString(hours.entries), pastMidnight > 0);
    }

    /** The week page opened on Wednesday from the home blood-oxygen card: the week's highest and lowest daily value. */
    @Test
    public void bloodOxygenWeekPageShowsItsWeek() {
        DatabaseHolder.db.writeBlocking(new SaveBloodOxygenRecordAction(97, 2, MAC, june(10, 3)));
        DatabaseHolder.db.writeBlocking(new SaveBloodOxygenRecordAction(93, 2, MAC, june(11, 4)));
        FragmentBoDeatailWeekBinding b = bindingOf(openFromHome("DEVICE_CRP", MAC, june(12, 12), c -> c.cardView8), 1);
        assertEquals("97%", b.tvHighRange.getText().toString());
        assertEquals("93%", b.tvLowRange.getText().toString());
    }

    /**
     * The week page opened on Wednesday from the home blood-pressure card: readings of Saturday
     * and Sunday of that week give its extremes, each a reading (the highest 137/89, the lowest
     * 124/81), and each bar is labelled with its own day.
     */
    @Test
    public void bloodPressureWeekPageShowsItsDays() {
        DataManager.saveHistoryBloodPressure(137, 89, MAC, june(8, 8));
        DataManager.saveHistoryBloodPressure(124, 81, MAC, june(9, 9));
        FragmentBpDeatailWeekBinding b = bindingOf(openFromHome("DEVICE_CRP", MAC, june(12, 12), c -> c.cardView9), 1);
        assertEquals("137/89", b.tvPulseNum1.getText().toString().split(" ")[0]); // under "Highest"
        assertEquals("124/81", b.tvPulseNum.getText().toString().split(" ")[0]); // under "Lowest"
        assertEquals("6/8", b.bloodPressureChart.getXTitle()[0]);
        assertEquals("6/9", b.bloodPressureChart.getXTitle()[1]);
    }

    /**
     * The month page opened on the 12th from the home blood-pressure card: readings of the 1st and
     * the 2nd are filed under their own days, so each day has its bar and the extremes are the two readings.
     */
    @Test
    public void bloodPressureMonthPageFilesReadingsByDay() {
        DataManager.saveHistoryBloodPressure(120, 80, MAC, june(1, 8));
        DataManager.saveHistoryBloodPressure(130, 85, MAC, june(2, 8));
        FragmentBpDeatailMonthBinding b = bindingOf(openFromHome("DEVICE_CRP", MAC, june(12, 12), c -> c.cardView9), 2);
        assertEquals("130/85", b.tvPulseNum1.getText().toString().split(" ")[0]);
        assertEquals("120/80", b.tvPulseNum.getText().toString().split(" ")[0]);
        java.util.List<com.dradanor.orunningplus.bean.BPWeekBean> days = b.bloodPressureMonthChart.getBPWeekData();
        assertEquals(120, days.get(0).getSbp());
        assertEquals(130, days.get(1).getSbp());
        assertEquals("6/1", b.bloodPressureMonthChart.getXTitle()[0]);
        assertEquals("6/2", b.bloodPressureMonthChart.getXTitle()[1]);
    }

    /**
     * The month page opened on the 12th from the home blood-pressure card: a day after a higher
     * one has its own bar, 120/80 after 130/85 (not the running highest systolic and lowest diastolic, 130/80).
     */
    @Test
    public void bloodPressureMonthPageBarsAreEachDaysOwn() {
        DataManager.saveHistoryBloodPressure(130, 85, MAC, june(1, 8));
        DataManager.saveHistoryBloodPressure(120, 80, MAC, june(2, 8));
        FragmentBpDeatailMonthBinding b = bindingOf(openFromHome("DEVICE_CRP", MAC, june(12, 12), c -> c.cardView9), 2);
        com.dradanor.orunningplus.bean.BPWeekBean second = b.bloodPressureMonthChart.getBPWeekData().get(1);
        assertEquals("120/80", second.getSbp() + "/" + second.getDbp());
    }

    /**
     * The heart-rate, body-composition and weight week pages opened on Wednesday
     * from their home cards show the readings of that week (Saturday to Friday); the body-composition
     * week of today shows this week's days up to today.
     */
    @Test
    public void heartBodyCompositionAndWeightWeekPagesShowThePickedWeek() {
        DataManager.saveIfChanged(62, june(10, 8));
        DataManager.saveIfChanged(88, june(11, 9));
        FragmentHeartDetailsWeekBinding heart = bindingOf(openFromHome("DEVICE_CRP", MAC, june(12, 12), c -> c.cardView4), 1);
        assertEquals("88", heart.tvHrMax.getText().toString());
        assertEquals("62", heart.tvHrMin.getText().toString());

        DatabaseHolder.db.writeBlocking(new BodyCompositionSaveBlock(MAC, june(8, 7), 22.4f, 2,
                18f, 18f, 50f, 40f, 10f, 55f, 55f, 35f, 3f, 16f, 10f, 1500f));
        DatabaseHolder.db.writeBlocking(new BodyCompositionSaveBlock(MAC, june(9, 7), 23.1f, 2,
                18f, 18f, 50f, 40f, 10f, 55f, 55f, 35f, 3f, 16f, 10f, 1500f));
        FragmentBodyCompositionDeatailWeekBinding body = bindingOf(openFromHome("DEVICE_CRP", MAC, june(12, 12), c -> c.cardView1), 1);
        com.github.mikephil.charting.interfaces.datasets.ILineDataSet bmi = body.lcBodyCompositionWeek.getData().getDataSetByIndex(0);
        assertEquals(2, bmi.getEntryCount());
        // Saturday the 8th is the first point of the week, Sunday the second
        assertEquals(22.4f, bmi.getEntryForXValue(0f).getY(), 0.05f);
        assertEquals(23.1f, bmi.getEntryForXValue(1f).getY(), 0.05f);

        // this week, opened on today: yesterday and today are points (a Saturday starts a Saturday week,
        // so then the week is set to start on Sunday; prefs outlive a test, so the default is put back)
        int weekday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        com.dradanor.orunningplus.utils.SharedPrefUtils.putValue(weekday == Calendar.SATURDAY ? 0 : 2, "time_format_week");
        DatabaseHolder.db.writeBlocking(new BodyCompositionSaveBlock(MAC, day(-1, 7, 0), 21.5f, 2,
                18f, 18f, 50f, 40f, 10f, 55f, 55f, 35f, 3f, 16f, 10f, 1500f));
        DatabaseHolder.db.writeBlocking(new BodyCompositionSaveBlock(MAC, today(7), 22.0f, 2,
                18f, 18f, 50f, 40f, 10f, 55f, 55f, 35f, 3f, 16f, 10f, 1500f));
        body = bindingOf(openFromHome("DEVICE_CRP", MAC, today(12), c -> c.cardView1), 1);
        com.dradanor.orunningplus.utils.SharedPrefUtils.putValue(2, "time_format_week");
        bmi = body.lcBodyCompositionWeek.getData().getDataSetByIndex(0);
        assertEquals(2, bmi.getEntryCount());
        float todayX = weekday == Calendar.SATURDAY ? 6f : weekday % 7; // days since the week's first day
        assertEquals(21.5f, bmi.getEntryForXValue(todayX - 1).getY(), 0.05f);
        assertEquals(22.0f, bmi.getEntryForXValue(todayX).getY(), 0.05f);

        float[] kg = {70.5f, 72.0f};
        for (int i = 0; i < kg.length; i++) {
            com.dradanor.orunningplus.function.weight.WeightAddActivity add =
                    Robolectric.buildActivity(com.dradanor.orunningplus.function.weight.WeightAddActivity.class).setup().get();
            add.setDate(june(10 + i, 0));
            add.setHour(7);
            add.weight = kg[i];
            add.saveWeight(MAC);
        }
        FragmentWeightDeatailWeekBinding weight = bindingOf(openFromHome("DEVICE_CRP", MAC, june(12, 12), c -> c.cardView16), 1);
        com.github.mikephil.charting.interfaces.datasets.ILineDataSet line = weight.lcWeightMonth.getData().getDataSetByIndex(0);
        // the week starts on Saturday the 8th: Monday is point 2, Tuesday point 3
        assertEquals(70.5f, line.getEntryForXValue(2f).getY(), 0.05f);
        assertEquals(72.0f, line.getEntryForXValue(3f).getY(), 0.05f);
        assertEquals("72.0", weight.tvWeight.getText().toString());

        // this week, opened on today: yesterday's and today's weights are their points
        for (int i = 0; i < kg.length; i++) {
            com.dradanor.orunningplus.function.weight.WeightAddActivity add =
                    Robolectric.buildActivity(com.dradanor.orunningplus.function.weight.WeightAddActivity.class).setup().get();
            add.setDate(day(i - 1, 0, 0));
            add.setHour(7);
            add.weight = kg[i];
            add.saveWeight(MAC);
        }
        com.dradanor.orunningplus.utils.SharedPrefUtils.putValue(weekday == Calendar.SATURDAY ? 0 : 2, "time_format_week");
        weight = bindingOf(openFromHome("DEVICE_CRP", MAC, today(12), c -> c.cardView16), 1);
        com.dradanor.orunningplus.utils.SharedPrefUtils.putValue(2, "time_format_week");
        line = weight.lcWeightMonth.getData().getDataSetByIndex(0);
        assertEquals(todayX + 1, line.getEntryCount(), 0f);
        assertEquals(70.5f, line.getEntryForXValue(todayX - 1).getY(), 0.05f);
        assertEquals(72.0f, line.getEntryForXValue(todayX).getY(), 0.05f);
    }

    /**
     * Temperature and glucose day, week and month pages opened on Sunday from the home cards, with readings of
     * Saturday and Sunday: values show as stored (36.4, 6.1), the week starts on Saturday (bar 0), and
     * the averages are the mean of the days' averages (36.4 and 37.2 give 36.8; 6.1 and 6.9 give 6.5).
     */
    @Test
    public void temperatureAndGlucosePagesShowStoredTenths() {
        DatabaseHolder.db.writeBlocking(new SaveTemperatureAction(36.4f, 2, MAC, june(8, 9)));
        DatabaseHolder.db.writeBlocking(new SaveTemperatureAction(37.0f, 2, MAC, june(9, 8)));
        DatabaseHolder.db.writeBlocking(new TempSaveAction(37.4f, 2, MAC, june(9, 10)));
        DetailsActivity temp = openFromHome("DEVICE_CRP", MAC, june(9, 12), c -> c.cardView13);
        FragmentTempDeatailDayBinding day = bindingOf(temp, 0);
        assertEquals("37.4", day.tvMaxValue.getText().toString().split(" ")[0]);
        assertEquals("37.0", day.tvMinValue.getText().toString().split(" ")[0]);
        FragmentTempDeatailWeekBinding week = bindingOf(temp, 1);
        assertEquals("37.2", week.tvTempMax.getText().toString().split(" ")[0]); // Sunday's average
        assertEquals("36.4", week.tvTempMin.getText().toString().split(" ")[0]);
        assertEquals("36.8", week.tvTempAvg.getText().toString().split(" ")[0]);
        assertEquals(36.4f, week.bcTempWeekDetail.getData().getDataSetByIndex(0).getEntryForXValue(0f).getY(), 0.01f);
        FragmentTempDeatailMonthBinding month = bindingOf(temp, 2);
        assertEquals("36.4", month.tvMinTemp.getText().toString().split(" ")[0]);
        assertEquals("36.8", month.tvAvgTemp.getText().toString().split(" ")[0]);
        assertEquals("37.2", month.tvMaxTemp.getText().toString().split(" ")[0]);

        DatabaseHolder.db.writeBlocking(new BloodGlucoseInsertBlock(6.1f, 2, MAC, june(8, 7)));
        DatabaseHolder.db.writeBlocking(new BloodGlucoseInsertBlock(7.0f, 2, MAC, june(9, 7)));
        DatabaseHolder.db.writeBlocking(new BloodGlucoseInsertBlock(6.8f, 2, MAC, june(9, 9)));
        DetailsActivity glucose = openFromHome("DEVICE_CRP", MAC, june(9, 12), c -> c.cardView7);
        FragmentBloodGlucoseDeatailDayBinding gDay = bindingOf(glucose, 0);
        assertEquals("6.8", gDay.tvMinBloodGlucose.getText().toString().split(" ")[0]);
        FragmentBloodGlucoseDeatailWeekBinding gWeek = bindingOf(glucose, 1);
        assertEquals("6.1", gWeek.bfMinText.getText().toString().split(" ")[0]);
        assertEquals("6.5", gWeek.bfAvgText.getText().toString().split(" ")[0]);
        assertEquals("6.9", gWeek.bfMaxText.getText().toString().split(" ")[0]);
        assertEquals(6.1f, gWeek.bcBloodGlucoseWeekDetail.getData().getDataSetByIndex(0).getEntryForXValue(0f).getY(), 0.01f);
        FragmentBloodGlucoseDeatailMonthBinding gMonth = bindingOf(glucose, 2);
        assertEquals("6.1", gMonth.tvSummary1.getText().toString().split(" ")[0]); // lowest
        assertEquals("6.5", gMonth.tvSummary2.getText().toString().split(" ")[0]); // average
        assertEquals("6.9", gMonth.tvSummary3.getText().toString().split(" ")[0]); // highest
    }

    /**
     * The glucose pages in a comma-decimal locale (German), opened on Sunday from the home glucose card: a stored
     * 6.8 shows as the day's highest and the week's average (the pages parsed "6,8" back and crashed).
     */
    @Test
    public void glucosePagesShowTenthsInACommaLocale() {
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            DatabaseHolder.db.writeBlocking(new BloodGlucoseInsertBlock(6.8f, 2, MAC, june(9, 9)));
            DetailsActivity glucose = openFromHome("DEVICE_CRP", MAC, june(9, 12), c -> c.cardView7);
            FragmentBloodGlucoseDeatailDayBinding day = bindingOf(glucose, 0);
            assertEquals("6.8", day.tvMaxBloodGlucose.getText().toString().split(" ")[0]);
            FragmentBloodGlucoseDeatailWeekBinding week = bindingOf(glucose, 1);
            assertEquals("6.8", week.bfAvgText.getText().toString().split(" ")[0]);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** Hourly step records synced from the watch add up on the step day page. */
    @Test
    public void stepDayPageShowsSyncedHours() {
        DataManager.saveStepData(today(9), 1200, 0.9f, 50f);
        DataManager.saveStepData(today(10), 800, 0.6f, 30f);
        DetailsActivity a = open(0);
        ViewPager pager = a.findViewById(com.dradanor.orunningplus.R.id.nvp_detail);
        assertEquals(3, pager.getAdapter().getCount());
        Fragment f = a.getSupportFragmentManager().getFragments().get(0);
        assertEquals(StepDetailDayFragment.class, f.getClass());
        TextView steps = f.getView().findViewById(ViewIds.tv_step);
        assertEquals("2000", steps.getText().toString());
    }

    /**
     * The heart-rate, blood-oxygen and glucose day pages offer a measurement only for a watch that
     * measures on demand (the CRP watch does not); there the button reads so and a tap opens the measurement of its kind.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void measureButtonsOnlyForAWatchThatMeasures() {
        int[][] pages = {{1, com.dradanor.orunningplus.R.id.btn_measure_hr, 1},
                {9, com.dradanor.orunningplus.R.id.btn_measure_bo_day, 4},
                {18, com.dradanor.orunningplus.R.id.btn_measure_blood_glucose_day, 10}};
        for (int[] page : pages) {
            DetailsActivity a = open(page[0]);
            assertFalse(a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(page[1]).isShown());
        }
        com.dradanor.orunningplus.utils.SharedPrefUtils.putValue(true, "device_active_measurement");
        try {
            for (int[] page : pages) {
                DetailsActivity a = open(page[0]);
                TextView button = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(page[1]);
                assertEquals(a.getString(com.dradanor.orunningplus.R.string.manual_measurement), button.getText().toString());
                TodaySpecificFragmentTest.tap(a, button);
                Intent next = shadowOf(a).getNextStartedActivity();
                assertEquals(ManualDetectionActivity.class.getName(), next.getComponent().getClassName());
                assertEquals(page[2], next.getIntExtra("ManualType", -1));
            }
        } finally {
            com.dradanor.orunningplus.utils.SharedPrefUtils.putValue(false, "device_active_measurement");
        }
    }

    /** The heart-rate day page shows max, min and average of the day's readings. */
    @Test
    public void heartDayPageShowsMaxMinAverage() {
        DataManager.saveIfChanged(60, today(8));
        DataManager.saveIfChanged(80, today(9));
        FragmentHeartDetailsDayBinding b = bindingOf(open(1), 0);
        assertEquals("80", b.tvHrMax.getText().toString());
        assertEquals("60", b.tvHrMin.getText().toString());
        assertEquals("70", b.tvHrAvg.getText().toString());
        for (int unit : new int[] {com.dradanor.orunningplus.R.id.tv_heart_bpm1, com.dradanor.orunningplus.R.id.tv_heart_bpm2, com.dradanor.orunningplus.R.id.tv_heart_bpm3})
            assertEquals("Bpm", ((TextView) b.getRoot().findViewById(unit)).getText().toString()); // the unit of each figure, no stray digit
    }

    /**
     * Sleep from the home sleep card: last night and the night before, as the CRP watch reports them
     * to its sleep listener, are filed under their days; the card shows last night (90 deep + 240
     * light minutes) and the day page the card opens shows the same night.
     */
    @Test
    public void sleepCardAndItsDayPageShowTheSameNight() throws Exception {
        com.dradanor.orunningplus.manager.CRPManager manager = CrpWatchLink.connect();
        java.lang.reflect.Field f = manager.bleConnection.getClass().getDeclaredField("sleepChangeListener");
        f.setAccessible(true);
        CRPSleepChangeListener listener = (CRPSleepChangeListener) f.get(manager.bleConnection);
        MainActivity main = TodaySpecificFragmentTest.openMain("DEVICE_CRP", CrpWatchLink.MAC);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        listener.onHistorySleepChange(CRPHistoryDay.YESTERDAY, night(60, 200, 20));
        listener.onSleepChange(night(90, 240, 30));
        TodaySpecificFragment home = main.getTodaySpecificFragment();
        home.changeDate(new Date());
        assertEquals("5", home.getMBind().themeTextView49.getText().toString()); // 330 minutes
        assertEquals("30", home.getMBind().themeTextView50.getText().toString());
        home.getMBind().cardView11.performClick();
        DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentSleepDeatailDayBinding b = bindingOf(a, 0);
        assertEquals("05", b.tvDaySleepTotal.getText().toString().split(" ")[0]);
        assertEquals("30", b.tvDaySleepTotal.getText().toString().split(" ")[2]);
        assertEquals("25%", b.tvDayDeepPercent.getText().toString()); // 90 of 360 minutes
    }

    /** A night as the CRP watch reports it: deep, light and awake minutes, its segments 01:00-02:30 deep, then light. */
    private static CRPSleepInfo night(int deep, int light, int awake) {
        CRPSleepInfo info = new CRPSleepInfo();
        info.setRestfulTime(deep);
        info.setLightTime(light);
        info.setSoberTime(awake);
        CRPSleepInfo.DetailBean first = new CRPSleepInfo.DetailBean();
        first.setType(2);
        first.setStartTime(60);
        first.setEndTime(60 + deep);
        first.setTotalTime(deep);
        CRPSleepInfo.DetailBean last = new CRPSleepInfo.DetailBean();
        last.setType(1);
        last.setStartTime(60 + deep);
        last.setEndTime(60 + deep + light);
        last.setTotalTime(light);
        info.setDetails(java.util.Arrays.asList(first, last));
        return info;
    }

    /** Synced blood-pressure history shows the day's highest and lowest reading. */
    @Test
    public void bloodPressureDayPageShowsExtremes() {
        DataManager.saveHistoryBloodPressure(120, 80, MAC, day(0, 8, 5));
        DataManager.saveHistoryBloodPressure(135, 88, MAC, day(0, 11, 30));
        DataManager.saveHistoryBloodPressure(110, 70, MAC, day(0, 10, 45));
        FragmentBpDeatailDayBinding b = bindingOf(open(8), 0);
        assertEquals("135/88", b.tvMaxBp.getText().toString().split(" ")[0]);
        assertEquals("110/70", b.tvMinBp.getText().toString().split(" ")[0]);
    }

    /** The day's running totals the watch reports (steps, kcal, km) give the calorie day page's total. */
    @Test
    public void calorieDayPageShowsTodaysTotal() {
        DataManager.saveStep(today(10), 5000, 210f, 3.5f);
        FragmentCaloriesDeatailDayBinding b = bindingOf(open(7), 0);
        assertEquals("210.0", b.calorieCaloreis.getText().toString());
    }

    /** Synced blood-oxygen history shows the day's highest and lowest value. */
    @Test
    public void bloodOxygenDayPageShowsExtremes() {
        DatabaseHolder.db.writeBlocking(new SaveBloodOxygenRecordAction(97, 2, MAC, day(0, 3, 10)));
        DatabaseHolder.db.writeBlocking(new SaveBloodOxygenRecordAction(93, 2, MAC, day(0, 4, 20)));
        FragmentBoDeatailDayBinding b = bindingOf(open(9), 0);
        assertEquals("97%", b.tvMaxValue.getText().toString());
        assertEquals("93%", b.tvMinValue.getText().toString());
    }

    /** Blood-glucose readings from the watch's five-minute data show as max/min on the glucose day page. */
    @Test
    public void bloodGlucoseDayPageShowsExtremes() {
        DatabaseHolder.db.writeBlocking(new BloodGlucoseInsertBlock(5.4f, 2, MAC, day(0, 7, 5)));
        DatabaseHolder.db.writeBlocking(new BloodGlucoseInsertBlock(7.8f, 2, MAC, day(0, 9, 5)));
        FragmentBloodGlucoseDeatailDayBinding b = bindingOf(open(18), 0);
        assertEquals("7.8", b.tvMaxBloodGlucose.getText().toString().split(" ")[0]);
        assertEquals("5.4", b.tvMinBloodGlucose.getText().toString().split(" ")[0]);
    }

    /** Synced stress values give the stress day page's average. */
    @Test
    public void stressDayPageShowsAverage() {
        DatabaseHolder.db.writeBlocking(new SavePressureIfAbsentTransaction(MAC, day(0, 8, 0), 20));
        DatabaseHolder.db.writeBlocking(new SavePressureIfAbsentTransaction(MAC, day(0, 9, 0), 70));
        FragmentPressureDayBinding b = bindingOf(open(16), 0);
        assertEquals("45", b.avgValueText.getText().toString());
    }

    /** The stress day page, stepped back a day, colours that day's bars by that day's stress bands. */
    @Test
    public void stressDayPageColoursTheShownDaysBars() {
        DatabaseHolder.db.writeBlocking(new SavePressureIfAbsentTransaction(MAC, day(0, 8, 0), 20));   // relaxed today
        DatabaseHolder.db.writeBlocking(new SavePressureIfAbsentTransaction(MAC, day(-1, 8, 0), 90));  // high the day before
        DetailsActivity a = open(16);
        FragmentPressureDayBinding b = bindingOf(a, 0);
        int relax = androidx.core.content.ContextCompat.getColor(a, com.dradanor.orunningplus.ColorIds.scale_relax);
        int high = androidx.core.content.ContextCompat.getColor(a, com.dradanor.orunningplus.ColorIds.scale_high);
        assertEquals(java.util.List.of(relax), b.bcDistanceDetail.getData().getDataSetByIndex(0).getColors());
        TodaySpecificFragmentTest.tap(a, b.dateSelector.getMBind().imgDatePrevious);
        assertEquals("90", b.avgValueText.getText().toString());
        assertEquals(java.util.List.of(high), b.bcDistanceDetail.getData().getDataSetByIndex(0).getColors());
    }

    /** The synced (history) and the measured (live) temperature show as min/max on the temperature day page. */
    @Test
    public void temperatureDayPageShowsExtremes() {
        DatabaseHolder.db.writeBlocking(new SaveTemperatureAction(36.5f, 2, MAC, day(0, 8, 0)));
        DatabaseHolder.db.writeBlocking(new TempSaveAction(37.2f, 2, MAC, day(0, 11, 0)));
        FragmentTempDeatailDayBinding b = bindingOf(open(5), 0);
        assertEquals("37.2", b.tvMaxValue.getText().toString().split(" ")[0]);
        assertEquals("36.5", b.tvMinValue.getText().toString().split(" ")[0]);
    }

    /**
     * The temperature day page lists today's two readings (synced, measured) as soon as it opens,
     * also when no day reaches it (the card lists of the other home pages post theirs before the screen is up).
     */
    @Test
    public void temperatureDayPageListsTodaysReadingsOnOpening() {
        DatabaseHolder.db.writeBlocking(new SaveTemperatureAction(36.5f, 2, MAC, day(0, 8, 0)));
        DatabaseHolder.db.writeBlocking(new TempSaveAction(37.2f, 2, MAC, day(0, 11, 0)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("TodayDataType", 5);
        DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentTempDeatailDayBinding b = bindingOf(a, 0);
        assertEquals(2, b.tempRv.getAdapter().getItemCount());
    }

    /** A body-composition reading is plotted (its BMI at its time of day) on the body-composition day page. */
    @Test
    public void bodyCompositionDayPagePlotsReading() {
        DatabaseHolder.db.writeBlocking(new BodyCompositionSaveBlock(MAC, day(0, 7, 30), 22.4f, 2,
                18f, 18f, 50f, 40f, 10f, 55f, 55f, 35f, 3f, 16f, 10f, 1500f));
        FragmentBodyCompositionDeatailDayBinding b = bindingOf(open(19), 0);
        com.github.mikephil.charting.data.Entry point = b.lcBodyCompositionDay.getData().getDataSetByIndex(0).getEntryForIndex(0);
        assertEquals(45f, point.getX(), 0.01f); // 07:30 = 450 minutes / 10
        assertEquals(22.4f, point.getY(), 0.01f);
    }

    /**
     * Steps with a ZH watch: the running totals its live data reports (1000, then 1500 steps) are the
     * day's total on the step day page, not hourly records that add up.
     */
    @Test
    public void stepDayPageShowsTheZhWatchsLiveTotal() {
        bindZhWatch();
        for (String steps : new String[] {"1000", "1500"}) {
            com.zaldevel.ble.bean.RealTimeBean bean = new com.zaldevel.ble.bean.RealTimeBean();
            bean.steps = steps;
            bean.distance = "800";
            bean.calories = "40";
            CallBackUtils.realTimeDataCallback.onResult(bean);
        }
        TextView steps = open(0).getSupportFragmentManager().getFragments().get(0).getView().findViewById(ViewIds.tv_step);
        assertEquals("1500", steps.getText().toString());
    }

    /** The step day page's other branch: when the watch sent the day's running total, the step day page shows it instead of the sum of the hours. */
    @Test
    public void stepDayPagePrefersTheDaysTotal() {
        DataManager.saveStepData(today(9), 1200, 0.9f, 50f);
        DataManager.saveStep(today(10), 2600, 110f, 1.9f);
        DetailsActivity a = open(0);
        TextView steps = a.getSupportFragmentManager().getFragments().get(0).getView().findViewById(ViewIds.tv_step);
        assertEquals("2600", steps.getText().toString());
    }
}
