/*
 * Reads named string values from the app's remote config, obtained through
 * ApplicationHolder.getRemoteConfig(), and turns each into a typed setting: a URL, a key string,
 * an hour count or an on/off flag. Every getter goes through getConfigValue, so the value is read
 * again on each call and nothing is cached in this class. Each getter applies its own default when
 * the value is empty. The numeric and most flag getters parse with toInt, so those stored values
 * must be integers. Many later functions are plain aliases of an earlier getter, and a few helpers
 * hand out the music helper, the watch protocol manager or volume state, or send media keys.
 */
package app.config

import android.media.AudioManager
import android.view.KeyEvent
import com.google.gson.JsonParser
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.utils.AppUtils
import com.dradanor.orunningplus.utils.MusicControlHelper
import io.realm.kotlin.types.RealmSet
import logging.Logger2

/**
 * Instances hold no state. Both secondary constructors ignore their arguments and only run the
 * empty primary constructor, so every instance behaves the same.
 */
class RemoteConfig() {

    constructor(set: RealmSet<*>, i: Int) : this()

    constructor(integer: Int?, integer1: Int?, integer2: Int?, integer3: Int?) : this()

    companion object {

        // Starts null and nothing in this class assigns it. The eagerly built instanceB through
        // instanceO below are separate objects with no state of their own.
        @JvmField
        var instance: RemoteConfig? = null

        @JvmField
        val instanceB = RemoteConfig()

        @JvmField
        val instanceC = RemoteConfig()

        @JvmField
        val instanceD = RemoteConfig()

        @JvmField
        val instanceE = RemoteConfig()

        @JvmField
        val instanceF = RemoteConfig()

        @JvmField
        val instanceG = RemoteConfig()

        @JvmField
        val instanceH = RemoteConfig()

        @JvmField
        val instanceI = RemoteConfig()

        @JvmField
        val instanceJ = RemoteConfig()

        @JvmField
        val instanceK = RemoteConfig()

        @JvmField
        val instanceL = RemoteConfig()

        @JvmField
        val instanceM = RemoteConfig()

        @JvmField
        val instanceO = RemoteConfig()

        // Every getter in this class funnels through here, so the key is looked up anew on each
        // call; what an unknown key yields is decided by the remote config's getString.
        @JvmStatic
        fun getConfigValue(key: String): String {
            return ApplicationHolder.getRemoteConfig().getString(key)
        }

        @JvmStatic
        fun getString(key: String): String = getConfigValue(key)

        @JvmStatic
        fun getAppStabilityUrl(): String {
            val url = getConfigValue("appstability_url")
            return if (url.isNotEmpty()) {
                var appStabilityUrl = "$url${if (url.contains("?")) "&" else "?"}apppkg=${AppUtils.getAppPackageName(ApplicationHolder.getContext())}"
                // Only values that AppUtils.isSyncServerUrl accepts are passed through
                // AppUtils.appendCommonParams. Other values are returned as built.
                if (AppUtils.isSyncServerUrl(appStabilityUrl)) {
                    appStabilityUrl = AppUtils.appendCommonParams(appStabilityUrl, false)
                }
                appStabilityUrl
            } else {
                ""
            }
        }

        @JvmStatic
        fun getAppBeian(): String {
            val appBeian = getConfigValue("app_beian")
            return if (appBeian.isEmpty()) "" else appBeian
        }

        @JvmStatic
        fun getFbrcDoc(): String {
            val fbrcDoc = getConfigValue("fbrc_doc")
            // An empty value falls back to the fixed string "000000". getClientId, getFbHead and
            // getFbAppId return this same value, default included.
            return if (fbrcDoc.isEmpty()) "000000" else fbrcDoc
        }

        @JvmStatic
        fun getFbrcCloud(): String {
            val fbrcCloud = getConfigValue("fbrc_cloud")
            // Same fallback as getFbrcDoc. getClientKey, getFbTail and getFbSecret return this
            // value.
            return if (fbrcCloud.isEmpty()) "000000" else fbrcCloud
        }

        /**
         * 严格匹配
         */
        @JvmStatic
        fun isDeviceInList(deviceNumber: String): Boolean {

            // Removes all whitespace before parsing, including whitespace inside the quoted
            // entries. For example, [ "A 1", "B2" ] becomes ["A1","B2"], so a stored "A 1" can
            // only match a deviceNumber of "A1".
            val deviceListStr = ApplicationHolder.getRemoteConfig().getString("device_heartrate_no").replace(Regex("\\s"), "")

            Logger2.log("deviceListStr = $deviceListStr", "FBRCUtils")

            // Starts true and only turns false when a list entry matches. True therefore means the
            // device was not found, or the list was empty or could not be read as an array.
            var result: Boolean = true

            if (deviceListStr.isNotEmpty()) {
                val parser = JsonParser()

                try {
                    // A value that parses but is not a JSON array makes asJsonArray throw
                    // IllegalStateException. The catch below logs it and leaves the result true.
                    val jsonArray = parser.parse(deviceListStr).asJsonArray

                    jsonArray.forEach {
                        // Exact, case-sensitive comparison, and every entry is checked even after
                        // a match. With ["A1","B2"], "B2" gives false and "C3" gives true.
                        if (it.asString == deviceNumber) {
                            result = false
                        }
                    }
                } catch (e: IllegalStateException) {
                    Logger2.log("异常捕获", "FBRCUtils")
                }

            } else {
                Logger2.log("deviceListStr is null", "FBRCUtils")
            }

            return result

        }

        @JvmStatic
        fun getFaqUrl(): String {

            val faqUrl = getConfigValue("faq_url")
            return if (faqUrl.isEmpty()) "" else faqUrl

        }

        @JvmStatic
        fun getFaqHealthconnectUrl(): String {
            // Unlike getAppStabilityUrl, no apppkg parameter is added here. The value goes through
            // appendCommonParams only when isSyncServerUrl accepts it.
            var faqHealthconnectUrl = getConfigValue("faq_healthconnect_url")
            if (faqHealthconnectUrl.isNotEmpty()) {
                if (AppUtils.isSyncServerUrl(faqHealthconnectUrl)) {
                    faqHealthconnectUrl = AppUtils.appendCommonParams(faqHealthconnectUrl, false)
                }
            } else {
                faqHealthconnectUrl = ""
            }
            return faqHealthconnectUrl
        }

        @JvmStatic
        fun getFaqNotificationUrl(): String {
            var faqNNotificationUrl = getConfigValue("faq_notification_url")
            if (faqNNotificationUrl.isNotEmpty()) {
                if (AppUtils.isSyncServerUrl(faqNNotificationUrl)) {
                    faqNNotificationUrl = AppUtils.appendCommonParams(faqNNotificationUrl, false)
                }
            } else {
                faqNNotificationUrl = ""
            }
            return faqNNotificationUrl
        }

        @JvmStatic
        fun getAgpsDownloadData(): String {

            val appStabilityUrl = getConfigValue("agps_download_data")
            return if (appStabilityUrl.isEmpty()) "" else appStabilityUrl

        }

        @JvmStatic
        fun getStravaClientSecret(): String {
            val otavUrl = getConfigValue("strava_client_secret")
            // An empty value yields a single space, not an empty string, so a caller's isEmpty
            // check on the result is false. getAccessToken returns this same value.
            return if (otavUrl.isEmpty()) " " else otavUrl

        }

        @JvmStatic
        fun getStravaUrl(): String {
            val stravaUrl = getConfigValue("strava_url")
            // The host of Strava's token exchange and refresh; empty means Strava's own.
            return if (stravaUrl.isEmpty()) "https://www.strava.com" else stravaUrl
        }

        @JvmStatic
        fun getWeatherShieldingTime(): Int {
            val weatherShieldingTime = getConfigValue("weather_shielding_time")
            // Only a positive integer is used as is: "5" gives 5, while "0" or "-3" gives the
            // default of 2. The value must parse as an Int, because toInt runs before the
            // comparison.
            return if (weatherShieldingTime.isNotEmpty() && weatherShieldingTime.toInt() > 0) weatherShieldingTime.toInt() else 2

        }

        @JvmStatic
        fun getClockDialShieldingTime(): Int {
            val clockDialShieldingTime = getConfigValue("clock_dial_shielding_time")
            // Same rule as the weather time, with a default of 12: "0" gives 12. getCacheHours and
            // getDialShieldingHours return this.
            return if (clockDialShieldingTime.isNotEmpty() && clockDialShieldingTime.toInt() > 0) clockDialShieldingTime.toInt() else 12
        }

        @JvmStatic
        fun getWeatherDistanceThreshold(): Int {
            val weatherDistanceThreshold = getConfigValue("weather_distance_threshold")
            // Zero and negative values both give 0, so the result is never negative: "-4" gives 0
            // and "30" gives 30.
            return if (weatherDistanceThreshold.isNotEmpty() && weatherDistanceThreshold.toInt() > 0) weatherDistanceThreshold.toInt() else 0

        }

        @JvmStatic
        fun getFirmwareShieldingTime(): Int {
            val firmwareShieldingTime = getConfigValue("firmware_shielding_time")
            // Uses >= 0 rather than > 0, so "0" is kept as 0 here, while a negative value gives
            // 12.
            return if (firmwareShieldingTime.isNotEmpty() && firmwareShieldingTime.toInt() >= 0) firmwareShieldingTime.toInt() else 12

        }

        @JvmStatic
        fun getFiamEnabled(): Boolean {
            val fiamStatus = getConfigValue("fiam_status")
            // An empty value counts as 0, so the flag is off unless the value parses to exactly 1.
            // "1" gives true, while "2" or "" gives false.
            return (if (fiamStatus.isNotEmpty()) fiamStatus.toInt() else 0) == 1
        }

        @JvmStatic
        fun getGoogleFitEnabled(): Boolean {
            // Compares strings without parsing, so only the exact text "1" turns the flag on. " 1"
            // and "01" both give false.
            return getConfigValue("google_fit_status").equals("1")
        }

        @JvmStatic
        fun getHealthConnectEnabled(): Boolean {
            val healthConnectStatus = getConfigValue("healthconnect_status")
            // An empty value means on. Any other value must parse as an Int and be 1.
            return if (healthConnectStatus.isEmpty()) true else healthConnectStatus.toInt() == 1
        }

        @JvmStatic
        fun getRpEnablde(): Boolean {
            val rpStatus = getConfigValue("rp_status")
            // The opposite default to healthconnect_status: an empty value means off.
            return if (rpStatus.isNotEmpty()) rpStatus.toInt() == 1 else false
        }

        @JvmStatic
        fun getCycleTrackingEnabled(): Boolean {
            val cycleTracking = getConfigValue("cycle_tracking_status")
            // An empty value means on. showFullContent returns this flag.
            return if (cycleTracking.isEmpty()) true else cycleTracking.toInt() == 1

        }

        @JvmStatic
        fun getWeightMgmtEnabled(): Boolean {
            val weightMgmt = getConfigValue("weight_mgmt_status")
            return if (weightMgmt.isEmpty()) true else weightMgmt.toInt() == 1
        }

        @JvmStatic
        fun getGpsModeEnabled(): Boolean {
            val gpsMode = getConfigValue("gps_mode_status")
            // An empty value means on. isStartSportEnabled returns this flag.
            return if (gpsMode.isEmpty()) true else gpsMode.toInt() == 1
        }

        /** The breast self-exam entry; empty means off, like rp_status. */
        @JvmStatic
        fun getBreast(): Boolean {
            val breastStatus = getConfigValue("breast_status")
            return if (breastStatus.isNotEmpty()) breastStatus.toInt() == 1 else false
        }

        @JvmStatic
        fun getAiChatgptApiKey(): String {
            val thKey = getConfigValue("ai_chatgpt_api_key")
            // The value "X" is handled the same as an empty one. getApiKey, getOpenAIKey,
            // getApiText, getSvText and getWeatherApiKey all return this result.
            return if (thKey == "X") "" else if (thKey.isEmpty()) "" else thKey
        }

        /** The pointer watch's protocol manager (the same instance as WatchProtocolManager.getInstance()). */
        @JvmStatic
        fun watchProtocolManager(): com.dradanor.orunningplus.manager.WatchProtocolManager =
            com.dradanor.orunningplus.manager.WatchProtocolManager.getInstance()

        /** The phone's current volumes and music state, for the watch's volume sync. */
        @JvmStatic
        fun volumeState(): VolumeState = VolumeState(ApplicationHolder.context)

        @JvmStatic
        fun getMusicControlHelper(): MusicControlHelper {
            // Kotlin's lazy builds the helper on the first access to value, and later calls get
            // that same object.
            return MusicControlHelper.instanceLazy.value
        }

        // Sends a key-down followed by a key-up media key event.
        @JvmStatic
        fun dispatchMediaKey(manager: AudioManager, keyCode: Int) {
            // The down event is sent before the up event, so the receiver gets one complete key
            // press.
            manager.dispatchMediaKeyEvent(KeyEvent(0, keyCode))
            manager.dispatchMediaKeyEvent(KeyEvent(1, keyCode))
        }

        @JvmStatic
        fun getValue(key: String): String = getConfigValue(key)

        @JvmStatic
        fun isStartSportEnabled(): Boolean = getGpsModeEnabled()

        // This function and the four after it all return the healthconnect_status flag, defaulting
        // to on.
        @JvmStatic
        fun isHealthConnectEnabled(): Boolean = getHealthConnectEnabled()

        @JvmStatic
        fun isHealthConnectSupported(): Boolean = getHealthConnectEnabled()

        @JvmStatic
        fun isHealthConnectAvailable(): Boolean = getHealthConnectEnabled()

        @JvmStatic
        fun isShowHealthConnect(): Boolean = getHealthConnectEnabled()

        @JvmStatic
        fun isProductVersionSupported(): Boolean = getHealthConnectEnabled()

        // isGoogleFitSupported, isShowGoogleFit and isHealthSyncEnabled all follow the exact-"1"
        // rule of getGoogleFitEnabled.
        @JvmStatic
        fun isGoogleFitSupported(): Boolean = getGoogleFitEnabled()

        @JvmStatic
        fun isShowGoogleFit(): Boolean = getGoogleFitEnabled()

        @JvmStatic
        fun isHealthSyncEnabled(): Boolean = getGoogleFitEnabled()

        @JvmStatic
        fun showFullContent(): Boolean = getCycleTrackingEnabled()

        // Follows fiam_status, so an empty value means off.
        @JvmStatic
        fun isRemoteNotificationEnabled(): Boolean = getFiamEnabled()

        @JvmStatic
        fun isFindPhoneEnabled(): Boolean {
            val findPhone = getConfigValue("find_phone_status")
            // Empty means enabled, like healthconnect_status.
            return if (findPhone.isEmpty()) true else findPhone.toInt() == 1
        }

        // getBaseUrl, getServerUrl and the instance method getOtavUrl all read otav2_url without a
        // default or added parameters.
        @JvmStatic
        fun getBaseUrl(): String = getConfigValue("otav2_url")

        @JvmStatic
        fun getServerUrl(): String = getConfigValue("otav2_url")

        @JvmStatic
        fun getApiKey(): String = getAiChatgptApiKey()

        @JvmStatic
        fun getOpenAIKey(): String = getAiChatgptApiKey()

        @JvmStatic
        fun getApiText(): String = getAiChatgptApiKey()

        @JvmStatic
        fun getSvText(): String = getAiChatgptApiKey()

        @JvmStatic
        fun getWeatherApiKey(): String = getAiChatgptApiKey()

        @JvmStatic
        fun getClientId(): String = getFbrcDoc()

        @JvmStatic
        fun getFbHead(): String = getFbrcDoc()

        @JvmStatic
        fun getFbAppId(): String = getFbrcDoc()

        @JvmStatic
        fun getClientKey(): String = getFbrcCloud()

        @JvmStatic
        fun getFbTail(): String = getFbrcCloud()

        @JvmStatic
        fun getFbSecret(): String = getFbrcCloud()

        @JvmStatic
        fun getAccessToken(): String = getStravaClientSecret()

        // getSupportUrl and getHelpUrl both return faq_url as stored, without passing it through
        // appendCommonParams.
        @JvmStatic
        fun getSupportUrl(): String = getFaqUrl()

        @JvmStatic
        fun getHelpUrl(): String = getFaqUrl()

        // Returns the stability URL including the apppkg parameter added by getAppStabilityUrl.
        @JvmStatic
        fun getStabilityUrl(): String = getAppStabilityUrl()

        @JvmStatic
        fun getBeianInfo(): String = getAppBeian()

        @JvmStatic
        fun getNotifyFaqUrl(): String = getFaqNotificationUrl()

        @JvmStatic
        fun getHealthConnectUrl(): String = getFaqHealthconnectUrl()

        // Returns the agps_download_data value.
        @JvmStatic
        fun getConfigJson(): String = getAgpsDownloadData()

        @JvmStatic
        fun getCacheHours(): Int = getClockDialShieldingTime()

        @JvmStatic
        fun getDialShieldingHours(): Int = getClockDialShieldingTime()

        // Both return the weather shielding time, so their default is 2.
        @JvmStatic
        fun getWeatherExpireHours(): Int = getWeatherShieldingTime()

        @JvmStatic
        fun weatherCacheHours(): Int = getWeatherShieldingTime()

        // Both return the distance threshold, which is never negative.
        @JvmStatic
        fun getWeatherDistance(): Int = getWeatherDistanceThreshold()

        @JvmStatic
        fun weatherRangeKm(): Int = getWeatherDistanceThreshold()

        // Both return the same lazily created MusicControlHelper as getMusicControlHelper.
        @JvmStatic
        fun musicControl(): MusicControlHelper = getMusicControlHelper()

        @JvmStatic
        fun musicController(): MusicControlHelper = getMusicControlHelper()

        // Sends the same down-then-up pair as dispatchMediaKey.
        @JvmStatic
        fun sendMediaKey(manager: AudioManager, keyCode: Int) = dispatchMediaKey(manager, keyCode)

    }

    /**
     * An instance method, but it reads the same shared remote config as the companion getters, so
     * the instance it is called on makes no difference.
     */
    fun getOtavUrl(): String {

        return getConfigValue("otav2_url")
    }
}
