package wristband

/**
 * The hardware information a Melritec (FitCloud) watch reports, as hex text (platform code first,
 * then the feature bits); [segment] gives the characters from [start] up to [end].
 */
class FeatureSet(val hex: String) {
    fun segment(start: Int, end: Int): String {
        val from = start.coerceIn(0, hex.length)
        return hex.substring(from, end.coerceIn(from, hex.length))
    }
}
