/*
 * These tests check what SportDetailsActivity shows for a workout. Each test first clears the
 * stored SportModel rows in a blocking Realm write. It then saves one workout dated today through
 * DataManager.saveSport and reads it back with querySportsByDay. That workout is posted as the
 * sticky "SPORT_DATE" event before the activity is built, so the activity finds it when it starts.
 * The main looper is idled after setup, so work queued while binding has run before any assertion
 * reads the views.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.databinding.ActivitySportDetailsBinding;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.manager.UserManager;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A workout picked in the sport list is handed over as the sticky "SPORT_DATE" event and shown in detail. */
@RunWith(RobolectricTestRunner.class)
public class SportDetailsActivityTest {

    /** The sticky event of a tap in the sport list, and the Play-services version the map fragment asks for. */
    private static SportDetailsActivity openDetail(SportModel picked) {
        // The event must be sticky and posted before the activity is built. A plain EventBus post
        // only reaches subscribers registered at that moment, so the activity would never see it.
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new event.EventMessage("SPORT_DATE", picked));
        SportDetailsActivity a = Robolectric.buildActivity(SportDetailsActivity.class).setup().get();
        // Runs the work the activity queued on the main looper during setup, so rows and texts
        // bound from the event are filled in before the caller reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** A workout with two laps lists them, one row each, in the laps chart (the lap row binds its texts and bar). */
    @Test
    public void lapsOfAWorkoutShowOneRowEach() {
        app.db.DatabaseHolder.getDb().writeBlocking(r -> { r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SportModel.class)); return null; });
        String mac = UserManager.loadDeviceInfo().getBleAddress();
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from zero, so it gets +1. Year, month and day all come from today,
        // which puts the workout on the day that querySportsByDay(new Date()) looks up.
        DataManager.saveSport(mac, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), 0, 5, 0,
                2, 600, 1200, 2.0f, 120f, 150, 90, 120, null, null, null, null, null, null);
        SportModel sport = DataManager.querySportsByDay(new Date()).get(0);
        app.db.DatabaseHolder.getDb().writeBlocking(r -> {
            for (int lap = 1; lap <= 2; lap++) {
                com.dradanor.db.model.SportOneLapModel m = new com.dradanor.db.model.SportOneLapModel();
                // Each lap points to its workout through the workout's id in index, and carries
                // the same mac.
                m.setIndex(sport.getId());
                m.setMac(mac);
                m.setOneLapPack(5);
                m.setOneLapStep(7);
                // Lap 1 gets 300 and lap 2 gets 600.
                m.setTime(300L * lap);
                // With UpdatePolicy.ERROR, Realm throws if an object with the same primary key is
                // already stored, instead of overwriting it.
                r.copyToRealm(m, io.realm.kotlin.UpdatePolicy.ERROR);
            }
            return null;
        });

        // The try/finally removes the lap rows even when an assertion fails, so the next test
        // never sees them.
        try {
            SportDetailsActivity a = openDetail(sport);
            androidx.recyclerview.widget.RecyclerView laps = ((ActivitySportDetailsBinding) a.getMBind()).numberOneLapChart.rvNumberTurns;
            // Both laps must be bound as rows, with no extra or missing ones.
            assertEquals(2, laps.getChildCount());
            for (int i = 0; i < 2; i++) {
                android.widget.TextView number = laps.getChildAt(i).findViewById(com.dradanor.orunningplus.ViewIds.ttv_id);
                // Rows are numbered from 1, so row i shows i + 1.
                assertEquals(String.valueOf(i + 1), number.getText().toString());
                android.widget.TextView pace = laps.getChildAt(i).findViewById(com.dradanor.orunningplus.ViewIds.ttv_number_turns_pace);
                assertEquals("5'00\"", pace.getText().toString()); // a 300 s lap of 1 km
            }
        } finally { // the stand-in Realm outlives a test: the other workout of this class has no laps
            app.db.DatabaseHolder.getDb().writeBlocking(r -> {
                r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.SportOneLapModel.class));
                return null;
            });
        }
    }

    /**
     * The saved workout, with 3456 steps, must show in the steps field. Its duration must also
     * read the same in both places where it appears.
     */
    @Test
    public void detailShowsPickedWorkout() {
        // start from no stored workouts (the stand-in Realm outlives a test)
        app.db.DatabaseHolder.getDb().writeBlocking(r -> { r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.SportModel.class)); return null; });
        String mac = UserManager.loadDeviceInfo().getBleAddress();
        Calendar c = Calendar.getInstance();
        DataManager.saveSport(mac, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), 0, 5, 0,
                2, 1800, 3456, 4.2f, 250f, 150, 90, 120, null, null, null, null, null, null);
        List<SportModel> day = DataManager.querySportsByDay(new Date());
        // Exactly one workout must be stored today, so day.get(0) is the one this test saved.
        assertEquals(1, day.size());

        // what SportItemClickListener (mode 1) does on a tap in the sport list
        org.greenrobot.eventbus.EventBus.getDefault().postSticky(new event.EventMessage("SPORT_DATE", day.get(0)));
        SportDetailsActivity a = Robolectric.buildActivity(SportDetailsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivitySportDetailsBinding b = (ActivitySportDetailsBinding) a.getMBind();
        assertEquals("3456", b.tvSteps.getText().toString());
        // The two texts are compared with each other rather than with a fixed string, so this test
        // does not fix the duration format.
        assertEquals(b.tvDuration.getText().toString(), b.tvTotalTime.getText().toString());
    }

    /** The workout's figures and their names, as a user sees them: each stands out from the page drawn behind it. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void figuresStandOutFromThePage() {
        app.db.DatabaseHolder.getDb().writeBlocking(r -> { r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(SportModel.class)); return null; });
        String mac = UserManager.loadDeviceInfo().getBleAddress();
        Calendar c = Calendar.getInstance();
        DataManager.saveSport(mac, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH), 0, 5, 0,
                2, 1200, 2000, 2.8f, 150f, 140, 85, 115, null, null, null, null, null, null);
        // Saves and opens a workout the same way as the tests above.
        SportDetailsActivity a = openDetail(DataManager.querySportsByDay(new Date()).get(0));
        android.view.View decor = a.getWindow().getDecorView();
        java.util.List<android.widget.TextView> texts = new java.util.ArrayList<>();
        collectTexts(((ActivitySportDetailsBinding) a.getMBind()).getRoot(), texts);
        int checked = 0;
        for (android.widget.TextView t : texts) {
            int[] at = new int[2];
            t.getLocationInWindow(at);
            // This is the centre of the text in window coordinates, the point sampled from the
            // page drawn behind it.
            int x = at[0] + t.getWidth() / 2, y = at[1] + t.getHeight() / 2;
            // Texts outside the window, or with zero width, are skipped. Bitmap.getPixel throws
            // for a point outside the bitmap.
            if (y >= decor.getHeight() || t.getWidth() == 0) continue;   // below the window: scrolled to later
            t.setVisibility(android.view.View.INVISIBLE);                  // what lies behind the word
            // The whole decor view is drawn again for each text. The text is made visible again
            // before the next one is checked, so earlier texts stay in later backgrounds.
            android.graphics.Bitmap page = android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
            decor.draw(new android.graphics.Canvas(page));
            t.setVisibility(android.view.View.VISIBLE);
            // Only the colours' red, green and blue parts count, because luminance ignores alpha.
            int behind = page.getPixel(x, y), text = t.getCurrentTextColor();
            org.junit.Assert.assertTrue(t.getText() + ": " + Integer.toHexString(text) + " on " + Integer.toHexString(behind),
                    Math.abs(luminance(text) - luminance(behind)) > 0.2);
            checked++;
        }
        // At least three texts must be checked, so the test cannot pass with almost every text
        // skipped.
        org.junit.Assert.assertTrue(checked > 2);
    }

    /**
     * Walks the tree depth-first in child order. isShown also checks ancestors, so a hidden
     * subtree is dropped whole. Only ThemeTextViews with non-empty text are collected.
     */
    private static void collectTexts(android.view.View v, java.util.List<android.widget.TextView> out) {
        if (!v.isShown()) return;
        if (v instanceof com.dradanor.orunningplus.view.them.ThemeTextView && ((android.widget.TextView) v).getText().length() > 0) out.add((android.widget.TextView) v);
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collectTexts(((android.view.ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Weights red, green and blue by 0.299, 0.587 and 0.114, then divides by 255 to give a value
     * from 0 to 1. For example, pure red gives 0.299.
     */
    private static double luminance(int color) {
        return (0.299 * android.graphics.Color.red(color) + 0.587 * android.graphics.Color.green(color) + 0.114 * android.graphics.Color.blue(color)) / 255;
    }
}
