/*
 * Collects app-wide helpers in one Kotlin object: sport type code conversion and names, step-based
 * calorie and distance estimates, and localized support, privacy and vulnerability URLs built from
 * remote config. It also selects an OpenWeather key, handles package and version lookups, file
 * bytes, bitmaps, locations, MAC addresses, colors, animations, contacts and ending calls. The
 * helpers keep almost no state of their own; they read OSportApplication, RemoteConfig,
 * SharedPrefUtils and UserDataRepository on each call. The URL getters call isSyncServerUrl first
 * and pass only matching hosts to appendCommonParams. fetchOpenWeatherKey falls back to
 * requestNetWeatherApiKey when no key is configured or the cached one has expired.
 */
package com.dradanor.orunningplus.utils

import android.Manifest
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Log
import android.util.Xml
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.caltenex.emoji.ByteUtils
import com.google.android.gms.maps.model.LatLng
import com.dradanor.orunningplus.R
import com.pelrorex.command.UiHelpers
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.bean.CommonServerParameter
import com.dradanor.orunningplus.utils.ResourceUtils as ResUtils
import com.dradanor.orunningplus.manager.UserDataRepository
import com.dradanor.orunningplus.service.NotificationReceiverService
import com.zaldevel.ble.callback.LanguageCallBack.LanguageId
import app.config.RemoteConfig
import app.sync.Checksum
import app.callback.DeviceFeatures
import app.net.request.GeocodeUrlChecker
import io.realm.RealmList
import logging.Logger2
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.resources.StringResources
import app.task.UserInfoProvider
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object AppUtils {

    // 设备支持DEVICE_CRP时直接使用给定的type，否则转换为设备统一的code
    fun convertSportTypeCode(i: Int): Int {
        // mapSportTypeToCode does not check this feature, so it reverses only the table below, not
        // this pass-through.
        if (DeviceFeatures.isSupported("DEVICE_CRP")) {
            return i
        }
        // Only codes in this list are remapped; any other value, such as 0, 24, 25, 26 or 32,
        // reaches the final return unchanged.
        if (listOf(
                1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23,
                -23, 27, 28, 29, 30, 31
            ).contains(i)
        ) {
            return when (i) {
                1 -> 1
                2 -> 2
                3 -> 3
                4 -> 4
                5 -> 5
                12 -> 8
                // The table remaps codes rather than shifting them: 8 becomes 9 while 9 becomes
                // 51, so a value must be read back through mapSportTypeToCode, not by subtracting
                // an offset.
                8 -> 9
                10 -> 10
                6 -> 11
                31 -> 12
                22 -> 13
                15 -> 14
                16 -> 15
                13 -> 16
                11 -> 17
                7 -> 18
                -23 -> 23
                17 -> 24
                18 -> 25
                19 -> 26
                20 -> 27
                21 -> 28
                27 -> 29
                28 -> 30
                29 -> 31
                30 -> 32
                // Both 23 and -23 are accepted: 23 becomes 33 and -23 becomes 23, so a returned 23
                // stands for -23.
                23 -> 33
                14 -> 50
                9 -> 51
                else -> i
            }
        }
        // Unlisted codes pass through as they are.
        return i
    }

    // 将设备的运动类型code转换回应用的运动类型
    fun mapSportTypeToCode(appSportType: Int): Int {
        // This reverses the forward mappings of convertSportTypeCode.
        return when (appSportType) {
            1 -> 1
            2 -> 2
            3 -> 3
            4 -> 4
            5 -> 5
            // Example round trip: convertSportTypeCode(14) gives 50 and 50 maps back to 14;
            // likewise 9 gives 51, which maps back to 9.
            50 -> 14
            51 -> 9
            8 -> 12
            9 -> 8
            10 -> 10
            11 -> 6
            14 -> 15
            15 -> 16
            16 -> 13
            17 -> 11
            18 -> 7
            12 -> 31
            13 -> 22
            // This undoes -23 to 23 in the forward table, so 23 comes back as -23 and 33 comes
            // back as 23.
            23 -> -23
            24 -> 17
            25 -> 18
            26 -> 19
            27 -> 20
            28 -> 21
            29 -> 27
            30 -> 28
            31 -> 29
            32 -> 30
            33 -> 23
            else -> appSportType
        }
    }

    /**
     * 获取运动的卡路里
     */
    fun calculateCaloriesBurned(steps: Int): Float {
        // The weight comes from the cached user profile in UserDataRepository, not from
        // UserInfoProvider, which the distance helpers below use.
        val bodyWeight = UserDataRepository.getInstance().userInfo.weight
        // When CURR_UNIT is 1, the stored weight is multiplied by 0.45359236 before the formula.
        // For example, 154 becomes about 69.85.
        val bw: Float = if (SharedPrefUtils.getInt("CURR_UNIT", 0) == 1) {
            bodyWeight * 0.45359236f
        } else {
            bodyWeight
        }

        // Linear in steps with a small constant. A weight of 70 and 10000 steps give (70 - 15) *
        // 10000 * 0.000693 + 0.005895 = 381.155895. Zero steps still give 0.005895, and a weight
        // below 15 gives a negative result.
        return (bw - 15) * steps * 0.000693f + 0.005895f
    }

    fun setBit(bit: Int, status: Boolean, init: Long): Long {
        // Sets or clears one bit of init and leaves the others alone. setBit(3, true, 0) is 8 and
        // setBit(3, false, 15) is 7. A Long shift uses only the low six bits of bit, so bit 64
        // acts like bit 0.
        return if (status) init or (1L shl bit) else init and (1L shl bit).inv()
    }

    fun isBitSet(bit: Int, value: Long): Boolean {
        // Parsed as ((value shr bit) and 1) == 1L, because infix calls bind tighter than ==.
        // isBitSet(3, 8) is true and isBitSet(2, 8) is false.
        return value shr bit and 1 == 1L
    }

    fun calculateWalkDistance(i: Int): Float {
        val userInfo = UserInfoProvider.getUserInfo()
        var y: Float = userInfo.height
        // Heights under 120 are treated as unset and replaced by 175, so a profile with height 0
        // still gives a non-zero distance.
        if (y < 120.0f) {
            y = 175.0f
        }

        val gender = userInfo.gender
        // Gender 0 uses a factor of 0.4 and any other value uses 0.35. Height 175, gender 0 and
        // 10000 steps give 175 * 0.4 * 10000 / 100000 = 7.0.
        return (y *
                (if (gender == 0) 0.4 else 0.35) * i / 100000).toFloat()
    }

    fun calculateStrideFactor(f: Float): Float {
        val userInfo = UserInfoProvider.getUserInfo()
        val gender = userInfo.gender
        val weight = userInfo.weight
        // Gender 1 uses (weight - 10) * f and every other gender adds a factor of 1.3. With weight
        // 70 and f = 2, gender 1 gives 120 and the others give 156.
        return if (gender == 1) {
            ((weight - 10) * f).toFloat()
        } else ((weight - 10) * 1.3 * f).toFloat()
    }

    val dialerPackage: String
        /**
         * 从应用获取通话包名
         */
        get() {
            // The action string is the fallback result, so when no activity handles ACTION_DIAL,
            // callers get "android.intent.action.DIAL" instead of a package name.
            var packageName: String? = "android.intent.action.DIAL"
            val intent = Intent(Intent.ACTION_DIAL)
            val resolveInfo = OSportApplication.getContext()
                .packageManager.resolveActivity(intent, 0)
            if (resolveInfo != null) {
                packageName = resolveInfo.activityInfo.packageName
            }
            return packageName!!
        }

    fun getSmsAppPackage(): String {
        // Same pattern as dialerPackage: with no SENDTO handler, the action string itself is
        // returned.
        var packageName = "android.intent.action.SENDTO"
        // The smsto URI only gives the intent a scheme that SMS apps match on. Nothing is sent.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:10086"))
        val context = OSportApplication.getContext()
        val resolveInfo = context.packageManager.resolveActivity(intent, 0)
        if (resolveInfo != null) {
            packageName = resolveInfo.activityInfo.packageName
        }
        return packageName
    }

    val supportUrl: String
        get() {
            val languageCode = getLanguageCode()
            // support_status comes from the server config and may be null, which is then appended
            // as the text "null".
            var statusSource = getConfigValue("support_status")
            // Unless IS_DIAGNOSTICS_SUCCESS is stored as true, support_status is forced to "0"
            // whatever the server config says.
            if (!SharedPrefUtils.getBoolean("IS_DIAGNOSTICS_SUCCESS", false)) {
                statusSource = "0"
            }
            val deviceName = UserDataRepository.getInstance().getDeviceInfo().bleName ?: ""
            Regex("\\s").replace(deviceName.uppercase(Locale.ROOT), "")

            var baseUrl = RemoteConfig.getSupportUrl()
            //拼接语言
            val toReplace = "-$languageCode.html"
            // The "-xx" placeholder is replaced by the language code and the suffix always becomes
            // .html. With zh-CN, "faq-xx.php" becomes "faq-zh-CN.html". Only one of the two forms
            // is replaced.
            if (baseUrl.contains("-xx.html")) {
                baseUrl = baseUrl.replace("-xx.html", toReplace)
            } else if (baseUrl.contains("-xx.php")) {
                baseUrl = baseUrl.replace("-xx.php", toReplace)
            }
            var url: String? = null
            if (isSyncServerUrl(baseUrl)) {
                val commonParam = appendCommonParams(baseUrl, false)
                url = commonParam + (if (commonParam.contains("?")) "&" else "?") + "support_status=" + statusSource
            } else {
                url = baseUrl + (if (baseUrl.contains("?")) "&" else "?") + "support_status=" + statusSource
            }
            return url!!
        }

    /**
     * 判断url是否属于同步服务器
     */
    @JvmStatic
    fun isSyncServerUrl(fbrcUrl: String): Boolean {
        val urlMatch: URL?
        try {
            // Parsing fails on an empty or relative string, which gives false. The empty
            // vulnerability and privacy URLs therefore never get common parameters.
            urlMatch = URL(fbrcUrl)
        } catch (e: Exception) {
            Logger2.printLog(e)
            return false
        }
        val remoteConfig = RemoteConfig
        try {
            val urlString = RemoteConfig.getString("synservers")
            // An empty synservers value makes JSONArray throw. The catch below then returns false
            // without comparing against the default server.
            val urlJson = JSONArray(if (urlString.isNotEmpty()) urlString else "")
            // 判断url是否属于同步服务器
            for (j in 0 until urlJson.length()) {
                val domain = urlJson.getString(j)
                // Hosts are compared as exact strings; port, scheme and path are ignored, and a
                // subdomain of a listed domain does not match.
                if (urlMatch!!.host == domain) {
                    return true
                }
            }
            // 判断url是否属于默认的同步服务器，域名相同即可
            val syncServerUrl = URL(remoteConfig.getServerUrl())
            // The fallback accepts any URL on the same host as RemoteConfig.getServerUrl().
            return urlMatch!!.host == syncServerUrl.host
        } catch (e: Exception) {
            Logger2.printLog(e)
        }
        return false
    }

    val vulnerabilityUrl: String
        get() {
            val languageCode = getLanguageCode()
            var baseUrl = RemoteConfig.getString("vulnerability_url")
            if (baseUrl.isEmpty()) {
                baseUrl = ""
            }
            // Common parameters are appended before the language substitution. appendCommonParams
            // keeps the path, so a "-xx" placeholder in the path is still replaced below.
            if (isSyncServerUrl(baseUrl)) {
                baseUrl = appendCommonParams(baseUrl, false)
            }
            //拼接语言
            val toReplace = "-$languageCode.html"
            if (baseUrl.contains("-xx.html")) {
                baseUrl = baseUrl.replace("-xx.html", toReplace)
            } else if (baseUrl.contains("-xx.php")) {
                baseUrl = baseUrl.replace("-xx.php", toReplace)
            }
            return baseUrl
        }

    /**
     * Computes exactly what vulnerabilityUrl does from the same vulnerability_url key, so the two
     * getters return the same string.
     */
    val vulnerabilityPageUrl: String
        get() {
            val languageCode = getLanguageCode()
            var baseUrl = RemoteConfig.getString("vulnerability_url")
            if (baseUrl.isEmpty()) {
                baseUrl = ""
            }
            if (isSyncServerUrl(baseUrl)) {
                baseUrl = appendCommonParams(baseUrl, false)
            }
            //拼接语言
            val toReplace = "-$languageCode.html"
            if (baseUrl.contains("-xx.html")) {
                baseUrl = baseUrl.replace("-xx.html", toReplace)
            } else if (baseUrl.contains("-xx.php")) {
                baseUrl = baseUrl.replace("-xx.php", toReplace)
            }
            return baseUrl
        }

    val privacyPolicyUrl: String
        get() {
            val languageCode = getLanguageCode()
            var url = RemoteConfig.getString("privacypolicy_url")
            if (url.isEmpty()) {
                url = ""
            }
            //拼接语言
            val toReplace = "-$languageCode.html"
            // Same steps as vulnerabilityUrl, but from privacypolicy_url.
            if (isSyncServerUrl(url)) {
                url = appendCommonParams(url, false)
            }
            if (url.contains("-xx.html")) {
                url = url.replace("-xx.html", toReplace)
            } else if (url.contains("-xx.php")) {
                url = url.replace("-xx.php", toReplace)
            }
            return url
        }

    //openweather_keys_url
    fun requestNetWeatherApiKey(callback: (String) -> Unit) {
        // 读取时间偏差值
        val timeDeviationValue = SharedPrefUtils.getLong(
            "time_deviation_value", -99999999L
        )
        // timeDeviationValue and the current time in seconds are only logged here; neither goes
        // into the request.
        Logger2.debug("timeDeviationValue -> $timeDeviationValue")
        Logger2.debug("requestNetWeatherApiKey time -> ${System.currentTimeMillis() / 1000}")
        var targetUrl = RemoteConfig.getString("openweather_keys_url")
        if (targetUrl.isEmpty()) {
            targetUrl = ""
        }
        val weatherApiKeyCallback = WeatherKeyCallback(callback)
        // callback is handed to WeatherKeyCallback. enqueue returns at once, so anything it
        // delivers arrives after this method returns, on an OkHttp worker thread rather than the
        // caller's. A new OkHttpClient is built for every call.
        OkHttpClient().newCall(GeocodeUrlChecker.buildRequest(targetUrl, true).build()).enqueue(weatherApiKeyCallback)
    }


    //根据id获取key
    fun fetchOpenWeatherKey(callback: (String) -> Unit) {
        // openweather_keys_array
        val openWeatherKeys = RemoteConfig.getString("openweather_keys_array")
        val modifiedList = ArrayList<String>()
        try {
            // If the JSON is malformed, the exception is printed and any keys added before it stay
            // in the list. An empty or invalid array leads to the cached or network path below.
            val jsonArray = JSONArray(openWeatherKeys)
            jsonArray.length()
            val start = 0
            val end = jsonArray.length() - 1
            for (i in start..end) {
                modifiedList.add(jsonArray.getString(i))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (modifiedList.isNotEmpty()) {
            val androidId = OSportApplication.commonServerParameter.androidId()
            if (androidId.length >= 4) {
                // The last four characters of the Android ID are read as hex and reduced modulo
                // the key count. An ID ending in "1a2f" gives 0x1a2f = 6703, and with three keys
                // 6703 % 3 = 1 selects the second key. A non-hex character makes toInt throw, and
                // nothing here catches it.
                val id = androidId.substring(androidId.length - 4, androidId.length)
                val keyId = id.toInt(16) % modifiedList.size
                val openWeatherKey = modifiedList[keyId]
                // The callback runs synchronously, before the ID tail and the last four characters
                // of the key are stored.
                callback.invoke(openWeatherKey)
                // 记录手机端的id值
                SharedPrefUtils.putValue(id, "android_id_last_digits")
                // OpenWeather账号末四位
                val keyTail = openWeatherKey.substring(
                    openWeatherKey.length - 4, openWeatherKey.length
                )
                SharedPrefUtils.putValue(
                    keyTail, "weather_api_key"
                )
            } else {
                // IDs shorter than four characters always get the first configured key.
                callback.invoke(modifiedList[0])
            }
        } else {
            //从缓存中读取
            val openWeatherKey = SharedPrefUtils.getString("open_weather_key", "")
            if (openWeatherKey.isNotEmpty()) {
                // 判断是否过期
                val expiration = SharedPrefUtils.getLong(
                    "expiration", -99999999L
                )
                val currTime = System.currentTimeMillis() / 1000
                // Expiration is compared in seconds. A missing value defaults to -99999999, so a
                // cached key without an expiration counts as expired and is fetched again.
                if (currTime > expiration) {
                    requestNetWeatherApiKey(callback)
                } else {
                    callback.invoke(openWeatherKey)
                }
            } else {
                requestNetWeatherApiKey(callback)
            }
        }
    }


    /**
     * 拼接url的公用参数
     *
     * @param fbrcUrl 原始的url
     * @return 拼接好的url
     */
    @JvmStatic
    fun appendCommonParams(fbrcUrl: String, isAppendCrc: Boolean): String {
        try {
            // A malformed URL ends in the catch below, and the result is then the empty string.
            val url = URL(fbrcUrl)
            val target = StringBuilder()
            val existsParams: MutableMap<String, String> = HashMap()
            val query: String? = url.query
            if (query != null) {
                val splits = query.split("&")
                for (i in splits.indices) {
                    if (splits[i].isNotEmpty()) {
                        val values = splits[i].split("=")
                        // Each non-empty pair is split on "=". A pair without "=", such as "flag",
                        // makes values[1] throw, and the whole call returns "". In "a=b=c" only
                        // "b" is kept.
                        existsParams[values[0]] = values[1]
                    }
                }
            }
            val appConfig: CommonServerParameter =
                OSportApplication.commonServerParameter
            val commonParams =
                appConfig.valueMap
            for ((key, value) in existsParams) {
                // Existing query values are written into the map returned by valueMap, so a key
                // present in both keeps the URL's own value.
                commonParams[key] = value
            }
            for ((key, value) in commonParams) {
                if (target.isNotEmpty()) {
                    target.append("&")
                }
                target.append(key)
                    .append("=")
                    .append(value)
            }
            // The CRC parameters are appended after the others and are not merged with them, so a
            // key present in both maps appears twice.
            if (isAppendCrc) {
                val crcParams = appConfig.crcValueMap
                for ((key, value) in crcParams) {
                    if (target.isNotEmpty()) {
                        target.append("&")
                    }
                    target.append(key)
                        .append("=")
                        .append(value)
                }
            }
            // The URL is rebuilt from protocol, host, optional explicit port and path. Any
            // fragment and user info are dropped, and the old query survives only through
            // existsParams. Keys and values are appended without encoding.
            return if (url.port != -1) {
                var result = url.protocol + "://" + url.host +
                        ":" + url.port + url.path
                result += if (result.contains("?")) "&" else "?"
                result = result + target
                result
            } else {
                var result = url.protocol + "://" + url.host +
                        url.path
                result += if (result.contains("?")) "&" else "?"
                result = result + target
                result
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return ""
    }


    fun isNotificationServiceRunning(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Since Android 8 getRunningServices reports only the caller's own services, which covers
        // this check because only NotificationReceiverService's class name is compared.
        for (runningServiceInfo in am.getRunningServices(Int.MAX_VALUE)) {
            if (NotificationReceiverService::class.java.name == runningServiceInfo.service
                    .className
            ) {
                return true
            }
        }
        return false
    }

    fun isNotificationListenerEnabled(context: Context): Boolean {
        val packageNames = NotificationManagerCompat.getEnabledListenerPackages(context)
        // This reports whether the user granted notification access to this package in system
        // settings; the service may still not be running.
        return packageNames.contains(context.packageName)
    }

    @JvmStatic
    fun openAppStore(context: Context) {
        try {
            // 先尝试在应用商店打开
            var intent = Intent(Intent.ACTION_VIEW)
            val packageName = OSportApplication.getContext().packageName
            intent.data = Uri.parse("market://details?id=$packageName")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Restricting the intent to the Play Store package makes resolveActivity fail when
            // that app is absent, which triggers the web fallback.
            intent.setPackage("com.android.vending")

            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                // 如果没有可以处理该意图的应用
                // 尝试使用网页链接打开
                intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                // If nothing can show the web link either, the method returns silently. Only
                // ActivityNotFoundException is caught, so other exceptions from startActivity
                // reach the caller.
                if (intent.resolveActivity(context.packageManager) != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Logger2.error(e, "跳转失败 ")
        }
    }


    fun readFileBytesPadded(mCurrentFilePath: String): ByteArray {
        var fis: FileInputStream? = null
        var outputStream: ByteArrayOutputStream? = null
        try {
            val file = File(mCurrentFilePath)
            fis = FileInputStream(file)
            outputStream = ByteArrayOutputStream()
            val buff = ByteArray(1024)
            var len: Int
            // read returns -1 at end of file. Each chunk of up to 1024 bytes is copied, so the
            // output holds the whole file.
            while ((fis.read(buff, 0, buff.size).also { len = it }) >= 0) {
                outputStream.write(buff, 0, len)
            }
            fis.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // If the file cannot be opened, outputStream is still null and an empty array is used.
        val bytes = outputStream?.toByteArray() ?: ByteArray(0)
        val numm: Int
        // The length is rounded up to the next multiple of 128. 300 bytes give 300 + (128 - 44) =
        // 384, 256 stays 256 and an empty file gives 0.
        numm = if (bytes.size % 128 > 0) {
            bytes.size + (128 - bytes.size % 128)
        } else {
            bytes.size
        }
        // A new ByteArray starts zeroed, so the padding bytes after the file contents are all 0.
        val bytes2 = ByteArray(numm)
        for (i in bytes.indices) {
            bytes2[i] = bytes[i]
        }
        return bytes2
    }

    @Throws(IOException::class)
    fun writeStreamToFile(inputStream: InputStream, file: File) {
        var out: FileOutputStream? = null
        try {
            val buf = ByteArray(2048)
            var len: Int
            // FileOutputStream truncates an existing file, so the file ends up holding only the
            // stream's bytes.
            out = FileOutputStream(file)
            // Any exception while copying is logged and rethrown to the caller. The output stream
            // is always closed, but the input stream is left to the caller.
            while ((inputStream.read(buf).also { len = it }) > -1) {
                out.write(buf, 0, len)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.e("writeBytesToFile", "writeBytesToFile: $e")
            throw e
        } finally {
            out?.close()
        }
    }

    fun scaleBitmap(origin: Bitmap, newWidth: Int, newHeight: Int): Bitmap? {
        // Non-positive targets give null instead of a bitmap.
        if (newWidth <= 0 || newHeight <= 0) return null
        val width = origin.width
        val height = origin.height
        val matrix = Matrix()
        // Each axis is scaled separately, so the aspect ratio may change. Scaling 200x100 to
        // 100x100 uses 0.5 horizontally and 1.0 vertically.
        matrix.postScale(
            newWidth / width.toFloat(),
            newHeight / height.toFloat()
        ) // 长和宽放大缩小的比例
        val temp = if (width <= 0) 1 else width
        val temp1 = if (height <= 0) 1 else height
        // The matrix is applied to the whole source with filtering on, so the result is about
        // newWidth by newHeight pixels.
        return Bitmap.createBitmap(
            origin, 0, 0,
            temp, temp1, matrix, true
        )
    }

    val locale: String
        get() {
            // language and country both come from the object d0_2.Y() returns, and language "us"
            // is read as "en", giving strings such as "en_US".
            val defaultLang = kotlinx.coroutines.d0_2.Y().language
            val lang = if (defaultLang == "us") "en" else defaultLang
            val defaultCounter = kotlinx.coroutines.d0_2.Y().country
            return "${lang}_$defaultCounter"
        }

    val bestLastLocation: android.location.Location?
        get() {
            val context = OSportApplication.getContext()
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Only enabled providers are queried.
            val allProviders = locationManager.getProviders(true)
            var bestLocation: android.location.Location? = null
            // Both fine and coarse permission must be granted; otherwise the loop is skipped and
            // null is returned.
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                for (locationProvider in allProviders) {
                    val currLocation = locationManager.getLastKnownLocation(locationProvider)
                    if (currLocation != null) {
                        // The fix with the smallest accuracy radius wins, whatever its age. A 5 m
                        // network fix beats a 20 m GPS fix even if it is older.
                        if (bestLocation == null || currLocation.accuracy < bestLocation.accuracy) {
                            bestLocation = currLocation
                        }
                    }
                }
            }
            return bestLocation
        }

    // 将MAC地址加1后返回
    fun nextMacAddress(address: String): String {
        // An empty address becomes an empty byte array, which bytesToLong reads as 0, so the
        // result is 00:00:00:00:00:01.
        val validMac = if (address.isEmpty()) {
            ""
        } else {
            address.replace(":", "")
        }
        // Only upper-case hex digits are found by hex(); a lower-case digit gives indexOf -1 and
        // corrupts the byte.
        val long = bytesToLong(hex(validMac))
        val newLong = long + 1
        // Only the low six bytes are kept. AA:BB:CC:DD:EE:FF becomes AA:BB:CC:DD:EF:00, and
        // FF:FF:FF:FF:FF:FF wraps to all zeros.
        val bytes = toBytes(newLong)
        val hex: String = ByteUtils.bin2HexStrNoSpace(bytes)
        val mac: StringBuilder = StringBuilder()
        var i = 0
        // ByteUtils turns the six bytes into twelve hex characters, and these are joined two at a
        // time with colons.
        while (i < hex.length) {
            if (i != 0) {
                mac.append(":")
            }
            mac.append(hex[i]).append(hex[i + 1])
            i += 2
        }
        return "" + mac.toString()
    }

    // 大端序转换为6个字节
    private fun toBytes(value: Long): ByteArray {
        val buf = ByteArray(6)
        // buf[5] receives the lowest byte and buf[0] the sixth-lowest; any higher bytes of value
        // are dropped.
        for (i in 5 downTo 0) {
            buf[i] = (value shr ((5 - i) * 8) and 0xff.toLong()).toByte()
        }
        return buf
    }

    // 大端序转换为long，超过8个字节时返回0
    private fun bytesToLong(bytes: ByteArray): Long {
        // An empty array and arrays longer than eight bytes both read as 0.
        if (bytes.isEmpty() || bytes.size > 8) {
            return 0L
        }
        var value = 0L
        for (b in bytes) {
            // Each byte is masked with 0xff so that negative bytes do not sign-extend into the
            // higher bits.
            value = value shl 8 or (b.toLong() and 0xffL)
        }
        return value
    }

    private fun hex(stuff: String): ByteArray {
        val hex = "0123456789ABCDEF"
        // Two characters make one byte; with odd length the last character is ignored.
        val bytes = ByteArray(stuff.length / 2)
        for (i in bytes.indices) {
            bytes[i] =
                (hex.indexOf(stuff[2 * i]) shl 4 or hex.indexOf(stuff[2 * i + 1])).toByte()
        }
        return bytes
    }

    fun getSportTypeName(i: Int): String {
        // Unknown codes fall back to the walk name. Codes 12 and 31 both give the skipping name.
        var sportName = ResUtils.getString(StringResources.sport_type_walk)
        when (i) {
            1 -> sportName = ResUtils.getString(StringResources.sport_type_walk)
            2 -> sportName = ResUtils.getString(StringResources.sport_type_run)
            3 -> sportName = ResUtils.getString(StringResources.sport_type_runindoor)
            4 -> sportName = ResUtils.getString(StringResources.sport_type_hiking)
            5 -> sportName = ResUtils.getString(StringResources.sport_type_cross_run)
            6 -> sportName = ResUtils.getString(StringResources.sport_type_cycing)
            7 -> sportName = ResUtils.getString(StringResources.sport_type_swim)
            8 -> sportName = ResUtils.getString(StringResources.sport_type_badminton)
            9 -> sportName = ResUtils.getString(StringResources.sport_type_baseball)
            10 -> sportName = ResUtils.getString(StringResources.sport_type_basketball)
            11 -> sportName = ResUtils.getString(StringResources.sport_type_football)
            12 -> sportName = ResUtils.getString(StringResources.sport_type_skipping)
            13 -> sportName = ResUtils.getString(StringResources.sport_type_tabletennis)
            14 -> sportName = ResUtils.getString(StringResources.sport_type_volleyball)
            15 -> sportName = ResUtils.getString(StringResources.sport_type_yoga)
            17 -> sportName = ResUtils.getString(StringResources.sport_type_rower)
            18 -> sportName = ResUtils.getString(StringResources.sport_type_elliptical)
            19 -> sportName = ResUtils.getString(StringResources.sport_type_stairClimber)
            20 -> sportName = ResUtils.getString(StringResources.sport_type_workout)
            21 -> sportName = ResUtils.getString(StringResources.sport_type_golf)
            22 -> sportName = ResUtils.getString(StringResources.sport_type_gym)
            27 -> sportName = ResUtils.getString(StringResources.sport_type_spinning)
            28 -> sportName = ResUtils.getString(StringResources.sport_type_pilates)
            29 -> sportName = ResUtils.getString(StringResources.sport_type_aerobic_exercises)
            30 -> sportName = ResUtils.getString(StringResources.sport_type_boxing)
            31 -> sportName = ResUtils.getString(StringResources.sport_type_skipping)
            23 -> sportName = ResUtils.getString(StringResources.sport_type_cricket)
            16 -> sportName = ResUtils.getString(StringResources.sport_type_tennis)
            24 -> sportName = ResUtils.getString(StringResources.sport_type_exercisebike)
            25 -> sportName = ResUtils.getString(StringResources.sport_type_lazycar)
            26 -> sportName = ResUtils.getString(StringResources.sport_type_rugby)
        }
        return sportName
    }

    // 计算两点间的距离，单位：米，保留四位小数
    fun calculateDistance(lat_a: Double, lng_a: Double, lat_b: Double, lng_b: Double): Float {
        val radLatA = lat_a * Math.PI / 180.0
        val radLatB = lat_b * Math.PI / 180.0
        // The haversine formula: squared sines of half the latitude and longitude differences,
        // with the longitude term weighted by the product of the latitude cosines.
        val latHaversine = sin((radLatA - radLatB) / 2).pow(2.0)
        val cosProduct = cos(radLatB) * cos(radLatA)
        val distance = asin(
            sqrt(sin((lng_a - lng_b) * Math.PI / 180.0 / 2).pow(2.0) * cosProduct + latHaversine)
        ) * 2 * 6378137.0 * 10000
        // roundToInt saturates at Int.MAX_VALUE, so results cap at 214748.3647 m.
        return (distance.roundToInt() / 10000.0).toFloat()
    }

    fun getConfigValue(keyvalue: String): String? {
        // Returns whatever the server config holds, including null for a missing key.
        return OSportApplication.getServerConfig().getValue(keyvalue)
    }

    /**
     * The lang key the device and notification entries are stored under: language_COUNTRY, with
     * "us" read as "en" (as DeviceInfoManageUpdateBlock writes it).
     */
    @JvmStatic
    fun getLocaleString(): String {
        // Same format as the locale getter, but read from Locale.getDefault(), for example
        // "zh_TW".
        var language = java.util.Locale.getDefault().language
        if (language == "us") {
            language = "en"
        }
        return language + "_" + java.util.Locale.getDefault().country
    }

    fun getLanguageCode(): String {
        val locale = Locale.getDefault()
        var language = locale.language
        // 特殊国家需要细分地区
        if ((language == "zh") || (language == "pt")) {
            language = "$language-${locale.country}"
        }
        return language
    }

    /**
     * 获取当前语言的Id
     *
     * @return 当前语言的Id
     */
    val languageId: Int
        get() {
            var languageId: LanguageId = LanguageId.ENGLISH
            // The checks run on the whole "lang_COUNTRY" string and are case-sensitive. Order
            // matters: "zh_TW" gives Traditional Chinese before the "zh" test, "de_DE" gives
            // German, and a string matching nothing stays English.
            val locale = locale
            if (locale.contains("TW") || locale.contains("HK")) {
                languageId = LanguageId.TRADITIONAL_CHINESE
            } else if (locale.contains("zh")) {
                languageId = LanguageId.SIMPLIFIED_CHINESE
            } else if (locale.contains("en")) {
                languageId = LanguageId.ENGLISH
            } else if (locale.contains("ja")) {
                languageId = LanguageId.JAPANESE
            } else if (locale.contains("ko")) {
                languageId = LanguageId.KOREAN
            } else if (locale.contains("de")) {
                languageId = LanguageId.GERMAN
            } else if (locale.contains("fr")) {
                languageId = LanguageId.FRENCH
            } else if (locale.contains("es")) {
                languageId = LanguageId.SPANISH
            } else if (locale.contains("ar")) {
                languageId = LanguageId.ARABIC
            } else if (locale.contains("ru")) {
                languageId = LanguageId.RUSSIAN
            } else if (locale.contains("pl")) {
                languageId = LanguageId.POLISH
            } else if (locale.contains("uk")) {
                languageId = LanguageId.UKRAINIAN
            } else if (locale.contains("it")) {
                languageId = LanguageId.ITALIAN
            } else if (locale.contains("iw")) {
                languageId = LanguageId.HEBREW
            } else if (locale.contains("nl")) {
                languageId = LanguageId.DUTCH
            } else if (locale.contains("hu")) {
                languageId = LanguageId.HUNGARIAN
            } else if (locale.contains("sv")) {
                languageId = LanguageId.SWEDISH
            } else if (locale.contains("th")) {
                languageId = LanguageId.THAI
            } else if (locale.contains("fi")) {
                languageId = LanguageId.FINNISH
            } else if (locale.contains("da")) {
                languageId = LanguageId.DANISH
            } else if (locale.contains("no")) {
                languageId = LanguageId.NORWEGIAN
            } else if (locale.contains("cs") || locale.contains("cz")) {
                languageId = LanguageId.CZECH
            } else if (locale.contains("bg")) {
                languageId = LanguageId.BULGARIAN
            } else if (locale.contains("ro")) {
                languageId = LanguageId.ROMANIAN
            } else if (locale.contains("sk")) {
                languageId = LanguageId.SLOVAK
            } else if (locale.contains("lv")) {
                // Latvian is mapped to English explicitly.
                languageId = LanguageId.ENGLISH
            } else if (locale.contains("pt")) {
                languageId = LanguageId.PORTUGUESE
            }
            return languageId.languageId
        }

    /**
     * 解析状态信息
     *
     * @param inputStream
     * @return appstatus标签的内容
     */
    @Throws(IOException::class, XmlPullParserException::class)
    fun parseAppStatusXml(inputStream: InputStream): String {
        val parse = Xml.newPullParser()
        parse.setInput(inputStream, "utf-8")
        var type = parse.eventType
        val stringBuilder = StringBuilder()
        // The text of every appstatus element is appended, so several such tags are concatenated
        // and a document without one gives "". nextText throws if the element has child tags.
        while (XmlPullParser.END_DOCUMENT != type) {
            when (type) {
                XmlPullParser.START_TAG -> {
                    if ("appstatus" == parse.name) {
                        stringBuilder.append(parse.nextText())
                    }
                }
            }
            type = parse.next()
        }
        return stringBuilder.toString()
    }

    /** Names the notification and connect screens use for the getters above. */
    fun getDiailPackgeName(): String = dialerPackage

    fun getSmsAppPackageName(): String = getSmsAppPackage()

    fun getPackageName(context: Context): String = getAppPackageName(context)

    /** The context the screens hand in before using the helpers (the application's own). */
    var appContext: Context? = null
        private set

    fun initContext(context: Context) {
        // Keeps the application context rather than an activity. A null applicationContext falls
        // back to the given context; this method is the only setter.
        appContext = context.applicationContext ?: context
    }

    @Synchronized
    fun getAppPackageName(context: Context): String {
        val pi: PackageInfo
        return try {
            // Any lookup failure, such as NameNotFoundException, is printed and "" is returned.
            // All four package methods share the object's lock.
            pi = context.packageManager.getPackageInfo(context.packageName, 0)
            pi!!.packageName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ""
        }
    }

    @Synchronized
    fun getVersionCode(context: Context): Int {
        var pi: PackageInfo? = null
        return try {
            pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // versionCode is the older int field; failures give 0.
            pi!!.versionCode
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            0
        }
    }

    @Synchronized
    fun getVersionName(context: Context): String? {
        val pi: PackageInfo
        return try {
            pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // Failures give null rather than an empty string.
            pi!!.versionName
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    @Synchronized
    fun getAppLabel(context: Context): String? {
        val pi: PackageInfo
        return try {
            pi = context.packageManager.getPackageInfo(context.packageName, 0)
            // labelRes is 0 when the label is a literal string; getString(0) then throws and the
            // catch returns null.
            val labelID = pi.applicationInfo!!.labelRes
            context.resources.getString(labelID)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
    }

    fun realmListToLatLng(geo: RealmList<out Double?>?): LatLng? {
        // Fewer than two elements or a null coordinate give null, and elements after the second
        // are ignored.
        if (geo != null && geo.size >= 2) {
            val lat = geo[0]
            val lng = geo[1]
            return if (lat != null && lng != null) {
                LatLng(lat, lng)
            } else {
                null
            }
        }
        return null
    }

    @JvmStatic
    fun realmListToLatLngList(realmList: RealmList<out Double?>): ArrayList<LatLng> {
        val latLngList = ArrayList<LatLng>()
        // Reads the flat [lat, lng, lat, lng, ...] layout. An odd size makes realmList[i + 1] go
        // out of bounds, and a null element throws at !!.
        for (i in 0 until realmList.size step 2) {
            val lat = realmList[i]
            val lng = realmList[i + 1]
            latLngList.add(LatLng(lat!!, lng!!))
        }
        return latLngList
    }

    fun toLatLngFromCoordinates(coordinates: List<Any?>?): LatLng? {
        if (coordinates == null || coordinates.size < 2) {
            return null
        }

        // 坐标顺序是 [longitude, latitude]
        val longitude = (coordinates[0] as Number).toDouble()
        val latitude = (coordinates[1] as Number).toDouble()

        // Points for which Checksum.isOutsideRange is false go through Checksum.convert; all
        // others keep their raw values.
        return if (!Checksum.isOutsideRange(latitude, longitude)) {
            val (convertedLatitude, convertedLongitude) = Checksum.convert(latitude, longitude)
            LatLng(convertedLatitude!!, convertedLongitude)
        } else {
            LatLng(latitude, longitude)
        }
    }

    fun latLngToRealmList(latLng: LatLng?): RealmList<Double?> {
        return RealmList<Double?>().apply {
            // A null latLng stores [null, null], which realmListToLatLng reads back as null.
            add(latLng?.latitude)
            add(latLng?.longitude)
        }
    }

    /** The help/FAQ page address (remote config), opened by the ECG and HRV help buttons. */
    fun getHelpUrl(): String = app.config.RemoteConfig.getHelpUrl()

    /** The running-plan screen's name for parseColorOrDefault. */
    fun getColorCustom(color: String?): Int = parseColorOrDefault(color)

    fun parseColorOrDefault(color: String?): Int {
        // For an empty color, the color value of R.color.white is returned.
        // Invalid text makes parseColor throw.
        return if (color == "" || TextUtils.isEmpty(color)) {
            // The fallback color is resolved through the application context on every call.
            ContextCompat.getColor(OSportApplication.getContext(), R.color.white)
        } else {
            Color.parseColor(color)
        }
    }

    /** The same as parseColorOrDefault, under the name the history screens call. */
    @JvmStatic
    fun parseColor(color: String?): Int = parseColorOrDefault(color)

    /** The same as parseColorOrDefault, under the name the weight screens call. */
    fun toColor(color: String?): Int = parseColorOrDefault(color)

    /** Starts (blink) or stops a repeating fade of view, the hint that something needs attention. */
    fun updateBlinkAnimation(view: android.view.View, blink: Boolean) {
        if (blink) {
            val anim = android.view.animation.AlphaAnimation(1f, 0f)
            anim.duration = 800
            anim.interpolator = android.view.animation.LinearInterpolator()
            // With the default restart mode each cycle jumps back to alpha 1, which gives the
            // blink.
            anim.repeatCount = android.view.animation.Animation.INFINITE
            view.startAnimation(anim)
        } else {
            view.clearAnimation()
            // The fade never changes the view's alpha property, so it is set to 1 here in case it
            // was changed elsewhere.
            view.alpha = 1f
        }
    }

    /** The same with the fallback given by the caller (returned as given for an empty color). */
    fun parseColorOrDefault(color: String?, fallback: Int): Int =
        if (color == "" || TextUtils.isEmpty(color)) fallback else Color.parseColor(color)

    /**
     * Copies the list and stores it in the flat [lat, lng, ...] layout that realmListToLatLngList
     * reads back.
     */
    fun toLatLngRealmList(latLngList: List<LatLng>): RealmList<Double?> = latLngListToRealmList(ArrayList(latLngList))

    /** The bytes of the file at [path] (a firmware image to push), null when unreadable. */
    fun readFileBytes(path: String?): ByteArray? = fileio.FileBytesReader.readBytes(path)

    fun latLngListToRealmList(latLngList: ArrayList<LatLng>): RealmList<Double?> {
        return RealmList<Double?>().apply {
            // Two entries per point, latitude first, which is the order realmListToLatLng and
            // realmListToLatLngList expect.
            for (latLng in latLngList) {
                add(latLng.latitude)
                add(latLng.longitude)
            }
        }
    }

    fun isSameLatLng(first: LatLng, second: LatLng): Boolean {
        // Exact double comparison with no tolerance, so points that differ by rounding, such as
        // 0.1 + 0.2 and 0.3, are not the same.
        return first.latitude == second.latitude && first.longitude == second.longitude
    }

    //获取睡眠画笔颜色
    fun getSleepColor(sleepType: Int): Int {
        // Type 3 and every unknown type share the gray color; only unknown types log.
        when (sleepType) {
            0 -> return OSportApplication.getColorFromRes(ColorIds.yellow_sleep_color)
            1 -> return OSportApplication.getColorFromRes(ColorIds.blue_sleep_color)
            2 -> return OSportApplication.getColorFromRes(ColorIds.deepblue_sleep_color
            )

            3 -> return OSportApplication.getColorFromRes(ColorIds.gray_date_text_color
            )

            else -> {
                Logger2.debug("默认")
                return OSportApplication.getColorFromRes(ColorIds.gray_date_text_color)
            }
        }
    }

    /*生成bitmapOption*/
    fun createBitmapOptions(width: Int, height: Int, file: String?): BitmapFactory.Options? {
        val options = BitmapFactory.Options()
        // A null path makes the File constructor throw; a missing file gives null.
        val shotFile = File(file)
        if (shotFile.exists()) {
            options.inJustDecodeBounds = true
            options.inPreferredConfig = Bitmap.Config.RGB_565

            // With inJustDecodeBounds set, decodeFile only fills outWidth and outHeight and
            // allocates no pixels.
            BitmapFactory.decodeFile(file, options)
            val max_w = width
            val max_h = height
            val imgW = options.outWidth
            val imgH = options.outHeight

            options.inJustDecodeBounds = false
            var ws = 1
            // The longer side alone sets the sample size, and integer division floors it.
            // 4000x3000 with max_w 1000 gives 4, 1900 wide gives 1, and a square image keeps 1.
            if (imgW > imgH) {
                if (imgW > max_w) ws = imgW / max_w
            } else if (imgH > imgW) {
                if (imgH > max_h) ws = imgH / max_h
            }
            // The same options object carries RGB_565 into the real decode; BitmapFactory rounds
            // the sample size down to a power of two.
            options.inSampleSize = if (ws > 0) ws else 1 // 设置缩放比例
        } else {
            return null
        }
        return options
    }

    /** value rounded to the decimals of pattern ("0.00"), as text. */
    fun formatNumber(value: Float, pattern: String): String = logging.Logger2.formatNumber(value, pattern).toString()

    fun formatDecimal(value: Float, pattern: String): String = formatNumber(value, pattern)

    fun formatFloatWithUnit(input: Float, unit: String): String? {
        return UiHelpers.floatToString(Logger2.formatValue(input, unit))
    }

    /**
     * 根据号码查询联系人名称，查询不到时返回号码
     */
    fun getContactName(context: Context, phoneNumber: String?): String? {
        // A null or empty number gives null rather than the number.
        if (phoneNumber == null || phoneNumber == "") {
            return null
        }
        var contactName: String = phoneNumber
        try {
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber)
            )
            // PhoneLookup matches the number against stored contacts, and the first row's display
            // name is used. Without contacts permission the query throws, and the catch returns
            // the bare number.
            val cursor: Cursor? = context.contentResolver
                .query(uri, arrayOf("display_name"), null, null, null)
            if (cursor != null && cursor.moveToFirst()) {
                val name: String = cursor.getString(0)
                contactName = name
                Logger2.debug("contactName $name $cursor ")
            }
            cursor?.close()
            // With SMS_REPLY on, the number is appended after a colon, so an unknown caller gives
            // "number:number".
            if (SharedPrefUtils.getBoolean("SMS_REPLY", false)) {
                contactName = "$contactName:$phoneNumber"
            }
            return contactName
        } catch (e: Exception) {
            Logger2.error(e, "getContactName 出錯 ")
        }
        return contactName
    }

    // 闪烁动画，isStart为false时取消动画并恢复透明度
    fun setFlashAnimation(view: ImageView?, isStart: Boolean) {
        if (isStart) {
            val animation: Animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 800L
            animation.interpolator = LinearInterpolator()
            animation.repeatCount = Animation.INFINITE
            // Same fade as updateBlinkAnimation, but a null view is skipped.
            view?.startAnimation(animation)
        } else {
            val animation: Animation = AnimationSet(true)
            animation.cancel()
            animation.reset()
            // Cancelling the view's own animation also stops one started by startAlphaAnimation,
            // and alpha is then reset to 1.
            view?.animation?.cancel()
            view?.alpha = 1.0f
        }
    }

    fun startAlphaAnimation(view: ImageView?) {
        // The fade only goes down to 0.4, so the view never vanishes. It runs until
        // setFlashAnimation(view, false) or clearAnimation stops it.
        val animation: Animation = AlphaAnimation(1.0f, 0.4f)
        animation.duration = 700L
        animation.interpolator = LinearInterpolator()
        animation.repeatCount = Animation.INFINITE
        view?.startAnimation(animation)
    }

    /**
     * 停止当前打来的电话
     */
    fun endPhoneCall() {
        val context = OSportApplication.getContext()
        // 9.0以上开始支持结束电话
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val telecomManager =
                context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            // Without ANSWER_PHONE_CALLS on Android 9 and later the method returns without trying
            // the reflection path.
            if (ContextCompat.checkSelfPermission(
                    OSportApplication.getContext(),
                    "android.permission.ANSWER_PHONE_CALLS"
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // If endCall reports false, control falls through to the reflection path below.
            val isSuccess = telecomManager.endCall()
            if (isSuccess) {
                return
            }
        }
        // 9.0以下或结束失败时使用反射方式
        try {
            val telepManager = context
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Older releases always take this path. The hidden getITelephony method is made
            // accessible and endCall is invoked on the object it returns; any failure is only
            // logged.
            val telepClass = Class.forName(telepManager.javaClass.name)
            val method: Method = telepClass.getDeclaredMethod("getITelephony")
            method.isAccessible = true
            val telephonyService = method.invoke(telepManager)
            val telephonyClass: Class<*> = Class.forName(telephonyService!!.javaClass.name)
            val endCall = telephonyClass.getDeclaredMethod("endCall")
            endCall.invoke(telephonyService)
        } catch (e: java.lang.Exception) {
            Log.e("EndCall", "EndCall Error", e)
        }
    }

    /**
     * True when the phone is rooted: an su binary is found in one of the usual system folders.
     */
    fun hasRootPermission(): Boolean {
        val paths = arrayOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/data/local/su")
        // Only the existence of these files is checked; nothing is executed.
        return paths.any { File(it).exists() }
    }
}
