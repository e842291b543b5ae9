package com.dradanor.orunningplus.function.main.startSport;

import static com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import app.config.CrpEcgMovementListener;
import com.dradanor.db.model.SportModel;
import com.dradanor.orunningplus.CrpWatchLink;
import com.dradanor.orunningplus.IcWatchLink;
import com.dradanor.orunningplus.R;
import com.dradanor.orunningplus.databinding.ActivityGpsSportBinding;
import com.dradanor.orunningplus.function.details.sportDetails.SportDetailsActivity;
import com.dradanor.orunningplus.function.main.MainActivity;
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragmentTest;
import com.dradanor.orunningplus.manager.DataManager;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A phone-tracked workout (opened as StartSportFragment.startGpsSport opens it) is timed and saved when it ends. */
@RunWith(RobolectricTestRunner.class)
public class GpsSportActivityTest {

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void endedWorkoutIsSavedAndShown() {
        // start from no stored workouts (the stand-in Realm outlives a test)
        app.db.DatabaseHolder.getDb().writeBlocking(r -> { r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.SportModel.class)); return null; });
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsSportActivity.class).putExtra("model", 2);
        GpsSportActivity a = Robolectric.buildActivity(GpsSportActivity.class, intent).setup().get();
        ActivityGpsSportBinding b = (ActivityGpsSportBinding) a.getMBind();
        // the workout panel comes when the countdown ends (the map and the metric choice only when asked for)
        assertFalse(b.includeSportDetail.pauseIcon.isShown() || b.includeSportMap.rlMap.isShown() || b.includeSportData.tipLayout.isShown());
        // speech engine ready: the 3-2-1 countdown runs, then the workout clock
        new TtsInitListener(a).onInit(TextToSpeech.SUCCESS);
        for (int s = 0; s < 200; s++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the lock icon swaps the controls for the unlock row, and unlock brings them back
        tap(a, a.findViewById(com.dradanor.orunningplus.R.id.iv_lock));
        assertTrue(b.includeSportDetail.lockLayout.isShown() && !b.includeSportDetail.simpleLayout.isShown());
        tap(a, a.findViewById(com.dradanor.orunningplus.R.id.iv_unlock));
        assertTrue(b.includeSportDetail.simpleLayout.isShown());
        // running: the user pauses; the continue button and the hold-to-end ring take the pause button's place
        tap(a, b.includeSportDetail.pauseIcon);
        assertTrue(b.includeSportDetail.restartIcon.isShown() && b.includeSportDetail.longClickEndView.isShown()
                && !b.includeSportDetail.pauseIcon.isShown());
        // the watch reports the end of the workout (movement state 255)
        new CrpEcgMovementListener().onMeasureState(255);
        shadowOf(Looper.getMainLooper()).idle();

        List<SportModel> saved = DataManager.querySportsByDay(new Date());
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).getModel());
        assertTrue(String.valueOf(saved.get(0).getSportTime()), saved.get(0).getSportTime() >= 180);
        assertEquals(SportDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /** A workout of 2 km ends: the saved record keeps its average pace in seconds per km (time over distance). */
    @Test
    public void endedWorkoutKeepsItsAveragePace() {
        app.db.DatabaseHolder.getDb().writeBlocking(r -> { r.delete(kotlin.jvm.JvmClassMappingKt.getKotlinClass(com.dradanor.db.model.SportModel.class)); return null; });
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsSportActivity.class).putExtra("model", 2);
        GpsSportActivity a = Robolectric.buildActivity(GpsSportActivity.class, intent).setup().get();
        new TtsInitListener(a).onInit(TextToSpeech.SUCCESS);
        for (int s = 0; s < 200; s++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        a.distance = 2f; // km covered so far, as the location callback keeps it
        tap(a, ((ActivityGpsSportBinding) a.getMBind()).includeSportDetail.pauseIcon);
        new CrpEcgMovementListener().onMeasureState(255);
        shadowOf(Looper.getMainLooper()).idle();

        List<SportModel> saved = DataManager.querySportsByDay(new Date());
        assertEquals(1, saved.size());
        long seconds = saved.get(0).getSportTime();
        assertTrue(String.valueOf(seconds), seconds > 0);
        assertEquals(Integer.valueOf((int) (seconds / 2f)), saved.get(0).getAvgPace());
    }

    /** On the main screen's Workout tab (a CRP watch bound, location allowed) the large start image starts the workout and the gear opens the sport goal settings. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void workoutTabStartImageStartsAndGearOpensSettings() {
        MainActivity main = TodaySpecificFragmentTest.openMain("DEVICE_CRP", CrpWatchLink.MAC);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        tap(main, main.findViewById(R.id.tab_sport));
        tap(main, main.findViewById(R.id.cd_go));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GpsSportActivity.class.getName(), started.getComponent().getClassName());
        tap(main, main.findViewById(R.id.iv_settings));
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(MotionSettingsActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(1, settings.getIntExtra("SETTINGS_TYPE", 0));
    }

    /** Opening the workout screen tells the connected IC watch to start its workout (frame 0x81/1). */
    @Test
    public void startIsSentToTheWatch() {
        IcWatchLink link = IcWatchLink.connect();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GpsSportActivity.class).putExtra("model", 2);
        Robolectric.buildActivity(GpsSportActivity.class, intent).setup();
        link.drain();
        assertEquals(1, link.payloads(0x81, 1).size());
    }
}
