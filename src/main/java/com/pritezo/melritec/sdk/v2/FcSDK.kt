package com.pritezo.melritec.sdk.v2

/** The SDK object the app reaches through Context.fcSDK is the module that builds the connector. */
typealias FcSDK = app.core.FcModule
