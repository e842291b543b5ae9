package features

/** The feature checks under the names the screens use (see feature.FeatureUtils). */
typealias FeatureFlags = feature.FeatureUtils

typealias FeatureChecks = feature.FeatureUtils
