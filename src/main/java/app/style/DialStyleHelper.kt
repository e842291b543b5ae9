package app.style

/**
 * The custom-dial GUI package of a FitCloud watch by its chip platform, as sendDialCoroutine picks
 * it: 3 for the 8773 ("gui-8773"), 4 for the 5681 ("gui-5681"), 0 for any other ("gui").
 */
object DialStyleHelper {
    /** [platform] is the watch's device code the connector's config store keeps. */
    @JvmStatic
    fun code(platform: Int): Int = when (platform) {
        8773 -> 3
        5681 -> 4
        else -> 0
    }
}
