/*
 * Holds the suspended state of ThemeColorFlow.emit, its result and label, and re-enters emit with
 * itself on resumption.
 */
package com.dradanor.orunningplus.manager;

public final class EmitContinuation extends app.coroutines.BaseContinuation {
    Object L$0;
    int label;
    Object result;
    final ThemeColorFlow this$0;

    public EmitContinuation(ThemeColorFlow themeColorFlow, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = themeColorFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this call as a resumption rather than a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
