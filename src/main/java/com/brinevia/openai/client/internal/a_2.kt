package com.brinevia.openai.client.internal

import android.app.Application
import android.os.Build
import android.util.Log
import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import logging.Logger2
import com.dradanor.db.model.DataColorModel
import com.dradanor.db.model.DataColorRecordModel
import com.dradanor.db.model.DeviceInfoModel
import com.dradanor.db.model.GoogleDirveSynModel
import com.dradanor.db.model.LocalWeatherModel
import com.dradanor.db.model.NewWeatherDataModel
import com.dradanor.db.model.TodayQuoteTextModel
import com.dradanor.orunningplus.function.dialNewDesign.ElementImageModel
import com.dradanor.orunningplus.utils.LogConfig
import dial.ElementType
import io.realm.RealmQuery
import io.realm.kotlin.internal.MutableRealmImpl
import kotlinx.serialization.json.JsonBuilder
import io.realm.kotlin.MutableRealm as RealmWriteScope
import coroutines.CoroutineLauncher
import java.util.Date

/**
 * Shared one-argument function object; [d] selects what each instance does.
 */
class a_2(@JvmField val d: Int) : (Any?) -> Any? {

    /**
     * Handles the write-scope codes 5, 6, 11, 15, 16 and 17; every other code that reaches here,
     * such as 26, takes the LocalWeatherModel branch with isfuture == false.
     */
    fun invoke(scope: RealmWriteScope) {
        when (d) {
            // Codes 5 and 6 run identical steps.
            5 -> {
                val realm = scope as MutableRealmImpl
                androidx.health.connect.client.records.b.r(realm, DataColorModel::class, "TRUEPREDICATE")
                realm.q(realm.w(DataColorRecordModel::class, "TRUEPREDICATE").a())
            }

            6 -> {
                val realm = scope as MutableRealmImpl
                androidx.health.connect.client.records.b.r(realm, DataColorModel::class, "TRUEPREDICATE")
                realm.q(realm.w(DataColorRecordModel::class, "TRUEPREDICATE").a())
            }

            11 -> {
                androidx.health.connect.client.records.b.r(scope as MutableRealmImpl, GoogleDirveSynModel::class, "TRUEPREDICATE")
            }

            15 -> (scope as MutableRealmImpl).r()

            16 -> (scope as MutableRealmImpl).r()

            17 -> {
                val realm = scope as MutableRealmImpl
                val model = androidx.health.connect.client.records.b.g(
                    realm,
                    DeviceInfoModel::class,
                    "TRUEPREDICATE"
                ) as DeviceInfoModel?
                if (model != null) {
                    // syncDate is assigned on model itself, after u has been called with it.
                    realm.u(model)
                    // Stored in whole seconds: 12_345 ms becomes 12.
                    model.syncDate = Date().time / 1000
                }
            }

            else -> {
                androidx.health.connect.client.records.b.r(scope as MutableRealmImpl, LocalWeatherModel::class, "isfuture == $0", false)
            }
        }
    }

