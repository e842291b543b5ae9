package com.dradanor.orunningplus.function.trajectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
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
}
