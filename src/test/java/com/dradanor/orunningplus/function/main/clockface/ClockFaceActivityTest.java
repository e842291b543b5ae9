/*
 * Robolectric tests of dial faces reaching an IC watch. A local HttpServer on the loopback address
 * is published through remote config "otav2_url". It answers the dial query with two faces (ids
 * 101 and 102) or with "no data", and it serves the faces' .bin files. IcWatchLink records what
 * the app writes to the watch and feeds the watch's answers back. The tests open ClockFaceActivity
 * or MainActivity's dial tab, poll the main looper until the data arrives, tap a face and confirm,
 * then check OtaManager's data and the DIAL_SEND_END events this class collects. The last three
 * tests use two latches to hold the grouping of faces midway.
 */
package com.dradanor.orunningplus.function.main.clockface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.fundo.command.OtaManager;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.shadows.ShadowDialog;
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

/** The dial store lists the cloud faces the dial server (remote "otav2_url", here on 127.0.0.1) offers the connected IC watch. */
@RunWith(RobolectricTestRunner.class)
public class ClockFaceActivityTest {

    /**
     * Only the tests that need the server set this field; stop() shuts it down when it is
     * non-null.
     */
    private HttpServer server;
    /**
     * EventBus's default thread mode calls the handler on the posting thread, which need not be
     * the test thread, so a thread-safe list collects the results.
     */
    private final List<Object> ends = new CopyOnWriteArrayList<>();

    /**
     * This handler receives events only while a test has registered this instance. Those tests
     * expect exactly one DIAL_SEND_END, carrying true.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(event.EventMessage e) {
        if ("DIAL_SEND_END".equals(e.getType())) ends.add(e.getData());
    }

    /** A dial file as the watch takes it: its header size (16) in bytes 4-5, then the body; mark tells two apart. */
    private static byte[] dialFile(int mark) {
        // The file is 300 bytes: bytes 0 to 15 are the header, with only b[4] set to 16 and b[5]
        // left at 0. Bytes 16 to 299 (284 bytes) all hold mark.
        byte[] b = new byte[300];
        b[4] = 16;
        Arrays.fill(b, 16, b.length, (byte) mark);
        return b;
    }

