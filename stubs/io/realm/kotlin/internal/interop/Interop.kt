// Stand-in for the JNI layer of realm-kotlin (io.realm.kotlin.internal.interop, obfuscated in the app): the few
// native entry points the app calls directly. There is no native core here, so they act on the in-memory stores:
// the log level goes to RealmLog, deleting the files of a path drops that path's store.
package io.realm.kotlin.internal.interop

import io.realm.kotlin.internal.RealmStore
import io.realm.kotlin.log.LogLevel
import io.realm.kotlin.log.RealmLog

/** The core log levels (obfuscated g_2); a() is the native priority. */
enum class g_2(private val priority: Int) {
    RLM_LOG_LEVEL_ALL(0), RLM_LOG_LEVEL_TRACE(1), RLM_LOG_LEVEL_DEBUG(2), RLM_LOG_LEVEL_DETAIL(3),
    RLM_LOG_LEVEL_INFO(4), RLM_LOG_LEVEL_WARNING(5), RLM_LOG_LEVEL_ERROR(6), RLM_LOG_LEVEL_FATAL(7),
    RLM_LOG_LEVEL_OFF(8);

    fun a(): Int = priority
}

/** The loader of the native library (obfuscated n0_2); reading [a] makes sure it is loaded. */
object n0_2 {
    @JvmField
    val a: Int = 0
}

/** The native functions the app calls by name. */
object realmcJNI {
    @JvmStatic
    fun realm_set_log_level(level: Int) {
        RealmLog.level = when (level) {
            0 -> LogLevel.ALL
            1 -> LogLevel.TRACE
            2, 3 -> LogLevel.DEBUG
            4 -> LogLevel.INFO
            5 -> LogLevel.WARN
            6 -> LogLevel.ERROR
            7 -> LogLevel.WTF
            else -> LogLevel.NONE
        }
    }

    /** Deletes the realm kept under [path]; [didDelete] receives false while a realm on it is open. */
    @JvmStatic
    fun realm_delete_files(path: String, didDelete: BooleanArray) {
        didDelete[0] = RealmStore.delete(path)
    }
}
