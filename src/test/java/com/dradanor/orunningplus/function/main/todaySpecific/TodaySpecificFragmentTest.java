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
