/*
 * Packs many unrelated one-argument callbacks into one class, and the integer code chooses the
 * behaviour at call time. The behaviours include Ktor JSON and content-negotiation setup, the
 * Authorization header test used when logging, DataStore corruption handlers, Realm write-block
 * actions, element-type filters and a string helper. invoke(Any?) is the entry point: it casts the
 * argument and either answers at once or hands off to a helper that switches on the same code
 * again. Instances hold no state besides code. The companion supplies one fixed instance per code
 * for callers to pass as lambdas.
 */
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
import io.realm.kotlin.MutableRealm
import coroutines.CoroutineLauncher
import java.util.Date

/**
 * Shared one-argument function object; [code] selects what each instance does.
 */
class SharedFunction(@JvmField val code: Int) : (Any?) -> Any? {

    /**
     * Runs the Realm write-block actions for codes 5, 6, 11, 15, 16 and 17. Every other code,
     * including 26, which is routed here, falls to the else branch. Each branch casts the scope to
     * MutableRealmImpl, so any other MutableRealm implementation throws ClassCastException. Codes
     * 5 and 6 do identical work, as do 15 and 16.
     */
    fun invoke(scope: MutableRealm) {
        when (code) {
            // Passes DataColorModel with a match-all predicate to r. It then runs a on a match-all
            // query for DataColorRecordModel and hands the result to q.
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

            // Looks up one DeviceInfoModel matching every record. When there is none, nothing is
            // written.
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
                    // Integer division keeps whole seconds: a millisecond time of 1,234,567
                    // becomes 1,234.
                    model.syncDate = Date().time / 1000
                }
            }

