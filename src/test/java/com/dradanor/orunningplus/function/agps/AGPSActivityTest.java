package com.dradanor.orunningplus.function.agps;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import app.db.DatabaseHolder;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;
import com.zaldevel.ble.BleUuids;
import com.zaldevel.ble.BluetoothService;
import com.zaldevel.ble.ControlBleTools;
import com.zaldevel.ble.callback.CallBackUtils;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Tapping download on the AGPS screen fetches the ephemeris (remote "agps_download_data", here on 127.0.0.1) and
 * pushes the packet to the IC watch; a downloaded AGPS file goes to the watch packet by packet as it asks.
 */
@RunWith(RobolectricTestRunner.class)
public class AGPSActivityTest {

    private HttpServer server;
    private final List<Object> ends = new CopyOnWriteArrayList<>();

    @org.greenrobot.eventbus.Subscribe
    public void onEvent(event.EventMessage e) {
        if ("AGPS_SEND_END".equals(e.getType())) ends.add(e.getData());
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    @Test
    public void downloadPushesEphemerisPacketToWatch() throws Exception {
        List<String> asked = new CopyOnWriteArrayList<>();
        byte[] gps = {1, 2, 3, 4, 5};
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            asked.add(ex.getRequestURI().toString());
            ex.sendResponseHeaders(200, gps.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(gps); }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        publishEphemeris("{\"0\":[{\"gpsVersion\":\"2\",\"url\":{\"GPS\":\"" + base + "/gps.bin\"},\"syncInterval\":86400}]}");
        IcWatchLink link = watchAskingForGps();

        AGPSActivity a = Robolectric.buildActivity(AGPSActivity.class).setup().get();
        assertEquals(a.getString(com.dradanor.orunningplus.R.string.settings_agps_describe), a.getMBind().describeText.getText().toString());
        byte[] packet = download(a, link);

        assertTrue(String.valueOf(asked), asked.size() == 1 && asked.get(0).equals("/gps.bin?device_id=a1b2c3"));
        // header: marker, header size 21 (16 + 1 type + 4 address), type 1, one block of type 0 at 21, total 26
        assertArrayEquals(new byte[] {-74, -75, -90, -91, 21, 0, 1, 1}, Arrays.copyOf(packet, 8));
        assertArrayEquals(new byte[] {26, 0, 0, 0, 0, 21, 0, 0, 0}, Arrays.copyOfRange(packet, 12, 21));
        assertArrayEquals(gps, Arrays.copyOfRange(packet, 21, packet.length));
    }

    /** Taps download and returns what the watch was sent. */
    private static byte[] download(AGPSActivity a, IcWatchLink link) throws Exception {
        a.getMBind().downloadButton.performClick();
        for (int i = 0; i < 50 && link.written.isEmpty(); i++) {
            Thread.sleep(100);
            link.drain();
        }
        link.drain();
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        for (byte[] f : link.written) sent.write(f);
        byte[] packet = sent.toByteArray();
        return packet;
    }

    /** Publishes the remote "agps_download_data" through the Remote Config stand-in. */
    private static void publishEphemeris(String json) {
        FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("agps_download_data", json));
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
    }

    /** An IC watch on a phone with ANDROID_ID a1b2c3 that reports GPS as its AGPS kind. */
    private static IcWatchLink watchAskingForGps() {
        IcWatchLink link = IcWatchLink.connect();
        android.provider.Settings.Secure.putString(org.robolectric.RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3");
        link.answer(2, 82, 2); // the watch reports its AGPS kind
        return link;
    }

    /** A constellation the server answers with an error page is left out; the others still go to the watch. */
    @Test
    public void errorPageOfTheServerIsNotSentAsEphemeris() throws Exception {
        byte[] gps = {1, 2, 3, 4, 5};
        byte[] page = "Not Found".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            boolean ok = ex.getRequestURI().getPath().equals("/gps.bin");
            byte[] body = ok ? gps : page;
            ex.sendResponseHeaders(ok ? 200 : 404, body.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(body); }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        publishEphemeris("{\"0\":[{\"gpsVersion\":\"2\",\"url\":{\"GPS\":\"" + base + "/gps.bin\",\"GAL\":\"" + base
                + "/gal.bin\"},\"syncInterval\":86400}]}");
        IcWatchLink link = IcWatchLink.connect();
        link.answer(2, 82, 2); // the watch reports its AGPS kind

        AGPSActivity a = Robolectric.buildActivity(AGPSActivity.class).setup().get();
        byte[] packet = download(a, link);
        // only the GPS block: header size 21, one block of type 0 at 21, total 26
        assertArrayEquals(new byte[] {-74, -75, -90, -91, 21, 0, 1, 1}, Arrays.copyOf(packet, 8));
        assertArrayEquals(new byte[] {26, 0, 0, 0, 0, 21, 0, 0, 0}, Arrays.copyOfRange(packet, 12, 21));
        assertArrayEquals(gps, Arrays.copyOfRange(packet, 21, packet.length));
    }

    /** A tap while no ephemeris for the watch's kind is published yet does nothing; once it is published, a tap sends it. */
    @Test
    public void tapAfterNothingToDownloadStillSendsOncePublished() throws Exception {
        byte[] gps = {1, 2, 3, 4, 5};
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", ex -> {
            ex.sendResponseHeaders(200, gps.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(gps); }
        });
        server.start();
        publishEphemeris("{\"0\":[],\"6\":[]}");
        IcWatchLink link = watchAskingForGps();

