/*
 * Serves dial wallpapers from a local HttpServer on the loopback address and a free port. The
 * remote config value "otav2_url" points at this server and is fetched and activated before the
 * activity is built. The handler records the request path and body, then answers with JSON listing
 * two wallpapers. The test polls until urlList fills, then checks the request, the list and the
 * adapter. Finally it taps the second wallpaper and checks the result the activity returns and
 * that it finishes.
 */
package com.dradanor.orunningplus.function.dialBg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dradanor.orunningplus.CrpWatchLink;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Face wallpapers for the connected watch come from the dial server (remote "otav2_url", here on 127.0.0.1). */
@RunWith(RobolectricTestRunner.class)
public class DialBgActivityTest {

    private HttpServer server;

    @After
    public void stop() {
        // stop(0) returns at once without waiting for open exchanges. The null check covers a test
        // where the server was never created.
        if (server != null) server.stop(0);
    }

    @Test
    public void wallpapersOfServerAreListed() throws Exception {
        // The handler runs on a server thread and the test reads the value on its own thread, so
        // an AtomicReference passes it across.
        AtomicReference<String> asked = new AtomicReference<>();
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            asked.set(ex.getRequestURI().getPath() + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = ("{\"status\":0,\"msg\":\"success\",\"format\":\"1\",\"data\":[],\"wallpaper\":["
                    + "{\"id\":\"1\",\"dialPreviewPath\":\"http://127.0.0.1/bg1.png\"},"
                    + "{\"id\":\"2\",\"dialPreviewPath\":\"http://127.0.0.1/bg2.png\"}]}").getBytes(StandardCharsets.UTF_8);
            // The declared length must equal the body length, or the client would read a short or
            // hanging response.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        });
        server.start();
        FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("otav2_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
        CrpWatchLink.connect();

        DialBgActivity a = Robolectric.buildActivity(DialBgActivity.class).setup().get();
        // Waits at most 50 × 100 ms = 5 s. Each pass idles the main looper so results posted to it
        // are handled, and the loop stops once urlList has entries.
        for (int i = 0; i < 50 && a.urlList.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The failure message shows the recorded request. The body must carry format=1.
        assertTrue(String.valueOf(asked.get()), asked.get().startsWith("/otav2/api/v1/user/checkClockDial.php ")
                && asked.get().contains("format=1"));
        assertEquals(Arrays.asList("http://127.0.0.1/bg1.png", "http://127.0.0.1/bg2.png"), a.urlList);
        assertEquals(2, a.dialBgAdapter.getData().size());

        // a tapped wallpaper goes back to the face designer (result 10, "dial_design_bg")
        androidx.recyclerview.widget.RecyclerView list = a.getMBind().dialBgList;
        // measure(0, 0) passes an UNSPECIFIED spec. The layout call then places the list in a
        // phone-sized box, so the holder for position 1 exists.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(10, shadowOf(a).getResultCode());
        assertEquals("http://127.0.0.1/bg2.png", shadowOf(a).getResultIntent().getStringExtra("dial_design_bg"));
        assertTrue(a.isFinishing());
    }
}
