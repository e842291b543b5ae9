package com.dradanor.orunningplus;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.db.DatabaseHolder;
import app.fundo.command.BluetoothChannel;
import app.fundo.command.CommandPacker;
import app.fundo.command.OtaManager;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.manager.ConnectionManager;
import com.dradanor.orunningplus.manager.DisconnectTimerTask;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.polidea.rxandroidble3.RxBleConnection;
import device.protocol.PacketParser;
import io.reactivex.rxjava3.core.Single;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Test support: an IC (OPLAYER) watch bound as after a scan, whose GATT link is a recorder standing in
 * for the watch's write characteristic: it keeps every frame the program writes.
 */
public final class IcWatchLink {
  public static final String MAC = "D0:11:22:33:44:66";
  public final List<byte[]> written = new ArrayList<>();

  public static IcWatchLink connect() {
    // SharedPrefUtils keeps its store in a static, which outlives one test in Robolectric
    SharedPrefUtils.getPrefs().edit().clear().commit();
    // so does ConnectionManager: a queue left sending by an earlier test (its send interval ended
    // with that test's looper) starts idle and empty, as with Bluetooth switched off
    ConnectionManager.instance().onBTOff();
    IcWatchLink link = new IcWatchLink();
    DeviceInfoModel stored = UserDataRepository.getInstance().getDeviceInfo();
    DatabaseHolder.getDb().writeBlocking(r -> {
      DeviceInfoModel d = r.findLatest(stored);
      d.setDeviceType(UserManager.DEVICE_OPLAYER);
      d.setBleAddress(MAC);
      d.setBind(true);
      d.setHandDisConnect(false);
      return null;
    });
    UserManager.getInstance().switchManager();
    RxBleConnection connection = (RxBleConnection) Proxy.newProxyInstance(
        IcWatchLink.class.getClassLoader(), new Class<?>[] {RxBleConnection.class}, (p, m, a) -> {
          switch (m.getName()) {
            case "writeCharacteristic":
              byte[] bytes = (byte[]) a[a.length - 1];
              link.written.add(bytes.clone());
              return Single.just(bytes);
            case "getMtu":
              return 247;
            case "hashCode":
              return System.identityHashCode(p);
            case "equals":
              return p == a[0];
            case "toString":
              return "IcWatchLink";
            default:
              throw new UnsupportedOperationException(m.getName());
          }
        });
    BluetoothChannel.getInstance().attach(connection, UUID.randomUUID());
    ConnectionManager.instance().setConnectState(2);
    return link;
  }

  /** Lets queued frames go out (ConnectionManager spaces them out). */
  public IcWatchLink drain() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    return this;
  }

  /** The watch answers: a frame of this module and command goes the way ConnectionManager hands on a notification. */
  public IcWatchLink answer(int module, int command, int... payload) {
    byte[] bytes = new byte[payload.length];
    for (int i = 0; i < payload.length; i++) bytes[i] = (byte) payload[i];
    return answer(module, command, bytes);
  }

  public IcWatchLink answer(int module, int command, byte[] payload) {
    byte[] frame = CommandPacker.getInstance().buildCommand((byte) module, (byte) command, payload);
    new PacketParser().dispatchCommand(frame, new DisconnectTimerTask(ConnectionManager.instance()));
    shadowOf(Looper.getMainLooper()).idle();
    return this;
  }

  /**
   * The watch takes the file the program pushes (OtaManager): it allows it from the end of the file's
   * header, asks for each packet of this size in turn (1/0xC3) and reports success (1/0xC5).
   */
  public IcWatchLink acceptFile(int packetSize) {
    OtaManager ota = OtaManager.getInstance();
    answer(1, 0xC1, 1, 0, 0, (byte) (packetSize >> 8), (byte) packetSize, 0, 0, (byte) (ota.headSize >> 8), (byte) ota.headSize);
    for (int i = 0; i < 10000 && payloads(1, 0xC5).isEmpty(); i++) {
      int next = Math.min(ota.offset + packetSize, ota.data.length);
      answer(1, 0xC3, 0, 0, (byte) (next >> 16), (byte) (next >> 8), (byte) next);
    }
    return answer(1, 0xC5, 0);
  }

  /** Payloads of the frames written with this module and command (frame: 8-byte header, module, 0, command, length). */
  public List<byte[]> payloads(int module, int command) {
    List<byte[]> out = new ArrayList<>();
    for (byte[] f : written) {
      if (f.length >= 13 && f[8] == (byte) module && f[10] == (byte) command) {
        int len = ((f[11] & 0xFF) << 8) | (f[12] & 0xFF);
        out.add(Arrays.copyOfRange(f, 13, 13 + len));
      }
    }
    return out;
  }

  public byte[] last(int module, int command) {
    List<byte[]> p = payloads(module, command);
    if (p.isEmpty()) throw new AssertionError("no frame " + module + "/" + command + " written");
    return p.get(p.size() - 1);
  }
}