        AGPSActivity a = Robolectric.buildActivity(AGPSActivity.class).setup().get();
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(a, a.getMBind().downloadButton);
        shadowOf(Looper.getMainLooper()).idle();
        link.drain();
        assertTrue(link.written.isEmpty());

        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        publishEphemeris("{\"0\":[{\"gpsVersion\":\"2\",\"url\":{\"GPS\":\"" + base + "/gps.bin\"},\"syncInterval\":86400}]}");
        byte[] packet = download(a, link);
        assertTrue("nothing sent to the watch", packet.length > 21);
        assertArrayEquals(gps, Arrays.copyOfRange(packet, 21, packet.length));
    }

    /** A background AGPS download that fails leaves the next sync free to try again at once. */
    @Test
    public void failedBackgroundDownloadLetsTheNextSyncTryAgain() throws Exception {
        java.net.ServerSocket closed = new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        closed.close(); // nothing listens on its port: the download fails
        publishEphemeris("{\"0\":[{\"gpsVersion\":\"0\",\"url\":\"http://127.0.0.1:" + closed.getLocalPort()
                + "/agps.bin\",\"syncInterval\":86400}]}");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.LocationManager lm = app.getSystemService(android.location.LocationManager.class);
        android.location.Location here = new android.location.Location("gps");
        here.setLatitude(22.5);
        here.setLongitude(114.1);
        shadowOf(lm).setProviderEnabled("gps", true);
        shadowOf(lm).setLastKnownLocation("gps", here);
        IcWatchLink.connect();
        SharedPrefUtils.putValue(0, "agps_type");
        SharedPrefUtils.putValue(0L, "device_sync_apgs_time");

        UserManager.getInstance().getCurrentManager().syncAgps();
        long stored = 0;
        for (int i = 0; i < 50 && System.currentTimeMillis() - stored > 60_000; i++) {
            Thread.sleep(100);
            stored = SharedPrefUtils.getLong("device_sync_apgs_time", 0L);
        }
        for (int i = 0; i < 50 && System.currentTimeMillis() - stored < 60_000; i++) {
            Thread.sleep(100); // the download is under way
            stored = SharedPrefUtils.getLong("device_sync_apgs_time", 0L);
        }
        assertTrue(String.valueOf(System.currentTimeMillis() - stored), System.currentTimeMillis() - stored > 86_400_000L);
    }

    @Test
    public void downloadedAgpsFileGoesToWatchAsItAsks() throws Exception {
        IcWatchLink link = IcWatchLink.connect();
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        // an AGPS file as the server gives it: a 21-byte header (its size in bytes 4-5), then 500 bytes
        byte[] file = new byte[521];
        file[4] = 21;
        for (int i = 21; i < file.length; i++) file[i] = (byte) i;
        java.io.File f = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "agps.bin");
        java.nio.file.Files.write(f.toPath(), file);

        UserManager.getInstance().sendAgpsFile(f.getPath());
        link.acceptFile(200);

        assertArrayEquals(Arrays.copyOf(file, 21), link.last(1, 0xC0));
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        for (byte[] p : link.payloads(1, 0xC2)) sent.write(p, 8, p.length - 8); // after total length and offset
        assertArrayEquals(Arrays.copyOfRange(file, 21, file.length), sent.toByteArray());
        assertEquals(Collections.singletonList(Boolean.TRUE), ends);
    }

    /**
     * A ZH watch: once it says it can take a large file, the AGPS file goes over BLE as the watch asks, first the
     * batch's piece count, then (on its go-ahead) the pieces, and its last acknowledgement ends the transfer.
     */
    @Test
    public void agpsFileGoesToZhWatchOverBleAsItAsks() throws Exception {
        // a ZH watch bound as the program binds one after a scan
        String mac = "D0:11:22:33:44:55";
        Application application = RuntimeEnvironment.getApplication();
        shadowOf(application).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        DeviceInfoModel stored = UserDataRepository.getInstance().getDeviceInfo();
        DatabaseHolder.getDb().writeBlocking(r -> {
            DeviceInfoModel d = r.findLatest(stored);
            d.setDeviceType(UserManager.DEVICE_ZH);
            d.setBleAddress(mac);
            d.setBleName("Stand-in ZH");
            d.setBind(true);
            return null;
        });
        UserManager.getInstance().switchManager();
        // the ZH SDK's service, bound as Android binds it, and its GATT link to the watch
        BluetoothService service = Robolectric.buildService(BluetoothService.class).create().get();
        shadowOf(application).setComponentNameAndServiceForBindService(
                new ComponentName(application, BluetoothService.class), service.onBind(new Intent()));
        ControlBleTools.getInstance().init(application);
        shadowOf(Looper.getMainLooper()).idle();
        ControlBleTools.getInstance().connect("Stand-in ZH", mac);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // the SDK connects after a delay
        Field f = BluetoothService.class.getDeclaredField("gatt");
        f.setAccessible(true);
        BluetoothGatt gatt = (BluetoothGatt) f.get(service);
        BluetoothGattService zh = new BluetoothGattService(
                BleUuids.SERVICE_16186F00, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        ShadowBluetoothGatt watch = shadowOf(gatt);
        for (UUID id : new UUID[] {BleUuids.CHAR_PROTOBUF_01, BleUuids.CHAR_PROTOBUF_02,
                BleUuids.CHAR_PROTOBUF_03, BleUuids.CHAR_PROTOBUF_04, BleUuids.CHAR_PROTOBUF_05}) {
            BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(id,
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            ch.addDescriptor(new BluetoothGattDescriptor(BleUuids.CLIENT_CHARACTERISTIC_CONFIG,
                    BluetoothGattDescriptor.PERMISSION_WRITE));
            zh.addCharacteristic(ch);
            watch.allowCharacteristicNotification(ch);
        }
        BluetoothGattCharacteristic upload = zh.getCharacteristic(BleUuids.CHAR_PROTOBUF_04);
        watch.addDiscoverableService(zh);
        gatt.discoverServices();
        Thread.sleep(500); // the SDK enables the watch's notifications from a thread of its own
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().register(this);

        byte[] file = new byte[100];
        for (int i = 0; i < file.length; i++) file[i] = (byte) (i + 1);
        File agps = new File(application.getCacheDir(), "zh-agps.bin");
        Files.write(agps.toPath(), file);
        UserManager.getInstance().sendAgpsFile(agps.getPath());
        // the watch answers the large-file query: ready (status 0)
        CallBackUtils.deviceLargeFileStatusListener.onSuccess(0, "ready");

        // one batch of one piece: the count frame goes first
        assertArrayEquals(new byte[] {0, 0, 0, 0, 1, 0}, written(watch, 6));
        // the watch's go-ahead: the piece (batch header: piece 1, 1 batch, batch 1) with the file
        notify(watch, gatt, upload, new byte[] {0, 0, 1, 1});
        byte[] piece = new byte[6 + file.length];
        System.arraycopy(new byte[] {1, 0, 1, 0, 1, 0}, 0, piece, 0, 6);
        System.arraycopy(file, 0, piece, 6, file.length);
        assertArrayEquals(piece, written(watch, piece.length));
        // the watch has the batch: the transfer ends as sent
        notify(watch, gatt, upload, new byte[] {0, 0, 1, 0});
        for (int i = 0; i < 50 && ends.isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Collections.singletonList(Boolean.TRUE), ends);
    }

    /** The last frame written to the watch once it has the given length (the SDK writes from its pool thread). */
    private static byte[] written(ShadowBluetoothGatt watch, int length) throws InterruptedException {
        for (int i = 0; i < 50 && (watch.getLatestWrittenBytes() == null || watch.getLatestWrittenBytes().length != length); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return watch.getLatestWrittenBytes();
    }

    /** The watch notifies on the upload characteristic. */
    private static void notify(ShadowBluetoothGatt watch, BluetoothGatt gatt,
            BluetoothGattCharacteristic ch, byte[] value) {
        ch.setValue(value);
        watch.getGattCallback().onCharacteristicChanged(gatt, ch);
    }
}
