package com.dradanor.orunningplus.function.dialSelect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.db.DatabaseHolder;
import com.dradanor.db.model.ZdDialEntityModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ActivityDialSelectBinding;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The clock-face row of the settings opens the face list of the connected watch; a tap makes a face current. */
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

    /** The dial server (remote "otav2_url") on this machine, with no cloud faces to offer. */
    private void serveNoCloudFaces() throws Exception {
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
    }

    @Test
    public void tappedFaceBecomesCurrent() throws Exception {
        serveNoCloudFaces();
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

    /** The face list pulled down to refresh stops its spinner on its own a few seconds later. */
    @Test
    public void pullRefreshFinishesByItself() throws Exception {
        serveNoCloudFaces();
        CrpWatchLink.connect();
        DialSelectActivity a = Robolectric.buildActivity(DialSelectActivity.class).setup().get();
        SmartRefreshLayout refresh = ((ActivityDialSelectBinding) a.getMBind()).refreshLayout;
        pass(8000);     // the refresh on opening is over
        assertFalse(refresh.isRefreshing());

        pullDown(a, refresh);
        assertTrue(refresh.isRefreshing());
        pass(8000);
        assertFalse(refresh.isRefreshing());
    }

    /** Lets ms of the clock pass one task at a time: one idleFor over the running spinner's frames runs on past its end. */
    private static void pass(long ms) {
        long end = SystemClock.uptimeMillis() + ms;
        while (SystemClock.uptimeMillis() < end) {
            long next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis();
            if (next == 0 || next > end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(end - SystemClock.uptimeMillis()));
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
    }

    /** A finger drawn down the list from its top, held there a moment and lifted, as a user pulls to refresh. */
    private static void pullDown(DialSelectActivity a, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + 20;
        long down = SystemClock.uptimeMillis();
        a.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            pass(16);
            a.getWindow().getCallback().dispatchTouchEvent(
                    MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + i * 20, 0));
        }
        pass(200);
        a.getWindow().getCallback().dispatchTouchEvent(
                MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + 400, 0));
        pass(500);
    }
}
