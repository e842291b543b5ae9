/*
 * Drives the route-planning screens under Robolectric. It covers the entries of the planning home,
 * deleting a stored route by swiping, naming the start from a reverse-geocode result and the
 * start/end swap on the search screen. It also covers importing a track that the watch sends frame
 * by frame, and the label-point list with its closing times and units. Location permission is
 * granted and a watch link connected before the home screen is built, since the track entry checks
 * both. The label-point tests share labelPointScreen, which places a route in
 * FitUtils.planningBean before building the activity, and setClosingTime, which runs the add-point
 * screen from the intent it starts. watchSends packs a frame, hands it to a PacketParser and waits
 * for the work that follows.
 */
package com.dradanor.orunningplus.function.trajectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningDetailsBinding;
import com.vicpin.krealmextensions.RealmExtensionsKt;
import io.realm.RealmList;
import java.time.Duration;
import java.util.Date;
import com.dradanor.orunningplus.databinding.ActivityTrajectoryPlanningBinding;
import com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningSaveTrackPointBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The route-planning home; planning a track needs location permission and a connected watch. */
@RunWith(RobolectricTestRunner.class)
public class TrajectoryPlanningActivityTest {

    @Test
    public void trackEntryOpensManualPlanningWithWatchConnected() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted on the application's shadow before the activity is built, so the entry's
        // location check passes.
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
        // No activity is started; the only outcome is the not-connected toast.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(a.getString(R.string.device_state_not_conn), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void eachEntryOpensItsPlanning() {
        // Sets the FAQ address that the FAQ icon must open; fetch(0) and activate make it current
        // before the activity reads it.
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.setLocalValues(
                java.util.Collections.singletonMap("rp_map_faq_url", "http://127.0.0.1/rp/faq.html"));
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().fetch(0);
        com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().activate();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        CrpWatchLink.connect();
        TrajectoryPlanningActivity a = Robolectric.buildActivity(TrajectoryPlanningActivity.class).setup().get();
        ActivityTrajectoryPlanningBinding b = (ActivityTrajectoryPlanningBinding) a.getMBind();
        tap(a, a.findViewById(highlight.HighlightIds.high_light_view));   // the first visit's guide goes on a tap

