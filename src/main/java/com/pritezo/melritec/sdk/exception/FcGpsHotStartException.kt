/*
 * GPS hot start error; errorCode starts at 0 and toString prints it.
 */
package com.pritezo.melritec.sdk.exception

class FcGpsHotStartException(
) : FcException() {

    var errorCode : Int = 0

    override fun toString(): String {
        return "errorCode:$errorCode"
    }
}
