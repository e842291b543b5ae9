/*
 * Each test gets a fresh open helper and session from openDatabase, and closeDatabase closes the
 * helper afterwards. The single test stores one row per table, plus one extra steps row and one
 * extra sleep row that the filtered queries must leave out, then checks counts and values field by
 * field.
 */
package app.db2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.dao.BleSleepDao;
import app.dao.DaoMaster;
import app.dao.DaoSession;
import app.dao.StepsDao;
import app.db.model.BleSleepEntity;
import app.db.model.BleSteps;
import app.db.model.BloodOxygenRecord;
import app.db.model.StepsEntity;
import app.db.model.TemperatureRecord;

/**
 * Opens osport.db through the app's own open helper, writes rows through the DAOs and reads them
 * back with the queries InitUserInfoActivity.syncData runs before it hands the rows to DateUtils.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DaoManagerTest {

    private OSportOpenHelper helper;
    private DaoSession session;

    @Before
    public void openDatabase() {
        Context context = RuntimeEnvironment.getApplication();
        // Uses Robolectric's application context; closeDatabase must close this helper to release
        // the database.
        helper = new OSportOpenHelper(context);
        // Every DAO below comes from this one session over the writable database.
        session = new DaoMaster(helper.getWritableDb()).newSession();
    }

    @After
    public void closeDatabase() {
        // JUnit runs this after each test even when it fails, so the next test always opens its
        // own helper.
        helper.close();
    }

    @Test
    public void rowsWrittenThroughDaosComeBackThroughTheMigrationQueries() {
        // Positional constructor; the test later reads steps 4321 and calorie 150.5 back from this
        // row.
        session.getBleStepsDao().insert(new BleSteps(null, "m1", "AA:BB", "2024-05-01", 2024, 5, 18, 1, 9,
                0, false, true, 4321, 3.2f, 150.5f, null, null, null));

        StepsEntity current = new StepsEntity();
        current.date = "2024-05-01";
        current.steps = 1200;
        current.isSynced = false;
        // This row differs from current in date and isSynced, and the History eq false query below
        // must drop it, leaving only current's 1200 steps.
        StepsEntity history = new StepsEntity();
        history.date = "2024-04-30";
        history.isSynced = true;
        session.getStepsDao().insertInTx(current, history);

        BleSleepEntity night = new BleSleepEntity();
        night.sleepDate = "m1";
        night.isSleeping = false;
        night.turnTimes = 95;
        // Night has isSleeping false and segment true; the Subsection eq false query must return
        // only night, recognised by its 95 turn times.
        BleSleepEntity segment = new BleSleepEntity();
        segment.isSleeping = true;
        session.getBleSleepDao().insertInTx(night, segment);

        session.getBleTempDao().insert(new TemperatureRecord(null, "m1", "AA:BB", "2024-05-01", "08:00",
                "2024-05-01 08:00", 36.6f, false));
        session.getMelritecBoDao().insert(new BloodOxygenRecord(null, "m1", "AA:BB", "2024-05-01",
                "2024-05-01 08:00", 2024, 5, 18, 1, 8, 0, false, 97, null, null));

        // Same query chains as syncData: bleStepDao, steps2503Dao, bleSleepDao, bleTempSDao, bleBosDao.
        List<BleSteps> bleSteps = session.getBleStepsDao().queryBuilder().build().list();
        assertEquals(1, bleSteps.size());
        assertEquals(Integer.valueOf(4321), bleSteps.get(0).steps);
        assertEquals(Float.valueOf(150.5f), bleSteps.get(0).calorie);

        List<StepsEntity> steps2503 = session.getStepsDao().queryBuilder()
                .where(StepsDao.Properties.History.eq(false)).build().list();
        assertEquals(1, steps2503.size());
        assertEquals(Integer.valueOf(1200), steps2503.get(0).steps);

        List<BleSleepEntity> sleeps = session.getBleSleepDao().queryBuilder()
                .where(BleSleepDao.Properties.Subsection.eq(false)).build().list();
        assertEquals(1, sleeps.size());
        assertEquals(Integer.valueOf(95), sleeps.get(0).turnTimes);

        List<TemperatureRecord> temps = session.getBleTempDao().queryBuilder().build().list();
        assertEquals(Float.valueOf(36.6f), temps.get(0).getTemp());

        // Temperature and oxygen are read through getters, unlike the field reads above.
        List<BloodOxygenRecord> oxygen = session.getMelritecBoDao().queryBuilder().build().list();
        assertEquals(Integer.valueOf(97), oxygen.get(0).getBloodOxygen());
    }
}
