/*
 * Wraps source so that each collect passes the downstream collector, with windowSize, to a new
 * ThemeColorFlow and collects source into that wrapper.
 */
package com.dradanor.orunningplus.manager;

import kotlin.Unit;

public final class IndexedFlow implements kotlinx.coroutines.flow.Flow {
    public final  kotlinx.coroutines.flow.Flow source;
    public final  int windowSize;

    public IndexedFlow(kotlinx.coroutines.flow.Flow flow, int windowSize) {
        this.source = flow;
        this.windowSize = windowSize;
    }
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        ThemeColorFlow themeColorFlow = new ThemeColorFlow(collector, this.windowSize);
        Object collect = this.source.collect(themeColorFlow, continuation);
        // Passes COROUTINE_SUSPENDED on so the caller suspends too; any other result becomes Unit.
        return collect == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
    }
}
