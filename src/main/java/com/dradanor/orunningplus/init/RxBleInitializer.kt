/*
 * Startup initializer with no dependencies that creates the shared RxBleClient on
 * OSportApplication and sets the global log options of RxAndroidBle. BleSdkInitializer depends on
 * it, so the client exists before that initializer runs.
 */
package com.dradanor.orunningplus.init

import android.content.Context
import androidx.startup.Initializer
import com.dradanor.orunningplus.OSportApplication
import com.polidea.rxandroidble3.LogConstants
import com.polidea.rxandroidble3.LogOptions
import com.polidea.rxandroidble3.RxBleClient
import java.util.ArrayList

class RxBleInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {

        //初始化蓝牙
        OSportApplication.rxBleClient = RxBleClient.create(context)
        // These options are global to the library; they log at INFO level and include attribute
        // values.
        RxBleClient.updateLogOptions(
            LogOptions.Builder().setLogLevel(LogConstants.INFO).setMacAddressLogSetting(2)
                .setUuidsLogSetting(2).setShouldLogAttributeValues(true)
                .build()
        )
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
