/*
 * App Startup initializer that does no work itself; listing RxBleInitializer as its dependency
 * makes that initializer run first.
 */
package com.dradanor.orunningplus.init

import android.content.Context
import androidx.startup.Initializer

class BleSdkInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return listOf(RxBleInitializer::class.java)
    }
}
