/*
 * Sync start failure carrying the failure code given at construction.
 */
package com.pritezo.melritec.sdk.exception

class FcSyncStartFailedException(
    val failureCode: Int
) : FcException()
