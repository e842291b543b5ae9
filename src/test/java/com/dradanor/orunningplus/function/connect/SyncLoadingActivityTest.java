package com.dradanor.orunningplus.function.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.db.DatabaseHolder;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.databinding.FragmentSettingsBinding;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.settings.SettingsFragmentTest;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SyncLoadingActivityTest {

  /** After connecting, the syncing screen waits for the watch's first sync, then opens the main screen. */
  @Test
  public void firstSyncOfTheConnectedWatchLeadsToMainScreen() throws Exception {
    StandInWatchRadio.connect(); // CRPManager starts today's sync; it reports update_notifi 3 s later
    SyncLoadingActivity activity = Robolectric.buildActivity(SyncLoadingActivity.class).setup().get();
    StandInWatchRadio.settle(3500);

    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }

  /**
   * The syncing screen as the program runs: BleService bound, the main screen below, the watch tapped on the
   * connect screen; the syncing screen that opens waits for the watch's sync report (CRP: 3 s after
   * today's sync starts) and then leads to the main screen.
   */
  @Test
  public void syncingScreenFromConnectLeadsToMainScreenWithServiceBound() throws Exception {
    SharedPrefUtils.putValue(false, "IS_FIRST");
    StandInWatchRadio.bluetoothOn();
    StandInWatchRadio.bindBleService();
    Robolectric.buildActivity(MainActivity.class).setup();
    ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();
    assertTrue(StandInWatchRadio.advertise(5000));
    StandInWatchRadio.settle(500);
    RecyclerView list = connect.findViewById(com.dradanor.orunningplus.R.id.rv_devices);
    TodaySpecificFragmentTest.tap(connect, list.getChildAt(0));
    Intent sync = null;
    for (int i = 0; i < 100 && sync == null; i++) {
      StandInWatchRadio.settle(100);
      sync = shadowOf(connect).getNextStartedActivity();
    }
    assertEquals(SyncLoadingActivity.class.getName(), sync.getComponent().getClassName());

    SyncLoadingActivity activity = Robolectric.buildActivity(SyncLoadingActivity.class, sync).setup().get();
    StandInWatchRadio.settle(3500);

    Intent next = shadowOf(activity).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
  }
  /**
   * A watch that finishes a sync (CRP: the delayed sync report; IC: the watch's all-sent frame
   * 7/114) gives the device its sync date, which the settings tab's device card reads.
   */
  @Test
  public void finishedSyncIsTheCardsLastSyncedDate() throws Exception {
    StandInWatchRadio.bindBleService();
    StandInWatchRadio.connect(); // CRPManager syncs today; it reports 3 s later
    StandInWatchRadio.settle(3500);
    long crp = UserDataRepository.getInstance().getDeviceInfo().getSyncDate();
    assertTrue(crp > 0);

    FragmentSettingsBinding bind = (FragmentSettingsBinding) SettingsFragmentTest.openSettingsTab(new java.util.HashMap<>()).getMBind();
    String date = new java.text.SimpleDateFormat("dd-MM-yyyy HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(crp * 1000));
    assertEquals("Last synced " + date, bind.themeTextView8.getText().toString());

    DatabaseHolder.getDb().writeBlocking(r -> {
      r.findLatest(UserDataRepository.getInstance().getDeviceInfo()).setSyncDate(0);
      return null;
    });
    IcWatchLink.connect().answer(7, 114);
    assertTrue(UserDataRepository.getInstance().getDeviceInfo().getSyncDate() > 0);
  }
}
