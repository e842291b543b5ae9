package logging

/**
 * The SDK-style log: [tag] names the next line of this thread, [debug] and [info] write it (the
 * parts joined); the lines go to the app log under that tag.
 */
object AppLog {
    private val nextTag = ThreadLocal<String?>()

    @JvmStatic
    fun tag(tag: String) {
        nextTag.set(tag)
    }

    @JvmStatic
    fun debug(vararg parts: Any?) = Logger2.d(parts.joinToString(" "), takeTag())

    @JvmStatic
    fun info(vararg parts: Any?) = Logger2.infoWithTag(parts.joinToString(" "), takeTag())

    private fun takeTag(): String? {
        val tag = nextTag.get()
        nextTag.remove()
        return tag
    }
}
