package device.protocol;

import com.dradanor.orunningplus.manager.DisconnectTimerTask;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The watch's world-clock list (module 2, command 19), handed on off the Bluetooth thread: the
 * entries' bytes after the 5-byte frame header go into the list, which is dispatched with the
 * module and command.
 */
public final class WorldClockReplyTask implements Runnable {
    public final byte[] packet;
    public final ArrayList list;
    public final DisconnectTimerTask callback;
    public final byte command;

    public WorldClockReplyTask(byte[] packet, ArrayList list, DisconnectTimerTask callback, byte command) {
        this.packet = packet;
        this.list = list;
        this.callback = callback;
        this.command = command;
    }

    @Override
    public void run() {
        if (packet.length > 5) {
            list.add(Arrays.copyOfRange(packet, 5, packet.length));
        }
        callback.dispatch(packet[0], command, list);
    }
}
