package com.dradanor.orunningplus.function.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The display settings (AppSet 0) store the home layout (TODAY_TYPE) and day/night mode (IS_NIGHT). */
@RunWith(RobolectricTestRunner.class)
public class DisplaySetActivityTest {

    /**
     * Screens of earlier tests in this JVM stay in AppCompat's static delegate list; a night-mode change
     * would recreate them too. Only this test's screen should be there.
     */
    @Before
    public void forgetEarlierScreens() throws Exception {
        java.lang.reflect.Field f = AppCompatDelegate.class.getDeclaredField("sActivityDelegates");
        f.setAccessible(true);
        ((java.util.Collection<?>) f.get(null)).clear();
    }

    @After
    public void backToDefaultMode() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    @Test
    public void picksHomeLayoutAndNightMode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DisplaySetActivity.class);
        DisplaySetActivity a = Robolectric.buildActivity(DisplaySetActivity.class, intent).setup().get();
        assertTrue(a.getMBind().dayNightSwitch.isChecked()); // day mode by default
        assertTrue(a.getMBind().dayNightText.getLeft() > a.getMBind().themeText.getRight()); // the mode's word stands apart from the row's

        a.getMBind().dayNightSwitch.toggle(); // what a tap on the switch does
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(SharedPrefUtils.getBoolean("IS_NIGHT", false));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        a.getMBind().displayItem.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ListView list = ((AlertDialog) d).getListView();
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, SharedPrefUtils.getInt("TODAY_TYPE", 3));
    }
}
