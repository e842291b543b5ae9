/*
 * Adds the inverse of isSupported, so negative or unreported features count as lacking.
 */
package app.features

import app.feature.FeatureSet

fun FeatureSet.lacksFeature(feature: Int): Boolean = !isSupported(feature)
