/*
 * Busy error whose busyCode is fixed at 0x01 for every instance.
 */
package com.pritezo.melritec.sdk.exception

class FcDeviceBusyException : FcException() {
    val busyCode: Int = 0x01
}
