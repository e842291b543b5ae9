package com.dradanor.orunningplus.function.main.textRemind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.db.DatabaseHolder;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity;
import com.dradanor.db.model.RemindTextModel;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 55: a text reminder (memo) with the user's own text, repeating on Mondays, is stored. */
@RunWith(RobolectricTestRunner.class)
public class AddTextRemindActivityTest {

  @Test
  public void aCustomMemoIsStoredWithItsText() {
    AddTextRemindActivity a = Robolectric.buildActivity(AddTextRemindActivity.class).setup().get();
    a.getMBind().customizeImg.performClick();
    a.getMBind().customizedText.setText("  Water the plants ");
    a.getMBind().llMon.performClick();
    a.getMBind().tvDone.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    List<RemindTextModel> stored = DatabaseHolder.db
        .query(JvmClassMappingKt.getKotlinClass(RemindTextModel.class), "TRUEPREDICATE").find();
    assertEquals(1, stored.size());
    assertEquals("Water the plants", stored.get(0).getCustomText());
    assertEquals("10000000", stored.get(0).getRepeat());
    assertTrue(stored.get(0).getOpen());
    assertTrue(a.isFinishing());
  }

  @Test
  public void remindSettingsShowTheTextRemindersOfAWatchThatHasThem() {
    IcWatchLink link = IcWatchLink.connect();
    link.answer(2, 101, 5);        // the watch answers how many text alarms it holds
    RemindSettingsActivity r = Robolectric.buildActivity(RemindSettingsActivity.class).setup().get();
    androidx.viewpager.widget.PagerAdapter pages = r.getMBind().viewPager.getAdapter();
    assertEquals(1, pages.getCount());
    assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pages).getItem(0) instanceof TextRemindFragment);
  }
}
