package com.google.android.gms.internal.measurement

import app.resources.StringResources
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.utils.SharedPrefUtils
import java.util.Locale

/**
 * The app's sport figures in the distance unit the user chose (pref CURR_UNIT: 0 kilometres,
 * 1 miles): distances are stored in km, durations in seconds and paces in seconds per km.
 */
object SportFormatter {
    private const val KM_TO_MILE = 0.6213712f

    /** True when distances are shown in kilometres. */
    @JvmStatic
    fun B(): Boolean = SharedPrefUtils.getInt("CURR_UNIT", 0) != 1

    /** The distance unit label: km or the imperial one. */
    @JvmStatic
    fun r(): String = ApplicationHolder.getContext().resources.getString(
        if (B()) StringResources.kmdistanceunit else StringResources.imdistanceunit
    )

    /** The speed unit label: distance unit per hour. */
    @JvmStatic
    fun w(): String = r() + "/h"

    /** A distance in km, in the chosen unit with two decimals. */
    @JvmStatic
    fun q(distanceKm: Float): String = format2(toUnit(distanceKm))

    /** A speed in km/h, in the chosen unit with two decimals. */
    @JvmStatic
    fun u(speedKmh: Number): String = format2(toUnit(speedKmh.toFloat()))

    /** The average speed of distanceKm covered in seconds, in the chosen unit per hour. */
    @JvmStatic
    fun v(seconds: Number, distanceKm: Float): String {
        val hours = seconds.toFloat() / 3600f
        return if (hours <= 0f) format2(0f) else format2(toUnit(distanceKm) / hours)
    }

    /** The average pace of distanceKm covered in seconds, as m'ss" per chosen unit. */
    @JvmStatic
    fun t(distanceKm: Float, seconds: Number): String {
        val distance = toUnit(distanceKm)
        return if (distance <= 0f) paceText(0) else paceText((seconds.toFloat() / distance).toInt())
    }

    /** A pace in seconds per km, as m'ss" per chosen unit. */
    @JvmStatic
    fun H(secondsPerKm: Number): String {
        val perUnit = if (B()) secondsPerKm.toFloat() else secondsPerKm.toFloat() / KM_TO_MILE
        return paceText(perUnit.toInt())
    }

    private fun toUnit(km: Float): Float = if (B()) km else km * KM_TO_MILE

    private fun format2(value: Float): String = String.format(Locale.US, "%.2f", value)

    private fun paceText(seconds: Int): String =
        String.format(Locale.US, "%02d'%02d\"", seconds / 60, seconds % 60)
}
