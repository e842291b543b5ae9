package app.codec;

/**
 * The watch-face data handed to WatchFaceView.setWatchFace; the view reads none of its members.
 */
public class WatchFace {
}
