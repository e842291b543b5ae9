package com.dradanor.orunningplus.function.googleFit;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Failure listener of the Google Fit sign-out (revoke) task: reports state 0 (not revoked) to the
 * callback, the counterpart of RevokeCallbackAdapter's 1.
 */
public final class GoogleFitRevokeFailureListener implements OnFailureListener {
    public final Function1<Integer, Unit> callback;

    public GoogleFitRevokeFailureListener(Function1<Integer, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exc) {
        callback.invoke(0);
    }
}
