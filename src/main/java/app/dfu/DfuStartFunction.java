/*
 * Maps a file Uri to a Single that runs the update step built by DfuOnSubscribe. Applying it first
 * pushes StateProgress(3, -1) onto the session. It then takes the session's PictureSelectorBuilder
 * or, when none is set, makes a new one from the session's context and config. Single.create is
 * lazy, so no work starts until the returned Single is subscribed.
 */
package app.dfu;

import android.net.Uri;

import functions.Function4;
import io.reactivex.internal.util.o_2;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import app.callback.PictureSelectorBuilder;

public final class DfuStartFunction implements Function4 {
    public final int dfuMode;
    public final int dfuType;
    public final byte flag;
    public final DfuSession session;

    public DfuStartFunction(DfuSession dfuSession, int dfuMode, int dfuType, byte flag) {
        this.session = dfuSession;
        this.dfuMode = dfuMode;
        this.dfuType = dfuType;
        this.flag = flag;
    }

    @Override
    public final Object apply(Object obj) {
        Uri uri = (Uri) obj;
        Intrinsics.checkNotNullParameter(uri, "it");
        DfuSession dfuSession = this.session;
        dfuSession.stateSubject.onNext(new StateProgress(3, -1));
        PictureSelectorBuilder pictureSelectorBuilder = dfuSession.selectorBuilder;
        // A builder created here is not stored back on the session, so each call made without one
        // builds its own.
        if (pictureSelectorBuilder == null) {
            pictureSelectorBuilder = new PictureSelectorBuilder(dfuSession.context, dfuSession.config);
        }
        o_2.j(this.dfuMode, "dfuMode");
        o_2.j(this.dfuType, "dfuType");
        Single created = Single.create(new DfuOnSubscribe(this.dfuType, uri, this.flag, this.dfuMode, pictureSelectorBuilder));
        Intrinsics.checkNotNullExpressionValue(created, "create { emitter ->\n    \u2026}\n            }\n        }");
        return created;
    }
}
