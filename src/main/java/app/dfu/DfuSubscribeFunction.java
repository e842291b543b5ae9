/*
 * Turns a DfuFileDevice into a Completable that runs the firmware transfer for one update type. It
 * emits StateProgress(5, -1), then starts the session's manager for dfuType with the file, device
 * and start flag. The manager's items are filtered by a RandomAccessReader tied to the session.
 * When the stream ends, the session reconnects through DfuStepAction kind 2. The items themselves
 * are dropped, so only completion or an error reaches the caller.
 */
package app.dfu;

import java.util.concurrent.TimeUnit;

import functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;
import reader.RandomAccessReader;

public final class DfuSubscribeFunction implements Function4 {
    public final int dfuType;
    public final boolean startFlag;
    public final boolean inDfuMode;
    public final boolean reconnecting;
    public final DfuSession session;

    public DfuSubscribeFunction(DfuSession dfuSession, int dfuType, boolean startFlag, boolean inDfuMode, boolean reconnecting) {
        this.session = dfuSession;
        this.dfuType = dfuType;
        this.startFlag = startFlag;
        this.inDfuMode = inDfuMode;
        this.reconnecting = reconnecting;
    }

    @Override
    public final Object apply(Object obj) {
        DfuFileDevice dfuFileDevice = (DfuFileDevice) obj;
        Intrinsics.checkNotNullParameter(dfuFileDevice, "fileDevice");
        DfuSession dfuSession = this.session;
        dfuSession.stateSubject.onNext(new StateProgress(5, -1));
        Observable filter = dfuSession.dfuManager(this.dfuType).start(dfuFileDevice.file, dfuFileDevice.device, this.startFlag).filter(new RandomAccessReader(dfuSession, 5));
        Intrinsics.checkNotNullExpressionValue(filter, "fun start(\n        dfuTy…ESS))\n            }\n    }");
        // Drop the regular connection first unless the device is already set up for the update
        if (!this.inDfuMode && !this.reconnecting) {
            // doOnSubscribe sits after delaySubscription, so the old connection is torn down as
            // soon as the stream is subscribed, and the transfer starts 3500 ms later, giving the
            // link time to drop.
            filter = filter.delaySubscription(3500, TimeUnit.MILLISECONDS).doOnSubscribe(new DfuConnectConsumer(dfuSession, 0));
            Intrinsics.checkNotNullExpressionValue(filter, "fun start(\n        dfuTy…ESS))\n            }\n    }");
        }
        return filter.doFinally(new DfuStepAction(dfuSession, 2)).ignoreElements();
    }
}
