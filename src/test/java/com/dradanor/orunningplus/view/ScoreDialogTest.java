package com.dradanor.orunningplus.view;

import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.dradanor.orunningplus.ViewIds;
import com.dradanor.orunningplus.function.dialSelect.DialCustomActivity;
import com.dradanor.orunningplus.function.help.suggestion.GiveSuggestionActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * After enough custom watch faces the custom-dial screen asks for a rating when the user
 * comes back to it; the one-star answer opens the suggestion screen and is remembered.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ScoreDialogTest {

    @Before
    public void threeCustomDialsMade() {
        // SharedPrefUtils keeps its store in a static, which outlives one test in Robolectric.
        SharedPrefUtils.getPrefs().edit().clear().commit();
        SharedPrefUtils.putValue(3, "create_dial"); // RatingConfig.watchfaceCount
    }

    /** Opens the screen as DialSelectActivity does, then comes back to it from the editor. */
    private static DialCustomActivity returnToCustomDials() {
        Intent intent = new Intent().putExtra("dial_id", 1).putExtra("dial_position", 0);
        ActivityController<DialCustomActivity> controller =
                Robolectric.buildActivity(DialCustomActivity.class, intent).setup();
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void oneStarOpensTheSuggestionScreen() {
        DialCustomActivity activity = returnToCustomDials();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ScoreDialog);
        tap(dialog, dialog.findViewById(ViewIds.ll_score_dialog_1));

        assertEquals(GiveSuggestionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, SharedPrefUtils.getInt("app_rating_dialog", 0));
        assertEquals(0, SharedPrefUtils.getInt("create_dial", -1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void laterIsNotAskedAgainWithinItsInterval() {
        SharedPrefUtils.putValue(3, "app_rating_dialog"); // "later"
        SharedPrefUtils.putValue((int) (System.currentTimeMillis() / 1000), "app_rating_dialog_date");
        returnToCustomDials();
        assertNull(ShadowDialog.getLatestDialog());
    }
}
