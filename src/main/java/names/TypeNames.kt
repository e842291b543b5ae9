package names

/** Readable names of the pointer watch's record types, for the logs. */
object TypeNames {
    /** 1 deep, 2 light, anything else awake. */
    @JvmStatic
    fun sleepTypeName(type: Int): String = when (type) {
        1 -> "deep"
        2 -> "light"
        else -> "awake"
    }
}
