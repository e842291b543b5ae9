package com.pritezo.melritec.sdk.exception

/**
 * Device is syncing
 */
class FcSyncBusyException : FcException()
