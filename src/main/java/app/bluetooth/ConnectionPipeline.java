/*
 * Mapper with two roles, chosen by which constructor built it. Mode 0 wraps a batch list of sync
 * records into SyncDataRaw, together with the sync index, the feature set and the connector's user
 * profile. Mode 1 runs on a Unit signal. It marks the DeviceConnection pre-connected if its index
 * still matches, chains the connection's queued operations, and yields an Observable of the
 * connection. Disposal or termination of that Observable triggers cleanup.
 */
package app.bluetooth;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ble.ConnectionCleanupAction;
import app.ble.DeviceConnection;
import app.bleimpl.BleConnection;
import app.connection.Connection;
import connection.ConnectionPhase;
import app.core.ConnectionOperation;
import app.feature.FeatureSet;
import il.FlowableRetryWithDelay;
import app.functions.Mapper;
import logging.LogHolder;
import logging.ConnectionLog;
import app.sync.CallbackDispatcher;
import app.syncdata.SyncDataRaw;
import app.user.UserProfile;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import kotlin.Unit;

public final class ConnectionPipeline implements Mapper {
    public final int mode;
    public final int index;
    public final Object payload;
    public final Object source;

    /**
     * Mode 0: payload holds the FeatureSet and source holds the SyncController.
     */
    public ConnectionPipeline(int i, SyncController syncController, FeatureSet featureSet) {
        this.mode = 0;
        this.index = i;
        this.payload = featureSet;
        this.source = syncController;
    }

    /**
     * Mode 1: payload holds the DeviceConnection and source holds the Connection, which apply
     * later casts to BleConnection.
     */
    public ConnectionPipeline(DeviceConnection connector, Connection connection, int i) {
        this.mode = 1;
        this.payload = connector;
        this.source = connection;
        this.index = i;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0: {
                List it = (List) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                FeatureSet aVar = (FeatureSet) this.payload;
                UserProfile profile = (UserProfile) ((SyncController) this.source).connector.bleConnector.userProfile;
                int i = this.index;

                return new SyncDataRaw(i, it, aVar, profile);
            }
            default: {
                Intrinsics.checkNotNullParameter((Unit) obj, "it");
                ConnectionLog tree = LogHolder.instance;
                tree.tag(((DeviceConnection) this.payload).logTag);
                ConnectionLog.debug(Thread.currentThread().getName());

                DeviceConnection optional = (DeviceConnection) this.payload;
                int i2 = this.index;

                // The check and the update happen under the DeviceConnection's monitor, so
                // connectionIndex cannot change between the comparison and updateState for any
                // code that also synchronizes on that object.
                synchronized (optional) {
                    if (i2 == optional.connectionIndex) {
                        optional.updateState(ConnectionPhase.PRE_CONNECTED);
                    } else {
                        //连接序号不匹配，跳过状态更新
                        tree.tag(optional.logTag);
                        ConnectionLog.warn(i2, optional.connectionIndex);
                    }
                }

                Completable result = Completable.complete();
                // Operations are folded in list order through d, starting from an
                // already-completed Completable. Each operation contributes only its completion,
                // because ignoreElements drops any emitted values.
                for (ConnectionOperation operation : (ArrayList<ConnectionOperation>) ((DeviceConnection) this.payload).operations) {
                    DeviceConnection connector = (DeviceConnection) this.payload;
                    Connection connection = (Connection) this.source;
                    BleConnection command = (BleConnection) connection;
                    Intrinsics.checkNotNullParameter(connector, "connector");
                    Intrinsics.checkNotNullParameter(command, "connection");

                    Completable ignoreElements = command.operation(operation.operation).ignoreElements();
                    Intrinsics.checkNotNullExpressionValue(ignoreElements, "connection.operation(operation).ignoreElements()");
                    // Only operations that have a retryPolicy get the retryWhen wrapper driven by
                    // FlowableRetryWithDelay; the rest get no retry.
                    if (operation.retryPolicy != null) {
                        io.reactivex.rxjava3.functions.Predicate aVar = new CallbackDispatcher(0);
                        FlowableRetryWithDelay handler = new FlowableRetryWithDelay(aVar);
                        Flowable n = ignoreElements.toFlowable().retryWhen(handler);
                        Objects.requireNonNull(n, "publisher is null");
                        ignoreElements = new io.reactivex.rxjava3.internal.operators.completable.e_2(n, 4);
                    }
                    result = result.d(ignoreElements);
                }

                // The final Observable is built from result and a single-item Observable of the
                // connection. doOnDispose runs ConnectionCleanupAction mode 0 when a subscriber
                // disposes, and doOnTerminate runs mode 1 on completion or error.
                io.reactivex.rxjava3.core.Observable doOnDispose = result.c(io.reactivex.rxjava3.core.Observable.just((Connection) this.source));
                io.reactivex.rxjava3.core.Observable doOnDispose2 = doOnDispose.doOnDispose(new ConnectionCleanupAction(((DeviceConnection) this.payload), 0));
                return doOnDispose2.doOnTerminate(new ConnectionCleanupAction(((DeviceConnection) this.payload), 1));
            }
        }
    }
}
