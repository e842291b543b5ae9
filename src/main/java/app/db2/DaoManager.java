/*
 * Holds one shared set of greenDAO DAO objects, all taken from the application's DaoSession. The
 * first call to getInstance builds the instance, fetches the session from OSportApplication and
 * copies each DAO from it into a public field. Every later call returns that same object
 * unchanged. Callers read the fields directly, so getInstance must have run once before any field
 * is touched.
 */
package app.db2;

import android.content.Context;

import com.dradanor.orunningplus.OSportApplication;

import app.dao.BleGpsDao;
import app.dao.BleHeartRateDao;
import app.dao.BleSleepDao;
import app.dao.BleSportDao;
import app.dao.BleStepsDao;
import app.dao.BleTempDao;
import app.dao.BpRecordDao;
import app.dao.CloudStepDao;
import app.dao.DaoSession;
import app.dao.MelriTecSleepDao;
import app.dao.MelriTecSportDao;
import app.dao.MelritecBoDao;
import app.dao.GpsSportDao;
import app.dao.HeartRateDao;
import app.dao.HeartRateDao3;
import app.dao.HeartRateDao5;
import app.dao.HeartrateCDao;
import app.dao.SleepDao;
import app.dao.SleepDao2;
import app.dao.SleepZhecgDao;
import app.dao.SportDao2;
import app.dao.SportDao3;
import app.dao.StepsCountDao;
import app.dao.StepsDao;
import app.dao.StepsDao2;
import app.dao.ZhecgStepsDao;

public final class DaoManager {

    /**
     * Created lazily by getInstance and never reset inside this class, so the session and DAOs
     * chosen on the first call stay in place for the rest of the process.
     */
    public static DaoManager instance;

    /**
     * Session that every DAO field below is read from; getInstance assigns it before any of them.
     */
    public DaoSession daoSession;

    /**
     * Stored on the first getInstance call only if still null. Taking getApplicationContext rather
     * than the caller's context keeps a short-lived context such as an Activity from being held by
     * this static field.
     */
    public static Context appContext;

    /**
     * These DAOs are cached from daoSession when the instance is first built, and they stay null
     * until getInstance has run once.
     */
    public StepsDao2 stepsDao2;
    public SleepDao2 sleepDao2;
    public SportDao3 sportDao3;
    public StepsCountDao stepsCountDao;
    public HeartrateCDao  heartrateCDao;
    public BleStepsDao bleStepsDao;
    public BleSleepDao bleSleepDao;
    public BleHeartRateDao bleHeartRateDao;
    public BleSportDao bleSportDao;
    public GpsSportDao gpsSportDao;
    public BleGpsDao bleGpsDao;

    public StepsDao stepsDao;
    public HeartRateDao3 heartRateDao3;
    public SleepDao sleepDao;
    public SportDao2 sportDao2;
    public ZhecgStepsDao zhecgStepsDao;
    public SleepZhecgDao sleepZhecgDao;
    public HeartRateDao heartRateDao;
    public CloudStepDao cloudStepDao;
    public HeartRateDao5 heartRateDao5;
    public MelriTecSleepDao melriTecSleepDao;
    public MelriTecSportDao melriTecSportDao;
    public BpRecordDao bpRecordDao;
    public MelritecBoDao melritecBoDao;
    public BleTempDao bleTempDao;

    /**
     * Returns the shared manager and builds it on the first call only. The context argument is
     * read only on that first call; later calls ignore whatever context they pass.
     */
    public static DaoManager getInstance(Context context) {
        if (instance == null) {
            instance = new DaoManager();
            // Because of this guard, a value already placed in the public static field is kept
            // rather than replaced.
            if (appContext ==null) {
                appContext = context.getApplicationContext();
            }
            // The session comes from the caller's context, not from appContext. Every assignment
            // below reads instance.daoSession, so this line has to come first.
            instance.daoSession=OSportApplication.getDaoSession(context);
            instance.stepsDao2 = instance.daoSession.getStepsDao2();
            instance.sleepDao2 =instance.daoSession.getSleepDao2();
            instance.sportDao3 =instance.daoSession.getSportDao3();
            instance.stepsCountDao =instance.daoSession.getStepsCountDao();
            instance.heartrateCDao = instance.daoSession.getHeartrateCDao();
            instance.bleStepsDao = instance.daoSession.getBleStepsDao();
            instance.bleSleepDao = instance.daoSession.getBleSleepDao();
            instance.bleHeartRateDao = instance.daoSession.getBleHeartRateDao();
            instance.bleSportDao=instance.daoSession.getBleSportDao();
            instance.gpsSportDao = instance.daoSession.getGpsSportDao();
            instance.bleGpsDao = instance.daoSession.getBleGpsDao();
            instance.stepsDao = instance.daoSession.getStepsDao();
            instance.heartRateDao3 = instance.daoSession.getHeartRateDao3();
            instance.sleepDao = instance.daoSession.getSleepDao();
            instance.sportDao2 = instance.daoSession.getSportDao2();
            instance.zhecgStepsDao = instance.daoSession.getZhecgStepsDao();
            instance.sleepZhecgDao = instance.daoSession.getSleepZhecgDao();
            instance.heartRateDao = instance.daoSession.getHeartRateDao();
            instance.cloudStepDao = instance.daoSession.getCloudStepDao();
            instance.heartRateDao5 = instance.daoSession.getHeartRateDao5();
            instance.melriTecSleepDao = instance.daoSession.getMelriTecSleepDao();
            instance.melriTecSportDao = instance.daoSession.getMelriTecSportDao();
            instance.bpRecordDao = instance.daoSession.getBpRecordDao();
            instance.melritecBoDao = instance.daoSession.getMelritecBoDao();
            instance.bleTempDao = instance.daoSession.getBleTempDao();
        }
        // On later calls the method returns the existing instance straight away, with its fields
        // as they were first assigned.
        return instance;
    }
}
