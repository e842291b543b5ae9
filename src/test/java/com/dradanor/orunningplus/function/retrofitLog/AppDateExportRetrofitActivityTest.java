/*
 * Sends two requests through the app's shared OkHttp client to a local HTTP server while the
 * request-log preference is on, and a third while it is off. It then opens the request log screen
 * and reads its adapter and rows. The screen is built only after every call has finished and the
 * server has stopped, so it can only show what was stored while logging was on.
 */
package com.dradanor.orunningplus.function.retrofitLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.db.model.RetrofitLogModel;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.databinding.ActivityAppDateExportBinding;
import com.dradanor.orunningplus.utils.RetrofitProvider;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Locale;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With request logging on, each server call is stored and listed on the request log screen, with the time it was made. */
@RunWith(RobolectricTestRunner.class)
public class AppDateExportRetrofitActivityTest {

  @Test
  public void loggedRequestIsListed() throws Exception {
    // Port 0 lets the system choose a free port, and the URL below reads the chosen port back from
    // the server's address.
    HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/otav2/api/v1/ping", exchange -> {
      byte[] body = "{\"status\":0,\"msg\":\"success\"}".getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/otav2/api/v1/ping";
    try {
      // The flag is set before any call because only calls made while it is true are expected to
      // appear in the log.
      SharedPrefUtils.putValue(true, "is_request_log");
      // The two URLs differ, so the log should hold two separate entries, which matches the final
      // count of 2.
      for (String call : new String[] {url, url + "?again=1"}) {
        try (Response r = RetrofitProvider.getSharedInstance().httpClient
            .newCall(new Request.Builder().url(call).build()).execute()) {
          assertEquals(200, r.code());
        }
      }
      SharedPrefUtils.putValue(false, "is_request_log");
      try (Response r = RetrofitProvider.getSharedInstance().httpClient
          .newCall(new Request.Builder().url(url + "?unlogged=1").build()).execute()) {
        assertEquals(200, r.code());
      }
    } finally {
      // The server is stopped in finally so that a failed status check does not leave the port
      // bound.
      server.stop(0);
    }

    AppDateExportRetrofitActivity screen = Robolectric.buildActivity(AppDateExportRetrofitActivity.class).setup().get();
    AppDateExportRetrofitAdapter adapter = (AppDateExportRetrofitAdapter)
        ((ActivityAppDateExportBinding) screen.getMBind()).recyclerView.getAdapter();
    // The adapter may still be empty right after setup. The loop runs at most 100 rounds of 20 ms,
    // about 2 seconds, idling the main looper each round so posted updates reach the adapter, and
    // stops as soon as rows appear.
    for (int i = 0; i < 100 && adapter.getData().isEmpty(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    RecyclerView list = ((ActivityAppDateExportBinding) screen.getMBind()).recyclerView;
    SimpleDateFormat shown = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    int logged = 0;
    for (int i = 0; i < adapter.getData().size(); i++) {
      RetrofitLogModel log = adapter.getData().get(i);
      // The unlogged URL also begins with url, so without this check that call would pass the
      // contains test below and raise the count.
      assertTrue("a call made with logging off is not stored", !log.getRequest().contains("unlogged"));
      if (log.getRequest().contains(url)) {
        logged++;
        assertEquals("{\"status\":0,\"msg\":\"success\"}", log.getContent());
        // the row shows when the call was made (this minute, not 1970)
        String time = ((TextView) list.findViewHolderForAdapterPosition(i).itemView
            .findViewById(ViewIds.tv_app_export_date_retrofit_time)).getText().toString();
        // 120_000 ms allows two minutes either side of now, so a stored time of zero, which parses
        // to 1970, fails here.
        assertTrue(time, Math.abs(shown.parse(time).getTime() - System.currentTimeMillis()) < 120_000);
      }
    }
    assertEquals(2, logged);
  }
}
