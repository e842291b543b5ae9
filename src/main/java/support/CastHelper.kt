package support

/**
 * Kotlin's check before a cast to a non-null type: a null value fails with the message the
 * runtime gives.
 */
object CastHelper {
    @JvmStatic
    fun failCast(value: Any?) {
        if (value == null) throw NullPointerException("null cannot be cast to non-null type")
    }
}
