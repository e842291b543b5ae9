/*
 * Runnable that defers one of three static EvmeroManager steps, selected by the constructor int,
 * and passes the manager instance in.
 */
package com.dradanor.orunningplus.manager;

public final class EvmeroManagerTask implements Runnable {
    public final int type;
    public final EvmeroManager manager;

    public EvmeroManagerTask(EvmeroManager evmeroManager, int i) {
        this.type = i;
        this.manager = evmeroManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        EvmeroManager evmeroManager = this.manager;
        switch (i) {
            case 0:
                EvmeroManager.startDeviceAuthLambda(evmeroManager);
                return;
            case 1:
                EvmeroManager.snedDialAuthLambda(evmeroManager);
                return;
            // Any type other than 0 or 1 lands here, so unexpected values still run this step
            // rather than doing nothing.
            default:
                EvmeroManager.onDeviceTestVersionStored(evmeroManager);
                return;
        }
    }
}
