package io.realm.internal;

import app.ble.BluetoothHolder;
import com.dradanor.orunningplus.manager.UserManager;
import com.polidea.rxandroidble3.scan.ScanResult;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * The app's consumers under this name, picked by kind: 4 reads a scan result for the user manager,
 * 14 forwards each item to the emitter in owner, 17 forgets the Bluetooth holder's connections when
 * the adapter stops being usable.
 */
public final class i_2 implements Consumer<Object> {
    public final Object owner;
    public final int kind;

    public i_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void accept(Object item) {
        switch (kind) {
            case 4:
                ((UserManager) owner).parseScanResult((ScanResult) item);
                return;
            case 14:
                ((ObservableEmitter) owner).onNext(item);
                return;
            case 17:
                if (!((Boolean) item)) {
                    ((BluetoothHolder) owner).connections.clear();
                }
                return;
            default:
                throw new IllegalStateException("i_2 kind " + kind);
        }
    }
}
