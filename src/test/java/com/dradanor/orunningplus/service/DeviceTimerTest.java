package com.dradanor.orunningplus.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.manager.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceTimerTest {

  /**
   * With a bound watch out of reach, binding BleService (app start) starts DeviceTimer, whose
   * tick scans for the watch and reconnects it when it comes back in range.
   */
  @Test
  public void boundWatchIsReconnectedInTheBackground() throws Exception {
    StandInWatchRadio.connect();
    StandInWatchRadio.watch().disconnect(); // the watch went out of reach
    StandInWatchRadio.settle(200);
    assertFalse(UserManager.getInstance().isDeviceConnected());
    assertTrue(UserManager.loadDeviceInfo().isBind());

    StandInWatchRadio.bindBleService();
    StandInWatchRadio.settle(3500); // DeviceTimer ticks at once; tryReconnect waits 3 s before scanning
    assertTrue("no reconnect scan", StandInWatchRadio.advertise(5000));
    for (int i = 0; i < 40 && !UserManager.getInstance().isDeviceConnected(); i++) StandInWatchRadio.settle(200);

    assertTrue(StandInWatchRadio.watch().isConnected());
    assertTrue(UserManager.getInstance().isDeviceConnected());
  }

  /**
   * A CRP watch lost while the app runs (the service already bound, its timer stopped while the watch was
   * connected) is looked for again and reconnected, as a dropped watch of the other families is.
   */
  @Test
  public void watchLostWhileRunningIsReconnected() throws Exception {
    StandInWatchRadio.connect();
    StandInWatchRadio.bindBleService();
    StandInWatchRadio.settle(500); // the timer's first tick finds the watch connected and stops
    StandInWatchRadio.watch().disconnect(); // the watch went out of reach
    StandInWatchRadio.settle(3500);
    assertFalse(UserManager.getInstance().isDeviceConnected());

    assertTrue("no reconnect scan", StandInWatchRadio.advertise(5000));
    for (int i = 0; i < 40 && !UserManager.getInstance().isDeviceConnected(); i++) StandInWatchRadio.settle(200);
    assertTrue(UserManager.getInstance().isDeviceConnected());
  }

  /** With no watch bound, the service starts no reconnect: nothing scans. */
  @Test
  public void noBoundWatchMeansNoReconnectScan() throws Exception {
    StandInWatchRadio.bluetoothOn();
    assertFalse(UserManager.loadDeviceInfo().isBind());
    StandInWatchRadio.bindBleService();
    assertFalse(StandInWatchRadio.advertise(4000));
    assertFalse(UserManager.getInstance().isDeviceConnected());
  }
}
