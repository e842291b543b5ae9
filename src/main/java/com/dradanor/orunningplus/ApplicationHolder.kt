package com.dradanor.orunningplus

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object ApplicationHolder {
    /**
     * Property access goes through the delegate supplied by OSportApplication.instance.
     */
    val instance: OSportApplication by OSportApplication.instance

    /**
     * Throws ClassCastException if the stored value is not a FirebaseRemoteConfig.
     */
    fun getRemoteConfig(): FirebaseRemoteConfig = OSportApplication.remoteConfig.value as FirebaseRemoteConfig

    fun getContext(): Context = OSportApplication.sContext
}
