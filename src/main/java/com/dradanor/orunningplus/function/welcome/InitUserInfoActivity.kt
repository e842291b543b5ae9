/*
 * Sets up the first-run profile wizard. initView settles on a device identifier, records the phone
 * model and OS version string in OSportApplication.multipleItems, and loads fifteen onboarding
 * fragments into a ViewPager through InitUserInfoAdapter. It then starts a background migration on
 * GlobalScope. The companion's syncData reads the local tables one at a time, always in the same
 * fixed order, and passes each non-empty result to the matching DateUtils sync routine.
 * onPageScrolled keeps currentPage current with the pager's scroll position.
 */
package com.dradanor.orunningplus.function.welcome

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.utils.SystemUtils
import com.dradanor.orunningplus.R
import com.dradanor.orunningplus.base.BaseActivity
import com.dradanor.orunningplus.databinding.ActivityInitUserInfoBinding
import com.dradanor.orunningplus.function.welcome.connect.ConnectDeviceFragment
import com.dradanor.orunningplus.function.welcome.connect.ConnectSuccessFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsCaloricesFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsDistanceFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsSleepFragment
import com.dradanor.orunningplus.function.welcome.goal.GoalsStepFragment
import com.dradanor.orunningplus.utils.SharedPrefUtils
import app.dao.BleSleepDao
import app.dao.CloudStepDao
import app.dao.MelriTecSleepDao
import app.dao.SleepDao
import app.dao.SleepDao2
import app.dao.SleepZhecgDao
import app.dao.StepsCountDao
import app.dao.StepsDao
import app.dao.StepsDao2
import app.dao.ZhecgStepsDao
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import utils.DateUtils
import logging.Logger2
import com.google.firebase.installations.FirebaseInstallations
import app.db2.DaoManager

/**
 * The activity registers itself as the pager's page-change listener, so scroll callbacks arrive
 * here. Only onPageScrolled does any work.
 */
class InitUserInfoActivity : BaseActivity<ActivityInitUserInfoBinding>(), ViewPager.OnPageChangeListener {
    /**
     * The order in which fragments are added is the page order, so index 0 is the first page the
     * user sees.
     */
    private val fragments = ArrayList<Fragment>()

    override fun initData() {
    }

    override fun initInfo() {
    }

