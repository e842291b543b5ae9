package connection

/** The state of the FitCloud watch connection, under the name the device managers give it. */
typealias ConnectionState = ConnectionPhase
