/*
 * Builds one greenDAO session over a database. For each DAO class it takes that class's DaoConfig
 * from the supplied map, clones it, sets up the requested identity scope on the clone, constructs
 * the DAO with that config and this session, and registers the DAO under the entity class it
 * stores. The constructor does all the wiring in three fixed phases: configs first, then DAO
 * construction, then registration. Afterwards each DAO can be found through the inherited registry
 * by entity class. Some of them are also exposed as public final fields with matching getters.
 */
package app.dao;

import java.util.Map;

import app.db.model.ActivitySegment;
import app.db.model.ActivitySummary;
import app.db.model.AlphaSportPace;
import app.db.model.AlphaStep;
import app.db.model.BleGpsRecord;
import app.db.model.BleHeartRate;
import app.db.model.BleRemindInfo;
import app.db.model.BleSleepEntity;
import app.db.model.BleSteps;
import app.db.model.BpRecord;
import app.db.model.CloudHeart;
import app.db.model.CloudStep;
import app.db.model.MelriTecRemind;
import app.db.model.MelriTecSportRecord;
import app.db.model.BloodOxygenRecord;
import app.db.model.GpsPoint;
import app.db.model.HeartRate;
import app.db.model.HeartRate2;
import app.db.model.HeartRateEntity;
import app.db.model.HeartRateRecord2;
import app.db.model.HeartRateRecord3;
import app.db.model.HeartRateSample;
import app.db.model.Heartrate;
import app.db.model.MyProfile;
import app.db.model.OfflineEcgRecord;
import app.db.model.PacePoint;
import app.db.model.PoolSportRecord;
import app.db.model.Reminder;
import app.db.model.SleepCInfo;
import app.db.model.SleepEntity;
import app.db.model.SleepRecord;
import app.db.model.SleepRecord2;
import app.db.model.SleepRecord3;
import app.db.model.SleepZhecgEntity;
import app.db.model.SportDelta;
import app.db.model.SportDetail;
import app.db.model.SportEvent;
import app.db.model.SportGps;
import app.db.model.SportLap;
import app.db.model.SportRecord;
import app.db.model.SportRecord2;
import app.db.model.SportSession;
import app.db.model.Steps;
import app.db.model.StepsCountEntity;
import app.db.model.StepsEntity;
import app.db.model.StepsEntity2;
import app.db.model.StepsRecord2;
import app.db.model.SwimRecord;
import app.db.model.TemperatureRecord;
import app.db.model.WeatherInfo;
import app.db.model.ZhecgSteps;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Creates the DAOs of all entities and registers each one for its entity class.
 */
public final class DaoSession extends AbstractDaoSession {

    /**
     * Only DAOs held in fields can be reached by name. The other DAOs built in the constructor
     * stay in local variables and are reachable only through their registration by entity class.
     * Each field is assigned once in the constructor, so every later read returns the same
     * instance.
     */
    public final StepsDao2 stepsDao2;
    public final SleepDao2 sleepDao2;
    public final SportDao3 sportDao3;
    public final StepsCountDao stepsCountDao;
    public final HeartrateCDao heartrateCDao;
    public final BleStepsDao bleStepsDao;
    public final BleSleepDao bleSleepDao;
    public final BleHeartRateDao bleHeartRateDao;
    public final BleSportDao bleSportDao;
    public final GpsSportDao gpsSportDao;
    public final BleGpsDao bleGpsDao;
    public final StepsDao stepsDao;
    public final HeartRateDao3 heartRateDao3;
    public final SleepDao sleepDao;
    public final SportDao2 sportDao2;
    public final ZhecgStepsDao zhecgStepsDao;
    public final SleepZhecgDao sleepZhecgDao;
    public final HeartRateDao heartRateDao;
    public final CloudStepDao cloudStepDao;
    /**
     * This field holds a MelriTecSleepDao. The constructor builds it from the config stored under
     * MelriTecSleepDao.class, kept in a variable named cloudHeartDaoConfig, and registers it for
     * CloudHeart entities. Lookups by CloudHeart.class therefore return this same object.
     */
    public final MelriTecSleepDao melriTecSleepDao;
    public final HeartRateDao5 heartRateDao5;
    public final MelriTecSportDao melriTecSportDao;
    public final BpRecordDao bpRecordDao;
    public final MelritecBoDao melritecBoDao;
    public final BleTempDao bleTempDao;

