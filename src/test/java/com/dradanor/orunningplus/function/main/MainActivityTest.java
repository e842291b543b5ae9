package com.dradanor.orunningplus.function.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.welcome.FirebaseInstallationsStandIn;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 10: when remote config publishes a newer privacy-policy version than the one accepted
 * (PP_VERSION), the main screen asks again; OK counts only with the box ticked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseInstallationsStandIn.class, instrumentedPackages = "com.google.firebase.installations")
public class MainActivityTest {

    @Before
    public void publishNewPolicyVersion() {
        MainScreen.declarePlayServicesVersion();
        // SharedPrefUtils keeps its store in a static, which outlives one test in Robolectric.
        SharedPrefUtils.getPrefs().edit().clear().commit();
        // The stand-in server publishes the value; the app's config picks it up on its next fetch.
        FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("privacypolicy_version", "20250101"));
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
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
        dialog.findViewById(ViewIds.cb_show).performClick();
        dialog.findViewById(ViewIds.positive).performClick();
        assertEquals(20250101f, SharedPrefUtils.getFloat("PP_VERSION", 0f), 0f);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void okWithoutTheBoxTickedKeepsAsking() {
        Dialog dialog = openMain();
        dialog.findViewById(ViewIds.positive).performClick();
        assertEquals(0f, SharedPrefUtils.getFloat("PP_VERSION", 0f), 0f);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void anAcceptedVersionIsNotAskedAgain() {
        SharedPrefUtils.putValue(20250101f, "PP_VERSION");
        assertNull(openMain());
    }
}
