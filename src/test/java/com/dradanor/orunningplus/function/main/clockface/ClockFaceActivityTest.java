package com.dradanor.orunningplus.function.main.clockface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.dradanor.db.model.LocalDialModel;
import com.dradanor.orunningplus.IcWatchLink;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 87: the dial store lists the cloud faces the dial server (remote "otav2_url", here on 127.0.0.1) offers the connected IC watch. */
@RunWith(RobolectricTestRunner.class)
public class ClockFaceActivityTest {

    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    @Test
    public void storeListsServerFaces() throws Exception {
        AtomicReference<String> asked = new AtomicReference<>();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            asked.set(ex.getRequestURI().getPath() + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String face = "{\"id\":\"%s\",\"adapterID\":\"A1\",\"dialName\":\"%s\",\"category\":\"sport\",\"dialSize\":\"120\","
                    + "\"dialPreviewPath\":\"http://127.0.0.1/%s.png\",\"filePath\":\"http://127.0.0.1/%s.bin\",\"appDescribe\":0}";
            byte[] body = ("{\"status\":0,\"msg\":\"success\",\"digest\":\"dg1\",\"format\":\"2\",\"wallpaper\":[],\"data\":["
                    + "{\"category\":\"sport\",\"watchfaceList\":[" + String.format(face, "101", "Runner", "101", "101") + ","
                    + String.format(face, "102", "Sprint", "102", "102") + "]}]}").getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        });
        server.start();
        FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("otav2_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
        IcWatchLink.connect();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockFaceActivity.class).putExtra("dial_position", 1);
        ClockFaceActivity a = Robolectric.buildActivity(ClockFaceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ClockFaceFragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof ClockFaceFragment) f = (ClockFaceFragment) x;
        for (int i = 0; i < 50 && f.getDialList().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(String.valueOf(asked.get()), String.valueOf(asked.get()).startsWith("/otav2/api/v1/user/checkClockDial.php ")
                && asked.get().contains("format=2"));
        List<LocalDialModel> faces = f.getDialList();
        assertEquals(2, faces.size());
        assertEquals("Runner", faces.get(0).getDialName());
        assertEquals("http://127.0.0.1/102.bin", faces.get(1).getFilePath());
        assertEquals(2, f.getDialAdapter().getData().size());
    }
}
