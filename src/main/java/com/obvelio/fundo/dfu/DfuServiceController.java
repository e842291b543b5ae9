package com.obvelio.fundo.dfu;

/**
 * Control of a running firmware update: Nordic's DfuController (pause, resume, abort) plus its
 * state.
 */
public interface DfuServiceController extends no.nordicsemi.android.dfu.DfuController {
    boolean isPaused();

    boolean isAborted();
}
