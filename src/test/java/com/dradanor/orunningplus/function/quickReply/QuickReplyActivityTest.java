/*
 * Runs the quick-reply list and edit screens under Robolectric against the app database and a
 * connected IcWatchLink. Add starts the edit screen through the list's recorded intent; save
 * stores the trimmed text, and resuming the list sends the list to the watch as the 2/-29 payload.
 * A row's edit icon passes its reply as a parcelable extra. The second test sends that intent
 * through a Parcel, so the edit screen gets an unparcelled copy, and saving leaves the old text
 * nowhere in the database.
 */
package com.dradanor.orunningplus.function.quickReply;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import app.db.DatabaseHolder;
import com.dradanor.db.model.QuickReplyModel;
import com.dradanor.orunningplus.IcWatchLink;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A quick reply added on the edit screen is stored, the list goes to the watch (2/-29), and its row's edit icon opens it again. */
@RunWith(RobolectricTestRunner.class)
public class QuickReplyActivityTest {

  @Test
  public void addedReplyIsStoredAndSentToTheWatch() {
    IcWatchLink watch = IcWatchLink.connect();
    ActivityController<QuickReplyActivity> list = Robolectric.buildActivity(QuickReplyActivity.class).setup();
    // performClick only records the start of the edit activity; the test builds that activity from
    // the intent itself.
    list.get().getMBind().btnAdd.performClick();
    Intent next = shadowOf(list.get()).getNextStartedActivity();
    assertEquals(QuickReplyEditActivity.class.getName(), next.getComponent().getClassName());

    QuickReplyEditActivity edit = Robolectric.buildActivity(QuickReplyEditActivity.class, next).setup().get();
    edit.getMBind().etQuickReply.setText("On my way ");
    edit.getMBind().btnSave.performClick();
    assertTrue(edit.isFinishing());

    // TRUEPREDICATE matches every stored object, so the size is the total number of replies.
    List<QuickReplyModel> stored = DatabaseHolder.getDb()
        .query(JvmClassMappingKt.getKotlinClass(QuickReplyModel.class), "TRUEPREDICATE").find();
    assertEquals(1, stored.size());
    // The trailing space typed into the field is gone from the stored name.
    assertEquals("On my way", stored.get(0).getName());

    // Pausing and resuming the list is what makes it send the replies to the watch again.
    list.pause().resume();
    watch.drain();
    byte[] payload = watch.last(2, -29);
    byte[] text = "On my way".getBytes(StandardCharsets.UTF_8);
    // Byte 0 must be 1, byte 2 is the UTF-8 length of the text (9 for "On my way"), and the text
    // itself starts at byte 3; byte 1 is not checked.
    assertEquals(1, payload[0]);
    assertEquals(text.length, payload[2]);
    assertArrayEquals(text, Arrays.copyOfRange(payload, 3, payload.length));

    // the row's edit icon opens the edit screen on that reply
    shadowOf(android.os.Looper.getMainLooper()).idle();
    android.view.View row = list.get().getMBind().rvQuickReply.getChildAt(0);
    com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(list.get(),
        row.findViewById(com.dradanor.orunningplus.R.id.iv_edit));
    // The intent is read from the application's shadow, which is where this start is recorded.
    Intent editAgain = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(QuickReplyEditActivity.class.getName(), editAgain.getComponent().getClassName());
    assertEquals("On my way", ((QuickReplyModel) editAgain.getParcelableExtra("QuickReply")).getName());
  }
  /** A reply opened from its row's edit icon (the reply reaches the edit screen parcelled, as Android hands it over) is saved with its new text. */
  @Test
  public void editedReplyIsStoredWithItsNewText() {
    IcWatchLink.connect();
    ActivityController<QuickReplyActivity> list = Robolectric.buildActivity(QuickReplyActivity.class).setup();
    list.get().getMBind().btnAdd.performClick();
    QuickReplyEditActivity add = Robolectric.buildActivity(QuickReplyEditActivity.class,
        shadowOf(list.get()).getNextStartedActivity()).setup().get();
    add.getMBind().etQuickReply.setText("Back at five");
    add.getMBind().btnSave.performClick();
    list.pause().resume();
    shadowOf(android.os.Looper.getMainLooper()).idle();
    // The last row is taken to be the reply just added.
    android.view.View row = list.get().getMBind().rvQuickReply.getChildAt(list.get().getQuickReplies().size() - 1);
    com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(list.get(),
        row.findViewById(com.dradanor.orunningplus.R.id.iv_edit));
    // Writing the intent to a Parcel and reading it back gives the edit screen a new intent whose
    // extra has to be unparcelled, not the object the list put in.
    android.os.Parcel parcel = android.os.Parcel.obtain();
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    Intent delivered = Intent.CREATOR.createFromParcel(parcel);
    // Without this class loader the QuickReplyModel extra could not be rebuilt when it is read.
    delivered.setExtrasClassLoader(QuickReplyModel.class.getClassLoader());

    QuickReplyEditActivity edit = Robolectric.buildActivity(QuickReplyEditActivity.class, delivered).setup().get();
    // The edit field starts out with the reply's current text.
    assertEquals("Back at five", edit.getMBind().etQuickReply.getText().toString());
    edit.getMBind().etQuickReply.setText("Back at six");
    edit.getMBind().btnSave.performClick();
    assertTrue(edit.isFinishing());
    // No stored row keeps the old text and exactly one has the new text, so the old text does not
    // survive next to the new one.
    assertEquals(0, DatabaseHolder.getDb().query(JvmClassMappingKt.getKotlinClass(QuickReplyModel.class),
        "name == $0", "Back at five").find().size());
    assertEquals(1, DatabaseHolder.getDb().query(JvmClassMappingKt.getKotlinClass(QuickReplyModel.class),
        "name == $0", "Back at six").find().size());
  }
}
