package com.dradanor.orunningplus.function.trajectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.bean.GpsAutomaticPlanningBean;
import fit.FitUtils;
import io.realm.RealmList;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** Job 98: a saved route, opened from the route history (HistoryItemClickListener), is exported as GPX and shared. */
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
        new PlanningHistoryMenuListener(a).onMenuItemClick(new RoboMenuItem(R.id.trajectory_derivation));
        a.sportTypeText.performClick();      // the "GPX" row of the export popup

        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/gpx+xml", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        String gpx;
        try (InputStream in = a.getContentResolver().openInputStream(uri)) {
            gpx = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(gpx, gpx.contains("lat=\"52.51\" lon=\"13.4\""));
        assertTrue(gpx, gpx.contains("lat=\"52.52\" lon=\"13.41\""));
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
}
