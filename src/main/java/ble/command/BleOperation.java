package ble.command;

import connection.Connection;
import connection.TargetHolder;
import dial.writer.Prioritized;
import io.reactivex.rxjava3.core.Observable;

/**
 * Connection-bound operation run at a given priority, yielding a reactive result.
 */
public abstract class BleOperation extends Connection {
    public BleOperation(final TargetHolder targetHolder) {
        super(targetHolder);
    }

    public abstract Observable run(final Prioritized priority);
}
