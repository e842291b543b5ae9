/*
 * Reads device capability flags, measurement switches, counts and info strings from shared
 * preferences, and turns a few of them into enums or combined checks. A lazily created singleton
 * keeps the application context in a static field. Most getters pass a fixed key to one of three
 * private readers (boolean, int, string); each reader calls SpUtil and returns a fixed fallback
 * when that call throws. Some getters test a bit of a constant mask first, combine two
 * preferences, or map a stored int or string to an enum. getVersion asks PackageManager for the
 * app's own version name, and traversalShareperence uses reflection to dump the preferences named
 * by every public field of SputilVari.
 */
package com.evmero.protocol.shareprence;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.evmero.protocol.model.enums.ECPUPlatform;
import com.evmero.protocol.model.enums.ECpuType;
import com.evmero.protocol.model.enums.ETemperatureUnit;

import java.lang.reflect.Field;

/**
 * Instances hold no state of their own, since every read goes through the static appContext, so
 * the one instance only gives callers a handle to the getters.
 */
public class VpSpGetUtil {

    /**
     * Written once, inside the synchronized block; volatile makes the fully built instance visible
     * to threads that take the unlocked fast path.
     */
    private static volatile VpSpGetUtil instance;
    /**
     * Set only by the first call to getVpSpVariInstance; every reader depends on it, so no getter
     * works before that call.
     */
    private static Context appContext;

    /**
     * Left at Java's default of 0, since nothing here assigns it; together with spo2hIndex and
     * hrvIndex it picks which bit of the mask isFlagBitSet tests.
     */
    private static int womenIndex;
    private static int spo2hIndex = 1;
    private static int hrvIndex = 2;

    private VpSpGetUtil() {
    }

