package com.dradanor.orunningplus.function.trajectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 98: the route-planning home; planning a track needs location permission and a connected watch. */
@RunWith(RobolectricTestRunner.class)
public class TrajectoryPlanningActivityTest {

    @Test
    public void trackEntryOpensManualPlanningWithWatchConnected() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CrpWatchLink.connect();
        TrajectoryPlanningActivity a = Robolectric.buildActivity(TrajectoryPlanningActivity.class).setup().get();
        ((com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBinding) a.getMBind()).trackEntry.performClick();
        assertEquals(TrajectoryManualPlanningActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trackEntryWithoutWatchOnlyWarns() {
        com.dradanor.orunningplus.manager.UserManager.getInstance().resetAndDisconnect();   // no watch bound
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        TrajectoryPlanningActivity a = Robolectric.buildActivity(TrajectoryPlanningActivity.class).setup().get();
        ((com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBinding) a.getMBind()).trackEntry.performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.device_state_not_conn), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void eachEntryOpensItsPlanning() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValues(
                java.util.Collections.singletonMap("rp_map_faq_url", "http://127.0.0.1/rp/faq.html"));
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CrpWatchLink.connect();
        TrajectoryPlanningActivity a = Robolectric.buildActivity(TrajectoryPlanningActivity.class).setup().get();
        ActivityTrajectoryPlanningBinding b = (ActivityTrajectoryPlanningBinding) a.getMBind();
        tap(a, a.findViewById(highlight.HighlightIds.high_light_view));   // the first visit's guide goes on a tap

        assertEquals(a.getString(R.string.rp_auto_plan), b.recordEntry.getText().toString());
        tap(a, b.recordEntry);
        assertEquals(AutomaticPlanningSearchFirstActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(a.getString(R.string.rp_manual_plan), b.trackEntry.getText().toString());
        tap(a, b.trackEntry);
        assertEquals(TrajectoryManualPlanningActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a, b.routeEntry);                                                   // the FAQ icon
        assertEquals("http://127.0.0.1/rp/faq.html", shadowOf(a).getNextStartedActivity().getStringExtra(app.constants.AppConstants.intentUriKey));
        tap(a, b.ivRight);
        assertEquals(TrajectoryPlanningDetailsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
