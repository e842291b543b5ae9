package pk

/** The device information a step checks is the watch's feature set. */
typealias DeviceInfo = app.feature.FeatureSet
