/*
 * Drives the ICE contact list and its add screen under Robolectric while an IcWatchLink records
 * what is sent to the watch. Opening the list sends one 4/101 payload. Saving a contact on the add
 * screen stores an IceModel row and sends a 4/102 payload holding the name and phone as UTF-16LE
 * bytes, with their lengths in the header. The link is connected before the list is built so the
 * first payload is caught, and it is drained before each read so queued sends are counted.
 */
package com.dradanor.orunningplus.function.ice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.db.DatabaseHolder;
import com.dradanor.db.model.IceModel;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.settings.SystemSetActivityTest;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An ICE contact added on the add screen is stored and the list goes to the watch (4/102); an empty list is cleared (4/101). */
@RunWith(RobolectricTestRunner.class)
public class IceActivityTest {

  /** At phone size, through the words on screen: the add word, and the toolbar's save, which closes the list. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void addedIceContactIsStoredAndSent() {
    // The link is connected first so it catches the payload the list sends as it opens.
    IcWatchLink watch = IcWatchLink.connect();
    IceActivity list = Robolectric.buildActivity(IceActivity.class).setup().get();
    watch.drain();
    // Opening the list sends exactly one 4/101 payload.
    assertEquals(1, watch.payloads(4, 101).size());

    assertEquals(list.getString(R.string.settings_ice), list.getMBind().tvTop.getText().toString());
    // The add entry is found by the words it shows, not by its view id.
    TodaySpecificFragmentTest.tap(list, SystemSetActivityTest.reading(list, R.string.ice_add_contact));
    Intent add = shadowOf(list).getNextStartedActivity();
    // The add screen is opened with iceAddType 9999.
    assertEquals(9999, add.getIntExtra("iceAddType", 0));
    IceAddActivity addActivity = Robolectric.buildActivity(IceAddActivity.class, add).setup().get();
    addActivity.getMBind().name.setText("Bo");
    addActivity.getMBind().phone.setText("112");
    addActivity.getMBind().layoutDelete.performClick(); // the save control
    // Saving finishes the add screen, and the idle lets the list react to the saved contact.
    assertTrue(addActivity.isFinishing());
    shadowOf(Looper.getMainLooper()).idle();

    List<IceModel> stored = DatabaseHolder.getDb().query(JvmClassMappingKt.getKotlinClass(IceModel.class), "TRUEPREDICATE").find();
    assertEquals(1, stored.size());
    assertEquals("112", stored.get(0).getPhone());
    watch.drain();
    // The newest 4/102 payload is read after the drain.
    byte[] p = watch.last(4, 102);
    byte[] name = "Bo".getBytes(StandardCharsets.UTF_16LE);
    byte[] phone = "112".getBytes(StandardCharsets.UTF_16LE);
    // The header is 1, 0, then the name and phone byte lengths; "Bo" is 4 bytes and "112" is 6
    // bytes in UTF-16LE, so the header is {1, 0, 4, 6}.
    assertArrayEquals(new byte[] {1, 0, (byte) name.length, (byte) phone.length}, Arrays.copyOfRange(p, 0, 4));
    // The phone runs from 4 + 4 = byte 8 to the end, so this payload is 14 bytes long and the name
    // sits at bytes 4 to 7.
    assertArrayEquals(phone, Arrays.copyOfRange(p, 4 + name.length, p.length));
    assertEquals("Save", list.getMBind().tvTopTitle.getText().toString()); // the toolbar word that closes the list
    TodaySpecificFragmentTest.tap(list, list.getMBind().tvTopTitle);
    assertTrue(list.isFinishing());
  }
}