    override fun initView() {
        // 向SharedPreferences数据库插入Android唯一ID值
        var androidID = SharedPrefUtils.getString("android_id", "")
        // A stored value wins. Settings.Secure is queried only when preferences hold an empty
        // string, and any exception there is printed and ignored, leaving androidID empty.
        if (androidID.isEmpty()) {
            try {
                androidID = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // This is the last fallback. A 36-character random UUID loses its four dashes, leaving a
        // 32-character id. Only this generated value is written back to preferences; an id taken
        // from Settings.Secure is not.
        if (androidID.isEmpty()) {
            val uuid = UUID.randomUUID().toString()
            androidID = uuid.replace("-", "")
            SharedPrefUtils.putValue(androidID, "android_id")
            Logger2.i("随机UUID：$androidID")
        }
        // 设置设备型号和系统版本信息
        val phoneModel = Build.MODEL
        // This is a var because on HarmonyOS it is replaced by SystemUtils.getHarmonyVersion()
        // before it is stored.
        var osVersion = Build.VERSION.RELEASE
        FirebaseInstallations.getInstance().id.addOnCompleteListener(androidx.camera.core.MultiTaskDispatcher(7))
        // 判断是否是HarmonyOS系统
        val isHarmonyOs: Boolean = SystemUtils.isHarmonyOs()
        androidx.health.connect.client.records.b.x("isHarmonyOs =》", isHarmonyOs)
        if (isHarmonyOs) {
            osVersion = SystemUtils.getHarmonyVersion()
            Logger2.i("HarmonyOs Version：$osVersion")
        }
        OSportApplication.multipleItems.androidId = androidID
        OSportApplication.multipleItems.phoneModel = phoneModel
        // The prefix is joined with no space, so a release of "13" is stored as "Android13".
        if (isHarmonyOs) {
            OSportApplication.multipleItems.phoneOsVersion = "HarmonyOS" + osVersion
        } else {
            OSportApplication.multipleItems.phoneOsVersion = "Android" + osVersion
        }
        // These fifteen pages run from index 0 to 14: profile fields first, then goals, then
        // device connection.
        fragments.add(UserNameFragment())
        fragments.add(UserPhotoFragment())
        fragments.add(GenderFragment())
        fragments.add(BirthdayFragment())
        fragments.add(WeightFragment())
        fragments.add(HeightFragment())
        fragments.add(WalkStrideFragment())
        fragments.add(RunStrideFragment())
        fragments.add(GoalsFragment())
        fragments.add(GoalsStepFragment())
        fragments.add(GoalsDistanceFragment())
        fragments.add(GoalsCaloricesFragment())
        fragments.add(GoalsSleepFragment())
        fragments.add(ConnectDeviceFragment())
        fragments.add(ConnectSuccessFragment())
        // A limit of 16 is more than the 14 neighbours any page can have, so every page stays
        // attached once created. Fragment state therefore survives moving back and forth through
        // the wizard.
        mBind.viewPager.setOffscreenPageLimit(16)
        mBind.viewPager.setCurrentItem(DEFAULT_INDEX)
        mBind.viewPager.setOnPageChangeListener(this)
        mBind.viewPager.setAdapter(InitUserInfoAdapter(getSupportFragmentManager(), fragments))

        //后台同步数据
        GlobalScope.launch { DataMigrationCoroutine(this@InitUserInfoActivity).migrate() }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_init_user_info
    }

    /**
     * During a drag, position is the leftmost visible page. Dragging from page 3 toward 4 keeps
     * currentPage at 3 until the scroll settles on 4.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        currentPage = position
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * This is updated only by onPageScrolled and starts at 0, matching DEFAULT_INDEX.
     */
    var currentPage = 0
    
    override fun onClick(v: View) {
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * Runs synchronously on the caller's thread and loads each table fully into memory with
         * list(). It covers steps, heart rates, sports, sleeps, temperature, blood oxygen and
         * blood pressure, in that order. A null or empty result skips that call only, and the
         * remaining tables still run.
         */
        fun syncData(activity: InitUserInfoActivity) {
            val context: Context = ApplicationHolder.getContext()
            val daoManager: DaoManager = DaoManager.getInstance(context)
            Logger2.i("数据同步开始 start")

            // This query has no filter, so every BLE step row is passed on. The cloud, Zhecg and
            // 2503 step queries below keep only rows whose History is false.
            val bleStep = daoManager.bleStepsDao.queryBuilder().build().list()
            if (bleStep != null && !bleStep.isEmpty()) {
                DateUtils.syncBleSteps(bleStep)
            }

            val fitcStep = daoManager.cloudStepDao.queryBuilder().where(CloudStepDao.Properties.History.eq(false)).build().list()
            if (fitcStep != null && !fitcStep.isEmpty()) {
                DateUtils.syncMelriTecSteps(fitcStep)
            }

            val zhStep = daoManager.zhecgStepsDao.queryBuilder().where(ZhecgStepsDao.Properties.History.eq(false)).build().list()
            if (zhStep != null && !zhStep.isEmpty()) {
                DateUtils.syncZhecgSteps(zhStep)
            }

            // The 2502 step tables filter on Subsection = false instead of History.
            val step2502C = daoManager.stepsCountDao.queryBuilder().where(StepsCountDao.Properties.Subsection.eq(false)).build().list()
            if (step2502C != null && !step2502C.isEmpty()) {
                DateUtils.syncSteps2502C(step2502C)
            }

            val step2502 = daoManager.stepsDao2.queryBuilder().where(StepsDao2.Properties.Subsection.eq(false)).build().list()
            if (step2502 != null && !step2502.isEmpty()) {
                DateUtils.syncSteps2502(step2502)
            }

            val step2503 = daoManager.stepsDao.queryBuilder().where(StepsDao.Properties.History.eq(false)).build().list()
            if (step2503 != null && !step2503.isEmpty()) {
                DateUtils.syncSteps2503(step2503)
            }

            val bleHR = daoManager.bleHeartRateDao.queryBuilder().build().list()
            if (bleHR != null && !bleHR.isEmpty()) {
                DateUtils.syncBleHeartRates(bleHR)
            }

            val fitcHR = daoManager.heartRateDao5.queryBuilder().build().list()
            if (fitcHR != null && !fitcHR.isEmpty()) {
                DateUtils.syncMelriTecHeartRates(fitcHR)
            }

            val zhHR = daoManager.heartRateDao.queryBuilder().build().list()
            if (zhHR != null && !zhHR.isEmpty()) {
                DateUtils.syncZhHeartRates(zhHR)
            }

            // The same zhHR list feeds a second pass for detail records after the summary sync
            // above. The same pattern applies to HR2502 below.
            if (zhHR != null && !zhHR.isEmpty()) {
                DateUtils.syncZhHeartRateDetails(zhHR)
            }

            val HR2503 = daoManager.heartRateDao3.queryBuilder().build().list()
            if (HR2503 != null && !HR2503.isEmpty()) {
                DateUtils.syncHeartRates2503(HR2503)
            }

            val HR2502 = daoManager.heartrateCDao.queryBuilder().build().list()
            if (HR2502 != null && !HR2502.isEmpty()) {
                DateUtils.syncHeartRates2502(HR2502)
            }

            // Detail sync for 2502 heart rates reuses the rows fetched for the summary pass rather
            // than querying again.
            if (HR2502 != null && !HR2502.isEmpty()) {
                DateUtils.syncHeartRateDetails2502(HR2502)
            }

            val bleSport = daoManager.bleSportDao.queryBuilder().build().list()
            if (bleSport != null && !bleSport.isEmpty()) {
                DateUtils.syncBleSports(bleSport)
            }

            val bleGpsSport = daoManager.gpsSportDao.queryBuilder().build().list()
            if (bleGpsSport != null && !bleGpsSport.isEmpty()) {
                DateUtils.syncBleGpsSports(bleGpsSport)
            }

            val fitcSport = daoManager.melriTecSportDao.queryBuilder().build().list()
            if (fitcSport != null && !fitcSport.isEmpty()) {
                DateUtils.syncMelriTecSports(fitcSport)
            }

            val sport2503 = daoManager.sportDao2.queryBuilder().build().list()
            if (sport2503 != null && !sport2503.isEmpty()) {
                DateUtils.syncSports2503(sport2503)
            }

            val sport = daoManager.sportDao3.queryBuilder().build().list()
            if (sport != null && !sport.isEmpty()) {
                DateUtils.syncSports(sport)
            }

            // Only rows with Subsection = false are taken. This list is kept for the detail pass
            // that follows the MelriTec sleep sync.
            val bleSleeps = daoManager.bleSleepDao.queryBuilder().where(BleSleepDao.Properties.Subsection.eq(false)).build().list()
            if (bleSleeps != null && !bleSleeps.isEmpty()) {
                DateUtils.syncBleSleeps(bleSleeps)
            }

            val fitcSleep = daoManager.melriTecSleepDao.queryBuilder().where(MelriTecSleepDao.Properties.Subsection.eq(false)).build().list()
            if (fitcSleep != null && !fitcSleep.isEmpty()) {
                DateUtils.syncMelriTecSleeps(fitcSleep)
            }

            // BLE sleep details are synced after the MelriTec sleeps, using the same filtered rows
            // as the BLE summary sync.
            if (bleSleeps != null && !bleSleeps.isEmpty()) {
                DateUtils.syncBleSleepDetails(bleSleeps)
            }

            val zhecgSleep = daoManager.sleepZhecgDao.queryBuilder().where(SleepZhecgDao.Properties.Subsection.eq(false)).build().list()
            if (zhecgSleep != null && !zhecgSleep.isEmpty()) {
                DateUtils.syncZhecgSleeps(zhecgSleep)
            }

            val sleep2503 = daoManager.sleepDao.queryBuilder().where(SleepDao.Properties.Subsection.eq(false)).build().list()
            if (sleep2503 != null && !sleep2503.isEmpty()) {
                DateUtils.syncSleeps2503(sleep2503)
            }

            val sleep = daoManager.sleepDao2.queryBuilder().where(SleepDao2.Properties.Subsection.eq(false)).build().list()
            if (sleep != null && !sleep.isEmpty()) {
                DateUtils.syncSleeps(sleep)
            }

            // Temperature, blood oxygen and blood pressure tables are read without a filter, so
            // every stored row is handed over.
            val bleTempS = daoManager.bleTempDao.queryBuilder().build().list()
            if (bleTempS != null && !bleTempS.isEmpty()) {
                DateUtils.syncBleTemperatures(bleTempS)
            }

            val bleBOS = daoManager.melritecBoDao.queryBuilder().build().list()
            if (bleBOS != null && !bleBOS.isEmpty()) {
                DateUtils.syncBleBloodOxygens(bleBOS)
            }

            val bleBPS = daoManager.bpRecordDao.queryBuilder().build().list()
            if (bleBPS != null && !bleBPS.isEmpty()) {
                DateUtils.syncBleBloodPressures(bleBPS)
            }

            // This log line runs only if no sync call above throws.
            Logger2.i("数据同步完成 end")
        }



    }
}
