package com.dradanor.orunningplus.function.main.todaySpecific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.os.Looper;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.utils.TimeUtils;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The default home page (TodaySpecificFragment) in MainActivity; its cards open the history pages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TodaySpecificFragmentTest {

    /** The stand-in config server publishes these values; the splash screen fetched them before MainActivity. */
    public static MainActivity openMain() {
        return openMain("DEVICE_EVMERO", "C1:22:33:44:55:A1");
    }

    /** Binds the watch (as UserManager.connBle stores it), then starts MainActivity the way the splash screen does. */
    public static MainActivity openMain(String deviceType, String mac) {
        kotlin.jvm.internal.Ref.ObjectRef<String> name = new kotlin.jvm.internal.Ref.ObjectRef<>();
        name.element = "W1";
        app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.DeviceInfoSaver(
                com.dradanor.orunningplus.manager.UserManager.getInstance(), name, mac,
                new com.dradanor.orunningplus.bean.BluetoothDeviceInfo(
                        new com.polidea.rxandroidble3.scan.ScanResult(null, -50, 0, null), deviceType, false, "W1", null, null)));
        Map<String, String> published = new HashMap<>();
        published.put("privacypolicy_version", "20240328");
        published.put("gps_mode_status", "0"); // no start-sport tab
        FirebaseRemoteConfig.setLocalValues(published);
        ApplicationHolder.getRemoteConfig().fetch(0);
        ApplicationHolder.getRemoteConfig().activate();
        SharedPrefUtils.putValue(20240328f, "PP_VERSION");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * A user's tap on v: v is scrolled into the window (as a user scrolls to it), must then lie whole inside the
     * window with a size, and gets a touch down and up at its centre through the activity's window.
     */
    public static void tap(Activity a, View v) {
        tap(a.getWindow(), v);
    }

    /** The same tap on a view of a dialog, through the dialog's window. */
    public static void tap(Dialog d, View v) {
        tap(d.getWindow(), v);
    }

    private static void tap(Window w, View v) {
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        View window = w.getDecorView();
        assertTrue(v + " is " + v.getWidth() + "x" + v.getHeight() + " px at " + at[0] + "," + at[1],
                v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                        && at[0] + v.getWidth() <= window.getWidth() && at[1] + v.getHeight() <= window.getHeight());
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        assertTrue("no view takes a touch at " + x + "," + y, w.getCallback().dispatchTouchEvent(press));
        press.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        MotionEvent release = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        w.getCallback().dispatchTouchEvent(release);
        release.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stepCardOpensStepHistory() {
        MainActivity main = openMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TodaySpecificFragment home = main.getTodaySpecificFragment();
        assertNotNull(home.getView());
        home.getMBind().progressCircle4.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("TodayDataType", -1));
    }

    /** A time of the day offset days from today. */
    private static Date at(int offset, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, offset);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    /**
     * The home page with the steps of two days stored (as a sync stores them): the home page starts with the step ring
     * filled to today's share of the user's step goal and holding today's steps, and the small rings with the day's
     * distance and calories under their units; the day before shows its own, in miles once the unit is imperial.
     */
    @Test
    public void storedStepsFillTheStepRing() {
        String mac = "C1:22:33:44:55:B4";
        pairBound("DEVICE_EVMERO", mac);
        int goal = com.dradanor.orunningplus.manager.UserDataRepository.getInstance().getUserInfo().getStepGoal();
        com.dradanor.orunningplus.manager.DataManager.saveStep(at(-1, 20, 0), goal * 3 / 4, 150f, 2.8f);
        com.dradanor.orunningplus.manager.DataManager.saveStep(new Date(), goal / 2, 120f, 3.2f);
        MainActivity main = openMain("DEVICE_EVMERO", mac);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TodaySpecificFragment home = main.getTodaySpecificFragment();
        // the ring's animation overshoots by 0.01
        assertEquals(0.5f, home.getMBind().stepProgress.getPercent(), 0.02f);
        assertEquals(String.valueOf(goal / 2), home.getMBind().progressCircle4.getCenterText());
        assertEquals("3.2", home.getMBind().distanceProgress.getCenterText());
        assertEquals("km", home.getMBind().distanceProgress.getBottomText());
        assertEquals("120.0", home.getMBind().calorieProgress.getCenterText());
        assertEquals("kcal", home.getMBind().calorieProgress.getBottomText());
        SharedPrefUtils.putValue(1, "CURR_UNIT"); // miles
        home.changeDate(at(-1, 12, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0.75f, home.getMBind().stepProgress.getPercent(), 0.02f);
        assertEquals(String.valueOf(goal * 3 / 4), home.getMBind().progressCircle4.getCenterText());
        assertEquals("1.74", home.getMBind().distanceProgress.getCenterText()); // 2.8 km
        assertEquals("mi", home.getMBind().distanceProgress.getBottomText());
        assertEquals("150.0", home.getMBind().calorieProgress.getCenterText());
        SharedPrefUtils.putValue(0, "CURR_UNIT");
    }

    /**
     * The home page comes up with the day's readings on its titled cards, without a change of date;
     * temperatures and glucose values to the nearest tenth (36.8 shows 36.8, 5.1 shows 5.1, 37.0 C shows 98.6 F); the
     * days before show their own.
     */
    @Test
    public void cardsShowTheDaysReadingsAtStart() {
        String mac = "C1:22:33:44:55:B5";
        pairBound("DEVICE_EVMERO", mac);
        app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.TempSaveAction(37.0f, 2, mac, at(-2, 9, 0)));
        app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.TempSaveAction(37.3f, 2, mac, at(-1, 9, 0)));
        app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.TempSaveAction(36.8f, 2, mac, at(0, 0, 30)));
        app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.BloodGlucoseInsertBlock(7.1f, 2, mac, at(-1, 7, 0)));
        app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.BloodGlucoseInsertBlock(5.1f, 2, mac, at(0, 0, 20)));
        MainActivity main = openMain("DEVICE_EVMERO", mac);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding cards = main.getTodaySpecificFragment().getMBind();
        assertTrue(cards.cardView13.isShown());
        assertEquals(main.getString(com.dradanor.orunningplus.R.string.str_main_temp), cards.themeTextView59.getText().toString()); // its title
        assertEquals("36.8", cards.themeTextView57.getText().toString());
        assertTrue(cards.cardView7.isShown());
        assertEquals("5.1", cards.themeTextView4.getText().toString());
        assertEquals(main.getString(com.dradanor.orunningplus.R.string.blood_glucose_unit), cards.themeTextView2.getText().toString()); // its unit

        main.getTodaySpecificFragment().changeDate(at(-1, 12, 0));
        assertEquals("37.3", cards.themeTextView57.getText().toString());
        assertEquals("7.1", cards.themeTextView4.getText().toString());
        SharedPrefUtils.putValue(1, "CURR_UNIT_TEMP"); // Fahrenheit
        main.getTodaySpecificFragment().changeDate(at(-2, 12, 0));
        assertEquals("98.6", cards.themeTextView57.getText().toString());
    }

    /** The watch paired (as UserManager.connBle stores it) and bound, before the program starts. */
    public static void pairBound(String deviceType, String mac) {
        kotlin.jvm.internal.Ref.ObjectRef<String> name = new kotlin.jvm.internal.Ref.ObjectRef<>();
        name.element = "W1";
        app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.DeviceInfoSaver(
                com.dradanor.orunningplus.manager.UserManager.getInstance(), name, mac,
                new com.dradanor.orunningplus.bean.BluetoothDeviceInfo(
                        new com.polidea.rxandroidble3.scan.ScanResult(null, -50, 0, null), deviceType, false, "W1", null, null)));
        markBound();
    }

    /** The stored watch is bound, as after its first connection (the home page loads a bound watch's days). */
    private static void markBound() {
        com.dradanor.db.model.DeviceInfoModel stored = com.dradanor.orunningplus.manager.UserDataRepository.getInstance().getDeviceInfo();
        app.db.DatabaseHolder.getDb().writeBlocking(r -> {
            r.findLatest(stored).setBind(true);
            return null;
        });
    }

    /** The home page with the running totals of two days stored (as the CRP and ZH syncs store them): the step card shows the shown day's. */
    @Test
    public void stepCardShowsTheShownDaysTotal() {
        MainActivity main = openMain("DEVICE_CRP", "C1:22:33:44:55:B3");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Date today = new Date();
        Date yesterday = new Date(today.getTime() - 86400000L);
        com.dradanor.orunningplus.manager.DataManager.saveStep(yesterday, 8000, 300f, 5.6f);
        com.dradanor.orunningplus.manager.DataManager.saveStep(today, 4000, 150f, 2.8f);
        markBound();
        TodaySpecificFragment home = main.getTodaySpecificFragment();
        home.changeDate(today);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("4000", home.getMBind().progressCircle4.getCenterText());
        home.changeDate(yesterday);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("8000", home.getMBind().progressCircle4.getCenterText());
    }

    /**
     * The home page with nights stored by the sleep saver (as the CRP sleep listener stores them): the home
     * sleep card shows the shown day's night (deep plus light minutes) as hours and minutes.
     */
    @Test
    public void storedNightsFillTheSleepCard() {
        MainActivity main = openMain("DEVICE_CRP", "C1:22:33:44:55:B2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        markBound();
        Date today = new Date();
        Date twoDaysAgo = new Date(today.getTime() - 2 * 86400000L);
        com.dradanor.orunningplus.manager.DataManager.saveSleepData(150, 300, TimeUtils.toDayDate(today), 20);
        com.dradanor.orunningplus.manager.DataManager.saveSleepData(100, 275, TimeUtils.toDayDate(twoDaysAgo), 10);
        TodaySpecificFragment home = main.getTodaySpecificFragment();
        home.changeDate(today);
        assertEquals("7", home.getMBind().themeTextView49.getText().toString()); // 450 minutes
        assertEquals("30", home.getMBind().themeTextView50.getText().toString());
        home.changeDate(twoDaysAgo);
        assertEquals("6", home.getMBind().themeTextView49.getText().toString()); // 375 minutes
        assertEquals("15", home.getMBind().themeTextView50.getText().toString());
    }

    /** The calendar from the home page: the calendar icon opens the calendar with the shown day; the day it hands back becomes the home day. */
    @Test
    public void calendarIconPicksTheHomeDay() {
        MainActivity main = openMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TodaySpecificFragment home = main.getTodaySpecificFragment();
        home.getMBind().dateSelectView.findViewById(com.dradanor.orunningplus.R.id.iv_candler).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult sent = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CalenderActivity.class.getName(), sent.intent.getComponent().getClassName());
        assertEquals(TimeUtils.formatDate(new Date()), sent.intent.getStringExtra("SELECT_DATE"));

        String picked = TimeUtils.formatDate(TimeUtils.getWeekBefore(new Date()));
        shadowOf(main).receiveResult(sent.intent, 2, new Intent().putExtra("SELECT_DATE", picked));
        assertEquals(picked, TimeUtils.formatDate(home.selectedDate));
    }
}
