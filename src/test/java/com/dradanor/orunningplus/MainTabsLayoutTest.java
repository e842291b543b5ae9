package com.dradanor.orunningplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import com.dradanor.orunningplus.databinding.ActivityMainBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Issue 33: MainActivity, started as the program starts it with a bound watch and a few stored
 * records, shows every view that its tabs bind: each bottom tab is chosen and laid out at a phone
 * size, and no bound view that the code leaves visible is 0 px, outside the window or under another
 * bound clickable view (BoundViews). The home and settings tabs are drawn to PNGs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MainTabsLayoutTest {

  private static void settle(long ms) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
  }

  /** The main screen after the start flow: privacy policy agreed, records synced before. */
  private static MainActivity openMain() throws Exception {
    FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("privacypolicy_version", "20240328"));
    FirebaseRemoteConfig.getInstance().fetch(0);
    FirebaseRemoteConfig.getInstance().activate();
    SharedPrefUtils.putValue(20240328f, "PP_VERSION");
    SharedPrefUtils.putValue(true, "is_realm_kotlin_sync");
    String mac = UserManager.loadDeviceInfo().getBleAddress();
    Calendar c = Calendar.getInstance();
    int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
    DataManager.saveSport(mac, y, m, d, 7, 0, 0, 1, 1800, 3000, 4.2f, 250f, 150, 90, 120, 170, 150, 160, 360, 480, 420);
    DataManager.saveSport(mac, y, m, d, 8, 0, 0, 1, 1200, 2000, 2.8f, 150f, 140, 85, 115, 165, 145, 155, 380, 500, 430);
    DataManager.saveStep(new Date(), 4321, 120f, 3.2f);
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle(2000);
    return main;
  }

  /** Chooses each bottom tab; returns the problems per tab, and draws the tabs named in draw. */
  private static List<String> chooseEachTab(MainActivity main, String... draw) throws Exception {
    ActivityMainBinding bind = (ActivityMainBinding) main.getMBind();
    Menu menu = bind.bnvMain.getMenu();
    List<String> problems = new ArrayList<>();
    List<String> tabs = new ArrayList<>();
    for (int i = 0; i < menu.size(); i++) {
      int id = menu.getItem(i).getItemId();
      String tab = main.getResources().getResourceEntryName(id);
      tabs.add(tab);
      bind.bnvMain.setSelectedItemId(id);
      settle(1500);
      for (String p : BoundViews.problems(main)) problems.add(tab + ": " + p);
      for (String name : draw) {
        if (!name.equals(tab)) continue;
        Bitmap png = Screenshots.capture(main.getWindow().getDecorView());
        Screenshots.save(png, new File(Screenshots.dir(), "main-" + tab + ".png"));
        assertTrue(tab + " is drawn blank", Screenshots.distinctColors(png) > 10);
      }
    }
    assertTrue("tabs " + tabs, tabs.size() >= 2);
    return problems;
  }

  @Test
  public void everyTabOfABoundWatchCanBeSeenAndChosen() throws Exception {
    CrpWatchLink.connect();
    MainActivity main = openMain();
    assertEquals(Collections.emptyList(), chooseEachTab(main, "tab_today", "tab_settings"));
  }

  /** The health tab comes with an EVMERO watch, the remind tab with a FUNDO watch. */
  @Test
  public void healthAndRemindTabsCanBeSeen() throws Exception {
    List<String> problems = new ArrayList<>();
    String[][] watches = {{"DEVICE_EVMERO", "tab_health"}, {"DEVICE_FUNDO", "tab_remind"}};
    for (String[] watch : watches) {
      String type = watch[0];
      kotlin.jvm.internal.Ref.ObjectRef<String> name = new kotlin.jvm.internal.Ref.ObjectRef<>();
      name.element = "W1";
      app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.DeviceInfoSaver(
          UserManager.getInstance(), name, "C1:22:33:44:55:A1",
          new com.dradanor.orunningplus.bean.BluetoothDeviceInfo(
              new com.polidea.rxandroidble3.scan.ScanResult(null, -50, 0, null), type, false, "W1", null, null)));
      MainActivity main = openMain();
      assertTrue(type, ((ActivityMainBinding) main.getMBind()).bnvMain.getMenu().findItem(
          main.getResources().getIdentifier(watch[1], "id", main.getPackageName())) != null);
      problems.addAll(chooseEachTab(main));
    }
    assertEquals(Collections.emptyList(), problems);
  }
}
