/*
 * Puts rows into the legacy greenDAO session, opens the onboarding activity so its background copy
 * runs, and waits until a temperature row shows up in Realm. Then it reads each Realm model back
 * and checks the converted fields. The two tests share the polling helper, which relies on the
 * temperature table being read after the step and sleep tables.
 */
package com.dradanor.orunningplus.function.welcome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.dao.DaoSession;
import app.db.DatabaseHolder;
import app.db.model.BleSteps;
import app.db.model.CloudHeart;
import app.db.model.StepsEntity;
import app.db.model.TemperatureRecord;
import app.db2.DaoManager;
import com.dradanor.db.model.SleepModel;
import com.dradanor.db.model.StepModel;
import com.dradanor.db.model.TempModel;
import io.realm.kotlin.types.TypedRealmObject;
import java.util.Calendar;
import java.util.List;
import kotlin.jvm.JvmClassMappingKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Opening the onboarding screen copies the rows of the legacy greenDAO store (osport.db)
 * into Realm in the background (InitUserInfoActivity.syncData through DataMigrationCoroutine).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FirebaseInstallationsStandIn.class, instrumentedPackages = "com.google.firebase.installations")
public class DataMigrationCoroutineTest {

    /**
     * Realm's TRUEPREDICATE matches every object, so this returns all stored records of the type;
     * the Java class is turned into its Kotlin class for the query.
     */
    private static <T extends TypedRealmObject> List<T> stored(Class<T> type) {
        return DatabaseHolder.db.query(JvmClassMappingKt.getKotlinClass(type), "TRUEPREDICATE").find();
    }

    /**
     * Stores one temperature row, opens the onboarding screen and waits until that row is in Realm. The temperature
     * table is read last but one, after the step and sleep tables: once it is in Realm, those are too.
     */
    private static void openOnboardingAfterATemperatureRow(DaoSession legacy) throws Exception {
        legacy.getBleTempDao().insert(new TemperatureRecord(null, "m1", "AA:BB", "2024-05-01", "08:00",
                "2024-05-01 08:00", 36.6f, false));
        Robolectric.buildActivity(InitUserInfoActivity.class).setup();
        // Polls at most 100 times with 50 ms sleeps, about five seconds, and stops as soon as any
        // TempModel exists. Each pass first idles the main looper so results posted back from the
        // background copy are applied. If the row never arrives the loop ends quietly and the
        // assertions in the caller fail.
        for (int i = 0; i < 100 && stored(TempModel.class).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void legacyRowsReachRealmWhenOnboardingOpens() throws Exception {
        DaoSession legacy = DaoManager.getInstance(RuntimeEnvironment.getApplication()).daoSession;
        legacy.getBleStepsDao().insert(new BleSteps(null, "m1", "AA:BB", "2024-05-01", 2024, 5, 18, 1, 9,
                0, false, true, 4321, 3.2f, 150.5f, null, null, null));
        // This second step row is marked synced; with it present, a count of one stored step
        // record below shows the copy skipped it.
        StepsEntity alreadyHistory = new StepsEntity();
        alreadyHistory.startTime = "AA:BB";
        alreadyHistory.steps = 999;
        alreadyHistory.isSynced = true; // HISTORY = true: syncData leaves it out
        legacy.getStepsDao().insert(alreadyHistory);
        openOnboardingAfterATemperatureRow(legacy);

        List<StepModel> steps = stored(StepModel.class);
        assertEquals(1, steps.size());
        assertEquals(4321, steps.get(0).getStep());
        assertEquals("AA:BB", steps.get(0).getMac());
        // clear() zeroes every field, including milliseconds, so the expected instant is exactly
        // 2024-05-01 09:00 local time.
        Calendar nine = Calendar.getInstance();
        nine.clear();
        nine.set(2024, Calendar.MAY, 1, 9, 0, 0);
        // Realm keeps the time in seconds: the millisecond value divided by 1000.
        assertEquals(nine.getTimeInMillis() / 1000, steps.get(0).getTime());
        assertEquals(36.6f, stored(TempModel.class).get(0).getTempValue(), 0.001f);
    }

    /** A Melritec sleep row (Fit_Cloud_Sleep_Table, SUBSECTION false) reaches Realm as one sleep record. */
    @Test
    public void legacyMelriTecSleepRowReachesRealm() throws Exception {
        DaoSession legacy = DaoManager.getInstance(RuntimeEnvironment.getApplication()).daoSession;
        // The assertions below show which arguments land where: 120 light, 90 deep and 15 awake
        // minutes, with the start at 23:30 on 2024-05-01.
        legacy.getMelriTecSleepDao().insert(new CloudHeart(null, "m1", "AA:BB", "2024-05-01", false, 2024, 5, 18, 1,
                0, 23, 30, 1, 120, 90, 15, null, null, null));
        openOnboardingAfterATemperatureRow(legacy);

        List<SleepModel> sleeps = stored(SleepModel.class);
        assertEquals(1, sleeps.size());
        assertEquals("AA:BB", sleeps.get(0).getMac());
        assertEquals(120, sleeps.get(0).getLight());
        assertEquals(90, sleeps.get(0).getDeep());
        assertEquals(15, sleeps.get(0).getSober());
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(2024, Calendar.MAY, 1, 23, 30, 0);
        // Same conversion as for steps: clear() leaves no stray milliseconds, and the stored time
        // is in seconds.
        assertEquals(start.getTimeInMillis() / 1000, sleeps.get(0).getTime());
    }
}