    /**
     * The map must hold a DaoConfig for every DAO class fetched below. A missing key makes get
     * return null, the clone call then throws NullPointerException, and no session is produced.
     * The type argument decides whether each DAO gets an identity cache: greenDAO's SESSION scope
     * keeps one entity instance per key inside this session, while NONE keeps none.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // This call must come first in the constructor. The base class stores the database and the
        // entity-to-DAO registry that registerDao fills at the end.
        super(db);

        // Cloning gives this session its own copy of the config, so the identity scope set up on
        // the next line belongs to this session alone. Without the clone, two sessions built from
        // the same map would share one cache and hand out each other's cached entity objects.
        DaoConfig stepsDao2Config = daoConfigMap.get(StepsDao2.class).clone();
        // The identity scope is set up before the DAO is constructed, because the greenDAO base
        // DAO reads its identity scope from the config when it is created. Reordering these steps
        // would leave the DAO without the cache.
        stepsDao2Config.initIdentityScope(type);

        DaoConfig sleepDao2Config = daoConfigMap.get(SleepDao2.class).clone();
        sleepDao2Config.initIdentityScope(type);

        // Configs are also prepared for DAOs that get no field, like this reminder DAO. Skipping
        // one would leave its entity class unregistered, and the session could not hand out a DAO
        // for that class.
        DaoConfig reminderDaoConfig = daoConfigMap.get(ReminderDao.class).clone();
        reminderDaoConfig.initIdentityScope(type);

        DaoConfig sportDao3Config = daoConfigMap.get(SportDao3.class).clone();
        sportDao3Config.initIdentityScope(type);

        DaoConfig sportDeltaDaoConfig = daoConfigMap.get(SportDeltaDao.class).clone();
        sportDeltaDaoConfig.initIdentityScope(type);

        DaoConfig sportGpsDaoConfig = daoConfigMap.get(SportGpsDao.class).clone();
        sportGpsDaoConfig.initIdentityScope(type);

        DaoConfig stepsCountDaoConfig = daoConfigMap.get(StepsCountDao.class).clone();
        stepsCountDaoConfig.initIdentityScope(type);

        DaoConfig sleepCDaoConfig = daoConfigMap.get(SleepCDao.class).clone();
        sleepCDaoConfig.initIdentityScope(type);

        DaoConfig heartrateCDaoConfig = daoConfigMap.get(HeartrateCDao.class).clone();
        heartrateCDaoConfig.initIdentityScope(type);

        DaoConfig bleStepsDaoConfig = daoConfigMap.get(BleStepsDao.class).clone();
        bleStepsDaoConfig.initIdentityScope(type);

        DaoConfig bleSleepDaoConfig = daoConfigMap.get(BleSleepDao.class).clone();
        bleSleepDaoConfig.initIdentityScope(type);

        DaoConfig bleHeartRateDaoConfig = daoConfigMap.get(BleHeartRateDao.class).clone();
        bleHeartRateDaoConfig.initIdentityScope(type);

        DaoConfig bleRemindDaoConfig = daoConfigMap.get(BleRemindDao.class).clone();
        bleRemindDaoConfig.initIdentityScope(type);

        DaoConfig bleSportDaoConfig = daoConfigMap.get(BleSportDao.class).clone();
        bleSportDaoConfig.initIdentityScope(type);

        DaoConfig gpsSportDaoConfig = daoConfigMap.get(GpsSportDao.class).clone();
        gpsSportDaoConfig.initIdentityScope(type);

        DaoConfig bleGpsDaoConfig = daoConfigMap.get(BleGpsDao.class).clone();
        bleGpsDaoConfig.initIdentityScope(type);

        DaoConfig bleSwimDaoConfig = daoConfigMap.get(BleSwimDao.class).clone();
        bleSwimDaoConfig.initIdentityScope(type);

        DaoConfig alphaStepDaoConfig = daoConfigMap.get(AlphaStepDao.class).clone();
        alphaStepDaoConfig.initIdentityScope(type);

        DaoConfig heartRateDao2Config = daoConfigMap.get(HeartRateDao2.class).clone();
        heartRateDao2Config.initIdentityScope(type);

        DaoConfig sportDaoConfig = daoConfigMap.get(SportDao.class).clone();
        sportDaoConfig.initIdentityScope(type);

        // The config fetched under GpsSampleDao.class feeds the DAO that is later registered for
        // SportLap, not for a class named after GPS samples.
        DaoConfig gpsSampleDaoConfig = daoConfigMap.get(GpsSampleDao.class).clone();
        gpsSampleDaoConfig.initIdentityScope(type);

        // The config fetched under AlphaSportHeartRateDao.class ends up serving the SportEvent
        // entity. Follow the registration block, not the name, when tracing where these rows go.
        DaoConfig alphaSportHeartRateDaoConfig = daoConfigMap.get(AlphaSportHeartRateDao.class).clone();
        alphaSportHeartRateDaoConfig.initIdentityScope(type);

        DaoConfig alphaSportPaceDaoConfig = daoConfigMap.get(AlphaSportPaceDao.class).clone();
        alphaSportPaceDaoConfig.initIdentityScope(type);

        DaoConfig myProfileDaoConfig = daoConfigMap.get(MyProfileDao.class).clone();
        myProfileDaoConfig.initIdentityScope(type);

        DaoConfig paceDaoConfig = daoConfigMap.get(PaceDao.class).clone();
        paceDaoConfig.initIdentityScope(type);

        DaoConfig wdbSportDaoConfig = daoConfigMap.get(WdbSportDao.class).clone();
        wdbSportDaoConfig.initIdentityScope(type);

        DaoConfig gpsPointDaoConfig = daoConfigMap.get(GpsPointDao.class).clone();
        gpsPointDaoConfig.initIdentityScope(type);

        DaoConfig stepsDao3Config = daoConfigMap.get(StepsDao3.class).clone();
        stepsDao3Config.initIdentityScope(type);

        DaoConfig sleepDao3Config = daoConfigMap.get(SleepDao3.class).clone();
        sleepDao3Config.initIdentityScope(type);

        DaoConfig heartRateRecordDaoConfig = daoConfigMap.get(HeartRateRecordDao.class).clone();
        heartRateRecordDaoConfig.initIdentityScope(type);

        DaoConfig stepsDaoConfig = daoConfigMap.get(StepsDao.class).clone();
        stepsDaoConfig.initIdentityScope(type);

        DaoConfig heartRateDao3Config = daoConfigMap.get(HeartRateDao3.class).clone();
        heartRateDao3Config.initIdentityScope(type);

        DaoConfig sleepDaoConfig = daoConfigMap.get(SleepDao.class).clone();
        sleepDaoConfig.initIdentityScope(type);

        DaoConfig sportDao2Config = daoConfigMap.get(SportDao2.class).clone();
        sportDao2Config.initIdentityScope(type);

        DaoConfig zhecgStepsDaoConfig = daoConfigMap.get(ZhecgStepsDao.class).clone();
        zhecgStepsDaoConfig.initIdentityScope(type);

        DaoConfig sleepZhecgDaoConfig = daoConfigMap.get(SleepZhecgDao.class).clone();
        sleepZhecgDaoConfig.initIdentityScope(type);

        DaoConfig heartRateDaoConfig = daoConfigMap.get(HeartRateDao.class).clone();
        heartRateDaoConfig.initIdentityScope(type);

        DaoConfig offlineEcgDaoConfig = daoConfigMap.get(OfflineEcgDao.class).clone();
        offlineEcgDaoConfig.initIdentityScope(type);

        // The variable is named stepsDao4Config but is fetched under CaltenexStepsDao.class. The
        // DAO built from it is kept in a local named stepsDao4 and registered for StepsEntity2.
        DaoConfig stepsDao4Config = daoConfigMap.get(CaltenexStepsDao.class).clone();
        stepsDao4Config.initIdentityScope(type);

        DaoConfig sportDao4Config = daoConfigMap.get(SportDao4.class).clone();
        sportDao4Config.initIdentityScope(type);

        DaoConfig sleepRecordDaoConfig = daoConfigMap.get(SleepRecordDao.class).clone();
        sleepRecordDaoConfig.initIdentityScope(type);

        DaoConfig heartRateDao4Config = daoConfigMap.get(HeartRateDao4.class).clone();
        heartRateDao4Config.initIdentityScope(type);

        DaoConfig cloudStepDaoConfig = daoConfigMap.get(CloudStepDao.class).clone();
        cloudStepDaoConfig.initIdentityScope(type);

        // cloudHeartDaoConfig holds the config for MelriTecSleepDao. That pairing carries through
        // construction and registration, where the DAO ends up serving CloudHeart entities.
        DaoConfig cloudHeartDaoConfig = daoConfigMap.get(MelriTecSleepDao.class).clone();
        cloudHeartDaoConfig.initIdentityScope(type);

        DaoConfig heartRateDao5Config = daoConfigMap.get(HeartRateDao5.class).clone();
        heartRateDao5Config.initIdentityScope(type);

        DaoConfig melriTecRemindDaoConfig = daoConfigMap.get(MelriTecRemindDao.class).clone();
        melriTecRemindDaoConfig.initIdentityScope(type);

        DaoConfig melriTecSportDaoConfig = daoConfigMap.get(MelriTecSportDao.class).clone();
        melriTecSportDaoConfig.initIdentityScope(type);

        DaoConfig bpRecordDaoConfig = daoConfigMap.get(BpRecordDao.class).clone();
        bpRecordDaoConfig.initIdentityScope(type);

        DaoConfig melritecBoDaoConfig = daoConfigMap.get(MelritecBoDao.class).clone();
        melritecBoDaoConfig.initIdentityScope(type);

        DaoConfig localWeatherDaoConfig = daoConfigMap.get(LocalWeatherDao.class).clone();
        localWeatherDaoConfig.initIdentityScope(type);

        // This is the last config. Every config above is cloned and scoped before any DAO exists,
        // so a DAO constructor never sees a half-prepared config.
        DaoConfig bleTempDaoConfig = daoConfigMap.get(BleTempDao.class).clone();
        bleTempDaoConfig.initIdentityScope(type);

        // Construction starts only after all configs are ready. Each DAO receives its own cloned
        // config and this session as its owner.
        stepsDao2 = new StepsDao2(stepsDao2Config, this);
        sleepDao2 = new SleepDao2(sleepDao2Config, this);
        // DAOs kept in locals, like this one, are reachable only through the registration below.
        // The local reference ends with the constructor, but the registry still holds the object.
        ReminderDao reminderDao = new ReminderDao(reminderDaoConfig, this);
        sportDao3 = new SportDao3(sportDao3Config, this);
        SportDeltaDao sportDeltaDao = new SportDeltaDao(sportDeltaDaoConfig, this);
        SportGpsDao sportGpsDao = new SportGpsDao(sportGpsDaoConfig, this);
        stepsCountDao = new StepsCountDao(stepsCountDaoConfig, this);
        SleepCDao sleepCDao = new SleepCDao(sleepCDaoConfig, this);
        heartrateCDao = new HeartrateCDao(heartrateCDaoConfig, this);
        bleStepsDao = new BleStepsDao(bleStepsDaoConfig, this);
        bleSleepDao = new BleSleepDao(bleSleepDaoConfig, this);
        bleHeartRateDao = new BleHeartRateDao(bleHeartRateDaoConfig, this);
        BleRemindDao bleRemindDao = new BleRemindDao(bleRemindDaoConfig, this);
        bleSportDao = new BleSportDao(bleSportDaoConfig, this);
        gpsSportDao = new GpsSportDao(gpsSportDaoConfig, this);
        bleGpsDao = new BleGpsDao(bleGpsDaoConfig, this);
        BleSwimDao bleSwimDao = new BleSwimDao(bleSwimDaoConfig, this);
        AlphaStepDao alphaStepDao = new AlphaStepDao(alphaStepDaoConfig, this);
        // HeartRateDao2 is kept only locally and is registered for the HeartRate entity class. The
        // differently named HeartRate2 class goes to HeartRateDao4 instead.
        HeartRateDao2 heartRateDao2 = new HeartRateDao2(heartRateDao2Config, this);
        SportDao sportDao = new SportDao(sportDaoConfig, this);
        GpsSampleDao gpsSampleDao = new GpsSampleDao(gpsSampleDaoConfig, this);
        AlphaSportHeartRateDao alphaSportHeartRateDao = new AlphaSportHeartRateDao(alphaSportHeartRateDaoConfig, this);
        AlphaSportPaceDao alphaSportPaceDao = new AlphaSportPaceDao(alphaSportPaceDaoConfig, this);
        MyProfileDao myProfileDao = new MyProfileDao(myProfileDaoConfig, this);
        PaceDao paceDao = new PaceDao(paceDaoConfig, this);
        WdbSportDao wdbSportDao = new WdbSportDao(wdbSportDaoConfig, this);
        GpsPointDao gpsPointDao = new GpsPointDao(gpsPointDaoConfig, this);
        StepsDao3 stepsDao3 = new StepsDao3(stepsDao3Config, this);
        SleepDao3 sleepDao3 = new SleepDao3(sleepDao3Config, this);
        HeartRateRecordDao heartRateRecordDao = new HeartRateRecordDao(heartRateRecordDaoConfig, this);
        stepsDao = new StepsDao(stepsDaoConfig, this);
        heartRateDao3 = new HeartRateDao3(heartRateDao3Config, this);
        sleepDao = new SleepDao(sleepDaoConfig, this);
        sportDao2 = new SportDao2(sportDao2Config, this);
        zhecgStepsDao = new ZhecgStepsDao(zhecgStepsDaoConfig, this);
        sleepZhecgDao = new SleepZhecgDao(sleepZhecgDaoConfig, this);
        heartRateDao = new HeartRateDao(heartRateDaoConfig, this);
        OfflineEcgDao offlineEcgDao = new OfflineEcgDao(offlineEcgDaoConfig, this);
        // The local is named stepsDao4 although its type is CaltenexStepsDao. It has no field or
        // getter, so it is reached only by StepsEntity2.class.
        CaltenexStepsDao stepsDao4 = new CaltenexStepsDao(stepsDao4Config, this);
        SportDao4 sportDao4 = new SportDao4(sportDao4Config, this);
        SleepRecordDao sleepRecordDao = new SleepRecordDao(sleepRecordDaoConfig, this);
        HeartRateDao4 heartRateDao4 = new HeartRateDao4(heartRateDao4Config, this);
        cloudStepDao = new CloudStepDao(cloudStepDaoConfig, this);
        // Built from cloudHeartDaoConfig, the config fetched under MelriTecSleepDao.class, so the
        // DAO type and its config agree even though the variable name does not.
        melriTecSleepDao = new MelriTecSleepDao(cloudHeartDaoConfig, this);
        heartRateDao5 = new HeartRateDao5(heartRateDao5Config, this);
        MelriTecRemindDao melriTecRemindDao = new MelriTecRemindDao(melriTecRemindDaoConfig, this);
        melriTecSportDao = new MelriTecSportDao(melriTecSportDaoConfig, this);
        bpRecordDao = new BpRecordDao(bpRecordDaoConfig, this);
        melritecBoDao = new MelritecBoDao(melritecBoDaoConfig, this);
        // The weather DAO is local only. It is reachable solely by looking up WeatherInfo through
        // the registry.
        LocalWeatherDao localWeatherDao = new LocalWeatherDao(localWeatherDaoConfig, this);
        bleTempDao = new BleTempDao(bleTempDaoConfig, this);

        // Registration maps each entity class to the DAO that stores it. The inherited
        // entity-level session calls such as insert, load or queryBuilder by class use this map to
        // pick a DAO. Each entity class appears once in this block.
        registerDao(Steps.class, stepsDao2);
        registerDao(SleepEntity.class, sleepDao2);
        registerDao(Reminder.class, reminderDao);
        registerDao(SportSession.class, sportDao3);
        registerDao(SportDelta.class, sportDeltaDao);
        registerDao(SportGps.class, sportGpsDao);
        registerDao(StepsCountEntity.class, stepsCountDao);
        registerDao(SleepCInfo.class, sleepCDao);
        registerDao(Heartrate.class, heartrateCDao);
        registerDao(BleSteps.class, bleStepsDao);
        registerDao(BleSleepEntity.class, bleSleepDao);
        registerDao(BleHeartRate.class, bleHeartRateDao);
        registerDao(BleRemindInfo.class, bleRemindDao);
        // Entity and DAO names do not always match. Here ActivitySegment goes to bleSportDao, and
        // below SportLap goes to gpsSampleDao. This pairing, not the name, decides which DAO and
        // table hold a class.
        registerDao(ActivitySegment.class, bleSportDao);
        registerDao(SportRecord2.class, gpsSportDao);
        registerDao(BleGpsRecord.class, bleGpsDao);
        registerDao(SwimRecord.class, bleSwimDao);
        registerDao(AlphaStep.class, alphaStepDao);
        registerDao(HeartRate.class, heartRateDao2);
        registerDao(SportRecord.class, sportDao);
        registerDao(SportLap.class, gpsSampleDao);
        registerDao(SportEvent.class, alphaSportHeartRateDao);
        registerDao(AlphaSportPace.class, alphaSportPaceDao);
        registerDao(MyProfile.class, myProfileDao);
        registerDao(PacePoint.class, paceDao);
        registerDao(PoolSportRecord.class, wdbSportDao);
        registerDao(GpsPoint.class, gpsPointDao);
        registerDao(StepsRecord2.class, stepsDao3);
        registerDao(SleepRecord2.class, sleepDao3);
        registerDao(HeartRateRecord2.class, heartRateRecordDao);
        registerDao(StepsEntity.class, stepsDao);
        registerDao(HeartRateSample.class, heartRateDao3);
        registerDao(SleepRecord.class, sleepDao);
        registerDao(SportDetail.class, sportDao2);
        registerDao(ZhecgSteps.class, zhecgStepsDao);
        registerDao(SleepZhecgEntity.class, sleepZhecgDao);
        registerDao(HeartRateRecord3.class, heartRateDao);
        registerDao(OfflineEcgRecord.class, offlineEcgDao);
        registerDao(StepsEntity2.class, stepsDao4);
        registerDao(ActivitySummary.class, sportDao4);
        registerDao(SleepRecord3.class, sleepRecordDao);
        registerDao(HeartRate2.class, heartRateDao4);
        registerDao(CloudStep.class, cloudStepDao);
        // CloudHeart is served by melriTecSleepDao, the same instance that getMelriTecSleepDao
        // returns.
        registerDao(CloudHeart.class, melriTecSleepDao);
        registerDao(HeartRateEntity.class, heartRateDao5);
        registerDao(MelriTecRemind.class, melriTecRemindDao);
        registerDao(MelriTecSportRecord.class, melriTecSportDao);
        registerDao(BpRecord.class, bpRecordDao);
        registerDao(BloodOxygenRecord.class, melritecBoDao);
        registerDao(WeatherInfo.class, localWeatherDao);
        // With the last registration the session is complete. No other place in this class adds
        // DAOs, so every lookup by class refers to one of the pairs listed here.
        registerDao(TemperatureRecord.class, bleTempDao);
    }

    /**
     * Each getter returns the same instance as its public final field, so callers may use either
     * one. No getter creates a DAO lazily.
     */
    public StepsDao2 getStepsDao2() {
        return stepsDao2;
    }

