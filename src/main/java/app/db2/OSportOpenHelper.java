/*
 * Opens the app's SQLite file osport.db through greenDAO at schema version 28. On a fresh install,
 * onCreate builds every table through DaoMaster. On an install whose stored version is lower,
 * onUpgrade runs and hands MigrationHelper the listed DAO classes together with a new
 * MigrationMarker. Android picks between the two callbacks by comparing the stored version with
 * the one given to the constructor.
 */
package app.db2;

import android.content.Context;
import android.util.Log;

import app.dao.BleGpsDao;
import app.dao.BleHeartRateDao;
import app.dao.BleRemindDao;
import app.dao.BleSleepDao;
import app.dao.BleSportDao;
import app.dao.BleStepsDao;
import app.dao.BleSwimDao;
import app.dao.BleTempDao;
import app.dao.BpRecordDao;
import app.dao.CloudStepDao;
import app.dao.CaltenexStepsDao;
import app.dao.DaoMaster;
import app.dao.MelriTecSleepDao;
import app.dao.AlphaSportHeartRateDao;
import app.dao.AlphaSportPaceDao;
import app.dao.AlphaStepDao;
import app.dao.MelriTecRemindDao;
import app.dao.MelriTecSportDao;
import app.dao.MelritecBoDao;
import app.dao.GpsPointDao;
import app.dao.GpsSampleDao;
import app.dao.GpsSportDao;
import app.dao.HeartRateDao;
import app.dao.HeartRateDao2;
import app.dao.HeartRateDao3;
import app.dao.HeartRateDao4;
import app.dao.HeartRateDao5;
import app.dao.HeartRateRecordDao;
import app.dao.HeartrateCDao;
import app.dao.LocalWeatherDao;
import app.dao.MyProfileDao;
import app.dao.OfflineEcgDao;
import app.dao.PaceDao;
import app.dao.ReminderDao;
import app.dao.SleepCDao;
import app.dao.SleepDao;
import app.dao.SleepDao2;
import app.dao.SleepDao3;
import app.dao.SleepRecordDao;
import app.dao.SleepZhecgDao;
import app.dao.SportDao;
import app.dao.SportDao2;
import app.dao.SportDao3;
import app.dao.SportDao4;
import app.dao.SportDeltaDao;
import app.dao.SportGpsDao;
import app.dao.StepsCountDao;
import app.dao.StepsDao;
import app.dao.StepsDao2;
import app.dao.StepsDao3;
import app.dao.WdbSportDao;
import app.dao.ZhecgStepsDao;

import migration.MigrationHelper;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

/**
 * Only the create and upgrade hooks are overridden; opening and closing the database stay with
 * DatabaseOpenHelper.
 */
public final class OSportOpenHelper extends DatabaseOpenHelper{
    public OSportOpenHelper(Context context) {
        // A null cursor factory means the default cursor is used. Raising the version 28 here is
        // what makes existing installs run onUpgrade, and it has to move together with the number
        // logged in onCreate.
        super(context, "osport.db", null, 28);
    }

    @Override
    public void onCreate(Database db) {
        // The logged version is a literal, so it does not follow the constructor argument by
        // itself.
        Log.i("greenDAO", "Creating tables for schema version " + 28);
        DaoMaster.createAllTables(db);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // oldVersion and newVersion are passed only to the superclass. The migration below is
        // therefore the same whatever version the device starts from, so an upgrade from 20 to 28
        // and one from 27 to 28 both run the identical full list.
        super.onUpgrade(db, oldVersion, newVersion);

        // A fresh marker is made for each upgrade and passed as the second argument to migrate.
        // The DAO classes that follow name the tables handed to that call, so a DAO left out of
        // the list is not part of the migration.
        MigrationMarker advisedMigrationMarker = new MigrationMarker();

        // 先把各表数据备份到临时表，重建所有表后再把数据恢复回来
        MigrationHelper.migrate(db, advisedMigrationMarker,
                HeartRateDao2.class,
                SportDao.class,
                GpsSampleDao.class,
                AlphaSportHeartRateDao.class,
                AlphaSportPaceDao.class,
                AlphaStepDao.class,
                BleGpsDao.class,
                GpsSportDao.class,
                BleHeartRateDao.class,
                BleRemindDao.class,
                BleStepsDao.class,
                BleSportDao.class,
                BleSleepDao.class,
                HeartrateCDao.class,
                ReminderDao.class,
                SleepCDao.class,
                SleepDao2.class,
                SportDao3.class,
                SportDeltaDao.class,
                SportGpsDao.class,
                StepsCountDao.class,
                StepsDao2.class,
                MyProfileDao.class,
                SleepDao3.class,
                StepsDao3.class,
                PaceDao.class,
                WdbSportDao.class,
                GpsPointDao.class,
                HeartRateRecordDao.class,
                StepsDao.class,
                HeartRateDao3.class,
                SleepDao.class,
                SportDao2.class,
                BleSwimDao.class,
                ZhecgStepsDao.class,
                SleepZhecgDao.class,
                HeartRateDao.class,
                OfflineEcgDao.class,
                CaltenexStepsDao.class,
                HeartRateDao4.class,
                SleepRecordDao.class,
                CloudStepDao.class,
                MelriTecRemindDao.class,
                HeartRateDao5.class,
                MelriTecSleepDao.class,
                MelriTecSportDao.class,
                BpRecordDao.class,
                BleTempDao.class,
                LocalWeatherDao.class,
                MelritecBoDao.class,
                SportDao4.class
        );
    }
}
