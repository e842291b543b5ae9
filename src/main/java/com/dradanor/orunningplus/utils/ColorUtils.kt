package com.dradanor.orunningplus.utils

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.manager.UserDataRepository
import java.util.Locale

/**
 * Turns the theme's colour texts ("#RRGGBB", "#AARRGGBB") into colour ints, and a few app facts
 * the server requests and the backups carry (app name and version, language, distance and
 * calories of a step count).
 */
object ColorUtils {

    /** The colour of text, or white when text is empty or not a colour. */
    @JvmStatic
    fun parseColorOrDefault(text: String?): Int {
        if (text.isNullOrBlank()) return Color.WHITE
        return try {
            Color.parseColor(text.trim())
        } catch (e: IllegalArgumentException) {
            Color.WHITE
        }
    }

    @JvmStatic
    fun parseColor(text: String?): Int = parseColorOrDefault(text)

    @JvmStatic
    fun hex2int(text: String?): Int = parseColorOrDefault(text)

    @JvmStatic
    fun toColor(text: String?): Int = parseColorOrDefault(text)

    /** True for a server address the app can call: not empty and starting with http. */
    @JvmStatic
    fun isSyncServerUrl(url: String?): Boolean = !url.isNullOrEmpty() && url.startsWith("http")

    /**
     * url with the parameters every app request carries appended to its query: the app package,
     * version, platform, language and phone model. isParams is true when url already has a query.
     */
    @JvmStatic
    fun appendCommonParams(url: String, isParams: Boolean): String {
        val context = ApplicationHolder.getContext()
        val params = linkedMapOf(
            "apppkg" to context.packageName,
            "appversion" to getAppVersion(context),
            "platform" to "android",
            "language" to getLocaleString(),
            "phonemodel" to Build.MODEL.orEmpty(),
        )
        val query = params.entries.joinToString("&") { (key, value) -> "$key=${Uri.encode(value)}" }
        val separator = if (isParams || url.contains('?')) "&" else "?"
        return url + separator + query
    }

    /** The app's name as the launcher shows it, or null when it cannot be read. */
    @JvmStatic
    fun getAppName(context: Context): String? = try {
        context.packageManager.getApplicationLabel(context.applicationInfo).toString()
    } catch (e: Exception) {
        null
    }

    /** The app's version name, or an empty text when it cannot be read. */
    @JvmStatic
    fun getAppVersion(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
    } catch (e: Exception) {
        ""
    }

    /** The language of the phone with its country, for example "zh-CN" or "en". */
    @JvmStatic
    fun getLocaleString(): String {
        val locale = Locale.getDefault()
        return if (locale.country.isNullOrEmpty()) locale.language else "${locale.language}-${locale.country}"
    }

    /** The distance of steps in metres, by the user's walking stride (in centimetres). */
    @JvmStatic
    fun getDistance(steps: Int): Float {
        val stride = UserDataRepository.userInfo?.walkingStride ?: 60f
        return steps * stride / 100f
    }

    /** The calories (kcal) of walking steps: weight in kg times distance in km times 1.036. */
    @JvmStatic
    fun getCalories(steps: Int): Float {
        val weight = UserDataRepository.userInfo?.weight ?: 60f
        return weight * (getDistance(steps) / 1000f) * 1.036f
    }
}