    public SleepDao2 getSleepDao2() {
        return sleepDao2;
    }

    public SportDao3 getSportDao3() {
        return sportDao3;
    }

    public StepsCountDao getStepsCountDao() {
        return stepsCountDao;
    }

    public HeartrateCDao getHeartrateCDao() {
        return heartrateCDao;
    }

    public BleStepsDao getBleStepsDao() {
        return bleStepsDao;
    }

    public BleSleepDao getBleSleepDao() {
        return bleSleepDao;
    }

    public BleHeartRateDao getBleHeartRateDao() {
        return bleHeartRateDao;
    }

    public BleSportDao getBleSportDao() {
        return bleSportDao;
    }

    public GpsSportDao getGpsSportDao() {
        return gpsSportDao;
    }

    public BleGpsDao getBleGpsDao() {
        return bleGpsDao;
    }

    public StepsDao getStepsDao() {
        return stepsDao;
    }

    public HeartRateDao3 getHeartRateDao3() {
        return heartRateDao3;
    }

    public SleepDao getSleepDao() {
        return sleepDao;
    }

    public SportDao2 getSportDao2() {
        return sportDao2;
    }

    public ZhecgStepsDao getZhecgStepsDao() {
        return zhecgStepsDao;
    }

    public SleepZhecgDao getSleepZhecgDao() {
        return sleepZhecgDao;
    }

    public HeartRateDao getHeartRateDao() {
        return heartRateDao;
    }

    public CloudStepDao getCloudStepDao() {
        return cloudStepDao;
    }

    public HeartRateDao5 getHeartRateDao5() {
        return heartRateDao5;
    }

    /**
     * Returns the DAO the constructor registered for CloudHeart entities.
     */
    public MelriTecSleepDao getMelriTecSleepDao() {
        return melriTecSleepDao;
    }

    public MelriTecSportDao getMelriTecSportDao() {
        return melriTecSportDao;
    }

    public BpRecordDao getBpRecordDao() {
        return bpRecordDao;
    }

    public MelritecBoDao getMelritecBoDao() {
        return melritecBoDao;
    }

    /**
     * This is the last getter. DAOs kept only in constructor locals, such as the reminder, weather
     * or offline ECG DAOs, have no getter and must be fetched by entity class.
     */
    public BleTempDao getBleTempDao() {
        return bleTempDao;
    }

}
