/*
 * Exercises the theme screens under Robolectric. The first test starts a loopback HTTP server that
 * records the request it gets and answers with two themes. It points Remote Config's "otav2_url"
 * at that server, builds the theme activity and polls until the activity's name list fills. It
 * then clicks and confirms the second theme. The second test opens the display settings and checks
 * that its theme row starts the theme list. The @After method stops any server and clears the
 * colour records and the "THEME" pref, because both would otherwise carry into later tests.
 */
package com.dradanor.orunningplus.function.themeColor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The theme list comes from the theme server (getThemes.php at remote "otav2_url", here on 127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
public class DisplaySetThemeActivityTest {

    private HttpServer server;

    /**
     * Runs after each test; server stays null when a test never started one, as in the
     * display-settings test.
     */
    @After
    public void stop() {
        if (server != null) server.stop(0);
        // back to the app's default theme for later tests (the stand-in Realm and the prefs outlive a test)
        app.db.DatabaseHolder.getDb().writeBlocking(r -> {
            // Both colour model classes are cleared; getKotlinClass turns each Java class into the
            // KClass that the Kotlin delete takes.
            r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DataColorRecordModel.class));
            r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.DataColorModel.class));
            // The write block is a Kotlin lambda that must return a value, so null is returned.
            return null;
        });
        SharedPrefUtils.putValue(2, "THEME");
    }

    @Test
    public void themesFromServerAreStoredAndPicked() throws Exception {
        // Set on the server's handler thread and read on the test thread, hence the atomic
        // reference; it holds the path, a space, then the request body.
        AtomicReference<String> asked = new AtomicReference<>();
        // Port 0 lets the system pick a free loopback port, which is read back when the URL is
        // built; a backlog of 0 takes the default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            asked.set(ex.getRequestURI().getPath() + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = ("{\"digest\":\"d-42\",\"data\":["
                    + "{\"navBackColor\":\"#FF222222\",\"navTextColor\":\"#FFFFFFFF\",\"navImageColor\":\"#FFFFFFFF\",\"globalTextColor\":\"#FF000000\",\"grayTextColor\":\"#FF888888\",\"homeCellBackColor\":\"#FFFFFFFF\",\"mainColor\":\"#FF00AA88\",\"tabbarBackgroundColor\":\"#FFFFFFFF\",\"tabbarSelectColor\":\"#FF00AA88\",\"tabbarUnselectColor\":\"#FF888888\",\"lightWhiteBackColor\":\"#FFFFFFFF\",\"changeImageColor\":\"#FF00AA88\",\"backGroundColorLists\":[\"#FFEEEEEE\",\"#FFFFFFFF\"],\"themeName\":\"white\",\"imagePath\":\"http://127.0.0.1/w.png\"},"
                    + "{\"navBackColor\":\"#FF222222\",\"navTextColor\":\"#FFFFFFFF\",\"navImageColor\":\"#FFFFFFFF\",\"globalTextColor\":\"#FF000000\",\"grayTextColor\":\"#FF888888\",\"homeCellBackColor\":\"#FFFFFFFF\",\"mainColor\":\"#FF00AA88\",\"tabbarBackgroundColor\":\"#FFFFFFFF\",\"tabbarSelectColor\":\"#FF00AA88\",\"tabbarUnselectColor\":\"#FF888888\",\"lightWhiteBackColor\":\"#FFFFFFFF\",\"changeImageColor\":\"#FF00AA88\",\"backGroundColorLists\":[\"#FFEEEEEE\",\"#FFFFFFFF\"],\"themeName\":\"dark\",\"imagePath\":\"http://127.0.0.1/d.png\"}]}").getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json");
            // The exact body length is sent as Content-Length, and closing the stream through
            // try-with-resources ends the exchange.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        });
        server.start();
        // The URL ends in "/", and the assertion below expects the app's request to arrive at
        // /getThemes.php on this server.
        FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("otav2_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        // fetch(0) followed by activate makes the local value the active one before the activity
        // reads it.
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();

        com.dradanor.orunningplus.manager.UserManager.loadDeviceInfo();   // the device record the app keeps from its start
        DisplaySetThemeActivity a = Robolectric.buildActivity(DisplaySetThemeActivity.class).setup().get();
        // Waits at most 50 × 100 ms = 5 s; each pass idles the main looper so that results posted
        // from the network thread reach the activity.
        for (int i = 0; i < 50 && a.getData3().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The recorded text serves as the failure message; the request body must carry a digest=
        // field.
        assertTrue(asked.get(), asked.get().startsWith("/getThemes.php ") && asked.get().contains("digest="));
        // The names arrive in the same order as in the response: white first, then dark.
        assertEquals(java.util.Arrays.asList("white", "dark"), a.getData3());
        assertEquals("d-42", SharedPrefUtils.getString("theme_digest", ""));

        // pick the second theme and confirm: stored under "THEME", the app restarts into MainActivity
        RecyclerView list = a.findViewById(R.id.rv_dial);
        // Idling, measuring and a 1080×1920 layout make the RecyclerView bind its rows; without a
        // layout, findViewHolderForAdapterPosition would return null.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Adapter position 1 is the "dark" theme.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_clocks).performClick();
        a.findViewById(R.id.tv_display_set_theme_negtive_positive).performClick();
        // The stored value is the picked position, 1, not the theme name.
        assertEquals(1, SharedPrefUtils.getInt("THEME", -1));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void themeRowOfTheDisplaySettingsOpensTheThemeList() {
        com.dradanor.orunningplus.function.display.DisplaySetActivity d =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.display.DisplaySetActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();   // the window is laid out, as on the phone
        // getMBind returns the screen's view binding, which gives direct access to the row.
        android.view.View row = d.getMBind().themeItem;
        assertTrue(row.isEnabled());           // this build takes its themes from the theme server
        // the row is on screen with a size and names what it opens
        android.graphics.Rect onScreen = new android.graphics.Rect();
        // getGlobalVisibleRect is true only when some part of the row is visible in the window.
        assertTrue(row.isShown() && row.getWidth() > 0 && row.getHeight() > 0 && row.getGlobalVisibleRect(onScreen));
        assertTrue(d.getMBind().themeText.isShown() && d.getMBind().themeText.getText().length() > 0);
        row.performClick();
        assertEquals(DisplaySetThemeActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }
}
