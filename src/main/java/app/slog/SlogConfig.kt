package app.slog

/** Switch of the recording path's extra log lines (tag SlogLib_Tag); off unless debugging. */
object SlogConfig {
    @JvmField
    var enabled: Boolean = false
}
