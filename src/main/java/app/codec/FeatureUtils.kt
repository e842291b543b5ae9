/*
 * Reports a feature as lacking when the given feature set does not support it.
 */
package app.codec

import app.feature.FeatureSet

object FeatureUtils {
    @JvmStatic
    fun lacksFeature(features: FeatureSet, feature: Int): Boolean = !features.isSupported(feature)
}
