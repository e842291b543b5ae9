package fl

/** The connection state of a link that is closed and not reconnecting. */
object DisconnectedState {
    override fun toString() = "Disconnected"
}
