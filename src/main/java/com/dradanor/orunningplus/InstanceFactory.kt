/*
 * Maps an integer index to one object behind a no-argument function, so each companion field is a
 * ready-made supplier for a single index. Some branches return Firebase or application singletons,
 * and others build a new fitness client, fragment or helper on every call. A few branches only log
 * through reportFailure and so yield Unit. Index 2 yields null, and any index without a branch
 * yields a UserManager.
 */
package com.dradanor.orunningplus

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.dradanor.orunningplus.function.googleDrive.GoogleDriveSync
import com.dradanor.orunningplus.function.googleFit.GoogleFitHistory
import com.dradanor.orunningplus.function.main.clockface.ClockFaceFragmentIC
import com.dradanor.orunningplus.function.main.clockface.DialContainerFragment
import com.dradanor.orunningplus.function.main.health.HealthFragment
import com.dradanor.orunningplus.function.main.icTodaySpecific.IcTodaySpecificFragment
import com.dradanor.orunningplus.function.main.remind.RemindFragment
import com.dradanor.orunningplus.function.main.settings.SettingsFragment
import com.dradanor.orunningplus.function.main.sport.SportFragment
import com.dradanor.orunningplus.function.main.startSport.StartSportContainerFragment
import com.dradanor.orunningplus.function.main.today.TodayFragment
import com.dradanor.orunningplus.function.main.todayCircle.TodayCircleFragment
import com.dradanor.orunningplus.function.main.ralmeMex.RalmeMexFragment
import com.dradanor.orunningplus.function.main.todaySpecific.TodaySpecificFragment
import com.dradanor.orunningplus.manager.JieliBluetoothHelper
import com.dradanor.orunningplus.manager.UserManager
import fitness.FitActivityClient
import fitness.FitSessionClient
import logging.Logger2
import app.constants.ActivityStack

/**
 * The index is fixed at construction and picks one branch of invoke; the result type is Any?, so
 * callers cast it themselves.
 */
class InstanceFactory(val index: Int) : () -> Any? {
    override fun invoke(): Any? =
        when (index) {
            // Analytics is obtained with the context held by ApplicationHolder, not with a context
            // from the caller.
            0 -> FirebaseAnalytics.getInstance(ApplicationHolder.getContext())
            1 -> Firebase.remoteConfig
            // This is the only branch that yields null; nullInstance supplies it.
            2 -> null
            3 -> FitActivityClient()
            4 -> FitSessionClient()
            5 -> ActivityStack()
            // Branches 6, 13, 14, 19, 20, 26 and 27 call reportFailure, so the when evaluates to
            // Unit and callers get no usable object back.
            6 -> {
                reportFailure()
            }
            7 -> GoogleDriveSync()
            8 -> GoogleFitHistory()
            // Returns the running application object rather than a new one.
            9 -> ApplicationHolder.instance
            // Indices 10 to 25, apart from the logging ones, build a new fragment on every invoke,
            // so fragments are never shared between calls.
            10 -> DialContainerFragment()
            11 -> HealthFragment()
            12 -> IcTodaySpecificFragment()
            13 -> {
                reportFailure()
            }
            14 -> {
                reportFailure()
            }
            15 -> RemindFragment()
            16 -> SettingsFragment()
            17 -> SportFragment()
            18 -> StartSportContainerFragment()
            19 -> {
                reportFailure()
            }
            20 -> {
                reportFailure()
            }
            21 -> TodayCircleFragment()
            22 -> TodayFragment()
            23 -> RalmeMexFragment()
            24 -> TodaySpecificFragment()
            25 -> {
                ClockFaceFragmentIC()
            }
            26 -> {
                reportFailure()
            }
            27 -> {
                reportFailure()
            }
            // Index 28 builds a new JieliBluetoothHelper. Every other value, including 29,
            // negatives and anything larger, falls through to a new UserManager.
            28 -> JieliBluetoothHelper()
            else -> UserManager()
        }

    companion object {
        val analyticsInstance = InstanceFactory(0)
        val remoteConfigInstance = InstanceFactory(1)
        @JvmField val nullInstance = InstanceFactory(2)

        val googleFitActivityInstance = InstanceFactory(3)
        val googleFitSessionInstance = InstanceFactory(4)

        @JvmField val appUpdateInstance = InstanceFactory(5)

        val dialogInstance = InstanceFactory(6)
        val uploadInstance = InstanceFactory(7)
        @JvmField val settingsInstance = InstanceFactory(8)

        val applicationInstance = InstanceFactory(9)
        val dialContainerInstance = InstanceFactory(10)
        val healthInstance = InstanceFactory(11)
        val icTodaySpecificInstance = InstanceFactory(12)
        /**
         * This field supplies no object, and neither do dialogInstance, weatherDetailInstance,
         * weatherHistoryInstance, weatherTodayInstance, weatherCityInstance and
         * weatherFallbackInstance; invoking any of them only runs reportFailure.
         */
        val weatherInstance = InstanceFactory(13)
        val weatherDetailInstance = InstanceFactory(14)
        val remindInstance = InstanceFactory(15)
        val settingsFragmentInstance = InstanceFactory(16)
        val sportInstance = InstanceFactory(17)
        val startSportInstance = InstanceFactory(18)
        val weatherHistoryInstance = InstanceFactory(19)
        val weatherTodayInstance = InstanceFactory(20)
        val todayCircleInstance = InstanceFactory(21)
        val todayInstance = InstanceFactory(22)
        val ralmeMexInstance = InstanceFactory(23)
        val todaySpecificInstance = InstanceFactory(24)
        val clockFaceInstance = InstanceFactory(25)

        // 查询城市
        val weatherCityInstance = InstanceFactory(26)
        val weatherFallbackInstance = InstanceFactory(27)
        @JvmField val bluetoothHelperInstance = InstanceFactory(28)
        /**
         * Index 29 has no branch of its own; it reaches the else case.
         */
        val userManagerInstance = InstanceFactory(29)
    }

    /**
     * Picks a log line by index and returns nothing. Indices 6, 13 and 14 are silent, 19 logs at
     * info level, 20 and 26 log at warn level, and any other index, which is 27 when called from
     * invoke, logs the generic info message.
     */
    fun reportFailure() {
        when (index) {
            6, 13, 14 -> {}

            // 未来天气
            19 -> {
                Logger2.info("未来天气请求失败")
            }

            // 当天天气
            20 -> {
                Logger2.warn("当天天气请求失败")
            }
            // 查询城市
            26 -> {
                Logger2.warn("按城市名请求天气失败！！")
            }
            else -> {
                Logger2.info("请求未来天气失败！！")
            }
        }
    }
}
