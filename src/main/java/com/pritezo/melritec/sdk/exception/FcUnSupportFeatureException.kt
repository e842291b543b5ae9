package com.pritezo.melritec.sdk.exception

/**
 * Feature Unsupport
 */
class FcUnSupportFeatureException : FcException()
