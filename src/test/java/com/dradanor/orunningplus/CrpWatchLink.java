package com.dradanor.orunningplus;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import app.db.DatabaseHolder;
import com.caltenex.ble.CRPBleClient;
import com.caltenex.ble.conn.StandInWatch;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.manager.CRPManager;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import java.lang.reflect.Field;

/**
 * Test support: binds a CRP watch as the program does after a scan (the device record in Realm, the
 * controller picked by UserManager.switchManager) and opens its link to the stand-in watch.
 */
public final class CrpWatchLink {
  private static int count;
  /** A new address (so a fresh stand-in watch) for each test: SDK singletons outlive one test. */
  public static String MAC = "C0:11:22:33:44:55";

  private CrpWatchLink() {}

  public static CRPManager connect() {
    // SharedPrefUtils keeps its store in a static, which outlives one test in Robolectric
    SharedPrefUtils.getPrefs().edit().clear().commit();
    MAC = String.format("C0:11:22:33:%02X:55", ++count & 0xFF);
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
    if (adapter != null) shadowOf(adapter).setEnabled(true);
    DeviceInfoModel stored = UserDataRepository.getInstance().getDeviceInfo();
    DatabaseHolder.getDb().writeBlocking(r -> {
      DeviceInfoModel d = r.findLatest(stored);
      d.setDeviceType(UserManager.DEVICE_CRP);
      d.setBleAddress(MAC);
      d.setBleName("Stand-in CRP");
      d.setBind(true);
      d.setHandDisConnect(false);
      return null;
    });
    UserManager.getInstance().switchManager();
    CRPManager m = CRPManager.getInstance();
    m.connectDevice(MAC);
    shadowOf(Looper.getMainLooper()).idle();
    return m;
  }

  public static com.caltenex.ble.conn.CRPBleDevice watchDevice() {
    return CRPBleClient.getInstance().getBleDevice(MAC);
  }

  public static StandInWatch watch() {
    return CRPBleClient.getInstance().getBleDevice(MAC).getWatch();
  }

  /** A setting the stand-in watch keeps (its fields are package-private). */
  public static Object kept(String field) {
    try {
      Field f = StandInWatch.class.getDeclaredField(field);
      f.setAccessible(true);
      return f.get(watch());
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
  }
}
