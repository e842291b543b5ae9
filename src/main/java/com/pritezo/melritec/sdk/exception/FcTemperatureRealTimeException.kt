/*
 * Real-time temperature error with a mutable value field that defaults to 0.
 */
package com.pritezo.melritec.sdk.exception

class FcTemperatureRealTimeException(
) : FcException() {
    var value : Int = 0

}
