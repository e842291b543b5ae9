/*
 * Packet format error whose message is the packet's toString, computed again on each read.
 */
package com.pritezo.melritec.sdk.exception

import app.protocol.Packet

/**
 * Packet format error
 */
class FcFormatException(
    var packet: Packet
) : FcException() {

    override val message: String?
        get() = packet.toString()
}
