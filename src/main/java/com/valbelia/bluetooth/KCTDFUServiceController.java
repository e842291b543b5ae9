/*
 * Exposes a DfuController through the DfuServiceController interface. Abort, pause and resume are
 * forwarded to it, and the aborted and paused state is read straight from its fields.
 */
package com.valbelia.bluetooth;

import androidx.annotation.NonNull;

import com.obvelio.fundo.dfu.DfuController;
import com.obvelio.fundo.dfu.DfuServiceController;

@Deprecated
public class KCTDFUServiceController implements DfuServiceController {
    private DfuController dfuManager;
    /**
     * The controller must be non-null, since every method dereferences it without a check.
     */
    public KCTDFUServiceController(@NonNull DfuController dfuManager) {
        this.dfuManager = dfuManager;
    }
    @Override
    public void abort() {
        dfuManager.abort();
    }

    public boolean isAborted() {
        return dfuManager.aborted;
    }

    public boolean isPaused() {
        return dfuManager.paused;
    }

    @Override
    public void pause() {
        dfuManager.pause();
    }

    @Override
    public void resume() {
        dfuManager.resume();
    }
}