        // The labels are checked before each tap, so every tap is known to hit the right entry.
        assertEquals(a.getString(R.string.rp_auto_plan), b.recordEntry.getText().toString());
        tap(a, b.recordEntry);
        assertEquals(AutomaticPlanningSearchFirstActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(a.getString(R.string.rp_manual_plan), b.trackEntry.getText().toString());
        tap(a, b.trackEntry);
        assertEquals(TrajectoryManualPlanningActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tap(a, b.routeEntry);                                                   // the FAQ icon
        // The FAQ page is opened with its address carried in the AppConstants.intentUriKey extra.
        assertEquals("http://127.0.0.1/rp/faq.html", shadowOf(a).getNextStartedActivity().getStringExtra(app.constants.AppConstants.intentUriKey));
        tap(a, b.ivRight);
        assertEquals(TrajectoryPlanningDetailsActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void deletedRouteLeavesTheStore() {
        CrpWatchLink.connect();
        GpsAutomaticPlanningBean route = new GpsAutomaticPlanningBean();
        route.setName("Park loop");
        route.setDate(new Date());
        route.setDistance(1234);
        route.setLatLngDataBean(new RealmList<>(52.51, 13.40, 52.52, 13.41));
        // p_ writes the route to the store, so the details screen shows one row.
        RealmExtensionsKt.p_(route);

        TrajectoryPlanningDetailsActivity a = Robolectric.buildActivity(TrajectoryPlanningDetailsActivity.class).setup().get();
        // Idling lets the list lay out its rows before getChildAt(0) is called.
        shadowOf(Looper.getMainLooper()).idle();
        ActivityTrajectoryPlanningDetailsBinding b = (ActivityTrajectoryPlanningDetailsBinding) a.getMBind();
        View row = b.rvTrack.getChildAt(0);
        swipeLeft(a, row);                                        // the row's delete button slides in
        // The delete button is found in the slid row by its id and tapped.
        tap(a, row.findViewById(ViewIds.cv_delete));

        // Both the list and the store must be empty; a row removed only from the adapter would
        // fail the second check.
        assertEquals(0, b.rvTrack.getAdapter().getItemCount());
        assertTrue(RealmExtensionsKt.queryAll(new GpsAutomaticPlanningBean()).isEmpty());
    }

    /** A reverse geocode that names only the county gives the county as the start name. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void countyOnlyAddressNamesTheStart() {
        AutomaticPlanningSearchFirstActivity a = Robolectric.buildActivity(AutomaticPlanningSearchFirstActivity.class).setup().get();
        // Only the fourth field, "Kent", is non-empty, so it is the only value that can name the
        // start.
        com.dradanor.orunningplus.bean.AddressInfo address =
                new com.dradanor.orunningplus.bean.AddressInfo("", "", "", "Kent", "", "", "", "", "", "", "");
        // The callback is invoked directly with a built response, so no geocoding request is made;
        // the display name "Maidstone, Kent" is not what ends up as the start name.
        new ReverseGeocodeCallback(a).invoke(new com.dradanor.orunningplus.bean.ReverseGeocodeResponse(
                1, "", "way", 1L, "51.27", "0.52", "Maidstone, Kent", address, java.util.Collections.emptyList()));
        assertEquals("Kent", a.getStartName());
        // The default start name takes the same value as the start name.
        assertEquals("Kent", a.getDefaultStartName());
    }

    /** The route search screen's swap button shows the two names swapped; a second tap puts them back. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void swapButtonSwapsTheNamesAndBack() {
        // The "macName" extra is "Park", which fills the search screen's other field.
        android.content.Intent i = new android.content.Intent(RuntimeEnvironment.getApplication(),
                AutomaticPlanningRoutePunctuationSearchActivity.class).putExtra("macName", "Park");
        AutomaticPlanningRoutePunctuationSearchActivity a =
                Robolectric.buildActivity(AutomaticPlanningRoutePunctuationSearchActivity.class, i).setup().get();
        com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding b =
                (com.dradanor.orunningplus.databinding.ActivityRoutePunctuationSearchBinding) a.getMBind();
        // After one tap, the top field shows "Park", which was the other field's text.
        tap(a, b.llAutomaticPianningConvert);
        assertEquals("Park", b.svCityAutomaticPianningToolbarCommon.getQuery().toString());
        tap(a, b.llAutomaticPianningConvert);
        // The second tap returns the start name to the top field and "Park" to the lower one.
        assertEquals(a.startName, b.svCityAutomaticPianningToolbarCommon.getQuery().toString());
        assertEquals("Park", b.svCityAutomaticPianningZhongdian.getQuery().toString());
    }

    /**
     * The watch's own track (its file list 0xA1/2, then the file 0xA1/4: a marker and a line), imported as a route. The
     * line comes in two frames, the first flagged "more follows"; the type byte is the first frame's.
     */
    @Test
    public void watchTrackSentInTwoFramesIsImportedAsARoute() throws Exception {
        com.dradanor.orunningplus.IcWatchLink.connect();
        // The connection manager's alarmList is where the requested file name appears.
        com.dradanor.orunningplus.manager.ConnectionManager cm = com.dradanor.orunningplus.manager.ConnectionManager.instance();
        device.protocol.PacketParser parser = new device.protocol.PacketParser();   // one parser for the link, as ConnectionManager keeps it
        // A DisconnectTimerTask built over the manager receives what the parser produces.
        com.dradanor.orunningplus.manager.DisconnectTimerTask results = new com.dradanor.orunningplus.manager.DisconnectTimerTask(cm);
        byte[] name = "Hill_6".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // One count byte, one name-length byte, six name bytes and one flag byte: 3 + 6 = 9 bytes.
        java.nio.ByteBuffer list = java.nio.ByteBuffer.allocate(3 + name.length);
        list.put((byte) 1).put((byte) name.length).put(name).put((byte) 0);        // one file, its name, not modified
        // Command 2 carries the file list.
        watchSends(parser, results, 2, list.array(), false);
        for (int i = 0; i < 50 && !cm.alarmList.contains("Hill_6"); i++) Thread.sleep(100);   // the file is asked for

        // the marker: type 0, distance 100 m, colour 1
        watchSends(parser, results, 4, new byte[] {0, 0, 0, 0, 100, 1}, false);
        // the line: type 1, its bounds, two points (big-endian floats, lat then lon), the second in a frame of its own
        java.nio.ByteBuffer first = java.nio.ByteBuffer.allocate(27);
        // 27 bytes in all: type 1, four bound floats (16), the point-count short (2) and the first
        // point's two floats (8); the second point's 8 bytes go in the next frame.
        first.put((byte) 1).putFloat(13.40f).putFloat(52.51f).putFloat(13.41f).putFloat(52.52f).putShort((short) 2)
                .putFloat(52.51f).putFloat(13.40f);
        // more is true here, so the header marks this frame as continued.
        watchSends(parser, results, 4, first.array(), true);
        // The last frame holds only the second point, with no type byte; the first frame's type
        // applies to it.
        watchSends(parser, results, 4, java.nio.ByteBuffer.allocate(8).putFloat(52.52f).putFloat(13.41f).array(), false);

        GpsAutomaticPlanningBean route = null;
        // Polls up to 50 × 100 ms = 5 s; the route is found by the class name "Hill", which is the
        // file name without its "_6".
        for (int i = 0; i < 50 && route == null; i++) {
            Thread.sleep(100);
            for (GpsAutomaticPlanningBean r : RealmExtensionsKt.queryAll(new GpsAutomaticPlanningBean())) {
                if ("Hill".equals(r.getClassName())) route = r;
            }
        }
        org.junit.Assert.assertNotNull("the watch's track is kept as a route", route);
        assertEquals(4, route.getGpsLine().size());                 // two points, lat and lng each
    }

    /** The arrow of a planned route's label-point screen saves the points and closes the screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void labelPointArrowSavesThePoints() {
        AutomaticPlanningSaveTrackPointActivity a = labelPointScreen();
        // ivNavImage is the arrow in the toolbar.
        tap(a, ((ActivityAutomaticPlanningSaveTrackPointBinding) a.getMBind()).ivNavImage);
        assertTrue(a.isFinishing());
        // The names keep the order the route gave them.
        assertEquals(java.util.Arrays.asList("Gate", "Pond"), fit.FitUtils.planningBean.getLabelPointName());
    }

    /** A closing time set for the second label point and saved is kept when the screen is left with back. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void labelPointClosingTimeIsKeptOnBack() {
        AutomaticPlanningSaveTrackPointActivity a = labelPointScreen();
        // The second point's closing time becomes 19:30.
        setClosingTime(a, 1, 19);
        // A full back press, key down and then key up, leaves the screen the way a user would.
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        // The first time stays 17:00 and the second changes from 18:00 to 19:30, while the picture
        // paths are left untouched.
        assertEquals(java.util.Arrays.asList("17:00", "19:30"), fit.FitUtils.planningBean.getLabelPointClosingTime());
        assertEquals(java.util.Arrays.asList("gate.jpg", "pond.jpg"), fit.FitUtils.planningBean.getLabelPointPath());
    }

    /** Closing times set for the first and then the second label point each stay with their own point. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void secondEditedLabelPointKeepsItsOwnClosingTime() {
        AutomaticPlanningSaveTrackPointActivity a = labelPointScreen();
        // The first point is edited and then the second, so each save must write only to its own
        // index.
        setClosingTime(a, 0, 16);
        setClosingTime(a, 1, 19);
        tap(a, ((ActivityAutomaticPlanningSaveTrackPointBinding) a.getMBind()).ivNavImage);
        // The result is 16:30 for the first point and 19:30 for the second.
        assertEquals(java.util.Arrays.asList("16:30", "19:30"), fit.FitUtils.planningBean.getLabelPointClosingTime());
        assertEquals(java.util.Arrays.asList("Gate", "Pond"), fit.FitUtils.planningBean.getLabelPointName());
    }

    /** With imperial units, a label point 900 m from the start shows as 0.56 mi. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void labelPointDistanceShowsMilesInImperialUnits() {
        // Unit 1 is stored before the screen is built, so its rows are drawn in imperial units.
        com.dradanor.orunningplus.utils.SharedPrefUtils.putValue(1, "CURR_UNIT");
        AutomaticPlanningSaveTrackPointActivity a = labelPointScreen();
        // Row 1 is "Pond", which lies 900 m from the start.
        View row = ((ActivityAutomaticPlanningSaveTrackPointBinding) a.getMBind()).exitPointRecyclerView.getChildAt(1);
        // 900 / 1609.344 = 0.559 mi, shown to two decimal places as "0.56", with no space before
        // "mi".
        assertEquals("0.56mi", ((android.widget.TextView) row.findViewById(ViewIds.tv_sport_name_exit)).getText().toString());
    }

    /** Opens the label point of row [row], sets its closing time to [hour]:30 and saves it. */
    private static void setClosingTime(AutomaticPlanningSaveTrackPointActivity a, int row, int hour) {
        // Tapping the row starts the add-point screen; Robolectric only records the intent, so the
        // screen is built here from that intent.
        tap(a, ((ActivityAutomaticPlanningSaveTrackPointBinding) a.getMBind()).exitPointRecyclerView.getChildAt(row));
        AutomaticPlanningAddPointActivity point =
                Robolectric.buildActivity(AutomaticPlanningAddPointActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding p =
                (com.dradanor.orunningplus.databinding.ActivityAutomaticPlanningAddPointsBinding) point.getMBind();
        tap(point, p.tvTimeEndAddPoints);
        // Wheel 0 sets the hour and wheel 1 the minutes, so an hour of 19 gives 19:30.
        com.dradanor.orunningplus.function.PickerDriver.wheels(point).get(0).setCurrentItem(hour);
        com.dradanor.orunningplus.function.PickerDriver.wheels(point).get(1).setCurrentItem(30);
        com.dradanor.orunningplus.function.PickerDriver.submit(point);
        tap(point, p.tvPleaseEnterTrackPointAddPointsSave);
        // The main looper is idled after the save so the change is in place before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The label-point screen of a planned route with two points, each with its picture and closing time. */
    private static AutomaticPlanningSaveTrackPointActivity labelPointScreen() {
        GpsAutomaticPlanningBean route = new GpsAutomaticPlanningBean();
        route.setName("Park loop");
        route.setSiteName("Park");
        route.setDistance(1234);
        // Two label points as flat lat/lng pairs, with their names, distances of 300 and 900 m,
        // pictures and closing times all in the same order.
        route.setLabelPoint(new RealmList<>(52.511, 13.401, 52.519, 13.409));
        route.setLabelPointName(new RealmList<>("Gate", "Pond"));
        route.setLabelPointDistance(new RealmList<>(300, 900));
        route.setLabelPointPath(new RealmList<>("gate.jpg", "pond.jpg"));
        route.setLabelPointClosingTime(new RealmList<>("17:00", "18:00"));
        // Closing time is switched on for both points.
        route.setLabelPointIsClosingTime(new RealmList<>(1, 1));
        // Set before the activity is built, because the screen takes its route from here.
        fit.FitUtils.planningBean = route;
        AutomaticPlanningSaveTrackPointActivity a = Robolectric.buildActivity(AutomaticPlanningSaveTrackPointActivity.class).setup().get();
        // Idling lets the list lay out its rows so that getChildAt can find them.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** One frame of the watch to the parser (module 0xA1, the track module), then the parser's worker has run it. */
    private static void watchSends(device.protocol.PacketParser parser, com.dradanor.orunningplus.manager.DisconnectTimerTask results,
            int command, byte[] payload, boolean more) throws Exception {
        // CommandPacker wraps the payload into a frame for module 0xA1 with the given command
        // byte.
        byte[] frame = app.fundo.command.CommandPacker.getInstance().buildCommand((byte) 0xA1, (byte) command, payload);
        if (more) frame[1] = 0x40;                                 // the header's "more follows" bit
        // results receives whatever the parser hands on from this frame.
        parser.dispatchCommand(frame, results);
        // A latch task is queued on DatabaseHelper after the frame's work; the 5 s timeout result
        // is ignored, so a slow run is left to the polling that follows.
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        database.DatabaseHelper.getInstance().runTask(done::countDown, "test");
        done.await(5, java.util.concurrent.TimeUnit.SECONDS);
        // The main looper is idled again so that any main-thread posts made by that work can run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drawn from the right of [v] to its left, across the window. */
    private static void swipeLeft(Activity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // y is the row's vertical middle, and the finger moves from 90% to 10% of its width; on a
        // 1000 px row that is 900 to 100.
        float y = at[1] + v.getHeight() / 2f, from = at[0] + v.getWidth() * 0.9f, to = at[0] + v.getWidth() * 0.1f;
        long down = SystemClock.uptimeMillis();
        Window w = a.getWindow();
        // Events go through the window's callback, so the views receive them as a real touch in
        // window coordinates.
        MotionEvent e = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0);
        w.getCallback().dispatchTouchEvent(e);
        // Ten moves 10 ms apart, each one 8% of the width further left (80 px on a 1000 px row).
        for (int i = 1; i <= 10; i++) {
            e = MotionEvent.obtain(down, down + 10 * i, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0);
            w.getCallback().dispatchTouchEvent(e);
        }
        // The lift comes at 120 ms, after the last move at 100 ms.
        e = MotionEvent.obtain(down, down + 120, MotionEvent.ACTION_UP, to, y, 0);
        w.getCallback().dispatchTouchEvent(e);
        // A second of looper time lets the delete button finish sliding in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
