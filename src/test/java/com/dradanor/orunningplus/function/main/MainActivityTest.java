package com.dradanor.orunningplus.function.main;

import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.caltenex.ble.conn.listener.CRPDeviceBatteryListener;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.manager.CRPManager;
import java.lang.reflect.Field;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.welcome.FirebaseInstallationsStandIn;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * When remote config publishes a newer privacy-policy version than the one accepted
 * (PP_VERSION), the main screen asks again; OK counts only with the box ticked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = FirebaseInstallationsStandIn.class,
    instrumentedPackages = "com.google.firebase.installations")
public class MainActivityTest {

    @Before
    public void publishNewPolicyVersion() {
        // SharedPrefUtils keeps its store in a static, which outlives one test in Robolectric.
        SharedPrefUtils.getPrefs().edit().clear().commit();
        // The stand-in server publishes the value; the app's config picks it up on its next fetch.
        FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("privacypolicy_version", "20250101"));
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
    }

    /** The main screen of a test with a watch, ended with its watch so that the next test starts without. */
    private org.robolectric.android.controller.ActivityController<MainActivity> screenWithWatch;

    @After
    public void endScreenWithWatch() {
        // the watch's battery level is a sticky event, which would reach the next test's main screen
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        if (screenWithWatch != null) {
            screenWithWatch.pause().stop().destroy();
            com.dradanor.orunningplus.manager.UserManager.getInstance().resetAndDisconnect();
        }
    }

    private static Dialog openMain() {
        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newPolicyVersionIsAcceptedWithTheBoxTicked() {
        Dialog dialog = openMain();
        assertNotNull(dialog);
        tap(dialog, dialog.findViewById(ViewIds.cb_show));
        tap(dialog, dialog.findViewById(ViewIds.positive));
        assertEquals(20250101f, SharedPrefUtils.getFloat("PP_VERSION", 0f), 0f);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void okWithoutTheBoxTickedKeepsAsking() {
        Dialog dialog = openMain();
        tap(dialog, dialog.findViewById(ViewIds.positive));
        assertEquals(0f, SharedPrefUtils.getFloat("PP_VERSION", 0f), 0f);
        assertTrue(dialog.isShowing());
    }

    /**
     * A battery reading of 0 (no reading) leaves the low-battery alert alone, so a later 3 %
     * from the watch still shows the 5 % alert.
     */
    @Test
    public void aZeroBatteryReadingDoesNotUseUpTheLowBatteryAlert() throws Exception {
        CRPManager manager = CrpWatchLink.connect();
        SharedPrefUtils.putValue(20250101f, "PP_VERSION");
        android.os.PowerManager pm = (android.os.PowerManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.POWER_SERVICE);
        shadowOf(pm).setIgnoringBatteryOptimizations(RuntimeEnvironment.getApplication().getPackageName(), true);
        screenWithWatch = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screenWithWatch.get();
        shadowOf(Looper.getMainLooper()).idle();
        // the SDK hands the watch's battery notifications to the listener the program registered
        Field f = manager.bleConnection.getClass().getDeclaredField("deviceBatteryListener");
        f.setAccessible(true);
        CRPDeviceBatteryListener battery = (CRPDeviceBatteryListener) f.get(manager.bleConnection);

        battery.onDeviceBattery(0);
        shadowOf(Looper.getMainLooper()).idle();
        battery.onDeviceBattery(3);
        shadowOf(Looper.getMainLooper()).idle();

        String alert = main.getString(R.string.low_power_desc).replace("%s", "5");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue("no 5 % alert shown", shows(dialog.getWindow().getDecorView(), alert));
        dialog.dismiss();
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void anAcceptedVersionIsNotAskedAgain() {
        SharedPrefUtils.putValue(20250101f, "PP_VERSION");
        assertNull(openMain());
    }
}
