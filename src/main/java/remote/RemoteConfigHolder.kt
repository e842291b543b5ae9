package remote

import app.config.RemoteConfig

/**
 * The remote configuration as the dial screens reach it: the address of the app server the dial
 * lists are asked from (remote config otav2_url, RemoteConfig.getBaseUrl()).
 */
object RemoteConfigHolder {
    @JvmStatic
    val remoteConfig: RemoteConfigHolder
        get() = this

    fun getServerUrl(): String = RemoteConfig.getBaseUrl()
}
