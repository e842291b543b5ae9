/*
 * Holds one device session's collaborators and, when constructed, wires itself to the connector's
 * event streams. It builds a GatherHelper from the context and adapter. It then subscribes a
 * BluetoothEventConsumer in mode 1 to connection-state changes, and another in mode 0 to messages
 * on sendSubject that pass AppCallbackHub's predicate.
 */
package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.SharedPreferences;

import app.core.FcConnector;
import app.gather.GatherHelper;
import com.dradanor.orunningplus.utils.AppCallbackHub;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSession {

    public final FcConnector connector;

    /**
     * The constructor does not set this field, so it starts null.
     */
    public io.reactivex.rxjava3.disposables.Disposable connectionObserver;

    public final DeviceConfigStore owner;
    public final BluetoothAdapter adapter;
    public final SharedPreferences preferences;
    public final GatherHelper gatherHelper;
    public final boolean ready;

    public DeviceSession(FcConnector connector, DeviceConfigStore owner,
                  Context context,
                  BluetoothAdapter bluetoothAdapter,
                  SharedPreferences preferences) {
        Intrinsics.checkNotNullParameter(connector, "connector");
        Intrinsics.checkNotNullParameter(context, "context");
        this.connector = connector;
        this.owner = owner;
        this.adapter = bluetoothAdapter;
        this.preferences = preferences;
        GatherHelper gather = new GatherHelper(context, bluetoothAdapter);
        gatherHelper = gather;
        ready = true;

        // Every field is assigned before these subscriptions, so events delivered synchronously to
        // either consumer already see a fully populated session.
        Intrinsics.checkNotNullExpressionValue(connector.bleConnector.connectionStates
                .subscribe(new BluetoothEventConsumer(this, 1)),
                "connector.observerConnec…dispose()\n        }\n    }");
        AppCallbackHub predicate = AppCallbackHub.predicateInstance;

        Intrinsics.checkNotNullExpressionValue(connector.sendSubject.filter(predicate)
                .subscribe(new BluetoothEventConsumer(this, 0)),
                "connector.observerFcMess…        }\n        }\n    }");
    }

}
