/*
 * Sync termination error carrying the terminate code given at construction.
 */
package com.pritezo.melritec.sdk.exception

class FcSyncTerminateException(
    val terminateCode: Int
) : FcException()