            else -> {
                // Reached by code 26 and by any code without its own branch. It binds false to $0,
                // so only LocalWeatherModel records whose isfuture is false match.
                androidx.health.connect.client.records.b.r(scope as MutableRealmImpl, LocalWeatherModel::class, "isfuture == $0", false)
            }
        }
    }

    /**
     * Every branch casts p1 to the type its code expects, so a wrong argument throws
     * ClassCastException. Codes 29 and above share the capitalizeFirst branch with 28.
     */
    override fun invoke(p1: Any?): Any? {
        when (code) {
            // Lenient parsing accepts loosely formed JSON such as unquoted strings.
            // ignoreUnknownKeys makes decoding skip keys the target class does not declare instead
            // of failing.
            0 -> {
                val builder = p1 as JsonBuilder
                builder.isLenient = true
                builder.ignoreUnknownKeys = true
                return Unit
            }

            1 -> {
                // Ties application/json bodies to a converter built on ClientJson.json.
                val config = p1 as io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config
                val contentType = io.ktor.http.ContentType.Application.Json
                val converter = io.ktor.serialization.kotlinx.KotlinxSerializationConverter(ClientJson.json)
                // register adds the converter with the JSON content-type matcher.
                config.register(contentType, converter)
                return Unit
            }

            2 -> {
                val header = p1 as String
                io.ktor.http.HttpHeaders.Authorization
                // The comparison is exact and case-sensitive: "Authorization" gives true,
                // "authorization" gives false.
                return header == "Authorization"
            }

            // Codes 3 and 4 share onCorruption, which picks the log tag and message from code.
            3 -> return onCorruption(p1 as CorruptionException)

            4 -> return onCorruption(p1 as CorruptionException)

            // Codes 5 and 6 reach the same Realm overload work.
            5 -> {
                invoke(p1 as MutableRealm)
                return Unit
            }

            6 -> {
                invoke(p1 as MutableRealm)
                return Unit
            }

            // Codes 7 to 9 each test for one element type, chosen again inside matchesElementType.
            7 -> return matchesElementType(p1 as ElementImageModel)

            8 -> return matchesElementType(p1 as ElementImageModel)

            9 -> return matchesElementType(p1 as ElementImageModel)

            // The number is only converted and dropped, so the result is always Unit. Code 14 does
            // the same.
            10 -> {
                (p1 as Number).toInt()
                return Unit
            }

            11 -> {
                invoke(p1 as MutableRealm)
                return Unit
            }

            // Codes 12 and 13 both return the first GoogleDirveSynModel, or null.
            12 -> return findGoogleDriveSyn(p1 as MutableRealm)

            13 -> return findGoogleDriveSyn(p1 as MutableRealm)

            14 -> {
                (p1 as Number).toInt()
                return Unit
            }

            15 -> {
                invoke(p1 as MutableRealm)
                return Unit
            }

            16 -> {
                invoke(p1 as MutableRealm)
                return Unit
            }

            17 -> {
                invoke(p1 as MutableRealm)
                return Unit
            }

            // Codes 18 to 20, and likewise 22 and 23, do nothing beyond the type check before
            // returning Unit.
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

            // p1 is never read; codes 21, 24 and 25 all log the same fixed message.
            21 -> {
                logAddressSearchError(p1)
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
                logAddressSearchError(p1)
                return Unit
            }

            25 -> {
                logAddressSearchError(p1)
                return Unit
            }

            // Falls into the Realm overload's else branch, the isfuture query on
            // LocalWeatherModel.
            26 -> {
                invoke(p1 as MutableRealm)
                return Unit
            }

            // Finds one NewWeatherDataModel whose isCurrentSendWeather is true and passes it to u.
            // The flag is then cleared on the object u returns, not on the queried one.
            27 -> {
                val realm = (p1 as MutableRealm) as MutableRealmImpl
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
                // Null means no record matched or u returned null. Unit means the flag was
                // cleared.
                return null
            }

            28 -> return capitalizeFirst(p1 as String)

            else -> return capitalizeFirst(p1 as String)
        }
    }

    /**
     * All three branches are identical, so every code logs the same message.
     */
    fun logAddressSearchError(p1: Any?) {
        when (code) {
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
     * Logs a warning naming the current process together with the exception. It then returns empty
     * Preferences, so the caller receives an empty set instead of the error. Code 3 uses the
     * sessions text and the FirebaseSessionsRepo tag; every other code uses the settings text and
     * the SessionsSettings tag.
     */
    fun onCorruption(e: CorruptionException): Preferences {
        var processName = ""
        when (code) {
            3 -> {
                val builder = StringBuilder("CorruptionException in sessions DataStore in ")
                // On API 33 and up the name comes from Process.myProcessName(). On 28 to 32
                // Application.getProcessName() is tried first. Below 28, or when that returns
                // null, CoroutineLauncher.currentProcessName() is used. If that is null too, the
                // name stays empty. For a process named main the message ends "DataStore in
                // main.".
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
                Log.w("FirebaseSessionsRepo", builder.append(processName).append('.').toString(), e)
                return emptyPreferences()
            }

            else -> {
                // Same process-name lookup as code 3; only the text and the tag differ.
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
     * Both branches run the match-all query and return its first result, or null when there are no
     * records.
     */
    fun findGoogleDriveSyn(scope: MutableRealm): GoogleDirveSynModel? {
        when (code) {
            12 -> {
                return (scope as MutableRealmImpl).w(GoogleDirveSynModel::class, "TRUEPREDICATE").a().firstOrNull() as GoogleDirveSynModel?
            }

            else -> {
                return (scope as MutableRealmImpl).w(GoogleDirveSynModel::class, "TRUEPREDICATE").a().firstOrNull() as GoogleDirveSynModel?
            }
        }
    }

    /**
     * Code 7 tests for POINTER, 8 for HEART_RATE, and every other code for CALORIES.
     */
    fun matchesElementType(image: ElementImageModel): Boolean {
        when (code) {
            7 -> return image.elementType == ElementType.POINTER
            8 -> return image.elementType == ElementType.HEART_RATE
            else -> return image.elementType == ElementType.CALORIES
        }
    }

    /**
     * Returns only the first character in upper case and drops the rest: "walk" gives "W". An
     * empty string makes first() throw NoSuchElementException.
     */
    fun capitalizeFirst(s: String): CharSequence {
        when (code) {
            28 -> return s.first().uppercaseChar().toString()
            else -> return s.first().uppercaseChar().toString()
        }
    }

    /**
     * One shared instance per code, 0 through 29, in code order, each named for what it does.
     */
    companion object {
        @JvmField
        val LENIENT_JSON = SharedFunction(0)
        @JvmField
        val JSON_CONTENT_NEGOTIATION = SharedFunction(1)
        @JvmField
        val IS_AUTHORIZATION_HEADER = SharedFunction(2)
        @JvmField
        val SESSIONS_CORRUPTION_HANDLER = SharedFunction(3)
        @JvmField
        val SETTINGS_CORRUPTION_HANDLER = SharedFunction(4)
        @JvmField
        val DELETE_DATA_COLORS = SharedFunction(5)
        @JvmField
        val DELETE_DATA_COLORS_2 = SharedFunction(6)
        @JvmField
        val IS_POINTER_ELEMENT = SharedFunction(7)
        @JvmField
        val IS_HEART_RATE_ELEMENT = SharedFunction(8)
        @JvmField
        val IS_CALORIES_ELEMENT = SharedFunction(9)
        @JvmField
        val IGNORE_INT = SharedFunction(10)
        @JvmField
        val DELETE_GOOGLE_DRIVE_SYN = SharedFunction(11)
        @JvmField
        val FIND_GOOGLE_DRIVE_SYN = SharedFunction(12)
        @JvmField
        val FIND_GOOGLE_DRIVE_SYN_2 = SharedFunction(13)
        @JvmField
        val IGNORE_INT_2 = SharedFunction(14)
        @JvmField
        val DELETE_ALL = SharedFunction(15)
        @JvmField
        val DELETE_ALL_2 = SharedFunction(16)
        @JvmField
        val STAMP_DEVICE_SYNC_DATE = SharedFunction(17)
        @JvmField
        val IGNORE_TODAY_QUOTE = SharedFunction(18)
        @JvmField
        val IGNORE_TODAY_QUOTE_2 = SharedFunction(19)
        @JvmField
        val IGNORE_TODAY_QUOTE_3 = SharedFunction(20)
        @JvmField
        val LOG_ADDRESS_SEARCH_ERROR = SharedFunction(21)
        @JvmField
        val IGNORE_REALM_QUERY = SharedFunction(22)
        @JvmField
        val IGNORE_REALM_QUERY_2 = SharedFunction(23)
        @JvmField
        val LOG_ADDRESS_SEARCH_ERROR_2 = SharedFunction(24)
        @JvmField
        val LOG_ADDRESS_SEARCH_ERROR_3 = SharedFunction(25)
        @JvmField
        val DELETE_CURRENT_LOCAL_WEATHER = SharedFunction(26)
        @JvmField
        val CLEAR_CURRENT_SEND_WEATHER = SharedFunction(27)
        @JvmField
        val CAPITALIZE_FIRST = SharedFunction(28)
        @JvmField
        val CAPITALIZE_FIRST_2 = SharedFunction(29)
    }
}
