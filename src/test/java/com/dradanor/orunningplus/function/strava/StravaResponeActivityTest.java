/*
 * Covers the screen that handles Strava's redirect, token exchange and refresh, and TCX export
 * through the app's Strava helpers. Stored preferences are cleared before each test, and the
 * loopback server is stopped after it. startStrava must run before any code that contacts Strava,
 * because it starts the server and activates the remote "strava_url" value pointing at it. Every
 * request is recorded in asked as method, path and decoded body, and each one gets the same token
 * JSON back. Work done on background threads is awaited by polling with waitFor, which idles the
 * main looper between checks.
 */
package com.dradanor.orunningplus.function.strava;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.dradanor.orunningplus.R;
import app.constants.AppConstants;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding;
import com.dradanor.orunningplus.databinding.ActivityStravaResponeBinding;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.manager.UserManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.After;
import org.junit.Before;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Strava's authorization redirect (the browser's VIEW intent) and the upload from a workout's detail.
 * The token exchange and refresh go to the Strava host of the remote setting "strava_url", here a loopback
 * server standing in for Strava.
 */
@RunWith(RobolectricTestRunner.class)
public class StravaResponeActivityTest {

    /**
     * The server is started per test by startStrava and stopped in stop().
     */
    private HttpServer server;
    /**
     * The server handler appends from the server's own thread while the test thread reads, so a
     * CopyOnWriteArrayList is used to share the list across threads.
     */
    private final List<String> asked = new CopyOnWriteArrayList<>();

    @Before
    public void clearPrefs() {
        // SharedPrefUtils keeps its store in a static, which outlives one test in Robolectric
        SharedPrefUtils.getPrefs().edit().clear().commit();
    }

    @After
    public void stop() {
        // The denied-authorization test never starts a server, so the field can still be null
        // here.
        if (server != null) server.stop(0);
    }

