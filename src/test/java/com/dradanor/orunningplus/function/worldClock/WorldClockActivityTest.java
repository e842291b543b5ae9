/*
 * Drives the world clock flow from the list's add button through picking a zone to the list again,
 * then checks the database and what CrpWatchLink keeps for the watch. The add activity is built
 * from the intent the list started, and the list is rebuilt from the intent the add screen
 * returned, so each hand-off follows the app's own route. CrpWatchLink.connect comes first so the
 * rebuilt list has a connected watch to send the stored clock to.
 */
package com.dradanor.orunningplus.function.worldClock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.db.DatabaseHolder;
import com.caltenex.ble.conn.bean.CRPWorldClockInfo;
import com.dradanor.db.model.WorldClockModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.R;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A time zone picked on the add screen is stored and, back on the list, sent to the watch. */
@RunWith(RobolectricTestRunner.class)
public class WorldClockActivityTest {

  @Test
  public void addedClockIsStoredAndSentToTheWatch() {
    CrpWatchLink.connect();
    WorldClockActivity list = Robolectric.buildActivity(WorldClockActivity.class).setup().get();
    list.getMBind().addButton.performClick();
    Intent add = shadowOf(list).getNextStartedActivity();
    assertEquals(WorldClockAddActivity.class.getName(), add.getComponent().getClassName());

    WorldClockAddActivity addActivity = Robolectric.buildActivity(WorldClockAddActivity.class, add).setup().get();
    RecyclerView rv = addActivity.getMBind().recyclerView;
    // Without a measure and layout pass the RecyclerView has no size and binds no rows, so
    // findViewHolderForAdapterPosition(2) would return null. A 1080 by 4000 pass binds the row at
    // position 2.
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
    rv.layout(0, 0, 1080, 4000);
    rv.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.rl_world_clock_add_img).performClick();
    // The name is read at index 2, the same position whose row was clicked, and is later used as a
    // TimeZone id.
    String picked = addActivity.filteredModels.get(2).getName();
    addActivity.getMBind().tvRight.performClick();
    Intent back = shadowOf(addActivity).getNextStartedActivity();
    assertEquals(WorldClockActivity.class.getName(), back.getComponent().getClassName());

    List<WorldClockModel> stored = DatabaseHolder.getDb()
        .query(JvmClassMappingKt.getKotlinClass(WorldClockModel.class), "TRUEPREDICATE").find();
    assertEquals(1, stored.size());
    assertEquals(picked, stored.get(0).getName());

    Robolectric.buildActivity(WorldClockActivity.class, back).setup();
    shadowOf(Looper.getMainLooper()).idle();
    @SuppressWarnings("unchecked")
    Map<Byte, CRPWorldClockInfo> onWatch = (Map<Byte, CRPWorldClockInfo>) CrpWatchLink.kept("worldClocks");
    assertEquals(1, onWatch.size());
    // the clock goes under its id (the one a delete names) with its zone's offset in hours
    CRPWorldClockInfo sent = onWatch.get((byte) stored.get(0).getId());
    assertTrue(sent.getCity().length() > 0);
    // Dividing the offset in milliseconds by 3,600,000 yields whole hours and truncates toward
    // zero. The not-equals check keeps a zero-offset zone from passing against a default of 0.
    int hours = TimeZone.getTimeZone(picked).getOffset(System.currentTimeMillis()) / 3_600_000;
    assertNotEquals(0, hours);
    assertEquals(hours, sent.getTimeZone());
  }
}
