/*
 * Continuation state for a suspended AgpsManager.sendAgps call; saved arguments, label and result
 * keep its progress between resumptions.
 */
package com.dradanor.orunningplus.manager;

import app.coroutines.BaseContinuation;

public final class ManagerSecondContinuation extends BaseContinuation {
    Object savedArg0;
    Object savedArg1;
    Object savedArg2;
    Object savedArg3;
    int label;
    Object result;
    final  AgpsManager agpsManager;

    public ManagerSecondContinuation(AgpsManager agpsManager, kotlin.coroutines.Continuation fVar) {
        super(fVar);
        this.agpsManager = agpsManager;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label to flag this re-entry into sendAgps as a resumption rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.agpsManager.sendAgps(null, this);
    }
}
