/*
 * Sets up greenDAO for one SQLite database. The constructor records the schema version and
 * registers a fixed list of DAO classes, and each registration adds an entry to the daoConfigMap
 * inherited from AbstractDaoMaster. Both newSession overloads pass that map, together with the
 * wrapped Database, to a new DaoSession, so a session knows only the DAO classes registered in the
 * constructor. createAllTables is static and needs no master; it runs one CREATE TABLE per table
 * on the Database it is given. Run it before any session touches those tables, because nothing
 * here checks that they exist.
 */
package app.dao;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Declares no fields of its own. The db and daoConfigMap passed to each session are inherited from
 * AbstractDaoMaster and are filled in by the constructor below.
 */
public final class DaoMaster extends AbstractDaoMaster {
    /**
     * Lets the caller choose the identity scope. IdentityScopeType.Session keeps one entity object
     * per key inside a session and returns it again on later loads, while IdentityScopeType.None
     * keeps no such cache. The declared return type is the abstract session, so any
     * DaoSession-specific member needs a cast or the no-argument overload.
     */
    @Override
    public final AbstractDaoSession newSession(IdentityScopeType identityScopeType) {
        // Every session made from one master receives the same db reference, so all of them run
        // against the one underlying database.
        return new DaoSession(this.db, identityScopeType, this.daoConfigMap);
    }
    /**
     * This overload fixes the scope to IdentityScopeType.Session and narrows the return type to
     * DaoSession, so DaoSession's own members are reachable without a cast.
     */
    @Override
    public final DaoSession newSession() {
        return new DaoSession(this.db, IdentityScopeType.Session, this.daoConfigMap);
    }

    /**
     * The superclass constructor stores the Database as db. Each registerDaoClass call then adds
     * one configuration to daoConfigMap, keyed by the DAO class. Building a master creates no
     * tables; a new database needs createAllTables first.
     */
    public DaoMaster(Database database) {
        // 28 is the schema version that AbstractDaoMaster records for this master and returns from
        // getSchemaVersion().
        super(database, 28);
        // registerDaoClass reads each DAO class's table name and property list by reflection to
        // build its configuration. A DAO left out of this list gets no entry in daoConfigMap, so
        // DaoSession never receives one for it.
        Class cls = StepsDao2.class;
        registerDaoClass(cls);
        registerDaoClass(SleepDao2.class);
        registerDaoClass(ReminderDao.class);
        // The raw (Class) casts only change compile-time type checking. At run time every call
        // registers the named class in the same way, whether or not it is cast.
        registerDaoClass((Class) SportDao3.class);
        registerDaoClass(SportDeltaDao.class);
        registerDaoClass((Class) SportGpsDao.class);
        registerDaoClass(StepsCountDao.class);
        registerDaoClass((Class) SleepCDao.class);
        registerDaoClass(HeartrateCDao.class);
        registerDaoClass(BleStepsDao.class);
        registerDaoClass(BleSleepDao.class);
        registerDaoClass(BleHeartRateDao.class);
        registerDaoClass((Class) BleRemindDao.class);
        registerDaoClass((Class) BleSportDao.class);
        registerDaoClass(GpsSportDao.class);
        registerDaoClass((Class) BleGpsDao.class);
        registerDaoClass(BleSwimDao.class);
        registerDaoClass(AlphaStepDao.class);
        registerDaoClass((Class) HeartRateDao2.class);
        registerDaoClass((Class) SportDao.class);
        registerDaoClass((Class) GpsSampleDao.class);
        registerDaoClass(AlphaSportHeartRateDao.class);
        registerDaoClass(AlphaSportPaceDao.class);
        registerDaoClass(MyProfileDao.class);
        registerDaoClass(PaceDao.class);
        registerDaoClass(WdbSportDao.class);
        registerDaoClass(GpsPointDao.class);
        registerDaoClass((Class) StepsDao3.class);
        registerDaoClass(SleepDao3.class);
        registerDaoClass((Class) HeartRateRecordDao.class);
        // StepsDao, StepsDao2 and StepsDao3 are separate classes and therefore separate map keys.
        // Each class in this list appears exactly once. Because entries are keyed by class, the
        // order of these calls does not affect lookups.
        registerDaoClass(StepsDao.class);
        registerDaoClass((Class) HeartRateDao3.class);
        registerDaoClass(SleepDao.class);
        registerDaoClass((Class) SportDao2.class);
        registerDaoClass(ZhecgStepsDao.class);
        registerDaoClass((Class) SleepZhecgDao.class);
        registerDaoClass(HeartRateDao.class);
        registerDaoClass(OfflineEcgDao.class);
        registerDaoClass(CaltenexStepsDao.class);
        registerDaoClass(SportDao4.class);
        registerDaoClass((Class) SleepRecordDao.class);
        registerDaoClass((Class) HeartRateDao4.class);
        registerDaoClass((Class) CloudStepDao.class);
        registerDaoClass(MelriTecSleepDao.class);
        registerDaoClass((Class) HeartRateDao5.class);
        registerDaoClass(MelriTecRemindDao.class);
        registerDaoClass(MelriTecSportDao.class);
        registerDaoClass(BpRecordDao.class);
        registerDaoClass((Class) MelritecBoDao.class);
        registerDaoClass(LocalWeatherDao.class);
        registerDaoClass(BleTempDao.class);
    }

