package com.dradanor.orunningplus.manager;

import app.coroutines.BaseContinuation;

/**
 * Holds the state of a suspended fetchAgpsWithDeviceId call. Saved arguments, label and result carry its
 * progress across resumptions.
 */
public final class ManagerFirstContinuation extends BaseContinuation {
    Object savedArg0;
    Object savedArg1;
    Object savedArg2;
    int label;
    Object result;
    final   AgpsManager agpsManager;

    public ManagerFirstContinuation(AgpsManager agpsManager, kotlin.coroutines.Continuation fVar) {
        super(fVar);
        this.agpsManager = agpsManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks a resumption, so fetchAgpsWithDeviceId picks its state from this object rather
        // than from the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.agpsManager.fetchAgpsWithDeviceId(null, this);
    }
}
