/*
 * Tests the home card picker through SharedPrefUtils keys and the intents the screens start. One
 * test seeds the card edit mask, removes the first shown card, confirms, and checks that the saved
 * mask drops that card's bit, that the first-entry flag is set and that MainActivity is started
 * again. The other binds a connected CRP watch, opens MainActivity, taps the edit-cards card and
 * checks that the picker opens with its title and both list headings named.
 */
package com.dradanor.orunningplus.function.main.todaySpecific;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Picking the home cards (home "manage" card opens ManagerSpecificActivity) stores the card mask and restarts the main screen. */
@RunWith(RobolectricTestRunner.class)
public class ManagerSpecificActivityTest {

    @Test
    public void removedCardIsLeftOutOfTheSavedMask() {
        // The two shown rows counted below come from this mask: bits 0 and 1 set.
        SharedPrefUtils.putValue(3, "HOME_FUNCTION_DEFAUL_EDIT"); // heart rate + sleep shown
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ManagerSpecificActivity.class);
        ManagerSpecificActivity a = Robolectric.buildActivity(ManagerSpecificActivity.class, intent).setup().get();
        RecyclerView shown = a.getMBind().homeRv;
        assertEquals(2, shown.getAdapter().getItemCount());
        // A RecyclerView creates its rows only in a layout pass, so it is measured and laid out at
        // 1000x2000 px before getChildAt(0) can return the first row.
        shown.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        shown.layout(0, 0, 1000, 2000);
        shown.getChildAt(0).performClick(); // remove the heart-rate card

        // Confirming writes the edited mask to HOME_FUNCTION_DEFAUL: 3 with bit 0 cleared leaves
        // 2.
        a.getMBind().sureTv.performClick();
        assertEquals(2, SharedPrefUtils.getInt("HOME_FUNCTION_DEFAUL", 0)); // only bit 1 (sleep)
        assertTrue(SharedPrefUtils.getBoolean("HOME_FIRST_ENTRY", false));
        // The next started activity is the restart of the main screen.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The card picker from the home page: its edit-cards card, named so, opens the card picker, whose title and lists are named. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void homeEditCardOpensTheNamedPicker() {
        // The watch link is connected first; openMain then stores the same MAC with the CRP device
        // type before MainActivity starts.
        com.dradanor.orunningplus.CrpWatchLink.connect(); // the picker opens for a connected watch
        MainActivity main = TodaySpecificFragmentTest.openMain("DEVICE_CRP", com.dradanor.orunningplus.CrpWatchLink.MAC);
        // Two seconds of main-looper time let the home fragment's delayed work run before its
        // bound views are read.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        com.dradanor.orunningplus.databinding.FragmentTodaySpecificBinding home = main.getTodaySpecificFragment().getMBind();
        String editCards = main.getString(com.dradanor.orunningplus.R.string.home_edit_card);
        assertEquals(editCards, home.themeTextView38.getText().toString());
        TodaySpecificFragmentTest.tap(main, home.cardView10);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ManagerSpecificActivity.class.getName(), next.getComponent().getClassName());
        // The picker is built from the very intent MainActivity started, as the system would start
        // it.
        ManagerSpecificActivity a = Robolectric.buildActivity(ManagerSpecificActivity.class, next).setup().get();
        assertEquals(editCards, a.getMBind().tvTitle.getText().toString());
        assertEquals(a.getString(com.dradanor.orunningplus.R.string.home_show_type), a.getMBind().dataManagerTv.getText().toString());
        assertEquals(a.getString(com.dradanor.orunningplus.R.string.home_not_show_type), a.getMBind().nonallocationModeTv.getText().toString());
    }
}