    /**
     * The slot goes in as the "dial_position" extra. The method returns the last ClockFaceFragment
     * it finds, or null if there is none.
     */
    private static ClockFaceFragment openStore(int slot) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClockFaceActivity.class).putExtra("dial_position", slot);
        ClockFaceActivity a = Robolectric.buildActivity(ClockFaceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ClockFaceFragment f = null;
        for (Fragment x : a.getSupportFragmentManager().getFragments()) if (x instanceof ClockFaceFragment) f = (ClockFaceFragment) x;
        return f;
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
        // the dial server's answer is kept for a day per watch (the stand-in Realm outlives a test)
        app.db.DatabaseHolder.getDb().writeBlocking(r -> {
            r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.WatchfaceRequestRecordModel.class));
            return null;
        });
    }

    @Test
    public void storeListsServerFaces() throws Exception {
        // The handler runs on the server's own thread, so the request path and body cross to the
        // test through an AtomicReference.
        AtomicReference<String> asked = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back later with
        // getAddress().getPort(); backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            asked.set(ex.getRequestURI().getPath() + " " + new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // The template takes four %s values in order: id, name, preview file id and file id.
            String face = "{\"id\":\"%s\",\"adapterID\":\"A1\",\"dialName\":\"%s\",\"category\":\"sport\",\"dialSize\":\"120\","
                    + "\"dialPreviewPath\":\"http://127.0.0.1/%s.png\",\"filePath\":\"http://127.0.0.1/%s.bin\",\"appDescribe\":0}";
            byte[] body = ("{\"status\":0,\"msg\":\"success\",\"digest\":\"dg1\",\"format\":\"2\",\"wallpaper\":[],\"data\":["
                    + "{\"category\":\"sport\",\"watchfaceList\":[" + String.format(face, "101", "Runner", "101", "101") + ","
                    + String.format(face, "102", "Sprint", "102", "102") + "]}]}").getBytes(StandardCharsets.UTF_8);
            // The fixed body length must be sent before the body is written; closing the stream
            // ends the exchange.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        });
        server.start();
        // The URL ends in "/", and the request path checked below starts with
        // /otav2/api/v1/user/checkClockDial.php.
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
        // The query runs off the main thread. The loop polls up to 50 times, 100 ms apart (about 5
        // s), and idles the looper each time so the result posted back is applied. It stops as
        // soon as the list fills.
        for (int i = 0; i < 50 && f.getDialList().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The assertion message is the recorded request, so a failure shows what the app actually
        // asked for.
        assertTrue(String.valueOf(asked.get()), String.valueOf(asked.get()).startsWith("/otav2/api/v1/user/checkClockDial.php ")
                && asked.get().contains("format=2"));
        List<LocalDialModel> faces = f.getDialList();
        assertEquals(2, faces.size());
        assertEquals("Runner", faces.get(0).getDialName());
        // The second face's file URL comes from the template filled with 102; it has no port, and
        // this test never downloads it.
        assertEquals("http://127.0.0.1/102.bin", faces.get(1).getFilePath());
        assertEquals(2, f.getDialAdapter().getData().size());
    }

    /** The dial server (remote "otav2_url", here on 127.0.0.1) offering two cloud faces and their files. */
    private void serveFaces(byte[] runner, byte[] sprint) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // Paths ending in 101.bin or 102.bin get the matching file bytes; any other path gets
            // the face list.
            String path = ex.getRequestURI().getPath();
            byte[] body;
            if (path.endsWith("101.bin")) body = runner;
            else if (path.endsWith("102.bin")) body = sprint;
            else {
                // Unlike storeListsServerFaces, these URLs include the server's port, so the app
                // downloads the face files from this same server.
                String host = "http://127.0.0.1:" + server.getAddress().getPort();
                String face = "{\"id\":\"%s\",\"adapterID\":\"A1\",\"dialName\":\"%s\",\"category\":\"sport\",\"dialSize\":\"120\","
                        + "\"dialPreviewPath\":\"" + host + "/%s.png\",\"filePath\":\"" + host + "/%s.bin\",\"appDescribe\":0}";
                body = ("{\"status\":0,\"msg\":\"success\",\"digest\":\"dg1\",\"format\":\"2\",\"wallpaper\":[],\"data\":["
                        + "{\"category\":\"sport\",\"watchfaceList\":[" + String.format(face, "101", "Runner", "101", "101") + ","
                        + String.format(face, "102", "Sprint", "102", "102") + "]}]}").getBytes(StandardCharsets.UTF_8);
            }
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        });
        server.start();
        java.util.Map<String, String> remote = new java.util.HashMap<>();
        remote.put("otav2_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // The policy version is published too, because cloudFaceOfTheDialTabGoesToTheWatch opens
        // MainActivity with PP_VERSION 20250101 already accepted.
        remote.put("privacypolicy_version", "20250101");
        FirebaseRemoteConfig.setLocalValues(remote);
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
    }

    @Test
    public void tappedCloudFaceGoesToTheWatchSlot() throws Exception {
        // The two files carry different marks, so the assertions can tell whether Sprint or Runner
        // reached the watch.
        byte[] runner = dialFile(0x11), sprint = dialFile(0x22);
        serveFaces(runner, sprint);
        IcWatchLink link = IcWatchLink.connect();
        link.answer(4, 65, 80, 0);     // the watch reports 80 % battery
        // Registering lets onEvent collect DIAL_SEND_END while the face is sent.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        ClockFaceFragment f = openStore(1);
        for (int i = 0; i < 50 && f.getDialList().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = f.getMBind().dialRecyclerView;
        // The extra idle lets the RecyclerView lay out its rows. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // the user taps the face's picture
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(f.requireActivity(),
                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_watch_face_item_preview));
        // Position 1 is Sprint, the second face in the server's list, so sprint is the file
        // expected on the watch. This click confirms the dialog that the tap opened.
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive).performClick();
        // the face downloads, then its slot and size go to the watch (22/3)
        for (int i = 0; i < 50 && link.payloads(22, 3).isEmpty(); i++) {
            Thread.sleep(100);
            link.drain();
        }
        byte[] target = link.last(22, 3);
        assertEquals(1, target[2]);                                   // the slot ClockFaceActivity was opened for
        // ByteBuffer reads big-endian by default, so bytes 3 to 6 of the payload are read as one
        // int, which must equal 300, the length of sprint.
        assertEquals(sprint.length, java.nio.ByteBuffer.wrap(target, 3, 4).getInt());

        link.answer(22, 4, 0);                                        // the watch takes it
        shadowOf(Looper.getMainLooper()).idle();
        // OtaManager now holds the whole downloaded file, byte for byte the same as what the
        // server served for 102.bin.
        assertTrue(Arrays.equals(sprint, OtaManager.getInstance().data));
        link.acceptFile(100);
        // ends collects one entry per DIAL_SEND_END event; exactly one, carrying true, must have
        // arrived.
        assertEquals(Collections.singletonList(true), ends);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Test
    public void pickedDialFileIsSentOnOk() throws Exception {
        // the dial server on this machine, with no cloud faces to offer
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            // Status 1 with "no data" leaves the cloud list empty, so only the pick-your-own-file
            // path is left.
            byte[] body = "{\"status\":1,\"msg\":\"no data\"}".getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        });
        server.start();
        FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("otav2_url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/"));
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
        IcWatchLink link = IcWatchLink.connect();
        SharedPrefUtils.putValue(true, "device_support_bg_switch");   // the watch takes its own dial files
        // The file is written to the app's cache directory and handed back below as a file URI.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mine.bin");
        Files.write(file.toPath(), dialFile(0x33));

        // Slot 0 is used here, unlike slot 1 in the cloud tests.
        ClockFaceFragment f = openStore(0);
        View button = f.getMBind().customDialButton;
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        // The button started a GET_CONTENT picker for a result. receiveResult answers that picker
        // as if the user had chosen mine.bin.
        Intent pick = shadowOf(f.requireActivity()).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(f.requireActivity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The whole 300-byte file is sent, header included.
        assertTrue(Arrays.equals(dialFile(0x33), OtaManager.getInstance().data));
        // The length 16 matches the header size that dialFile writes into b[4].
        assertEquals(16, link.last(1, 0xC0).length);                  // the file's header went first
    }

    @Test
    public void cloudFaceOfTheDialTabGoesToTheWatch() throws Exception {
        byte[] runner = dialFile(0x44), sprint = dialFile(0x55);
        serveFaces(runner, sprint);
        IcWatchLink link = IcWatchLink.connect();
        link.answer(4, 65, 80, 0);
        SharedPrefUtils.putValue(true, "device_support_dial");       // the watch takes cloud faces
        // The accepted version equals the one serveFaces publishes, so MainActivity shows no
        // policy dialog over the dial tab.
        SharedPrefUtils.putValue(20250101f, "PP_VERSION");
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

        com.dradanor.orunningplus.function.main.MainActivity m =
                Robolectric.buildActivity(com.dradanor.orunningplus.function.main.MainActivity.class).setup().get();
        // the watch tells its dials (22/2: one image dial, 7, shown), as it answers the link's 22/1
        link.answer(22, 2, 0, 0x81, 0, 1, 1, 0, 0, 0, 7, 0, 0, 0, 7);
        // Selecting the tab is what asks for the dial page to be built.
        m.getMBind().bnvMain.setSelectedItemId(R.id.tab_clockface);
        MassiveDialFragment f = null;
        for (int i = 0; i < 50 && f == null; i++) {   // the dial page comes once the dial info is kept, long before the 30 s fallback
            Thread.sleep(100);
            // idleFor advances the looper clock by 100 ms on each pass, so 50 passes cover about 5
            // s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // The page is a child of MainActivity's dial fragment and is looked for there on each
            // pass until it exists.
            for (Fragment x : m.getDialFragment().getChildFragmentManager().getFragments()) if (x instanceof MassiveDialFragment) f = (MassiveDialFragment) x;
        }
        assertNotNull("the dial tab shows its page", f);
        for (int i = 0; i < 50 && f.getLocalDials().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView list = f.getMBind().dialRecyclerView;
        shadowOf(Looper.getMainLooper()).idle();
        // the user taps the face's picture
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(f.requireActivity(),
                list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_watch_face_item_preview));
        ShadowDialog.getLatestDialog().findViewById(ViewIds.positive).performClick();
        // The download runs off the main thread; the loop waits until OtaManager holds exactly the
        // Sprint bytes.
        for (int i = 0; i < 50 && !Arrays.equals(sprint, OtaManager.getInstance().data); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(Arrays.equals(sprint, OtaManager.getInstance().data));
        link.acceptFile(100);
        assertEquals(Collections.singletonList(true), ends);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * JUnit creates a new test instance for each test method, so each test starts with both
     * latches at count 1.
     */
    private final java.util.concurrent.CountDownLatch reached = new java.util.concurrent.CountDownLatch(1),
            go = new java.util.concurrent.CountDownLatch(1);

    /** Faces of the given categories; reading the second waits until the test lets it go on. */
    private ArrayList<LocalDialModel> slowDials(String... categories) {
        // The list overrides iterator(), so any for-each or explicit iterator over it stops at the
        // second element and waits.
        ArrayList<LocalDialModel> dials = new ArrayList<LocalDialModel>() {
            @Override public java.util.Iterator<LocalDialModel> iterator() {
                java.util.Iterator<LocalDialModel> it = super.iterator();
                return new java.util.Iterator<LocalDialModel>() {
                    int n;
                    public boolean hasNext() { return it.hasNext(); }
                    public LocalDialModel next() {
                        // n++ == 1 is true only on the second call to next(), just before "city"
                        // is returned. reached tells the test the grouping is midway, and
                        // go.await() holds it there.
                        if (n++ == 1) {
                            reached.countDown();
                            // An interrupt while waiting is rethrown unchecked, because next()
                            // cannot throw checked exceptions.
                            try { go.await(); } catch (InterruptedException e) { throw new RuntimeException(e); }
                        }
                        return it.next();
                    }
                };
            }
        };
        for (String c : categories) {
            LocalDialModel d = new LocalDialModel();
            d.setCategory(c);
            dials.add(d);
        }
        return dials;
    }

    /** While load groups sport and city faces off the main thread, the titles shown stay as they were. */
    private void titlesStayUntilGrouped(List<String> shown, Runnable load) throws Exception {
        shown.add("old");
        // load must return before the grouping reaches the second face. If the iteration ran on
        // this thread, go.await() would block the very thread that must call go.countDown().
        load.run();
        // The test waits up to 5 s for the iteration to reach the second face. While it is held
        // there, the shown list must still hold only "old".
        assertTrue(reached.await(5, java.util.concurrent.TimeUnit.SECONDS));
        assertEquals(Collections.singletonList("old"), shown);
        go.countDown();
        // After go is released, the loop idles the looper every 20 ms, up to 50 times, until the
        // new titles are posted.
        for (int i = 0; i < 50 && shown.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // "old" has been replaced, and the categories appear in list order.
        assertEquals(Arrays.asList("sport", "city"), shown);
    }

    /** The dial tab's page, put on the store's screen. */
    private static MassiveDialFragment massivePage() {
        MassiveDialFragment m = new MassiveDialFragment();
        // commitNow adds the page synchronously, so it is attached to the store's screen when this
        // returns.
        openStore(1).getParentFragmentManager().beginTransaction().add(android.R.id.content, m).commitNow();
        return m;
    }

    @Test
    public void storeTitlesStayUntilGrouped() throws Exception {
        ClockFaceFragment f = openStore(1);
        ArrayList<LocalDialModel> dials = slowDials("sport", "city");
        // The pending list is the "shown" list the helper checks. The load runs as
        // ClockFaceLoadCoroutine launched on the fragment.
        titlesStayUntilGrouped(f.getPendingDials(),
                () -> coroutines.CoroutineLauncher.launch(f, (s, c) -> new ClockFaceLoadCoroutine(f, dials).load(c)));
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void dialTabTitlesStayUntilGrouped() throws Exception {
        MassiveDialFragment m = massivePage();
        ArrayList dials = slowDials("sport", "city");
        titlesStayUntilGrouped(m.getTempDialList(), () -> m.showDialList(dials, true));
    }

    /** A first load of the dial tab puts the faces into the list on screen from the main thread. */
    @Test
    public void dialTabFirstLoadFillsItsListOnTheMainThread() throws Exception {
        MassiveDialFragment m = massivePage();
        List<Thread> readers = new CopyOnWriteArrayList<>();
        // ArrayList's copy constructor and addAll read their source through toArray(), so
        // recording the callers shows which thread copied the faces.
        ArrayList<Object> dials = new ArrayList<Object>() {
            @Override public Object[] toArray() {
                readers.add(Thread.currentThread());
                return super.toArray();
            }
        };
        dials.add(new LocalDialModel());
        m.showDialList(dials, false);
        for (int i = 0; i < 50 && m.getLocalDials().isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The list was read exactly once, and by the test thread, which is also Robolectric's main
        // thread.
        assertEquals(Collections.singletonList(Thread.currentThread()), readers);
    }
}
