package feature

import app.feature.FeatureSet

/** Checks on the watch's feature set. */
object FeatureUtils {
    @JvmStatic
    fun isUnsupported(features: FeatureSet, feature: Int): Boolean = !features.isSupported(feature)
}
