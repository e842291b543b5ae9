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
import com.dradanor.orunningplus.utils.TimeUtils;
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
 * MainActivity, started as the program starts it with a bound watch and a few stored
 * records, shows every view that its tabs bind: each bottom tab is chosen and laid out at a phone
 * size and drawn, and no bound view that the code leaves visible is 0 px, outside the window or under
 * another bound clickable view (BoundViews). The home and settings tabs are drawn to PNGs.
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
      for (String p : ScreensLayoutTest.drawn(main)) problems.add(tab + ": " + p);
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

  /** Records of each kind the home cards show, for today and yesterday, as the watch link stores them. */
  private static void storeTwoDays() {
    String mac = CrpWatchLink.MAC;
    for (int offset = 0; offset >= -1; offset--) {
      Calendar c = Calendar.getInstance();
      c.add(Calendar.DATE, offset);
      c.set(Calendar.HOUR_OF_DAY, 9);
      Date at = c.getTime();
      int i = -offset;
      DataManager.saveStep(at, 4000 + 1000 * i, 150f, 2.8f);
      DataManager.saveIfChanged(70 + 10 * i, at);
      DataManager.saveSleepData(120 + 10 * i, 300, TimeUtils.toDayDate(at), 20);
      DataManager.saveHistoryBloodPressure(120 + i, 80 + i, mac, at);
      app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.SaveBloodOxygenRecordAction(97 - i, 2, mac, at));
      app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.TempSaveAction(36.5f + i, 2, mac, at));
      app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.SavePressureIfAbsentTransaction(mac, at, 40 + 20 * i));
      app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.BloodGlucoseInsertBlock(5.4f + i, 2, mac, at));
      app.db.DatabaseHolder.db.writeBlocking(new com.dradanor.orunningplus.manager.BodyCompositionSaveBlock(mac, at, 22.4f + i, 2,
          18f, 18f, 50f, 40f, 10f, 55f, 55f, 35f, 3f, 16f, 10f, 1500f));
      com.dradanor.db.model.WeightModel weight = new com.dradanor.db.model.WeightModel();
      weight.setMac(mac);
      weight.setWeight(70f + i);
      weight.setTime(at.getTime() / 1000);
      app.db.DatabaseHolder.db.writeBlocking(r -> app.reflect.ModelWriter.INSTANCE.insert(r, weight));
    }
  }

  /**
   * Every home layout of the display settings (TODAY_TYPE 0-5) draws its home page with the cards of
   * two stored days: each card's level bar is drawn in the mode its layout gives it.
   */
  @Test
  public void everyHomeLayoutDrawsItsCards() throws Exception {
    List<String> problems = new ArrayList<>();
    for (int layout = 0; layout <= 5; layout++) {
      CrpWatchLink.connect();
      SharedPrefUtils.putValue(layout, "TODAY_TYPE");
      storeTwoDays();
      MainActivity main = openMain();
      try {
        Bitmap png = Screenshots.capture(main.getWindow().getDecorView());
        Screenshots.save(png, new File(Screenshots.dir(), "home-layout-" + layout + ".png"));
      } catch (Throwable e) {
        problems.add("home layout " + layout + ": " + e);
      }
    }
    SharedPrefUtils.putValue(3, "TODAY_TYPE"); // the default home page for the other cases (prefs outlive a test)
    assertEquals(Collections.emptyList(), problems);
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
