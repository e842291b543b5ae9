/*
 * Wraps one lazily created SharedPreferences from EncryptedPreferencesFactory behind typed getters
 * and setters. Every getter and setter goes through getValue or putValue, which pick the
 * preferences method by the runtime type of the default or the value. Only Int, String, Long,
 * Float and Boolean are accepted, and any other type throws IllegalArgumentException. Writes use
 * apply, so they reach memory at once and disk later.
 */
package com.dradanor.orunningplus.utils

import android.content.SharedPreferences

object SharedPrefUtils {

    @JvmField
    val preferenceStore: Lazy<SharedPreferences> = lazy {
        EncryptedPreferencesFactory()
    }

    @get:JvmName("lazyPrefs")
    private val prefs by preferenceStore

    @JvmStatic
    fun getPrefs(): SharedPreferences {
        return prefs
    }

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean {
        // The default's type picks the preferences method in getValue, and the cast gives back
        // that same type.
        return getValue(default, key) as Boolean
    }

    @JvmStatic
    fun getFloat(key: String, default: Float): Float {
        return getValue(default, key) as Float
    }

    @JvmStatic
    fun getInt(key: String, default: Int): Int {
        return getValue(default, key) as Int
    }

    @JvmStatic
    fun getLong(key: String, default: Long): Long {
        // For example, getLong("LEAVE_APP_INTERVAL", 0L) takes the Long branch, which matches how
        // the leave time is saved.
        return getValue(default, key) as Long
    }

    @JvmStatic
    fun getString(key: String, default: String): String {
        return getValue(default, key) as String
    }

    /** The watch settings' form of putValue for a text value. */
    @JvmStatic
    fun saveString(key: String, value: String) = putValue(value, key)

    /** Keys of the watch's data-panel states, written before a data sync. */
    object Key {
        const val PLATE_STATUS_HEART_RATE = "plate_status_heart_rate"
        const val PLATE_STATUS_SPORT_RATE = "plate_status_sport_rate"
        const val PLATE_STATUS_SLEEP_RATE = "plate_status_sleep_rate"
    }

    /**
     * 存数据
     * @param value Long,Int,String,Float,Boolean
     */
    @JvmStatic
    fun putValue(value: Any, key: String) {
        // Each call opens its own editor and applies one key.
        with(getPrefs().edit()) {
            when (value) {
                is Int -> putInt(key, value).apply()
                is String -> putString(key, value).apply()
                is Long -> putLong(key, value).apply()
                is Float -> putFloat(key, value).apply()
                is Boolean -> putBoolean(key, value).apply()
                else -> throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        }

    }

    /**
     * 获取值
     * @param default Long,Int,String,Float,Boolean
     */
    @JvmStatic
    fun getValue(default: Any, key: String): Any {
        return with(getPrefs()) {
            // The default must have the type the key was stored with; reading a key saved as Long
            // with an Int default makes SharedPreferences throw ClassCastException.
            when (default) {
                is Int -> getInt(key, default)
                is String -> getString(key, default)
                is Long -> getLong(key, default)
                is Float -> getFloat(key, default)
                is Boolean -> getBoolean(key, default)
                else -> throw IllegalArgumentException("SharedPreferences 类型错误")
            }
        }!!
    }

    /** The same as putValue. */
    @JvmStatic
    fun put(value: Any, key: String) = putValue(value, key)

    /** The stored Int of key, default when none is stored. */
    @JvmStatic
    fun read(key: String, default: Int): Int = getInt(key, default)

    @JvmStatic
    fun putInt(value: Int, key: String) = putValue(value, key)

    @JvmStatic
    fun putBoolean(value: Boolean, key: String) = putValue(value, key)

    @JvmStatic
    fun putLong(value: Long, key: String) = putValue(value, key)

    /** Key first, as the device screens call it. */
    @JvmStatic
    fun putString(key: String, value: String) = putValue(value, key)
}
