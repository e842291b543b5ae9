/*
 * Tests the My devices screen with watches connected through StandInWatchRadio. The first case
 * checks that the connected watch is drawn as one row with its address under its name, and that
 * tapping the row's card disconnects the watch, marks that disconnect as by hand and finishes the
 * screen. The other two cases pair a second watch, open its delete control with the swipeLeft
 * gesture and confirm the dialog. They then check that the stored device list drops the watch
 * after the screen resumes, and that the row leaves the RecyclerView at once. Each case waits on
 * StandInWatchRadio.settle before it reads the list or asserts.
 */
package com.dradanor.orunningplus.function.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.StandInWatchRadio;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.manager.UserManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class MySmartDevicesActivityTest {

  /** The bound watch is listed; tapping its card disconnects it by hand and leaves the list. */
  @Test
  @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
  public void tapBoundWatchCardDisconnectsIt() throws Exception {
    // The watch is connected before the screen is built, so the one row the assertions read is
    // this watch.
    StandInWatchRadio.connect();

    MySmartDevicesActivity activity = Robolectric.buildActivity(MySmartDevicesActivity.class).setup().get();
    StandInWatchRadio.settle(300);
    RecyclerView list = activity.getMBind().rvSmartDevice;
    // A fixed 1080 by 4000 pixel measure and layout pass gives the rows real bounds, which the
    // top/bottom comparison and the screenshot below rely on.
    list.measure(1080, 4000);
    list.layout(0, 0, 1080, 4000);
    assertEquals(1, activity.getDevices().size());
    TextView mac = list.getChildAt(0).findViewById(R.id.tv_smart_device_mac);
    assertEquals(StandInWatchRadio.MAC, mac.getText().toString());
    View name = list.getChildAt(0).findViewById(R.id.tv_smart_device_name);
    // Both values are in the row's own coordinates, so a top at or below the name's bottom means
    // the address line is drawn under the name.
    assertTrue("the address stands under the name", mac.getTop() >= name.getBottom());
    com.dradanor.orunningplus.Screenshots.save(com.dradanor.orunningplus.Screenshots.capture(list.getChildAt(0)),
        new java.io.File(com.dradanor.orunningplus.Screenshots.dir(), "my-devices-row.png"));

    // The card inside the row takes the tap, not the row itself; the 1200 ms settle lets the
    // disconnect and the screen's finish run before the checks.
    list.getChildAt(0).findViewById(R.id.cv_mart_device_conn).performClick();
    StandInWatchRadio.settle(1200);

    assertTrue(activity.isFinishing());
    assertFalse(StandInWatchRadio.watch().isConnected());
    // The saved device info records that the user, not the link, ended the connection.
    assertTrue(UserManager.loadDeviceInfo().isHandDisConnect());
  }

  /** A finger drawn leftwards across the row, as a user opens its delete button. */
  private static void swipeLeft(Activity a, View row) {
    // The row's position in the window gives absolute touch coordinates, because the events go
    // through the activity and not to the row directly.
    int[] at = new int[2];
    row.getLocationInWindow(at);
    float y = at[1] + row.getHeight() / 2f;
    // For a 1000 pixel wide row the finger goes down at x+900, moves in eight steps of 100 to
    // x+100, 10 ms apart, and lifts there at 100 ms: a leftward drag over 80 percent of the width.
    float from = at[0] + row.getWidth() * 0.9f;
    long down = SystemClock.uptimeMillis();
    a.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
    for (int step = 1; step <= 8; step++) {
      a.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, from - step * row.getWidth() / 10f, y, 0));
    }
    a.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, from - row.getWidth() * 0.8f, y, 0));
  }

  /** A watch paired before and not connected now is swiped open, deleted and gone from My devices. */
  @Test
  public void swipedWatchThatIsNotConnectedIsDeleted() throws Exception {
    // Stores an earlier pairing with its own address, so the list holds two watches: the connected
    // one and this one, which is not connected.
    TodaySpecificFragmentTest.pairBound("DEVICE_CRP", "C1:22:33:44:55:D1"); // the watch paired before
    StandInWatchRadio.connect();
    ActivityController<MySmartDevicesActivity> c = Robolectric.buildActivity(MySmartDevicesActivity.class).setup();
    MySmartDevicesActivity activity = c.get();
    StandInWatchRadio.settle(300);
    assertEquals(2, activity.getDevices().size());
    RecyclerView list = activity.getMBind().rvSmartDevice;
    // Adapter position 1 is the paired watch; the address check below confirms the row before it
    // is swiped.
    View row = list.findViewHolderForAdapterPosition(1).itemView;
    assertEquals("C1:22:33:44:55:D1", ((TextView) row.findViewById(R.id.tv_smart_device_mac)).getText().toString());

    swipeLeft(activity, row);
    // The delete icon can be tapped only after the swipe has opened it.
    TodaySpecificFragmentTest.tap(activity, row.findViewById(R.id.iv_smart_device_conn_delect));
    Dialog confirm = ShadowDialog.getLatestDialog();
    assertTrue(confirm.isShowing());
    confirm.findViewById(R.id.positive).performClick();
    StandInWatchRadio.settle(1200);

    // Pausing and resuming makes the screen read its devices again; only the connected watch
    // should be left.
    c.pause().resume(); // My devices again
    assertEquals(1, activity.getDevices().size());
    assertEquals(StandInWatchRadio.MAC, activity.getDevices().get(0).getMacAddress());
    // Deleting the other watch leaves the live connection untouched.
    assertTrue(StandInWatchRadio.watch().isConnected());
  }

  /** Deleting a watch that is not the connected one takes its row off the list at once, with no return to the screen. */
  @Test
  public void deletedWatchRowLeavesTheListAtOnce() throws Exception {
    TodaySpecificFragmentTest.pairBound("DEVICE_CRP", "C1:22:33:44:55:D2");
    StandInWatchRadio.connect();
    MySmartDevicesActivity activity = Robolectric.buildActivity(MySmartDevicesActivity.class).setup().get();
    StandInWatchRadio.settle(300);
    RecyclerView list = activity.getMBind().rvSmartDevice;
    View row = list.findViewHolderForAdapterPosition(1).itemView;

    swipeLeft(activity, row);
    TodaySpecificFragmentTest.tap(activity, row.findViewById(R.id.iv_smart_device_conn_delect));
    ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
    StandInWatchRadio.settle(1200);

    // No pause or resume happens here, so one child means the adapter dropped the row as soon as
    // the delete was confirmed.
    assertEquals(1, list.getChildCount());
    assertEquals(StandInWatchRadio.MAC, ((TextView) list.getChildAt(0).findViewById(R.id.tv_smart_device_mac)).getText().toString());
  }
}