    /**
     * Every branch casts p1 to the type its code expects, so a wrong argument throws
     * ClassCastException. Codes 29 and above share the d branch with 28.
     */
    override fun invoke(p1: Any?): Any? {
        when (d) {
            0 -> {
                val builder = p1 as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                return Unit
            }

            1 -> {
                val config = p1 as io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config
                val contentType = io.ktor.http.ContentType.Application.Json
                val converter = io.ktor.serialization.kotlinx.KotlinxSerializationConverter(l_2.a)
                // register adds the converter with the JSON content-type matcher.
                config.register(contentType, converter)
                return Unit
            }

            2 -> {
                val header = p1 as String
                io.ktor.http.HttpHeaders.Authorization
                // Exact, case-sensitive match: "Authorization" gives true, "authorization" gives
                // false.
                return header == "Authorization"
            }

            // Codes 3 and 4 share a, which picks the log tag and message from d.
            3 -> return a(p1 as CorruptionException)

            4 -> return a(p1 as CorruptionException)

            5 -> {
                invoke(p1 as RealmWriteScope)
                return Unit
            }

            6 -> {
                invoke(p1 as RealmWriteScope)
                return Unit
            }

            7 -> return c(p1 as ElementImageModel)

            8 -> return c(p1 as ElementImageModel)

            9 -> return c(p1 as ElementImageModel)

            10 -> {
                (p1 as Number).toInt()
                return Unit
            }

            11 -> {
                invoke(p1 as RealmWriteScope)
                return Unit
            }

            12 -> return b(p1 as RealmWriteScope)

            13 -> return b(p1 as RealmWriteScope)

            14 -> {
                (p1 as Number).toInt()
                return Unit
            }

            15 -> {
                invoke(p1 as RealmWriteScope)
                return Unit
            }

            16 -> {
                invoke(p1 as RealmWriteScope)
                return Unit
            }

            17 -> {
                invoke(p1 as RealmWriteScope)
                return Unit
            }

            18 -> {
                p1 as TodayQuoteTextModel
                return Unit
            }

            19 -> {
                p1 as TodayQuoteTextModel
                return Unit
            }

            20 -> {
                p1 as TodayQuoteTextModel
                return Unit
            }

            21 -> {
                invoke_2(p1)
                return Unit
            }

            22 -> {
                p1 as RealmQuery<*>
                return Unit
            }

            23 -> {
                p1 as RealmQuery<*>
                return Unit
            }

            24 -> {
                invoke_2(p1)
                return Unit
            }

            25 -> {
                invoke_2(p1)
                return Unit
            }

            26 -> {
                invoke(p1 as RealmWriteScope)
                return Unit
            }

            // Returns Unit only when a flagged model was found and u returned a value whose flag
            // was cleared; otherwise it returns null, so callers can tell the two cases apart.
            27 -> {
                val realm = (p1 as RealmWriteScope) as MutableRealmImpl
                val model = androidx.health.connect.client.records.b.g(
                    realm,
                    NewWeatherDataModel::class,
                    "isCurrentSendWeather == $0",
                    true
                ) as NewWeatherDataModel?
                if (model != null) {
                    val latest = realm.u(model) as NewWeatherDataModel?
                    if (latest != null) {
                        latest.isCurrentSendWeather = false
                        return Unit
                    }
                }
                return null
            }

            28 -> return d(p1 as String)

            else -> return d(p1 as String)
        }
    }

    /**
     * Codes 21, 24 and 25 all log the same fixed message.
     */
    fun invoke_2(p1: Any?) {
        when (d) {
            21 -> {
                LogConfig.LINE_SEPARATOR
                Logger2.log("\u641c\u7d22\u5730\u5740\u9519\u8bef")
            }

            24 -> {
                LogConfig.LINE_SEPARATOR
                Logger2.log("\u641c\u7d22\u5730\u5740\u9519\u8bef")
            }

            else -> {
                LogConfig.LINE_SEPARATOR
                Logger2.log("\u641c\u7d22\u5730\u5740\u9519\u8bef")
            }
        }
    }

