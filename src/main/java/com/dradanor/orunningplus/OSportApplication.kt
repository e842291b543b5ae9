package com.dradanor.orunningplus

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Paint
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.dao.DaoMaster
import app.dao.DaoSession
import app.db.DatabaseHolder
import app.db2.DaoManager
import app.db2.OSportOpenHelper
import app.serviceconn.ServiceConnectionImpl
import app.config.RemoteConfig as ServerConfig
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.function.googleFit.HealthConnectManager
import com.dradanor.orunningplus.manager.MyProcessLifecycleManager
import com.dradanor.orunningplus.manager.fcSDK
import com.dradanor.orunningplus.service.BleService
import com.dradanor.orunningplus.utils.AppUtils
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.polidea.rxandroidble3.RxBleClient
import uy.kohesive.injekt.Injekt
import uy.kohesive.injekt.api.addSingleton
import uy.kohesive.injekt.api.addSingletonFactory

/**
 * The Application: opens the databases, sets up Firebase remote config, the crash handler and the
 * process lifecycle observer, and binds [BleService].
 */
class OSportApplication : Application() {

    /**
     * Set by ServiceConnectionImpl (kind 2) once BleService is bound, cleared when it disconnects.
     */
    @JvmField
    var bleService: BleService? = null

    private val googleFit = lazy(GoogleFitFactory(this))

    fun getHealthConnectManager(): HealthConnectManager = googleFit.value as HealthConnectManager

    val healthConnectManager: HealthConnectManager
        @JvmName("healthConnectManager") get() = getHealthConnectManager()

    fun getGoogleFit(): HealthConnectManager = getHealthConnectManager()

    override fun onCreate() {
        super.onCreate()
        mInstance = this
        sContext = applicationContext
        // 本地处理完成后交给原有的异常处理器
        Thread.setDefaultUncaughtExceptionHandler(CrashHandlerWrapper(Thread.getDefaultUncaughtExceptionHandler()))
        FirebaseApp.initializeApp(this)
        DatabaseHolder.initRealm()
        // the startup provider runs before onCreate, when Realm is not open yet: the notification switches are seeded here
        com.dradanor.orunningplus.init.NotificationInitializer.initNotificationConfig()
        DaoManager.getInstance(this)
        initRemoteConfig()
        // the MelriTec manager (DeviceSyncManager) takes the application and the SDK's connector from Injekt
        Injekt.addSingleton<Application>(this)
        Injekt.addSingletonFactory { fcSDK.getConnector() }
        processLifecycleManager = MyProcessLifecycleManager().also {
            ProcessLifecycleOwner.get().lifecycle.addObserver(it)
        }
        bindService(Intent(this, BleService::class.java), ServiceConnectionImpl(this, 2), Context.BIND_AUTO_CREATE)
    }

    /**
     * 远程配置：设置缓存时间，然后拉取并激活
     */
    private fun initRemoteConfig() {
        val remoteConfig = getRemoteConfig()
        val builder = FirebaseRemoteConfigSettings.Builder()
        CacheExpirationSettings(REMOTE_CONFIG_CACHE_SECONDS).invoke(builder)
        remoteConfig.setConfigSettingsAsync(builder.build())
        remoteConfig.setDefaultsAsync(XmlResIds.remote_config_default)
        remoteConfig.fetchAndActivate()
    }

    /**
     * The companion is the ApplicationHolder that the callers pass around under the names helper,
     * holder, instance, appHolder, appContext and INSTANCE.
     */
    companion object : ApplicationHolder {
        private const val REMOTE_CONFIG_CACHE_SECONDS = 3600L

        @JvmField
        val helper: Companion = this

        @JvmField
        val holder: Companion = this

        @JvmField
        val INSTANCE: Companion = this

        @JvmField
        val instance: Companion = this

        @JvmField
        val appHolder: Companion = this

        @JvmField
        val appContext: Companion = this

        lateinit var mInstance: OSportApplication

        lateinit var sContext: Context

        fun getInstance(): OSportApplication = mInstance

        fun getApplication(): OSportApplication = mInstance

        fun getAppContainer(): OSportApplication = mInstance

        fun getGoogleFitModule(): OSportApplication = mInstance

        val app: OSportApplication
            get() = mInstance

        fun getContext(): Context = sContext

        val context: Context
            @JvmName("contextValue") get() = sContext

        fun getAppContext(): Context = sContext

        fun appContext(): Context = sContext

        val applicationContext: Context
            get() = sContext.applicationContext

        fun getResources(): Resources = sContext.resources

        fun getString(id: Int): String = sContext.resources.getString(id)

        fun getStringById(id: Int): String = getString(id)

        fun getColorFromRes(id: Int): Int = ContextCompat.getColor(sContext, id)

        fun getColor(id: Int): Int = getColorFromRes(id)

        fun addColorRes(id: Int, colors: MutableList<Int>) {
            colors.add(getColorFromRes(id))
        }

        fun setPaintColor(id: Int, paint: Paint) {
            paint.color = getColorFromRes(id)
        }

        fun getAppPackageName(appUtils: AppUtils): String = appUtils.getAppPackageName(sContext)

        /**
         * Firebase remote config, built on first use by InstanceFactory index 1.
         */
        @JvmField
        val remoteConfig: Lazy<Any?> = lazy(InstanceFactory.remoteConfigInstance)

        fun getRemoteConfig(): FirebaseRemoteConfig = remoteConfig.value as FirebaseRemoteConfig

        /** The remote config values by key (AppUtils.getConfigValue). */
        fun getServerConfig(): ServerConfig.Companion = ServerConfig

        private val analytics: Lazy<Any?> = lazy(InstanceFactory.analyticsInstance)

        val firebaseAnalytics: FirebaseAnalytics
            get() = analytics.value as FirebaseAnalytics

        /**
         * One set of request parameters for all servers; the other names are the callers' aliases.
         */
        @JvmField
        val defaultServerParameters = CommonServerParameter()

        fun getDefaultServerParameters(): CommonServerParameter = defaultServerParameters

        val commonServerParameter: CommonServerParameter
            get() = defaultServerParameters
        val serverParameter: CommonServerParameter
            get() = defaultServerParameters
        val serverParameters: CommonServerParameter
            get() = defaultServerParameters
        val multipleItems: CommonServerParameter
            get() = defaultServerParameters
        val deviceConfig: CommonServerParameter
            get() = defaultServerParameters

        fun androidId(): String = defaultServerParameters.androidId()

        fun getAndroidId(): String = androidId()

        val androidId: String
            @JvmName("androidIdValue") get() = androidId()

        /**
         * Created by RxBleInitializer at start.
         */
        lateinit var rxBleClient: RxBleClient

        @JvmField
        var processLifecycleManager: MyProcessLifecycleManager? = null

        var isServiceBound = false
        var isReconnecting = false
        var isDebug = false

        var lastLocation: Location? = null

        private var daoSession: DaoSession? = null

        /**
         * greenDAO session on osport.db, opened once.
         */
        @JvmStatic
        @Synchronized
        fun getDaoSession(context: Context): DaoSession {
            return daoSession ?: DaoMaster(OSportOpenHelper(context).writableDb).newSession().also {
                daoSession = it
            }
        }
    }
}
