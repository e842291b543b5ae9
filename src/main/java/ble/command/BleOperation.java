/*
 * Base for BLE operations that keep the target holder given at construction and expose run, which
 * takes a priority and returns an Observable.
 */
package ble.command;

import session.Connection;
import session.TargetHolder;
import dial.writer.Prioritized;
import io.reactivex.rxjava3.core.Observable;

public abstract class BleOperation implements Connection {
    public final TargetHolder targetHolder;

    public BleOperation(final TargetHolder targetHolder) {
        this.targetHolder = targetHolder;
    }

    public abstract Observable run(final Prioritized priority);
}
