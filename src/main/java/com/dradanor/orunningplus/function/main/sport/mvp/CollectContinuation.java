/*
 * Carries the suspended state of SportListEmitter.emit between resumptions: invokeSuspend stores
 * the resumed value and calls emit again, passing this object in place of the value argument.
 */
package com.dradanor.orunningplus.function.main.sport.mvp;

import app.coroutines.BaseContinuation;

public final class CollectContinuation extends BaseContinuation {
    Object L$0;
    int label;
    Object result;
    final SportListEmitter this$0;

    public CollectContinuation(SportListEmitter emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit, so the lower bits of label keep whatever
        // step emit last stored in them.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
