/*
 * Clears every stored SportModel and then saves two workouts through DataManager under the current
 * device's BLE address. It opens the sport statistics screen and reads the count and calorie
 * totals from its week and year pages. The year test also taps the year selector's back arrow to
 * step the page to the previous year. A third test reaches the statistics through the sport tab's
 * icon on the main screen.
 */
package com.dradanor.orunningplus.function.sportStatistics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ActivitySportStatisticsBinding;
import com.dradanor.orunningplus.databinding.FragmentWeekStatisBinding;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.function.sportStatistics.week.WeekStatisFragment;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.manager.UserManager;
import java.util.Calendar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sport statistics (opened from the sport tab's statistics icon) sum this week's runs. */
@RunWith(RobolectricTestRunner.class)
public class SportStatisticsActivityTest {

    /**
     * Two workouts are saved for today, carrying 250 and 150 in the calorie position. The week
     * page should therefore show a count of 2 and a sum of 400.0.
     */
    @Test
    public void weekPageCountsThisWeeksRuns() {
        // start from no stored workouts (the stand-in Realm outlives a test)
        app.db.DatabaseHolder.getDb().writeBlocking(r -> { r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.SportModel.class)); return null; });
        // The workouts are saved under the loaded device's address so they count as this device's
        // data.
        String mac = UserManager.loadDeviceInfo().getBleAddress();
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. saveSport takes months 1 to 12, which is why
        // the year test passes 12 for December.
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        DataManager.saveSport(mac, y, m, d, 0, 10, 0, 2, 1800, 3000, 4.2f, 250f, 150, 90, 120, null, null, null, null, null, null);
        DataManager.saveSport(mac, y, m, d, 0, 50, 0, 2, 1200, 2000, 2.8f, 150f, 140, 85, 115, null, null, null, null, null, null);

        SportStatisticsActivity a = Robolectric.buildActivity(SportStatisticsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivitySportStatisticsBinding b = (ActivitySportStatisticsBinding) a.getMBind();
        assertEquals(a.getString(R.string.sport_type_run), b.tvSportMode.getText().toString());
        // The first fragment in the manager is taken to be the week page, and the next line checks
        // its class.
        Fragment week = a.getSupportFragmentManager().getFragments().get(0);
        assertEquals(WeekStatisFragment.class, week.getClass());
        FragmentWeekStatisBinding wb = (FragmentWeekStatisBinding) ((WeekStatisFragment) week).getMBind();
        assertEquals("2 " + a.getString(R.string.sport_unit_times), wb.tvTimes.getText().toString());
        // 250 + 150 from the two saves gives 400, shown with one decimal place and the calorie
        // unit.
        assertEquals("400.0 " + a.getString(R.string.caloriesunit), wb.tvCalories.getText().toString());
    }

    /** The year page counts December's runs in this year's totals, names the year, and its back arrow shows the year before. */
    @Test
    public void yearPageCountsDecembersRuns() {
        // Stored workouts are cleared again so that only the two December runs below count toward
        // this year.
        app.db.DatabaseHolder.getDb().writeBlocking(r -> { r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.SportModel.class)); return null; });
        String mac = UserManager.loadDeviceInfo().getBleAddress();
        int y = Calendar.getInstance().get(Calendar.YEAR);
        // December 10 of the current year always falls within this year, whatever today's date, so
        // the year page must count both runs.
        DataManager.saveSport(mac, y, 12, 10, 0, 10, 0, 2, 1800, 3000, 4.2f, 250f, 150, 90, 120, null, null, null, null, null, null);
        DataManager.saveSport(mac, y, 12, 10, 0, 50, 0, 2, 1200, 2000, 2.8f, 150f, 140, 85, 115, null, null, null, null, null, null);

        SportStatisticsActivity a = Robolectric.buildActivity(SportStatisticsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WeekStatisFragment year = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Each page is a WeekStatisFragment, and the one whose time model is 3 is the year
            // page. If several match, the last one wins.
            if (f instanceof WeekStatisFragment && ((WeekStatisFragment) f).getTimeModel() == 3) year = (WeekStatisFragment) f;
        }
        FragmentWeekStatisBinding yb = (FragmentWeekStatisBinding) year.getMBind();
        assertEquals("2 " + a.getString(R.string.sport_unit_times), yb.tvTimes.getText().toString());
        assertEquals("400.0 " + a.getString(R.string.caloriesunit), yb.tvCalories.getText().toString());
        // Before any tap, the selector reads the current year as plain digits.
        assertEquals(String.valueOf(y), yb.timeSelector.getMBind().tvDateSwitchTime.getText().toString());

        ((ActivitySportStatisticsBinding) a.getMBind()).nvpDetail.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        TodaySpecificFragmentTest.tap(a, yb.timeSelector.getMBind().imgDatePrevious);
        assertEquals(String.valueOf(y - 1), yb.timeSelector.getMBind().tvDateSwitchTime.getText().toString());
        // The previous year has no saved workouts, so the count drops to 0.
        assertEquals("0 " + a.getString(R.string.sport_unit_times), yb.tvTimes.getText().toString());
    }

    /** The sport tab's statistics icon shows (it has its art) and a tap on it opens the statistics. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void sportTabIconOpensStatistics() throws Exception {
        // The helper from the sport fragment test opens the main screen on its sport tab.
        com.dradanor.orunningplus.function.main.MainActivity main = com.dradanor.orunningplus.function.main.sport.SportFragmentTest.openSportTab();
        android.widget.ImageView icon = main.getSportFragment().getMBind().ivStatistics;
        // A non-null drawable is how the test checks that the icon has its art.
        org.junit.Assert.assertNotNull(icon.getDrawable());
        TodaySpecificFragmentTest.tap(main, icon);
        assertEquals(SportStatisticsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
