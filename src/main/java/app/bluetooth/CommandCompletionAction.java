/*
 * Runs after a device command finishes sending, and for command code 1 publishes an IntegerEvent
 * with value 23 onto the connector's sendSubject so subscribers of that stream learn the command
 * completed.
 */
package app.bluetooth;

import app.core.FcConnector;
import app.event.IntegerEvent;
import functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class CommandCompletionAction implements Action {

    public final int code;

    public final DeviceCommander commander;

    public CommandCompletionAction(int code, DeviceCommander commander) {
        this.code = code;
        this.commander = commander;
    }

    @Override
    public final void run() {
        DeviceCommander deviceCommander = this.commander;
        Intrinsics.checkNotNullParameter(deviceCommander, "this$0");
        // Only code 1 publishes the event; any other code ends the action with no effect.
        if (this.code == 1) {
            IntegerEvent event = new IntegerEvent(23, null);
            FcConnector connector = deviceCommander.connector;
            connector.sendSubject.onNext(event);
        }

    }
}
