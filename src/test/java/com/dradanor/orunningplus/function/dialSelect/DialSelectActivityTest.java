package com.dradanor.orunningplus.function.dialSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.db.DatabaseHolder;
import com.dradanor.db.model.ZdDialEntityModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 88: the clock-face row of the settings opens the face list of the connected watch; a tap makes a face current. */
@RunWith(RobolectricTestRunner.class)
public class DialSelectActivityTest {

    private static void watchReports(long id, int type) {
        ZdDialEntityModel m = new ZdDialEntityModel();
        m.setMac(CrpWatchLink.MAC);
        m.setDialId(id);
        m.setDialType(type);
        DatabaseHolder.getDb().writeBlocking(r -> r.copyToRealm(m, io.realm.kotlin.UpdatePolicy.ERROR));
    }

    private HttpServer server;

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    @Test
    public void tappedFaceBecomesCurrent() throws Exception {
        // the dial server (remote "otav2_url") on this machine, with no cloud faces to offer
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            byte[] body = "{\"status\":1,\"msg\":\"no data\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        });
        server.start();
        FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("otav2_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
        CrpWatchLink.connect();
        watchReports(11, 0);
        watchReports(12, 0);
        watchReports(21, 1);

        DialSelectActivity a = Robolectric.buildActivity(DialSelectActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv_dial_select);
        for (int i = 0; i < 50 && rv.getAdapter() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(3, rv.getAdapter().getItemCount());
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(12L, RealmUpdateManager.getInstance().getCurrentDialId());
        assertTrue(a.getDialList().get(1).selected);
        assertFalse(a.getDialList().get(0).selected);
        // only the custom face (type 1) offers its edit button, which says so
        android.widget.TextView edit = rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_dial_select_item_edit);
        assertTrue(edit.isShown());
        assertEquals("Edit", edit.getText().toString());
        assertFalse(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dial_select_item_edit).isShown());
    }
}
