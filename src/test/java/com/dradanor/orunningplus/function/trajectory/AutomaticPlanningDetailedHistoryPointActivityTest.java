/*
 * Tests the two menu actions of the saved-route detail screen. Each test builds a two-point route
 * and hands it over with FitUtils.setCurrentPlanning before the activity is built. The action is
 * then driven through a PlanningHistoryMenuListener given a RoboMenuItem. The export test reads
 * the shared GPX back through the content resolver and checks both its text and its XML nesting.
 * The watch test answers the version query, confirms the dialog and waits for the send. It then
 * compares the sent payloads and file data with the track file written to disk.
 */
package com.dradanor.orunningplus.function.trajectory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import app.fundo.command.OtaManager;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import fit.FitUtils;
import io.realm.RealmList;
import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/**
 * A saved route, opened from the route history (HistoryItemClickListener), is exported as GPX and shared, or sent
 * to the watch.
 */
@RunWith(RobolectricTestRunner.class)
public class AutomaticPlanningDetailedHistoryPointActivityTest {

    @Test
    public void gpxExportWritesTheRoutePoints() throws Exception {
        GpsAutomaticPlanningBean route = new GpsAutomaticPlanningBean();
        route.setName("Park loop");
        route.setDate(new Date());
        // points are kept flat: lat, lng, lat, lng
        route.setLatLngDataBean(new RealmList<>(52.51, 13.40, 52.52, 13.41));
        route.setStartLatLng(new RealmList<>(52.51, 13.40));
        route.setEndLatLng(new RealmList<>(52.52, 13.41));
        FitUtils.INSTANCE.setCurrentPlanning(route);

        AutomaticPlanningDetailedHistoryPointActivity a =
                Robolectric.buildActivity(AutomaticPlanningDetailedHistoryPointActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The listener is called directly with a RoboMenuItem that carries the export id, so no
        // menu has to be opened.
        new PlanningHistoryMenuListener(a).onMenuItemClick(new RoboMenuItem(R.id.trajectory_derivation));
        a.sportTypeText.performClick();      // the "GPX" row of the export popup

        // The share goes through a chooser whose EXTRA_INTENT holds the send intent with the type
        // and stream.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/gpx+xml", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String gpx;
        try (InputStream in = a.getContentResolver().openInputStream(uri)) {
            gpx = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The coordinates are written as doubles, so 13.40 appears as "13.4".
        assertTrue(gpx, gpx.contains("lat=\"52.51\" lon=\"13.4\""));
        assertTrue(gpx, gpx.contains("lat=\"52.52\" lon=\"13.41\""));
        // Splitting on "<trkpt" gives one more piece than there are points: 3 pieces means 2
        // points.
        assertEquals(gpx, 2, gpx.split("<trkpt").length - 1);
        // GPX keeps track points in a track segment of a track: gpx > trk > trkseg > trkpt
        org.w3c.dom.NodeList points = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new java.io.ByteArrayInputStream(gpx.getBytes(StandardCharsets.UTF_8))).getElementsByTagName("trkpt");
        assertEquals(2, points.getLength());
        for (int i = 0; i < points.getLength(); i++) {
            org.w3c.dom.Node segment = points.item(i).getParentNode();
            assertEquals(gpx, "trkseg", segment.getNodeName());
            assertEquals(gpx, "trk", segment.getParentNode().getNodeName());
            assertEquals(gpx, "gpx", segment.getParentNode().getParentNode().getNodeName());
        }
    }

    @Test
    public void sentRouteGoesToTheWatchAsATrackFile() throws Exception {
        IcWatchLink link = IcWatchLink.connect();
        // the watch's version answer: 1.2.3, platform 7, watch type 100 (which takes track files)
        link.answer(1, 19, 1, 2, 3, 7, 0, 0, 100, 0, 0, 0, 0);

        GpsAutomaticPlanningBean route = new GpsAutomaticPlanningBean();
        route.setName("Park loop");
        route.setDate(new Date());
        route.setDistance(1234);
        route.setLatLngDataBean(new RealmList<>(52.51, 13.40, 52.52, 13.41));
        route.setStartLatLng(new RealmList<>(52.51, 13.40));
        route.setEndLatLng(new RealmList<>(52.52, 13.41));
        route.setLabelPoint(new RealmList<>(52.511, 13.401, 52.519, 13.409));   // two label points, flat
        FitUtils.INSTANCE.setCurrentPlanning(route);

        AutomaticPlanningDetailedHistoryPointActivity a =
                Robolectric.buildActivity(AutomaticPlanningDetailedHistoryPointActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // transfer_watch starts the send, and a confirm dialog appears first.
        new PlanningHistoryMenuListener(a).onMenuItemClick(new RoboMenuItem(R.id.transfer_watch));
        // Clicking the positive button of the latest dialog confirms the send.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive).performClick();
        // Polls up to 100 × 100 ms = 10 s, and drain runs the queued frames on each pass so that
        // payloads can see them.
        for (int i = 0; i < 100 && link.payloads(1, 0xC0).isEmpty(); i++) {
            Thread.sleep(100);
            link.drain();
        }

        // the route's distance and its label points go under the track's name, then the track file
        String name = "Park loop_2";     // the name and the watch's sport number of a run
        // The payload starts with a name-length byte and the name, followed by a big-endian int;
        // "Park loop_2" is 11 bytes, so the distance sits at offset 12.
        byte[] distance = link.last(-95, 9);
        assertEquals(name, new String(distance, 1, distance[0], StandardCharsets.UTF_8));
        assertEquals(1234, ByteBuffer.wrap(distance, 1 + distance[0], 4).getInt());
        byte[] points = link.last(-95, 11);
        // The byte right after the name must be 2, the number of label points set on the route.
        assertEquals(2, points[1 + points[0]]);
        // The file name joins the track name and the distance: "Park loop_2_1234.bin".
        File track = new File(app.constants.AppConstants.filesDir, "track/" + name + "_1234.bin");
        byte[] file = Files.readAllBytes(track.toPath());
        byte[] sent = OtaManager.getInstance().data;
        // The OTA data holds 53 bytes before the file, and the file's bytes must follow them
        // unchanged.
        assertEquals(53 + file.length, sent.length);
        assertArrayEquals(file, Arrays.copyOfRange(sent, 53, sent.length));
    }
}
