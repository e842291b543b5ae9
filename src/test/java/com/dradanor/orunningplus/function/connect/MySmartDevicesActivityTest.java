package com.dradanor.orunningplus.function.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.manager.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySmartDevicesActivityTest {

  /** Job 14: the bound watch is listed; tapping its card disconnects it by hand and leaves the list. */
  @Test
  public void tapBoundWatchCardDisconnectsIt() throws Exception {
    StandInWatchRadio.connect();

    MySmartDevicesActivity activity = Robolectric.buildActivity(MySmartDevicesActivity.class).setup().get();
    StandInWatchRadio.settle(300);
    RecyclerView list = activity.getMBind().rvSmartDevice;
    list.measure(1080, 4000);
    list.layout(0, 0, 1080, 4000);
    assertEquals(1, activity.getDevices().size());
    TextView mac = list.getChildAt(0).findViewById(R.id.tv_smart_device_mac);
    assertEquals(StandInWatchRadio.MAC, mac.getText().toString());

    list.getChildAt(0).findViewById(R.id.cv_mart_device_conn).performClick();
    StandInWatchRadio.settle(1200);

    assertTrue(activity.isFinishing());
    assertFalse(StandInWatchRadio.watch().isConnected());
    assertTrue(UserManager.loadDeviceInfo().isHandDisConnect());
  }
}