    /**
     * A corrupted store is logged and replaced with empty preferences rather than rethrown, so
     * reading continues with no stored values.
     */
    fun a(e: CorruptionException): Preferences {
        var processName = ""
        when (d) {
            // Process name lookup: API 33+ uses Process.myProcessName, API 28–32 uses
            // Application.getProcessName, and anything older or null falls back to
            // CoroutineLauncher. If that is also null the name stays "", giving a message ending
            // "in .".
            3 -> {
                val builder = StringBuilder("CorruptionException in sessions DataStore in ")
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    processName = android.os.Process.myProcessName()
                } else {
                    val appProcessName = if (sdk >= 28) Application.getProcessName() else null
                    if (appProcessName == null) {
                        val fallbackName = CoroutineLauncher.currentProcessName()
                        if (fallbackName != null) processName = fallbackName
                    } else {
                        processName = appProcessName
                    }
                }
                // Code 3 logs under FirebaseSessionsRepo; every other code logs under
                // SessionsSettings.
                Log.w("FirebaseSessionsRepo", builder.append(processName).append('.').toString(), e)
                return emptyPreferences()
            }

            else -> {
                val builder = StringBuilder("CorruptionException in settings DataStore in ")
                val sdk = Build.VERSION.SDK_INT
                if (sdk >= 33) {
                    processName = android.os.Process.myProcessName()
                } else {
                    val appProcessName = if (sdk >= 28) Application.getProcessName() else null
                    if (appProcessName == null) {
                        val fallbackName = CoroutineLauncher.currentProcessName()
                        if (fallbackName != null) processName = fallbackName
                    } else {
                        processName = appProcessName
                    }
                }
                Log.w("SessionsSettings", builder.append(processName).append('.').toString(), e)
                return emptyPreferences()
            }
        }
    }

    /**
     * Returns the first GoogleDirveSynModel, or null when none is stored; codes 12 and 13 behave
     * the same.
     */
    fun b(scope: RealmWriteScope): GoogleDirveSynModel? {
        when (d) {
            12 -> {
                return (scope as MutableRealmImpl).w(GoogleDirveSynModel::class, "TRUEPREDICATE").a().firstOrNull() as GoogleDirveSynModel?
            }

            else -> {
                return (scope as MutableRealmImpl).w(GoogleDirveSynModel::class, "TRUEPREDICATE").a().firstOrNull() as GoogleDirveSynModel?
            }
        }
    }

    /**
     * Code 7 matches POINTER, 8 matches HEART_RATE, and any other code matches CALORIES.
     */
    fun c(image: ElementImageModel): Boolean {
        when (d) {
            7 -> return image.elementType == ElementType.POINTER
            8 -> return image.elementType == ElementType.HEART_RATE
            else -> return image.elementType == ElementType.CALORIES
        }
    }

    /**
     * Returns the first character uppercased, e.g. "walk" gives "W". An empty string throws
     * NoSuchElementException.
     */
    fun d(s: String): CharSequence {
        when (d) {
            28 -> return s.first().uppercaseChar().toString()
            else -> return s.first().uppercaseChar().toString()
        }
    }

    /**
     * One shared instance per code, 0 through 29, named e to z and then A to H in code order.
     */
    companion object {
        @JvmField
        val e = a_2(0)
        @JvmField
        val f = a_2(1)
        @JvmField
        val g = a_2(2)
        @JvmField
        val h = a_2(3)
        @JvmField
        val i = a_2(4)
        @JvmField
        val j = a_2(5)
        @JvmField
        val k = a_2(6)
        @JvmField
        val l = a_2(7)
        @JvmField
        val m = a_2(8)
        @JvmField
        val n = a_2(9)
        @JvmField
        val o = a_2(10)
        @JvmField
        val p = a_2(11)
        @JvmField
        val q = a_2(12)
        @JvmField
        val r = a_2(13)
        @JvmField
        val s = a_2(14)
        @JvmField
        val t = a_2(15)
        @JvmField
        val u = a_2(16)
        @JvmField
        val v = a_2(17)
        @JvmField
        val w = a_2(18)
        @JvmField
        val x = a_2(19)
        @JvmField
        val y = a_2(20)
        @JvmField
        val z = a_2(21)
        @JvmField
        val A = a_2(22)
        @JvmField
        val B = a_2(23)
        @JvmField
        val C = a_2(24)
        @JvmField
        val D = a_2(25)
        @JvmField
        val E = a_2(26)
        @JvmField
        val F = a_2(27)
        @JvmField
        val G = a_2(28)
        @JvmField
        val H = a_2(29)
    }
}
