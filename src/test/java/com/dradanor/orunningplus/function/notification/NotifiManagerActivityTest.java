/*
 * Tests the notification list against a watch link whose answers are set before the screen opens.
 * The watch first answers the kinds request (2/43) and then the settings request (2/47), whose
 * bytes 65 to 68 carry the per-app switch mask. Each test finds an app's row by its label, taps
 * its switch with a real touch, waits for the switch to settle, drains the link and then checks
 * the stored model, the mask saved under NOTIFICATION_SWITCH_LONG and the last 2/42 packet sent.
 */
package com.dradanor.orunningplus.function.notification;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.db.DatabaseHolder;
import com.dradanor.db.model.NotificationModel;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.suke.widget.SwitchButton;
import java.time.Duration;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The watch's notification kinds and switches fill the list; turning an app's switch off on screen (a row
 * scrolled to) stores it and sends the new switch mask to the watch (2/42).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class NotifiManagerActivityTest {

  /**
   * Looks up the stored switch row of one app package; with no row, get(0) throws and the test
   * fails.
   */
  private static NotificationModel stored(String pkg) {
    return DatabaseHolder.getDb().query(JvmClassMappingKt.getKotlinClass(NotificationModel.class), "pkg == $0", pkg)
        .find().get(0);
  }

  @Test
  public void whatsAppOffIsStoredAndSentAsMaskBit4() {
    IcWatchLink watch = IcWatchLink.connect();
    // the watch reports the notification kinds it shows (2/43), then its settings (2/47) with per-app switches, all on
    byte[] kinds = new byte[8];
    // All bits of the 8-byte kinds answer are set, so no notification kind is left out of the
    // list.
    java.util.Arrays.fill(kinds, (byte) 0xFF);
    watch.answer(2, 43, kinds);
    // Of the 76-byte settings answer only bytes 65 to 68 are filled; read high byte first they
    // give the mask 0x01FFFFFF, bits 0 to 24 on.
    byte[] settings = new byte[76];
    settings[65] = 0x01;
    settings[66] = settings[67] = settings[68] = (byte) 0xFF;
    watch.answer(2, 47, settings);
    // The stored model already holds the settings answer before any screen is opened.
    assertTrue(stored("com.whatsapp").isOpen());

    NotifiManagerActivity activity = Robolectric.buildActivity(NotifiManagerActivity.class).setup().get();
    RecyclerView rv = activity.getMBind().recyclerView;
    int row = -1;
    // The row is found by its on-screen label, not by a fixed index; if no label matches, row
    // stays -1 and the view-holder lookup below fails.
    for (int i = 0; i < activity.settingsAdapter.getData().size(); i++) {
      if (activity.settingsAdapter.getData().get(i).getItemText().equals(activity.getString(R.string.notification_whatsapp))) row = i;
    }
    // WhatsApp is below the window: the user scrolls to it, so it is the last row on screen, and taps its switch
    View item = rv.findViewHolderForAdapterPosition(row).itemView;
    // Checks that the row reached really is WhatsApp before its switch is used.
    assertEquals(activity.getString(R.string.notification_whatsapp), ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
    SwitchButton sb = item.findViewById(R.id.sb_item);
    assertTrue(sb.isChecked());
    // The touch goes through the window, so the switch must be on screen and actually take the
    // touch.
    TodaySpecificFragmentTest.tap(activity, sb);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the switch's slide ends, then it reports
    // Drained after the wait, so the switch's report has gone out before the stored state and the
    // last 2/42 packet are read.
    watch.drain();

    assertFalse(stored("com.whatsapp").isOpen());
    // Clearing bit 4 of 0x1FFFFFF gives 0x1FFFFEF, stored as a long.
    assertEquals(0x1FFFFEFL, SharedPrefUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L));
    // The 2/42 payload is the mask as eight bytes, high byte first: four zero bytes, then 01 FF FF
    // EF.
    assertArrayEquals(new byte[] {0, 0, 0, 0, 0x01, (byte) 0xFF, (byte) 0xFF, (byte) 0xEF}, watch.last(2, 42));
  }

  @Test
  public void nateOnOffIsSentAsMaskBit25() {
    IcWatchLink watch = IcWatchLink.connect();
    byte[] kinds = new byte[8];
    java.util.Arrays.fill(kinds, (byte) 0xFF);
    watch.answer(2, 43, kinds);
    byte[] settings = new byte[76];
    // Byte 65 set to 0x03 makes the starting mask 0x3FFFFFF.
    settings[65] = 0x03;                                           // NateOn's switch (bit 25) on as well
    settings[66] = settings[67] = settings[68] = (byte) 0xFF;
    watch.answer(2, 47, settings);

    NotifiManagerActivity activity = Robolectric.buildActivity(NotifiManagerActivity.class).setup().get();
    int row = -1;
    for (int i = 0; i < activity.settingsAdapter.getData().size(); i++) {
      if (activity.settingsAdapter.getData().get(i).getItemText().equals(activity.getString(R.string.notification_nateon))) row = i;
    }
    SwitchButton sb = activity.getMBind().recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.sb_item);
    TodaySpecificFragmentTest.tap(activity, sb);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    watch.drain();

    // Turning NateOn off clears bit 25: 0x3FFFFFF becomes 0x1FFFFFF, the first test's starting
    // mask.
    assertEquals(0x1FFFFFFL, SharedPrefUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L));
    // Only the top mask byte changes, from 03 to 01, so the last three bytes stay FF.
    assertArrayEquals(new byte[] {0, 0, 0, 0, 0x01, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF}, watch.last(2, 42));
  }
}
