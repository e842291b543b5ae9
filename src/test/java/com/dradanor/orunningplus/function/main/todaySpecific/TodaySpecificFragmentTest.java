package com.dradanor.orunningplus.function.main.todaySpecific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.dradanor.orunningplus.function.details.DetailsActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dradanor.orunningplus.function.calender.CalenderActivity;
import com.dradanor.orunningplus.utils.TimeUtils;
import java.time.Duration;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 27: the default home page (TodaySpecificFragment) in MainActivity; its cards open the history pages. */
@RunWith(RobolectricTestRunner.class)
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
        // MainActivity.onResume asks Play services for its version tag, which the manifest does not carry yet
        android.app.Application app = RuntimeEnvironment.getApplication();
        android.content.pm.PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        if (info.applicationInfo.metaData == null) info.applicationInfo.metaData = new android.os.Bundle();
        info.applicationInfo.metaData.putInt("com.google.android.gms.version", 12451000);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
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

    /** Job 27 with the day's steps stored (as a sync stores them): the home page starts and fills its step ring. */
    @Test
    public void storedStepsFillTheStepRing() {
        MainActivity main = openMain();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        com.dradanor.orunningplus.manager.DataManager.saveStep(new Date(), 4321, 120f, 3.2f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(main.getTodaySpecificFragment().getMBind().stepProgress.getPercent() > 0f);
    }

    /** The stored watch is bound, as after its first connection (the home page loads a bound watch's days). */
    private static void markBound() {
        com.dradanor.db.model.DeviceInfoModel stored = com.dradanor.orunningplus.manager.UserDataRepository.getInstance().getDeviceInfo();
        app.db.DatabaseHolder.getDb().writeBlocking(r -> {
            r.findLatest(stored).setBind(true);
            return null;
        });
    }

    /** Job 27 with the running totals of two days stored (as the CRP and ZH syncs store them): the step card shows the shown day's. */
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
     * Job 27 with nights stored by the sleep saver (as the CRP sleep listener stores them): the home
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

    /** Job 45 from the home page: the calendar icon opens the calendar with the shown day; the day it hands back becomes the home day. */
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
