package nk

/** The watch's music control: the api that sends the phone's player state to the watch. */
class MusicController(val musicApi: Any)

/** The phone player's state: play state, position in ms, volume 0..1. */
class MusicState(val state: Int, val position: Long, val volume: Float) {
    override fun toString() = "MusicState(state=$state, position=$position, volume=$volume)"
}
