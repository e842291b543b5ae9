/*
 * Static shortcut to the EvmeroManager held in EvmeroManager.lazyInstance.
 */
package com.dradanor.orunningplus.manager;

public final class EvmeroManagerHolder {
    public static EvmeroManager getInstance() {
        return EvmeroManager.lazyInstance.getValue();
    }
}
