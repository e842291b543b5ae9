package event

/** The event-bus message under the name the firmware-upgrade code gives it. */
typealias RealmEventMessage = EventMessage
