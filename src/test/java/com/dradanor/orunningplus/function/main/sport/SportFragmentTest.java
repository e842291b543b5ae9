package com.dradanor.orunningplus.function.main.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.manager.DataManager;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import java.util.Calendar;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The sport records tab of the main screen lists the workouts stored for the bound watch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SportFragmentTest {

    /** The main screen on its sport tab, with a walk (07:00, 4.2 km) and a run (08:00, 2.8 km) stored today; the tab has listed them. */
    public static MainActivity openSportTab() throws Exception {
        FirebaseRemoteConfig.setLocalValues(Collections.singletonMap("privacypolicy_version", "1"));
        FirebaseRemoteConfig.getInstance().fetch(0);
        FirebaseRemoteConfig.getInstance().activate();
        SharedPrefUtils.putValue(1.0f, "PP_VERSION");   // privacy policy already agreed
        // a returning install: its Realm sync has run (RealmSyncCoroutine sets this); SportPresenter.loadRecords
        // loads nothing before it, as MainActivity clears IS_FIRST on its first start
        SharedPrefUtils.putValue(true, "is_realm_kotlin_sync");
        // start from no stored workouts (the stand-in Realm outlives a test)
        app.db.DatabaseHolder.getDb().writeBlocking(r -> { r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.SportModel.class)); return null; });
        String mac = UserManager.loadDeviceInfo().getBleAddress();
        Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        // the watch's records carry cadence and pace (TodaySpecificFragment/SportAdapter read avgPace!!)
        DataManager.saveSport(mac, y, m, d, 7, 0, 0, 1, 1800, 3000, 4.2f, 250f, 150, 90, 120, 170, 150, 160, 360, 480, 420);
        DataManager.saveSport(mac, y, m, d, 8, 0, 0, 2, 1200, 2000, 2.8f, 150f, 140, 85, 115, 165, 145, 155, 380, 500, 430);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.bnv_main);
        nav.setSelectedItemId(R.id.tab_history);
        SportFragment f = main.getSportFragment();
        for (int i = 0; i < 50 && ((RecyclerView) f.getView().findViewById(R.id.rv_sport)).getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    @Test
    public void sportTabListsTodaysWorkouts() throws Exception {
        MainActivity main = openSportTab();
        SportFragment f = main.getSportFragment();
        Calendar c = Calendar.getInstance();
        int m = c.get(Calendar.MONTH) + 1, d = c.get(Calendar.DAY_OF_MONTH);
        assertEquals(2, ((RecyclerView) f.getView().findViewById(R.id.rv_sport)).getAdapter().getItemCount());
        assertEquals("2", ((TextView) f.getView().findViewById(R.id.tv_times)).getText().toString());
        assertEquals("50", ((TextView) f.getView().findViewById(R.id.tv_total_distance)).getText().toString());

        // the list binds its rows on screen (the next frame lays it out): each row shows its workout's start
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RecyclerView list = f.getView().findViewById(R.id.rv_sport);
        java.util.Set<String> starts = new java.util.TreeSet<>();
        for (int i = 0; i < 2; i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            starts.add(((TextView) row.itemView.findViewById(R.id.tv_sport_date)).getText().toString());
        }
        String day = String.format("%02d-%02d ", m, d);
        assertEquals(new java.util.TreeSet<>(java.util.Arrays.asList(day + "07:00", day + "08:00")), starts);

        // as a user sees the list: the rows' theme-coloured texts stand out from the page behind them
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        View decor = main.getWindow().getDecorView();
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(screen));
        int[] at = new int[2];
        row.getLocationInWindow(at);
        int page = screen.getPixel(at[0] + 2, at[1] + 2);   // the row's padding shows the page
        for (int id : new int[] {R.id.tv_sport_distance, R.id.tv_sport_date}) {
            int text = ((TextView) row.findViewById(id)).getCurrentTextColor();
            assertTrue(Integer.toHexString(text) + " on " + Integer.toHexString(page),
                    Math.abs(luminance(text) - luminance(page)) > 0.2);
        }
    }

    /** The type picker (tapped on the tab's title) shows the stored types on the page's background; a type picked lists its workouts only. */
    @Test
    public void typePickerListsOneTypesWorkouts() throws Exception {
        MainActivity main = openSportTab();
        SportFragment f = main.getSportFragment();
        com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap(main, f.getMBind().tvSportMode);
        assertTrue(f.getPopupWindow().isShowing());
        View content = f.getPopupWindow().getContentView();
        RecyclerView types = content.findViewById(R.id.rv_sport_model);
        content.measure(View.MeasureSpec.makeMeasureSpec(main.getWindow().getDecorView().getWidth(), View.MeasureSpec.EXACTLY), 0);
        content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        Bitmap popup = Bitmap.createBitmap(content.getWidth(), content.getHeight(), Bitmap.Config.ARGB_8888);
        content.draw(new Canvas(popup));
        String run = main.getString(R.string.sport_type_run);
        View runRow = null;
        for (int i = 0; i < types.getChildCount(); i++) {
            View row = types.getChildAt(i);
            TextView name = row.findViewById(R.id.tv_sport_type);
            int behind = popup.getPixel(content.getWidth() - 2, row.getTop() + row.getHeight() / 2);   // the row's empty end
            assertEquals(255, Color.alpha(behind));
            assertTrue(name.getText() + ": " + Integer.toHexString(name.getCurrentTextColor()) + " on " + Integer.toHexString(behind),
                    Math.abs(luminance(name.getCurrentTextColor()) - luminance(behind)) > 0.2);
            if (run.equals(name.getText().toString())) runRow = row;
        }
        assertTrue(runRow.getWidth() > 0 && runRow.getHeight() > 0);
        runRow.performClick();
        RecyclerView list = f.getView().findViewById(R.id.rv_sport);
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() != 1; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(run, f.getMBind().tvSportMode.getText().toString());
        assertEquals("1", ((TextView) f.getView().findViewById(R.id.tv_times)).getText().toString());
    }

    private static double luminance(int color) {
        return (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
    }
}
