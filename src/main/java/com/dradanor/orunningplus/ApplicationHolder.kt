package com.dradanor.orunningplus

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * The type of OSportApplication's companion (passed around as OSportApplication.helper / .holder /
 * .Companion); its own companion gives static access to what the application holds.
 */
interface ApplicationHolder {
    companion object {
        val instance: OSportApplication
            get() = OSportApplication.getInstance()

        val mApplication: OSportApplication
            get() = OSportApplication.getInstance()

        /**
         * Throws ClassCastException if the stored value is not a FirebaseRemoteConfig.
         */
        @JvmStatic
        fun getRemoteConfig(): FirebaseRemoteConfig = OSportApplication.remoteConfig.value as FirebaseRemoteConfig

        val remoteConfig: FirebaseRemoteConfig
            @JvmName("remoteConfigValue") get() = getRemoteConfig()

        @JvmStatic
        fun getContext(): Context = OSportApplication.sContext

        val context: Context
            @JvmName("contextValue") get() = getContext()

        @JvmStatic
        fun getAppContext(): Context = getContext()
    }
}
