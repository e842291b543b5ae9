/*
 * DFU failure holding an error type, an error code, an optional message and an optional cause;
 * toString joins the first three.
 */
package com.pritezo.melritec.sdk.exception

import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager

/**
 * Dfu error exception
 */
class FcDfuException(
    val errorType: Int,
    val errorCode: Int,
    val errorMessage: String?,
    cause: Throwable?
) : FcException(cause) {

    companion object {
        @JvmField
        val d = RealmUpdateManager()
    }

    /**
     * A missing message prints as text, for example errorType:2 errorCode:5 errorMessage:null.
     */
    override fun toString(): String {
        return "errorType:$errorType errorCode:$errorCode errorMessage:$errorMessage"
    }
}
