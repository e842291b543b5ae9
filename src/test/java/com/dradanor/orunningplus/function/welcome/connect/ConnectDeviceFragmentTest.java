/*
 * Robolectric tests of the end of the onboarding pager: the connect page at item 13 and the
 * success page at item 14. openAtConnect() builds InitUserInfoActivity, keeps its controller and
 * jumps the pager to item 13. The connect card must start ConnectActivity, and a pause and resume
 * with no watch connected must leave the pager where it is. The success icon and the visible
 * "Skip" text must each start MainActivity as a new, cleared task. Pages are found with page()
 * from InitUserInfoActivityTest and the "Skip" view with reading() from GoalsFragmentTest.
 */
package com.dradanor.orunningplus.function.welcome.connect;

import static com.dradanor.orunningplus.function.welcome.InitUserInfoActivityTest.page;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding;
import com.dradanor.orunningplus.databinding.FragmentConnectDeviceBinding;
import com.dradanor.orunningplus.databinding.FragmentConnectSuccessBinding;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.welcome.FirebaseInstallationsStandIn;
import com.dradanor.orunningplus.function.welcome.InitUserInfoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The connect page of the onboarding pager opens the scan; the success page opens the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseInstallationsStandIn.class, instrumentedPackages = "com.google.firebase.installations")
public class ConnectDeviceFragmentTest {

    /**
     * Kept in a field so a test can drive the lifecycle later, as the pause and resume that stand
     * for coming back from the scan.
     */
    private ActivityController<InitUserInfoActivity> controller;

    private InitUserInfoActivity openAtConnect() {
        controller = Robolectric.buildActivity(InitUserInfoActivity.class).setup();
        // The pager's pages are created only after the posted setup work runs; the jump to 13
        // follows.
        shadowOf(Looper.getMainLooper()).idle();
        pager(controller.get()).setCurrentItem(13);
        return controller.get();
    }

    private static ViewPager pager(InitUserInfoActivity activity) {
        return ((ActivityInitUserInfoBinding) activity.getMBind()).viewPager;
    }

    private static void assertOpensMainAsNewTask(InitUserInfoActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Masking with both flags checks that both are set and ignores any other flag. Only
        // NEW_TASK set would give a masked value without CLEAR_TASK and fail.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, next.getFlags() & flags);
    }

    @Test
    public void connectOpensTheScanAndTheSuccessPageOpensMain() {
        InitUserInfoActivity activity = openAtConnect();
        ((FragmentConnectDeviceBinding) page(activity, ConnectDeviceFragment.class).getMBind()).rlConn.performClick();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), scan.getComponent().getClassName());

        // Back from the scan with no watch connected: the page stays where it is.
        controller.pause().resume();
        // Lets whatever resume posted run before the page position is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(13, pager(activity).getCurrentItem());

        // Moves to the success page at item 14, which lies after the connect page.
        pager(activity).setCurrentItem(14);
        ((FragmentConnectSuccessBinding) page(activity, ConnectSuccessFragment.class).getMBind())
                .connectSuccessIcon.performClick();
        assertOpensMainAsNewTask(activity);
    }

    /** The word that reads skip, tapped on screen, opens the main screen without a watch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void skipOpensMainWithoutConnecting() {
        InitUserInfoActivity activity = openAtConnect();
        // The "Skip" view is found by its visible text on the connect page. The screen qualifier
        // on this test gives it a fixed size for the tap.
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(activity,
                com.dradanor.orunningplus.function.welcome.goal.GoalsFragmentTest.reading(page(activity, ConnectDeviceFragment.class), "Skip"));
        assertOpensMainAsNewTask(activity);
    }
}
