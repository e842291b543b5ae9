package locale

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList

/**
 * Puts every new activity on the default locale list (the app's language), which OtherInitializer
 * seeds at start and LocaleChangeListener keeps current.
 */
class LocaleActivityCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val resources = activity.resources
        val config = Configuration(resources.configuration)
        config.setLocales(LocaleList.getDefault())
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