    /**
     * Runs its statements strictly in the order written, one execSQL call per table, 51 in all.
     * Nothing in this method opens a transaction, so if a statement throws, the tables before it
     * stay created and the later ones are never attempted. SQLite compares table names without
     * regard to case, so a new table must differ from every existing one by more than case. For
     * example, zhecg_steps_table would clash with ZHECG_Steps_Table.
     */
    public static void createAllTables(Database database) {
        // Every table that has an _id column declares it INTEGER PRIMARY KEY AUTOINCREMENT. That
        // makes _id the SQLite rowid, stops SQLite from reusing the id of a deleted row, and makes
        // SQLite keep each table's last id in sqlite_sequence.
        database.execSQL(new StringBuilder("CREATE TABLE ").append("").append("\"Steps_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"SUBSECTION\" INTEGER,\"MODE\" INTEGER,\"STEPS\" INTEGER,\"DISTANCE\" REAL,\"CALORIE\" REAL,\"TIME\" INTEGER,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);").toString());
        // Every later table follows the same pattern: a fresh builder starting with the CREATE
        // TABLE prefix, the quoted definition appended, then execSQL on the result. Adding a table
        // means copying this pattern and registering its DAO class in the constructor.
        StringBuilder sb = new StringBuilder("CREATE TABLE ");
        sb.append("");
        // Here LIGHT and DEEP are TEXT and there is no SOBER column, unlike the INTEGER sleep
        // tables below. With TEXT affinity, a numeric literal in a comparison is also treated as
        // text. So LIGHT > 9 compares strings, and a stored '10' fails the test because '1' sorts
        // before '9'.
        sb.append("\"Sleep_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"UPLOAD\" INTEGER,\"BLE_MAC\" TEXT,\"SUBSECTION\" INTEGER,\"DATE\" TEXT,\"LIGHT\" TEXT,\"DEEP\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"DATE_MIN\" INTEGER,\"MODE\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT,\"DATA\" TEXT);");
        // Android's execSQL runs a single statement per call, so each table gets its own builder
        // and call rather than one combined script.
        database.execSQL(sb.toString());
        StringBuilder sb2 = new StringBuilder("CREATE TABLE ");
        sb2.append("");
        // This table has no MID or BLE_MAC column, so no column ties a reminder row to a device.
        // Ble_Remind_Table, by contrast, carries BLE_MAC. TIME and DAYS are TEXT, so their format
        // is set by whatever code writes them.
        sb2.append("\"Reminders_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"TIME\" TEXT,\"DAYS\" TEXT,\"RING\" INTEGER,\"ALERT_TYPE\" INTEGER,\"FLAG\" INTEGER,\"TYPE\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT,\"DATA\" TEXT);");
        database.execSQL(sb2.toString());
        StringBuilder sb3 = new StringBuilder("CREATE TABLE ");
        sb3.append("");
        // DELTA_INDEX and GPS_INDEX have the same names as columns in Sport_Delta_Table and
        // Sport_GPS_Table, but no foreign key or index is declared. SQLite therefore enforces no
        // link between them, and deleting a row here leaves rows with matching index values in the
        // other two tables.
        sb3.append("\"Sport_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"UPLOAD\" INTEGER,\"PICTURE_FILE_PATH\" TEXT,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_DAY\" INTEGER,\"MODE\" INTEGER,\"GOAL_MODE\" INTEGER,\"GOAL\" INTEGER,\"START_TIME\" INTEGER,\"END_TIME\" INTEGER,\"TIMES\" INTEGER,\"STEP\" INTEGER,\"DISTANCE\" INTEGER,\"CALORIES\" INTEGER,\"AVG_PACE\" INTEGER,\"AVG_HEART_RATE\" INTEGER,\"MAX_HEART_RATE\" INTEGER,\"AVG_ALTITUDE\" INTEGER,\"DELTA_INDEX\" INTEGER,\"GPS_INDEX\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT,\"DATA\" TEXT);");
        database.execSQL(sb3.toString());
        StringBuilder sb4 = new StringBuilder("CREATE TABLE ");
        sb4.append("");
        // Each row holds both DELTA_TIMESTAMP and separate DATE, DATE_HOUR and DATE_MIN fields.
        // Nothing in the schema keeps these consistent with each other.
        sb4.append("\"Sport_Delta_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"DELTA_INDEX\" INTEGER,\"DELTA_MODE\" INTEGER,\"DELTA_TIMESTAMP\" INTEGER,\"DATE\" TEXT,\"DATE_HOUR\" INTEGER,\"DATE_MIN\" INTEGER,\"DELTA_STEP\" INTEGER,\"DELTA_DISTANCE\" INTEGER,\"DELTA_CALORIE\" INTEGER,\"DELTA_PACE\" INTEGER,\"HEART_RATE\" INTEGER,\"ALTITUDE\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT,\"DATA\" TEXT);");
        database.execSQL(sb4.toString());
        StringBuilder sb5 = new StringBuilder("CREATE TABLE ");
        sb5.append("");
        // Coordinates are REAL columns named LATITUDE and LONGITUDE. Ble_GPS_Table,
        // Alpha_Sport_GPS_Table and Wdb_Sport_GPS_Table call them LAT and LON instead, so one
        // column list cannot serve queries on all four tables.
        sb5.append("\"Sport_GPS_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"GPS_INDEX\" INTEGER,\"GPS_MODE\" INTEGER,\"GPS_TIMESTAMP\" INTEGER,\"DATE\" TEXT,\"LATITUDE\" REAL,\"LONGITUDE\" REAL,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT,\"DATA\" TEXT);");
        database.execSQL(sb5.toString());
        StringBuilder sb6 = new StringBuilder("CREATE TABLE ");
        sb6.append("");
        // Per-record STEP, DISTANCE and CALORIES sit next to DAY_STEP, DAY_DISTANCE and
        // DAY_CALORIES. The schema does not relate them, so a row with STEP 120 and DAY_STEP 3400
        // is stored exactly as written, and any sum or check between them happens outside SQL.
        sb6.append("\"StepsC_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"UPLOAD\" INTEGER,\"BLE_MAC\" TEXT,\"SUBSECTION\" INTEGER,\"DATE_TIME\" TEXT,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"STEP\" INTEGER,\"DAY_STEP\" INTEGER,\"DISTANCE\" REAL,\"DAY_DISTANCE\" REAL,\"CALORIES\" REAL,\"DAY_CALORIES\" REAL,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT,\"DATA\" TEXT);");
        database.execSQL(sb6.toString());
        StringBuilder sb7 = new StringBuilder("CREATE TABLE ");
        sb7.append("");
        // Sleep is described by TIME, SHOCK and QUALITY here, not by the LIGHT, DEEP and SOBER
        // split used by the other sleep tables.
        sb7.append("\"SleepC_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"UPLOAD\" INTEGER,\"BLE_MAC\" TEXT,\"SUBSECTION\" INTEGER,\"DATE_TIME\" TEXT,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"TIME\" INTEGER,\"SHOCK\" INTEGER,\"QUALITY\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT,\"DATA\" TEXT);");
        database.execSQL(sb7.toString());
        StringBuilder sb8 = new StringBuilder("CREATE TABLE ");
        sb8.append("");
        // PROTOCOL_VERSION appears only in this table. No column in any table here has NOT NULL or
        // a DEFAULT, so any column left out of an insert is stored as NULL.
        sb8.append("\"HeartrateC_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"UPLOAD\" INTEGER,\"PROTOCOL_VERSION\" INTEGER,\"BLE_MAC\" TEXT,\"DATE_TIME\" TEXT,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"BMP\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT,\"DATA\" TEXT);");
        database.execSQL(sb8.toString());
        StringBuilder sb9 = new StringBuilder("CREATE TABLE ");
        sb9.append("");
        // ZHECG_Steps_Table, CALTENEX_Steps_Table and Fit_Cloud_Steps_Table repeat this column
        // list exactly. Compared with Steps_Table, these tables have HISTORY and HISTORY_INTACT
        // where Steps_Table has SUBSECTION, MODE and TIME. A change meant for all four tables has
        // to be made in each definition.
        sb9.append("\"Ble_Steps_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"HISTORY\" INTEGER,\"HISTORY_INTACT\" INTEGER,\"STEPS\" INTEGER,\"DISTANCE\" REAL,\"CALORIE\" REAL,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb9.toString());
        StringBuilder sb10 = new StringBuilder("CREATE TABLE ");
        sb10.append("");
        // Wdb_Sleep_Table, Sleep_2503_Table and Fit_Cloud_Sleep_Table share this exact column
        // list. LIGHT, DEEP and SOBER are INTEGER here, so numeric comparisons work in SQL without
        // a CAST.
        sb10.append("\"Ble_Sleep_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"SUBSECTION\" INTEGER,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"UPLOAD\" INTEGER,\"DATE_HOUR\" INTEGER,\"DATE_MIN\" INTEGER,\"SLEEP_MODE\" INTEGER,\"LIGHT\" INTEGER,\"DEEP\" INTEGER,\"SOBER\" INTEGER,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb10.toString());
        StringBuilder sb11 = new StringBuilder("CREATE TABLE ");
        sb11.append("");
        // HeartRate_2503_Table and Fit_Cloud_HeartRate_Table use this same column list: one
        // HEART_RATE per row, the date split into parts, plus HISTORY and HISTORY_INTACT flags.
        sb11.append("\"Ble_HeartRate_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"HISTORY\" INTEGER,\"HISTORY_INTACT\" INTEGER,\"HEART_RATE\" INTEGER,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb11.toString());
        StringBuilder sb12 = new StringBuilder("CREATE TABLE ");
        sb12.append("");
        // Fit_Cloud_Remind_Table matches this layout column for column. Start and end times are
        // separate hour and minute integers with no CHECK constraint, so SQLite accepts a value
        // such as 25 or 61; any range check has to run before the insert.
        sb12.append("\"Ble_Remind_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"BLE_MAC\" TEXT,\"REMIND\" INTEGER,\"DEVICE_TYPE\" INTEGER,\"SERIAL\" INTEGER,\"TYPE\" INTEGER,\"OPEN\" INTEGER,\"START_HOUR\" INTEGER,\"START_MINUTE\" INTEGER,\"END_HOUR\" INTEGER,\"END_MINUTE\" INTEGER,\"REPEAT\" TEXT,\"INTERVAL\" INTEGER,\"THRESHOLD\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb12.toString());
        StringBuilder sb13 = new StringBuilder("CREATE TABLE ");
        sb13.append("");
        // Caltenex_Sport_Table has the same columns, and Fit_Cloud_Sport_Table adds only
        // HEART_RATE after TIMES. Start and end are hour/minute pairs, so a duration worked out
        // from them alone must handle midnight. For example, a start of 23:40 and an end of 00:20
        // give END_HOUR 0, which is below START_HOUR 23.
        sb13.append("\"Ble_Sport_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"UPLOAD\" INTEGER,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_DAY\" INTEGER,\"MODE\" INTEGER,\"START_HOUR\" INTEGER,\"START_MIN\" INTEGER,\"END_HOUR\" INTEGER,\"END_MIN\" INTEGER,\"TIMES\" INTEGER,\"STEP\" INTEGER,\"DISTANCE\" REAL,\"CALORIES\" REAL,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb13.toString());
        StringBuilder sb14 = new StringBuilder("CREATE TABLE ");
        sb14.append("");
        // Each row holds maximum, average and minimum heart rate, frequency and pace as INTEGER.
        // It has RESERVE0 but no RESERVE1, unlike most tables here.
        sb14.append("\"Ble_GPS_Sport_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"UPLOAD\" INTEGER,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_DAY\" INTEGER,\"HOUR\" INTEGER,\"MINUTE\" INTEGER,\"SECOND\" INTEGER,\"MODE\" INTEGER,\"SPORT_TIME\" INTEGER,\"SPORT_DISTANCE\" INTEGER,\"SPORT_CALORIE\" INTEGER,\"SPORT_STEP\" INTEGER,\"MAX_HEART\" INTEGER,\"AVG_HEART\" INTEGER,\"MIN_HEART\" INTEGER,\"MAX_FREQUENCY\" INTEGER,\"AVG_FREQUENCY\" INTEGER,\"MIN_FREQUENCY\" INTEGER,\"MAX_PACE\" INTEGER,\"AVG_PACE\" INTEGER,\"MIN_PACE\" INTEGER,\"PICTURE_FILE_PATH\" TEXT,\"RESERVE0\" TEXT);");
        database.execSQL(sb14.toString());
        StringBuilder sb15 = new StringBuilder("CREATE TABLE ");
        sb15.append("");
        // This table has no _id column, so rows have only SQLite's hidden rowid. That rowid is
        // left out of SELECT *, can be reused after deletes and may be renumbered by VACUUM.
        // GPS_INDEX is TEXT, so WHERE GPS_INDEX < 9 compares strings and matches '10'.
        sb15.append("\"Ble_GPS_Table\" (\"GPS_INDEX\" TEXT,\"DATE_TIME\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_DAY\" INTEGER,\"HOUR\" INTEGER,\"MINUTE\" INTEGER,\"SECOND\" INTEGER,\"LON\" REAL,\"LAT\" REAL,\"HEIGHT\" INTEGER,\"DISTANCE\" INTEGER,\"PACE\" INTEGER);");
        database.execSQL(sb15.toString());
        StringBuilder sb16 = new StringBuilder("CREATE TABLE ");
        sb16.append("");
        // This table also has no _id column and has the same rowid limits as Ble_GPS_Table.
        // SWIM_POSTURE_LIST and SWIM_NUMBER_LIST hold lists as TEXT, so their encoding is defined
        // by the code that writes them, not by the schema.
        sb16.append("\"BLE_SWIM_TABLE\" (\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"SWIM_TYPE\" INTEGER,\"SWIM_YEAR\" INTEGER,\"SWIM_MONTH\" INTEGER,\"SWIM_DAY\" INTEGER,\"SWIM_HOUR\" INTEGER,\"SWIM_MINUTE\" INTEGER,\"SWIM_SECOND\" INTEGER,\"SWIM_TIME\" INTEGER,\"SWIM_CALORIE\" INTEGER,\"SWIM_LENGTH\" INTEGER,\"SWIM_NUMBER\" INTEGER,\"SWIM_SWOLF\" INTEGER,\"SWIM_MAX_PACE\" INTEGER,\"SWIM_AVG_PACE\" INTEGER,\"SWIM_MIN_PACE\" INTEGER,\"SWIM_POSTURE\" INTEGER,\"SWIM_POSTURE_LIST\" TEXT,\"SWIM_NUMBER_LIST\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb16.toString());
        StringBuilder sb17 = new StringBuilder("CREATE TABLE ");
        sb17.append("");
        // Wdb_Steps_Table repeats these columns exactly, including SUBSECTION and DATE_TIME, and
        // neither table has a DATA column.
        sb17.append("\"Alpha_Steps_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"SUBSECTION\" INTEGER,\"STEPS\" INTEGER,\"DISTANCE\" REAL,\"CALORIE\" REAL,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb17.toString());
        StringBuilder sb18 = new StringBuilder("CREATE TABLE ");
        sb18.append("");
        // Wdb_HeartRate_Table and CALTENEX_HeartRate_Table use this exact layout, with TIMING next
        // to HEART_RATE and no DATA column.
        sb18.append("\"Alpha_HeartRate_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"UPLOAD\" INTEGER,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"TIMING\" INTEGER,\"HEART_RATE\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb18.toString());
        StringBuilder sb19 = new StringBuilder("CREATE TABLE ");
        sb19.append("");
        // Wdb_Sport_Table has the same column list. START_TIME and END_TIME are single INTEGER
        // columns here, unlike the hour/minute pairs in Ble_Sport_Table.
        sb19.append("\"Alpha_Sport_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"UPLOAD\" INTEGER,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_DAY\" INTEGER,\"MODE\" INTEGER,\"PICTURE_FILE_PATH\" TEXT,\"START_TIME\" INTEGER,\"END_TIME\" INTEGER,\"STEP\" INTEGER,\"DISTANCE\" REAL,\"CALORIES\" REAL,\"CLIMB\" INTEGER,\"SWING_ARM\" INTEGER,\"LAP_RECORDING\" INTEGER,\"POOL_LENGTH\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb19.toString());
        StringBuilder sb20 = new StringBuilder("CREATE TABLE ");
        sb20.append("");
        // DATE is INTEGER in this table and in the other Alpha_Sport_ and Wdb_Sport_ point tables,
        // while most other tables store DATE as TEXT. Comparing values from the two kinds in SQL
        // therefore needs a conversion. No column here names a row of Alpha_Sport_Table.
        sb20.append("\"Alpha_Sport_GPS_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"SPEED\" INTEGER,\"LON\" REAL,\"LAT\" REAL,\"HEIGHT\" INTEGER,\"DATE\" INTEGER,\"RESERVE0\" TEXT);");
        database.execSQL(sb20.toString());
        StringBuilder sb21 = new StringBuilder("CREATE TABLE ");
        sb21.append("");
        sb21.append("\"Alpha_Sport_HR_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"HEART_RATE\" INTEGER,\"DATE\" INTEGER,\"RESERVE0\" TEXT);");
        database.execSQL(sb21.toString());
        StringBuilder sb22 = new StringBuilder("CREATE TABLE ");
        sb22.append("");
        // PACE has INTEGER affinity here but REAL in Wdb_Sport_Pace_Table. An integer such as 330
        // written to the REAL column reads back as 330.0, while here it stays 330.
        sb22.append("\"Alpha_Sport_Pace_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"PACE\" INTEGER,\"DATE\" INTEGER,\"RESERVE0\" TEXT);");
        database.execSQL(sb22.toString());
        StringBuilder sb23 = new StringBuilder("CREATE TABLE ");
        sb23.append("");
        // WEIGHT, WEIGHT_UNIT and WEIGHT_GOAL are TEXT, so each row stores its unit next to its
        // number. YEAR and MONTH lack the DATE_ prefix used by the split date columns elsewhere.
        sb23.append("\"MyProfile_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"DATE_WEEK\" INTEGER,\"WEIGHT\" TEXT,\"WEIGHT_UNIT\" TEXT,\"WEIGHT_GOAL\" TEXT,\"YEAR\" INTEGER,\"MONTH\" INTEGER);");
        database.execSQL(sb23.toString());
        StringBuilder sb24 = new StringBuilder("CREATE TABLE ");
        sb24.append("");
        sb24.append("\"Wdb_Sport_Pace_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"PACE\" REAL,\"DATE\" INTEGER,\"RESERVE0\" TEXT);");
        database.execSQL(sb24.toString());
        StringBuilder sb25 = new StringBuilder("CREATE TABLE ");
        sb25.append("");
        sb25.append("\"Wdb_Sport_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"UPLOAD\" INTEGER,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_DAY\" INTEGER,\"MODE\" INTEGER,\"PICTURE_FILE_PATH\" TEXT,\"START_TIME\" INTEGER,\"END_TIME\" INTEGER,\"STEP\" INTEGER,\"DISTANCE\" REAL,\"CALORIES\" REAL,\"CLIMB\" INTEGER,\"SWING_ARM\" INTEGER,\"LAP_RECORDING\" INTEGER,\"POOL_LENGTH\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb25.toString());
        StringBuilder sb26 = new StringBuilder("CREATE TABLE ");
        sb26.append("");
        // Compared with Alpha_Sport_GPS_Table, each point here adds STEP, HEARTRATE and DISTANCE
        // and drops SPEED. This column is spelled HEARTRATE, not HEART_RATE, and queries must use
        // it as spelled.
        sb26.append("\"Wdb_Sport_GPS_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"LON\" REAL,\"LAT\" REAL,\"HEIGHT\" INTEGER,\"DATE\" INTEGER,\"STEP\" INTEGER,\"HEARTRATE\" INTEGER,\"DISTANCE\" REAL,\"RESERVE0\" TEXT);");
        database.execSQL(sb26.toString());
        StringBuilder sb27 = new StringBuilder("CREATE TABLE ");
        sb27.append("");
        sb27.append("\"Wdb_Steps_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"SUBSECTION\" INTEGER,\"STEPS\" INTEGER,\"DISTANCE\" REAL,\"CALORIE\" REAL,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb27.toString());
        StringBuilder sb28 = new StringBuilder("CREATE TABLE ");
        sb28.append("");
        sb28.append("\"Wdb_Sleep_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"SUBSECTION\" INTEGER,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"UPLOAD\" INTEGER,\"DATE_HOUR\" INTEGER,\"DATE_MIN\" INTEGER,\"SLEEP_MODE\" INTEGER,\"LIGHT\" INTEGER,\"DEEP\" INTEGER,\"SOBER\" INTEGER,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb28.toString());
        StringBuilder sb29 = new StringBuilder("CREATE TABLE ");
        sb29.append("");
        sb29.append("\"Wdb_HeartRate_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"UPLOAD\" INTEGER,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"TIMING\" INTEGER,\"HEART_RATE\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb29.toString());
        StringBuilder sb30 = new StringBuilder("CREATE TABLE ");
        sb30.append("");
        // The columns match Steps_Table, with one addition: HISTORY after TIME.
        sb30.append("\"Steps_2503_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"SUBSECTION\" INTEGER,\"MODE\" INTEGER,\"STEPS\" INTEGER,\"DISTANCE\" REAL,\"CALORIE\" REAL,\"TIME\" INTEGER,\"HISTORY\" INTEGER,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb30.toString());
        StringBuilder sb31 = new StringBuilder("CREATE TABLE ");
        sb31.append("");
        sb31.append("\"HeartRate_2503_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"HISTORY\" INTEGER,\"HISTORY_INTACT\" INTEGER,\"HEART_RATE\" INTEGER,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb31.toString());
        StringBuilder sb32 = new StringBuilder("CREATE TABLE ");
        sb32.append("");
        sb32.append("\"Sleep_2503_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"SUBSECTION\" INTEGER,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"UPLOAD\" INTEGER,\"DATE_HOUR\" INTEGER,\"DATE_MIN\" INTEGER,\"SLEEP_MODE\" INTEGER,\"LIGHT\" INTEGER,\"DEEP\" INTEGER,\"SOBER\" INTEGER,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb32.toString());
        StringBuilder sb33 = new StringBuilder("CREATE TABLE ");
        sb33.append("");
        // Almost every metric here is TEXT, including DISTANCE, PACE, HEART and the *_ARRAY
        // columns. Apart from _id, only DATEYEAR, DATEMONTH, DATEDAY and the trailing UPLOAD are
        // INTEGER. Text sorts as strings, so ORDER BY DISTANCE places '900' after '1200' unless
        // the query casts.
        sb33.append("\"Sport_2503_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"SPORT_TYPE\" TEXT,\"SPORT_INDEX\" TEXT,\"START_TIME\" TEXT,\"DATE\" TEXT,\"DATEYEAR\" INTEGER,\"DATEMONTH\" INTEGER,\"DATEDAY\" INTEGER,\"DATETIME\" TEXT,\"TIME\" TEXT,\"DISTANCE\" TEXT,\"CALORIE\" TEXT,\"PACE\" TEXT,\"SPEED\" TEXT,\"FREQUENCY\" TEXT,\"STEP\" TEXT,\"ALTITUDE\" TEXT,\"HEART\" TEXT,\"PAUSE_TIME\" TEXT,\"PAUSE_NUMBER\" TEXT,\"MAX_STRIDE\" TEXT,\"MIN_STRIDE\" TEXT,\"HEART_ARRAY\" TEXT,\"FRENQUENCY_ARRAY\" TEXT,\"SPEED_ARRAY\" TEXT,\"PACE_ARRAY\" TEXT,\"ALTITUDE_ARRAY\" TEXT,\"TRAGJECTORY_ARRAY\" TEXT,\"PICTURE_FILE_PATH\" TEXT,\"RESERVE0\" TEXT,\"UPLOAD\" INTEGER);");
        database.execSQL(sb33.toString());
        StringBuilder sb34 = new StringBuilder("CREATE TABLE ");
        sb34.append("");
        sb34.append("\"ZHECG_Steps_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"HISTORY\" INTEGER,\"HISTORY_INTACT\" INTEGER,\"STEPS\" INTEGER,\"DISTANCE\" REAL,\"CALORIE\" REAL,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb34.toString());
        StringBuilder sb35 = new StringBuilder("CREATE TABLE ");
        sb35.append("");
        // The ZHECG and CALTENEX sleep tables use SLEEP_MODEL and add totals plus a SLEEP_LIST text
        // column. Their column set differs from the SLEEP_MODE tables, so rows cannot be copied
        // between the two families column for column.
        sb35.append("\"Sleep_ZHECG_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"SUBSECTION\" INTEGER,\"SLEEP_MODEL\" INTEGER,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"UPLOAD\" INTEGER,\"DATE_HOUR\" INTEGER,\"DATE_MIN\" INTEGER,\"TOTAL_SLEEP_TIME\" INTEGER,\"TOTAL_TIME\" INTEGER,\"LIGHT\" INTEGER,\"DEEP\" INTEGER,\"SOBER\" INTEGER,\"WAKE_UP_NUMBER\" INTEGER,\"SLEEP_LIST\" TEXT,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb35.toString());
        StringBuilder sb36 = new StringBuilder("CREATE TABLE ");
        sb36.append("");
        // Each row holds daily and sleep maximum, minimum and average values plus RECENT, instead
        // of a single HEART_RATE. The mixed casing of the table name makes no difference to
        // SQLite.
        sb36.append("\"ZhECG_HeartRate_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE_TIME\" TEXT,\"UPLOAD\" INTEGER,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"TIMING\" INTEGER,\"DATE\" TEXT,\"RECENT\" INTEGER,\"SLEEP_MAX\" INTEGER,\"SLEEP_MIN\" INTEGER,\"SLEEP_AVG\" INTEGER,\"DAY_MAX\" INTEGER,\"DAY_MIN\" INTEGER,\"DAY_AVG\" INTEGER,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb36.toString());
        StringBuilder sb37 = new StringBuilder("CREATE TABLE ");
        sb37.append("");
        // ECG_DATA_ARR and PPG_DATA_ARR store whole sample arrays as TEXT in one row. There is no
        // UPLOAD column. MELRITEC_BP_TABLE repeats this layout and adds only HISTORY after
        // ECG_DBP.
        sb37.append("\"OffLineEcg_ZHECG_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"TIME\" TEXT,\"DATE_TIME\" TEXT,\"ECG_DATA_ARR\" TEXT,\"PPG_DATA_ARR\" TEXT,\"ECG_HR\" INTEGER,\"ECG_SBP\" INTEGER,\"ECG_DBP\" INTEGER,\"HEALTH_HRV_INDEX\" INTEGER,\"HEALTH_FATIGUE_INDEX\" INTEGER,\"HEALTH_LOAD_INDEX\" INTEGER,\"HEALTH_BODY_INDEX\" INTEGER,\"HEALT_HEART_INDEX\" INTEGER);");
        database.execSQL(sb37.toString());
        StringBuilder sb38 = new StringBuilder("CREATE TABLE ");
        sb38.append("");
        sb38.append("\"CALTENEX_Steps_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"HISTORY\" INTEGER,\"HISTORY_INTACT\" INTEGER,\"STEPS\" INTEGER,\"DISTANCE\" REAL,\"CALORIE\" REAL,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb38.toString());
        StringBuilder sb39 = new StringBuilder("CREATE TABLE ");
        sb39.append("");
        sb39.append("\"Caltenex_Sport_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"UPLOAD\" INTEGER,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_DAY\" INTEGER,\"MODE\" INTEGER,\"START_HOUR\" INTEGER,\"START_MIN\" INTEGER,\"END_HOUR\" INTEGER,\"END_MIN\" INTEGER,\"TIMES\" INTEGER,\"STEP\" INTEGER,\"DISTANCE\" REAL,\"CALORIES\" REAL,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb39.toString());
        StringBuilder sb40 = new StringBuilder("CREATE TABLE ");
        sb40.append("");
        sb40.append("\"Sleep_CALTENEX_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"SUBSECTION\" INTEGER,\"SLEEP_MODEL\" INTEGER,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"UPLOAD\" INTEGER,\"DATE_HOUR\" INTEGER,\"DATE_MIN\" INTEGER,\"TOTAL_SLEEP_TIME\" INTEGER,\"TOTAL_TIME\" INTEGER,\"LIGHT\" INTEGER,\"DEEP\" INTEGER,\"SOBER\" INTEGER,\"WAKE_UP_NUMBER\" INTEGER,\"SLEEP_LIST\" TEXT,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb40.toString());
        StringBuilder sb41 = new StringBuilder("CREATE TABLE ");
        sb41.append("");
        sb41.append("\"CALTENEX_HeartRate_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"UPLOAD\" INTEGER,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"TIMING\" INTEGER,\"HEART_RATE\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb41.toString());
        StringBuilder sb42 = new StringBuilder("CREATE TABLE ");
        sb42.append("");
        sb42.append("\"Fit_Cloud_Steps_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"HISTORY\" INTEGER,\"HISTORY_INTACT\" INTEGER,\"STEPS\" INTEGER,\"DISTANCE\" REAL,\"CALORIE\" REAL,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb42.toString());
        StringBuilder sb43 = new StringBuilder("CREATE TABLE ");
        sb43.append("");
        sb43.append("\"Fit_Cloud_Sleep_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"SUBSECTION\" INTEGER,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"UPLOAD\" INTEGER,\"DATE_HOUR\" INTEGER,\"DATE_MIN\" INTEGER,\"SLEEP_MODE\" INTEGER,\"LIGHT\" INTEGER,\"DEEP\" INTEGER,\"SOBER\" INTEGER,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb43.toString());
        StringBuilder sb44 = new StringBuilder("CREATE TABLE ");
        sb44.append("");
        sb44.append("\"Fit_Cloud_HeartRate_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"HISTORY\" INTEGER,\"HISTORY_INTACT\" INTEGER,\"HEART_RATE\" INTEGER,\"DATA\" TEXT,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb44.toString());
        StringBuilder sb45 = new StringBuilder("CREATE TABLE ");
        sb45.append("");
        sb45.append("\"Fit_Cloud_Remind_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"BLE_MAC\" TEXT,\"REMIND\" INTEGER,\"DEVICE_TYPE\" INTEGER,\"SERIAL\" INTEGER,\"TYPE\" INTEGER,\"OPEN\" INTEGER,\"START_HOUR\" INTEGER,\"START_MINUTE\" INTEGER,\"END_HOUR\" INTEGER,\"END_MINUTE\" INTEGER,\"REPEAT\" TEXT,\"INTERVAL\" INTEGER,\"THRESHOLD\" INTEGER,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb45.toString());
        StringBuilder sb46 = new StringBuilder("CREATE TABLE ");
        sb46.append("");
        sb46.append("\"Fit_Cloud_Sport_Table\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"UPLOAD\" INTEGER,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_DAY\" INTEGER,\"MODE\" INTEGER,\"START_HOUR\" INTEGER,\"START_MIN\" INTEGER,\"END_HOUR\" INTEGER,\"END_MIN\" INTEGER,\"TIMES\" INTEGER,\"HEART_RATE\" INTEGER,\"STEP\" INTEGER,\"DISTANCE\" REAL,\"CALORIES\" REAL,\"RESERVE0\" TEXT,\"RESERVE1\" TEXT);");
        database.execSQL(sb46.toString());
        StringBuilder sb47 = new StringBuilder("CREATE TABLE ");
        sb47.append("");
        sb47.append("\"MELRITEC_BP_TABLE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"TIME\" TEXT,\"DATE_TIME\" TEXT,\"ECG_DATA_ARR\" TEXT,\"PPG_DATA_ARR\" TEXT,\"ECG_HR\" INTEGER,\"ECG_SBP\" INTEGER,\"ECG_DBP\" INTEGER,\"HISTORY\" INTEGER,\"HEALTH_HRV_INDEX\" INTEGER,\"HEALTH_FATIGUE_INDEX\" INTEGER,\"HEALTH_LOAD_INDEX\" INTEGER,\"HEALTH_BODY_INDEX\" INTEGER,\"HEALT_HEART_INDEX\" INTEGER);");
        database.execSQL(sb47.toString());
        StringBuilder sb48 = new StringBuilder("CREATE TABLE ");
        sb48.append("");
        // Each row holds one BLOOD_OXYGEN integer, with HISTORY and UPLOAD flags and only a
        // RESERVE0 spare column.
        sb48.append("\"MELRITEC_BO_TABLE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"DATE_TIME\" TEXT,\"DATE_YEAR\" INTEGER,\"DATE_MONTH\" INTEGER,\"DATE_WEEK\" INTEGER,\"DATE_DAY\" INTEGER,\"DATE_HOUR\" INTEGER,\"UPLOAD\" INTEGER,\"HISTORY\" INTEGER,\"BLOOD_OXYGEN\" INTEGER,\"DATA\" TEXT,\"RESERVE0\" TEXT);");
        database.execSQL(sb48.toString());
        StringBuilder sb49 = new StringBuilder("CREATE TABLE ");
        sb49.append("");
        // Weather rows carry no device column. SQLite has no boolean type, so ISFUTURE holds
        // whatever integer the writer stores. Temperatures and coordinates are REAL.
        sb49.append("\"LOCAL_WEATHER_TABLE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"CURR_TEMP\" REAL,\"MAX_TEMP\" REAL,\"MIN_TEMP\" REAL,\"WEATHER_CODE\" INTEGER,\"CITY_NAME\" TEXT,\"CITY_ID\" INTEGER,\"COUNTRY_NAME\" TEXT,\"WEATHER_NAME\" TEXT,\"WEATHER_DESCRIBE\" TEXT,\"LATITUDE\" REAL,\"LONGITUDE\" REAL,\"DATE\" TEXT,\"ISFUTURE\" INTEGER);");
        database.execSQL(sb49.toString());
        StringBuilder sb50 = new StringBuilder("CREATE TABLE ");
        sb50.append("");
        // TEMP is REAL, so a reading such as 36.5 keeps its fraction. This table has no UPLOAD,
        // DATA or RESERVE columns.
        sb50.append("\"BLE_TEMP_TABLE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MID\" TEXT,\"BLE_MAC\" TEXT,\"DATE\" TEXT,\"TIME\" TEXT,\"DATE_TIME\" TEXT,\"TEMP\" REAL,\"HISTORY\" INTEGER);");
        database.execSQL(sb50.toString());
    }

}
