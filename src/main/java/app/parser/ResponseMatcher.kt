package app.parser

import app.protocol.Packet

/** Tells whether a packet from the watch is the reply a request waits for. */
fun interface ResponseMatcher {
    fun matches(expected: Packet, received: Packet): Boolean

    companion object {
        /** Same category and command. */
        @JvmField
        val DEFAULT = ResponseMatcher { expected, received ->
            expected.category == received.category && expected.command == received.command
        }
    }
}
