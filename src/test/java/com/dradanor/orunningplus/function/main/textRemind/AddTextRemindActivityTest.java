package com.dradanor.orunningplus.function.main.textRemind;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.db.DatabaseHolder;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.PickerDriver;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.settings.SystemSetActivityTest;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity;
import com.dradanor.db.model.RemindTextModel;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** A text reminder (memo) with the user's own text, repeating on Mondays, is stored. */
@RunWith(RobolectricTestRunner.class)
public class AddTextRemindActivityTest {

  /** At phone size, through the words on screen: the type named customize and the time row's edit button. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void aCustomMemoIsStoredWithItsText() {
    AddTextRemindActivity a = Robolectric.buildActivity(AddTextRemindActivity.class).setup().get();
    View customize = SystemSetActivityTest.reading(a, R.string.reminders_customize);
    assertSame(a.getMBind().customizeImg, ((ViewGroup) customize.getParent()).getChildAt(0));
    assertSame(a.getMBind().medicineImg,
        ((ViewGroup) SystemSetActivityTest.reading(a, R.string.reminders_medicine).getParent()).getChildAt(0));
    TodaySpecificFragmentTest.tap(a, a.getMBind().customizeImg);
    a.getMBind().customizedText.setText("  Water the plants ");
    a.getMBind().llMon.performClick();
    View edit = SystemSetActivityTest.reading(a, R.string.reminders_edit);
    assertSame(a.getMBind().tvTime.getParent(), edit.getParent());
    TodaySpecificFragmentTest.tap(a, edit); // the time row's button, which the program wires to the time picker
    PickerDriver.wheels(a).get(0).setCurrentItem(7);
    PickerDriver.wheels(a).get(1).setCurrentItem(30);
    PickerDriver.submit(a);
    a.getMBind().tvDone.performClick();
    shadowOf(Looper.getMainLooper()).idle();

    List<RemindTextModel> stored = DatabaseHolder.db
        .query(JvmClassMappingKt.getKotlinClass(RemindTextModel.class), "TRUEPREDICATE").find();
    assertEquals(1, stored.size());
    assertEquals("Water the plants", stored.get(0).getCustomText());
    assertEquals("10000000", stored.get(0).getRepeat());
    assertEquals(7, stored.get(0).getStartHour());
    assertEquals(30, stored.get(0).getStartMinute());
    assertTrue(stored.get(0).getOpen());
    assertTrue(a.isFinishing());
  }

  /** The user leaves the memo editor (another app in front) and comes back: the time row still opens the picker, and the time picked shows on the row. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void aTimePickedAfterComingBackShowsOnItsRow() {
    ActivityController<AddTextRemindActivity> c = Robolectric.buildActivity(AddTextRemindActivity.class).setup();
    c.pause().stop();
    c.restart().resume();
    AddTextRemindActivity a = c.get();
    TodaySpecificFragmentTest.tap(a, SystemSetActivityTest.reading(a, R.string.reminders_edit));
    PickerDriver.wheels(a).get(0).setCurrentItem(7);
    PickerDriver.wheels(a).get(1).setCurrentItem(30);
    PickerDriver.submit(a);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("07:30", a.getMBind().tvTime.getText().toString());
  }

  /**
   * The reminder settings of a watch with text alarms are the memo list; two memos added there are deleted in edit mode (the
   * word Edit, then each row's delete icon), and the watch gets the list that is left each time (2/96).
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void remindSettingsShowTheTextRemindersOfAWatchThatHasThem() {
    IcWatchLink link = IcWatchLink.connect();
    link.answer(2, 101, 5);        // the watch answers how many text alarms it holds
    ActivityController<RemindSettingsActivity> screen = Robolectric.buildActivity(RemindSettingsActivity.class).setup();
    RemindSettingsActivity r = screen.get();
    androidx.viewpager.widget.PagerAdapter pages = r.getMBind().viewPager.getAdapter();
    assertEquals(1, pages.getCount());
    assertTrue(((androidx.fragment.app.FragmentPagerAdapter) pages).getItem(0) instanceof TextRemindFragment);
    TextRemindFragment memos = null;
    for (Fragment f : r.getSupportFragmentManager().getFragments()) if (f instanceof TextRemindFragment) memos = (TextRemindFragment) f;

    for (int type : new int[] {6, 4}) { // a sleep memo and a meal memo
      TodaySpecificFragmentTest.tap(r, memos.getMBind().tvAddRemind);
      screen.pause();
      AddTextRemindActivity a = Robolectric.buildActivity(AddTextRemindActivity.class, shadowOf(r).getNextStartedActivity()).setup().get();
      TodaySpecificFragmentTest.tap(a, type == 6 ? a.getMBind().sleepImg : a.getMBind().eatImg);
      TodaySpecificFragmentTest.tap(a, a.getMBind().tvDone);
      screen.resume();
      shadowOf(Looper.getMainLooper()).idle();
    }
    RecyclerView list = memos.getMBind().rvRemind;
    assertEquals(2, list.getAdapter().getItemCount());

    int kept = memos.getReminderList().get(1).getType(); // the row left after the first delete
    TodaySpecificFragmentTest.tap(r, SystemSetActivityTest.reading(r, R.string.reminders_edit));
    for (int left = 1; left >= 0; left--) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      TodaySpecificFragmentTest.tap(r, list.findViewHolderForAdapterPosition(0).itemView.findViewById(ViewIds.img_list_reminder_dele));
      assertEquals(left, list.getAdapter().getItemCount());
      byte[] sent = link.drain().last(2, 96);
      assertEquals(left, sent[0]);
      if (left == 1) assertEquals(kept, sent[4]);
    }
    assertEquals(0, DatabaseHolder.db
        .query(JvmClassMappingKt.getKotlinClass(RemindTextModel.class), "bleMac == $0", IcWatchLink.MAC).find().size());
  }
  /** A memo added with no repeat day is shown in the memo list as a one-time reminder. */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xxhdpi")
  public void aMemoWithoutRepeatDaysShowsAsOnce() {
    IcWatchLink link = IcWatchLink.connect();
    link.answer(2, 101, 5);        // the watch answers how many text alarms it holds
    ActivityController<RemindSettingsActivity> screen = Robolectric.buildActivity(RemindSettingsActivity.class).setup();
    RemindSettingsActivity r = screen.get();
    TextRemindFragment memos = null;
    for (Fragment f : r.getSupportFragmentManager().getFragments()) if (f instanceof TextRemindFragment) memos = (TextRemindFragment) f;
    TodaySpecificFragmentTest.tap(r, memos.getMBind().tvAddRemind);
    screen.pause();
    AddTextRemindActivity a = Robolectric.buildActivity(AddTextRemindActivity.class, shadowOf(r).getNextStartedActivity()).setup().get();
    TodaySpecificFragmentTest.tap(a, a.getMBind().sleepImg);
    TodaySpecificFragmentTest.tap(a, a.getMBind().tvDone);
    screen.resume();
    shadowOf(Looper.getMainLooper()).idle();

    RecyclerView list = memos.getMBind().rvRemind;
    View row = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView;
    assertEquals(r.getString(R.string.reminders_once),
        ((android.widget.TextView) row.findViewById(ViewIds.tv_list_reminder_repeat)).getText().toString().trim());
  }
}
