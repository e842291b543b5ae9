package fk

/** The connection implementation an operation runs on is the connection's packet queue. */
typealias ConnectorImpl = queue.ProtocolQueueImpl
