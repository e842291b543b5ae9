/*
 * Callbacks for a watch UI update: its start and progress, a cache-clearing phase with its own
 * start, progress and finish, then success or a failure typed by EUiUpdateError.
 */
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.enums.EUiUpdateError;

import com.evmero.protocol.listener.base.IListener;

/** Receives what the evmero watch reports for this function. */
public interface IUiUpdateListener extends IListener {

    void onUiUpdateFail(EUiUpdateError p0);

    void onUiUpdateStart();

    void onUiUpdateProgress(int p0, int p1, int p2);

    void onStartClearCache(int p0);

    void onClearCacheProgress(int p0, int p1, int p2);

    void onFinishClearCache();

    void onUiUpdateSuccess();
}
