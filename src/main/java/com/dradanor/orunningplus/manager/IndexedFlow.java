package com.dradanor.orunningplus.manager;

import kotlin.Unit;

/**
 * Wraps a flow so that each collection passes through a ThemeColorFlow built with windowSize.
 */
public final class IndexedFlow implements kotlinx.coroutines.flow.i_2 {
    public final  kotlinx.coroutines.flow.i_2 source;
    public final  int windowSize;

    public IndexedFlow(kotlinx.coroutines.flow.e_2 flow, int windowSize) {
        this.source = flow;
        this.windowSize = windowSize;
    }
    @Override
    public final Object collect(kotlinx.coroutines.flow.j_2 collector, kotlin.coroutines.Continuation continuation) {
        ThemeColorFlow themeColorFlow = new ThemeColorFlow(collector, this.windowSize);
        Object collect = this.source.collect(themeColorFlow, continuation);
        // The suspension marker must be passed back unchanged so the caller suspends. A finished
        // collection reports Unit.
        return collect == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