    /**
     * Double-checked locking: the outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each building one.
     */
    public static VpSpGetUtil getVpSpVariInstance(Context context) {
        if (instance == null) {
            synchronized (VpSpGetUtil.class) {
                if (instance == null) {
                    // Only the first caller's context is used, and it is converted to the
                    // application context so that the static field does not hold an Activity or
                    // other short-lived context; contexts passed on later calls are ignored, and a
                    // null context on the first call throws NullPointerException.
                    appContext = context.getApplicationContext();
                    // instance is assigned after appContext, so a thread that sees a non-null
                    // instance through the volatile read also sees appContext set.
                    instance = new VpSpGetUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Passes defaultValue to SpUtil.getInt and returns its result; if that call throws, the key is
     * printed and -2 is returned whatever default was given. So getMtuValue can tell an unset
     * value (-1) from a failed read (-2), and a failed getCPUType yields -2, which isJieLiDevice
     * treats as not 1.
     */
    private int readIntPref(String keyFlag, int defaultValue) {
        try {
            defaultValue = SpUtil.getInt(appContext, keyFlag, defaultValue);
        } catch (Exception e) {
            System.out.println("sp int->" + keyFlag);
            e.printStackTrace();
            defaultValue = -2;
        }
        return defaultValue;
    }

    /**
     * Returns SpUtil.getString's result for the key; if that call throws, the key is printed and
     * the fixed text none-null replaces the caller's default, so a failed read returns neither the
     * empty default nor stored text.
     */
    private String readStringPref(String keyFlag, String defaultValue) {
        try {
            defaultValue = SpUtil.getString(appContext, keyFlag, defaultValue);
        } catch (Exception e) {
            System.out.println("sp string->" + keyFlag);
            e.printStackTrace();
            defaultValue = "none-null";
        }
        return defaultValue;
    }

    // checks the given bit of the fixed mask 15
    public boolean isFlagBitSet(int index) {
        // 15 is binary 1111, so indices 0 to 3 give true and 4 to 31 give false. For example,
        // index 2 gives 15 >> 2 = 3, and 3 & 1 = 1. Java uses only the low five bits of a shift
        // count, so index -1 shifts by 31 and gives false. The index fields 0, 1 and 2 all pass,
        // which leaves each gated getter to depend on its preference alone.
        int flagValue = 15;
        return (flagValue >> index & 0x01) != 0;
    }

    //RATE
    public boolean isDetectingHeart() {
        String IS_DETECTING_HEART = "is_detecting_rate";
        return readBooleanPref(IS_DETECTING_HEART, false);
    }

    //BP
    public boolean isDetectingBp() {
        String IS_DETECTING_BP = "is_detecting_bp";
        return readBooleanPref(IS_DETECTING_BP, false);
    }

    //FATIGUE
    public boolean isDetectingFtg() {
        String IS_DETECTING_FTG = "is_detecting_ftg";
        return readBooleanPref(IS_DETECTING_FTG, false);
    }

    //BREATH
    public boolean isDetectingBreath() {
        String IS_DETECTING_BREATH = "is_detecting_beath";
        return readBooleanPref(IS_DETECTING_BREATH, false);
    }

    //SPO2H
    public boolean isDetectingSpo2h() {
        String IS_DETECTING_SPO2H = "is_detecting_spo2h";
        return readBooleanPref(IS_DETECTING_SPO2H, false);
    }

    /**
     * Reads is_open_fivemiute_heart, a different key from the is_have_function_fivemiute_heart key
     * that isSupportFivemiuteHeart reads.
     */
    public boolean isHeartRateDetectOpen() {
        String IS_OPEN_FIVEMIUTE_HEART = "is_open_fivemiute_heart";
        return readBooleanPref(IS_OPEN_FIVEMIUTE_HEART, false);
    }

    /**
     * True only when getCPUType reads exactly 1; the default 0 and the failure value -2 both give
     * false.
     */
    public boolean isJieLiDevice() {
        int cpuType = getCPUType();
        return cpuType == 1;
    }

    //CPU TYPE
    public int getCPUType() {
        String CPU_TYPE = "cpu_type";
        return readIntPref(CPU_TYPE, 0);
    }

    /**
     * Reads the stored CPU string in every case, but converts it through ECpuType.getECpuType only
     * while isOadModel is true; otherwise the result stays UNKONW whatever the string holds.
     */
    @Deprecated
    public ECpuType getCpuType() {
        String INFO_DEVICE_CPU = "info_device_cpu";
        ECpuType eCpuType = ECpuType.UNKONW;
        String str = readStringPref(INFO_DEVICE_CPU, "");
        if (isOadModel()) {
            eCpuType = ECpuType.getECpuType(str);
        }
        return eCpuType;
    }

    /**
     * Follows the same pattern as getCpuType with its own key: the string is read first and mapped
     * by ECPUPlatform.getEPlatform only while isOadModel is true, and otherwise the read value is
     * discarded and UNKNOWN is returned.
     */
    public ECPUPlatform getCPUPlatform() {
        String INFO_DEVICE_CPU_PLATFORM = "info_device_cpu_platform";
        ECPUPlatform eCPUPlatform = ECPUPlatform.UNKNOWN;
        String str = readStringPref(INFO_DEVICE_CPU_PLATFORM, "");
        if (isOadModel()) {
            eCPUPlatform = ECPUPlatform.getEPlatform(str);
        }
        return eCPUPlatform;
    }

    /**
     * Defaults to 0 when unset; isParseSportModel reads it, and there the values 4 and 5 turn
     * sport-model parsing on.
     */
    public int getOriginProtocolVersion() {
        int protocolVersion = 0;
        String COUNT_ORIGIN_PROTOCOL_VERSION = "count_origin_protocol_version";
        protocolVersion = readIntPref(COUNT_ORIGIN_PROTOCOL_VERSION, 0);
        return protocolVersion;
    }

    public int getNickNameLength() {
        String COUNT_NICKNAME_POST_NUMBER = "count_nickname_post_number";
        return readIntPref(COUNT_NICKNAME_POST_NUMBER, 0);
    }

    //是否打开自动来电开关
    public boolean isOpenAutoIncall() {
        String SP_AUTO_INCALL = "is_open_autoincall";
        return readBooleanPref(SP_AUTO_INCALL, false);
    }

    //是否打开APP自动检测体温
    public boolean isOpenTemperatureDetectByApp() {
        String SP_DETECT_TEMPERATURE_BY_APP = "is_open_auto_temperature_detect";
        return readBooleanPref(SP_DETECT_TEMPERATURE_BY_APP, false);
    }

    //打开了血糖
    public boolean isOpenBloodGlucoseDetectSwitch() {
        String SP_OPEN_BLOOD_GLUCOSE_DETECT = "blood_glucose_detection";
        return readBooleanPref(SP_OPEN_BLOOD_GLUCOSE_DETECT, false);
    }

    //是否打开断联提醒Switch
    public boolean isOpenDisconnectRemind() {
        String SP_DISCONNECT_REMIND = "is_open_disconnect_remind";
        return readBooleanPref(SP_DISCONNECT_REMIND, false);
    }

    //大数据传输类型
    public int getBigTranType() {
        String SP_BIG_TRAN_TYPE = "count_bigdata_tran_type";
        return readIntPref(SP_BIG_TRAN_TYPE, 0);
    }

    /**
     * Asks PackageManager for this app's own package with no extra flags and returns its
     * versionName; if the package cannot be found, the trace is printed and the empty string is
     * returned.
     */
    public String getVersion() {
        String version = "";
        PackageManager packageManager = appContext.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * If SpUtil.getBoolean throws, the key is printed and false is returned; every caller also
     * passes false as the default, so a failed read looks the same as an unset key.
     */
    private boolean readBooleanPref(String keyFlag, boolean defaultValue) {
        try {
            defaultValue = SpUtil.getBoolean(appContext, keyFlag, defaultValue);
        } catch (Exception e) {
            System.out.println("sp boolean->" + keyFlag);
            e.printStackTrace();
            defaultValue = false;
        }
        return defaultValue;
    }

    //SDK INFO
    public String getSdkInfo() {
        String SDK_INFO = "info_updateuse_sdkinfo";
        return readStringPref(SDK_INFO, "");
    }

    //USE DATE INFO
    public String getUseDateInfo() {
        String USEDATEINFO = "info_use_dateinfo";
        String str = readStringPref(USEDATEINFO, "");
        return str;
    }

    //UPDATE DATE INFO
    public String getUpdateInfo(String key) {
        String UPDATEDATEINFO = "info_update_dateinfo_";
        String str = readStringPref(UPDATEDATEINFO + key, "");
        return str;
    }

    /**
     * Tests the mask bit at spo2hIndex (1) before reading the preference; that bit is set, so the
     * stored flag decides and an unset key gives false. isSupportSpoh2NightMonitor reads the same
     * key without this test.
     */
    public boolean isSupportSpo2h() {
        if (isFlagBitSet(spo2hIndex)) {
            String FUCTION_SPO2H = "is_have_function_spo2h";
            return readBooleanPref(FUCTION_SPO2H, false);
        } else {
            return false;
        }
    }

    /**
     * Uses the same gate as isSupportSpo2h, here with hrvIndex (2); bit 2 of the mask is also set.
     */
    public boolean isSupportHRV() {
        if (isFlagBitSet(hrvIndex)) {
            String FUCTION_HRV = "is_have_function_hrv";
            return readBooleanPref(FUCTION_HRV, false);
        } else {
            return false;
        }
    }

    /**
     * Gated on womenIndex, which holds 0; bit 0 of the mask is set, so the stored preference
     * decides.
     */
    public boolean isSupportWomenSetting() {
        if (isFlagBitSet(womenIndex)) {
            String FUCTION_WOMEN_SETTING = "is_have_function_women_setting";
            return readBooleanPref(FUCTION_WOMEN_SETTING, false);
        } else {
            return false;
        }
    }

    //SUPPORT AGPS
    public boolean isSupoortAGPS() {
        String FUCTION_WIFI = "is_have_function_agsp";
        return readBooleanPref(FUCTION_WIFI, false);
    }

    //FUCTION SKIN
    public boolean isSupportSkin() {
        String FUCTION_skin = "is_have_function_skin";
        return readBooleanPref(FUCTION_skin, false);
    }

    //FUCTION BLOOD SUGAR
    public boolean isSupportBloodGlucose() {
        String FUCTION_BLOOD_SUGAR = "fuction_blood_glucose";
        return readBooleanPref(FUCTION_BLOOD_SUGAR, false);
    }

    //FUCTION MET
    public boolean isSupportMet() {
        String FUCTION_MET = "fuction_met";
        return readBooleanPref(FUCTION_MET, false);
    }

    //FUCTION STRESS
    public boolean isSupportStress() {
        String FUCTION_STRESS = "fuction_stress";
        return readBooleanPref(FUCTION_STRESS, false);
    }

    //IS SUPPORT Checktempture By APP
    public boolean isSupportCheckTemptureByApp() {
        String IS_SUPPORT_TEMPTURE_BY_APP = "is_have_tempture_detect_by_app";
        return readBooleanPref(IS_SUPPORT_TEMPTURE_BY_APP, false);
    }

    //IS SUPPORT ReadTempture
    public boolean isSupportReadTempture() {
        String IS_SUPPORT_READ_TEMPTURE = "is_support_read_tempturedata";
        return readBooleanPref(IS_SUPPORT_READ_TEMPTURE, false);
    }

    //IS SUPPORT AutoIncall
    public boolean isSupportAutoIncall() {
        String IS_SUPPORT_AUTO_INCALL = "is_have_function_autoincall";
        return readBooleanPref(IS_SUPPORT_AUTO_INCALL, false);
    }

    //支持断联提醒
    public boolean isSupportDisconnectRemind() {
        String IS_SUPPORT_DISCONNECT_REMIND = "is_have_function_disconnect_remind";
        return readBooleanPref(IS_SUPPORT_DISCONNECT_REMIND, false);
    }

    //DRINK
    public boolean isSupportDrink() {
        String FUCTION_DRINK_REMIND = "is_have_function_drink";
        return readBooleanPref(FUCTION_DRINK_REMIND, false);
    }

    //支持血压
    public boolean isSupportBp() {
        String IS_SUPPORT_BP = "is_have_function_bp";
        return readBooleanPref(IS_SUPPORT_BP, false);
    }

    //支持心率
    public boolean isSupportRate() {
        String IS_SUPPORT_RATE = "is_have_function_rate";
        return readBooleanPref(IS_SUPPORT_RATE, false);
    }

    //BREATH
    public boolean isSupportBreath() {
        String IS_SUPPORT_BREATH = "is_have_function_breath";
        return readBooleanPref(IS_SUPPORT_BREATH, false);
    }

    //CHECK WEAR
    public boolean isSupportCheckWear() {
        String IS_SUPPORT_CHECK_WEAR = "is_have_function_check_wear";
        return readBooleanPref(IS_SUPPORT_CHECK_WEAR, false);
    }

    /**
     * True when the sport-model flag is set or the protocol version is 4 or 5. For example, flag
     * false with version 5 gives true, while flag false with version 3, or with the failure value
     * -2, gives false.
     */
    public boolean isParseSportModel() {
        //运动模式
        boolean isSupportNew = isSupportSportModel();
        int protocolVersion = getOriginProtocolVersion();
        boolean isOriginNew = (protocolVersion == 4) || (protocolVersion == 5);
        return (isSupportNew || isOriginNew);
    }

    //运动模式天数
    public int getSportModelDay() {
        // A failed read gives -2 rather than the fallback, so a negative day count can reach
        // callers.
        String COUNT_SPORT_DAY = "count_sport_model_day";
        return readIntPref(COUNT_SPORT_DAY, 3);//默认是3
    }

    public boolean isPasswordConfirmBack() {
        String IS_SUPPORT_PASSWORD_COFING_FINISH = "is_pwd_confirm_back";
        return readBooleanPref(IS_SUPPORT_PASSWORD_COFING_FINISH, false);
    }

    /**
     * Reads is_have_function_spo2h, the same key as isSupportSpo2h, but skips the mask test, so
     * the two return the same value while bit 1 of the mask stays set.
     */
    public boolean isSupportSpoh2NightMonitor() {
        String IS_SUPPORT_SPOH2_NIGHT_MONITOR = "is_have_function_spo2h";
        return readBooleanPref(IS_SUPPORT_SPOH2_NIGHT_MONITOR, false);
    }

    //SUPPORT Spoh2L_Remind
    public boolean isSupportSpoh2LowRemain() {
        String IS_SUPPORT_SPOH2_LOW_REMAIN = "is_have_function_spoh2_low_remain";
        return readBooleanPref(IS_SUPPORT_SPOH2_LOW_REMAIN, false);
    }

    //SUPPORT Weather
    public boolean isSupportWeather() {
        String IS_SUPPORT_WEATHER = "is_have_function_weather";
        return readBooleanPref(IS_SUPPORT_WEATHER, false);
    }

    //music style
    public int getMusicType() {
        String COUNT_WRITE_MUSIC_TYPE = "count_music_style_type";
        return readIntPref(COUNT_WRITE_MUSIC_TYPE, 0);
    }

    //weather style type
    public int getWeatherType() {
        String COUNT_WRITE_WEATHER_TYPE = "count_weather_style_type";
        return readIntPref(COUNT_WRITE_WEATHER_TYPE, 0);
    }

    //metric system
    public boolean isSupportMetricsystem() {
        String IS_FUNCION_METRIC_SYSTEM = "is_have_function_metricsystem";
        return readBooleanPref(IS_FUNCION_METRIC_SYSTEM, false);
    }

    //Nightturn_setting
    public boolean isSupportNightturnSetting() {
        String FUCTION_NIGHTTURN_SETTING = "is_have_function_nightturn_setting";
        return readBooleanPref(FUCTION_NIGHTTURN_SETTING, false);
    }

    //watch ui content length
    public int getAllLength() {
        // Uses the count_message_post_number key and falls back to 4 when unset; a failed read
        // gives -2.
        String INFO_MAX_UI_CUSTOM = "count_message_post_number";
        return readIntPref(INFO_MAX_UI_CUSTOM, 4);
    }

    public boolean isSupportAngioAdjuster() {
        String IS_SUPPORT_ANGIO_ADJUSTER = "is_have_function_angio_adjuster";
        return readBooleanPref(IS_SUPPORT_ANGIO_ADJUSTER, false);
    }

    //watchui coustom
    public int getWatchuiCoustom() {
        String COUNT_SUPPORT_WATCHUI_SERVER_COUSTOM = "count_watchui_coustom";
        return readIntPref(COUNT_SUPPORT_WATCHUI_SERVER_COUSTOM, 0);
    }

    //watchui server
    public int getWatchuiServer() {
        String COUNT_SUPPORT_WATCHUI_SERVER_NUMBER = "count_watchui_server";
        return readIntPref(COUNT_SUPPORT_WATCHUI_SERVER_NUMBER, 0);
    }

    //SUPPORT_SPORT_MODEL
    public boolean isSupportSportModel() {
        String IS_SUPPORT_SPORT_MODEL = "is_have_function_sport_model";
        return readBooleanPref(IS_SUPPORT_SPORT_MODEL, false);
    }

    //SUPPORT Mult Alarm
    public boolean isSupportMultiAlarm() {
        String IS_SUPPORT_MULTI_ALARM = "is_have_function_multi_alarm";
        return readBooleanPref(IS_SUPPORT_MULTI_ALARM, false);
    }

    //SUPPORT Sports Over Remain
    public boolean isSupportSportOverRemain() {
        String IS_SUPPORT_SPORT_OVER_REMAIN = "is_have_function_sport_over_remain";
        return readBooleanPref(IS_SUPPORT_SPORT_OVER_REMAIN, false);
    }

    //longseat remain
    public boolean isSupportLongseat() {
        String IS_SUPPORT_LONGSEAT = "is_have_function_longseat";
        return readBooleanPref(IS_SUPPORT_LONGSEAT, false);
    }

    //SUPPORT Heartwaring
    public boolean isSupportHeartwaring() {
        String IS_SUPPORT_HEARTWARING = "is_have_function_heartwaring";
        return readBooleanPref(IS_SUPPORT_HEARTWARING, false);
    }

    //单次测五分钟心率
    public boolean isSupportFivemiuteHeart() {
        String IS_HAVE_FIVEMIUTE_HEART = "is_have_function_fivemiute_heart";
        return readBooleanPref(IS_HAVE_FIVEMIUTE_HEART, false);
    }

    //单次测五分钟血压
    public boolean isSupportFivemiuteBp() {
        String IS_HAVE_FIVEMIUTE_BP = "is_have_function_fivemiute_bp";
        return readBooleanPref(IS_HAVE_FIVEMIUTE_BP, false);
    }

    //精准睡眠
    public boolean isSupportPreciseSleep() {
        String IS_HAVE_PRECISE_SLEEP = "is_have_function_precise_sleep";
        return readBooleanPref(IS_HAVE_PRECISE_SLEEP, false);
    }

    //低电量提醒
    public boolean isSupportLowPower() {
        String IS_HAVE_LOW_POWER = "is_have_function_low_power";
        return readBooleanPref(IS_HAVE_LOW_POWER, false);
    }

    //Support Hid ?
    public boolean isSupportHid() {
        String IS_HAVE_HID = "is_have_function_hid";
        return readBooleanPref(IS_HAVE_HID, false);
    }

    //Support BLUETOOTH ?
    public boolean isSupportBTFunction() {
        String IS_HAVE_BT_FUNCTION = "is_have_bt_function";
        return readBooleanPref(IS_HAVE_BT_FUNCTION, false);
    }

    //Support Text Alarm ?
    public boolean isSupportTextAlarm() {
        String IS_HAVE_TEXT_ALARM = "is_have_function_text_alarm";
        return readBooleanPref(IS_HAVE_TEXT_ALARM, false);
    }

    //Support Countdown ?
    public boolean isSupportCountdown() {
        String IS_HAVE_COUNTDOWN = "is_have_function_countdown";
        return readBooleanPref(IS_HAVE_COUNTDOWN, false);
    }

    //Support find phone ui?
    public boolean isSupportFindPhoneUi() {
        String IS_HAVE_FIND_PHONE_UI = "is_have_function_find_phone_ui";
        return readBooleanPref(IS_HAVE_FIND_PHONE_UI, false);
    }

    public boolean isSupportVoiceBpHeart() {
        String IS_VOICE_BP_HEART = "is_have_function_voice_bp_heart";
        return readBooleanPref(IS_VOICE_BP_HEART, false);
    }

    //IS_HAVE_FUNCTION_CAMERA
    public boolean isSupportCamera() {
        String IS_HAVE_CAMERA = "is_have_function_camera";
        return readBooleanPref(IS_HAVE_CAMERA, false);
    }

    //多运动模式
    public boolean isSupportMultSportModel() {
        String IS_HAVE_MULTSPORTMODEL = "is_have_function_multsportmodel";
        return readBooleanPref(IS_HAVE_MULTSPORTMODEL, false);
    }

    //DEVICE_NUMBER
    public String getDeviceNumber() {
        String INFO_DEVICE_NUMBER = "info_device_number";
        return readStringPref(INFO_DEVICE_NUMBER, "");
    }

    //新计算步数功能
    public boolean isSupportCalcStepNew() {
        String IS_HAVE_NEW_CALCSTEP = "is_have_function_calc_step_new";
        return readBooleanPref(IS_HAVE_NEW_CALCSTEP, false);
    }

    //screen style
    public boolean isSupportScreenStyle() {
        String IS_HAVE_SCREEN_STYLE = "is_have_function_screen_style";
        return readBooleanPref(IS_HAVE_SCREEN_STYLE, false);
    }

    //screen style
    public boolean isSupportScreenStyle_type() {
        String IS_HAVE_SCREEN_STYLE_TYPE = "is_have_function_screen_style";
        return readBooleanPref(IS_HAVE_SCREEN_STYLE_TYPE, false);
    }

    //SUPPORT SCREEN LIGHT TIME
    public boolean isSupportScreenlightTime() {
        String IS_HAVE_SCREEN_LIGHT_TIME_FUNCTION = "is_have_function_screen_time";
        return readBooleanPref(IS_HAVE_SCREEN_LIGHT_TIME_FUNCTION, false);
    }

    public boolean isSupportWechatSport() {
        String IS_HAVE_WECHAT_SPORT = "is_have_function_wechat_sport";
        return readBooleanPref(IS_HAVE_WECHAT_SPORT, false);
    }

    //screen light
    public boolean isSupportScreenlight() {
        String IS_HAVE_SCREEN_LIGHT_FUNCTION = "is_have_function_screenlight";
        return readBooleanPref(IS_HAVE_SCREEN_LIGHT_FUNCTION, false);
    }

    public boolean isSupportContactFunction() {
        String IS_HAVE_CONTACT_FUNCTION = "is_have_contact_function";
        return readBooleanPref(IS_HAVE_CONTACT_FUNCTION, false);
    }

    /**
     * The && short-circuits, so the contact type is read only when the contact-function flag is
     * true; the SOS case then needs contact type exactly 2, and the default 0 or the failure value
     * -2 gives false.
     */
    public boolean isSupportSOSContactFunction() {
        return isSupportContactFunction() && getContactType() == 2;
    }

    public int getContactType() {
        String CONTACT_TYPE = "contact_type";
        return readIntPref(CONTACT_TYPE, 0);
    }

    /**
     * Returns 0 when unset and -2 on a failed read.
     */
    public int getECGType() {
        String CONTACT_TYPE = "ecg_type";
        return readIntPref(CONTACT_TYPE, 0);
    }

    //spo2h type
    public int getSpo2hType() {
        String FUNCTION_SPO2H_TYPE = "function_spo2h_type";
        return readIntPref(FUNCTION_SPO2H_TYPE, 0);
    }

    /**
     * True only for spo2h types 6 and 7; for example, type 5, the default 0 and the failure value
     * -2 all give false.
     */
    public boolean supportSpo2hAllDay() {
        int type = getSpo2hType();
        if (type == 6 || type == 7) {
            return true;
        }
        return false;
    }

    //支持血氧残留
    public boolean isSupportSp02hRemain() {
        String SP02H_NOT_SUPPORT_REMAIN = "is_have_function_spo2h_not_support_remain";
        return readBooleanPref(SP02H_NOT_SUPPORT_REMAIN, false);
    }

    //是否支持心电
    public boolean isSupportECG() {
        String IS_HAVE_FUNCTION_ECG = "is_have_function_ecg";
        return readBooleanPref(IS_HAVE_FUNCTION_ECG, false);
    }

    //SBBR
    public boolean isSupportSBBR() {
        String IS_HAVE_FUNCTION_SBBR = "is_have_function_spo2h_breather_break";
        return readBooleanPref(IS_HAVE_FUNCTION_SBBR, false);
    }

    //血糖多参数校准
    public boolean isSupportBloodGlucoseMultipleAdjusting() {
        String IS_HAVE_FUNCTION_BG_MULTIPLE_ADJUSTING = "is_have_function_blood_glucose_multiple_adjusting";
        return readBooleanPref(IS_HAVE_FUNCTION_BG_MULTIPLE_ADJUSTING, false);
    }

    //单点血糖校准
    public boolean isSupportBloodGlucoseAdjusting() {
        String IS_HAVE_FUNCTION_BG_ADJUSTING = "is_have_function_blood_glucose_adjusting";
        return readBooleanPref(IS_HAVE_FUNCTION_BG_ADJUSTING, false);
    }

    //血糖测量
    public boolean isSupportBloodGlucoseDetect() {
        String IS_HAVE_BLOOD_GLUCOSE_DETECTION_FUNCTION = "is_have_function_blood_glucose";
        return readBooleanPref(IS_HAVE_BLOOD_GLUCOSE_DETECTION_FUNCTION, false);
    }

    //mtu value
    public int getMtuValue() {
        // The default of -1 for an unset value keeps it apart from -2, the failure value of
        // readIntPref.
        String SP_MUT_VALUE = "device_mtu_value";
        return readIntPref(SP_MUT_VALUE, -1);
    }

    //FATIGUE
    public boolean isSupportFtg() {
        String IS_HAVE_FUNCTION_FTG = "is_have_function_ftg";
        return readBooleanPref(IS_HAVE_FUNCTION_FTG, false);
    }

    /***********BODY COMPONENT**************************************/
    public boolean isSupportBodyComponent() {
        String HAVE_BODY_COMPONENT = "is_have_body_component";
        return readBooleanPref(HAVE_BODY_COMPONENT, false);
    }

    //血液成分
    public boolean isSupportBloodComponent() {
        String BLOOD_COMPONENT_DETECTION_FUNCTION = "is_have_blood_component";
        return readBooleanPref(BLOOD_COMPONENT_DETECTION_FUNCTION, false);
    }

    //血液成分测量
    public boolean isSupportBloodComponentDetect() {
        String IS_HAVE_BLOOD_COMPONENT_DETECTION_FUNCTION = "blood_component_detection";
        return readBooleanPref(IS_HAVE_BLOOD_COMPONENT_DETECTION_FUNCTION, false);
    }

    //身高
    public int getPersonHeight() {
        // Falls back to 175 when unset; a failed read gives -2 instead.
        String SP_PERSON_HEIGHT = "count_person_height";
        return readIntPref(SP_PERSON_HEIGHT, 175);
    }

    //Support find device by phone ?
    public boolean isSupportFindDeviceByPhone() {
        String IS_HAVE_FUNCTION_FIND_DEVICE_BY_PHONE = "is_have_function_find_device_by_phone";
        return readBooleanPref(IS_HAVE_FUNCTION_FIND_DEVICE_BY_PHONE, false);
    }

    //Support find device ?
    public boolean isSupportFindDevice() {
        String IS_HAVE_FUNCTION_FIND_DEVICE = "is_have_function_find_device";
        return readBooleanPref(IS_HAVE_FUNCTION_FIND_DEVICE, false);
    }

    /**
     * Gates getCpuType and getCPUPlatform: while this is false, both return their unknown enum
     * values.
     */
    public boolean isOadModel() {
        String IS_OAD_MODEL = "is_oad_model";
        return readBooleanPref(IS_OAD_MODEL, false);
    }

    //SUPPORT SECONDS WATCH
    public boolean isSupportSecondsWatch() {
        String IS_HAVE_FUNCTION_SECOND_WATCH = "is_have_function_seconds_watch";
        return readBooleanPref(IS_HAVE_FUNCTION_SECOND_WATCH, false);
    }

    /**
     * Maps 1 to CELSIUS and 2 to FAHRENHEIT; any other value, including the default 0 and the
     * failure value -2, leaves NONE. The two ifs cannot both match, because unit holds a single
     * value.
     */
    public ETemperatureUnit getTemperatureUnit() {
        ETemperatureUnit eTemperatureUnit = ETemperatureUnit.NONE;
        String key = "temperature_unit";
        int unit = readIntPref(key, 0);
        if (unit == 1) {
            eTemperatureUnit = ETemperatureUnit.CELSIUS;
        }
        if (unit == 2) {
            eTemperatureUnit = ETemperatureUnit.FAHRENHEIT;
        }
        return eTemperatureUnit;
    }

    public boolean isSupportSettingsTemperatureUnit() {
        String key = "is_support_setting_temperature_unit";
        return readBooleanPref(key, false);
    }

    /**
     * Writes one line per public field of SputilVari. Each field's name chooses how to read the
     * preference whose key is that field's value, and the lines are returned joined by newlines.
     * An IllegalAccessException from Field.get is passed on to the caller.
     */
    public String traversalShareperence() throws IllegalAccessException {
        StringBuffer buffer = new StringBuffer();
        new SputilVari();
        // getFields returns only public fields, including inherited ones, and Java promises no
        // particular order for them, so the order of lines in the dump is not fixed.
        for (Field field : SputilVari.class.getFields()) {
            String name = field.getName();
            // the fields are static, so the argument is ignored
            String key = String.valueOf(field.get(name));
            String line;
            // The order of tests matters. IS is checked first, so a name containing both IS and
            // COUNT or INFO (for example INFO_LIST) is read as a boolean. COUNT names are read as
            // ints with default -1, names with none of the three substrings give a placeholder
            // line, and the rest are read as strings with the text null as default.
            if (name.contains("IS")) {
                line = key + "-->" + readBooleanPref(key, false);
            } else if (name.contains("COUNT")) {
                line = key + "-->" + readIntPref(key, -1);
            } else if (!name.contains("INFO")) {
                // The placeholder uses the field's name rather than its value and reads no
                // preference.
                line = name.concat("--> invailt name");
            } else {
                line = key + "-->" + readStringPref(key, "null");
            }
            // INFO_UPDATEUSE_SDKINFO is still read above but left out of the output; every other
            // field appends its line and a newline.
            if (!name.equals("INFO_UPDATEUSE_SDKINFO")) {
                buffer.append(line);
                buffer.append("\n");
            }
        }
        return buffer.toString();
    }
}
