package ble.command;

import connection.Connection;
import connection.TargetHolder;
import dial.writer.Prioritized;
import io.reactivex.rxjava3.core.t_2;

/**
 * Connection-bound operation run at a given priority, yielding a reactive result.
 */
public abstract class BleOperation extends Connection {
    public BleOperation(final TargetHolder targetHolder) {
        super(targetHolder);
    }

    public abstract t_2 run(final Prioritized priority);
}
