package app.bluetooth

import app.core.FcConnector

/** The read api a dial read runs through is the dial controller (its connector and config store). */
typealias ReadApi = DialController

/** Sends the phone player's state to the watch through the connector. */
class MusicApiImpl(val connector: FcConnector)

/** State of a running data sync: how many items the watch announced. */
class SyncApi(val connector: FcConnector) {
    @Volatile
    var totalSize: Int = 0
}
