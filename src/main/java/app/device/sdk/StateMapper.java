/*
 * Produces battery information streams for a FutureWeatherRequest owner, with the branch chosen by
 * kind. Kind 0 inspects the feature set. With feature 537, it waits for a connection state that
 * passes STATE_FILTER, runs the request built by SyncStepFunction, and then follows feature
 * events. Without that feature, it polls instead. Kind 2 starts a polling loop for each state that
 * passes the connected filter, and kind 1 performs one owner.request per tick. Polling errors are
 * retried through RetryWrapper, and a disconnect ends the loop quietly.
 */
package app.device.sdk;

import app.audience.BatteryFilters;
import app.audience.ConnectedStateFlag;
import app.audience.ConnectionCallbacks;
import app.ble.DeviceConnection;
import app.core.FcConnector;
import app.event.IntegerEvent;
import connection.ConnectionPhase;
import app.feature.FeatureSet;
import functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import java.util.concurrent.TimeUnit;
import r8.FutureWeatherRequest;

public final class StateMapper implements Function4 {

    public final FutureWeatherRequest owner;
    public final int kind;

    public StateMapper(FutureWeatherRequest owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object value) {
        int kind = this.kind;
        FutureWeatherRequest owner = this.owner;
        switch (kind) {
            case 0: {  // features → battery info stream
                FeatureSet features = (FeatureSet) value;
                Intrinsics.checkNotNullParameter(features, "it");
                return features.hasFeature(537)
                        ? requestBattery(owner)
                        : pollBatteryPeriodically(owner);
            }
            // The tick number is read but unused; each tick only triggers a new request.
            case 1: {  // Long → read battery info
                ((Number) value).longValue();
                return owner.request();
            }
            default: {  // ConnectionPhase → poll every 7.5s
                Intrinsics.checkNotNullParameter((ConnectionPhase) value, "it");
                // The first request comes after 1 second and then every 7.5 seconds;
                // switchMapSingle drops a request that is still pending when the next tick
                // arrives.
                Observable<Long> tick = Observable.interval(1000, 7500, TimeUnit.MILLISECONDS);
                // retryWhen restarts the interval after non-disconnect errors; a disconnect error
                // reaches onErrorComplete, which ends this inner stream without an error.
                return tick
                        .switchMapSingle(new StateMapper(owner, 1))
                        .retryWhen(RetryWrapper.INSTANCE)
                        .onErrorComplete();
            }
        }
    }

    private static Observable requestBattery(FutureWeatherRequest owner) {
        DeviceConnection connection = ((FcConnector) owner.connector).bleConnector;
        // startWithItem puts the current state first, so a device already in a matching state is
        // caught at once; firstOrError fails if the stream completes before any match.
        Single byStateFilter = connection.stateObservable
                .startWithItem(connection.currentState())
                .filter(ConnectionCallbacks.STATE_FILTER)
                .firstOrError();
        Intrinsics.checkNotNullExpressionValue(byStateFilter, "connector.observerConnec\u2026          .firstOrError()");
        Single batteryRequest = byStateFilter.flatMap(new SyncStepFunction(0, owner, byStateFilter));
        Intrinsics.checkNotNullExpressionValue(batteryRequest, "private fun requestBatte\u2026        }\n        }\n    }");
        // concat subscribes to the feature events only after the one-shot request completes, so
        // feature events are observed only from then on.
        Observable concat = Observable.concat(
                batteryRequest.toObservable(),
                ((FcConnector) owner.connector).getFeatures()
                        .observe()
                        .filter(BatteryFilters.SUPPORTED)
                        .cast(IntegerEvent.class)
                        .map(BatteryStatusMapper.INSTANCE)
        );
        Intrinsics.checkNotNullExpressionValue(concat, "concat(\n            requ\u2026s\n            }\n        )");
        return concat;
    }

    private static Observable pollBatteryPeriodically(FutureWeatherRequest owner) {
        DeviceConnection connection = ((FcConnector) owner.connector).bleConnector;
        // switchMap starts a fresh polling loop on each state that passes the filter and disposes
        // of the previous loop.
        Observable polling = connection.stateObservable
                .startWithItem(connection.currentState())
                .filter(ConnectedStateFlag.ALT_INSTANCE)
                .switchMap(new StateMapper(owner, 2));
        Intrinsics.checkNotNullExpressionValue(polling, "private fun observeByPol\u2026ete()\n            }\n    }");
        return polling;
    }
}
