package com.pritezo.melritec.sdk.exception

/**
 * Ack code exception
 */
class FcAckException(
    val ackData: ByteArray
) : FcException()
