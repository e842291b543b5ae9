package app.request

import app.parser.ResponseMatcher
import app.protocol.Packet

/** A packet to send and the reply it waits for. */
class PacketRequest(val send: Packet, val receive: Packet, val matcher: ResponseMatcher)
