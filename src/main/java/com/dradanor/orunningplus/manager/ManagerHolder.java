/*
 * Holds one OplayerManager reference, fixed at construction.
 */
package com.dradanor.orunningplus.manager;

/**
 * 管理实例持有者
 */
public final class ManagerHolder {
    public final OplayerManager manager;
    public ManagerHolder(OplayerManager oplayerManager){
        this.manager = oplayerManager;
    }
}
