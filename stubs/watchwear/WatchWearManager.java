// Stand-in for the YC watch SDK's sport control (the SDK is not served): starting, pausing,
// resuming and ending a sport on the watch is one command (type 0x0300) carrying the mode and the
// sport kind, sent through CommandChannel.
package watchwear;

import command.CommandResultListener;
import wearchannel.CommandChannel;

public final class WatchWearManager {
    public static final int TYPE_EXERCISE = 0x0300;
    private static WatchWearManager instance;

    public static synchronized WatchWearManager getInstance() {
        if (instance == null) {
            instance = new WatchWearManager();
        }
        return instance;
    }

    /** mode: 1 start, 0 end, 2 pause, 3 resume. */
    public void enterExerciseMonitoring(int mode, int sportType, CommandResultListener callback) {
        CommandChannel.getInstance().sendData(TYPE_EXERCISE, new byte[]{(byte) mode, (byte) sportType}, callback);
    }
}
