// Stand-in for realm-kotlin's logging API (io.realm.kotlin.log): the level and the loggers a realm logs to.
package io.realm.kotlin.log

enum class LogLevel(private val level: Int) { ALL(0), TRACE(1), DEBUG(2), INFO(3), WARN(4), ERROR(5), WTF(6), NONE(7);

    fun priority(): Int = level
}

/** Receives what realms log. */
interface RealmLogger {
    fun log(level: LogLevel, message: String, vararg args: Any?)
}

/** The level and loggers in force for realms opened from now on. */
object RealmLog {
    @JvmStatic
    var level: LogLevel = LogLevel.WARN
    @JvmStatic
    val loggers: MutableList<RealmLogger> = java.util.concurrent.CopyOnWriteArrayList()

    fun add(logger: RealmLogger) { loggers.add(logger) }
    fun reset() { loggers.clear(); level = LogLevel.WARN }

    internal fun log(level: LogLevel, message: String) {
        if (level.priority() < this.level.priority()) return
        loggers.forEach { it.log(level, message) }
    }
}

/** A snapshot of the log settings that one configuration carries. */
class LogConfiguration(val level: LogLevel, val loggers: List<RealmLogger>)
