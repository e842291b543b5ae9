/*
 * Unchecked base of the SDK errors, built with or without a cause.
 */
package com.pritezo.melritec.sdk.exception

/**
 * SDK exception
 */
abstract class FcException : RuntimeException {

    constructor() : super()

    constructor(cause: Throwable?) : super(cause)

}
