/*
 * Startup initializer with no dependencies that hooks app-wide callbacks onto the Application.
 * These are foreground tracking, the tracker built from ColorIndexedData, locale handling through
 * a component callback and activity callbacks, the AudioManager handed to DisplayParams, and a VM
 * StrictMode policy. The context it receives must be the Application, because it is cast to one.
 */
package com.dradanor.orunningplus.init

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.LocaleList
import android.os.Looper
import android.os.StrictMode
import androidx.startup.Initializer
import com.dradanor.orunningplus.utils.ActivityForegroundTracker
import kotlinx.coroutines.d0_2
import locale.LocaleActivityCallbacks
import app.locale.LocaleChangeListener
import media.DisplayParams
import startup.ColorIndexedData
import java.util.ArrayList

class OtherInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        //设置前台监听
        (context as Application).registerActivityLifecycleCallbacks(ActivityForegroundTracker.instance)

        DisplayParams.instance.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

        //前后台切换回调
        val foregroundTracker = ColorIndexedData()
        val handler = Handler(Looper.getMainLooper())
        foregroundTracker.delayedInit = DelayedInitTask(this, handler, androidx.camera.core.p_2(6))
        // The tracker's callbacks object is cast to ActivityLifecycleCallbacks and registered, so
        // it sees lifecycle events of every activity in the app.
        context.registerActivityLifecycleCallbacks(foregroundTracker.lifecycleCallbacks as Application.ActivityLifecycleCallbacks)

        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
        d0_2.e = context
        //应用城市语言设置
        context.registerComponentCallbacks(LocaleChangeListener())
        // Copies the locales of the current configuration into the process-wide default LocaleList
        // at startup.
        LocaleList.setDefault(context.resources.configuration.locales)
        context.registerActivityLifecycleCallbacks(LocaleActivityCallbacks())
        return true
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return ArrayList()
    }
}