    /** A Strava stand-in on 127.0.0.1 that hands out these tokens, and the app's Strava setting pointed at it. */
    private void startStrava(String accessToken, String refreshToken) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // A recorded entry looks like "POST /oauth/token
            // code=c-42&...&grant_type=authorization_code". Decoding the form body lets the tests
            // match plain key=value text.
            asked.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " "
                    + URLDecoder.decode(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "UTF-8"));
            // The same body is returned whatever the path or grant type, so the tokens handed out
            // depend only on the arguments to startStrava.
            byte[] body = ("{\"token_type\":\"Bearer\",\"access_token\":\"" + accessToken + "\",\"refresh_token\":\""
                    + refreshToken + "\",\"expires_at\":1900000000}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            ex.sendResponseHeaders(200, body.length);
            // Closing the response stream completes the exchange.
            try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        });
        server.start();
        // The local value alone is not read by the app. The fetch and activate calls make it the
        // active remote setting.
        FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("strava_url",
                "http://127.0.0.1:" + server.getAddress().getPort()));
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
    }

    /**
     * Polls at most 100 rounds of 50 ms, about 5 seconds, idling the main looper each round so
     * callbacks posted from worker threads run. On timeout it returns without failing, and the
     * assertions that follow report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void authorizationCodeIsExchangedForTokens() throws Exception {
        startStrava("a-1", "r-1");
        // The redirect carries an empty state and the code c-42, which should be sent to the token
        // endpoint with grant_type=authorization_code.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("orunningplus://strava?state=&code=c-42&scope=read,activity:write"))
                .setClass(RuntimeEnvironment.getApplication(), StravaResponeActivity.class);
        StravaResponeActivity a = Robolectric.buildActivity(StravaResponeActivity.class, intent).setup().get();
        // The stored refresh token is the last visible effect of the exchange, so the test waits
        // on it. The extra 5 seconds of looper time then lets the screen update its message.
        waitFor(() -> !SharedPrefUtils.getString("REFRESH_TOKEN", "").isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Exactly one request is expected, so an extra refresh or a repeated exchange fails here.
        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).startsWith("POST /oauth/token "));
        assertTrue(asked.get(0), asked.get(0).contains("code=c-42") && asked.get(0).contains("grant_type=authorization_code"));
        // The access token is stored with the token type prepended ("Bearer a-1"), while the
        // refresh token is stored as received.
        assertEquals("Bearer a-1", SharedPrefUtils.getString("STRAVA_TOKEN", ""));
        assertEquals("r-1", SharedPrefUtils.getString("REFRESH_TOKEN", ""));
        ActivityStravaResponeBinding b = (ActivityStravaResponeBinding) a.getMBind();
        assertEquals(a.getString(R.string.strava_success), b.tvResponeMessage.getText().toString());
    }

    /**
     * From a run's detail, the Strava button refreshes the token and uploads the run as TCX: Sport is one
     * of the values TCX takes (Running) and the lap carries the run's distance.
     */
    @Test
    public void aRunIsUploadedAsTcxAfterTheTokenRefresh() throws Exception {
        startStrava("a-2", "r-2");
        // The old token pair is stored beforehand, so the upload path must refresh using r-1 and
        // then store the new access token a-2.
        SharedPrefUtils.putValue("Bearer a-1", "STRAVA_TOKEN");
        SharedPrefUtils.putValue("r-1", "REFRESH_TOKEN");
        // Clearing the workouts makes today's query below return only the run saved next.
        app.db.DatabaseHolder.getDb().writeBlocking(r -> { r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SportModel.class)); return null; });
        String mac = UserManager.loadDeviceInfo().getBleAddress();
        Calendar c = Calendar.getInstance();
        DataManager.saveSport(mac, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), 0, 5, 0,
                2, 1800, 3456, 4.2f, 250f, 150, 90, 120, null, null, null, null, null, null);
        SportModel run = DataManager.querySportsByDay(new Date()).get(0);
        // The file name is the run's time multiplied by 1000 plus ".tcx". For example, the time
        // 1700000000 used in the maximum-speed test gives 1700000000000.tcx.
        File tcx = new File(AppConstants.filesDir, run.getTime() * 1000 + ".tcx");
        // Any earlier file is removed so that waiting for a readable file waits for the one this
        // upload writes.
        tcx.delete();

        // what SportItemClickListener does on a tap in the sport list
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new event.EventMessage("SPORT_DATE", run));
        // The detail screen is built after the sticky post, so it can pick up the posted run when
        // it starts.
        SportDetailsActivity detail = Robolectric.buildActivity(SportDetailsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((ActivitySportDetailsBinding) detail.getMBind()).ivStrava.performClick();
        // The wait ends once the whole file parses as XML. A half-written file fails to parse and
        // keeps the wait going.
        waitFor(() -> readable(tcx));

        assertEquals(1, asked.size());
        assertTrue(asked.get(0), asked.get(0).startsWith("POST /oauth/token "));
        assertTrue(asked.get(0), asked.get(0).contains("grant_type=refresh_token") && asked.get(0).contains("refresh_token=r-1"));
        assertEquals("Bearer a-2", SharedPrefUtils.getString("STRAVA_TOKEN", ""));
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(tcx);
        assertEquals("Running", ((Element) doc.getElementsByTagName("Activity").item(0)).getAttribute("Sport"));
        Element lap = (Element) doc.getElementsByTagName("Lap").item(0);
        // The run was saved with a distance of 4.2, and the lap reports it as 4200 metres.
        assertEquals("4200", ((Element) lap.getElementsByTagName("DistanceMeters").item(0)).getTextContent());
    }

    /** A run with a recorded speed series: the lap's MaximumSpeed is the series' largest value, a number. */
    @Test
    public void lapMaximumSpeedIsTheLargestRecordedSpeed() throws Exception {
        // The model is built in memory with an id of -7 and is never saved. createXMLByDOM is
        // called directly, and the file is parsed right after that call returns.
        SportModel run = new SportModel();
        run.setId(-7);
        run.setModel(2);
        run.setTime(1700000000L);
        run.setSportTime(1800);
        run.setDistance(4.2f);
        // The speeds are separated by colons, with a trailing colon: 8.5, 12.5 and 10. The largest
        // of these, 12.5, is expected as the lap's MaximumSpeed.
        run.setSpeedArray("8.5:12.5:10:");
        StravaUtil.Companion.createXMLByDOM(run);
        Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new File(AppConstants.filesDir, "1700000000000.tcx"));
        // parseDouble fails if the element is not a plain number. The 0.001 tolerance allows for
        // formatting such as 12.50.
        assertEquals(12.5, Double.parseDouble(doc.getElementsByTagName("MaximumSpeed").item(0).getTextContent()), 0.001);
    }

    /** The TCX file is written on a worker thread: it parses once complete. */
    private static boolean readable(File f) {
        // Any parse or read error means the file is absent or still being written, so it counts as
        // not yet readable.
        try {
            DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Test
    public void deniedAuthorizationShowsFailureAndLeadsHome() {
        // The redirect carries an error and no code, so no token request is made.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("orunningplus://strava?state=&error=access_denied"))
                .setClass(RuntimeEnvironment.getApplication(), StravaResponeActivity.class);
        StravaResponeActivity a = Robolectric.buildActivity(StravaResponeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        ActivityStravaResponeBinding b = (ActivityStravaResponeBinding) a.getMBind();
        assertEquals(a.getString(R.string.strava_file), b.tvResponeMessage.getText().toString());
        // The stored preferences were cleared before this test, so an empty token shows that the
        // failed authorization stored nothing.
        assertEquals("", SharedPrefUtils.getString("STRAVA_TOKEN", ""));
        assertTrue(b.btnCheck.isEnabled());
        b.btnCheck.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The tap both starts the main screen and finishes this one.
        assertTrue(a.isFinishing());
    }
}
